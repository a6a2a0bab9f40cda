package com.callelia.youxuan.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alveren.stcore.net.RxService;
import com.callelia.youxuan.backend.BackendServer;
import com.callelia.youxuan.main.auth.LoginActvity;
import com.callelia.youxuan.main.splash.LoadGuideActivity;
import com.callelia.youxuan.main.splash.SplashActivity;
import com.callelia.youxuan.widget.bottombar.BottomBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start under Robolectric, and no more: the backend stand-in on 127.0.0.1 with
 * the app pointed at it, the launcher activity created, each activity that the app starts created
 * in turn, the main looper run through the app's own delays while the replies come in, and the
 * user's taps. Used by AppLauncher (the start command) and by the tests of the start.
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

    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final Listener mListener;
    private int mToasts;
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
        AppHost host = new AppHost(listener);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        host.open(launcher);
        host.settle();
        return host;
    }

    /** The device has the WeChat client, with an account signed in (the Umeng stand-in answers for it). */
    private static void installWeChat() {
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = SHARE_MEDIA.WEIXIN.getClientPackage();
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        shadowOf(application.getPackageManager()).installPackage(weChat);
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
     * Runs the main looper in small steps of app time, waiting for the replies in between and
     * following the activities the app starts, until nothing changes any more.
     */
    public void settle() {
        String last = null;
        int quiet = 0;
        int sinceMove = 0;
        for (int i = 0; i < MAX_STEPS && (quiet < QUIET_STEPS || sinceMove < MIN_STEPS); i++) {
            boolean moved = step();
            String now = current() == null ? "" : screen().toString();
            sinceMove = moved ? 0 : sinceMove + 1;
            if (moved || !now.equals(last) || callsRunning() > 0) {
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
     * text:LABEL (the view showing that text), type:ID=TEXT (the text typed into the field with
     * that id name), tab:N (the main screen's bottom bar, 0 to 4), scroll (the list on screen down
     * by 3/4 of its height), back (the back key).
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
                View field = arg.contains("=") ? findById(activity, arg.substring(0, arg.indexOf('='))) : null;
                if (!(field instanceof EditText)) {
                    throw new IllegalStateException("No field to type in for '" + tap + "' on " + Screen.of(activity).getTitle());
                }
                ((EditText) field).setText(arg.substring(arg.indexOf('=') + 1));
                settle();
                return;
            case "text":
                target = find(new ViewMatcher() {
                    @Override
                    public boolean matches(View view) {
                        return view instanceof TextView && arg.equals(String.valueOf(((TextView) view).getText()).trim());
                    }
                });
                while (target != null && !target.isClickable() && target.getParent() instanceof View) {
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
                View list = find(new ViewMatcher() {
                    @Override
                    public boolean matches(View view) {
                        return view.canScrollVertically(1);
                    }
                });
                if (list == null) {
                    throw new IllegalStateException("Nothing to scroll on " + Screen.of(activity).getTitle());
                }
                list.scrollBy(0, list.getHeight() * 3 / 4);
                settle();
                return;
            case "back":
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                settle();
                return;
            default:
                throw new IllegalArgumentException("Unknown tap '" + tap + "': click:ID, text:LABEL, type:ID=TEXT, tab:N, scroll or back");
        }
        if (target == null) {
            throw new IllegalStateException("Nothing to tap for '" + tap + "' on " + Screen.of(activity).getTitle());
        }
        target.performClick();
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
        boolean moved = false;
        Application application = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(application).getNextStartedActivity()) != null) {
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
            if (!mStack.isEmpty()) {
                mStack.get(mStack.size() - 1).restart().resume();
            } else {
                mListener.onEvent("the app has closed");
            }
            moved = true;
        }
        return moved;
    }

    /** Creates the activity that an intent names, above the current one. */
    private boolean open(Intent intent) {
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
        mStack.add(Robolectric.buildActivity(type, intent).setup());
        if (previous != null) {
            previous.stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (mStack.size() > 1) {
                mStack.remove(0).destroy();
            }
        }
        destroyFinishedBelowTop();
        return true;
    }

    /** Activities under the top one that have finished are destroyed, as the system does. */
    private void destroyFinishedBelowTop() {
        for (int i = mStack.size() - 2; i >= 0; i--) {
            if (mStack.get(i).get().isFinishing()) {
                mStack.remove(i).destroy();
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
        int hash = name.indexOf('#');
        int id = activity.getResources().getIdentifier(hash < 0 ? name : name.substring(0, hash), "id", activity.getPackageName());
        int nth = hash < 0 ? 1 : Integer.parseInt(name.substring(hash + 1));
        return id == 0 ? null : find(new ViewMatcher() {
            private int mSeen;

            @Override
            public boolean matches(View view) {
                return view.getId() == id && ++mSeen == nth;
            }
        });
    }

    /** The first shown view that matches, in the dialogs on top first, then in the activity. */
    private View find(ViewMatcher matcher) {
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.getWindow() != null) {
                View found = find(dialog.getWindow().getDecorView(), matcher);
                if (found != null) {
                    return found;
                }
            }
        }
        return find(current().getWindow().getDecorView(), matcher);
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
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null
                        && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity() == activity)) {
                    addTexts(dialog.getWindow().getDecorView(), screen.mDialogTexts);
                }
            }
            return screen;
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
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.toString().trim().length() > 0) {
                    texts.add(text.toString().trim().replaceAll("\\s+", " "));
                } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                    texts.add("[" + ((EditText) view).getHint() + "]");
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    addTexts(group.getChildAt(i), texts);
                }
            }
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
            return out.toString();
        }
    }
}
