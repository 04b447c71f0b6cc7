/*
 * Submits user feedback in the background, either as text alone or together with the chosen
 * photos. onHandleIntent reads the "hasImage", "bean" and "photolist" extras and picks a path. The
 * photo path drops files that no longer exist, compresses each remaining path, collects the
 * results in one shared list, uploads them once the list is full, writes the joined URLs into the
 * bean, and then posts the bean as JSON. The text path posts the bean directly. Both success and
 * failure post a CommitSuccessEvent and show a centered toast.
 */
package com.dranoza.main.modules.feedback.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import com.comm.common_sdk.base.http.ApiCreator;
import com.comm.common_sdk.base.http.callback.LuckCallback;
import com.comm.common_sdk.base.response.BaseResponse;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.google.gson.Gson;
import com.alviria.mach.business.feedback.XwFeedBackBean;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;
import com.dranoza.main.updateVersion.XwWeatherUpgradeImp;
import com.service.upgrade.listener.OsUpgradeImageUploadCallback;
import com.sun.moon.weather.R;

import app.feedback.data.net.api.FeedbackApi;
import app.main.core.utils.CommonUtils;
import app.common.core.utils.NetworkUtils;
import app.common.event.feedback.CommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import image.compress.core.CompressListener;
import image.compress.core.CompressionFilter;
import image.compress.core.ImageCompressor;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * <pre>
 *     desc   : 反馈建议提交服务
 * </pre>
 */
public class XwFeedBackSubmitService extends IntentService {

    /**
     * Built once per service instance and shared by the text submit and the multipart upload.
     */
    public final FeedbackApi api = ApiCreator.createApi(FeedbackApi.class);

    public boolean hasImage;
    /**
     * 反馈实体数据
     */
    public XwFeedBackBean feedBackBean;
    /**
     * 已选择的图片数据
     */
    public ArrayList<XwImageInfoBean> imageInfoList = new ArrayList<>();
    /**
     * 处理图片压缩
     */
    public ImageCompressor imageCompressor;

    public XwFeedBackSubmitService(String name) {
        super(name);
    }

