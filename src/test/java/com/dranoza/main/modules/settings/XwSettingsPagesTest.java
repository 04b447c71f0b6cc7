package com.dranoza.main.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.dranoza.main.modules.settings.mvp.ui.activity.XwAboutUsActivity;
import com.dranoza.main.modules.settings.mvp.ui.activity.XwHelperCenterActivity;
import com.dranoza.main.modules.settings.mvp.ui.activity.XwPrivacySettingActivity;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.sun.moon.weather.R;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** About us, privacy settings and the help centre, each opened through its route. */
@RunWith(RobolectricTestRunner.class)
public class XwSettingsPagesTest {
    /**
     * A new environment is made before each test and closed after it; the tests use its
     * application and its server address.
     */
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        env.close();
    }

    /**
     * Navigating with the application as context makes the router start the activity, which
     * Robolectric records instead of launching. The recorded intent is asserted to target type,
     * then setup() creates, starts and resumes the page with that intent, so the route's extras
     * reach it.
     */
    private <T extends Activity> T open(String route, Class<T> type) {
        ARouter.getInstance().build(route).navigation(env.app);
        Intent intent = shadowOf(env.app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void aboutUsShowsVersionAndCopiesTheEmail() {
        XwAboutUsActivity about = open("/main/aboutUs", XwAboutUsActivity.class);
        // Only the suffix is fixed; whatever text comes before the version is not checked.
        assertTrue(about.mTextAppVersion.getText().toString().endsWith(" V1.0.0"));
        assertEquals(about.getString(R.string.info_email_address), about.mTvEmail.getText().toString());
        about.findViewById(R.id.rl_email_address).performClick();
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the activity's email field, so the row's click
        // copied exactly that value.
        assertEquals(about.email, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Drains what the copy posted before the next click, so that click starts from an idle
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        about.findViewById(R.id.rl_private_setting).performClick();
        // getNextStartedActivity works here because open() already took the intent for the about
        // page.
        assertEquals(XwPrivacySettingActivity.class.getName(),
                shadowOf(env.app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacySwitchesAreKeptInMmkv() {
        // Stored before the page opens, so the second switch starts unchecked while the first,
        // still unset, shows checked.
        TsMmkvUtils.getInstance().putBoolean("setting_recommend", false);
        XwPrivacySettingActivity privacy = open("/main/PrivacySetting", XwPrivacySettingActivity.class);
        assertTrue(privacy.itemPrivacyExtra01.getSwitchButton().isChecked());
        assertFalse(privacy.itemPrivacyExtra02.getSwitchButton().isChecked());
        privacy.itemPrivacyExtra01.getSwitchButton().setChecked(false);
        // The default passed is true, so this only passes if the page actually wrote false under
        // this key.
        assertFalse(TsMmkvUtils.getInstance().getBoolean("switchkey_personalized", true));
        // A freshly opened page shows the first switch unchecked, so its state is read back from
        // the stored value.
        assertFalse(open("/main/PrivacySetting", XwPrivacySettingActivity.class).itemPrivacyExtra01.getSwitchButton().isChecked());
    }

    @Test
    public void helpCentreListsTheServersQuestionsAndOpensTheAnswer() throws Exception {
        XwHelperCenterActivity help = open("/main/helperCenter", XwHelperCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.recyclerView);
        // The rows come from a network answer, so the test polls until the adapter has at least
        // one.
        HomeTestEnv.waitFor(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        // The view is measured and laid out at a fixed 1080x1920 so that rows become child views;
        // without a layout, getChildAt(0) would have no row to return.
        list.layout(0, 0, 1080, 1920);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_name);
        assertFalse(first.getText().toString().isEmpty());
        list.getChildAt(0).performClick();
        Intent page = shadowOf(env.app).getNextStartedActivity();
        assertEquals(OsWebPageWithoutTitleActivity.class.getName(), page.getComponent().getClassName());
        // The url is the server's base address plus the help path, with the question's id after
        // "id=".
        assertTrue(page.getStringExtra("url").startsWith(env.server.baseUrl() + "/static/help?id="));
    }
}
