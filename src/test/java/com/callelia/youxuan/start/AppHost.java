package com.callelia.youxuan.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.main.auth.LoginActvity;
import com.callelia.youxuan.main.splash.LoadGuideActivity;
import com.callelia.youxuan.main.splash.SplashActivity;
import com.callelia.youxuan.widget.bottombar.BottomBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start under Robolectric, and no more: the backend stand-in on 127.0.0.1 with
 * the app pointed at it, a device (the WeChat client, Bluetooth and location on, a position in
 * Shenzhen's Nanshan district), the launcher activity created, each activity that the app starts
 * created in turn and its result handed back to the one below when it finishes, the permissions the
 * app asks for granted, the main looper run through the app's own delays while the replies come in
 * with a draw pass of the window each step (so that scrolls such as a pager's page turn finish),
 * and the user's taps. Used by AppLauncher (the start command) and by the tests of the start.
 */
public class AppHost {

    /** A first start's taps as a list: the guide's button, then signing in with WeChat (see passFirstStart). */
    public static final String FIRST_START_TAPS = "click:load_guide_regist,click:login_sign_weixin";

    /** What the host reports while it runs. */
    public interface Listener {
        /** A screen the app has come to rest on, or is leaving for another. */
        void onScreen(Screen screen);

        /** A tap made, a toast shown, an intent that leaves the app. */
        void onEvent(String event);
    }

    /** A host that reports nothing. */
    public static final Listener SILENT = new Listener() {
        @Override
        public void onScreen(Screen screen) {
        }

        @Override
        public void onEvent(String event) {
        }
    };

    private static final long STEP_MS = 100;
    private static final long SLEEP_MS = 30;
    /** Quiet: nothing changed and no reply awaited for 1.2 s, at least 3 s after the last new screen or tap. */
    private static final int QUIET_STEPS = 12;
    private static final int MIN_STEPS = 30;
    private static final int MAX_STEPS = 1200;

    /**
     * The device's position as its GPS gives it (WGS-84): Shenzhen, Nanshan district, Keyuan Road,
     * about 100 m from the seeded 优选南山服务中心 once a Chinese map's coordinates (GCJ-02) are taken.
     */
    private static final double LATITUDE = 22.5435;
    private static final double LONGITUDE = 113.9483;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    /** A fix once a second while the app listens. */
    private static final long FIX_MS = 1000;
    /** As a GPS fix carries them: the satellites used, the height above sea level. */
    private static final int SATELLITES = 8;
    private static final double ALTITUDE = 14;
    /** What the WeChat SDK logs under its tags at this level or above is reported (what it did). */
    private static final String WECHAT_SDK_TAG = "MicroMsg.";
    /** The tags under which the share and the customer-service chat stand-ins log what they are asked. */
    private static final List<String> SHARE_AND_CHAT_TAGS = Arrays.asList("UMShareAPI", "Unicorn");

    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    /** How each activity of the stack was started (its intent and request code). */
    private final Map<Activity, ShadowActivity.IntentForResult> mStarts = new IdentityHashMap<>();
    private final Map<WebView, String> mWebPages = new IdentityHashMap<>();
    private final Listener mListener;
    private int mToasts;
    private int mLogs;
    private long mLastFix = Long.MIN_VALUE / 2;
    private String mLastReported;

    private AppHost(Listener listener) {
        mListener = listener;
    }

    /**
     * Starts the backend stand-in (the JVM then trusts its certificate), points the app at it and
     * creates the manifest's launcher activity, then runs until the app is quiet.
     */
    public static AppHost launch(Listener listener) {
        BackendServer.start();
        RxService.setBackendUrl(BackendServer.URL);
        installWeChat();
        switchOnBluetoothAndLocation();
        AppHost host = new AppHost(listener);
        host.mLogs = ShadowLog.getLogs().size();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        host.open(new ShadowActivity.IntentForResult(launcher, -1, null));
        host.settle();
        return host;
    }

    /**
     * The device has the WeChat client, with an account signed in (the Umeng stand-in answers for
     * it), signed with a certificate made for the start (wechat-client-signer.pem), not WeChat's.
     */
    public static void installWeChat() {
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = SHARE_MEDIA.WEIXIN.getClientPackage();
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.signatures = new Signature[]{new Signature(certificate("wechat-client-signer.pem"))};
        shadowOf(application.getPackageManager()).installPackage(weChat);
    }

    /** The DER bytes of a PEM certificate beside this class. */
    private static byte[] certificate(String name) {
        StringBuilder base64 = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                AppHost.class.getResourceAsStream(name), StandardCharsets.US_ASCII))) {
            boolean inside = false;
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("-----")) {
                    inside = line.startsWith("-----BEGIN");
                } else if (inside) {
                    base64.append(line.trim());
                }
            }
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("No certificate " + name + " beside " + AppHost.class.getName(), e);
        }
        return Base64.getDecoder().decode(base64.toString());
    }

    /** Bluetooth and location are on, and the location providers know where the device is. */
    private static void switchOnBluetoothAndLocation() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LocationManager locations = locations();
        shadowOf(locations).setLocationEnabled(true);
        for (String provider : PROVIDERS) {
            shadowOf(locations).setProviderEnabled(provider, true);
        }
    }

    private static LocationManager locations() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Whether the app listens for the device's position. */
    private static boolean listensForPosition() {
        return !shadowOf(locations()).getLocationUpdateListeners().isEmpty();
    }

    /** While the app listens, the location providers report the device's position each second. */
    private void reportPosition() {
        if (!listensForPosition() || SystemClock.uptimeMillis() - mLastFix < FIX_MS) {
            return;
        }
        mLastFix = SystemClock.uptimeMillis();
        for (String provider : PROVIDERS) {
            shadowOf(locations()).simulateLocation(position(provider));
        }
    }

    /** A fix of the device's position from a provider, taken now. */
    private static Location position(String provider) {
        Location location = new Location(provider);
        location.setLatitude(LATITUDE);
        location.setLongitude(LONGITUDE);
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            location.setAccuracy(8f);
            location.setAltitude(ALTITUDE);
            Bundle extras = new Bundle();
            extras.putInt("satellites", SATELLITES);
            location.setExtras(extras);
        } else {
            location.setAccuracy(30f);
        }
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** The activity on top, or null once the app has closed. */
    public Activity current() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).get();
    }

    /** What the top activity shows now. */
    public Screen screen() {
        return Screen.of(current());
    }

    /**
     * Runs the main looper in small steps of app time, waiting for the replies (and a position the
     * app listens for) in between and following the activities the app starts, until nothing
     * changes any more.
     */
    public void settle() {
        String last = null;
        int quiet = 0;
        int sinceMove = 0;
        for (int i = 0; i < MAX_STEPS && (quiet < QUIET_STEPS || sinceMove < MIN_STEPS); i++) {
            boolean moved = step();
            String now = current() == null ? "" : screen().toString();
            sinceMove = moved ? 0 : sinceMove + 1;
            if (moved || !now.equals(last) || callsRunning() > 0 || listensForPosition()) {
                quiet = 0;
            } else {
                quiet++;
            }
            last = now;
        }
        report(screen());
    }

    /**
     * One tap: click:ID (the view with that id name; click:ID#N the Nth such view on screen),
     * text:LABEL (the view showing that text, or the row of a list that shows it), type:ID=TEXT
     * (the text typed into the field with that id name), tab:N (the main screen's bottom bar, 0 to
     * 4), scroll (the list on screen down by 3/4 of its height; scroll:up, up), back (the back key, to the dialog
     * or popup window on top if one shows), wait:SECONDS (app time passes), pick:FILE (the picture picker hands
     * back that file from now on), enter:ID (the keyboard's action key on that field), sms:ID=PHONE
     * (the code of the last SMS to that phone number typed into the field), hold:LABEL
     * (a long press on the view showing that text, or with that id name), drag:VIEW=DX:DY (a
     * finger drags the view with that id name, or of that class, by DX and DY dp), banner:N (the
     * Nth page of the banner on screen). A tap on a disabled view does nothing.
     */
    public void tap(String tap) {
        String kind = tap.contains(":") ? tap.substring(0, tap.indexOf(':')) : tap;
        String arg = tap.contains(":") ? tap.substring(tap.indexOf(':') + 1) : "";
        Activity activity = current();
        if (activity == null) {
            throw new IllegalStateException("No screen to tap on: the app has closed");
        }
        mListener.onEvent("tap " + tap);
        View target;
        switch (kind) {
            case "click":
                target = findById(activity, arg);
                break;
            case "type":
                target = findById(activity, arg.substring(0, Math.max(0, arg.indexOf('='))));
                if (target instanceof EditText) {
                    target.requestFocus();
                    // into the field's text, as the keyboard types: an error shown on it goes, unless the app sets it again
                    ((EditText) target).getText().replace(0, ((EditText) target).length(), arg.substring(arg.indexOf('=') + 1));
                    settle();
                    return;
                }
                throw new IllegalStateException("No field to type into for '" + tap + "' on " + Screen.of(activity).getTitle());
            case "text":
                target = findByText(arg);
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
                    if (target.getParent() instanceof AdapterView) {
                        AdapterView<?> rows = (AdapterView<?>) target.getParent();
                        int row = rows.getPositionForView(target);
                        rows.performItemClick(target, row, rows.getItemIdAtPosition(row));
                        settle();
                        return;
                    }
                    target = (View) target.getParent();
                }
                break;
            case "tab":
                View bar = find(new ViewMatcher() {
                    @Override
                    public boolean matches(View view) {
                        return view instanceof BottomBar;
                    }
                });
                int position = Integer.parseInt(arg);
                target = bar == null || position >= ((ViewGroup) bar).getChildCount() ? null
                        : ((ViewGroup) bar).getChildAt(position);
                break;
            case "scroll":
                int direction = "up".equals(arg) ? -1 : 1;
                View list = find(new ViewMatcher() {
                    @Override
                    public boolean matches(View view) {
                        return view.canScrollVertically(direction);
                    }
                });
                if (list == null) {
                    throw new IllegalStateException("Nothing to scroll on " + Screen.of(activity).getTitle());
                }
                list.scrollBy(0, direction * list.getHeight() * 3 / 4);
                settle();
                return;
            case "enter":
                target = findById(activity, arg);
                if (target instanceof EditText) {
                    int action = ((EditText) target).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                    ((EditText) target).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED
                            ? EditorInfo.IME_ACTION_DONE : action);
                    settle();
                    return;
                }
                throw new IllegalStateException("No field for '" + tap + "' on " + Screen.of(activity).getTitle());
            case "sms":
                // as the user reads it off the phone: the code of the last SMS to PHONE, typed into the field
                String sms = BackendServer.getInstance().lastSmsTo(arg.substring(arg.indexOf('=') + 1));
                Matcher code = Pattern.compile("\\d{4,8}").matcher(sms == null ? "" : sms);
                if (!code.find()) {
                    throw new IllegalStateException("No SMS with a code for '" + tap + "'");
                }
                tap("type:" + arg.substring(0, Math.max(0, arg.indexOf('='))) + "=" + code.group());
                return;
            case "hold":
                target = findById(activity, arg);
                target = target != null ? target : findByText(arg);
                while (target != null && !target.isLongClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target = target != null && target.isLongClickable() ? target : null;
                break;
            case "drag":
                String[] by = arg.substring(arg.indexOf('=') + 1).split(":");
                target = findByIdOrClass(activity, arg.substring(0, Math.max(0, arg.indexOf('='))));
                if (target == null || by.length != 2) {
                    throw new IllegalStateException("Nothing to drag for '" + tap + "' on " + Screen.of(activity).getTitle());
                }
                drag(target, Float.parseFloat(by[0]), Float.parseFloat(by[1]));
                settle();
                return;
            case "banner":
                target = bannerPage(Integer.parseInt(arg));
                break;
            case "back":
                // to the window on top: a popup's view, or a dialog's or the activity's, whose window hands it to them
                List<View> windows = windowsOver(activity);
                View top = windows.isEmpty() ? activity.getWindow().getDecorView() : windows.get(0);
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                settle();
                return;
            case "wait":
                for (long i = Long.parseLong(arg) * 1000 / STEP_MS; i > 0; i--) {
                    step();
                }
                settle();
                return;
            case "pick":
                LocalMedia picture = new LocalMedia();
                picture.setPath(new File(arg).getAbsolutePath());
                PictureSelector.setResultMedia(Collections.singletonList(picture));
                return;
            default:
                throw new IllegalArgumentException("Unknown tap '" + tap
                        + "': click:ID, text:LABEL, type:ID=TEXT, tab:N, scroll[:up], back, wait:SECONDS, pick:FILE,"
                        + " enter:ID, sms:ID=PHONE, hold:LABEL, drag:VIEW=DX:DY or banner:N");
        }
        if (target == null) {
            throw new IllegalStateException("Nothing to tap for '" + tap + "' on " + Screen.of(activity).getTitle());
        }
        if (!target.isEnabled()) {
            mListener.onEvent("disabled: nothing happens");
        } else if ("hold".equals(kind)) {
            target.performLongClick();
        } else {
            target.performClick();
        }
        settle();
    }

    /**
     * A first start's taps, made on the screens that show them: the guide's button, then signing
     * in with WeChat (a start that is already signed in goes from the splash to the main screen).
     */
    public void passFirstStart() {
        if (current() instanceof LoadGuideActivity) {
            tap("click:load_guide_regist");
        }
        if (current() instanceof LoginActvity) {
            tap("click:login_sign_weixin");
        }
    }

    /** Makes the taps of a comma-separated list one after the other. */
    public void taps(String list) {
        if (list == null) {
            return;
        }
        for (String tap : list.split(",")) {
            if (!tap.trim().isEmpty()) {
                tap(tap.trim());
            }
        }
    }

    // ---- the host's workings --------------------------------------------------------------------

    /** One step of app time; true if the top activity changed. */
    private boolean step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
        draw();
        try {
            Thread.sleep(SLEEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        int toasts = ShadowToast.shownToastCount();
        if (toasts > mToasts) {
            mToasts = toasts;
            mListener.onEvent("toast: " + ShadowToast.getTextOfLatestToast());
        }
        reportSdkLogs();
        reportWebPages();
        reportPosition();
        boolean moved = false;
        Application application = RuntimeEnvironment.getApplication();
        ShadowActivity.IntentForResult next;
        while (current() != null && (next = shadowOf(current()).getNextStartedActivityForResult()) != null) {
            shadowOf(application).getNextStartedActivity();
            moved |= open(next);
        }
        destroyFinishedBelowTop();
        Activity top = current();
        if (top != null && (top.isFinishing() || top.isDestroyed())) {
            report(screen());
            ActivityController<? extends Activity> finished = mStack.remove(mStack.size() - 1);
            if (!top.isDestroyed()) {
                finished.pause().stop().destroy();
            }
            ShadowActivity.IntentForResult start = mStarts.remove(top);
            if (!mStack.isEmpty()) {
                ActivityController<? extends Activity> below = mStack.get(mStack.size() - 1).restart();
                if (start != null && start.requestCode >= 0) {
                    shadowOf(below.get()).receiveResult(start.intent, shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                }
                below.resume();
            } else {
                mListener.onEvent("the app has closed");
            }
            moved = true;
        }
        return moved;
    }

    /**
     * A draw pass of the top activity's window and the windows over it, as the display's next frame
     * would make: what moves only while drawn (a ViewPager's smooth scroll to the page of a tapped
     * tab, a wheel that settles after a drag) moves on.
     */
    private void draw() {
        Activity top = current();
        if (top == null) {
            return;
        }
        List<View> windows = new ArrayList<>(windowsOver(top));
        windows.add(top.getWindow().getDecorView());
        for (View window : windows) {
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
    }

    /**
     * Since the last step: the WeChat SDK's warnings and errors (e.g. a request it refused), and what
     * the share and chat stand-ins were asked (a share, the service chat opened).
     */
    private void reportSdkLogs() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (int i = mLogs; i < logs.size(); i++) {
            ShadowLog.LogItem log = logs.get(i);
            if (log.tag != null && log.tag.startsWith(WECHAT_SDK_TAG) && log.type >= android.util.Log.WARN) {
                mListener.onEvent("WeChat SDK: " + log.msg);
            } else if (SHARE_AND_CHAT_TAGS.contains(log.tag) && !log.msg.startsWith("release")
                    && !log.msg.startsWith("onActivityResult")) {
                mListener.onEvent(log.tag + ": " + log.msg);
            }
        }
        mLogs = logs.size();
    }

    /** The URL each web view on screen was last asked to load, when it changes (no page is rendered). */
    private void reportWebPages() {
        Activity top = current();
        if (top == null) {
            return;
        }
        List<View> webViews = new ArrayList<>();
        collect(top.getWindow().getDecorView(), webViews);
        for (View view : webViews) {
            ShadowWebView webView = shadowOf((WebView) view);
            String url = webView.getLastLoadedUrl();
            if (url != null && !url.equals(mWebPages.put((WebView) view, url))) {
                mListener.onEvent("web view loads " + url);
            }
        }
    }

    private static void collect(View view, List<View> webViews) {
        if (view instanceof WebView) {
            webViews.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), webViews);
            }
        }
    }

    /**
     * Creates the activity that a started intent names, above the current one; a request for
     * permissions is answered as a user tapping Allow would.
     */
    private boolean open(ShadowActivity.IntentForResult start) {
        Intent intent = start.intent;
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            grant(start);
            return false;
        }
        if (intent.getComponent() == null) {
            mListener.onEvent("leaves the app: " + intent);
            return false;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            mListener.onEvent("no such activity: " + intent);
            return false;
        }
        ActivityController<? extends Activity> previous = mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
        if (previous != null) {
            report(screen());
            previous.pause();
        }
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(type, intent).setup();
        mStack.add(opened);
        mStarts.put(opened.get(), start);
        if (previous != null) {
            previous.stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (mStack.size() > 1) {
                mStarts.remove(mStack.remove(0).destroy().get());
            }
        }
        destroyFinishedBelowTop();
        return true;
    }

    /** Grants the permissions that the top activity asked for and hands it the answer. */
    private void grant(ShadowActivity.IntentForResult request) {
        String[] permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[permissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        mListener.onEvent("allows " + String.join(", ", permissions));
        Intent answer = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadowOf(current()).receiveResult(request.intent, Activity.RESULT_OK, answer);
    }

    /** Activities under the top one that have finished are destroyed, as the system does. */
    private void destroyFinishedBelowTop() {
        for (int i = mStack.size() - 2; i >= 0; i--) {
            if (mStack.get(i).get().isFinishing()) {
                mStarts.remove(mStack.remove(i).destroy().get());
            }
        }
    }

    private void report(Screen screen) {
        String text = screen.toString();
        if (current() != null && !text.equals(mLastReported)) {
            mLastReported = text;
            mListener.onScreen(screen);
        }
    }

    /** Calls the app's HTTP clients are making now (0 if that can't be read). */
    private static int callsRunning() {
        try {
            Field field = RxService.class.getDeclaredField("sClients");
            field.setAccessible(true);
            int running = 0;
            for (OkHttpClient client : (OkHttpClient[]) field.get(null)) {
                if (client != null) {
                    running += client.dispatcher().runningCallsCount();
                }
            }
            return running;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    private interface ViewMatcher {
        boolean matches(View view);
    }

    /** The first shown view with that id name (ID#N: the Nth of them), or null. */
    private View findById(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(withoutNth(name), "id", activity.getPackageName());
        return id == 0 ? null : findNth(name, new ViewMatcher() {
            @Override
            public boolean matches(View view) {
                return view.getId() == id;
            }
        });
    }

    /** The Nth shown view that matches, N as NAME#N gives it (else the first), or null. */
    private View findNth(String name, ViewMatcher matcher) {
        int hash = name.indexOf('#');
        int nth = hash < 0 ? 1 : Integer.parseInt(name.substring(hash + 1));
        return find(new ViewMatcher() {
            private int mSeen;

            @Override
            public boolean matches(View view) {
                return matcher.matches(view) && ++mSeen == nth;
            }
        });
    }

    /** NAME of NAME#N. */
    private static String withoutNth(String name) {
        return name.indexOf('#') < 0 ? name : name.substring(0, name.indexOf('#'));
    }

    /** The first shown view showing that text (as printed: its runs of spaces and line breaks one space). */
    private View findByText(String text) {
        return find(new ViewMatcher() {
            @Override
            public boolean matches(View view) {
                return view instanceof TextView
                        && text.equals(String.valueOf(((TextView) view).getText()).trim().replaceAll("\\s+", " "));
            }
        });
    }

    /** The first shown view with that id name, or else of that class's simple name (NAME#N: the Nth). */
    private View findByIdOrClass(Activity activity, String name) {
        View byId = findById(activity, name);
        return byId != null ? byId : findNth(name, new ViewMatcher() {
            @Override
            public boolean matches(View view) {
                return view.getClass().getSimpleName().equals(withoutNth(name));
            }
        });
    }

    /**
     * A finger on the middle of the view moves by dx, dy dp in small steps over half a second, then
     * lifts; the touches go through the view's window as the screen hands them on.
     */
    private void drag(View view, float dxDp, float dyDp) {
        float density = view.getResources().getDisplayMetrics().density;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        int moves = 10;
        for (int i = 0; i <= moves + 1; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float part = Math.min(i, moves) / (float) moves;
            MotionEvent touch = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    x + dxDp * density * part, y + dyDp * density * part, 0);
            window.dispatchTouchEvent(touch);
            touch.recycle();
            if (i <= moves) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        }
    }

    /**
     * The Nth page (from 1) of the first banner on screen (a view whose class is named ...Banner or
     * ...BannerLayout, paging through a ViewPager or a RecyclerView), turned to and then its
     * clickable view; null if there is no such page.
     */
    private View bannerPage(int nth) {
        View banner = find(new ViewMatcher() {
            @Override
            public boolean matches(View view) {
                String name = view.getClass().getSimpleName();
                return name.endsWith("Banner") || name.endsWith("BannerLayout");
            }
        });
        View pages = banner == null ? null : find(banner, new ViewMatcher() {
            @Override
            public boolean matches(View view) {
                return view instanceof ViewPager || view instanceof RecyclerView;
            }
        });
        if (pages instanceof ViewPager && ((ViewPager) pages).getAdapter() != null
                && nth >= 1 && nth <= ((ViewPager) pages).getAdapter().getCount()) {
            ((ViewPager) pages).setCurrentItem(nth - 1, false);
        } else if (pages instanceof RecyclerView && ((RecyclerView) pages).getAdapter() != null
                && nth >= 1 && nth <= ((RecyclerView) pages).getAdapter().getItemCount()) {
            ((RecyclerView) pages).scrollToPosition(nth - 1);
        } else {
            return null;
        }
        step();
        return find(pages, new ViewMatcher() {
            @Override
            public boolean matches(View view) {
                return view != pages && view.isClickable();
            }
        });
    }

    /** The first shown view that matches, in the windows on top first (popup windows, dialogs), then in the activity. */
    private View find(ViewMatcher matcher) {
        for (View window : windowsOver(current())) {
            View found = find(window, matcher);
            if (found != null) {
                return found;
            }
        }
        return find(current().getWindow().getDecorView(), matcher);
    }

    /** The dialogs and popup windows shown over the activity, the one on top first (a dialog shown again, once). */
    static List<View> windowsOver(Activity activity) {
        List<View> dialogs = new ArrayList<>();
        for (Dialog dialog : new LinkedHashSet<>(ShadowDialog.getShownDialogs())) {
            if (Screen.isShownOver(dialog, activity)) {
                dialogs.add(dialog.getWindow().getDecorView());
            }
        }
        List<View> windows = new ArrayList<>();
        List<View> roots = rootViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (dialogs.remove(root) || Screen.isPopupOver(root, activity)) {
                windows.add(root);
            }
        }
        Collections.reverse(dialogs);
        windows.addAll(dialogs);
        return windows;
    }

    /** The top views of the windows added to the window manager, in the order they were added. */
    @SuppressWarnings("unchecked")
    private static List<View> rootViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't read the window manager's windows", e);
        }
    }

    private static View find(View view, ViewMatcher matcher) {
        if (!Screen.isOnScreen(view)) {
            return null;
        }
        if (matcher.matches(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), matcher);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An activity as the user sees it: its name, its visible fragments, the texts on screen. */
    public static class Screen {

        private final String mActivity;
        private final List<String> mFragments = new ArrayList<>();
        private final List<String> mTexts = new ArrayList<>();
        private final List<String> mDialogTexts = new ArrayList<>();
        private final List<String> mPopupTexts = new ArrayList<>();

        private Screen(String activity) {
            mActivity = activity;
        }

        static Screen of(Activity activity) {
            if (activity == null) {
                return new Screen("(closed)");
            }
            Screen screen = new Screen(activity.getClass().getSimpleName());
            if (activity instanceof FragmentActivity) {
                screen.addFragments(((FragmentActivity) activity).getSupportFragmentManager(), "");
            }
            addTexts(activity.getWindow().getDecorView(), screen.mTexts);
            for (Dialog dialog : new LinkedHashSet<>(ShadowDialog.getShownDialogs())) {
                if (isShownOver(dialog, activity)) {
                    int texts = screen.mDialogTexts.size();
                    addTexts(dialog.getWindow().getDecorView(), screen.mDialogTexts);
                    if (screen.mDialogTexts.size() == texts) {
                        screen.mDialogTexts.add("[" + dialog.getClass().getSimpleName() + ", no text]");
                    }
                }
            }
            for (View root : rootViews()) {
                if (isPopupOver(root, activity)) {
                    addTexts(root, screen.mPopupTexts);
                }
            }
            return screen;
        }

        /** A popup window's top view that shows over the activity (made for it, or for no activity). */
        static boolean isPopupOver(View root, Activity activity) {
            return root.getClass().getName().endsWith("$PopupDecorView") && root.isShown()
                    && isFor(root.getContext(), activity);
        }

        private void addFragments(FragmentManager manager, String parent) {
            for (Fragment fragment : manager.getFragments()) {
                if (fragment != null && fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null
                        && isOnScreen(fragment.getView())) {
                    String name = parent + fragment.getClass().getSimpleName();
                    mFragments.add(name);
                    addFragments(fragment.getChildFragmentManager(), name + " > ");
                }
            }
        }

        private static void addTexts(View view, List<String> texts) {
            if (!isOnScreen(view)) {
                return;
            }
            if (view instanceof NumberPicker) {
                // a wheel draws its value itself; its field holds that value even while hidden
                for (int i = 0; i < ((NumberPicker) view).getChildCount(); i++) {
                    if (((NumberPicker) view).getChildAt(i) instanceof EditText) {
                        texts.add(String.valueOf(((EditText) ((NumberPicker) view).getChildAt(i)).getText()));
                    }
                }
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.toString().trim().length() > 0) {
                    texts.add(text.toString().trim().replaceAll("\\s+", " "));
                } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                    texts.add("[" + ((EditText) view).getHint() + "]");
                }
                if (((TextView) view).getError() != null) {
                    texts.add("(error: " + ((TextView) view).getError() + ")");
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    addTexts(group.getChildAt(i), texts);
                }
            }
        }

        /** A dialog that shows over the activity: made for it (or for no activity), and showing. */
        static boolean isShownOver(Dialog dialog, Activity activity) {
            return dialog.isShowing() && dialog.getWindow() != null && isFor(dialog.getContext(), activity);
        }

        /** A window's context that is the activity's, or no activity's. */
        private static boolean isFor(Context context, Activity activity) {
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return !(context instanceof Activity) || context == activity;
        }

        /** Shown, and at least partly inside the window (not a pager's page beside the one shown). */
        static boolean isOnScreen(View view) {
            return view.isShown() && (view.getWidth() == 0 && view.getHeight() == 0
                    || view.getGlobalVisibleRect(new Rect()));
        }

        public String getActivity() {
            return mActivity;
        }

        public List<String> getFragments() {
            return mFragments;
        }

        public List<String> getTexts() {
            return mTexts;
        }

        public List<String> getDialogTexts() {
            return mDialogTexts;
        }

        /** Every text on the screen and in its dialogs. */
        public boolean shows(String text) {
            for (String shown : mTexts) {
                if (shown.contains(text)) {
                    return true;
                }
            }
            for (String shown : mDialogTexts) {
                if (shown.contains(text)) {
                    return true;
                }
            }
            for (String shown : mPopupTexts) {
                if (shown.contains(text)) {
                    return true;
                }
            }
            return false;
        }

        public boolean hasFragment(String simpleName) {
            for (String fragment : mFragments) {
                if (fragment.equals(simpleName) || fragment.endsWith(" > " + simpleName)) {
                    return true;
                }
            }
            return false;
        }

        String getTitle() {
            return mActivity + (mFragments.isEmpty() ? "" : " " + mFragments);
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder("== ").append(mActivity).append('\n');
            for (String fragment : mFragments) {
                out.append("   fragment ").append(fragment).append('\n');
            }
            out.append("   texts: ").append(String.join(" | ", mTexts)).append('\n');
            if (!mDialogTexts.isEmpty()) {
                out.append("   dialog: ").append(String.join(" | ", mDialogTexts)).append('\n');
            }
            if (!mPopupTexts.isEmpty()) {
                out.append("   popup: ").append(String.join(" | ", mPopupTexts)).append('\n');
            }
            return out.toString();
        }
    }
}
