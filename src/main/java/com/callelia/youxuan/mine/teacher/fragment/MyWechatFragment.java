/*
 * Lets the user view or set their WeChat ID and QR-code picture. The screen has two modes: a
 * read-only show mode, and an edit mode with an add-picture area, a text field and a save button.
 * init picks show mode only when the DTO has both a picture and an ID. Picking a picture opens a
 * single-image gallery, uploads the file and stores the returned address in the DTO. Saving sends
 * the ID and that address to MineService, then switches to show mode with the server's copy.
 */
package com.callelia.youxuan.mine.teacher.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.base.BaseFragment;
import com.callelia.youxuan.common.upload.UploadService;
import com.callelia.youxuan.mine.personal.dto.MineDTO;
import com.callelia.youxuan.mine.remote.MineService;
import com.callelia.youxuan.mine.teacher.dto.TeacherWeChatDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyWechatFragment extends BaseFragment {

    LinearLayout my_wechat_addqrcode_layout;
    ImageView my_wechat_qrcode_iv;

    RelativeLayout my_wechat_code_et_layout;
    TextView my_wechat_code_et;
    TextView my_wechat_code_tv;

    Button my_wechat_save_btn;
    Button my_wechat_edit_btn;

    @Inject
    MineService mineService;

    /**
     * The state being shown and edited, never null after init. An uploaded picture is stored here
     * at once but reaches the server only on save.
     */
    private TeacherWeChatDTO weChatDTO;
    /**
     * The last picked gallery item; its path is what gets uploaded.
     */
    private LocalMedia localQrCodeMedia;

    /**
     * The DTO is kept in a field and in the fragment arguments, which init reads when the system
     * re-creates the fragment and a save keeps up to date. It may be null, and init then replaces it.
     */
    public static MyWechatFragment newInstance(TeacherWeChatDTO weChatDTO) {
        MyWechatFragment fragment = new MyWechatFragment();
        fragment.weChatDTO = weChatDTO;
        Bundle args = new Bundle();
        args.putParcelable("weChatDTO", weChatDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_wechat;
    }

    @Override
    public void init() {

        // Unregistered in onDestroyView. Injection must run before saveWechatInfo uses
        // mineService.
        RxBus.getDefault().register(this);
        getActivityComponent().inject(this);

        // The field is null when the system re-created the fragment instead of newInstance, so the
        // arguments serve as the fallback. An empty DTO is used when neither holds one.
        if (weChatDTO == null && getArguments() != null) {
            weChatDTO = getArguments().getParcelable("weChatDTO");
        }
        if (weChatDTO == null) {
            weChatDTO = new TeacherWeChatDTO();
        }

        // For example, a picture with an empty ID leads to edit mode with the picture already
        // shown.
        if (StringUtils.isEmpty(weChatDTO.getWeChatPic()) || StringUtils.isEmpty(weChatDTO.getWeChat())) {
            initEditView();
        } else {
            initShowView();
        }
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    /**
     * Reached from init or from the edit button, so it first resets every view's visibility. It
     * then fills in what the DTO holds: an existing picture replaces the add area, and an existing
     * ID pre-fills the field.
     */
    private void initEditView() {
        my_wechat_addqrcode_layout.setVisibility(View.VISIBLE);//添加二维码
        my_wechat_qrcode_iv.setVisibility(View.GONE);

        my_wechat_code_et_layout.setVisibility(View.VISIBLE);//编辑微信号
        my_wechat_code_tv.setVisibility(View.GONE);

        my_wechat_save_btn.setVisibility(View.VISIBLE);
        my_wechat_edit_btn.setVisibility(View.GONE);


        if (!ObjectUtils.isEmpty(weChatDTO)) {

            if (!StringUtils.isEmpty(weChatDTO.getWeChatPic())) {
                my_wechat_addqrcode_layout.setVisibility(View.GONE);
                my_wechat_qrcode_iv.setVisibility(View.VISIBLE);
                StImageUtils.loadCommonImage(getActivity(), weChatDTO.getWeChatPic(), 0, my_wechat_qrcode_iv);
            }

            if (!StringUtils.isEmpty(weChatDTO.getWeChat())) {
                my_wechat_code_et.setText(weChatDTO.getWeChat());
            }
        }

        // Both the add area and the shown picture open the gallery, so a chosen picture can be
        // replaced before saving.
        my_wechat_addqrcode_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addQRPhoto();
            }
        });

        my_wechat_qrcode_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addQRPhoto();
            }
        });

        my_wechat_save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveWechatInfo();
            }
        });
    }

    /**
     * Expects both picture and ID to be set; the ID is shown after a fixed label.
     */
    private void initShowView() {
        my_wechat_addqrcode_layout.setVisibility(View.GONE);
        my_wechat_qrcode_iv.setVisibility(View.VISIBLE);

        my_wechat_code_et_layout.setVisibility(View.GONE);
        my_wechat_code_tv.setVisibility(View.VISIBLE);

        StImageUtils.loadCommonImage(getActivity(), weChatDTO.getWeChatPic(), 0, my_wechat_qrcode_iv);
        my_wechat_code_tv.setText("我的微信号: " + weChatDTO.getWeChat());

        my_wechat_save_btn.setVisibility(View.GONE);
        my_wechat_edit_btn.setVisibility(View.VISIBLE);

        // The edit button returns to edit mode with the current values pre-filled. Each call sets
        // a new listener, replacing the previous one.
        my_wechat_edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEditView();
            }
        });
    }

    /**
     * 微信信息保存
     */
    private void saveWechatInfo() {

        // The picture check reads the DTO, not the view, so it passes only after a successful
        // upload or when a saved picture was loaded.
        String qrCodePath = weChatDTO.getWeChatPic();
        if (StringUtils.isEmpty(qrCodePath)) {
            ToastUtils.showShort("请先上传二维码图片");
            return;
        }

        // Whitespace-only input trims to empty and is rejected.
        String wechatCode = my_wechat_code_et.getText().toString().trim();
        if (StringUtils.isEmpty(wechatCode)) {
            ToastUtils.showShort("请输入您的微信号码");
            return;
        }

        showProgressDialog();

        // Both callbacks dismiss the progress dialog opened above.
        mineService.saveWechatInfo(wechatCode, qrCodePath).subscribe(new ResponseSubscriber<MineDTO>() {
            @Override
            public void responseOnError(int errorCode, String errorMessage) {
                dismissProgressDialog();
                ToastUtils.showShort(errorMessage);
            }

            @Override
            public void responseOnNext(MineDTO mineDTO) {

                dismissProgressDialog();
                // The server's copy replaces the local one and is written back into the arguments,
                // so a re-created fragment starts from the saved values.
                weChatDTO = mineDTO.getMyWeChat();
                getArguments().putParcelable("weChatDTO", weChatDTO);
                initShowView();

                ToastUtils.showShort("保存成功成功");
                // Notifies RxBus subscribers of this tag with the value 4.
                RxBus.getDefault().post(Integer.valueOf(4), "TAG_EVENT_ONMAINTABRESELECTED");
            }
        });
    }

    /**
     * Request code 188 must match the case in onActivityResult. Selection is limited to exactly
     * one image, with preview and without the camera option.
     */
    private void addQRPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(1)
                .previewImage(true)
                .isCamera(false)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored, and an empty selection uploads
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:// 图片返回结果
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        localQrCodeMedia = selectList.get(0);
                        List<String> paths = new ArrayList<String>();
                        // Only the first item is used, matching the one-image limit.
                        paths.add(localQrCodeMedia.getPath());

                        uploadQRCodePic(paths);
                    }
                    break;
            }
        }
    }

    /**
     * 上传二维码图片
     */
    private void uploadQRCodePic(List<String> filePaths) {

        // On success, the first returned path is appended to a fixed base address and stored as
        // the picture, and the add area gives way to the loaded image. The user must still press
        // save to send it.
        mRxManager.add(UploadService.uploadFile(filePaths).subscribe(new ResponseSubscriber<List<String>>() {

            @Override
            protected void responseOnNext(List<String> strings) {
                if (strings != null && strings.size() > 0) {
                    weChatDTO.setWeChatPic("https://files.example" + strings.get(0));

                    my_wechat_addqrcode_layout.setVisibility(View.GONE);
                    my_wechat_qrcode_iv.setVisibility(View.VISIBLE);

                    StImageUtils.loadCommonImage(getActivity(), weChatDTO.getWeChatPic(), 0, my_wechat_qrcode_iv);
                }
            }

            @Override
            protected void responseOnError(int errorCode, String errrorMessage) {
                // A failed upload leaves the DTO and views unchanged and only shows the message.
                ToastUtils.showShort(errrorMessage);
            }
        }));
    }
}
