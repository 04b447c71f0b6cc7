/*
 * Runs two flows under Robolectric, with a fresh HomeTestEnv for each test. The first follows a
 * city, loads the home weather model and asks the voice tab twice for today's broadcast. It checks
 * that one PermissionHelper.RequestFragment stays open and that nothing plays before an answer. It
 * then checks that granting storage through that fragment sets the tab's day broadcast to the
 * city's area code. The second opens the agreement dialog, clicks each named link span and reads
 * the url extra of the page it starts.
 */
package app.weather.core.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.voice.mvp.ui.XwVoiceDetailFragment;
import com.alviria.mach.main.fragment.mvvm.vm.XwWeatherModel;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.dranoza.main.modules.helper.XtProtocolHelper;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import common.app.core.config.AppUrls;

/** The answers to a permission request, as the voice broadcast hears them, and the agreement dialog's links. */
@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        // The first test sets the current area code on a shared singleton, so it is overwritten
        // here before the env closes.
        OsCurrentCity.getInstance().setAreaCode("");
        env.close();
    }

    @Test
    public void aCancelledStorageRequestEndsItsBroadcastAndTheOpenOneIsAnswered() throws Exception {
        AttentionCityEntity city = env.follow("110100", "北京");
        OsCurrentCity.getInstance().setAreaCode("110100");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The home model must have realtime data for the city before the voice tab is built on
        // that data.
        XwWeatherModel home = new XwWeatherModel(RuntimeEnvironment.getApplication());
        home.requestData(activity, city);
        HomeTestEnv.waitFor(() -> home.getRealtimeData().getValue() != null);
        XwVoiceDetailFragment tab = new XwVoiceDetailFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        // 语音播报 on the 24-hour card opens the voice tab with today's broadcast to play: storage is asked for
        tab.initCurrentData(80, null);
        // The first request shows up as one PermissionHelper.RequestFragment added to the
        // activity.
        HomeTestEnv.waitFor(() -> requests(activity).size() == 1);
        // asked again while that request is open: the system cancels one of the two (an empty answer), a refusal
        tab.initCurrentData(80, null);
        // There is no state to wait for after the second ask, so the main looper is run about 20
        // times with 20 ms pauses, roughly 400 ms in all, to let any cancel and second request
        // settle.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The second ask must not leave a second request fragment open.
        assertEquals(1, requests(activity).size());
        // The refusal from the cancelled request must not start a broadcast.
        assertNull(tab.voiceViewModel.getVoiceDayPlay().getValue());

        // The shadow application has to hold the permission too, so that a check after the answer
        // sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The grant is delivered to the one open fragment with request code 1, as the system would
        // answer it.
        requests(activity).get(0).onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        HomeTestEnv.waitFor(() -> "110100".equals(tab.voiceViewModel.getVoiceDayPlay().getValue()));
    }

    @Test
    public void theAgreementNamesOpenTheirPagesAndTheDialogStays() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog is shown with a null callback, because only its text and links are tested.
        XtProtocolHelper.showProtocol(activity, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(AppUrls.USER_AGREEMENT_URL, urlOpenedBy(activity, message, "《用户协议》"));
        assertEquals(AppUrls.PRIVACY_POLICY_URL, urlOpenedBy(activity, message, "《隐私政策》"));
        // Clicking the links must not close the dialog.
        assertTrue(dialog.isShowing());
    }

    /**
     * Finds the link span inside name, clicks it and returns the url extra of the activity it
     * started. The activity must have been started by the click.
     */
    private static String urlOpenedBy(FragmentActivity activity, TextView message, String name) {
        Spanned text = (Spanned) message.getText();
        // The offset is one past the name's start, so it falls inside the name's span, not on the
        // boundary a span ending just before the name also touches. For example, a name at index
        // 10 is looked up at 11.
        int at = text.toString().indexOf(name) + 1;
        text.getSpans(at, at, ClickableSpan.class)[0].onClick(message);
        // Any work the click posts to the main looper runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        return page.getStringExtra("url");
    }

    /**
     * Every PermissionHelper.RequestFragment now attached to the activity counts as an open
     * request, so the size of this list is the number of requests still open.
     */
    private static List<PermissionHelper.RequestFragment> requests(FragmentActivity activity) {
        List<PermissionHelper.RequestFragment> open = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PermissionHelper.RequestFragment) {
                open.add((PermissionHelper.RequestFragment) f);
            }
        }
        return open;
    }
}
