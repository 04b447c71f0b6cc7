package com.dranoza.main.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.lang.reflect.Method;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the program under Robolectric, its Android host (not a test: surefire skips it by name).
 * Does what the launcher and a person's taps do on a phone: boots the manifest's Application, launches the
 * MAIN/LAUNCHER activity, then runs the optional steps, one argument each:
 * open:CLASS[?k=v&...], click:ID-NAME-or-visible-text, type:ID-NAME=text, back, wait:MS, shot:NAME,
 * js:JSON (the shown web page's script calling its js_bridge with JSON).
 * After each step it prints the foreground activity and the visible texts of its window and writes a PNG
 * under target/screenshots. Services the app starts are run as the system would run them. Starts the stand-in server first and points the app's hosts at it (system property
 * standin.server). Started by tools/start.sh (steps as its arguments).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int step;
    private final HostSpeech speech = new HostSpeech();

    public static void main(String[] args) throws Exception {
        List<String> steps = new ArrayList<>(Arrays.asList(args));
        File file = new File("target/start-steps.txt");
        if (steps.isEmpty() && file.exists()) {
            for (String s : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) if (!s.isEmpty()) steps.add(s);
        }
        System.setProperty("start.steps", String.join("\n", steps));
        StandInServer server = StandInServer.start();   // the app's backend, stood in on this machine
        System.setProperty("standin.server", server.baseUrl());
        System.out.println("[start] stand-in server: " + server.baseUrl());
        Result r = new JUnitCore().run(AppLauncher.class);
        server.stop();
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the host's media player plays any source as a one-minute video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // animations off, as a phone's setting can have them: an endless one would keep the host's clock going, so no
        // step would settle (endless Lottie animations show their last frame; one-shot ones still run)
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        speech.install();
        System.out.println("[start] application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        launch(launch);
        report("launch");
        String steps = System.getProperty("start.steps", "");
        for (String s : steps.split("\n")) {
            if (s.isEmpty()) continue;
            run(s);
            report(s);
        }
    }

    private void run(String s) throws Exception {
        if (s.startsWith("open:")) {
            String spec = s.substring(5);
            int q = spec.indexOf('?');
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), q < 0 ? spec : spec.substring(0, q));
            if (q >= 0) {
                Uri uri = Uri.parse("x://x/?" + spec.substring(q + 1));
                for (String k : uri.getQueryParameterNames()) intent.putExtra(k, uri.getQueryParameter(k));
            }
            launch(intent);
        } else if (s.startsWith("click:")) {
            View v = find(s.substring(6));
            if (v == null) throw new IllegalArgumentException("nothing to click: " + s);
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else if (s.startsWith("type:")) {
            String[] kv = s.substring(5).split("=", 2);
            View v = find(kv[0]);
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field: " + kv[0]);
            ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
        } else if (s.equals("back")) {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) d.onBackPressed(); else top().onBackPressed();
        } else if (s.startsWith("js:")) {
            // what the shown page's script does (no script runs in the host's WebView): js_bridge.callNativeFunction(json)
            WebView web = findWebView(window());
            Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface("js_bridge");
            if (bridge == null) throw new IllegalArgumentException("no page with js_bridge shown: " + s);
            bridge.getClass().getMethod("callNativeFunction", String.class).invoke(bridge, s.substring(3));
        } else if (s.startsWith("wait:")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(s.substring(5))));
        } else if (!s.startsWith("shot:")) {
            throw new IllegalArgumentException("unknown step: " + s);
        }
    }

    private void launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Lets queued work and network answers arrive, starts what was started, drops what finished. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (speech.answer()) continue;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = shadowOf(top()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) { launch(next); continue; }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && service.getComponent() != null) { startService(service); continue; }
            for (int j = stack.size() - 1; j >= 0; j--) {
                if (stack.get(j).get().isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(j);
                    c.pause().stop().destroy();
                    if (!stack.isEmpty() && j == stack.size()) stack.get(j - 1).resume();
                }
            }
            Thread.sleep(50);
        }
    }

    /** Runs a started service as the system would: an IntentService handles the intent, then stops. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) throws Exception {
        Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        if (IntentService.class.isAssignableFrom(cls)) {
            IntentService service = Robolectric.buildIntentService((Class<? extends IntentService>) cls, intent).create().get();
            Method handle = cls.getDeclaredMethod("onHandleIntent", Intent.class);
            handle.setAccessible(true);
            handle.invoke(service, intent);
            service.onDestroy();
        } else {
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        }
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity left");
        return stack.get(stack.size() - 1).get();
    }

    private View window() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && d.getWindow() != null) return d.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private View find(String key) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        View root = window();
        if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
        View byText = findText(root, key);
        if (byText == null && root != top().getWindow().getDecorView()) {
            View act = top().getWindow().getDecorView();
            byText = id != 0 && act.findViewById(id) != null ? act.findViewById(id) : findText(act, key);
        }
        return byText;
    }

    private static View findText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static WebView findWebView(View v) {
        if (!v.isShown()) return null;
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView f = findWebView(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private void report(String what) throws Exception {
        settle();
        if (stack.isEmpty()) { System.out.println("[start] " + what + " -> no activity left (the program closed)"); return; }
        View root = window();
        List<String> texts = new ArrayList<>();
        texts(root, texts);
        String name = what.startsWith("shot:") ? what.substring(5) : String.format("%02d-%s", step, top().getClass().getSimpleName());
        step++;
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        }
        System.out.println("[start] " + what + " -> " + top().getClass().getName()
                + (root != top().getWindow().getDecorView() ? " (dialog)" : "") + ", screenshot " + out.getPath());
        System.out.println("[start]   texts: " + texts);
        List<String> heard = speech.heard();
        if (!heard.isEmpty()) System.out.println("[start]   spoken: " + heard);
    }
}
