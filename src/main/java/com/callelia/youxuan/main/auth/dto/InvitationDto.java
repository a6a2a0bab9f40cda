/*
 * Holds the invitation id that AuthService copies into the user's partner invitation id.
 */
package com.callelia.youxuan.main.auth.dto;

public class InvitationDto {
    private String invitationId;

    public String getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }
}
