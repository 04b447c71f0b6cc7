/*
 * Builds and sends a user feedback form made of a reason text, a contact text, up to three photos
 * and device details gathered when the screen starts. imageList backs the horizontal photo strip
 * through ImageAdapter and ends with the shared addImageItem placeholder, which the picker event,
 * the camera result and the delete path each keep as the last entry. Photos come from the image
 * chooser as an ImagesPickedEvent on the EventBus, or from the camera through onActivityResult
 * with request code 10086. Submitting copies both texts into feedBackBean and hands the bean and
 * the list to XwFeedBackSubmitService; onSubmitResult or a CommitSuccessEvent then closes the
 * screen. Group names and keys passed to showQqGroups become tappable links below the form.
 */
package com.dranoza.main.modules.feedback.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.common_res.helper.BackStatusHelper;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.comm.common_sdk.cache.OsLbsCache;
import com.component.statistic.XtPageId;
import com.component.statistic.base.XtStatistic;
import com.component.statistic.helper.XtStatisticHelper;
import com.zalrilor.libary.utils.TsAppInfoUtils;
import com.zalrilor.libary.utils.TsDisplayUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.zalrilor.libary.utils.TsToastUtils;
import com.alviria.mach.business.feedback.XwFeedBackBean;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;
import com.dranoza.main.modules.feedback.bean.XwQQGroupEntity;
import com.dranoza.main.modules.feedback.mvp.presenter.XwFeedBackPresenter;
import com.dranoza.main.modules.feedback.service.XwFeedBackSubmitService;
import com.dranoza.main.modules.image.XwChooseImageMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.sun.moon.weather.R;

import app.main.core.modules.feedback.di.component.FeedBackComponent;
import app.main.core.modules.feedback.mvp.contract.FeedBackContract;
import app.shared.core.modules.event.ImagesPickedEvent;
import app.main.core.modules.widget.LoadingDialog;
import unnamed.StatusBarUtils;
import unnamed.ImmersiveUtils;
import app.main.core.utils.CommonUtils;
import app.main.core.utils.DeviceInfoUtils;
import com.comm.common_sdk.utils.ClickUtils;
import app.main.core.utils.PhotoChooseDialog;
import app.main.core.utils.PhotoFileUtils;
import app.shared.core.utils.PhotoStatHelper;
import app.lib.helper.PageStateHelper;
import app.common.event.feedback.CommitSuccessEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/main/feedBack")
public class XwFeedBackActivity extends BaseSettingActivity<XwFeedBackPresenter> implements FeedBackContract.View2 {
    /**
     * Placeholder rendered as the add-photo tile; initData sets its path to a marker, and the same
     * instance is re-appended after each list change so the adapter can treat the last position as
     * the add tile.
     */
    public XwImageInfoBean addImageItem = new XwImageInfoBean();
    /**
     * Photos in display order followed by addImageItem, so its size is the photo count plus one;
     * for example, size 4 means three photos.
     */
    public final ArrayList<XwImageInfoBean> imageList = new ArrayList<>();
    /**
     * Gets device details in fillDeviceInfo and the typed texts in buildFeedBack, then is passed
     * whole to the submit service.
     */
    public final XwFeedBackBean feedBackBean = new XwFeedBackBean();
    public ImageAdapter imageAdapter;
    /**
     * Photo limit; together with the placeholder the list is meant to hold at most maxPhotoCount +
     * 1 entries.
     */
    public final int maxPhotoCount = 3;
    /**
     * Minimum reason length for submitting; below it the submit button is drawn at 0.4 alpha.
     */
    public final int minReasonLength = 5;

    /**
     * Upper bound on the contact field, enforced by the editInfo watcher.
     */
    public static final int MAX_INFO_LENGTH = 50;

    public Context activityContext;
    public PageStateHelper permissionHelper;
    public View contentView;
    /**
     * Absolute path of the file handed to the camera in takePhoto, read back in onActivityResult
     * to add the captured photo.
     */
    public String capturedImagePath;
    /**
     * Created lazily by showLoadingDialog.
     */
    public LoadingDialog loadingDialog;

    @BindView(3963)
    public EditText editReason;
    @BindView(3961)
    public EditText editInfo;
    @BindView(3879)
    public RelativeLayout btnSubmit;
    @BindView(4002)
    public RecyclerView gv;
    @BindView(4558)
    public TextView tvNums;
    @BindView(3913)
    public ImageView backIv;

