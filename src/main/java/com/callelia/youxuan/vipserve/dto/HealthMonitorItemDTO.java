package com.callelia.youxuan.vipserve.dto;

/**
 * One step of the health monitor, or one row of the health-manage list.
 */
public class HealthMonitorItemDTO {

    private String name;
    private String pic;
    /**
     * 0 while the step is not done.
     */
    private int status;
    /**
     * Page a health-manage row opens.
     */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
