/*
 * Plain holder of the service tab's response: reward money, the health-manage rows and the
 * monitor, with getters and setters and no logic.
 */
package com.callelia.youxuan.vipserve.dto;

import java.util.List;

/**
 * Home of the service tab.
 */
public class VipServeIndexDTO {

    /**
     * Reward money of the user.
     */
    private double bonus;
    /**
     * Rows of the health-manage list.
     */
    private List<HealthMonitorItemDTO> healthManages;
    /**
     * VipServeFragment leaves the monitor card out when this is null.
     */
    private HealthMonitorDTO healthMonitor;

    public double getBonus() {
        return bonus;
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    /**
     * Returned as held and may be null; the fragment checks before looping.
     */
    public List<HealthMonitorItemDTO> getHealthManages() {
        return healthManages;
    }

    public void setHealthManages(List<HealthMonitorItemDTO> healthManages) {
        this.healthManages = healthManages;
    }

    public HealthMonitorDTO getHealthMonitor() {
        return healthMonitor;
    }

    public void setHealthMonitor(HealthMonitorDTO healthMonitor) {
        this.healthMonitor = healthMonitor;
    }
}