    @BindView(4139)
    public LinearLayout mLayoutQQGroup;

    public int isaccess;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.xw_activity_feed_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Returned by getPageStateHelper.
        permissionHelper = new PageStateHelper(this);
        // Registering lets onImagesSelected and onCommitSuccess receive posted events.
        EventBus.getDefault().register(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.activityContext = this;
        // The placeholder goes in before setupImageList, so the first bind already shows the add
        // tile.
        addImageItem.path = "add_image";
        imageList.add(addImageItem);
        Intent listIntent = getIntent();
        if (null != listIntent) {
            // A missing extra gives parent id 0.
            int parentId = listIntent.getIntExtra("parent_id", 0);
            feedBackBean.setParentId(parentId);
        }
        setupImageList();
        CommonUtils.bindInputCounter(activityContext, editReason, tvNums, 80);
        editReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Greater than minReasonLength - 1 means at least 5 characters: 4 characters stay
                // dimmed, 5 make the button opaque. This only changes appearance; onClick does the
                // real length check.
                if (s.length() > minReasonLength - 1) {
                    btnSubmit.setAlpha(1.0f);
                } else {
                    btnSubmit.setAlpha(0.4f);
                }
            }
        });
        editInfo.addTextChangedListener(new TextWatcher() {
            // Holds the sequence passed to beforeTextChanged so afterTextChanged can test its
            // length.
            private CharSequence lastText;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.lastText = s;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                // When the checked length exceeds 50, everything from index 50 on is deleted, so
                // 53 characters become 50; the text is written back and the cursor moved to the
                // end.
                if (this.lastText.length() > MAX_INFO_LENGTH) {
                    CommonUtils.toast("不能超过" + MAX_INFO_LENGTH + "个字符");
                    s.delete(MAX_INFO_LENGTH, s.length());
                    XwFeedBackActivity.this.editInfo.setText(s);
                    XwFeedBackActivity.this.editInfo.setSelection(s.length());
                }
            }
        });
        // Device details are captured once here, so the bean carries values from screen start, not
        // from submit time.
        fillDeviceInfo();
        mPresenter.loadQqGroupInfo();
    }

    private void fillDeviceInfo() {
        int width = TsDisplayUtils.getWidthPixels(activityContext);
        int height = TsDisplayUtils.getHeightPixels(activityContext);
        feedBackBean.setMachineVersion(TsAppInfoUtils.getVersionName());
        feedBackBean.setMachineType(DeviceInfoUtils.getModel());
        // Resolution is stored as width, "x", height in pixels; 1080 and 2340 give "1080x2340".
        feedBackBean.setResolvingPower(width + "x" + height);
        feedBackBean.setManufacture(DeviceInfoUtils.getManufacturer());
        feedBackBean.setPositionInfo(OsLbsCache.getAddress());
        // Read from the key-value store, falling back to an empty string when the key is absent.
        String networkType = TsMmkvUtils.getInstance().getString("LOCATION_NETWORK_KEY", "");
        feedBackBean.setNetworkType(networkType);
    }

    private void setupImageList() {
        imageAdapter = new ImageAdapter(imageList);

        // 创建LinearLayoutManager实例，传入Context和orientation参数，其中orientation表示排列方向，这里可以选择VERTICAL或HORIZONTAL
        // HORIZONTAL是用于水平滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        gv.setLayoutManager(layoutManager);
        gv.setAdapter(imageAdapter);
    }

    /**
     * Static entry point that lets ImageViewHolder delete buttons reach the private removeImageAt.
     */
    public static void deleteImage(XwFeedBackActivity activity, int position) {
        activity.removeImageAt(position);
    }

    @Subscriber
    public void onImagesSelected(ImagesPickedEvent event) {
        ArrayList<XwImageInfoBean> newList = event.getImages();
        // An empty or null pick leaves the current list untouched.
        if (!CommonUtils.isEmptyList(newList)) {
            // The event's images replace the current photos instead of being added to them, and
            // the placeholder is appended last again.
            imageList.removeAll(imageList);
            imageList.addAll(newList);
            imageList.add(addImageItem);
            if (null != imageAdapter) {
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    private void removeImageAt(int position) {
        // position comes from a bound delete button, which is hidden on the placeholder tile, so
        // only photo entries are removed.
        imageList.remove(position);
        if (null != imageAdapter) {
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void takePhoto() {
        // Size 4 is three photos plus the placeholder, the limit.
        if (imageList.size() == 4) {
            CommonUtils.showToast(activityContext, "最多3张");
        } else {
            Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // A null file means there is nowhere to write the image, and the user is told so.
            File file = PhotoFileUtils.createImageFile();
            if (file != null) {
                CommonUtils.log("file.getAbsolutePath():" + file.getAbsolutePath());
                this.capturedImagePath = file.getAbsolutePath();
                // The camera app receives a content URI from the "<package>.fileprovider"
                // authority rather than a raw file path.
                Uri uri = FileProvider.getUriForFile(this.activityContext, getActivity().getPackageName() + ".fileprovider", file);
                mIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // 10086 is matched again in onActivityResult.
                startActivityForResult(mIntent, 10086);
                // Set while the camera app is in front; onActivityResult clears it when the result
                // returns.
                BackStatusHelper.isRequestPermission = true;
            } else {
                CommonUtils.showToast(activityContext, "找不到内存卡");
            }
        }
    }

    @Override
    public void openImageChooser() {
        Intent chooseIntent = new Intent(activityContext, XwChooseImageMainActivity.class);
        ArrayList<XwImageInfoBean> selectedImages = new ArrayList<>();
        if (!CommonUtils.isEmptyList(imageList)) {
            if (imageList.size() >= 1) {
                // Copies every entry except the last, i.e. the photos without the placeholder; [A,
                // B, add] sends [A, B].
                for (int i1 = 0; i1 < imageList.size() - 1; i1++) {
                    selectedImages.add(imageList.get(i1));
                }
            }
        }
        chooseIntent.putExtra("images", selectedImages);
        // Passes the three-photo limit to the chooser.
        PhotoStatHelper.setMaxCount(3);
        startActivity(chooseIntent);
    }

    private XwFeedBackBean buildFeedBack() {
        // Reads the current texts at submit time; the device fields from fillDeviceInfo stay as
        // they were.
        feedBackBean.setContent(editReason.getText().toString());
        feedBackBean.setPhoneNumber(editInfo.getText().toString());

        return feedBackBean;
    }

    //提交回调
    @Override
    public void onSubmitResult(int isaccess) {
        // 1 means accepted, so the code shows a toast, closes the loading dialog and finishes. Any
        // other value re-enables submit, finishes and shows the failure toast.
        if (isaccess == 1) {
            CommonUtils.toast(getResources().getString(R.string.xt_feedback_submit_success_hint));
            hideLoadingDialog();
            killMyself();
        } else {
            btnSubmit.setClickable(true);
            killMyself();
            CommonUtils.toast(getResources().getString(R.string.xt_feedback_submit_fail_hint));
        }
    }

    @Subscriber
    public void onCommitSuccess(CommitSuccessEvent event) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home closes the screen; the event still goes on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the camera request started by takePhoto.
        if (requestCode == 10086) {
            CommonUtils.log(String.valueOf(requestCode));
            BackStatusHelper.isRequestPermission = false;

            // An empty path means takePhoto never got a file, so there is nothing to add.
            if (CommonUtils.isEmptyText(capturedImagePath)) {
                CommonUtils.showToast(activityContext, "拍照失败");
            } else {
                // On cancel or failure the list is left unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    if (!CommonUtils.isEmptyList(imageList)) {
                        int i = imageList.size();
                        XwImageInfoBean cameraImage = new XwImageInfoBean();
                        cameraImage.path = capturedImagePath;
                        // The new photo overwrites the placeholder slot and the placeholder is
                        // re-appended, so [A, add] becomes [A, photo, add].
                        imageList.set(i - 1, cameraImage);
                        imageList.add(addImageItem);
                        if (null != imageAdapter) {
                            imageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    @OnClick({R.id.btn_submit, R.id.commtitle_back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.commtitle_back) {
            finish();

        } else if (id == R.id.btn_submit) {
            // Checks run in order: network, repeated-tap guard, then minimum reason length. Each
            // failure returns before the button is disabled.
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                TsToastUtils.setToastStrShort(getResources().getString(R.string.xt_toast_string_tips_no_net));
                return;
            }

            if (ClickUtils.isFastClick()) return;
            if (editReason.getText().length() < minReasonLength) {
                String feedbackContent = activityContext.getResources().getString(R.string.xt_feedback_min_text_content_hint_prefix) + minReasonLength + activityContext.getResources().getString(R.string.xt_feedback_min_text_content_hint_suffix);
                TsToastUtils.setToastStrShortCenter(feedbackContent);
                return;
            }
            // showMessage and a failed onSubmitResult turn it back on.
            btnSubmit.setClickable(false);
            btnSubmit.setAlpha(0.4f);

            buildFeedBack();
            XtStatisticHelper.feedbackClick("提交", "反馈页面");
            Intent submitIntent = new Intent(activityContext, XwFeedBackSubmitService.class);
            // The list sent still ends with the placeholder entry.
            submitIntent.putExtra("photolist", imageList);
            // True only when there is an entry besides the placeholder: [add] gives false, [A,
            // add] gives true.
            submitIntent.putExtra("hasImage", CommonUtils.isEmptyList(imageList) || imageList.size() == 1 ? false : true);
            submitIntent.putExtra("bean", feedBackBean);
            // A failure to start the service is only printed, and the button then stays disabled.
            try {
                startService(submitIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holder for one tile of the photo strip; it looks up its child views on each bind.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }

        /**
         * Binds either a photo, center-cropped with 8dp rounded corners and a visible delete icon,
         * or the add tile when isAddImage is true.
         */
        public void bindImage(String path, boolean isAddImage, final int position) {
            ImageView iv = (ImageView) itemView.findViewById(R.id.iv);
            ImageView iv_del = (ImageView) itemView.findViewById(R.id.iv_del);

            iv.setVisibility(View.VISIBLE);
            if (isAddImage) {
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(XwFeedBackActivity.this).load(R.mipmap.xw_add_image).into(iv);
                iv_del.setVisibility(View.GONE);
                // The add tile is hidden once it sits at index 3 or later, meaning three photos
                // are already present.
                if(position >= maxPhotoCount){
                    iv.setVisibility(View.GONE);
                }
            } else {
                iv_del.setVisibility(View.VISIBLE);
                RoundedCorners roundedCorners = new RoundedCorners(TsDisplayUtils.dip2px(XwFeedBackActivity.this, 8.0F));
                RequestOptions options = new RequestOptions().transform(new CenterCrop(), roundedCorners);
                Glide.with(XwFeedBackActivity.this).load(path).apply(options).into(iv);
            }
            // The add caption follows the add tile's visibility, and the delete caption follows
            // the delete icon.
            itemView.findViewById(R.id.tv_add_image_word).setVisibility(isAddImage && iv.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            itemView.findViewById(R.id.tv_del_word).setVisibility(iv_del.getVisibility());

            // The listeners capture the bound position; after a delete, notifyDataSetChanged
            // rebinds every tile with fresh positions.
            iv_del.setOnClickListener(v -> {
                XwFeedBackActivity.deleteImage(XwFeedBackActivity.this, position);
            });

            iv.setOnClickListener(v -> {
                if (isAddImage) {
                    // More than three entries means the limit is reached, so a hint is shown
                    // instead of the dialog.
                    if (null != XwFeedBackActivity.this && !CommonUtils.isEmptyList(imageList) && imageList.size() > maxPhotoCount) {
                        String photoMaxHint = XwFeedBackActivity.this.getResources().getString(R.string.xt_feedback_max_photo_hint_prefix) + maxPhotoCount + XwFeedBackActivity.this.getResources().getString(R.string.xt_feedback_max_photo_hint_suffix);
                        CommonUtils.toast(photoMaxHint);
                        return;
                    }
                    PhotoChooseDialog photoDialog = new PhotoChooseDialog(XwFeedBackActivity.this, photoPickListener);
                    photoDialog.showDialog();
                }
            });
        }
    }

    /**
     * setupImageList passes imageList itself, so items and imageList are the same object and
     * getItemCount matches the positions read in onBindViewHolder.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        public List<XwImageInfoBean> items = new ArrayList<>();

        public ImageAdapter(List<XwImageInfoBean> items) {
            this.items = items;
        }

        public List<XwImageInfoBean> getItems() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull @NotNull ImageViewHolder holder, int position) {
            // The last position is the placeholder and is bound as the add tile with an empty
            // path.
            boolean isAddImage = position == imageList.size() - 1;
            if (isAddImage) {
                holder.bindImage("", true, position);
            } else {
                holder.bindImage(imageList.get(position).path, false, position);
            }
        }

        @Override
        @NonNull
        @NotNull
        public ImageViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(XwFeedBackActivity.this).inflate(R.layout.xw_image_fl, null);
            ImageViewHolder viewHolder = new ImageViewHolder(view);
            return viewHolder;
        }
    }

    /**
     * Picks the action by comparing the chosen text with the two option strings.
     */
    public final PhotoChooseDialog.PhotoChooseListener photoPickListener = new PhotoChooseDialog.PhotoChooseListener() {
        @Override
        public void onOptionSelected(String text) {
            if (getString(R.string.xt_fromphoto).equals(text)) {
                // The gallery path checks write storage permission: when it is missing the
                // presenter requests it, otherwise the chooser opens at once.
                int readPermission = ContextCompat.checkSelfPermission(getBaseContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (readPermission != PackageManager.PERMISSION_GRANTED) {
                    mPresenter.requestContactPermission(XwFeedBackActivity.this);
                } else {
                    openImageChooser();
                }
            } else if (getString(R.string.xt_takephoto).equals(text)) {
                // The camera option goes through the presenter's permission request instead of
                // calling takePhoto directly.
                mPresenter.requestFeedbackPermission(XwFeedBackActivity.this);
            }

        }

        @Override
        public void onPositionSelected(int position) {
        }

    };

    @Override
    public PageStateHelper getPageStateHelper() {
        return permissionHelper;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the page start in onResume, so each visible period is recorded.
        XtStatistic.onViewPageEnd("feedback_page", "set_page");
    }

    @Override
    public void onResume() {
        super.onResume();
        XtStatistic.onViewPageStart("feedback_page");
        XtPageId.getInstance().setPageId("feedback_page");

    }

    @Override
    public void showMessage(@NonNull String message) {
        CommonUtils.toast(message);
        // Re-enables submit after a presenter message so the user can try again.
        btnSubmit.setClickable(true);
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        ImmersiveUtils.setImmersive(this, false, isUseFullScreenMode());
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void launchActivity(@NotNull Intent intent) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the feedback component over the app component and injects this activity.
        FeedBackComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void hideLoadingDialog() {
        loadingDialog.close();
    }

    @Override
    public void showLoadingDialog(String loadingTips, long outTime) {
        // The dialog is created on first use and reused after that.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        loadingDialog.setTips(loadingTips);
    }

    @Override
    public void onQqGroupLoaded(XwQQGroupEntity data) {
    }

    /**
     * 根据群数据动态创建群，及设置群 点击的跳转
     *
     * @param qqGroups 群名称
     * @param keys     群密钥
     */
    @Override
    public void showQqGroups(List<String> qqGroups, List<String> keys) {

        // An empty or null list leaves the group layout as it is.
        if (qqGroups != null && qqGroups.size() > 0) {

            mLayoutQQGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < qqGroups.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // 4dp of space to the right of each link.
                params.rightMargin = TsDisplayUtils.dip2px(this, 4);
                // keys.get(i) pairs each name with the key at the same index, so keys needs at
                // least as many entries as qqGroups.
                mLayoutQQGroup.addView(createQqGroupView(qqGroups.get(i), keys.get(i)), params);
            }
        }
    }

    public TextView createQqGroupView(final String group, final String key) {
        TextView textView = new TextView(this);
        textView.setText(group);
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        textView.setTextColor(ContextCompat.getColor(this, R.color.app_theme_blue_color));
        View.OnClickListener qqGroupListener = v -> {
            // When offline, a tap only shows a toast.
            if (!TsNetworkUtils.isNetworkAvailable(getActivity())) {
                TsToastUtils.setToastStrShortCenter(getActivity().getResources().getString(R.string.xt_comm_network_error_tips));
                return;
            }
            XtStatisticHelper.feedbackClick("QQ群", "反馈页面");

            boolean isJoin = joinQqGroup(key);

            // If the group cannot be opened, the group name is copied to the clipboard and a hint
            // toast is shown.
            if (!isJoin) {
                ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("content", group);
                clipboardManager.setPrimaryClip(clipData);
                TsToastUtils.setToastStrShortCenter(getResources().getString(R.string.xt_feedback_qq_copy_hint));
            }
        };
        textView.setOnClickListener(qqGroupListener);
        return textView;
    }

    /**
     * 发起添加群流程。
     *
     * @param key 由手Q客户端传递的加群分享内容含有
     * @return 返回true表示呼起手Q成功，返回fals表示呼起失败
     */
    public boolean joinQqGroup(String key) {
        Intent intent = new Intent();
        // key is appended as-is to the end of the fixed URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // startActivity throws when no app handles the URI; the catch turns that into false.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }
}
