/*
 * Builds the feedback form in code: a text field, a thumbnail row, a take-photo button and a
 * submit button, stacked vertically. Taking a photo creates a file, remembers its path and opens
 * the camera with that file as output. The host activity must forward the result to
 * chooserPicture, which turns the path into an XwImageInfoBean and a thumbnail. submit checks the
 * text length, packs the text, app version, device model, manufacturer and pictures into an Intent
 * for XwFeedBackSubmitService, and then clears the form.
 */
package com.dranoza.main.modules.feedback.mvp.widght;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.alviria.mach.business.feedback.XwFeedBackBean;
import com.bumptech.glide.Glide;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;
import com.dranoza.main.modules.feedback.service.XwFeedBackSubmitService;
import com.zalrilor.libary.utils.TsAppInfoUtils;

import java.io.File;
import java.util.ArrayList;

import app.main.core.utils.CommonUtils;
import app.main.core.utils.DeviceInfoUtils;
import app.main.core.utils.PhotoFileUtils;
import app.shared.core.utils.DimenUtils;

/**
 * The feedback form embedded in the help and feedback page (WeatherMainService.getFeedBackView): a
 * text of at least 5 characters, up to 3 camera pictures and a submit button that hands the feedback
 * to XwFeedBackSubmitService. The page forwards the camera's result here (chooserPicture).
 */
public class XwFeedBackView extends LinearLayout {
    /**
     * chooserPicture matches this code, so the host has to pass requestCode through unchanged.
     */
    private static final int REQUEST_CAMERA = 10086;
    private static final int MAX_PHOTO_COUNT = 3;
    private static final int MIN_REASON_LENGTH = 5;

    private final FragmentActivity activity;
    private final EditText editReason;
    private final LinearLayout photoRow;
    /**
     * Holds the pictures added so far; its size is what caps new photos at MAX_PHOTO_COUNT.
     */
    private final ArrayList<XwImageInfoBean> imageList = new ArrayList<>();
    /**
     * Path of the file handed to the camera. It is set just before the capture and cleared once
     * the picture is added, so a result with no pending path is ignored.
     */
    private String capturedImagePath;

    public XwFeedBackView(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
        setOrientation(VERTICAL);
        editReason = new EditText(activity);
        editReason.setHint("请描述您遇到的问题或建议（至少" + MIN_REASON_LENGTH + "个字）");
        addView(editReason);
        photoRow = new LinearLayout(activity);
        addView(photoRow);
        TextView addPhoto = new TextView(activity);
        addPhoto.setText("拍照添加图片");
        addPhoto.setOnClickListener(v -> takePhoto());
        addView(addPhoto);
        TextView submit = new TextView(activity);
        submit.setText("提交反馈");
        submit.setOnClickListener(v -> submit());
        addView(submit);
    }

    private void takePhoto() {
        // Checked before the camera opens: with 3 pictures already added, a fourth attempt only
        // shows a toast.
        if (imageList.size() >= MAX_PHOTO_COUNT) {
            CommonUtils.toast("最多" + MAX_PHOTO_COUNT + "张");
            return;
        }
        // A null file means no image file could be created, so the camera is not opened.
        File file = PhotoFileUtils.createImageFile();
        if (file == null) {
            CommonUtils.toast("找不到内存卡");
            return;
        }
        capturedImagePath = file.getAbsolutePath();
        // The authority is the package name plus ".fileprovider"; it must match a FileProvider
        // declared for the app, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        // The result goes to the activity's onActivityResult, not to this view, which is why
        // chooserPicture exists.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), REQUEST_CAMERA);
    }

    /** The camera's answer: a taken picture joins the form. */
    public void chooserPicture(int requestCode, int resultCode) {
        // A cancelled capture returns here with the path still set, and the next takePhoto
        // overwrites it.
        if (requestCode != REQUEST_CAMERA || resultCode != Activity.RESULT_OK || capturedImagePath == null) {
            return;
        }
        XwImageInfoBean image = new XwImageInfoBean();
        image.path = capturedImagePath;
        // Clearing the path means a repeated result cannot add the same picture twice.
        capturedImagePath = null;
        imageList.add(image);
        ImageView thumbnail = new ImageView(activity);
        // Each thumbnail is an 80 dp square, converted to pixels for this screen.
        int size = DimenUtils.dpToPx(activity, 80);
        photoRow.addView(thumbnail, new LayoutParams(size, size));
        Glide.with(activity).load(image.path).into(thumbnail);
    }

    private void submit() {
        String content = editReason.getText().toString();
        // The length counts UTF-16 chars of the untrimmed text, so spaces count: four characters
        // fail and five pass.
        if (content.length() < MIN_REASON_LENGTH) {
            CommonUtils.toast("反馈内容至少" + MIN_REASON_LENGTH + "个字");
            return;
        }
        XwFeedBackBean bean = new XwFeedBackBean();
        bean.setContent(content);
        bean.setMachineVersion(TsAppInfoUtils.getVersionName());
        bean.setMachineType(DeviceInfoUtils.getModel());
        bean.setManufacture(DeviceInfoUtils.getManufacturer());
        Intent intent = new Intent(activity, XwFeedBackSubmitService.class);
        // A separate copy goes into the extra, so clearing imageList below does not empty the list
        // the service receives.
        intent.putExtra("photolist", new ArrayList<>(imageList));
        // hasImage is false when no photo was added, and the photo list is then empty.
        intent.putExtra("hasImage", !imageList.isEmpty());
        intent.putExtra("bean", bean);
        activity.startService(intent);
        // The form resets as soon as the service is started, without waiting for the upload to
        // finish.
        editReason.setText("");
        imageList.clear();
        photoRow.removeAllViews();
    }
}
