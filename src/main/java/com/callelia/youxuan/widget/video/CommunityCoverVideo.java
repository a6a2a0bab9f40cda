package com.callelia.youxuan.widget.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player of a community feed: it shows the video's cover picture until it plays, with the
 * play count in the bottom left corner and the duration in the bottom right. Inside a list its
 * height follows its width at 16:9.
 */
public class CommunityCoverVideo extends StandardGSYVideoPlayer {

    // No field here has an initializer: init(Context) runs from the super constructor, before
    // initializers would, and they would undo what it set.
    private ImageView mCoverImage;
    private TextView mPlayTimesTv;
    private TextView mPlayDurationTv;

    public CommunityCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CommunityCoverVideo(Context context) {
        super(context);
    }

    public CommunityCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mPlayTimesTv = (TextView) findViewById(R.id.community_cover_play_times_tv);
        mPlayDurationTv = (TextView) findViewById(R.id.community_cover_duration_tv);

        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_community_cover;
    }

    /**
     * Loads the cover picture; res shows while it loads and when it fails.
     */
    public void loadCoverImage(String url, int res) {
        StImageUtils.loadCommonImage(getContext(), url, res, mCoverImage);
    }

    /**
     * The play count text, e.g. "12次播放"; empty text hides it.
     */
    public void setPlayTimes(String playTimes) {
        setLabel(mPlayTimesTv, playTimes);
    }

    /**
     * The duration text, e.g. "02:05"; empty text hides it.
     */
    public void setPlayDuration(String duration) {
        setLabel(mPlayDurationTv, duration);
    }

    private void setLabel(TextView label, String text) {
        if (label == null) {
            return;
        }
        label.setText(text);
        label.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height left open by the layout (wrap_content) follows the width at 16:9; fullscreen
        // and fixed heights stay as they are.
        if (!mIfCurrentIsFullscreen && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
