package com.callelia.youxuan.mine.cshcenter.dto;

/**
 * One customer-service category shown as an avatar on the service centre header.
 */
public class CustomerCategoryDTO {

    private String name;
    private String explain;
    private String pic;
    /**
     * Id of the customer-service group the chat of this category is routed to.
     */
    private long csId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getCsId() {
        return csId;
    }

    public void setCsId(long csId) {
        this.csId = csId;
    }
}
