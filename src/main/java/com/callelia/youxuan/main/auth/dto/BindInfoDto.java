package com.callelia.youxuan.main.auth.dto;

/**
 * An account binding (phone, WeChat...) listed in a login/sync reply.
 */
public class BindInfoDto {
}
