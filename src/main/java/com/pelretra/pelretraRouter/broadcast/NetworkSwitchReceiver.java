/*
 * Listens for connectivity broadcasts and, when a network becomes connected, asks the foreground
 * screen to reload. The top of ActivityStackManager's stack is checked in two ways. The local
 * isNeedFresh rules out a fixed list of activity classes, and Utils.isNeedFresh adds a further
 * condition. Only when both pass is the top activity cast to BaseActivity and
 * reFreshActivity(true) posted to its UI thread. A disconnection is only logged, and other network
 * states do nothing.
 */
package com.pelretra.pelretraRouter.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.util.Log;

import com.pelretra.pelretraRouter.activity.Anew.About.AboutActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetEmailActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideInternetTypeActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaInternetSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.MobilePhotoAlbumBackupActivity;
import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.activity.Anew.SignalAmplifierActivity;
import com.pelretra.pelretraRouter.activity.Anew.Splash.SplashActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

public class NetworkSwitchReceiver extends BroadcastReceiver {

    /**
     * Returns false when the top activity is one of the listed classes or a subclass of one, since
     * instanceof is used, so those screens are never refreshed on reconnect. A null top activity
     * matches no instanceof test, so the result for null is true; callers check for null
     * themselves. Adding a class to this list stops it from refreshing.
     */
    private boolean isNeedFresh() {
        Activity currentActivity = ActivityStackManager.getTheLastActvity();
        return !(currentActivity instanceof AboutActivity || currentActivity instanceof CloudAccountForgetPasswordActivity
                || currentActivity instanceof CloudAccountLoginActivity || currentActivity instanceof CloudAccountRegisterActivity
                || currentActivity instanceof CloudAccountResetEmailActivity || currentActivity instanceof CloudAccountResetPhonePasswordActivity
                || currentActivity instanceof HelpFeedBackActivity || currentActivity instanceof PersonalCenterActivity
                || currentActivity instanceof MobilePhotoAlbumBackupActivity || currentActivity instanceof SignalAmplifierActivity
                || currentActivity instanceof SplashActivity || currentActivity instanceof GuideNoWanActivity
                || currentActivity instanceof UpdateControlActivity || currentActivity instanceof GuideWiFiActivity
                || currentActivity instanceof WiFiSettingActivity || currentActivity instanceof DhcpNewActivity
                || currentActivity instanceof InternetSettingNewActivity || currentActivity instanceof NoopsycheHeplerActivity
                || currentActivity instanceof GuideDHCPActivity || currentActivity instanceof GuidePPPoEActivity
                || currentActivity instanceof GuideRussiaInternetSettingActivity || currentActivity instanceof GuideStaticActivity
                || currentActivity instanceof GuideWelcomeActivity || currentActivity instanceof GuideCheckingWanActivity
                || currentActivity instanceof GuideChooseNetActivity || currentActivity instanceof GuideInternetTypeActivity
                || currentActivity instanceof TroubleShootingActivity);
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.e("time1234WiFiReceiver",action);
        // The network info is read from these extras under the EXTRA_NETWORK_INFO key.
        BaseBundle bund = intent.getExtras();

        // Only CONNECTIVITY_ACTION is handled; any other action is logged above and otherwise
        // ignored.
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            NetworkInfo info = (NetworkInfo) bund.get(ConnectivityManager.EXTRA_NETWORK_INFO);
            Log.v("networkInfo", info.toString());
            // Only CONNECTED and DISCONNECTED are acted on. Intermediate states such as CONNECTING
            // or DISCONNECTING pass through both branches with no effect.
            if (info.getState().equals(NetworkInfo.State.CONNECTED)) {   //判断网络状态
                LogUtil.e("skyHuang WiFiReceiver", info.toString());

                // Both checks must pass: the stack has a top activity, and it is not in the list
                // that isNeedFresh rules out.
                if (ActivityStackManager.getTheLastActvity() != null && isNeedFresh()) {
                    // The top activity is fetched again from the stack, and Utils.isNeedFresh must
                    // also agree before any refresh happens.
                    if (ActivityStackManager.getTheLastActvity() != null && Utils.isNeedFresh()) {
                        // Any top activity that reaches this point must extend BaseActivity for
                        // this cast to succeed, since reFreshActivity is declared there.
                        final BaseActivity curActivity = (BaseActivity) ActivityStackManager
                                .getTheLastActvity();
                        // runOnUiThread runs the refresh on the activity's UI thread whichever
                        // thread delivers the broadcast. If the call is already on that thread, it
                        // runs at once. The argument true is passed to every refresh triggered
                        // from here.
                        curActivity.runOnUiThread(() -> curActivity.reFreshActivity(true));
                    }
                }
            } else if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {  //判断网络状态
                // A lost connection triggers no refresh; a log line is the only effect.
                LogUtil.d("jiang", "NetworkInfo.State.DISCONNECTED");
            }
        }
    }
}
