package com.callelia.youxuan.qmall.ui.main.pay.vo;

import java.io.Serializable;

/**
 * A button shown on the pay result page: its title and the address it leads to.
 */
public class BuyServiceActionsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
