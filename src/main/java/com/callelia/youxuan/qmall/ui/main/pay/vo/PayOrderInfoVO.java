/*
 * Gathers order, delivery and coupon data for a payment page from one server JSON object. parse
 * copies the plain fields first and then builds the coupon list. It then fills each optional block
 * only when its key is present: delivery dates, cities with their receiving times, cities with
 * nested area lists, SKU specs and receiving notes. Several blocks are read as JSON text and
 * parsed again. A JSONException stops parsing where it occurs, so fields handled earlier are set
 * and later ones keep their defaults.
 */
package com.callelia.youxuan.qmall.ui.main.pay.vo;

import com.blankj.utilcode.util.ObjectUtils;
import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderInfoVO implements Serializable{

    /**
     * 初始化每个字段数据.
     * 1.订单的一些信息
     * 2.订单的优惠券信息
     * 3.特权方案
     */
     
	private static final long serialVersionUID = 3001431231719609726L;
	private String userName;
	private String userTel;
	private String userQq;
	private String address;
	private String district;

	private String campTypeName;
	private double profitNum;
    private int isChat;
    private double price;
    private double privilegePrice;

    private String campTypePic;
    private String tips;
    private List<ServicePackageItemVO> serviceItemDto;
    private int campType;
    /**
     * Filled only from the keys of citysAndReceivingTime, so it holds the same cities as
     * receivingTimeByCityMap.
     */
    private List<String> citys;               //全部开通城市
    private List<String> deliveryDate;        //(接收时间)自提时间
    private Map<String,List<String>> receivingTimeByCityMap;    //key=城市名，value=接收时间集合  (配送)
    /**
     * Maps each city name to a map from second-level key to a list of area names, filled from
     * citysArea.
     */
    private Map<String,Map<String, List<String>>> citysAreaMap;
    
    /**
     * The only list with a non-null default, so callers get an empty list when skuSpec is absent.
     */
    private List<String> skuSpecList = new ArrayList<>();
    private List<String> receivingDesc;
    
    //优惠券
    private List<QMallCouponVO> canUseCoupons;
    
    private int privilegeScheme;
    
    
    public int getPrivilegeScheme() {
		return privilegeScheme;
	}

	public void setPrivilegeScheme(int privilegeScheme) {
		this.privilegeScheme = privilegeScheme;
	}

	public List<QMallCouponVO> getCanUseCoupons() {
		return canUseCoupons;
	}

	public void setCanUseCoupons(List<QMallCouponVO> canUseCoupons) {
		this.canUseCoupons = canUseCoupons;
	}

	public int getIsChat() {
        return isChat;
    }

    public void setIsChat(int isChat) {
        this.isChat = isChat;
    }
	
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}
	
	public double getPrivilegePrice() {
		return privilegePrice;
	}

	public void setPrivilegePrice(double privilegePrice) {
		this.privilegePrice = privilegePrice;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserQq() {
		return userQq;
	}

	public void setUserQq(String userQq) {
		this.userQq = userQq;
	}

	public String getUserTel() {
		return userTel;
	}

	public void setUserTel(String userTel) {
		this.userTel = userTel;
	}

	public String getCampTypeName() {
		return campTypeName;
	}

	public void setCampTypeName(String campTypeName) {
		this.campTypeName = campTypeName;
	}
	
	public double getProfitNum() {
		return profitNum;
	}

	public void setProfitNum(double profitNum) {
		this.profitNum = profitNum;
	}

	public List<ServicePackageItemVO> getServiceItemDto() {
		return serviceItemDto;
	}

	public void setServiceItemDto(List<ServicePackageItemVO> serviceItemDto) {
		this.serviceItemDto = serviceItemDto;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}
	
	public String getCampTypePic() {
		return campTypePic;
	}

	public void setCampTypePic(String campTypePic) {
		this.campTypePic = campTypePic;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public List<String> getCitys() {
		return citys;
	}

	public void setCitys(List<String> citys) {
		this.citys = citys;
	}
	
	public int getCampType() {
		return campType;
	}

	public void setCampType(int campType) {
		this.campType = campType;
	}

	public List<String> getDeliveryDate() {
		return deliveryDate;
	}

	public void setDeliveryDate(List<String> deliveryDate) {
		this.deliveryDate = deliveryDate;
	}

	public Map<String, List<String>> getReceivingTimeByCityMap() {
		return receivingTimeByCityMap;
	}

	public void setReceivingTimeByCityMap(Map<String, List<String>> receivingTimeByCityMap) {
		this.receivingTimeByCityMap = receivingTimeByCityMap;
	}

	public Map<String, Map<String, List<String>>> getCitysAreaMap() {
		return citysAreaMap;
	}

	public void setCitysAreaMap(Map<String, Map<String, List<String>>> citysAreaMap) {
		this.citysAreaMap = citysAreaMap;
	}
	
	public List<String> getSkuSpecList() {
		return skuSpecList;
	}

	public void setSkuSpecList(List<String> skuSpecList) {
		this.skuSpecList = skuSpecList;
	}

	public List<String> getReceivingDesc() {
		return receivingDesc;
	}

	public void setReceivingDesc(List<String> receivingDesc) {
		this.receivingDesc = receivingDesc;
	}

	/**
	 * Top-level fields use opt getters, which do not throw for missing keys; only the nested
	 * blocks below can raise JSONException.
	 */
	public static PayOrderInfoVO parse(JSONObject json){
		
		PayOrderInfoVO payOrderInfoVO = new PayOrderInfoVO();
		
		try {
			// serviceItemDto is passed on as JSON text, an empty string when the key is missing.
			payOrderInfoVO.setServiceItemDto(ServicePackageItemVO.parse(json.optString("serviceItemDto")));
			payOrderInfoVO.setAddress(json.optString("address"));
			// optDouble gives NaN, not 0, for a missing price or privilegePrice, so arithmetic
			// with them yields NaN.
			payOrderInfoVO.setPrice(json.optDouble("price"));
			payOrderInfoVO.setPrivilegePrice(json.optDouble("privilegePrice"));
			payOrderInfoVO.setUserName(json.optString("userName"));
			payOrderInfoVO.setUserQq(json.optString("userQq"));
			payOrderInfoVO.setUserTel(json.optString("userTel"));
			payOrderInfoVO.setDistrict(json.optString("district"));
			payOrderInfoVO.setCampTypeName(json.optString("campTypeName"));
			payOrderInfoVO.setProfitNum(json.optDouble("profitNum"));
			payOrderInfoVO.setCampTypePic(json.optString("campTypePic"));
			// optInt gives 0 for a missing isChat or privilegeScheme.
			payOrderInfoVO.setIsChat(json.optInt("isChat"));
			payOrderInfoVO.setPrivilegeScheme(json.optInt("privilegeScheme"));
			
			List<QMallCouponVO> couponList = new ArrayList<>();
			
			JSONArray array =	json.optJSONArray("canUseCoupons");
			
			// A missing or non-array canUseCoupons makes optJSONArray return null, which leaves
			// canUseCoupons null rather than an empty list.
			if(!ObjectUtils.isEmpty(array)){
				
				for(int i = 0;i< array.length();i++){
					
					// A non-object element throws JSONException and ends parsing here, before
					// canUseCoupons and all later blocks are set.
					JSONObject obj = array.getJSONObject(i);
					
					String id = obj.optString("id");
					String typeId = obj.optString("typeId");
					String userId = obj.optString("userId");
					int codeId = obj.optInt("codeId");
					int type = obj.optInt("type");
					int useType = obj.optInt("useType");
					double condition = obj.optDouble("condition");
					double value = obj.optDouble("value");
					int isUse = obj.optInt("isUse");
					String effectiveStartDate = obj.optString("effectiveStartDate");
					String effectiveEndDate = obj.optString("effectiveEndDate");
					String inviteCodeId = obj.optString("inviteCodeId");
					String inviteName = obj.optString("inviteName");
					String couponsName = obj.optString("couponsName");
					String isOverdue = obj.optString("isOverdue");
					String useMall = obj.optString("useMall");
					String pic = obj.optString("pic");
					QMallCouponVO vo = new QMallCouponVO(id, typeId, userId, codeId, type, useType, condition, value, isUse, effectiveStartDate, effectiveEndDate, inviteCodeId, inviteName, couponsName, isOverdue, useMall, pic);
					
					couponList.add(vo);
				}
				
				payOrderInfoVO.setCanUseCoupons(couponList);
			}
			
			
			// These has() checks keep tips at null and campType at 0 when the server omits them.
			if(json.has("tips"))
				payOrderInfoVO.setTips(json.optString("tips"));
			
			if(json.has("campType"))
				payOrderInfoVO.setCampType(json.optInt("campType"));
			
			if(json.has("deliveryDate")){
				String deliveryDate = json.optString("deliveryDate");
				// The array is read back as text and parsed again; each element must be a JSON
				// string, since the (String) cast throws ClassCastException, which the catch does
				// not handle.
				JSONArray jsonArray = new JSONArray(deliveryDate);
				List<String> deliveryDateList = new ArrayList<>();
				for(int i=0;i<jsonArray.length();i++){
					deliveryDateList.add((String) jsonArray.get(i));
				}
				payOrderInfoVO.setDeliveryDate(deliveryDateList);
			}
			
			// Each key is a city and its value an array of times; for {"A":["9-12","14-18"]} this
			// gives citys ["A"] and maps A to ["9-12","14-18"].
			if(json.has("citysAndReceivingTime")){
				JSONObject obj = new JSONObject(json.optString("citysAndReceivingTime"));
				List<String> citysList = new ArrayList<>();
				Map<String, List<String>> receivingTimeByCityMap = new HashMap<>();
			    for(Iterator iter = obj.keys(); iter.hasNext();){
			        String key = (String) iter.next();
			        citysList.add(key);
			        // getJSONArray throws JSONException when a city's value is not an array, which
			        // leaves citys and the time map unset.
			        JSONArray jsonArray = obj.getJSONArray(key);
			        List<String> timeList = new ArrayList<>();
					for(int i=0;i<jsonArray.length();i++){
						timeList.add((String) jsonArray.get(i));
					}
					receivingTimeByCityMap.put(key, timeList);
			    }
			    payOrderInfoVO.setCitys(citysList);
			    payOrderInfoVO.setReceivingTimeByCityMap(receivingTimeByCityMap);
			}
			
			if(json.has("citysArea")){
				JSONObject obj = new JSONObject(json.optString("citysArea"));
				Map<String, Map<String, List<String>>> citysAreaMap = new HashMap<>();
			    for(Iterator iter = obj.keys(); iter.hasNext();){
			    	// A fresh inner map for each city keeps each city's areas separate.
			    	Map<String, List<String>> areaByCityMap = new HashMap<>();
			    	
			    	String key = (String) iter.next();
			        
			        JSONObject itemJson = obj.getJSONObject(key);
			        
			        // For {"A":{"x":["p","q"]}} this builds a map from A to a map from x to
			        // ["p","q"].
			        for(Iterator iter2 = itemJson.keys(); iter2.hasNext();){
			        	String key2 = (String) iter2.next();
			        	
				        // Each area value must be an array, otherwise JSONException ends parsing
				        // with citysAreaMap unset.
				        JSONArray jsonArray = itemJson.getJSONArray(key2);
				        List<String> areaList = new ArrayList<>();
						for(int i=0;i<jsonArray.length();i++){
							areaList.add((String) jsonArray.get(i));
						}
						areaByCityMap.put(key2, areaList);
			        }
			        citysAreaMap.put(key, areaByCityMap);
			    }
			    payOrderInfoVO.setCitysAreaMap(citysAreaMap);
			}
			
			
			// Replaces the default empty skuSpecList only when the key is present.
			if(json.has("skuSpec")){
				String skuSpec = json.optString("skuSpec");
				// Parsed again from text in the same way as deliveryDate; non-string elements
				// throw ClassCastException, which the catch does not handle.
				JSONArray jsonArray = new JSONArray(skuSpec);
				List<String> skuSpecList = new ArrayList<>();
				for(int i=0;i<jsonArray.length();i++){
					skuSpecList.add((String) jsonArray.get(i));
				}
				payOrderInfoVO.setSkuSpecList(skuSpecList);
			}
			
			// Parsed like deliveryDate; a missing key leaves receivingDesc null.
			if(json.has("receivingDesc")){
				String receivingDesc = json.optString("receivingDesc");
				JSONArray jsonArray = new JSONArray(receivingDesc);
				List<String> receivingDescList = new ArrayList<>();
				for(int i=0;i<jsonArray.length();i++){
					receivingDescList.add((String) jsonArray.get(i));
				}
				payOrderInfoVO.setReceivingDesc(receivingDescList);
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// Returns the object even when a JSONException stopped parsing early, so its fields may be
		// only partly filled.
		return payOrderInfoVO;
	}
	
}