    public XwFeedBackSubmitService() {
        super("FeedBackSubmitService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        imageCompressor = new ImageCompressor();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Without the extra this defaults to false, so the text-only path is taken.
        hasImage = intent.getBooleanExtra("hasImage", false);
        feedBackBean = intent.getParcelableExtra("bean");
        if (hasImage) {
            // Replaces the initial empty list with the list passed by the caller.
            imageInfoList = (ArrayList<XwImageInfoBean>) intent.getSerializableExtra("photolist");
            compressPhotos(imageInfoList);
        } else {
            submitFeedbackText();
        }
    }

    /**
     * 压缩图片
     *
     * @param images 待压缩图片
     */
    private void compressPhotos(ArrayList<XwImageInfoBean> images) {
        // Shared by every compress listener of this batch; the upload fires when its size reaches
        // the image count.
        ArrayList<File> compressedFiles = new ArrayList<>();
        // This runs before counting, so the expected total matches the paths that are actually
        // compressed. If the list is empty afterwards, only the text is submitted.
        removeMissingFiles(images);
        if (!CommonUtils.isEmpty(images)) {
            int count = images.size();
            for (int i = 0; i < count; i++) {
                // The total is the list size after missing files were removed; for example, with 3
                // images the upload starts only when the third success or error result arrives.
                compressImage(images.get(i).path, images.size(), compressedFiles);
            }
        } else {
            submitFeedbackText();
        }
    }

    /**
     * 压缩图片
     *
     * @param path          路径
     * @param imagesSize    需要压缩的图片数量
     * @param compressFiles 已经压缩的图片集合
     */
    public void compressImage(String path, int imagesSize, ArrayList<File> compressFiles) {
        imageCompressor.with(this)
                .load(path)
                .ignoreBy(100)
                .filter(new CompressionFilter() {
                    @Override
                    public boolean apply(String sourcePath) {
                        // Rejects empty paths and GIFs, comparing the extension
                        // case-insensitively, so "A.GIF" is also excluded.
                        return !TextUtils.isEmpty(sourcePath) && !sourcePath.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new CompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        compressFiles.add(file);
                        if (compressFiles.size() == imagesSize) {
                            uploadImages2(compressFiles);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the uncompressed original is added instead, so the count
                        // still reaches the total and the upload is not stalled.
                        compressFiles.add(new File(path));
                        if (compressFiles.size() == imagesSize) {
                            uploadImages2(compressFiles);
                        }
                    }
                }).launch();
    }

    /**
     * 移除所有不存在的图片文件
     *
     * @param images 待检测的文件集合
     */
    private void removeMissingFiles(List<XwImageInfoBean> images) {
        // A null or empty list is left as it is.
        if (images != null && !images.isEmpty()) {
            Iterator<XwImageInfoBean> iterator = images.iterator();
            while (iterator.hasNext()) {
                XwImageInfoBean imageInfoBean = iterator.next();
                File imageFile = new File(imageInfoBean.path);
                if (!imageFile.exists()) {
                    // Removing through the iterator lets the list shrink while it is being walked
                    // without a ConcurrentModificationException.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 提交服务器建议反馈
     */
    private void submitFeedbackText() {
        Gson gson = new Gson();
        // Serializes the whole bean, including imgUrl when the image upload has set it.
        String json = gson.toJson(feedBackBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        enqueueCall(api.feedbackSuggestByService(requestBody), new LuckCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The same event is also posted on failure, so listeners are told the attempt
                // ended whatever its outcome.
                EventBus.getDefault().post(new CommitSuccessEvent());
                try {
                    // Resource lookup and the toast are wrapped because the service may already be
                    // gone when the callback runs; an exception is only logged.
                    TsToastUtils.setToastStrLongWithGravity(getResources().getString(R.string.xt_feedback_submit_success_hint), Gravity.CENTER);
                } catch (Exception e) {
                    TsLog.d("xzb", "onSuccess()->" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
                EventBus.getDefault().post(new CommitSuccessEvent());
                try {
                    // With no connection the network error text is shown; otherwise the generic
                    // failure text.
                    if (!NetworkUtils.isNetworkConnected(getApplicationContext())) {
                        TsToastUtils.setToastStrLongWithGravity(getResources().getString(R.string.xt_comm_network_error_tips), Gravity.CENTER);
                    } else {
                        TsToastUtils.setToastStrLongWithGravity(getResources().getString(R.string.xt_feedback_submit_fail_hint), Gravity.CENTER);
                    }
                } catch (Exception e) {
                    TsLog.d("xzb", "onFailure()->" + e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    private void uploadImages2(ArrayList<File> files) {

        for (File file : files) {
            TsLog.e("lpb-->"," test:"+file.getPath());
        }
        //上传图片
        XwWeatherUpgradeImp.Companion.getINSTANCE().uploadImages(files, new OsUpgradeImageUploadCallback() {
            @Override
            public void onComplete(List<String> imageUrls) {
                // If no URLs come back, the bean keeps its current imgUrl and the text is still
                // submitted.
                if (imageUrls != null && !imageUrls.isEmpty()) {
                    feedBackBean.setImgUrl(joinImageUrls(imageUrls));
                }
                submitFeedbackText();
            }
        });
    }

    /**
     * 将图片地址用逗号拼接 (跳过空地址)
     *
     * @param imageUrls 图片地址集合
     */
    private String joinImageUrls(List<String> imageUrls) {
        StringBuilder imgUrls = new StringBuilder();
        boolean first = true;
        // Empty entries are skipped without adding a separator; for example, ["a", "", "b"] gives
        // "a,b", and an empty or null list gives "".
        if (!CommonUtils.isEmpty(imageUrls)) {
            for (int i = 0; i < imageUrls.size(); i++) {
                String imageUrl = imageUrls.get(i);
                if (TextUtils.isEmpty(imageUrl)) {
                    continue;
                }
                if (!first) {
                    imgUrls.append(",");
                    imgUrls.append(imageUrl);
                } else {
                    imgUrls.append(imageUrl);
                    first = false;
                }
            }
        }

        return imgUrls.toString();

    }

    /**
     * 上传图片到服务器
     *
     * @param files 待上传图片
     */
    private void uploadImagesToServer(ArrayList<File> files) {
        Map<String, RequestBody> imageMap = new HashMap<>();
        for (File file : files) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the quoted part name and appends a filename parameter to the
            // multipart header. Because the map is keyed by file name, two files with the same
            // name leave only the last one.
            imageMap.put("files\"; filename=\"" + file.getName(), imageBody);
        }
        enqueueCall(api.uploadImages(imageMap), new LuckCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                try {
                    // When no data is returned, nothing is submitted. The data is cast to a list
                    // of strings without a check, and a failing cast lands in the catch below.
                    if (response != null && response.getData() != null) {
                        List<String> imageUrls = (List<String>) response.getData();
                        feedBackBean.setImgUrl(joinImageUrls(imageUrls));
                        submitFeedbackText();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    public void enqueueCall(Call call, Callback callback) {
        // A null call or callback is ignored and no request is sent.
        if (call == null || callback == null) {
            return;
        }
        call.enqueue(callback);
    }
}
