/*
 * Lists the device's image folders. init stores the caller's selection in the shared
 * PhotoStatHelper or resets it. loadImages then queries MediaStore on a TaskExecutor thread,
 * groups each row by its parent directory name into imageFolders, and sends message 0 to handler
 * once the last row is read. The handler runs on the thread that created the activity and attaches
 * an ImageFolderAdapter to the list. Cancel posts a CloseEvent on EventBus, and every picker
 * screen registered for it, this one included, finishes.
 */
package com.dranoza.main.modules.image;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dranoza.main.modules.feedback.bean.XwImageFolderBean;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;
import com.sun.moon.weather.R;

import app.shared.core.modules.image.adapter.ImageFolderAdapter;
import app.shared.core.modules.event.CloseEvent;
import app.shared.core.utils.DimenUtils;
import app.shared.core.utils.PhotoStatHelper;
import app.shared.core.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class XwChooseImageMainActivity extends XwBaseImageActivity {
    public ListView listView;
    public TextView btnCancel;
    public List<XwImageFolderBean> imageFolders;
    public Toolbar toolBar;

    public static final String FOLDER_PATH_REGEX = ".*/(.*)/(.*.)";
    public final Context context = this;

    @Override
    public int getLayoutId() {
        return R.layout.xw_activity_choose_main_new;
    }

    @Override
    public void init() {
        // Registered so onCloseEvent receives CloseEvent; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        listView = findViewById(R.id.lv);
        listView.setDivider(null);
        listView.setSelector(android.R.color.transparent);
        listView.setCacheColorHint(0);

        // One dp converted to pixels, used as the divider height.
        final int dp_15 = DimenUtils.dpToPx(context, 1f);
        listView.setDividerHeight(dp_15);

        btnCancel = findViewById(R.id.btn_cancel);

        // A selection passed under "images" becomes the shared selection; without it the shared
        // state is reset.
        ArrayList<XwImageInfoBean> selectedImages = (ArrayList<XwImageInfoBean>) getIntent().
            getSerializableExtra("images");
        if (selectedImages == null) {
            PhotoStatHelper.reset();
        } else {
            PhotoStatHelper.selectedImages = selectedImages;
        }

        loadImages();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every screen subscribed to CloseEvent finishes, so the whole picker flow closes,
                // not just this screen.
                EventBus.getDefault().post(new CloseEvent());
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber
    public void onCloseEvent(CloseEvent event) {
        finish();
    }

    @Override
    public void setStatusBar() {
    }

    /**
     * A Handler built without a Looper binds to the creating thread. Activity fields are
     * initialised on the main thread, so setAdapter runs on the UI thread after the worker has
     * filled imageFolders.
     */
    public final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // 为listview设置数据
                listView.setAdapter(new ImageFolderAdapter(context, imageFolders));
            }
        }

    };

    /**
     * 开启一条线程，读取手机中所有的图片，并分类到不同的文件夹中
     */
    private final void loadImages() {
        TaskExecutor.execute(new Runnable() {

            @Override
            public void run() {
                // 查询手机中所有的图片
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media
                        .EXTERNAL_CONTENT_URI, null, null, null, null);
                // A fresh list is assigned on the worker thread; the handler reads it only after
                // message 0 arrives.
                imageFolders = new ArrayList<XwImageFolderBean>();

                // 遍历所有的图片
                while (cursor.moveToNext()) {
                    readImageCursor(cursor);
                    // The message is sent once, after the last row is added. With an empty cursor
                    // the loop body never runs, so no message is sent.
                    if (cursor.isLast()) {
                        handler.sendEmptyMessage(0);
                    }
                }
                cursor.close();
            }
        });
    }

    /**
     * Returns "no_name" when the path has fewer than two slashes before a file name, such as
     * "a.jpg" or "/a.jpg".
     */
    private String extractFolderName(String input) {
        Pattern pattern = Pattern.compile(FOLDER_PATH_REGEX);
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            return matcher.group(1); // 返回第一个括号内的匹配结果
        }

        return "no_name";
    }

    private void readImageCursor(Cursor cursor) {
        final XwImageInfoBean image = new XwImageInfoBean();
        String id = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        String dateAdd = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media
            .DATE_ADDED));

        image.id = id;
        image.path = path;
        // DATE_ADDED is read as a string and stored as-is.
        image.setDateadd(dateAdd);
        addImageToFolder(image);
    }

    private void addImageToFolder(XwImageInfoBean image) {
        String dir = extractFolderName(image.path);

        // Folders are matched by name only, so two directories with the same final segment share
        // one entry. Folder order follows the first image seen in each.
        for (XwImageFolderBean px : this.imageFolders) {
            if (dir.equals(px.getName())) {
                px.getImages().add(image);
                return;
            }
        }
        XwImageFolderBean imageFolder = new XwImageFolderBean();
        imageFolder.setName(dir);
        imageFolder.getImages().add(image);
        this.imageFolders.add(imageFolder);
    }
}
