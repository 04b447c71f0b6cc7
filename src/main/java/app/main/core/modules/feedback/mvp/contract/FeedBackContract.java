/*
 * Defines what the feedback presenter may ask of its screen and what it needs from its model. The
 * screen reacts to permission outcomes and shows submit results, a loading dialog and QQ group
 * data. The model uploads picture files and submits the feedback, both as RxJava Observables.
 */
package app.main.core.modules.feedback.mvp.contract;

import android.app.Activity;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.UploadImageResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.alviria.mach.business.feedback.XwFeedBackBean;
import com.dranoza.main.modules.feedback.bean.XwQQGroupEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.io.File;
import java.util.List;

import app.lib.helper.PageStateHelper;
import io.reactivex.Observable;

/**
 * The feedback screen (View2), its presenter and its model.
 */
public interface FeedBackContract {
    interface View2 extends IView {
        Activity getActivity();

        PageStateHelper getPageStateHelper();

        /** Storage granted: open the picture chooser. */
        void openImageChooser();

        /** Camera granted: take a picture. */
        void takePhoto();

        /** 1 = submitted, anything else = failed. */
        void onSubmitResult(int isaccess);

        void showLoadingDialog(String loadingTips, long outTime);

        void hideLoadingDialog();

        void onQqGroupLoaded(XwQQGroupEntity data);

        void showQqGroups(List<String> qqGroups, List<String> keys);
    }

    interface Model extends IModel {
        /**
         * Takes the picture files to upload; the raw List type carries whatever the upload
         * response holds.
         */
        Observable<UploadImageResponse<List>> uploadImages(List<File> files);

        Observable<BaseResponse<WeatherResponseContent>> submitFeedback(XwFeedBackBean feedBackBean);
    }
}
