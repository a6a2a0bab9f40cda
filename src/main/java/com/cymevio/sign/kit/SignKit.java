package com.cymevio.sign.kit;

import com.cymevio.sign.core.Client;
import com.cymevio.sign.model.Request;

/**
 * 签名入口：SignKit.duang().params(request).build()
 */
public class SignKit {

    private SignKit() {
    }

    public static SignKit duang() {
        return new SignKit();
    }

    /**
     * 设置要签名的请求，返回对其签名、加密的客户端
     * @param request
     * @return
     */
    public Client params(Request request) {
        return new Client(request);
    }
}
