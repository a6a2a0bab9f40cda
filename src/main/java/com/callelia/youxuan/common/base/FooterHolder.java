/*
 * Creates footer holders: a load-more row, or a blank spacer whose height is given in dp and
 * converted to pixels, optionally with a background colour.
 */
package com.callelia.youxuan.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.callelia.youxuan.R;

public class FooterHolder extends BaseRecyclerViewHolder {


    public FooterHolder(View view) {
        super(view);
    }

    /**
     * Inflates the load-more layout; the adapter uses it for the footer position.
     */
    public static FooterHolder getFooterHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_load_more, parent, false);
        return new FooterHolder(view);
    }

    public static FooterHolder getEmptyFooterHolder(ViewGroup parent,int height){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_for_recyclerview_padding_bottom, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // SizeUtils.dp2px turns the requested dp height into pixels, overriding the layout's own
        // height.
        params.height = SizeUtils.dp2px(height);
        view.setLayoutParams(params);
        return new FooterHolder(view);
    }

    public static FooterHolder getEmptyFooterHolder(ViewGroup parent,int height,int bgColor){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_for_recyclerview_padding_bottom, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = SizeUtils.dp2px(height);
        view.setLayoutParams(params);
        // The colour is applied to the inner empty_content layout, not the root view.
        LinearLayout emptyBg = view.findViewById(R.id.empty_content);
        emptyBg.setBackgroundColor(bgColor);
        return new FooterHolder(view);
    }
}
