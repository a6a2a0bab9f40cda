package com.callelia.youxuan.mall.coupon.dto;

import java.io.Serializable;

/**
 * The number of coupons of a kind on the order preview.
 */
public class MallCouponNumDTO implements Serializable {
}
