package com.pelretra.pelretraRouter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelretra.pelretraRouter.activity.Anew.Splash.SplashActivity;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWifiInfo;

/** Runs the app as a user starts it, under Robolectric, with the phone's Wi-Fi on loopback. */
public final class AppRun {

    private static final List<Class<?>> running = new ArrayList<>();
    private static final Map<Activity, ActivityController<?>> controllers = new LinkedHashMap<>();
    private static Activity top;
    private static final View.OnClickListener CHECK = AppRun::check;

    private AppRun() {
    }

    /**
     * Wi-Fi connected, gateway and phone address 127.0.0.1 with mask 255.255.255.255 (so the
     * discovery broadcast goes to 127.0.0.1); the Wi-Fi's own address differs from 127.0.0.1, since
     * datagrams from the phone's own address are dropped.
     */
    public static void wifiOnLoopback() throws UnknownHostException {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007f;
        dhcp.ipAddress = 0x0100007f;
        dhcp.netmask = 0xffffffff;
        shadowOf(wifi).setDhcpInfo(dhcp);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.2"));
        shadowOf(info).setSSID("\"router\"");
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Starts the launcher and follows the screens and services it starts, as the system would;
     * returns the screen it stays on after the launcher (no new screen for two seconds; 30 seconds
     * at most).
     */
    public static Activity launch() throws InterruptedException {
        return follow(start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)));
    }

    /** Follows the screens and services the app starts from a screen; returns the screen it stays on. */
    public static Activity follow(Activity current) throws InterruptedException {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (service != null) {
                startService(service);
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
                quietSince = System.currentTimeMillis();
            } else if (!current.isFinishing() && !(current instanceof SplashActivity)
                    && System.currentTimeMillis() - quietSince > 2000) {
                return current;
            }
            Thread.sleep(10);
        }
        return current;
    }

    /** Idles the main looper until the condition holds (20 seconds at most); tells whether it does. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    @SuppressWarnings("unchecked")
    private static void startService(Intent intent) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            if (!running.contains(type)) {
                running.add(type);
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the screen an intent names, as the system would: the screen on top pauses and stops
     * (and goes when it has finished); a single-top intent for a screen already open brings that
     * screen back with the intent.
     */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        ShadowView.removeGlobalPerformClickListener(CHECK);
        ShadowView.addGlobalPerformClickListener(CHECK);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (top != null) {
                ActivityController<?> old = controllers.get(top);
                old.pause().stop();
                if (top.isFinishing()) {
                    old.destroy();
                    controllers.remove(top);
                }
            }
            ActivityController<? extends Activity> controller = null;
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                for (Map.Entry<Activity, ActivityController<?>> open : controllers.entrySet()) {
                    if (open.getKey().getClass() == type) {
                        controller = (ActivityController<? extends Activity>) open.getValue();
                        controller.restart().newIntent(intent).resume();
                    }
                }
            }
            if (controller == null) {
                controller = Robolectric.buildActivity(type, intent).setup();
                controllers.put(controller.get(), controller);
            }
            top = controller.get();
            return top;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The phone is turned: the screen on top is built anew from its saved state; returns the new one. */
    public static Activity turn() {
        ActivityController<?> controller = controllers.remove(top);
        top = controller.recreate().get();
        controllers.put(top, controller);
        return top;
    }

    /** The screen on top has finished: it goes, and the last screen still open comes back; returns that one. */
    public static Activity back() {
        controllers.remove(top).pause().stop().destroy();
        for (Activity open : controllers.keySet()) {
            if (!open.isFinishing()) {
                top = open;
            }
        }
        controllers.get(top).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return top;
    }

    /** Taps a view as a finger does: {@link #check} sees it. */
    public static void tap(View view) {
        view.performClick();
    }

    /**
     * Fails the test on a click that no finger could make: the view is not shown, has no width or
     * height, or lies outside its window with no parent that can scroll it into view.
     */
    private static void check(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not shown with a size, so no finger can tap it: " + view + " "
                    + view.getWidth() + "x" + view.getHeight());
        }
        if (!view.getGlobalVisibleRect(new Rect())) {
            for (Object parent = view.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
                View scroller = (View) parent;
                if (scroller.canScrollVertically(1) || scroller.canScrollVertically(-1)
                        || scroller.canScrollHorizontally(1) || scroller.canScrollHorizontally(-1)) {
                    return;
                }
            }
            throw new AssertionError("outside its window, and nothing scrolls it into view: " + view);
        }
    }

    /** Taps a view of the screen, or of a dialog over it, once it is shown and laid out. */
    public static void tapWhenShown(Activity screen, int id) throws InterruptedException {
        tapWhenShown(screen.getWindow().getDecorView(), id);
    }

    /** Taps a view of a window (a popup's content, say) once it is shown and laid out. */
    public static void tapWhenShown(View window, int id) throws InterruptedException {
        View view = await(() -> {
            View found = window.findViewById(id);
            return found != null && found.isShown() ? found : null;
        });
        waitFor(() -> view.getWidth() > 0 && view.getHeight() > 0);
        tap(view);
    }

    /**
     * Lets the clock run until no bottom dialog (DialogPlus) is left on the screen (20 s at most):
     * while one slides away, the next one does not open.
     */
    public static boolean dialogsClosed(Activity screen) throws InterruptedException {
        return waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return screen.getWindow().getDecorView().findViewById(com.orhanobut.dialogplus.R.id.dialogplus_outmost_container) == null;
        });
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The value once the looper and the app's threads have given one (30 s at most). */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing came in 30 s");
    }
}
