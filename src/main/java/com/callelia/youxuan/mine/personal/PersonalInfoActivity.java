/*
 * Shows the current user's avatar, nickname, gender and server code. For members who arrive with a
 * MineDTO, it also shows their real name, ID card number and phone. Callers start it through
 * launchActivity, which stores the DTO in the extras under the key that init reads back. init also
 * injects dependencies and registers with RxBus, and onDestroy unregisters it.
 */
package com.callelia.youxuan.mine.personal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseActivity;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.mine.personal.dto.MineDTO;

public class PersonalInfoActivity extends BaseActivity {

    /**
     * These fields are filled by PersonalInfoActivity$$ViewBinder, which requires each id to exist
     * in activity_personal_info, and they are nulled again when it unbinds.
     */
    @Bind(R.id.persion_info_avatar_iv)
    ImageView persion_info_avatar_iv;

    @Bind(R.id.persion_info_nickname_tv)
    TextView persion_info_nickname_tv;

    @Bind(R.id.persion_info_sex_tv)
    TextView persion_info_sex_tv;

    @Bind(R.id.persion_info_userid_tv)
    TextView persion_info_userid_tv;

    @Bind(R.id.persion_info_realname_layout)
    RelativeLayout persion_info_realname_layout;

    @Bind(R.id.persion_info_realname_tv)
    TextView persion_info_realname_tv;

    @Bind(R.id.persion_info_realname_line)
    ImageView persion_info_realname_line;

    @Bind(R.id.persion_info_idcard_layout)
    RelativeLayout persion_info_idcard_layout;

    @Bind(R.id.persion_info_idcard_tv)
    TextView persion_info_idcard_tv;

    @Bind(R.id.persion_info_idcard_line)
    ImageView persion_info_idcard_line;

    @Bind(R.id.persion_info_mobile_layout)
    RelativeLayout persion_info_mobile_layout;

    @Bind(R.id.persion_info_mobile_tv)
    TextView persion_info_mobile_tv;

    /**
     * The key "mineDTO" must match the one read in init; ActivityUtils starts the activity with
     * this bundle as its extras.
     */
    public static void launchActivity(Activity activity,MineDTO mineDTO){
        Bundle bundle = new Bundle();
        bundle.putParcelable("mineDTO", mineDTO);
        ActivityUtils.startActivity(bundle, activity, PersonalInfoActivity.class);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        mTitleBar.setTitleMainText("个人资料");
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        getActivityComponent().inject(this);

        // Paired with the unregister call in onDestroy, so each activity instance is registered
        // for exactly its lifetime.
        RxBus.getDefault().register(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is filled in, not even the user fields, and the optional rows
        // keep the visibility the layout gives them.
        if(null != bundle) {
            MineDTO mineDTO = bundle.getParcelable("mineDTO");
            // The basic fields come from the application's current user, not from the DTO; the DTO
            // supplies only the three optional rows.
            UserModel user = applicationEx.getCurrentUser();

            StImageUtils.loadRoundUserAvatar(this,user.getGender(),user.getAvatarUrl(),persion_info_avatar_iv);
            persion_info_nickname_tv.setText(user.getNickName());
            persion_info_sex_tv.setText(user.getGender());
            persion_info_userid_tv.setText(user.getServerCode());

            // The extra rows appear only when a DTO arrived and the UserModel says member; the
            // DTO's own member flag is not consulted. Otherwise the three rows and the two
            // separator lines are set to GONE. For example, a non-member who opens the screen with
            // a DTO sees only the avatar, nickname, gender and code.
            if(!ObjectUtils.isEmpty(mineDTO) && user.isMember()) {
                persion_info_realname_layout.setVisibility(View.VISIBLE);
                persion_info_realname_line.setVisibility(View.VISIBLE);
                persion_info_idcard_layout.setVisibility(View.VISIBLE);
                persion_info_idcard_line.setVisibility(View.VISIBLE);
                persion_info_mobile_layout.setVisibility(View.VISIBLE);

                persion_info_realname_tv.setText(mineDTO.getRealName());
                persion_info_idcard_tv.setText(mineDTO.getIdCardNo());
                persion_info_mobile_tv.setText(mineDTO.getPhone());
            }else{
                persion_info_realname_layout.setVisibility(View.GONE);
                persion_info_realname_line.setVisibility(View.GONE);
                persion_info_idcard_layout.setVisibility(View.GONE);
                persion_info_idcard_line.setVisibility(View.GONE);
                persion_info_mobile_layout.setVisibility(View.GONE);
            }

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }
}
