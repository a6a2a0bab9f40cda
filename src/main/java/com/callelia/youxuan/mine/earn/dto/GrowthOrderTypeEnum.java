/*
 * Two order kinds whose declaration order sets the ordinals that GrowthOrderDTO writes to parcels.
 */
package com.callelia.youxuan.mine.earn.dto;

public enum GrowthOrderTypeEnum {

    /**
     * 自己消费
     */
    CONSUMPTION_SELF,

    /**
     * 我推广的
     */
    CONSUMPTION_PROMOTE,
}
