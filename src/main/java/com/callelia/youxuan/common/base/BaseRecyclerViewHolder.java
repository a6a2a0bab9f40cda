/*
 * Base view holder that binds ButterKnife views on construction, then calls initView and
 * setListener; bindData stores the item and position before calling initData, so subclasses
 * override these hooks.
 */
package com.callelia.youxuan.common.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder implements BaseGUIInterface {

    protected View convertView;
    protected T item;
    protected int position;

    public BaseRecyclerViewHolder(View convertView) {
        super(convertView);
        this.convertView = convertView;
        // Views are bound before initView and setListener run, so those hooks can use the bound
        // fields.
        ButterKnife.bind(this, convertView);
        initView();
        setListener();
    }

    public Context getContext() {
        return convertView != null ? convertView.getContext() : null;
    }

    public void initView() {}

    public void initData() {}

    public void setListener() {}

    public void bindData(int position, T item) {
        this.item = item;
        this.position = position;
        initData();
    }
}
