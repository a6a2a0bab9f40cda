/*
 * Holds two ids and a list of time strings, and parseObject builds the object from JSON text
 * through fastjson.
 */
package com.callelia.youxuan.qmall.ui.main.pay.vo;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyCampMapVO implements Serializable{

	public String camptypeid;
	public String camprecruitid;
	/**
	 * Starts as an empty list, so it is non-null unless the JSON or setTimeList supplies null.
	 */
	private List<String> timeList = new ArrayList<String>();
	public String getCamptypeid() {
		return camptypeid;
	}
	public void setCamptypeid(String camptypeid) {
		this.camptypeid = camptypeid;
	}
	public String getCamprecruitid() {
		return camprecruitid;
	}
	public void setCamprecruitid(String camprecruitid) {
		this.camprecruitid = camprecruitid;
	}
	public List<String> getTimeList() {
		return timeList;
	}
	public void setTimeList(List<String> timeList) {
		this.timeList = timeList;
	}
	public static BuyCampMapVO parseObject(String result) {
		return JSON.parseObject(result, BuyCampMapVO.class);
	}
	
	
	
}
