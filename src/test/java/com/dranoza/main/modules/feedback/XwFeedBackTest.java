/*
 * Tests the feedback screen and the embeddable feedback form end to end against HomeTestEnv's
 * server. setUp writes one small file under the cache's DCIM/Camera folder and registers Gallery
 * as the MediaStore provider, so the image picker lists exactly that file. A submit tap only
 * queues XwFeedBackSubmitService, so the tests build the service and call onHandleIntent
 * themselves, then poll the server's recorded feedbacks. Other tests cover a follow-up feedback
 * opened with a parent id, the contact length cap, the three-photo limit and the minimum text
 * length.
 */
package com.dranoza.main.modules.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.comm.common_sdk.utils.ClickUtils;
import com.dranoza.main.modules.feedback.bean.XwImageInfoBean;
import com.dranoza.main.modules.feedback.mvp.ui.activity.XwFeedBackActivity;
import com.dranoza.main.modules.feedback.mvp.widght.XwFeedBackView;
import com.dranoza.main.modules.feedback.service.XwFeedBackSubmitService;
import com.dranoza.main.modules.image.XwChooseImageMainActivity;
import com.dranoza.main.modules.image.XwImageFolderDeatilsActivity;
import com.jess.arms.base.BaseApplication;
import com.service.main.WeatherMainService;
import com.sun.moon.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

