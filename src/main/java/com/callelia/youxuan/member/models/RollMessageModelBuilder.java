/*
 * Chainable setter interface for the roll-message model: every method returns the builder so calls
 * can be strung together, and RollMessageModel_ implements it by storing each value on itself and
 * returning itself.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import java.util.List;

public interface RollMessageModelBuilder {

    RollMessageModelBuilder id(long id);

    RollMessageModelBuilder id(long id1, long id2);

    RollMessageModelBuilder id(CharSequence key);

    RollMessageModelBuilder id(CharSequence key1, long key2);

    RollMessageModelBuilder id(CharSequence key, CharSequence... keys);

    RollMessageModelBuilder id(Number... ids);

    RollMessageModelBuilder layout(int layoutRes);

    /**
     * The listener receives the concrete model, the holder and the adapter position after each
     * bind.
     */
    RollMessageModelBuilder onBind(OnModelBoundListener<RollMessageModel_, RollMessageModel.RollMessageHolder> listener);

    RollMessageModelBuilder onUnbind(OnModelUnboundListener<RollMessageModel_, RollMessageModel.RollMessageHolder> listener);

    RollMessageModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RollMessageModelBuilder context(Context context);

    /**
     * The list is stored by reference and later read by bind to feed the marquee.
     */
    RollMessageModelBuilder messageList(List<String> messageList);
}
