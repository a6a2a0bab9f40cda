/*
 * Abstract title-row model whose bind attaches a click listener to the holder's share button; each
 * click reads the context field at that moment and passes it to QJShareUtils.shareYanXuanXCXAll.
 */
package com.callelia.youxuan.mall.index.models;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.callelia.youxuan.utils.QJShareUtils;

public abstract class ShareGiftBagTitleModel extends EpoxyModelWithHolder<ShareGiftBagTitleModel.ModelHolder>{

    Activity context;

    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);
        // A fresh listener is set on every bind, so a recycled button always acts on the context
        // of the model bound to it now.
        holder.share_giftbag_immediately_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJShareUtils.shareYanXuanXCXAll(context);
            }
        });
    }

    static class ModelHolder extends BaseEpoxyHolder {

        Button share_giftbag_immediately_btn;
    }

}
