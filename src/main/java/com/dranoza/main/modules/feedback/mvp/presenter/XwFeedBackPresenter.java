/*
 * Drives a feedback screen's view from permission prompts, image uploads, feedback submission and
 * help-group info loading. Each permission request sets the shared
 * BackStatusHelper.isRequestPermission flag to true before the system prompt, and the callbacks
 * clear it once the user grants or refuses. Images go up first, and feedback is sent only if the
 * upload succeeds. Network calls run on the io scheduler, report back on the main thread, and are
 * bound to the view's lifecycle.
 */
package com.dranoza.main.modules.feedback.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.config.AppConfigMgr;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.service.videoplayer.OsDialogCallback;
import com.alviria.mach.business.feedback.XwFeedBackBean;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import app.weather.core.permission.PermissionHelper;
import app.main.core.modules.feedback.mvp.contract.FeedBackContract;
import app.main.core.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * One instance is scoped to the hosting activity. The model and view passed to the constructor are
 * held by BasePresenter as mModel and mRootView.
 */
@ActivityScope
public class XwFeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View2> {
    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public AppManager appManager;
    @Inject
    public ImageLoader imageLoader;
    @Inject
    public Application application;

    public final Dialog loadingDialog = null;

    @Inject
    public XwFeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The injected collaborators are released only after the base class has torn down, so nothing
     * should reach them after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public final Dialog retryDialog = null;

    public void requestFeedbackPermission(FragmentActivity activi) {
        // The flag is set before the prompt so that other code checking BackStatusHelper can tell
        // the app is showing a permission dialog. Grant, refusal, refusal with "never ask again"
        // and the never button each clear it again.
        BackStatusHelper.isRequestPermission=true;
        PermissionHelper.getInstance().requestFeedbackPermission(activi, new OsDialogCallback() {
            @Override
            public void onPermissionFailure(List<String> permissions) {
                BackStatusHelper.isRequestPermission=false;

            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                BackStatusHelper.isRequestPermission=false;

            }

            @Override
            public void onNeverClick(View v) {
                BackStatusHelper.isRequestPermission=false;

            }

            @Override
            public void onOkClick(View v) {
            }

            // The camera flow starts only once permission is granted.
            @Override
            public void onPermissionSuccess() {
                BackStatusHelper.isRequestPermission=false;
                mRootView.takePhoto();
            }
        });
    }

    /**
     * Follows the same flag pattern as requestFeedbackPermission, but on success it opens the
     * view's image chooser instead of the camera.
     */
    public void requestContactPermission(FragmentActivity activity) {
        BackStatusHelper.isRequestPermission=true;
        PermissionHelper.getInstance().requestContactPermission(activity, new OsDialogCallback() {
            @Override
            public void onPermissionFailure(List<String> permissions) {
                BackStatusHelper.isRequestPermission=false;

            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                BackStatusHelper.isRequestPermission=false;

            }

            @Override
            public void onNeverClick(View v) {
                BackStatusHelper.isRequestPermission=false;

            }

            @Override
            public void onOkClick(View v) {
            }

            @Override
            public void onPermissionSuccess() {
                BackStatusHelper.isRequestPermission=false;
                mRootView.openImageChooser();
            }
        });
    }

    /**
     * The upload is only checked for its success flag, and its payload is ignored. On a failed
     * response the view gets result 0 and no feedback is sent. Errors thrown by the stream are
     * passed to the injected errorHandler.
     */
    public void uploadImagesThenSubmit(ArrayList<XwImageInfoBean> imageList, XwFeedBackBean feedBackBean) {
        // Paths that no longer exist on disk are dropped here, so fewer files than selected
        // entries may be uploaded.
        ArrayList<File> imageFiles = toImageFiles(imageList);
        mModel.uploadImages(imageFiles)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<UploadImageResponse<List>>(errorHandler) {
                    @Override
                    public void onNext(UploadImageResponse<List> response) {
                        if (response.isSuccess()) {
                            submitFeedback(feedBackBean);
                        } else {
                            mRootView.onSubmitResult(0);
                        }
                    }
                });
    }

    private String joinWithComma(List list) {
        String s = "";
        if (!CommonUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    s = s + list.get(i);
                } else {
                    s = s + list.get(i) + ",";
                }
            }
        }
        return s;
    }

    /**
     * Can be called directly or after a successful upload from uploadImagesThenSubmit. The result
     * code passed to onSubmitResult is 1 on success and 0 on a failed response.
     */
    public void submitFeedback(XwFeedBackBean jtFeedBackBean) {
        // Connectivity is checked before the request is built. Offline, the view gets a fixed text
        // message and onSubmitResult is never called.
        if (CommonUtils.isNetworkAvailable(mRootView.getActivity())) {
            mModel.submitFeedback(jtFeedBackBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherResponseContent>>(errorHandler) {
                        @Override
                        public void onNext(BaseResponse<WeatherResponseContent> response) {
                            CommonUtils.log("response=" + response);
                            if (response.isSuccess()) {
                                mRootView.onSubmitResult(1);
                            } else {
                                mRootView.onSubmitResult(0);
                            }
                        }
                    });
        } else {
            mRootView.showMessage("您还没有连接网络");
        }
    }

    /**
     * Converts selected image entries into File objects. For example, a list of 3 entries yields
     * at most 2 files, and a list of 1 entry yields none.
     */
    private ArrayList<File> toImageFiles(ArrayList<XwImageInfoBean> imageList) {
        ArrayList<File> retList = new ArrayList<>();
        if (!CommonUtils.isEmpty(imageList)) {
            // the last entry is skipped
            for (int i = 0, p = imageList.size(); i < p - 1; i++) {
                File file = new File(imageList.get(i).path);
                // Missing files are skipped silently rather than failing the upload.
                if (!file.exists()) {
                    continue;
                }
                retList.add(file);
            }
        }
        return retList;
    }

    /**
     * Both config values must be non-empty. Otherwise the view is never asked to show groups.
     */
    public void loadQqGroupInfo() {
        String qqGroupNumber = AppConfigMgr.getQqGroupNumber();
        String qqGroupKey = AppConfigMgr.getQqGroupKey();
        if (!TextUtils.isEmpty(qqGroupNumber) && !TextUtils.isEmpty(qqGroupKey)) {
            // Each value is split on commas, so "a,b" gives two entries. The two lists are passed
            // as they are, and nothing checks that their lengths match.
            ArrayList<String> qqGroupNumbers = new ArrayList<>(Arrays.asList(qqGroupNumber.split(",")));
            ArrayList<String> qqGroupKeys = new ArrayList<>(Arrays.asList(qqGroupKey.split(",")));
            mRootView.showQqGroups(qqGroupNumbers, qqGroupKeys);
        }
    }
}
