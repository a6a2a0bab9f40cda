/*
 * Extends the written-comment bean with the product's name, picture, attribute list and redirect
 * address, so one object carries both what was written and what it is about; it adds no logic, and
 * each added field stays null until its setter is called.
 */
package com.callelia.youxuan.qmall.ui.my.order.dto;

import java.util.List;

/**
 * A comment as shown back to the user: the written comment plus the product it is about.
 */
public class OrderCommentShowDto extends BaseOrderCommentDto {

    private String itemName;
    private String itemPic;
    private List<String> attributes;
    private String redirectUrl;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPic() {
        return itemPic;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
