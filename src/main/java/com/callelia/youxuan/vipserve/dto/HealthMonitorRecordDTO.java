package com.callelia.youxuan.vipserve.dto;

/**
 * Progress of one health monitor step, sent to the server.
 */
public class HealthMonitorRecordDTO {

    private String userId;
    /**
     * Step of the health monitor, from 1 to 3.
     */
    private int step;
    /**
     * 1 once the step is done.
     */
    private int status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
