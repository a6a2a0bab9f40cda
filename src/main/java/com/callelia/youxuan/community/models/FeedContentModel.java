/*
 * Renders one community note as a list item: author avatar, name, relative publish time, optional
 * title, text, like and comment counts, and a media area. The media area is either an autoplaying
 * inline video or an image grid. bind fills the holder from noteVO and hands the media area to
 * showImageVideo, which picks video when a video source is present and images otherwise. The
 * holder keeps the subscription to a background duration lookup, so a rebind can cancel the
 * previous lookup before starting another.
 */
package com.callelia.youxuan.community.models;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.alveren.stcore.epoxy.BaseEpoxyHolder;
import com.alveren.stcore.hepler.StImageUtils;
import com.callelia.youxuan.R;
import com.callelia.youxuan.common.adapter.PhotoImageAdapter;
import com.callelia.youxuan.community.dto.NoteVO;
import com.callelia.youxuan.utils.QJAppInfoUtils;
import com.callelia.youxuan.utils.QJDateUtils;
import com.callelia.youxuan.utils.QJStringUtils;
import com.callelia.youxuan.widget.ScrollGridView;
import com.callelia.youxuan.widget.video.CommunityCoverVideo;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class FeedContentModel extends EpoxyModelWithHolder<FeedContentModel.ModelHolder> {

	/**
	 * One option builder per model; every bind with a video reconfigures it and applies it to
	 * whichever player the holder currently owns.
	 */
	GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

    Activity context;

    View.OnClickListener onClickListener;

    NoteVO noteVO;

    @Override
    public void bind(final ModelHolder holder) {
        super.bind(holder);
        // The click listener is set before the null check, so an item without a note still
        // responds to taps.
        holder.itemView.setOnClickListener(onClickListener);

        if (noteVO == null) {
            return;
        }

        StImageUtils.loadRoundUserAvatar(context, noteVO.getUsersex(), noteVO.getUserpic(), holder.feed_content_user_avatar_iv);
        holder.feed_content_user_name_tv.setText(noteVO.getUsername());

        // An empty creation time leaves the label's previous text in place, and a value that does
        // not parse with this pattern is only logged, leaving the text unchanged as well.
        if (!StringUtils.isEmpty(noteVO.getCreatetime())) {
            try {
                holder.feed_publish_time_tv.setText(QJDateUtils.getDisTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(noteVO.getCreatetime())));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        String title = noteVO.getTitle();
        // Hiding an empty title with GONE removes its space from the layout instead of leaving a
        // blank line.
        if (StringUtils.isEmpty(title)) {
            holder.feed_content_title_tv.setVisibility(View.GONE);
        } else {
            holder.feed_content_title_tv.setText(title);
            holder.feed_content_title_tv.setVisibility(View.VISIBLE);
        }

        holder.feed_content_content_tv.setText(noteVO.getContent());

        showImageVideo(holder, context, noteVO);

        // The like count is shown twice: as a bare number beside the like icon, and with a likes
        // suffix in the summary line. The comment count gets a comments suffix, so counts of 12
        // and 3 read as 12个赞 and 3条评论.
        holder.feed_content_praise_num_tv.setText(noteVO.getPraiseCount() + "");

        holder.feed_content_comment_praise_num_tv.setText(noteVO.getPraiseCount() + "个赞");
        holder.feed_content_comment_num_tv.setText(noteVO.getComm() + "条评论");
    }

    //判断加载图片或视频
	private void showImageVideo(ModelHolder holder, Activity context, NoteVO noteVO) {
		// A recycled holder may still have a duration lookup running for its previous note, and
		// cancelling it first keeps a late result from writing a stale duration onto this item's
		// player.
		if (holder.durationSubscription != null) {
			holder.durationSubscription.unsubscribe();
			holder.durationSubscription = null;
		}
		String uri = noteVO.getVideoSource();
		// Video wins over images: any non-empty video source shows the player and hides the grid,
		// whatever pictures the note also has.
		if (!StringUtils.isEmpty(uri)) {
			//显示视频的布局
			holder.feed_content_video_layout.setVisibility(View.VISIBLE);
			//隐藏图片的布局
			holder.feed_content_image_gridview.setVisibility(View.GONE);

			gsyVideoOptionBuilder
				.setIsTouchWiget(false)
				.setUrl(noteVO.getVideoSource())
				.setSetUpLazy(true)
				.setVideoTitle(noteVO.getTitle())
				.setCacheWithPlay(true)
				.setRotateViewAuto(false)
				.setRotateWithSystem(true)
				.setLockLand(false)
				.setShowFullAnimation(true)
				.setNeedLockFull(false)
				.setVideoAllCallBack(new GSYSampleCallBack() {
					@Override
					public void onPrepared(String url, Object... objects) {
						super.onPrepared(url, objects);

						//非全屏时静音
						if (!holder.feed_content_video_player.isIfCurrentIsFullscreen()) {
							// Inline playback is muted through the shared GSYVideoManager
							// instance. Sound comes on only while fullscreen and is muted again on
							// leaving it.
							GSYVideoManager.instance().setNeedMute(true);
							LogUtils.i("gsyvideo======>", "非全屏播放准备");
						}
					}

					@Override
					public void onQuitFullscreen(String url, Object... objects) {
						super.onQuitFullscreen(url, objects);
						GSYVideoManager.instance().setNeedMute(true);
						LogUtils.i("gsyvideo======>", "退出全屏");
					}

					@Override
					public void onEnterFullscreen(String url, Object... objects) {
						super.onEnterFullscreen(url, objects);
						GSYVideoManager.instance().setNeedMute(false);
						// The title goes to the current player's title view, which the inline
						// layout hides, and is taken from the callback's first extra argument.
						holder.feed_content_video_player.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
						LogUtils.i("gsyvideo======>", "进入全屏");
					}

					@Override
					public void onClickBlank(String url, Object... objects) {
						super.onClickBlank(url, objects);
						//点击空白处进入全屏
						if (!holder.feed_content_video_player.isIfCurrentIsFullscreen()){
							// A tap on the blank area of the inline player opens it fullscreen;
							// taps while already fullscreen do nothing here.
							holder.feed_content_video_player.startWindowFullscreen(context, true, true);
						}
					}

					@Override
					public void onAutoComplete(String url, Object... objects) {
						super.onAutoComplete(url, objects);
					}
				})
				.setStartAfterPrepared(true)
				.build(holder.feed_content_video_player);

			//视频的封面图
			holder.feed_content_video_player.loadCoverImage(noteVO.getVideoCover(), R.mipmap.banner_ic_empty);
			/**
			 * 设置播放次数
			 */
			holder.feed_content_video_player.setPlayTimes("");
			// The play count is looked up in the note's video map under the lowercase hex MD5 of
			// the video URL. With no map, or an empty one, the label keeps the empty text set just
			// above.
			if(noteVO.getVideoMap() != null && noteVO.getVideoMap().size() > 0){
				String videoMd5 = EncryptUtils.encryptMD5ToString(noteVO.getVideoSource()).toLowerCase();
				String desc = (String) noteVO.getVideoMap().get(videoMd5);
				// If trimZero throws, the play count label stays empty.
				try {
					desc = QJStringUtils.trimZero(desc, 0);
					holder.feed_content_video_player.setPlayTimes(desc + "次播放");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// The duration comes from an observable run on the IO scheduler, with results
			// delivered on the main thread. Errors and completion are ignored, so a failed lookup
			// leaves the duration label unchanged.
			holder.durationSubscription = QJAppInfoUtils.getRingDuring(noteVO.getVideoSource())
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<String>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {

						}

						@Override
						public void onNext(String s) {
							if (!StringUtils.isEmpty(s)) {
								int timeMs = Integer.parseInt(s);
								SimpleDateFormat dateFormat;
								// The string is read as milliseconds and formatted in GMT so it
								// maps to a clock time with no zone offset. For example, 75000
								// gives 01:15, and 3725000, being over an hour, gives 01:02:05.
								if (timeMs > 1000 * 60 * 60) {
									dateFormat = new SimpleDateFormat("HH:mm:ss");
								} else {
									dateFormat = new SimpleDateFormat("mm:ss");
								}
								// 时长按 GMT 格式化，避免时区偏移
								dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
								s = dateFormat.format(timeMs);
								holder.feed_content_video_player.setPlayDuration(s);
							}
						}
					});

            // 隐藏多余控件
            holder.feed_content_video_player.getTitleTextView().setVisibility(View.GONE);
            holder.feed_content_video_player.getBackButton().setVisibility(View.GONE);
			// Playback resumes from the note's saved position and starts as soon as the item is
			// bound.
			holder.feed_content_video_player.setSeekOnStart(noteVO.getPlayPosition());
			holder.feed_content_video_player.startPlayLogic();
		} else {
			//隐藏视频的布局
			holder.feed_content_video_layout.setVisibility(View.GONE);

			List<String> pic;
			// Thumbnails are preferred for the grid; the full picture list is used only when there
			// are no thumbnails.
			if (noteVO.getThumbnail().isEmpty()) {
				pic = noteVO.getPic();
			} else {
				pic = noteVO.getThumbnail();
			}
			if (pic.isEmpty()) {
				holder.feed_content_image_gridview.setVisibility(View.GONE);
			} else {
				//显示图片的布局
				holder.feed_content_image_gridview.setVisibility(View.VISIBLE);
				// A single image fills one column, while two or more are laid out three per row,
				// so five images take two rows.
				if (pic.size() == 1) {
					holder.feed_content_image_gridview.setNumColumns(1);
				} else {
					holder.feed_content_image_gridview.setNumColumns(3);
				}
				//设置图集适配器
				final List<LocalMedia> mediaList = new ArrayList<>();//存放图片的全路径，为预览准备
				// The preview list is built from the same list as the adapter and in the same
				// order, so a tapped grid position is also the index of the image to open in
				// preview.
				for (int i = 0; i < pic.size(); i++) {
					LocalMedia media = new LocalMedia();
					media.setPath(pic.get(i));
					media.setMimeType(PictureMimeType.ofImage());
					media.setPictureType(".JPEG");
					mediaList.add(media);
				}
				holder.feed_content_image_gridview.setVisibility(View.VISIBLE);
				final PhotoImageAdapter adapter = new PhotoImageAdapter(
					context, pic);
				holder.feed_content_image_gridview.setAdapter(adapter);

				holder.feed_content_image_gridview
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
												View view, int position, long id) {
							PictureSelector
								.create(context)
								.themeStyle(R.style.picture_default_style)
								.openExternalPreview(position,
									mediaList);
						}

					});
			}
		}
	}

    /**
     * Holds the item's views, which the view binder fills and clears, plus the pending duration
     * subscription, which only showImageVideo sets and cancels.
     */
    static class ModelHolder extends BaseEpoxyHolder {
        ImageView feed_content_user_avatar_iv;
        TextView feed_content_user_name_tv;
        TextView feed_publish_time_tv;
		TextView feed_content_title_tv;
        TextView feed_content_content_tv;
		ScrollGridView feed_content_image_gridview;
        RelativeLayout feed_content_video_layout;
		CommunityCoverVideo feed_content_video_player;
        ImageView feed_content_praise_iv;
        TextView feed_content_praise_num_tv;
        TextView feed_content_comment_num_tv;
		TextView feed_content_comment_praise_num_tv;
		Subscription durationSubscription;
    }
}
