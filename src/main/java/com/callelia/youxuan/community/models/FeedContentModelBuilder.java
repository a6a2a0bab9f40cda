/*
 * Declares the chainable setters used to configure a feed content item: identity, layout, bind and
 * unbind callbacks, and the item's context, click handler and note. Each setter returns the
 * builder so calls can be chained.
 */
package com.callelia.youxuan.community.models;

import android.app.Activity;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.community.dto.NoteVO;

/**
 * Builder interface for {@link FeedContentModel_}.
 */
public interface FeedContentModelBuilder {

    FeedContentModelBuilder id(long id);

    FeedContentModelBuilder id(long id1, long id2);

    FeedContentModelBuilder id(CharSequence key);

    FeedContentModelBuilder id(CharSequence key, long id);

    /**
     * The id overloads let callers derive an item's identity from numbers, strings or a mix of
     * both.
     */
    FeedContentModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FeedContentModelBuilder id(Number... keys);

    FeedContentModelBuilder layout(int layoutRes);

    FeedContentModelBuilder onBind(OnModelBoundListener<FeedContentModel_, FeedContentModel.ModelHolder> onModelBoundListener);

    FeedContentModelBuilder onUnbind(OnModelUnboundListener<FeedContentModel_, FeedContentModel.ModelHolder> onModelUnboundListener);

    FeedContentModelBuilder context(Activity context);

    /**
     * There are two click setters: this one takes an Epoxy model listener that also receives the
     * model and holder, and the next takes a plain view listener.
     */
    FeedContentModelBuilder onClickListener(OnModelClickListener<FeedContentModel_, FeedContentModel.ModelHolder> onModelClickListener);

    FeedContentModelBuilder onClickListener(View.OnClickListener onClickListener);

    FeedContentModelBuilder noteVO(NoteVO noteVO);

    FeedContentModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