/** The feedback screen (/main/feedBack): a text and a picked photo reach the server; the form's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XwFeedBackTest {
    /**
     * Holds the application and the server; closed after each test.
     */
    private HomeTestEnv env;
    private File photo;

    /** The gallery: one picture in DCIM/Camera. */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; setUp assigns it before
         * registering the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED});
            // The row holds an id, the file path and a date-added value; only the path changes
            // from test to test.
            cursor.addRow(new Object[]{"1", path, "1700000000"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // Kept under the app's cache dir; the folder name Camera is what the folder page title is
        // later expected to show.
        File dir = new File(env.app.getCacheDir(), "DCIM/Camera");
        dir.mkdirs();
        photo = new File(dir, "a.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a short fixed byte sequence so the file exists and is not empty.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        Gallery.path = photo.getAbsolutePath();
        // Registered under MediaStore.AUTHORITY so the picker's MediaStore queries reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        shadowOf(env.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Thread.sleep(ClickUtils.CLICK_INTERVAL_MS + 1);   // the last test's tap on 提交 is no fast second tap of this one
    }

    @After
    public void tearDown() {
        env.close();
    }

    /**
     * Takes the activity that from started last, checks its class and builds it from that same
     * intent so its extras arrive; fails with "nothing started" if there is none.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private XwFeedBackActivity open() {
        // Opens by route as the app does; the started intent is then built by hand because
        // Robolectric only records it.
        ARouter.getInstance().build("/main/feedBack").navigation(env.app);
        Intent intent = shadowOf(env.app).getNextStartedActivity();
        ActivityController<XwFeedBackActivity> controller = Robolectric.buildActivity(XwFeedBackActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void textAndPickedPhotoReachTheServer() throws Exception {
        XwFeedBackActivity feedback = open();
        // The reason and the contact are checked later as content and phoneNumber on the server.
        feedback.editReason.setText("定位城市总是不准确");
        feedback.editInfo.setText("13800000000");

        // add tile -> "from the gallery" -> folder list -> the folder -> tick the photo -> send
        feedback.photoPickListener.onOptionSelected(feedback.getString(R.string.xt_fromphoto));
        XwChooseImageMainActivity chooser = next(feedback, XwChooseImageMainActivity.class);
        ListView folders = chooser.findViewById(R.id.lv);
        // The folder list fills from a background query, so the test waits for exactly one folder.
        HomeTestEnv.waitFor(() -> folders.getAdapter() != null && folders.getAdapter().getCount() == 1);
        // Builds row 0 straight from the adapter and clicks it, with no layout of the ListView.
        folders.getAdapter().getView(0, null, folders).performClick();
        XwImageFolderDeatilsActivity folder = next(chooser, XwImageFolderDeatilsActivity.class);
        assertEquals("Camera", folder.tvTitle.getText().toString());
        GridView grid = folder.gv;
        grid.getAdapter().getView(0, null, grid).performClick();
        // The counter shows one ticked photo.
        assertEquals("1", folder.tvImagenums.getText().toString());
        folder.btnSend.performClick();
        // Lets the chosen photo get back to the feedback screen before its list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Two entries: the picked photo and the add tile.
        assertEquals(2, feedback.imageList.size());
        assertTrue(chooser.isFinishing());

        feedback.btnSubmit.performClick();
        Intent submit = shadowOf(env.app).getNextStartedService();
        assertEquals(XwFeedBackSubmitService.class.getName(), submit.getComponent().getClassName());
        // The service is built and its onHandleIntent called on this thread, so the upload runs
        // here.
        XwFeedBackSubmitService service = Robolectric.buildIntentService(XwFeedBackSubmitService.class, submit).create().get();
        service.onHandleIntent(submit);

        // Waits both for the server's record and for the screen to close after the submit.
        HomeTestEnv.waitFor(() -> env.server.feedbacks().size() == 1 && feedback.isFinishing());
        Map<String, Object> received = env.server.feedbacks().get(0);
        assertEquals("定位城市总是不准确", received.get("content"));
        assertEquals("13800000000", received.get("phoneNumber"));
        // Only the one picked photo is uploaded, not the add tile.
        assertEquals(1, ((List<?>) received.get("images")).size());
    }

    /** Runs the feedback service the last tap started, as the system would. */
    private void runSubmitService() {
        // The service intent that the submit tap queued.
        Intent submit = shadowOf(env.app).getNextStartedService();
        XwFeedBackSubmitService service = Robolectric.buildIntentService(XwFeedBackSubmitService.class, submit).create().get();
        service.onHandleIntent(submit);
    }

    /** The help page's form takes one picture with the camera; returns the picture's file. */
    private File takePhoto(XwFeedBackView form, FragmentActivity page) throws Exception {
        // Files already in Pictures are noted so the file made for this capture can be told apart
        // afterwards.
        File dir = env.app.getExternalFilesDir("Pictures");
        java.util.List<File> before = dir.exists() ? java.util.Arrays.asList(dir.listFiles()) : java.util.Collections.emptyList();
        form.getChildAt(2).performClick();   // 拍照添加图片
        // The camera intent is only recorded, never handled, so the test writes the picture
        // itself.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(page).getNextStartedActivityForResult().intent.getAction());
        File picture = null;
        // The file not in before is the one the form created for the camera; if several are new,
        // the last one listed wins.
        for (File f : dir.listFiles()) {
            if (!before.contains(f)) picture = f;
        }
        try (FileOutputStream out = new FileOutputStream(picture)) {   // the camera writes the picture
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        // Delivers a successful camera result to the form with request code 10086, after which the
        // form takes up the written picture.
        form.chooserPicture(10086, Activity.RESULT_OK);
        return picture;
    }

    /** Submits the help page's form with this text and runs the service; returns what the server received. */
    private Map<String, Object> submit(XwFeedBackView form, String text) throws Exception {
        // Earlier submissions are counted so the new one is found by index, even after earlier
        // calls in the same test.
        int received = env.server.feedbacks().size();
        ((EditText) form.getChildAt(0)).setText(text);
        form.getChildAt(3).performClick();   // 提交反馈
        runSubmitService();
        // Polls until exactly one more feedback has reached the server.
        HomeTestEnv.waitFor(() -> env.server.feedbacks().size() == received + 1);
        return env.server.feedbacks().get(received);
    }

    @Test
    public void theHelpPageFormSendsAPhotoOnceAndTheTextEvenWhenThePhotoIsGone() throws Exception {
        WeatherMainService main = ARouter.getInstance().navigation(WeatherMainService.class);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwFeedBackView form = (XwFeedBackView) main.getFeedBackView(page);

        takePhoto(form, page);
        // The first submit carries the photo just taken.
        assertEquals(1, ((List<?>) submit(form, "第一条反馈内容").get("images")).size());
        // the next feedback does not send the first one's photo again
        assertEquals(0, ((List<?>) submit(form, "第二条反馈内容").get("images")).size());
        // a photo deleted before the submit: the text still arrives
        assertTrue(takePhoto(form, page).delete());
        // The photo file was deleted before this submit, so only the text is checked.
        assertEquals("第三条反馈内容", submit(form, "第三条反馈内容").get("content"));
    }

    @Test
    public void theMainServiceOpensAFollowUpFeedback() {
        WeatherMainService main = ARouter.getInstance().navigation(WeatherMainService.class);
        FragmentActivity detail = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 7 goes in as the parent id that the opened feedback screen must carry.
        main.startFeedbackActivity(detail, 7);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        XwFeedBackActivity feedback = Robolectric.buildActivity(XwFeedBackActivity.class, intent).setup().get();
        assertEquals(7, feedback.feedBackBean.getParentId());
        // The form is also offered when the host is the feedback screen itself.
        assertTrue(main.getFeedBackView(feedback) instanceof XwFeedBackView);
    }

    @Test
    public void theContactIsCutAt50AndAFourthPhotoIsRefused() {
        XwFeedBackActivity feedback = open();
        // Appends 55 digits, more than the field keeps; the excess past MAX_INFO_LENGTH is
        // dropped.
        feedback.editInfo.getText().append("1234567890123456789012345678901234567890123456789012345");
        assertEquals(XwFeedBackActivity.MAX_INFO_LENGTH, feedback.editInfo.getText().length());
        // Three photos inserted in front of the add tile fill the limit.
        for (int i = 0; i < 3; i++) {
            XwImageInfoBean photo = new XwImageInfoBean();
            // Distinct paths made by a suffix; these files do not exist on disk.
            photo.path = this.photo.getAbsolutePath() + i;
            feedback.imageList.add(0, photo);
        }
        RecyclerView grid = feedback.gv;
        // Measured and laid out by hand so the adapter can create and bind a holder without a
        // window.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 300);
        grid.getAdapter().notifyDataSetChanged();
        RecyclerView.ViewHolder tile = grid.getAdapter().createViewHolder(grid, 0);
        // Position 3 is the add tile, after the three photos.
        grid.getAdapter().bindViewHolder(tile, 3);
        tile.itemView.findViewById(R.id.iv).performClick();
        // With three photos the add tile refuses with a toast and hides its image.
        assertEquals("最多上传3张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tile.itemView.findViewById(R.id.iv).getVisibility());
    }

    @Test
    public void tooShortATextIsRefused() throws Exception {
        XwFeedBackActivity feedback = open();
        // Two characters, below the five-character minimum named in the toast.
        feedback.editReason.setText("太差");
        feedback.btnSubmit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No submit service was queued.
        assertEquals(null, shadowOf(env.app).getNextStartedService());
        assertEquals("反馈内容至少5个字", ShadowToast.getTextOfLatestToast());
        // The button stays visible so the text can be fixed and sent again.
        assertEquals(View.VISIBLE, feedback.btnSubmit.getVisibility());
    }
}
