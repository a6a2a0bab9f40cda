/*
 * Parses a semicolon-separated payment result string into status, result and memo fields, and
 * takes out_trade_no from the result part as orderNo. Each piece is matched by its key prefix, and
 * its value is read from between "key={" and the last "}". Any exception during parsing is
 * printed, and the fields not yet reached stay null.
 */
package com.callelia.youxuan.qmall.ui.main.pay.utils;

import com.callelia.youxuan.utils.UrlParseUtils;

import java.util.Map;

public class AliResult {
    public String resultStatus;
    public String orderNo;
    String result;
    String memo;

    public AliResult(String rawResult) {
        try {
            String[] resultParams = rawResult.split(";");
            for (String resultParam : resultParams) {
                if (resultParam.startsWith("resultStatus")) {
                    resultStatus = gatValue(resultParam, "resultStatus");
                }
                if (resultParam.startsWith("result")) {
                    result = gatValue(resultParam, "result");
                    Map<String, String> map = UrlParseUtils
                            .urlParamParse(result);

                    // orderNo stays null unless the parsed result carries out_trade_no.
                    if (map.get("out_trade_no") != null) {
                        orderNo = map.get("out_trade_no");
                    }
                }
                if (resultParam.startsWith("memo")) {
                    memo = gatValue(resultParam, "memo");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }

    /**
     * For content "memo={ok}" and key memo, the start is 0 + 6 and the end is the index 8 of the
     * last "}", giving "ok".
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }
}
