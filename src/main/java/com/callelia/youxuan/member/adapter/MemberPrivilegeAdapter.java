/*
 * Shows level conditions as tappable banner images sized to the screen. Each picture is as wide as
 * the screen less 20dp and as tall as that width scaled by 164/321. The layout in the same row is
 * given that same size. Tapping the picture opens product detail for type 0 conditions and the
 * camp detail screen for any other type.
 */
package com.callelia.youxuan.member.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.mall.camp.MallCampDetailActivity;
import com.callelia.youxuan.mall.cart.MallProductDetailActivity;
import com.callelia.youxuan.member.dto.ConditionContentDTO;
import com.callelia.youxuan.member.dto.LevelConditionDTO;
import com.callelia.youxuan.utils.QJDoubleUtils;

import java.util.List;

public class MemberPrivilegeAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<LevelConditionDTO> levelConditions;

    /**
     * The list is kept by reference and must be non-null, because getCount reads its size
     * directly.
     */
    public MemberPrivilegeAdapter(Context context, List<LevelConditionDTO> levelConditions) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.levelConditions = levelConditions;
    }

    @Override
    public int getCount() {
        return levelConditions.size();
    }

    @Override
    public Object getItem(int position) {
        return levelConditions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Each row returns id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;

        // The holder travels in the row's tag and is created only when a new row is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_member_privilege, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // All three views are looked up on every bind, recycled rows included.
        viewHolder.growth_way01_bg_iv = (ImageView) convertView.findViewById(R.id.growth_way01_bg_iv);
        viewHolder.growth_way01_cardview = (CardView) convertView.findViewById(R.id.growth_way01_cardview);
        viewHolder.growth_way01_layout = (LinearLayout) convertView.findViewById(R.id.growth_way01_layout);

        final LevelConditionDTO levelConditionDTO = levelConditions.get(position);

        int screenWidth = ScreenUtils.getScreenWidth();

        // 背景图宽高比 321:164
        LinearLayout.LayoutParams bgLayoutParams = (LinearLayout.LayoutParams) viewHolder.growth_way01_bg_iv.getLayoutParams();
        // The cast needs the picture's parent to be a LinearLayout. On a 1080px-wide screen at
        // density 3, 20dp is 60px, so the width is 1020px.
        bgLayoutParams.width = screenWidth - SizeUtils.dp2px(20);
        // 164/321 is about 0.5109, so a 1020px width gives 521.1, which the cast truncates to
        // 521px.
        bgLayoutParams.height = (int) (QJDoubleUtils.div(164.0, 321.0) * bgLayoutParams.width);

        viewHolder.growth_way01_bg_iv.setLayoutParams(bgLayoutParams);

        // This cast needs the layout's parent to be a FrameLayout. Copying both values keeps the
        // layout the same size as the picture.
        FrameLayout.LayoutParams lpLayoutParams = (FrameLayout.LayoutParams) viewHolder.growth_way01_layout.getLayoutParams();
        lpLayoutParams.width = bgLayoutParams.width;
        lpLayoutParams.height = bgLayoutParams.height;

        viewHolder.growth_way01_layout.setLayoutParams(lpLayoutParams);

        StImageUtils.loadCommonImage(context,levelConditionDTO.getBgUrl(), 0,viewHolder.growth_way01_bg_iv);

        // Both values are read once per bind and captured by the listener, so a tap uses the
        // values of the item bound to that row.
        final ConditionContentDTO content = levelConditionDTO.getContent();
        final int conditionType = levelConditionDTO.getConditionType();

        viewHolder.growth_way01_bg_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only type 0 reads content, so the tap throws if content is null for such a row.
                // Every other type ignores content and opens the camp screen with argument 2.
                if (conditionType == 0) {
                    //商品条件跳转商品详情页
                    MallProductDetailActivity.launchActivity(content.getProductId(), "");
                } else {
                    MallCampDetailActivity.launchActivity(2);
                }
            }
        });

        return convertView;
    }


    private static class ViewHolder {
        private ImageView growth_way01_bg_iv;
        private CardView growth_way01_cardview;
        private LinearLayout growth_way01_layout;

    }
}
