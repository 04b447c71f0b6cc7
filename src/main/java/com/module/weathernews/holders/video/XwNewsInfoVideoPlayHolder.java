/*
 * Row that plays one video in the news video list. bind fills the text and the like state, then
 * setupPlayer sizes the player at 16:9, loads the cover with Glide, sets the play, cover and like
 * listeners, and auto-plays row 0 when no holder is active. When the bean has no URL,
 * requestVideoUrl sends a signed request and reads the uri from the response. It stores the uri on
 * the bean, sets up the player if the row still shows that video, and plays if this holder is
 * active and the player was waiting. activate, deactivate, onPause and onResume follow the base
 * holder's single-active-row scheme.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_sdk.base.http.CustomRxErrorHandler;
import com.comm.common_sdk.helper.HandlerHelper;
import com.comm.widget.helper.LottieHelper;
import com.component.osvideoplayer.PlayListener;
import com.component.osvideoplayer.XtQSVideoView;
import com.component.osvideoplayer.media.AndroidMedia;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.netlibrary.OsOkHttpWrapper;
import com.jess.arms.utils.ThirdViewUtil;
import com.module.weathernews.api.XwWeatherVideoService;
import com.module.weathernews.bean.XwWeatherVideoBean;
import com.module.weathernews.util.XwAesUtils;
import com.module.weathernews.util.XwShareMmkvUtils;
import com.module.weathernews.util.XwYiLanParams;
import com.sun.moon.weather.R;
import com.sun.moon.weather.R2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Retrofit;

public class XwNewsInfoVideoPlayHolder extends XwBaseNewsInfoVideoHolder{
    @BindView(R2.id.qs_videoview)
    public XtQSVideoView qsVideoView;
    @BindView(R2.id.view_cover)
    public View view_cover;
    @BindView(R2.id.iv_video_like)
    public ImageView iv_video_like;
    @BindView(R2.id.iv_video_like_lottie)
    public LottieAnimationView iv_video_like_lottie;
    @BindView(R2.id.tv_title)
    public TextView tv_title;
    @BindView(R2.id.tv_see_count)
    public TextView tv_see_count;
    @BindView(R2.id.tv_like_count)
    public TextView tv_like_count;
    @BindView(R2.id.tv_source)
    public TextView tv_source;
    @BindView(R2.id.tv_date)
    public TextView tv_date;
    @BindView(R2.id.layLike)
    public FrameLayout layLike;
    /**
     * Created in the constructor on the lottie view and started by the like clicks.
     */
    public LottieHelper likeHelper = null;
    /**
     * Asset path of the like animation; likeFolder holds its image assets.
     */
    public final String likeJsonPath = "likes/clicklike.json";
    public final String likeFolder = "likes/clicklike/";
    // 是否是被暂停的
    public boolean wasPlaying;
    /**
     * The bean bound last; bind compares it by identity to skip repeated binds.
     */
    public XwWeatherVideoBean videoBean;
    @BindView(R2.id.qs_video_parent)
    public CardView mParentCard;
    public static LottieHelper getLikeHelper(XwNewsInfoVideoPlayHolder XwNewsInfoVideoPlayHolder) {
        return XwNewsInfoVideoPlayHolder.likeHelper;
    }
    public static String getLikeJsonPath(XwNewsInfoVideoPlayHolder XwNewsInfoVideoPlayHolder) {
        return XwNewsInfoVideoPlayHolder.likeJsonPath;
    }
    public Context context;
    public XwNewsInfoVideoPlayHolder(Activity activity, @NonNull View itemView) {
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        // Binding must come before the lottie setup below, which reads the bound
        // iv_video_like_lottie field.
        ThirdViewUtil.bindTarget(this, itemView);
        iv_video_like_lottie.setImageAssetsFolder(likeFolder);
        likeHelper = new LottieHelper(iv_video_like_lottie);
    }
    public void bind(XwWeatherVideoBean videoBean, int position) {
        if (videoBean == null) {
            return;
        }
        // Rebinding the same bean object is skipped unless isNewData is set, so reattaching a row
        // does not restart its player.
        if (!videoBean.isNewData && videoBean == this.videoBean) {
            return;
        }
        // The like flag is stored under the videoId key and defaults to false.
        boolean isLiked = XwShareMmkvUtils.getInstance().getBoolean(videoBean.videoId, false);
        if (isLiked) {
            // A stored like adds 1 only to fresh data, and isNewData is cleared below, so the
            // count grows once per bean. For example, likeNum 10 with a stored like shows 11.
            if (videoBean.isNewData) {
                videoBean.likeNum++;
            }
        }
        videoBean.isNewData = false;
        this.position = position;
        this.videoBean = videoBean;
        // Resets a fade left from the recycled item before setupPlayer decides whether the cover
        // shows.
        cancelCoverAnimation();
        tv_title.setText(videoBean.subTitle);
        tv_see_count.setText("" + videoBean.pageView);
        tv_like_count.setText("" + videoBean.likeNum);
        tv_source.setText(videoBean.mediaName);
        tv_date.setText(videoBean.publishDate +" "+ videoBean.publishTime);
        iv_video_like.setImageResource(isLiked ? R.mipmap.xw_video_like_selected : R.mipmap.xw_video_like_normal);
        // The selected state is what the like click handlers check to allow only one like.
        iv_video_like.setSelected(isLiked);
        iv_video_like.setVisibility(View.VISIBLE);
        // The animation view stays hidden until a like click; INVISIBLE keeps its space in the
        // layout.
        iv_video_like_lottie.setVisibility(View.INVISIBLE);
        setupPlayer(videoBean, position);
    }
    /**
     * The player is sized as screen width minus 20 dp, at 16:9. For example, 1080 px width with 60
     * px of padding gives 1020 wide and 1020 * 9 / 16 = 573 high. The card gets LinearLayout
     * params and the video view gets FrameLayout params, which must match their parents' types.
     */
    public void setupPlayer(XwWeatherVideoBean videoBean, int position) {
        Activity activity = activityRef.get();
        View containerView = mParentCard;
        int horizontalPadding = TsDisplayUtils.dip2px(activity, 20f);
        int width = TsDisplayUtils.getWidthPixels(activity);
        int mWidth = ((width - horizontalPadding));
        int mHeight = mWidth * 9 / 16;
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                mHeight);
        qsVideoView.setLayoutParams(containerParams);
        containerView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                mHeight));
        // The recycled player's previous media is released before the new URL is set; the URL may
        // be empty until requestVideoUrl fills the bean.
        qsVideoView.release();
        qsVideoView.setDecodeMedia(AndroidMedia.class);
        qsVideoView.setUp(videoBean.videoUrl, "");
        RequestOptions requestOptions01 = new RequestOptions().transform(new CenterCrop())
                .placeholder(R.color.img_default_color)
                .fallback(R.color.img_default_color)
                .error(R.color.img_default_color);
        requestOptions01 = requestOptions01.transform(new RoundedCorners(2));
        Glide.with(activity)
                .load(videoBean.videoCover)
                .apply(requestOptions01)
                .into(qsVideoView.getCoverImageView());
        qsVideoView.setPlayListener(new PlayListener() {
            @Override
            public void onMode(int mode) {
                // Mode 101 sets the shared fullScreen flag, and any other mode clears it.
                fullScreen = mode == 101;
            }
            // 播放完成后滚动到下一条
            @Override
            public void onStatus(int status) {
                if (status == 5) {
                    // When quitWindowFullscreen returns true, the scroll is posted 500 ms later
                    // instead of running at once. position is read when the scroll runs, so a
                    // rebind in between uses the new position.
                    if(!qsVideoView.quitWindowFullscreen()){
                        scrollListTo(XwNewsInfoVideoPlayHolder.this.position, XwNewsInfoVideoPlayHolder.this.position+1);
                    }else{
                        HandlerHelper.postDelay(new Runnable() {
                            @Override
                            public void run() {
                                scrollListTo(XwNewsInfoVideoPlayHolder.this.position, XwNewsInfoVideoPlayHolder.this.position+1);
                            }
                        },500);
                    }
                }
            }
            @Override
            public void onEvent(int what, Integer... e) {
            }
        });
        // Both listeners are set again on every bind, replacing those of the previous item.
        bindCoverClick(view_cover);
        bindLikeClick();
        qsVideoView.enterFullMode = 0;
        // Only row 0 auto-plays, and only while no holder is active. It becomes playingHolder
        // directly, without startPlaying, and its cover is hidden at once without a fade.
        if (position == 0 && playingHolder == null) {
            view_cover.setVisibility(View.GONE);
            view_cover.setEnabled(false);
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            playingHolder = this;
            if (!TextUtils.isEmpty(qsVideoView.getUrl())) {
                Log.w("dkk", "==============>>> qsVideoView.getUrl() = " + qsVideoView.getUrl());
                qsVideoView.play();
            } else {
                // Without a URL, play() leaves the player waiting for a source, and playback
                // begins from the fetch callback.
                qsVideoView.play();
                requestVideoUrl();
            }
        } else {
            // Other rows keep an enabled, visible cover, so a tap runs scrollToPlaying.
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            view_cover.setEnabled(true);
            view_cover.setVisibility(View.VISIBLE);
        }
    }
    private void bindLikeClick() {
        // The activity is read once, when the listeners are set, and the like animation uses that
        // reference.
        Activity activity = activityRef.get();
        layLike.setOnClickListener (
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selected flag limits each bound row to one like. For example,
                        // likeNum 11 becomes 12, and the stored flag makes later binds show the
                        // row as liked.
                        if (!iv_video_like.isSelected()){
                            iv_video_like.setVisibility(View.INVISIBLE);
                            iv_video_like_lottie.setVisibility(View.VISIBLE);
                            int likeNumber = videoBean.likeNum;
                            // 更新miv_video_like 数量
                            iv_video_like.setSelected(true);
                            iv_video_like.setImageResource(R.mipmap.xw_video_like_selected);
                            likeNumber += 1;
                            videoBean.likeNum  = likeNumber;
                            tv_like_count.setText(likeNumber+"");
                            XwShareMmkvUtils.getInstance().putBoolean(videoBean.videoId, true);
                            if (XwNewsInfoVideoPlayHolder.getLikeHelper(XwNewsInfoVideoPlayHolder.this) != null) {
                                XwNewsInfoVideoPlayHolder.getLikeHelper(XwNewsInfoVideoPlayHolder.this)
                                        .start(activity, null, XwNewsInfoVideoPlayHolder.getLikeJsonPath(
                                                XwNewsInfoVideoPlayHolder.this));
                            }
                        }
                    }
                });
        // The count text repeats the heart's handler, so any change must be made in both.
        tv_like_count.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!iv_video_like.isSelected()){
                            iv_video_like.setVisibility(View.INVISIBLE);
                            iv_video_like_lottie.setVisibility(View.VISIBLE);
                            int likeNumber = videoBean.likeNum;
                            // 更新miv_video_like 数量
                            iv_video_like.setSelected(true);
                            iv_video_like.setImageResource(R.mipmap.xw_video_like_selected);
                            likeNumber += 1;
                            videoBean.likeNum  = likeNumber;
                            tv_like_count.setText(likeNumber+"");
                            XwShareMmkvUtils.getInstance().putBoolean(videoBean.videoId, true);
                            if (XwNewsInfoVideoPlayHolder.getLikeHelper(XwNewsInfoVideoPlayHolder.this) != null) {
                                XwNewsInfoVideoPlayHolder.getLikeHelper(XwNewsInfoVideoPlayHolder.this)
                                        .start(activity, null, XwNewsInfoVideoPlayHolder.getLikeJsonPath(
                                                XwNewsInfoVideoPlayHolder.this));
                            }
                        }
                    }
                });
    }
    @Override
    public void release() {
        // The player is both released and destroyed here, unlike setupPlayer, which only releases
        // it.
        if (qsVideoView != null) {
            qsVideoView.release();
            qsVideoView.destroy();
        }
        // The shared playingHolder is cleared whichever holder was playing, so the next bind of
        // row 0 auto-plays again.
        playingHolder = null;
    }
    @Override
    public void deactivate() {
        if (qsVideoView != null) {
            // A paused row gets the darker placeholder colour and its cover faded back in.
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_515151);
            qsVideoView.pauseAuto();
            animateCover(true);
        }
    }
    @Override
    public void activate() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            animateCover(false);
            // requestVideoUrl sends a request only when the bean's URL is still empty.
            requestVideoUrl();
        }
    }
    public void requestVideoUrl() {
        // The bean is captured so a late response fills the bean that was requested, even if the
        // holder has been rebound since.
        if (videoBean != null && TextUtils.isEmpty(videoBean.videoUrl) && !TextUtils.isEmpty(videoBean.videoId)) {
            Activity activity = activityRef.get();
            // 请求ID
            String videoId = videoBean.videoId;
            final XwWeatherVideoBean requestBean = videoBean;
            // 请求数据
            Map<String, Object> data = new HashMap<>();
            // 时间戳
            long ts = System.currentTimeMillis();
            String params = XwYiLanParams.createParams(itemView.getContext(), videoId);
            // access_key、timestamp、params、sign
            data.put("access_key", "");
            data.put("timestamp", ts);
            data.put("params", params);
            // The same ts goes into the body, the signature and the getVideoUrl call, so they
            // agree.
            data.put("sign", XwYiLanParams.createSign(params, ts));
            // 请求参数
            RequestBody body = RequestBody
                    .create(MediaType.parse("application/json;charset=utf-8"), TsGsonUtils.toJson(data));
            Retrofit retrofit = OsOkHttpWrapper.getInstance().getRetrofit();
            XwWeatherVideoService weatherVideoService = retrofit.create(XwWeatherVideoService.class);
            weatherVideoService.getVideoUrl(body,ts)
                    // 设置IO线程用于请求
                    .subscribeOn(Schedulers.io())
                    // 设置回调到UI线程
                    .observeOn(AndroidSchedulers.mainThread())
                    // 订阅
                    .subscribe(new ErrorHandleSubscriber<ResponseBody>(new CustomRxErrorHandler(activity).build()) {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                // 回调
                                String response = responseBody.string();
                                JSONObject jsonObject = new JSONObject(response);
                                // retcode
                                String retcode = jsonObject.optString("retcode");
                                String videoUrl = "";
                                if (retcode.equals("200")) {
                                    // data
                                    String data = jsonObject.optString("data");
                                    // 解码
                                    XwAesUtils aesUtils = new XwAesUtils("");
                                    String decodeData = aesUtils.decrypt(data);
                                    // 解析数据
                                    JSONArray dataJSONArray = new JSONArray(decodeData);
                                    // Only the first element's "uri" is used; an empty array
                                    // throws JSONException, which is caught and printed.
                                    JSONObject dataJSONObject = dataJSONArray.getJSONObject(0);
                                    videoUrl = dataJSONObject.optString("uri");
                                }
                                requestBean.videoUrl = videoUrl;
                                // The player is set up only if the holder still shows the
                                // requested videoId; otherwise only the bean receives the URL.
                                if (!TextUtils.isEmpty(videoUrl) && TextUtils.equals(videoId, videoBean.videoId)) {
                                    // setUp releases the player, so whether it was waiting is read first.
                                    boolean waiting = qsVideoView.isWaitPreparing();
                                    qsVideoView.setUp(videoUrl);
                                    // Playback starts only if this holder is still the active one
                                    // and the player was waiting. Otherwise the URL is set and
                                    // playback waits for activate.
                                    if (XwNewsInfoVideoPlayHolder.this == playingHolder) {
                                        if (waiting) qsVideoView.play();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // Failures are dropped here, and the bean keeps its empty URL for a later
                        // request.
                        @Override
                        public void onError(Throwable t) {
                        }
                    });
        }
    }
    /**
     * Repeats activate's steps without changing playingHolder.
     */
    public void resumePlayback() {
        if (qsVideoView != null) {
            qsVideoView.getDefaultCoverImageView().setImageResource(R.color.color_e8e8e8);
            qsVideoView.playAuto();
            animateCover(false);
            requestVideoUrl();
        }
    }
    @Override
    public boolean onBackPressed() {
        if (qsVideoView != null) {
            // Back presses go to the player; without a player this returns false.
            return qsVideoView.onBackPressed();
        }
        return false;
    }
    @Override
    public void onPause() {
        if (qsVideoView != null) {
            // Records whether the video was playing, so onResume restarts only a video that was
            // running at the last pause.
            wasPlaying = qsVideoView.isPlaying();
            qsVideoView.pauseAuto();
        }
    }
    @Override
    public void onResume() {
        if (wasPlaying && qsVideoView != null) {
            qsVideoView.play();
        }
    }
    public void onRecycled() {
    }
    public void onAttached() {
    }
    /**
     * The state value is passed to the player unchanged.
     */
    public void setPlayState(int state) {
        if (qsVideoView != null) {
            qsVideoView.handSetCurrentPlayState(state);
        }
    }
}
