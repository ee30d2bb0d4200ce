/*
 * Drives the no-connection page's QR scanner end to end under Robolectric. scan taps the sweep
 * button, starts the scanner activity the app asked for, fires its surface callbacks and feeds it
 * one camera frame built by frame. It then passes the scanner's result back to the home by hand.
 * The test reads the networks the app added through WifiManager's shadow, and each scan must
 * finish the scanner before the next one starts.
 */
package com.pelretra.pelretraRouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Joining the router's Wi-Fi from the QR code on its label, from the no-connection page. */
@RunWith(RobolectricTestRunner.class)
public class QrJoinTest {

    @Test
    public void scanningTheLabelJoinsItsWiFi() throws Exception {
        AppRun.wifiOnLoopback();
        // The camera permission is granted ahead of time, so the scanner opens the camera without
        // a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity screen = AppRun.launch();
        WifiManager wifi = (WifiManager) screen.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        scan(screen, "WIFI:T:WPA;S:mesh-home;P:label-pass;;");
        WifiConfiguration joined = AppRun.await(() -> wifi.getConfiguredNetworks().isEmpty() ? null : wifi.getConfiguredNetworks().get(0));
        // WifiConfiguration keeps SSIDs and WPA keys wrapped in double quotes, so the quoted forms
        // are expected.
        assertEquals("\"mesh-home\"", joined.SSID);
        assertEquals("\"label-pass\"", joined.preSharedKey);
        // The added network must also be the one enabled last, which shows the app switched to it
        // and did not only save it.
        assertEquals(joined.networkId, (int) shadowOf(wifi).getLastEnabledNetwork().first);

        // a code that is no router label adds no network
        scan(screen, "not a label");
        assertEquals(screen.getString(R.string.no_conncet_data_error), AppRun.await(ShadowToast::getTextOfLatestToast));
        // Still one network: the rejected scan added nothing to the one from the first scan.
        assertEquals(1, wifi.getConfiguredNetworks().size());

        // an open network's code has no password, so none is set
        scan(screen, "WIFI:T:nopass;S:mesh-open;;");
        // Waits for a second network; index 1 holds it because the first scan's network stays at
        // index 0.
        WifiConfiguration open = AppRun.await(() -> wifi.getConfiguredNetworks().size() < 2 ? null : wifi.getConfiguredNetworks().get(1));
        assertEquals("\"mesh-open\"", open.SSID);
        assertNull(open.preSharedKey);
    }

    /** Taps "scan", shows the scanner a camera frame that holds text, and hands back its result. */
    private static void scan(Activity screen, String text) throws Exception {
        // The sweep button is polled until it exists, because the page that holds it may still be
        // filling in.
        AppRun.await(() -> screen.<View>findViewById(R.id.bt_sweep_connec)).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        Activity scanner = AppRun.start(started.intent);
        SurfaceView preview = scanner.findViewById(R.id.capture_preview);
        SurfaceHolder holder = preview.getHolder();
        // The fake holder never creates a surface by itself, so each registered callback is told
        // by hand; the scanner sets up its camera preview only after that.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Robolectric's shadow camera supplies the preview size, so the frame matches the
        // dimensions the scanner decodes with.
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        ((Camera.PreviewCallback) scanner).onPreviewFrame(frame(text, size.width, size.height), camera);
        // Decoding one frame must be enough for the scanner to finish.
        assertTrue(scanner.isFinishing());
        // Robolectric does not route an activity's result back to its caller, so the result code
        // and intent are delivered to the home by hand.
        shadowOf(screen).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** A camera preview frame (NV21: luminance, then neutral colour) showing text as a QR code. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        // The QR code is drawn at the full frame size, so each matrix cell maps to one luminance
        // byte.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        // NV21 holds width times height luminance bytes plus half as many chroma bytes; a 640 by
        // 480 preview gives 307200 plus 153600, or 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // 128 is the neutral chroma value, so the chroma half carries no colour; the luminance
        // half is overwritten next.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Dark modules become luminance 0 and light ones 255, giving the decoder full
                // contrast.
                frame[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }
}
