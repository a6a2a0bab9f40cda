/*
 * A compound view that inflates a fixed layout into itself and shows a title, a count and an
 * optional target count. Either constructor runs init once to look up the three text views, and
 * callers then fill them with setData.
 */
package com.callelia.youxuan.mine.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.callelia.youxuan.R;

public class GroupTopItemLayout extends LinearLayout {

    private final Context context;
    private TextView group_member_title_tv;
    private TextView group_member_num_tv;
    private TextView group_member_target_num_tv;

    public GroupTopItemLayout(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public GroupTopItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as root and attachToRoot true, the layout's children are added straight into
        // this LinearLayout, so the view returned is this and the lookups below search those
        // children.
        View view = inflater.inflate(R.layout.inflate_group_top_item, this, true);

        group_member_title_tv = (TextView) view.findViewById(R.id.group_member_title_tv);
        group_member_num_tv = (TextView) view.findViewById(R.id.group_member_num_tv);
        group_member_target_num_tv = (TextView) view.findViewById(R.id.group_member_target_num_tv);
    }

    public void setData(String title,String num,String targetNum){

        group_member_title_tv.setText(title+"(人)");
        group_member_num_tv.setText(num + "");
        // A null or empty targetNum hides the target view with GONE so it takes no space;
        // otherwise it shows with a slash prefix, e.g. num "3" and targetNum "10" read as 3 then
        // /10.
        if(!StringUtils.isEmpty(targetNum)){
            group_member_target_num_tv.setVisibility(View.VISIBLE);
            group_member_target_num_tv.setText("/" + targetNum);
        }else{
            group_member_target_num_tv.setVisibility(View.GONE);
        }

    }

}
