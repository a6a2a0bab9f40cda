package com.callelia.youxuan.main.auth.dto;

/**
 * A device bound to the user, listed in a login/sync reply.
 */
public class UserDeviceDto {
}
