package com.callelia.youxuan.vipserve.fatscale.dto;

/**
 * A picture entry of a column on the fat scale page.
 */
public class FatScaleCommonItemDto {

    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
