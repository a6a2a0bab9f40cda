/*
 * Holds order data for a payment: order number, price, payment strings and flags, and the WeChat
 * payment parameters. The WeChat parameters live in two places that are not kept in step.
 * getWxAppVO parses wxAppJson on every call, while isValidWXAppVO checks only the wxAppVO field
 * set through setWxAppVO.
 */
package com.callelia.youxuan.qmall.ui.main.pay.vo;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class BuyServicePackageBackVO  implements Serializable{
	private static final long serialVersionUID = -4237926133212366887L;

	private String orderNum;
	private String price;

	private String payInfo;

	private String payType;
	
	//特权方案
	private int privilegeScheme;
	
	/**
	 * Written only by setWxAppVO and read only by isValidWXAppVO; getWxAppVO does not return it.
	 */
	private WXAppVO wxAppVO;
	
	/**
	 * JSON text that getWxAppVO turns into a WXAppVO.
	 */
	private String wxAppJson;
	
	private boolean showPage;

	private List<BuyServiceRewardsVO> rewards;
	
	private List<BuyServiceActionsVO> actions;
	
	private int challengeBuyMode = 0;
	
	private String orderType;
	
	private String orderFlag;
	
	private String isFromDetail;

	private int type;

	private String payResult;

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPayInfo() {
		return payInfo;
	}

	public void setPayInfo(String payInfo) {
		this.payInfo = payInfo;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}


	public int getPrivilegeScheme() {
		return privilegeScheme;
	}

	public void setPrivilegeScheme(int privilegeScheme) {
		this.privilegeScheme = privilegeScheme;
	}

	public String getWxAppJson() {
		return wxAppJson;
	}

	public void setWxAppJson(String wxAppJson) {
		this.wxAppJson = wxAppJson;
	}
	
	/**
	 * 从wxAppJson解析微信支付参数
	 * @return
	 */
	public WXAppVO getWxAppVO() {
		// Builds a new object from wxAppJson on each call, so changes made to a returned object
		// are not kept, and the value given to setWxAppVO plays no part here.
		return WXAppVO.parse(this.wxAppJson);
	}
	
	public void setWxAppVO(WXAppVO wxAppVO) {
		this.wxAppVO = wxAppVO;
	}

	public boolean isShowPage() {
		return showPage;
	}

	public void setShowPage(boolean showPage) {
		this.showPage = showPage;
	}

	public List<BuyServiceRewardsVO> getRewards() {
		return rewards;
	}

	public void setRewards(List<BuyServiceRewardsVO> rewards) {
		this.rewards = rewards;
	}

	public List<BuyServiceActionsVO> getActions() {
		return actions;
	}

	public void setActions(List<BuyServiceActionsVO> actions) {
		this.actions = actions;
	}

	public int getChallengeBuyMode() {
		return challengeBuyMode;
	}

	public void setChallengeBuyMode(int challengeBuyMode) {
		this.challengeBuyMode = challengeBuyMode;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderFlag() {
		return orderFlag;
	}

	public void setOrderFlag(String orderFlag) {
		this.orderFlag = orderFlag;
	}

	public String getIsFromDetail() {
		return isFromDetail;
	}

	public void setIsFromDetail(String isFromDetail) {
		this.isFromDetail = isFromDetail;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getPayResult() {
		return payResult;
	}

	public void setPayResult(String payResult) {
		this.payResult = payResult;
	}

	/**
	 * 为了保证后台返回数据的准确性
	 * @return true 有效可以进行微信支付  false  数据有问题，无法进行微信支付
	 */
	public boolean isValidWXAppVO(){
		// Checks only appid, timestamp and sign: a null field, or any of these empty or null,
		// gives false, while prepayid, noncestr, partnerid and the package value are not checked.
		if(wxAppVO == null){
			return false;
		}
		if(StringUtils.isEmpty(wxAppVO.getAppid())){
			return false;
		}
		if(StringUtils.isEmpty(wxAppVO.getTimestamp())){
			return false;
		}
		if(StringUtils.isEmpty(wxAppVO.getSgin())){
			return false;
		}
		return true;
	}
}
