/*
 * Camera screen for one QR scan. The camera opens only when the preview surface exists and camera
 * permission is held; since either can come last, openCamera is called from surfaceCreated and
 * from the permission result and checks both itself. Each preview frame is decoded with one reused
 * QRCodeReader; the first success closes the camera, sets RESULT_OK with the text and finishes.
 * Losing the surface or leaving the screen closes the camera, and a denied permission or camera
 * error finishes without a result.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.capture;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.QrScan;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.permission.PermissionUtil;

/**
 * The scanner screen: shows the camera preview, decodes each preview frame as a QR code and
 * returns the first text found to QrScan under QrScan.EXTRA_RESULT.
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final int REQUEST_CAMERA = 0x52;
    /**
     * One reader for all frames; it is reset after every attempt so state from one frame does not
     * carry into the next.
     */
    private final QRCodeReader reader = new QRCodeReader();
    private SurfaceHolder holder;
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_capture);
        ((SurfaceView) findViewById(R.id.capture_preview)).getHolder().addCallback(this);
        // The surface callback is already registered, so surfaceCreated may run before or after
        // the permission answer.
        if (!PermissionUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            PermissionUtil.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                // No setResult was called, so the result is RESULT_CANCELED and QrScan passes
                // nothing on.
                finish();
            }
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        this.holder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        this.holder = null;
        closeCamera();
    }

    /**
     * Starts the preview once the surface exists and the camera may be used.
     */
    private void openCamera() {
        // Returns when already open, when the surface is gone or before permission is granted; a
        // later call tries again.
        if (camera != null || holder == null || !PermissionUtil.hasPermission(this, Manifest.permission.CAMERA)) {
            return;
        }
        try {
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            LogUtil.e(tag, "camera: " + e);
            closeCamera();
            finish();
        }
    }

    private void closeCamera() {
        // Does nothing when no camera is open, so surfaceDestroyed and onDestroy can both call it.
        if (camera != null) {
            // Cleared before stopping so no further frame reaches onPreviewFrame.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * A preview frame in the camera's default NV21 format: its first width*height bytes are the
     * luminance that the QR reader needs.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera device) {
        Camera.Size size = device.getParameters().getPreviewSize();
        // The crop covers the whole frame (left 0, top 0, full width and height); false means the
        // image is not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            String text = reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            // Closing first keeps later frames from producing a second result.
            closeCamera();
            setResult(RESULT_OK, new Intent().putExtra(QrScan.EXTRA_RESULT, text));
            finish();
        } catch (ReaderException e) {
            // no code in this frame: wait for the next one
        } finally {
            reader.reset();
        }
    }

    @Override
    protected void onDestroy() {
        closeCamera();
        super.onDestroy();
    }
}
