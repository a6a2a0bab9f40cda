package com.callelia.youxuan.mine.teacher.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.mine.teacher.dto.TeacherWeChatDTO;
import com.callelia.youxuan.utils.QJUtils;

/**
 * Shows the WeChat QR picture and WeChat id of the user's tutor ("client") or of the user's own
 * customer service ("server"), so the user can add them. With neither value there is a hint.
 */
public class TeacherWechatFragment extends BaseFragment {

    LinearLayout teacher_wechat_content_layout;
    ImageView teacher_wechat_qrcode_iv;
    TextView teacher_wechat_code_tv;
    Button teacher_wechat_copy_btn;
    TextView teacher_wechat_empty_tv;

    private TeacherWeChatDTO weChatDTO;

    /**
     * "client" for the tutor, "server" for the customer service.
     */
    private String type;

    /**
     * The values are kept in fields, and also in the fragment arguments so that a recreated
     * fragment still has them. The DTO may be null.
     */
    public static TeacherWechatFragment newInstance(TeacherWeChatDTO weChatDTO, String type) {
        TeacherWechatFragment fragment = new TeacherWechatFragment();
        fragment.weChatDTO = weChatDTO;
        fragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        if (weChatDTO != null) {
            args.putString("weChatPic", weChatDTO.getWeChatPic());
            args.putString("weChat", weChatDTO.getWeChat());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teacher_wechat;
    }

    @Override
    public void init() {
        Bundle args = getArguments();
        if (type == null && args != null) {
            type = args.getString("type");
        }
        String name = "server".equals(type) ? "专属客服" : "辅导老师";
        String weChatPic = weChatDTO != null ? weChatDTO.getWeChatPic()
                : (args != null ? args.getString("weChatPic") : null);
        final String weChat = weChatDTO != null ? weChatDTO.getWeChat()
                : (args != null ? args.getString("weChat") : null);

        // Shown only when both the picture and the id are there, as MyWechatFragment requires of
        // the user's own WeChat.
        if (StringUtils.isEmpty(weChatPic)
                || StringUtils.isEmpty(weChat)) {
            teacher_wechat_content_layout.setVisibility(View.GONE);
            teacher_wechat_empty_tv.setVisibility(View.VISIBLE);
            teacher_wechat_empty_tv.setText("暂无" + name + "微信信息");
            return;
        }

        teacher_wechat_content_layout.setVisibility(View.VISIBLE);
        teacher_wechat_empty_tv.setVisibility(View.GONE);

        StImageUtils.loadCommonImage(getActivity(), weChatPic, 0, teacher_wechat_qrcode_iv);
        teacher_wechat_code_tv.setText(name + "微信号: " + weChat);

        teacher_wechat_copy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QJUtils.copyToClipboard(getActivity(), weChat);
                ToastUtils.showShort("已复制微信号到黏贴版");
            }
        });
    }
}
