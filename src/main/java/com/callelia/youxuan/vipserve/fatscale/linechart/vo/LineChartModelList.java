/*
 * Turns a JSON array of chart points into a list of LineChartModel objects holding date, weight
 * and the record flag. Only points whose hasRecord value is 1 are kept, and a null array gives an
 * empty list.
 */
package com.callelia.youxuan.vipserve.fatscale.linechart.vo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LineChartModelList {

    public static ArrayList<LineChartModel> parse(JSONArray regionArray){
        ArrayList<LineChartModel> mLineChartModelList = new ArrayList<>();
        if (regionArray != null){
            // One try wraps the whole loop, so an element that is not a JSON object ends parsing,
            // and the points read before it are still returned.
            try {
                for (int i = 0; i < regionArray.length(); i++) {
                    LineChartModel model = new LineChartModel();
                    JSONObject dataJSONObject = regionArray.getJSONObject(i);
                    // optInt reads a missing hasRecord as 0, so such entries are skipped.
                    if(dataJSONObject.optInt("hasRecord") == 1){
                        model.setDate(dataJSONObject.optString("date"));
                        model.setWeight(dataJSONObject.optString("weight"));
                        model.setHasRecord(dataJSONObject.optInt("hasRecord"));
                        mLineChartModelList.add(model);
                    }
                }
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        return mLineChartModelList;
    }
}
