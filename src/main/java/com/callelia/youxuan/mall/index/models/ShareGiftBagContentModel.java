/*
 * Shows a gift bag's products as a list. Each bind builds a new ShareGiftBagContentAdapter from
 * the activity, invite code, activity id and product list, then sets it on the holder's list view.
 */
package com.callelia.youxuan.mall.index.models;

import android.app.Activity;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.mall.index.adapter.ShareGiftBagContentAdapter;
import com.callelia.youxuan.mall.index.dto.GiftBagProductDto;
import com.callelia.youxuan.widget.ScrollListView;

import java.util.List;

/**
 * 商品内容列表
 */
public abstract class ShareGiftBagContentModel extends EpoxyModelWithHolder<ShareGiftBagContentModel.ModelHolder> {

	Activity context;

	String activityId;

	List<GiftBagProductDto> newGiftBagProductDtos;

	String invateCode;

	@Override
	public void bind(ModelHolder holder) {
		super.bind(holder);

		// The adapter takes invateCode before activityId, unlike the field order, so swapping
		// these two arguments would mix up the strings.
		ShareGiftBagContentAdapter adapter = new ShareGiftBagContentAdapter(context, invateCode, activityId, newGiftBagProductDtos);
		holder.share_giftbag_content_listview.setAdapter(adapter);

	}

	static class ModelHolder extends BaseEpoxyHolder {

		ScrollListView share_giftbag_content_listview;

	}
}
