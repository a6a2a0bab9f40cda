package com.callelia.youxuan.qmall.ui.my.order.vo;

import java.io.Serializable;

/**
 * One parcel of an order and its courier.
 */
public class ExpressVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Code of the courier company, used to query the tracking.
     */
    private String com;
    /**
     * Waybill number.
     */
    private String nu;
    /**
     * Name of the courier company.
     */
    private String name;
    /**
     * Service phone of the courier company.
     */
    private String tel;
    private String iconUrl;
    /**
     * Names of the products in this parcel.
     */
    private String itemNames;

    public String getCom() {
        return com;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getItemNames() {
        return itemNames;
    }

    public void setItemNames(String itemNames) {
        this.itemNames = itemNames;
    }
}
