/*
 * A base RecyclerView holder for news feed items, giving subclasses helpers to call while binding
 * and on clicks. Images load through Glide, with the requestOptions field as the default style.
 * bindImages replaces that field, so later loadImage calls on the same holder use its plain
 * center-crop options. bindSourceAndStatus writes a status label (打开, 下载中, 立即安装 or 立即下载) that
 * handleAppAction later reads back to decide what a click does, so the two must use these exact
 * strings. Clicks report monitor URLs through MonitorManager and then open a deep link, a web page
 * or an app.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_sdk.glide.RoundedCornersTransform;
import com.comm.common_sdk.utils.AppInfoUtils;
import com.comm.common_sdk.utils.RouterUtils;
import com.zalrilor.libary.download.TsDownloadUtils;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.jess.arms.utils.DeviceUtils;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.listener.XwNewsAdCloseListener;
import com.module.weathernews.util.XwNavigationUtil;
import com.sun.moon.weather.R;

import sdk.download.core.task.DownloadTask;
import sdk.instrument.shadow.wrapper.ToastShower;
import sdk.news.feed.monitor.MonitorManager;

public class XwBaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Default Glide options for loadImage: center-cropped, 5 dp rounded, with one drawable for
     * placeholder, fallback and error. The field is public and is overwritten by bindImages.
     */
    public RequestOptions requestOptions;
    /**
     * Set through setAdCloseListener; this class only stores it.
     */
    public XwNewsAdCloseListener adCloseListener;

    public XwBaseViewHolder(@NonNull View itemView) {
        super(itemView);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.xw_common_img_default_corner_5)
                .fallback(R.drawable.xw_common_img_default_corner_5)
                .error(R.drawable.xw_common_img_default_corner_5);
        // transforms replaces any earlier transformation. It applies CenterCrop first, then
        // RoundedCorners of 5 dp converted to pixels for this device.
        requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(TsDisplayUtils.dp2px(itemView.getContext(), 5)));
    }

    public void setAdCloseListener(XwNewsAdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
    }

    /**
     * Loads up to three images from image_urls in order. A view whose index is past the end of the
     * list is left untouched: a list of two URLs fills imageView1 and imageView2, and imageView3
     * keeps whatever it showed before.
     */
    public void bindImages(XwInfoItemBean info, ImageView imageView1, ImageView imageView2, ImageView imageView3) {
        if (info == null) return;

        // Overwrites the shared field, so this middle-image style stays in force for later
        // loadImage calls on this holder.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop())
                .placeholder(R.drawable.xw_common_img_default_corner_3)
                .fallback(R.drawable.xw_common_img_default_corner_3)
                .error(R.drawable.xw_common_img_default_corner_3);

        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(itemView.getContext(), TsDisplayUtils.dip2px(itemView.getContext(), 3));

        // The first and third transforms use complementary corner flags, and the middle image has
        // no rounding at all.
        roundedCornersTransform.setNeedCorner(true, false, true, false);
        RequestOptions firstOptions = new RequestOptions()
                .placeholder(R.drawable.xw_common_img_default_corner_3)
                .fallback(R.drawable.xw_common_img_default_corner_3)
                .error(R.drawable.xw_common_img_default_corner_3)
                .transform(new CenterCrop(), roundedCornersTransform);

        RoundedCornersTransform roundedCornersTransform2 = new RoundedCornersTransform(itemView.getContext(), TsDisplayUtils.dip2px(itemView.getContext(), 3));
        roundedCornersTransform2.setNeedCorner(false, true, false, true);
        RequestOptions thirdOptions = new RequestOptions()
                .placeholder(R.drawable.xw_common_img_default_corner_3)
                .fallback(R.drawable.xw_common_img_default_corner_3)
                .error(R.drawable.xw_common_img_default_corner_3)
                .transform(new CenterCrop(), roundedCornersTransform2);

        if (info.getImage_urls() != null && info.getImage_urls().size() > 0) {
            loadImageWithOptions(imageView1, info.getImage_urls().get(0), firstOptions);
        }

        if (info.getImage_urls() != null && info.getImage_urls().size() > 1) {
            loadImageWithOptions(imageView2, info.getImage_urls().get(1), requestOptions);
        }

        if (info.getImage_urls() != null && info.getImage_urls().size() > 2) {
            loadImageWithOptions(imageView3, info.getImage_urls().get(2), thirdOptions);
        }
    }

    public void loadImage(ImageView imageView, String url) {
        loadImageWithOptions(imageView, url, requestOptions);
    }

    /**
     * Swaps the segment 324x211 for 162x105, so a/324x211/b.jpg loads a/162x105/b.jpg. Null or
     * empty URLs pass through unchanged, and for a null model Glide shows the fallback drawable.
     */
    public void loadImageWithOptions(ImageView imageView, String url, RequestOptions options) {
        String realImageUrl = "";
        if (!TextUtils.isEmpty(url) && url.contains("324x211")) {
            realImageUrl = url.replace("324x211", "162x105");
        } else {
            realImageUrl = url;
        }

        Glide.with(itemView.getContext())
                .load(realImageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    /**
     * Shows the four ad views only for items whose ctype is "ad" and hides them for every other
     * item, which also resets a recycled holder. Any of the views may be null, and a null view is
     * skipped.
     */
    public void bindAdInfo(XwInfoItemBean newsData, TextView tvDesc, TextView itemAdTag, TextView tvViewCount, ImageView itemAdIcon) {
        if (newsData != null && TextUtils.equals(newsData.getCtype(), "ad")) {
            if (itemAdTag != null) {
                itemAdTag.setVisibility(View.VISIBLE);
            }
            if (itemAdIcon != null) {
                itemAdIcon.setVisibility(View.VISIBLE);
            }
            if (tvDesc != null) {
                tvDesc.setVisibility(View.VISIBLE);
            }
            if (tvViewCount != null) {
                tvViewCount.setVisibility(View.VISIBLE);

                // 从数据对象中获取浏览量数字
                int viewCount = newsData.getSee_nums();

                // Above 10000, the count is shown in units of 10000 with two decimals: 12345
                // becomes 1.2345 and then "1.23万人浏览". Exactly 10000 falls to the next branch as
                // "10000人浏览", and zero or a negative count hides the view.
                if (viewCount > 10000) {
                    // 将整数转换为带有两位小数的字符串
                    float viewCountFloat = viewCount / 10000.0f;
                    String formattedViewCount = String.format("%.2f", viewCountFloat);

                    // 拼接浏览量和文本
                    String displayText = formattedViewCount + "万人浏览";
                    tvViewCount.setText(displayText);
                } else if (viewCount > 0) {
                    // 将整数转换为字符串
                    String formattedViewCount = String.valueOf(viewCount);

                    // 拼接浏览量和文本
                    String displayText = formattedViewCount + "人浏览";
                    tvViewCount.setText(displayText);
                } else {
                    tvViewCount.setVisibility(View.GONE);
                }
            }
        } else {
            if (itemAdTag != null) {
                itemAdTag.setVisibility(View.GONE);
            }
            if (tvDesc != null) {
                tvDesc.setVisibility(View.GONE);
            }
            if (tvViewCount != null) {
                tvViewCount.setVisibility(View.GONE);
            }
            if (itemAdIcon != null) {
                itemAdIcon.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Sets the source, using a default text when it is empty, and the summary, using the title
     * when the summary is empty. It then picks the status label. Items whose template equals bqt
     * hide the status; other items show 打开 when package pn is installed and a download state
     * otherwise.
     */
    public void bindSourceAndStatus(XwInfoItemBean info, TextView tvSummary,
                                       TextView tvStatus, TextView tvSource, String bqt) {
        if (info == null) return;
        final String actionUrl = info.getActionUrl();
        String fileName = "";
        if (!TextUtils.isEmpty(info.getSource())) {
            tvSource.setText(info.getSource());
        } else {
            tvSource.setText("综合资讯");
        }

        String str = TextUtils.isEmpty(info.getSummary()) ? info.getTitle() : info.getSummary();
        tvSummary.setText(str);

        if (TextUtils.equals(info.getTemplate(), bqt)) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.getPn()) &&
                    AppInfoUtils.isAppInstalled(itemView.getContext(), info.getPn())) {
                tvStatus.setText("打开");
            } else {
                // With no action URL the method returns here, leaving the status view visible and
                // its text unchanged.
                if (TextUtils.isEmpty(actionUrl)) return;
                if (TextUtils.isEmpty(fileName)) {
                    // fileName is still empty at this point, so the name is always guessed from
                    // the URL with the APK MIME type. handleAppAction guesses the same way, so
                    // both build a DownloadTask for the same file.
                    fileName = URLUtil.guessFileName(actionUrl, "", "application/vnd.android.package-archive");
                }
                // The task is built only to query its state. Downloading is checked before
                // downloaded, and 立即下载 is shown only when neither holds.
                final DownloadTask downloader = new DownloadTask.Builder(itemView.getContext(), actionUrl).fileName(fileName).build();
                if (downloader.isDownloading()) {
                    tvStatus.setText("下载中");
                } else if (downloader.isDownloaded()) {
                    tvStatus.setText("立即安装");
                } else {
                    tvStatus.setText("立即下载");
                }
            }
        }
    }

    /**
     * Ignored on a null item or a fast repeated click. A non-empty deep link is always tried first
     * and, whether or not it launches, prevents the web page from opening. Only items without a
     * deep link report the click monitors and open the URL.
     */
    public void onItemClick(XwInfoItemBean info, final View view) {
        if (info == null || TsDoubleClickUtils.isFastDoubleClick()) return;
        boolean bLaunchDDLSuccess = true; // 深度链接是否成功
        boolean hasDeepLink = false;
        // 先调起深度链接
        if (!TextUtils.isEmpty(info.getDeepLinkUrl())) {
            hasDeepLink = true;
            // Any exception from parsing or startActivity, such as no activity handling the URI,
            // is caught and only marks the launch as failed.
            try {
                // 监测点击
                if (info.getAlMonitorUrls() != null) {
                    MonitorManager.getInstance().report(itemView.getContext(), info.getAlMonitorUrls());
                }
                // 调起深度链接
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse(info.getDeepLinkUrl());
                intent.setData(contentUrl);
                itemView.getContext().startActivity(intent);
            } catch (Exception e) {
                bLaunchDDLSuccess = false; //拉起失败
            }

            // 根据是否调起成功来监测
            if (bLaunchDDLSuccess) {
                if (info.getAlfMonitorUrls() != null) {
                    MonitorManager.getInstance().report(itemView.getContext(), info.getAlfMonitorUrls());
                }
            } else {
                if (info.getAlfMonitorUrls() != null) {
                    MonitorManager.getInstance().report(itemView.getContext(), info.getAlfMonitorUrls());
                }
            }
        }


        // 再打开网页
        if (hasDeepLink == false) {
            // 监测点击
            if (info.getClickMonitorUrls() != null) {
                MonitorManager.getInstance().report(itemView.getContext(), info.getClickMonitorUrls());
            }

            String url = info.getUrl();

            // Every occurrence of "news?" becomes "newsLatest?" unless info_source is "baidu", so
            // .../news?id=7 opens .../newsLatest?id=7.
            if (!TextUtils.isEmpty(url) && url.contains("news?") && !"baidu".equals(info.getInfo_source())) {
                url = url.replace("news?", "newsLatest?");
            }

            XwNavigationUtil.goToWebPage(url, info.getTitle());
        }
    }

    /**
     * 打开网页
     *
     * @param info
     */
    public void openWebPage(XwInfoItemBean info, final View view, boolean isVideo) {
        // Applies the same news? rewrite as onItemClick, then routes to the web page activity path
        // with the URL, title, a dark-font flag and isVideo.
        if (info == null || TsDoubleClickUtils.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        String url = info.getUrl();
        if (!TextUtils.isEmpty(url) && url.contains("news?") && !"baidu".equals(info.getInfo_source())) {
            url = url.replace("news?", "newsLatest?");
        }
        bundle.putString("url", url);
        bundle.putString("title", info.getTitle());
        bundle.putBoolean("isDarkFont", true);
        bundle.putBoolean("isVideo", isVideo);
        RouterUtils.navigation(itemView.getContext(), "/webPage/webpagenew/webpageactivity", bundle);
    }

    /**
     * 处理应用打开 下载 安装
     *
     * @param data
     * @param tvYidianInfoStatus
     */
    public void handleAppAction(XwInfoItemBean data, TextView tvYidianInfoStatus) {
        // Acts on the label that bindSourceAndStatus wrote, read back from tvYidianInfoStatus, and
        // only for Yidian items; for other items it does nothing.
        if (data == null) return;
        String fileName = "";
        if (data.isYidianInfo()) {
            final String actionUrl = data.getActionUrl();
            if (TextUtils.equals(tvYidianInfoStatus.getText().toString(), "打开")) { //点击打开
                launchApp(itemView.getContext(), data.getPn());
            } else if (TextUtils.equals(tvYidianInfoStatus.getText().toString(), "下载中")) {
                // 下载中不做处理
            } else if (TextUtils.equals(tvYidianInfoStatus.getText().toString(), "立即安装")) { // 安装
                if (TextUtils.isEmpty(fileName)) {
                    fileName = URLUtil.guessFileName(actionUrl, "", "application/vnd.android.package-archive");
                }
                // Rebuilds the task with the same URL and guessed file name as
                // bindSourceAndStatus, so its file path matches the task whose state was checked
                // there.
                final DownloadTask downloader = new DownloadTask.Builder(itemView.getContext(), actionUrl).fileName(fileName).build();
                TsDownloadUtils.install(itemView.getContext(), downloader.getFilePath());
            } else {
                // Any other label, whether 立即下载 or not, reports the cd and std monitor URLs. Only
                // 立即下载 also shows a toast and switches the label to 下载中, so a second tap falls
                // into the branch that does nothing.
                if (TextUtils.equals(tvYidianInfoStatus.getText().toString(), "立即下载")) { // 下载
                    ToastShower.show(Toast.makeText(itemView.getContext(), "开始下载", Toast.LENGTH_LONG));
                    tvYidianInfoStatus.setText("下载中");
                }
                //请求后台cd 和 std监测
                if (data.getCdMonitorUrls() != null) {
                    MonitorManager.getInstance().report(itemView.getContext(), data.getCdMonitorUrls());
                }

                if (data.getStdMonitorUrls() != null) {
                    MonitorManager.getInstance().report(itemView.getContext(), data.getStdMonitorUrls());
                }
            }
        }
    }

    private void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // activity, and the tap then does nothing.
        if (intent == null) return;
        context.startActivity(intent);
    }

    /**
     * Width is the screen width minus verticalSpace, and height keeps a 1.78 ratio: 1080 - 60 =
     * 1020 wide gives (int)(1020 / 1.78) = 573 high. The view's LayoutParams must be
     * MarginLayoutParams, or the cast throws.
     */
    public void adjustImageHeight(View view, Context context, int verticalSpace) {
        if (view == null) return;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenWidth(context) - verticalSpace;
        layoutParams.height = (int) (layoutParams.width / 1.78f);
        view.setLayoutParams(layoutParams);
    }
}
