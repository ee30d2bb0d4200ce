/*
 * Single shared entry point for QR scanning: launchScan stores the callback, makes sure a viewless
 * ResultFragment is attached to the activity and starts CaptureActivity from it. The scan result
 * returns to that fragment, which reads the callback from the singleton and passes the text on.
 * Only one callback is held, so a new launch replaces the previous caller's.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.QR;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.capture.CaptureActivity;

/**
 * Starts a QR code scan and hands the decoded text to the caller's IScanModuleCallBack: the scan
 * runs in CaptureActivity, and the text comes back from its activity result.
 */
public class QrScan {
    public static final String EXTRA_RESULT = "SCAN_RESULT";
    private static final String TAG = "QrScanResult";
    private static final int REQUEST_SCAN = 0x51;
    private static QrScan instance;
    private IScanModuleCallBack callBack;

    public static synchronized QrScan getInstance() {
        if (instance == null) {
            instance = new QrScan();
        }
        return instance;
    }

    public void launchScan(Context context, IScanModuleCallBack callBack) {
        // The context has to be a FragmentActivity; any other type throws ClassCastException.
        launchScan((FragmentActivity) context, callBack, REQUEST_SCAN);
    }

    /**
     * A small fragment without a view is added to the activity so that the scan result comes back
     * to it, whatever the activity does in its own onActivityResult.
     */
    public void launchScan(FragmentActivity activity, IScanModuleCallBack callBack, int requestCode) {
        this.callBack = callBack;
        // Found by tag so repeated scans reuse one fragment instead of adding another each time.
        ResultFragment fragment = (ResultFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitNow attaches the fragment at once, before startActivityForResult is called on
            // it.
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }

    public static class ResultFragment extends Fragment {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            IScanModuleCallBack callBack = getInstance().callBack;
            // A cancelled scan, or one finished without data, calls nothing; requestCode is not
            // checked.
            if (resultCode == Activity.RESULT_OK && data != null && callBack != null) {
                callBack.OnReceiveDecodeResult(getActivity(), data.getStringExtra(EXTRA_RESULT));
            }
        }
    }
}
