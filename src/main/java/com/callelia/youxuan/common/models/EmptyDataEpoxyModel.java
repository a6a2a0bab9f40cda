package com.callelia.youxuan.common.models;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.callelia.youxuan.R;

/**
 * Row shown in place of a list that has no data: an image above a hint text. The image and the
 * text are hidden when not set. A positive height (in pixels) fixes the row's height, otherwise
 * the layout's own height is kept. It spans the full width in a grid.
 */
public class EmptyDataEpoxyModel extends EpoxyModel<View> {

    String text;

    int image;

    int height;

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_empty_data;
    }

    @Override
    public void bind(View view) {
        super.bind(view);
        ImageView imageView = (ImageView) view.findViewById(R.id.empty_data_image);
        TextView textView = (TextView) view.findViewById(R.id.empty_data_text);

        if (image != 0) {
            imageView.setImageResource(image);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);
        }

        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
