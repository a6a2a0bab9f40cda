/*
 * Scrolling-message row: bind wraps messageList in a new SimpleMF built from context, gives it to
 * the marquee view, starts flipping and then sets the item click listener.
 */
package com.callelia.youxuan.mine.cshcenter.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;

import java.util.List;

public abstract class CshRollMessageModel extends EpoxyModelWithHolder<CshRollMessageModel.CshRollMessageHolder>{
    Context context;

    List<String> messageList;

    OnItemClickListener onItemClickListener;

    @Override
    public void bind(CshRollMessageHolder holder) {
        super.bind(holder);
        // A new factory is made on each bind, so a reused holder shows this model's messages and
        // not those of the row it last showed.
        SimpleMF<String> mf= new SimpleMF<>(context);
        mf.setData(messageList);
        holder.model_roll_message_tv.setMarqueeFactory(mf);
        holder.model_roll_message_tv.startFlipping();
        holder.model_roll_message_tv.setOnItemClickListener(onItemClickListener);
    }

    static class CshRollMessageHolder extends BaseEpoxyHolder {
        SimpleMarqueeView<String> model_roll_message_tv;
    }
}
