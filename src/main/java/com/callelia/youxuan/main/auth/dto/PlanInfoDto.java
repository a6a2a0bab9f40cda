/*
 * Carries one int, schemeFirst, as the plan part of the sync response.
 */
package com.callelia.youxuan.main.auth.dto;

public class PlanInfoDto {
    private int schemeFirst;

    public int getSchemeFirst() {
        return schemeFirst;
    }

    public void setSchemeFirst(int schemeFirst) {
        this.schemeFirst = schemeFirst;
    }
}
