/*
 * Renders one shared-material entry in an Epoxy list and drives its "save" and "share" actions.
 * bind shows author, share count, suggestion, release time and text, and flattens every product's
 * pictures into a three-column grid that opens a full-screen preview. The save button asks for
 * storage permissions, copies the text, and makes two chained service calls: the first returns a
 * link key and the second a QR code URL. A worker thread then downloads the pictures, renders a
 * poster of the last product, writes everything to storage, and signals a Handler to re-enable the
 * button. Both share buttons build the same poster but show it in a ScreenShotShareDialog. bind
 * also fills the fields lastShareProductDTO, lastShareProductPic, shareImageDTOS and
 * mSaveImageHandler, which every click handler reads, so bind must run before any click.
 */
package com.callelia.youxuan.faquan.models;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.db.UserModel;
import com.callelia.youxuan.faquan.adapter.FaquanImageAdapter;
import com.callelia.youxuan.faquan.dto.ShareGenerateDTO;
import com.callelia.youxuan.faquan.dto.ShareImageDTO;
import com.callelia.youxuan.faquan.dto.ShareMaterialDTO;
import com.callelia.youxuan.faquan.dto.ShareProductDTO;
import com.callelia.youxuan.faquan.remote.FaquanService;
import com.callelia.youxuan.utils.QJImageUtils;
import com.callelia.youxuan.utils.QJShareUtils;
import com.callelia.youxuan.utils.QJUtils;
import com.callelia.youxuan.widget.ScrollGridView;
import com.callelia.youxuan.widget.dialog.ScreenShotShareDialog;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import rx.functions.Action1;

@EpoxyModelClass(layout = R.layout.faquan_item_layout)
public abstract class FaquanItemModel extends EpoxyModelWithHolder<FaquanItemModel.ModelHolder> {

    /**
     * Activity used for image loading, permissions, layout inflation, clipboard and runOnUiThread;
     * it must be an Activity, not a plain Context.
     */
    @EpoxyAttribute
    Activity context;

    /**
     * Click listener for the whole row, set on faquan_item_layout.
     */
    @EpoxyAttribute
    View.OnClickListener onClickListener;

    /**
     * Source data for the row. When it is null, bind sets only the row click listener.
     */
    @EpoxyAttribute
    ShareMaterialDTO shareMaterialDTO;

    /**
     * Used by shareImage to show the ScreenShotShareDialog.
     */
    @EpoxyAttribute
    FragmentManager fragmentManager;

    /**
     * Supplies the avatar URL drawn on the poster; it must be non-null before a save or share
     * click.
     */
    @EpoxyAttribute
    UserModel userModel;

    /**
     * Provides generateLink and getXCXProductQrcode, the two chained calls that end in the QR code
     * URL.
     */
    @EpoxyAttribute
    FaquanService faquanService;

    /**
     * Set by bind to the last picture of the last product. It becomes the poster's main image and
     * is left out of the per-picture saves.
     */
    @EpoxyAttribute
    String lastShareProductPic;

    /**
     * Set by bind to the last product in the list. Its name, description, spec, prices and ids
     * feed the poster and both service calls.
     */
    @EpoxyAttribute
    ShareProductDTO lastShareProductDTO;

    /**
     * Created in bind on the thread that runs bind. Worker threads send it message 0 to restore
     * the save button.
     */
    @EpoxyAttribute
    @Nullable
    Handler mSaveImageHandler;

    /**
     * Rebuilt on every bind as the flattened list of (sku, picture URL) pairs, in product order
     * and then picture order.
     */
    @EpoxyAttribute
    List<ShareImageDTO> shareImageDTOS;

