package com.callelia.youxuan.qmall.ui.main.pay.vo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One item of a service package and how many of it the package holds.
 */
public class ServicePackageItemVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemName;
    private String itemPic;
    private int count;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPic() {
        return itemPic;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Reads a JSON array of items. Empty or malformed text gives an empty list; the list is an
     * ArrayList, so it can be put into a Bundle as it is.
     */
    public static List<ServicePackageItemVO> parse(String json) {
        List<ServicePackageItemVO> list = new ArrayList<>();
        if (json == null || json.length() == 0) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.optJSONObject(i);
                if (obj == null) {
                    continue;
                }
                ServicePackageItemVO vo = new ServicePackageItemVO();
                vo.setItemName(obj.optString("itemName"));
                vo.setItemPic(obj.optString("itemPic"));
                vo.setCount(obj.optInt("count"));
                list.add(vo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
