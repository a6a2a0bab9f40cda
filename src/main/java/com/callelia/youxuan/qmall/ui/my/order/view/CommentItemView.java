/*
 * Builds a read-only display of one submitted order comment: product picture, name, attribute
 * labels, a star rating, the text and any comment pictures. The DTO constructor inflates the
 * layout into itself and binds the views through the generated ViewBinder. It then fills each view
 * from the DTO, falling back to defaults for empty values. Two helper methods create the attribute
 * labels and picture tiles, which are added to two containers.
 */
package com.callelia.youxuan.qmall.ui.my.order.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.qmall.ui.my.order.dto.OrderCommentShowDto;

import java.util.List;

public class CommentItemView extends LinearLayout {

    /**
     * Set only by the DTO constructor; the label and image helpers create their views with it.
     */
    private Context context;

    public CommentItemView(Context context) {
        super(context);
    }

    public CommentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 根据评论数据构建视图
     */
    public CommentItemView(Context context, OrderCommentShowDto orderComment) {
        super(context);
        this.context = context;
        // With attachToRoot true, inflate returns the root, which is this view, so the cast holds
        // and the layout's children become children of this LinearLayout.
        CommentItemView view = (CommentItemView) LayoutInflater.from(context).inflate(R.layout.item_product_comment_show, this, true);
        // Fills productImage and the other package-visible fields, which stay null until this
        // runs, so no step below may be moved above it.
        ButterKnife.bind(view);

        if (orderComment != null) {

            if (!StringUtils.isEmpty(orderComment.getRedirectUrl())) {
                view.setOnClickListener(v -> {
                    //TODO 实现未完成，点击跳转处理
                });
            }

            String itemPic = orderComment.getItemPic();
            if (StringUtils.isEmpty(itemPic)) {
                productImage.setImageResource(R.mipmap.shop_ic_goods);
            } else {
                StImageUtils.loadDefault(context, itemPic, productImage);
            }
            String itemName = orderComment.getItemName();
            if (StringUtils.isEmpty(itemName)) {
                productName.setText("");
            } else {
                productName.setText(itemName);
            }
            List<String> attributes = orderComment.getAttributes();
            if (!ObjectUtils.isEmpty(attributes)) {
                // Field initializers run before this constructor body, so attrParams already
                // exists here; every label shares this one params object with a 6dp right gap.
                attrParams.setMargins(0, 0, SizeUtils.dp2px(6.0f), 0);
                for (String attribute : attributes) {
                    attributeContainer.addView(generatedAttrTextView(attribute), attrParams);
                }
            }
            productRating.setEnabled(false);
            int star = orderComment.getStar();
            // The bar is disabled above, so it only displays. Out-of-range stars are shown as
            // full: 7 or -1 both give 5.0, while 3 gives 3.0.
            if (star > 5 || star < 0) {
                productRating.setRating(5.0f);
            } else {
                productRating.setRating(star);
            }
            String content = orderComment.getContent();
            if (StringUtils.isEmpty(content)) {
                // An empty comment shows the default praise text; the 1.2 line-spacing multiplier
                // applies only to real content.
                commentContent.setText("系统默认好评！");
            } else {
                commentContent.setText(content);
                commentContent.setLineSpacing(0.0f, 1.2f);
            }
            List<String> pics = orderComment.getPics();
            if (!ObjectUtils.isEmpty(pics)) {
                // Each picture tile is 80dp square with a 6dp right margin, and all tiles share
                // picParams.
                picParams.setMargins(0, 0, SizeUtils.dp2px(6.0f), 0);
                for (String pic : pics) {
                    commentImageContainer.addView(generateCommentImage(pic), picParams);
                }
            } else {
                // Without pictures the whole image row is hidden rather than left as empty space.
                commentImageContainer.setVisibility(GONE);
            }

        }
    }


    /**
     * 给AttributeContainer生成 标签TextView
     */
    private TextView generatedAttrTextView(String attr) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#a0a0a0"));
        textView.setTextSize(14.f);
        textView.setText(attr);
        return textView;
    }


    /**
     * Center crop fills the square tile without distortion and trims whatever overflows.
     */
    private ImageView generateCommentImage(String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        StImageUtils.loadDefault(context, url, imageView);
        return imageView;
    }

    private final LinearLayout.LayoutParams attrParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private final LinearLayout.LayoutParams picParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(80f), SizeUtils.dp2px(80f));

    ImageView productImage;
    TextView productName;
    LinearLayout attributeContainer;

    RatingBar productRating;
    TextView commentContent;
    LinearLayout commentImageContainer;

}
