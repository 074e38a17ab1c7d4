/*
 * Binds an ObnoLorVideoBean to a row and drives its player when the base holder makes this row the
 * auto-play row. setData stops any previous playback and animation before filling the texts and
 * cover. onResumeAuto fades the cover. It then either resumes a paused video or asks the enclosing
 * fragment, if that fragment implements BxVideosContract.View, for the play address. If no such
 * page is found, or the answer is empty, it plays the bean's own videoUrl. A late answer is
 * dropped if the row was rebound or another holder became the playing one. The other lifecycle
 * calls pass straight to the player.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.component.videoplayer.BxUtil;
import com.component.videoplayer.BxXtQSVideoView;
import com.module.weathernews.mvp.contract.BxVideosContract;
import com.obnolor.shida.R;
import com.obnolor.shida.tq.business.video.bean.ObnoLorVideoBean;

/**
 * A video of the news video channel: cover, title and length; it plays in place when it becomes the
 * playing row, from the address its page asks the backend for.
 */
public class BxNewsInfoVideoHolder extends BxBaseNewsInfoVideoHolder {
    public final BxXtQSVideoView videoView;
    public final ImageView coverImage;
    public final TextView titleText;
    public final TextView sourceText;
    public final TextView durationText;
    private ObnoLorVideoBean video;

    public BxNewsInfoVideoHolder(@NonNull View itemView, Activity activity) {
        super(itemView, activity, itemView.findViewById(R.id.info_video_cover_layout));
        videoView = itemView.findViewById(R.id.info_video_player);
        coverImage = itemView.findViewById(R.id.info_video_cover);
        titleText = itemView.findViewById(R.id.info_video_title);
        sourceText = itemView.findViewById(R.id.info_video_source);
        durationText = itemView.findViewById(R.id.info_video_duration);
        // The cover layout given to the base holder also serves as the tap target.
        setOnItemClickListener(mCoverView);
    }

    public void setData(ObnoLorVideoBean bean, int position) {
        video = bean;
        mPosition = position;
        cancelAlphaAnim();
        // Releasing the player first keeps a recycled row from carrying on with the previous
        // video.
        videoView.release();
        titleText.setText(bean.subTitle);
        sourceText.setText(bean.mediaName);
        // The bean's duration is in seconds and the helper takes milliseconds. For example, 95
        // becomes 95000.
        durationText.setText(BxUtil.stringForTime(bean.duration * 1000));
        // The cover is loaded only when the bean has a cover address.
        if (!TextUtils.isEmpty(bean.videoCover)) {
            Glide.with(itemView.getContext()).load(bean.videoCover).into(coverImage);
        }
    }

    public ObnoLorVideoBean getVideo() {
        return video;
    }

    /** Becomes the playing row: the cover fades and the video's address is asked for and played. */
    @Override
    public void onResumeAuto() {
        if (video == null) {
            return;
        }
        startCoverAnim(false);
        // A paused video resumes at once, without asking for its address again.
        if (videoView.currentState == BxXtQSVideoView.STATE_PAUSE) {
            videoView.play();
            return;
        }
        BxVideosContract.View page = findPage();
        if (page == null) {
            playUrl(video.videoUrl);
            return;
        }
        // Records which video was asked for, so the callback can tell whether the row has changed
        // since.
        final ObnoLorVideoBean asked = video;
        page.requestVideoUrl(asked.videoId, (videoId, url) -> {
            // Drops the answer if the row was rebound to another video or a different holder is
            // now the playing one.
            if (asked != video || sCurVideoPlayHolder != this) {
                return;
            }
            // An empty address from the page falls back to the address carried in the bean.
            playUrl(TextUtils.isEmpty(url) ? asked.videoUrl : url);
        });
    }

    private void playUrl(String url) {
        videoView.setUp(url, video.subTitle);
        videoView.play();
    }

    private BxVideosContract.View findPage() {
        try {
            // findFragment throws IllegalStateException when the view is not inside a fragment; in
            // that case findPage returns null and the bean's own address is played.
            Fragment fragment = FragmentManager.findFragment(itemView);
            return fragment instanceof BxVideosContract.View ? (BxVideosContract.View) fragment : null;
        } catch (IllegalStateException e) {
            return null;
        }
    }

    @Override
    public void onPauseAuto() {
        videoView.pause();
        // Pausing brings the cover back over the player.
        startCoverAnim(true);
    }

    @Override
    public void onPause() {
        videoView.pause();
    }

    @Override
    public void onResume() {
        if (videoView.currentState == BxXtQSVideoView.STATE_PAUSE) {
            videoView.play();
        }
    }

    @Override
    public boolean onBackPressed() {
        return videoView.onBackPressed();
    }

    @Override
    public void onDestroyed() {
        videoView.destroy();
    }
}
