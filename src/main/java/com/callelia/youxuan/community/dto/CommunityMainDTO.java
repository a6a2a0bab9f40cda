/*
 * Holds the community home payload: a banner list and a list of CommonListDto columns, each still
 * carrying raw JSON until read with its item type.
 */
package com.callelia.youxuan.community.dto;

import com.callelia.youxuan.member.dto.BannerDTO;

import java.util.List;

/**
 * The community home: its banners and the columns of recommended notes.
 */
public class CommunityMainDTO {

    private List<BannerDTO> banner;
    private List<CommonListDto> thinList;

    public List<BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerDTO> banner) {
        this.banner = banner;
    }

    public List<CommonListDto> getThinList() {
        return thinList;
    }

    public void setThinList(List<CommonListDto> thinList) {
        this.thinList = thinList;
    }
}