    /**
     * Fills the row from shareMaterialDTO and installs all listeners. The listeners capture
     * holder, so they act on whichever views this bind targeted.
     */
    @Override
    public void bind(ModelHolder holder) {
        super.bind(holder);

        // Set before the null check, so the row stays clickable even without data.
        holder.faquan_item_layout.setOnClickListener(onClickListener);
        if(shareMaterialDTO != null) {
            StImageUtils.loadRoundUserAvatar(context, "", shareMaterialDTO.getAvatar(), holder.faquan_item_avatar_iv);
            holder.faquan_item_name_tv.setText(shareMaterialDTO.getAuthorNick());
            holder.faquan_item_share_num_tv.setText(shareMaterialDTO.getShareTimes() + "次分享");
            holder.faquan_item_share_date_tv.setText(shareMaterialDTO.getSuggest());
            holder.faquan_item_date_tv.setText(shareMaterialDTO.getReleaseTime());
            holder.faquan_item_content_tv.setText(shareMaterialDTO.getContent());

            // Fresh lists on every bind, so a recycled holder never shows pictures from an earlier
            // row.
            shareImageDTOS = new ArrayList<>();
            List<LocalMedia> mediaList = new ArrayList<>();
            List<ShareProductDTO> products = shareMaterialDTO.getProducts();
            // getProducts() must not return null, because size() is called on it directly.
            int productSize = products.size();
            if(productSize > 0) {
                //处理图片
                lastShareProductDTO = products.get(productSize - 1);
                // Flattening example: product A with pictures a0, a1 and product B with picture b0
                // gives shareImageDTOS [a0, a1, b0] and mediaList in the same order.
                // lastShareProductDTO becomes B and lastShareProductPic becomes b0.
                for (int i = 0; i < productSize; i++) {
                    List<String> pics = products.get(i).getPics();
                    for (int j = 0; j < pics.size(); j++) {
                        // True only for the final picture of the final product. If that product
                        // has no pictures, this never matches on this bind.
                        if(i == productSize - 1 && j == pics.size() - 1) {
                            lastShareProductPic = pics.get(j);
                        }
                        // shareImageDTOS feeds the grid adapter and mediaList feeds the preview.
                        // Both are appended together, so grid position n is preview index n.
                        shareImageDTOS.add(new ShareImageDTO(products.get(i).getSku(), pics.get(j)));
                        // Each picture becomes a LocalMedia with an image MIME type so
                        // PictureSelector can preview the remote URL.
                        LocalMedia media = new LocalMedia();
                        media.setPath(pics.get(j));
                        media.setMimeType(PictureMimeType.ofImage());
                        media.setPictureType(".JPEG");
                        mediaList.add(media);
                    }
                }
            }

            // Three columns: the seven pictures of one entry fill three rows (3 + 3 + 1).
            holder.faquan_item_pictures_gridview.setNumColumns(3);
            holder.faquan_item_pictures_gridview.setAdapter(new FaquanImageAdapter(context, shareImageDTOS));
            holder.faquan_item_pictures_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Opens the external preview at the tapped position. This relies on mediaList
                    // sharing shareImageDTOS's order.
                    PictureSelector.create(context).themeStyle(R.style.picture_default_style).openExternalPreview(position, mediaList);
                }
            });

            //保存
            mSaveImageHandler = new Handler() {
                // Runs on the looper of the thread that created it in bind. That is how the worker
                // thread's result reaches the button on the UI side.
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // 0 is the only code handled; success and every failure path send it to
                    // re-enable the button and restore its "保存图文" label.
                    if(msg.what == 0) {
                        holder.faquan_item_pictures_download_tv.setEnabled(true);
                        holder.faquan_item_pictures_download_tv.setText("保存图文");
                    }
                }
            };

            // The save flow disables the button while work runs and relies on message 0 to enable
            // it again. A failure that never sends 0 would leave the button disabled.
            holder.faquan_item_pictures_download_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The permission request completes asynchronously. The clipboard copy after
                    // subscribe runs at click time whether or not access is granted, and the
                    // granted branch copies the same text again.
                    new RxPermissions(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                        // Disabling here blocks a second tap from starting another
                                        // save until the handler re-enables the button.
                                        holder.faquan_item_pictures_download_tv.setEnabled(false);
                                        holder.faquan_item_pictures_download_tv.setText("正在保存图文...");
                                        //保存文字
                                        QJUtils.copyToClipboard(context, shareMaterialDTO.getContent());

                                        // Step one asks the service for a link key for the last
                                        // product and its campaign; step two turns that key into a
                                        // QR code image URL.
                                        faquanService.generateLink(lastShareProductDTO.getProductId(),
                                                lastShareProductDTO.getCampId(),
                                                lastShareProductDTO.getCampType())
                                                .subscribe(new ResponseSubscriber<ShareGenerateDTO>() {
                                                    @Override
                                                    protected void responseOnNext(ShareGenerateDTO response) {
                                                        faquanService.getXCXProductQrcode(response.getKey(),
                                                                            lastShareProductDTO.getCampId(),
                                                                            lastShareProductDTO.getCampType())
                                                                .subscribe(new ResponseSubscriber<String>() {
                                                                    @Override
                                                                    protected void responseOnNext(String response) {
                                                                        // A new thread is needed because FutureTarget.get()
                                                                        // blocks until Glide has fetched the bitmap, and
                                                                        // blocking the main thread is not allowed.
                                                                        new Thread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                try {
                                                                                    // The loop stops one short of the end only when the
                                                                                    // last product has pictures, as that final entry is the
                                                                                    // same URL as lastShareProductPic, which is drawn into
                                                                                    // the poster instead.
                                                                                    for(int i = 0; i < shareImageDTOS.size() - (lastShareProductDTO.getPics().isEmpty() ? 0 : 1); i++) {
                                                                                        ShareImageDTO shareImageDTO = shareImageDTOS.get(i);
                                                                                        // submit() starts a full-size bitmap load, and get()
                                                                                        // waits for it. An error surfaces as an
                                                                                        // ExecutionException and falls into the catch below.
                                                                                        FutureTarget<Bitmap> target = Glide.with(context)
                                                                                                .asBitmap()
                                                                                                .load(shareImageDTO.getImageUrl())
                                                                                                .submit();

                                                                                        // Each file name ends in the current milliseconds,
                                                                                        // so pictures saved in the same millisecond would
                                                                                        // produce the same path.
                                                                                        Bitmap memeryBitMap = target.get();
                                                                                        //保存图片到相册
                                                                                        QJImageUtils.saveImageToSD(context,
                                                                                                QJImageUtils.getScreenShotUri().getPath() +
                                                                                                        "fitness_screen_shot" + System.currentTimeMillis() + ".jpg", memeryBitMap, 100);
                                                                                    }

                                                                                    // Inflated with no parent and never attached, so the
                                                                                    // poster has no size until it is laid out
                                                                                    // explicitly.
                                                                                    View view = context.getLayoutInflater().inflate(R.layout.screen_shot_faquan_image, null);
                                                                                    // Lays out the detached poster at the screen's width
                                                                                    // and height so it can be rendered to a bitmap.
                                                                                    QJShareUtils.layoutView(view, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                                                                                    LinearLayout screenShotLayout = (LinearLayout)view.findViewById(R.id.screen_faquan_share_layout);
                                                                                    ImageView avatarIV = (ImageView)view.findViewById(R.id.screen_faquan_avatar_iv);
                                                                                    ImageView shareImage = (ImageView)view.findViewById(R.id.screen_faquan_image_iv);
                                                                                    TextView productName = (TextView)view.findViewById(R.id.screen_faquan_product_name_tv);
                                                                                    TextView productDesc = (TextView)view.findViewById(R.id.screen_faquan_product_desc_tv);
                                                                                    TextView productSpc = (TextView)view.findViewById(R.id.screen_faquan_product_attribute_tv);
                                                                                    TextView productPrice = (TextView)view.findViewById(R.id.screen_faquan_product_price_tv);
                                                                                    TextView productMemberPrice = (TextView)view.findViewById(R.id.screen_faquan_product_member_price_tv);
                                                                                    ImageView qrcode = (ImageView) view.findViewById(R.id.screen_faquan_product_qrcode_iv);

                                                                                    productName.setText(lastShareProductDTO.getName());
                                                                                    productDesc.setText(lastShareProductDTO.getDesc());
                                                                                    productSpc.setText(lastShareProductDTO.getSpc());
                                                                                    // setFlags replaces all paint flags, so the original
                                                                                    // price shows struck through and anti-aliased while
                                                                                    // the member price below stays plain.
                                                                                    productPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                                                                    productPrice.setText("¥" + lastShareProductDTO.getSourcePrice());
                                                                                    productMemberPrice.setText("¥" + lastShareProductDTO.getPrivilegePrice());

                                                                                    // A missing or empty avatar URL falls back to a
                                                                                    // bundled header image, set as the background rather
                                                                                    // than the image.
                                                                                    if(!StringUtils.isEmpty(userModel.getAvatarUrl())) {
                                                                                        FutureTarget<Bitmap> target = Glide.with(context)
                                                                                                .asBitmap()
                                                                                                .load(userModel.getAvatarUrl())
                                                                                                .submit();
                                                                                        avatarIV.setImageBitmap(target.get());
                                                                                    } else {
                                                                                        avatarIV.setBackgroundResource(R.mipmap.icon_header_woman);
                                                                                    }

                                                                                    // Empty when the last product had no pictures on
                                                                                    // this bind; the poster's main image is then left
                                                                                    // unset.
                                                                                    if(!StringUtils.isEmpty(lastShareProductPic)) {
                                                                                        FutureTarget<Bitmap> target = Glide.with(context)
                                                                                                .asBitmap()
                                                                                                .load(lastShareProductPic)
                                                                                                .submit();
                                                                                        shareImage.setImageBitmap(target.get());
                                                                                    }

                                                                                    // response is the QR code image URL from the second
                                                                                    // call. An empty string leaves the QR slot blank.
                                                                                    if(!StringUtils.isEmpty(response)) {
                                                                                        FutureTarget<Bitmap> target = Glide.with(context)
                                                                                                .asBitmap()
                                                                                                .load(response)
                                                                                                .submit();
                                                                                        qrcode.setImageBitmap(target.get());
                                                                                    }

                                                                                    // Renders only the screen_faquan_share_layout
                                                                                    // subtree of the poster into the bitmap that is
                                                                                    // saved next.
                                                                                    Bitmap bitmap = QJShareUtils.loadBitmapFromView(screenShotLayout);

                                                                                    //保存图片到相册
                                                                                    QJImageUtils.saveImageToSD(context,
                                                                                            QJImageUtils.getScreenShotUri().getPath() +
                                                                                                    "fitness_screen_shot" + System.currentTimeMillis() + ".jpg",
                                                                                            bitmap, 100);

                                                                                    // Sent from the worker thread before the handler
                                                                                    // message that restores the button.
                                                                                    ToastUtils.showShort("保存图文成功,请到手机相册查看");

                                                                                    Message msg = new Message();
                                                                                    msg.what = 0;
                                                                                    mSaveImageHandler.sendMessage(msg);
                                                                                } catch (InterruptedException | ExecutionException | IOException e) {
                                                                                    e.printStackTrace();
                                                                                    ToastUtils.showShort("保存图文失败");
                                                                                    // Same 0 as success, so the button comes back after
                                                                                    // a failure as well.
                                                                                    mSaveImageHandler.sendEmptyMessage(0);
                                                                                }
                                                                            }
                                                                        }).start();

                                                                    }

                                                                    // The QR code call failed: report it and restore the
                                                                    // button.
                                                                    @Override
                                                                    protected void responseOnError(int errCode, String msg) {
                                                                        ToastUtils.showShort("保存图文失败");
                                                                        mSaveImageHandler.sendEmptyMessage(0);
                                                                    }
                                                                });
                                                    }

                                                    // The link call failed, so the QR call never runs;
                                                    // the button is restored here.
                                                    @Override
                                                    protected void responseOnError(int errCode, String msg) {
                                                        ToastUtils.showShort("保存图文失败");
                                                        mSaveImageHandler.sendEmptyMessage(0);
                                                    }
                                                });
                                    } else {
                                        // Permission denied: only a rationale toast is shown. The
                                        // button was never disabled on this path, so no handler
                                        // message is needed.
                                        ToastUtils.showShort(R.string.permission_read_write_storge_rationale);
                                    }
                                }
                            });

                    //保存文字
                    QJUtils.copyToClipboard(context, shareMaterialDTO.getContent());
                }
            });

            // The two share buttons behave identically: both build and show the same poster
            // dialog.
            holder.faquan_item_share_weixin_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareImage();
                }
            });

            holder.faquan_item_share_circle_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareImage();
                }
            });
        }
    }

    /**
     * Builds the same poster as the save flow, but shows it in a ScreenShotShareDialog instead of
     * writing it to storage. It reads lastShareProductDTO, lastShareProductPic and
     * shareMaterialDTO, so it needs a bind with data first.
     */
    private void shareImage() {
        View view = context.getLayoutInflater().inflate(R.layout.screen_shot_faquan_image, null);
        QJShareUtils.layoutView(view, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        LinearLayout screenShotLayout = (LinearLayout)view.findViewById(R.id.screen_faquan_share_layout);
        ImageView avatarIV = (ImageView)view.findViewById(R.id.screen_faquan_avatar_iv);
        ImageView shareImage = (ImageView)view.findViewById(R.id.screen_faquan_image_iv);
        TextView productName = (TextView)view.findViewById(R.id.screen_faquan_product_name_tv);
        TextView productDesc = (TextView)view.findViewById(R.id.screen_faquan_product_desc_tv);
        TextView productSpc = (TextView)view.findViewById(R.id.screen_faquan_product_attribute_tv);
        TextView productPrice = (TextView)view.findViewById(R.id.screen_faquan_product_price_tv);
        TextView productMemberPrice = (TextView)view.findViewById(R.id.screen_faquan_product_member_price_tv);
        ImageView qrcode = (ImageView) view.findViewById(R.id.screen_faquan_product_qrcode_iv);

        // Text fields are filled at once on the calling thread; only the three image loads wait
        // for the QR code URL and the worker thread.
        productName.setText(lastShareProductDTO.getName());
        productDesc.setText(lastShareProductDTO.getDesc());
        productSpc.setText(lastShareProductDTO.getSpc());
        productPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        productPrice.setText("¥" + lastShareProductDTO.getSourcePrice());
        productMemberPrice.setText("¥" + lastShareProductDTO.getPrivilegePrice());

        //保存文字
        QJUtils.copyToClipboard(context, shareMaterialDTO.getContent());

        // Same two-step chain as saving: link key first, then QR code URL. Both error handlers are
        // empty, so a failed call ends the flow with no message.
        faquanService.generateLink(lastShareProductDTO.getProductId(),
                lastShareProductDTO.getCampId(),
                lastShareProductDTO.getCampType())
                .subscribe(new ResponseSubscriber<ShareGenerateDTO>() {
                    @Override
                    protected void responseOnNext(ShareGenerateDTO response) {
                        faquanService.getXCXProductQrcode(response.getKey(),
                                lastShareProductDTO.getCampId(),
                                lastShareProductDTO.getCampType())
                                .subscribe(new ResponseSubscriber<String>() {
                                    @Override
                                    protected void responseOnNext(String response) {
                                        try {
                                            // Glide's get() blocks, so the image loads and the
                                            // bitmap render run on a new thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        if(!StringUtils.isEmpty(userModel.getAvatarUrl())) {
                                                            FutureTarget<Bitmap> target = Glide.with(context)
                                                                    .asBitmap()
                                                                    .load(userModel.getAvatarUrl())
                                                                    .submit();
                                                            avatarIV.setImageBitmap(target.get());
                                                        } else {
                                                            avatarIV.setBackgroundResource(R.mipmap.icon_header_woman);
                                                        }

                                                        if(!StringUtils.isEmpty(lastShareProductPic)) {
                                                            FutureTarget<Bitmap> target = Glide.with(context)
                                                                    .asBitmap()
                                                                    .load(lastShareProductPic)
                                                            .submit();
                                                            shareImage.setImageBitmap(target.get());
                                                        }

                                                        if(!StringUtils.isEmpty(response)) {
                                                            FutureTarget<Bitmap> target = Glide.with(context)
                                                                    .asBitmap()
                                                                    .load(response)
                                                                    .submit();
                                                            qrcode.setImageBitmap(target.get());
                                                        }

                                                        // The poster is rendered only after all three images
                                                        // are set, because each get() waits for its load to
                                                        // finish.
                                                        Bitmap bitmap = QJShareUtils.loadBitmapFromView(screenShotLayout);

                                                        // The dialog is built on the worker thread, but show
                                                        // must run on the UI thread, hence runOnUiThread.
                                                        ScreenShotShareDialog dialog = ScreenShotShareDialog.create(bitmap);
                                                        context.runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                dialog.show(fragmentManager, "ScreenShotShareDialog");
                                                            }
                                                        });

                                                    } catch (InterruptedException | ExecutionException e) {
                                                        e.printStackTrace();
                                                        // Catches only interrupted or failed image loads;
                                                        // the poster and dialog are then skipped.
                                                        ToastUtils.showShort("分享图片生成失败");
                                                    }
                                                }
                                            }).start();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    protected void responseOnError(int errCode, String msg) {

                                    }
                                });
                    }

                    @Override
                    protected void responseOnError(int errCode, String msg) {

                    }
                });
    }

    /**
     * View references for one row, filled by the generated ViewBinder from faquan_item_layout. The
     * field names must match that binder.
     */
    static class ModelHolder extends BaseEpoxyHolder {

        LinearLayout faquan_item_layout;

        ImageView faquan_item_avatar_iv;
        TextView faquan_item_name_tv;
        TextView faquan_item_share_num_tv;
        TextView faquan_item_share_date_tv;
        TextView faquan_item_content_tv;
        ScrollGridView faquan_item_pictures_gridview;
        TextView faquan_item_date_tv;

        /**
         * The save button; its enabled state and text are toggled by the save flow and restored
         * through mSaveImageHandler.
         */
        TextView faquan_item_pictures_download_tv;

        ImageView faquan_item_share_weixin_iv;
        ImageView faquan_item_share_circle_iv;

    }
}
