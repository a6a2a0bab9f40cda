package com.callelia.youxuan.qmall.ui.my.order.dto;

import java.util.List;

/**
 * A comment on one product of an order, as the user writes it.
 */
public class BaseOrderCommentDto {

    private String itemId;
    private String content;
    /**
     * Rating from 0 to 5.
     */
    private int star;
    /**
     * Addresses of the uploaded pictures.
     */
    private List<String> pics;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
