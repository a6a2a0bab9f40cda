/*
 * Builds two coupon maps keyed by integer from a server JSON object. customerCouponsNum maps each
 * key to a name and a count, and customerCouponsDto maps each key to a full QMallCouponVO. Both
 * nested objects are read as JSON text from the outer object and parsed again before their keys
 * are walked.
 */
package com.callelia.youxuan.qmall.ui.main.pay.vo;

import com.callelia.youxuan.qmall.ui.my.welfare.vo.QMallCouponVO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class M7CounsByPhoneVO  implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<Integer,CouponsNumVO> customerCouponsNum;
	
	private Map<Integer,QMallCouponVO> chooseCustomerCouponsMap;

	public Map<Integer, CouponsNumVO> getCustomerCouponsNum() {
		return customerCouponsNum;
	}

	public void setCustomerCouponsNum(Map<Integer, CouponsNumVO> customerCouponsNum) {
		this.customerCouponsNum = customerCouponsNum;
	}

	
	public Map<Integer, QMallCouponVO> getChooseCustomerCouponsMap() {
		return chooseCustomerCouponsMap;
	}

	public void setChooseCustomerCouponsMap(Map<Integer, QMallCouponVO> chooseCustomerCouponsMap) {
		this.chooseCustomerCouponsMap = chooseCustomerCouponsMap;
	}

	public static M7CounsByPhoneVO parse(JSONObject object) {
		
		M7CounsByPhoneVO m7CouponsVO = new M7CounsByPhoneVO();
		
		try {
			
			// A missing field gives an empty string here, which new JSONObject rejects with
			// JSONException; the catch then returns the object with both maps still null.
			JSONObject  jsonObj = new JSONObject(object.optString("customerCouponsNum"));
			Map<Integer, CouponsNumVO> tmpMap = new HashMap<>();
			Iterator<String> iteKey = jsonObj.keys();
			while (iteKey.hasNext()) {
				String key = iteKey.next();
				JSONObject js = jsonObj.getJSONObject(key);
				String name = js.optString("name");
				int count = js.optInt("count");
				// Keys must be decimal integers, because Integer.valueOf throws
				// NumberFormatException, which the JSONException catch does not handle.
				tmpMap.put(Integer.valueOf(key), new CouponsNumVO(name, count));
			}
			m7CouponsVO.setCustomerCouponsNum(tmpMap);
			
			// If this second object fails to parse, the count map is already set but the coupon
			// map stays null.
			jsonObj = new JSONObject(object.optString("customerCouponsDto"));
			Map<Integer, QMallCouponVO> tmpMap2 = new HashMap<>();
			Iterator<String> iteKey2 = jsonObj.keys();
			while (iteKey2.hasNext()) {
				String key = iteKey2.next();
				JSONObject js = jsonObj.getJSONObject(key);
				
				String id = js.optString("id");
				String typeId = js.optString("typeId");
				String userId = js.optString("userId");
				int codeId = js.optInt("codeId");
				int type = js.optInt("type");
				int useType = js.optInt("useType");
				// optDouble yields NaN and optInt yields 0 when a field is missing.
				double condition = js.optDouble("condition");
				double value = js.optDouble("value");
				int isUse = js.optInt("isUse");
				String effectiveStartDate = js.optString("effectiveStartDate");
				String effectiveEndDate = js.optString("effectiveEndDate");
				String inviteCodeId = js.optString("inviteCodeId");
				String inviteName = js.optString("inviteName");
				String couponsName = js.optString("couponsName");
				String isOverdue = js.optString("isOverdue");
				String useMall = js.optString("useMall");
				String pic = js.optString("pic");

				// Keys that convert to the same number, such as "1" and "01", keep only the coupon
				// put last.
				tmpMap2.put(Integer.valueOf(key), new QMallCouponVO(id, typeId, userId, codeId, type, useType, condition, value, isUse, effectiveStartDate, effectiveEndDate, inviteCodeId, inviteName, couponsName, isOverdue, useMall, pic));
			}
			m7CouponsVO.setChooseCustomerCouponsMap(tmpMap2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return m7CouponsVO;
	}
	
	
}
