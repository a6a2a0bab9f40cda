package com.callelia.youxuan.vipserve.fatscale.dto;

import com.callelia.youxuan.community.dto.CommonListDto;

import java.util.List;

/**
 * Home of the fat scale.
 */
public class FatScaleMainIndexDto {

    private MetricalDataDto metricalData;
    /**
     * Columns below the measurement, each a title and FatScaleCommonItemDto entries.
     */
    private List<CommonListDto> indexCloums;

    public MetricalDataDto getMetricalData() {
        return metricalData;
    }

    public void setMetricalData(MetricalDataDto metricalData) {
        this.metricalData = metricalData;
    }

    public List<CommonListDto> getIndexCloums() {
        return indexCloums;
    }

    public void setIndexCloums(List<CommonListDto> indexCloums) {
        this.indexCloums = indexCloums;
    }
}
