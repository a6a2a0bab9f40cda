/*
 * Full-screen popup that lists delivery notes under a title over a dimmed black backdrop. The
 * constructor inflates the layout and then calls initView, setListener and initData in that order,
 * because ButterKnife has to fill the view fields before listeners and rows can use them. Tapping
 * the back image or the top area runs dismiss, which plays a slide-out animation and only
 * afterwards calls close to remove the window and clear the bound views.
 */
package com.callelia.youxuan.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callelia.youxuan.R;

import java.util.List;

public class CyDeliveryDescriptionPopupWindow extends PopupWindow implements View.OnClickListener {

    private View convertView;

    ImageView backImage;
    View topView;

    LinearLayout contentLayout;

    Context context;

    /**
     * Each entry becomes one row in initData, and the list must be non-null because its size is
     * read directly.
     */
    List<String> receivingDesc;

    TextView titleText;
    String title;

    public CyDeliveryDescriptionPopupWindow(Context context, List<String> receivingDesc,String title) {
        super(context);
        this.context = context;
        this.receivingDesc = receivingDesc;
        this.title=title;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = mInflater.inflate(R.layout.view_cy_delivery_description_popup, null);

        this.setContentView(convertView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.BLACK);
        // An alpha of 150 out of 255 gives a partly transparent black that covers the whole
        // screen, since width and height are MATCH_PARENT.
        dw.setAlpha(150);
        this.setBackgroundDrawable(dw);
        initView();
        setListener();
        initData();

    }

    public void initView() {
        ButterKnife.bind(this, convertView);
    }

    public void setListener() {

        backImage.setOnClickListener(this);
        topView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both ids lead to the same animated dismiss, and any other id is ignored.
        switch (v.getId()) {
            case R.id.back_img:
            case R.id.top_layout:
                this.dismiss();
                break;
        }
    }

    public void initData() {
        // 装配收货说明，"##" 前为标题，后为说明
        contentLayout.removeAllViews();
        // Appending "" turns a null title into the text "null" instead of passing null to setText.
        titleText.setText(title+"");
        for (int i = 0; i < receivingDesc.size(); i++) {
            if (receivingDesc.get(i).contains("##")) {
                // A limit of -1 keeps trailing empty parts, so strs always has at least two items
                // here: "Fee##" gives ["Fee", ""], and "A##B##C" gives ["A", "B", "C"], of which
                // only A and B are shown.
                String strs[] = receivingDesc.get(i).split("##", -1);
                View view = LayoutInflater.from(context).inflate(R.layout.qmll_view_receiving_desc_item, null, false);
                TextView titleTextView = (TextView) view.findViewById(R.id.title_textview);
                TextView remarkTextView = (TextView) view.findViewById(R.id.remark_textview);
                titleTextView.setText(strs[0] + "");
                remarkTextView.setText(strs[1] + "");
                contentLayout.addView(view);
            } else {
                // Without "##", the whole entry goes to the remark and the title stays empty.
                View view = LayoutInflater.from(context).inflate(R.layout.qmll_view_receiving_desc_item, null, false);
                TextView titleTextView = (TextView) view.findViewById(R.id.title_textview);
                TextView remarkTextView = (TextView) view.findViewById(R.id.remark_textview);
                titleTextView.setText("");
                remarkTextView.setText(receivingDesc.get(i) + "");
                contentLayout.addView(view);
            }
        }
    }

    @Override
    public void dismiss() {
        // The window stays on screen while push_bottom_out plays on convertView, and the actual
        // removal happens later in close.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画完成之后调用
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        close();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        convertView.startAnimation(animation);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // When convertView is null, the popup is not shown at all.
        if (convertView != null) {
            super.showAsDropDown(anchor);
            convertView.startAnimation(AnimationUtils.loadAnimation(anchor.getContext(),
                    R.anim.push_bottom_in));
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (convertView != null) {
            super.showAtLocation(parent, gravity, x, y);
            Animation animation = AnimationUtils.loadAnimation(parent.getContext(),
                    R.anim.push_bottom_in);
            convertView.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (convertView != null) {
            super.showAsDropDown(anchor, xoff, yoff);
            convertView.startAnimation(AnimationUtils.loadAnimation(anchor.getContext(),
                    R.anim.push_bottom_in));

        }
    }

    /**
     * Calls PopupWindow's own dismiss, which skips the animated override, and then nulls the bound
     * fields through the ViewBinder's unbind.
     */
    private void close() {
        super.dismiss();
        ButterKnife.unbind(this);
    }

}
