/*
 * Collects one order item's review: a star rating with a text label, a comment text, and a grid of
 * picture tiles. The product constructor inflates the layout, looks up the views, wires listeners
 * and sets up the grid with drag reordering. Uploaded picture URLs are kept in picMap, keyed by
 * local path. getComment assembles the DTO from the current rating, text and those URLs, while
 * isAllPicUploaded checks the map against the adapter's paths. The view registers with RxBus on
 * creation and on reattach, unregisters on detach, and tracks this in busRegistered.
 */
package com.callelia.youxuan.qmall.ui.my.order.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alveren.stcore.base.rxbus.RxBus;
import com.alveren.stcore.hepler.StImageUtils;
import com.alveren.stcore.net.ResponseSubscriber;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.helper.recyclerhelper.ItemTouchHelperCallback;
import com.callelia.youxuan.common.upload.UploadService;
import com.callelia.youxuan.qmall.ui.my.order.adapter.AddFeedPhotoAdapter;
import com.callelia.youxuan.qmall.ui.my.order.dto.BaseOrderCommentDto;
import com.callelia.youxuan.qmall.ui.my.order.vo.QmallOrderItemVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderProductView extends LinearLayout {
    private QmallOrderItemVO product;

    /**
     * Indexed by star count minus one: 1 star maps to index 0 and 5 stars to index 4.
     */
    private static final String[] RATING_TEXTS = {"不喜欢", "一般般", "还不错", "满意", "非常满意"};

    private ImageView productImage;
    private TextView RatingText;
    private RatingBar productRating;
    private EditText commentEdit;
    private RecyclerView photoRecyclerView;

    public OrderProductView(Context context) {
        super(context);
    }

    public OrderProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrderProductView(Context context, QmallOrderItemVO product) {
        super(context);

        this.product = product;

        View orderProductView = LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_order, this, true);

        // Registered here as well as on attach; the flag stops onAttachedToWindow from registering
        // a second time.
        RxBus.getDefault().register(this);
        busRegistered = true;

        productImage = (ImageView) orderProductView.findViewById(R.id.product_image);
        productRating = (RatingBar) orderProductView.findViewById(R.id.product_rating);
        RatingText = (TextView) orderProductView.findViewById(R.id.rating_text);
        commentEdit = (EditText) orderProductView.findViewById(R.id.comment_edit);
        photoRecyclerView = (RecyclerView) orderProductView.findViewById(R.id.photo_recycler_view);

        commentEdit.clearFocus();
        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns: the text is not cut, and every further edit at 300 or more
                // characters shows the toast again.
                if (s.toString().length() >= 300) {
                    ToastUtils.showLong("评论不可以超过300个字哦");
                }
            }
        });

        String itemPic = product.getItemPic();
        if (StringUtils.isEmpty(itemPic)) {
            productImage.setImageResource(R.mipmap.shop_ic_goods);
        } else {
            StImageUtils.loadDefault(context, itemPic, productImage);
        }
        productRating.setNumStars(5);
        productRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The cast drops fractions, so 3.5 gives index 3 and the label at position 2. A rating
            // under 1, such as 0.5, is reset to one star with a notice, keeping index at least 1.
            // With numStars at 5 the index never exceeds 5, so RATING_TEXTS[index - 1] stays in
            // bounds.
            int index = (int) rating;
            if (index < 1) {
                productRating.setRating(1.0f);
                ToastUtils.showLong("评价最低为一颗星哦");
                index = 1;
            }
            RatingText.setText(RATING_TEXTS[index - 1]);
        });
        productRating.setOnDragListener(null);

        // 初始化图片Recycler view
        initPhotoRecyclerView();
    }


    private void initPhotoRecyclerView() {
        // The drag callback uses mItemTouchHelper, which is created further down; the lambda reads
        // the field only when invoked, so drags work once setup has finished.
        mAddFeedPhotoAdapter = new AddFeedPhotoAdapter(getContext(),
                holder -> {
                    mItemTouchHelper.startDrag(holder);
                });
        mAddFeedPhotoAdapter.setOnItemClickListener(view -> {
            showImageSelector();
        });

        photoRecyclerView.setHasFixedSize(true);
        photoRecyclerView.setAdapter(mAddFeedPhotoAdapter);
        // Three columns; auto-measure lets the grid size itself to its rows inside the enclosing
        // layout.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setAutoMeasureEnabled(true);
        photoRecyclerView.setLayoutManager(layoutManager);
        ItemTouchHelperCallback itemTouchHelperCallback = new ItemTouchHelperCallback(mAddFeedPhotoAdapter);
        mItemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        mItemTouchHelper.attachToRecyclerView(photoRecyclerView);
    }

    /**
     * The star count is truncated to an int, and pics holds only the URLs already in picMap, so
     * pictures whose upload has not succeeded are left out.
     */
    public BaseOrderCommentDto getComment() {
        BaseOrderCommentDto orderComment = new BaseOrderCommentDto();
        orderComment.setContent(commentEdit.getText().toString());
        orderComment.setItemId(product.getItemId());
        orderComment.setStar((int) productRating.getRating());
        // fixme  需要确保 所有图片全部上传完毕了才行
        orderComment.setPics(getUploadedPics());
        return orderComment;
    }

    public boolean isAllPicUploaded() {
        // Compares the finished uploads with the pictures the user added.
        boolean finished = getUploadedPics().size() == getLocalPics().size();
        if (finished) {
            LogUtils.d("lingyun", "本model所有图片已经上传完毕");
        } else {
            LogUtils.d("lingyun", "有图片没上传完毕");
        }
        return finished;
    }

    private List<String> getUploadedPics() {
        List<String> uploadedPics = new ArrayList<>(3);
        if (picMap != null && picMap.size() > 0) {
            // LinkedHashMap iteration yields URLs in the order their uploads succeeded, which need
            // not match the adapter's order.
            for (String localPath : picMap.keySet()) {
                uploadedPics.add(picMap.get(localPath));
            }
        }
        return uploadedPics;
    }

    /**
     * Returns a copy of the adapter's local picture paths, uploaded or not, in adapter order.
     */
    public List<String> getLocalPics() {
        return mAddFeedPhotoAdapter.getPaths();
    }

    /**
     * Maps each local picture path to its uploaded URL, with an entry added only after its upload
     * succeeds. It is initialized before the constructor body runs, despite its position.
     */
    private Map<String, String> picMap = new LinkedHashMap<>(3);

    private void showImageSelector() {
        // 图片选择尚未实现
    }

    private void uploadCommentPic(final String localPicPath) {
        List<String> single = new ArrayList<>();
        single.add(localPicPath);
        // Each picture is uploaded on its own under the evaluate type, so a response maps back to
        // exactly one local path.
        UploadService.uploadFile(single, "evaluate")
                .subscribe(new ResponseSubscriber<List<String>>() {
                    @Override
                    protected void responseOnNext(List<String> response) {
                        // Only a non-empty first URL is recorded; an empty list or blank URL
                        // leaves the picture counted as not uploaded.
                        if (response.size() >= 1) {
                            String uploaded = response.get(0);
                            if (!StringUtils.isEmpty(uploaded)) {
                                picMap.put(localPicPath, uploaded);
                                LogUtils.d("lingyun", "uploaded successful! now =  " + picMap);
                            }
                        }
                    }

                    @Override
                    protected void responseOnError(int errorCode, String errorMessage) {
                        // On failure only the message is shown and nothing is added to picMap, so
                        // isAllPicUploaded stays false for this picture.
                        ToastUtils.showLong(errorMessage);
                    }
                });
    }

    private ItemTouchHelper mItemTouchHelper;
    private AddFeedPhotoAdapter mAddFeedPhotoAdapter;
    /**
     * True while this view is registered with RxBus; it guards both register and unregister so
     * each happens once per attach cycle.
     */
    private boolean busRegistered;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!busRegistered) {
            RxBus.getDefault().register(this);
            busRegistered = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (busRegistered) {
            RxBus.getDefault().unregister(this);
            busRegistered = false;
        }
        super.onDetachedFromWindow();
    }


    public void removePhoto(int position) {
        // The path is read first because after remove the position refers to a different item, or
        // to none.
        String localUri = mAddFeedPhotoAdapter.getItem(position);

        mAddFeedPhotoAdapter.remove(position);

        // Dropping the map entry as well keeps the uploaded count in line with the local count; a
        // path that was never uploaded has no entry to remove.
        picMap.remove(localUri);
        LogUtils.d("lingyun", "after remove picMap = " + picMap.toString());
    }
}
