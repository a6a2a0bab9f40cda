/*
 * Holds the user data returned by the register and login calls inside StCoreResponse.
 * AuthService.syncAppData reads the token id, the fit-user block and the invitation block, and
 * writes them into the current UserModel and the application state. The other fields are only
 * carried here. Nested objects and lists may be null when absent, so readers must null-check them
 * as syncUserData does.
 */
package com.callelia.youxuan.main.auth.dto;

import java.util.List;

public class SyncDataDto {
    /**
     * Stored by syncAppData as the application's auth token.
     */
    private String tokenid;
    /**
     * syncUserData takes the server id, code and nickname from fitUserDataDto, not from these
     * top-level fields.
     */
    private String userid;
    private String codeid;
    private String nickname;
    private int step;
    private double totalcal;
    private PlanInfoDto planInfoDto;
    /**
     * When null, syncUserData leaves every profile field of the user unchanged.
     */
    private FitUserDataDto fitUserDataDto;
    /**
     * Optional; only a non-null value updates the user's partner invitation id.
     */
    private InvitationDto invitationDto;
    private List<UserDeviceDto> userDeviceDtos;
    private List<BindInfoDto> bindInfoDto;

    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCodeid() {
        return codeid;
    }

    public void setCodeid(String codeid) {
        this.codeid = codeid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public double getTotalcal() {
        return totalcal;
    }

    public void setTotalcal(double totalcal) {
        this.totalcal = totalcal;
    }

    public PlanInfoDto getPlanInfoDto() {
        return planInfoDto;
    }

    public void setPlanInfoDto(PlanInfoDto planInfoDto) {
        this.planInfoDto = planInfoDto;
    }

    public FitUserDataDto getFitUserDataDto() {
        return fitUserDataDto;
    }

    public void setFitUserDataDto(FitUserDataDto fitUserDataDto) {
        this.fitUserDataDto = fitUserDataDto;
    }

    public InvitationDto getInvitationDto() {
        return invitationDto;
    }

    public void setInvitationDto(InvitationDto invitationDto) {
        this.invitationDto = invitationDto;
    }

    public List<UserDeviceDto> getUserDeviceDtos() {
        return userDeviceDtos;
    }

    public void setUserDeviceDtos(List<UserDeviceDto> userDeviceDtos) {
        this.userDeviceDtos = userDeviceDtos;
    }

    public List<BindInfoDto> getBindInfoDto() {
        return bindInfoDto;
    }

    public void setBindInfoDto(List<BindInfoDto> bindInfoDto) {
        this.bindInfoDto = bindInfoDto;
    }
}
