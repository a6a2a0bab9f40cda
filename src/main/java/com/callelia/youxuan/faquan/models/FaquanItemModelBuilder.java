/*
 * Declares the fluent setters for a FaquanItemModel_ Epoxy model: every method returns the builder
 * so calls chain, and the listener types tie binding, unbinding and clicks to
 * FaquanItemModel.ModelHolder. Callers hand in the id, layout, Activity, FaquanService,
 * FragmentManager, ShareMaterialDTO and UserModel that the item works with.
 */
package com.callelia.youxuan.faquan.models;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.faquan.dto.ShareMaterialDTO;
import com.callelia.youxuan.faquan.remote.FaquanService;

public interface FaquanItemModelBuilder {
    /**
     * The id overloads accept longs, strings or numbers; Epoxy uses the resulting id to tell
     * models apart when diffing, so each item needs a distinct one.
     */
    FaquanItemModelBuilder id(long id);

    FaquanItemModelBuilder id(long id1, long id2);

    FaquanItemModelBuilder id(CharSequence key);

    FaquanItemModelBuilder id(CharSequence key1, long id);

    FaquanItemModelBuilder id(CharSequence key,
                              CharSequence... otherKeys);

    FaquanItemModelBuilder id(Number... ids);

    FaquanItemModelBuilder layout(
            int layoutRes);

    FaquanItemModelBuilder onBind(
            OnModelBoundListener<FaquanItemModel_, FaquanItemModel.ModelHolder>
                    o);

    FaquanItemModelBuilder onUnbind(
            OnModelUnboundListener<FaquanItemModel_, FaquanItemModel.ModelHolder>
                    o);

    FaquanItemModelBuilder context(Activity context);

    FaquanItemModelBuilder faquanService(FaquanService faquanService);

    FaquanItemModelBuilder fragmentManager(FragmentManager fragmentManager);

    /**
     * One click overload receives the model, its holder, the clicked view and position; the other
     * is a plain Android view listener.
     */
    FaquanItemModelBuilder onClickListener(
            OnModelClickListener<FaquanItemModel_, FaquanItemModel.ModelHolder> clickListener);

    FaquanItemModelBuilder onClickListener(View.OnClickListener clickListener);

    FaquanItemModelBuilder shareMaterialDTO(ShareMaterialDTO shareMaterialDTO);

    FaquanItemModelBuilder userModel(UserModel userModel);

    FaquanItemModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
