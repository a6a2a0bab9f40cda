/*
 * Epoxy list model that shows a list of strings as a scrolling marquee. On bind it builds a
 * SimpleMF factory from the context and messageList fields, gives it to the holder's
 * SimpleMarqueeView and starts flipping, so both fields are expected to be set before binding.
 */
package com.callelia.youxuan.member.models;

import android.content.Context;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;

import java.util.List;

public abstract class RollMessageModel extends EpoxyModelWithHolder<RollMessageModel.RollMessageHolder> {

    Context context;

    List<String> messageList;

    @Override
    public void bind(RollMessageHolder holder) {
        super.bind(holder);
        // A fresh factory is built on every bind, so a recycled holder shows this model's
        // messages, not those of the model it last held.
        SimpleMF<String> marqueeFactory = new SimpleMF<String>(context);
        marqueeFactory.setData(messageList);
        holder.model_roll_message_tv.setMarqueeFactory(marqueeFactory);
        //开始滚动
        holder.model_roll_message_tv.startFlipping();
    }

    static class RollMessageHolder extends BaseEpoxyHolder {

        SimpleMarqueeView<String> model_roll_message_tv;

    }
}
