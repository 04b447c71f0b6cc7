package com.dranoza.main.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.zalrilor.netlibrary.OsOkHttpWrapper;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.File;
import java.lang.reflect.Method;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import retrofit2.Retrofit;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the program under Robolectric, its Android host (not a test: surefire skips it by name).
 * Does what the launcher and a person's taps do on a phone: boots the manifest's Application, launches the
 * MAIN/LAUNCHER activity, then runs the optional steps, one argument each:
 * open:CLASS[?k=v&...], click:ID-NAME-or-visible-text, type:ID-NAME=text, back, wait:MS, shot:NAME,
 * js:JSON (the shown web page's script calling its js_bridge with JSON),
 * scroll:ID-NAME-or-visible-text (brings it into sight), scroll (the page down by one screen), allow / deny (answers the
 * pending permission request), background:MS (leaves the app for MS, then comes back), views (prints each shown view's
 * id, class, text, place and size in the window, marking one that is 0 px or off the screen).
 * Before the clock moves on and before each report, the requests in flight (RxJava's io tasks, the app's OkHttp calls,
 * coroutine workers at work) come back, as on a fast network.
 * After each step it prints the foreground activity and the visible texts of its window and writes a PNG
 * under target/screenshots. Services the app starts are run as the system would run them, and a singleTask page
 * already open gets the new intent. Starts the stand-in server first and points the app's hosts at it (system property
 * standin.server). Started by tools/start.sh (steps as its arguments).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppLauncher {
    /** Tasks given to RxJava's io scheduler and neither ended nor dropped: the app's requests run there. */
    private static final Set<Runnable> ioTasks = ConcurrentHashMap.newKeySet();
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Intent asking;   // the system's permission dialog, not answered yet
    private ActivityController<? extends Activity> asker;   // the activity that asked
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
        RxJavaPlugins.setIoSchedulerHandler(AppLauncher::countingIo);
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
            tap(v, s);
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
            // the one on screen (a pager keeps its neighbours attached); the host's WebView has no size, its frame has
            WebView web = (WebView) findShown(window(), v -> v instanceof WebView && area((View) v.getParent()) > 0);
            Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface("js_bridge");
            if (bridge == null) throw new IllegalArgumentException("no page with js_bridge shown: " + s);
            bridge.getClass().getMethod("callNativeFunction", String.class).invoke(bridge, s.substring(3));
            settle();
            System.out.println("[start]   page " + shadowOf(web).getLastLoadedUrl() + " got: " + shadowOf(web).getLastEvaluatedJavascript());
        } else if (s.startsWith("wait:")) {
            pass(Long.parseLong(s.substring(5)));
        } else if (s.equals("scroll")) {
            View page = page(window(), 1, null);
            if (page == null) throw new IllegalArgumentException("nothing to scroll");
            page.scrollBy(0, page.getHeight());
        } else if (s.startsWith("scroll:")) {
            View v = find(s.substring(7));
            for (int way = 1; way >= -1; way -= 2) {   // a list's rows exist once near sight: down to the end, then up
                for (int i = 0; v == null && i < 50; i++) {
                    View page = page(window(), way, null);
                    if (page == null) break;
                    page.scrollBy(0, way * page.getHeight());
                    shadowOf(Looper.getMainLooper()).idle();
                    v = find(s.substring(7));
                }
            }
            if (v == null) throw new IllegalArgumentException("nothing to scroll to: " + s);
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        } else if (s.equals("allow") || s.equals("deny")) {
            if (asking == null) throw new IllegalArgumentException("no permission request to answer");
            boolean allow = s.equals("allow");
            String[] names = asking.getStringArrayExtra(PERMISSION_NAMES);
            for (String p : names) {
                if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p);
                else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(p);
                shadowOf(asker.get().getPackageManager()).setShouldShowRequestPermissionRationale(p, !allow);   // denied once: may ask again
            }
            int[] results = new int[names.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            Intent answer = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results);
            shadowOf(asker.get()).receiveResult(asking, Activity.RESULT_OK, answer);
            asking = null;
        } else if (s.startsWith("background:")) {
            ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
            c.pause().stop();
            pass(Long.parseLong(s.substring(11)));
            c.restart().resume();
        } else if (s.equals("views")) {
            views(window(), "", window());
        } else if (!s.startsWith("shot:")) {
            throw new IllegalArgumentException("unknown step: " + s);
        }
    }

    /** A finger on the middle of the part of v in sight: it fails where v is 0 px, off the screen or covered, so that the
     *  touch goes to another view (a word over a button lets the touch through to the button under it). */
    private static void tap(View v, String s) throws Exception {
        Rect r = new Rect();
        if (!hasSize(v)) throw new IllegalStateException(s + ": 0 px");
        if (!v.getGlobalVisibleRect(r)) throw new IllegalStateException(s + ": off the screen");
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        View got = root;   // the view that took the press: the end of the touch-target chain
        for (Object target; got instanceof ViewGroup && (target = field(ViewGroup.class, "mFirstTouchTarget", got)) != null; ) {
            got = (View) field(target.getClass(), "child", target);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        if (got == root || !(isAncestor(got, v) || isAncestor(v, got) || drawnUnder(got, v))) {
            throw new IllegalStateException(s + ": the touch at " + r.centerX() + "," + r.centerY() + " reaches " + got.getClass().getSimpleName() + idName(got));
        }
    }

    private static Object field(Class<?> c, String name, Object of) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    private static boolean isAncestor(View a, View v) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) if (p == a) return true;
        return false;
    }

    /** Whether a is drawn before b (b lies over it): their branches under their nearest common parent, in child order. */
    private static boolean drawnUnder(View a, View b) {
        for (View pa = a; pa.getParent() instanceof ViewGroup; pa = (View) pa.getParent()) {
            ViewGroup common = (ViewGroup) pa.getParent();
            if (!isAncestor(common, b)) continue;
            View pb = b;
            while (pb.getParent() != common) pb = (View) pb.getParent();
            return common.indexOfChild(pa) < common.indexOfChild(pb);
        }
        return false;
    }

    private void launch(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        for (int j = 0; j < stack.size() && mode == ActivityInfo.LAUNCH_SINGLE_TASK; j++) {
            if (stack.get(j).get().getClass() == cls) {   // the task's instance gets the intent, the pages above it close
                for (int k = j + 1; k < stack.size(); k++) stack.get(k).get().finish();
                stack.get(j).newIntent(intent);
                return;
            }
        }
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Schedulers.io() as the app gets it here: RxJava's io scheduler, keeping its immediate tasks in ioTasks. */
    private static Scheduler countingIo(Scheduler io) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                Set<Runnable> mine = ConcurrentHashMap.newKeySet();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        if (delay > 0) return worker.schedule(run, delay, unit);
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                try { run.run(); } finally { mine.remove(this); ioTasks.remove(this); }
                            }
                        };
                        mine.add(task);
                        ioTasks.add(task);
                        Disposable d = worker.schedule(task);
                        return Disposables.fromAction(() -> { d.dispose(); mine.remove(task); ioTasks.remove(task); });
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                        ioTasks.removeAll(mine);
                        mine.clear();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /** Whether a request is in flight: an io task of RxJava's, a call of the app's OkHttp client, or a coroutine or
     *  OkHttp worker thread at work (an idle one is parked). */
    private static boolean busy() {
        Retrofit retrofit = OsOkHttpWrapper.getInstance().getRetrofit();
        Dispatcher calls = retrofit != null ? ((OkHttpClient) retrofit.callFactory()).dispatcher() : null;
        if (!ioTasks.isEmpty() || calls != null && calls.runningCallsCount() + calls.queuedCallsCount() > 0) return true;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            boolean worker = t.getName().startsWith("DefaultDispatcher-worker") || t.getName().startsWith("OkHttp ");
            if (worker && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /** Runs the main looper's work until no request has been in flight for three looks in a row (at most 10 s). */
    private static void quiet() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            calm = busy() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : calm + 1;
            Thread.sleep(10);
        }
    }

    /** Lets ms pass on the main looper's clock, at most 100 ms at a time (unless no work is due before), each step
     *  after the requests in flight came back. */
    private static void pass(long ms) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long end = SystemClock.uptimeMillis() + ms, now; (now = SystemClock.uptimeMillis()) < end; ) {
            quiet();
            long next = main.getNextScheduledTaskTime().toMillis();   // 0: nothing scheduled
            main.idleFor(Duration.ofMillis(Math.min(end, Math.max(now + 100, next == 0 ? end : next)) - now));
        }
    }

    /** Lets queued work and network answers arrive, starts what was started, drops what finished. */
    private void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 20; i++) {
            quiet();
            if (speech.answer()) continue;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = shadowOf(top()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) { launch(next); continue; }
            if (next != null && next.hasExtra(PERMISSION_NAMES)) {   // the system's permission dialog comes to the front
                asking = next;
                for (ActivityController<? extends Activity> c : stack) {
                    ShadowActivity.PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
                    if (r != null && Arrays.equals(r.requestedPermissions, next.getStringArrayExtra(PERMISSION_NAMES))) asker = c;
                }
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null && service.getComponent() != null) { startService(service); continue; }
            for (int j = stack.size() - 1; j >= 0; j--) {
                if (stack.get(j).get().isFinishing()) {
                    ActivityController<? extends Activity> c = stack.remove(j);
                    if (c == asker) asking = null;   // its permission dialog goes with it
                    c.pause().stop().destroy();
                    if (!stack.isEmpty() && j == stack.size()) stack.get(j - 1).resume();
                }
            }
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

    /** The view in sight that can scroll that way (1 down, -1 up) and shows the most of itself: the page. */
    private static View page(View v, int way, View best) {
        if (!v.isShown()) return best;
        if (v.canScrollVertically(way) && area(v) > (best == null ? 0 : area(best))) best = v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) best = page(g.getChildAt(i), way, best);
        }
        return best;
    }

    private static long area(View v) {
        Rect r = new Rect();
        return v.getGlobalVisibleRect(r) ? (long) r.width() * r.height() : 0;
    }

    /** A word sized by a button the code hides (0x0) is not shown. */
    private static boolean hasSize(View v) {
        return v.getWidth() > 0 && v.getHeight() > 0;
    }

    /** A word in sight first (not on a page the pager keeps off screen), else the first one. */
    private static View findText(View v, String text) {
        Predicate<View> word = x -> x instanceof TextView && hasSize(x) && text.contentEquals(((TextView) x).getText());
        View inSight = findShown(v, x -> word.test(x) && area(x) > 0);
        return inSight != null ? inSight : findShown(v, word);
    }

    /** The first view in sight that matches, depth first. */
    private static View findShown(View v, Predicate<View> match) {
        if (!v.isShown()) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findShown(g.getChildAt(i), match);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static void views(View v, String indent, View root) {
        if (!v.isShown()) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        boolean off = at[0] >= root.getWidth() || at[1] >= root.getHeight() || at[0] + v.getWidth() <= 0 || at[1] + v.getHeight() <= 0;
        System.out.println("[start]   " + indent + v.getClass().getSimpleName() + idName(v)
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + " " + v.getWidth() + "x" + v.getHeight()
                + " at " + at[0] + "," + at[1] + (hasSize(v) ? "" : " 0px") + (off && hasSize(v) ? " off-screen" : ""));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) views(g.getChildAt(i), indent + "  ", root);
        }
    }

    /** " name" of v's resource id, " #number" for an id made in code, "" for none. */
    private static String idName(View v) {
        if (v.getId() <= 0) return "";
        try { return " " + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return " #" + v.getId(); }
    }

    private static void texts(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && hasSize(v) && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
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
                + (root != top().getWindow().getDecorView() ? " (dialog)" : "") + ", screenshot " + out.getPath()
                + (asking != null ? ", asks for " + Arrays.toString(asking.getStringArrayExtra(PERMISSION_NAMES)) + " (allow/deny)" : ""));
        System.out.println("[start]   texts: " + texts);
        List<String> heard = speech.heard();
        if (!heard.isEmpty()) System.out.println("[start]   spoken: " + heard);
    }
}
