/*
 * Runs as a background service that sends queued requests over one of three socket managers:
 * assign server, device server or local. onStartCommand fetches the singleton managers and starts
 * two worker threads. One drains NetWorkUtils.mRequestDeque through sendRequest, which either
 * sends straight to a cloud socket or passes the request to mLocalRequestDeque. The other drains
 * mLocalRequestDeque into the local socket. When a connect fails, the request is kept softly in
 * mTmpReqData and its listener gets onFailure through resultErrHandler; connectedFailedDialog can
 * then offer a retry that resends it. A connectivity receiver registered in onCreate resets the
 * local socket when the mobile network is left or the Wi-Fi SSID changes.
 */
package com.pelretra.pelretraRouter.service;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.About.AboutActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetEmailActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.pelretra.pelretraRouter.activity.Anew.Main.MainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp.DhcpActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.pelretra.pelretraRouter.activity.Anew.MobilePhotoAlbumBackupActivity;
import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.activity.Anew.SignalAmplifierActivity;
import com.pelretra.pelretraRouter.activity.Anew.Splash.SplashActivity;
import com.pelretra.pelretraRouter.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.NotificationUtils;
import com.pelretra.pelretraRouter.network.net.data.DevicesICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.netutil.BaseRequestData;
import com.pelretra.pelretraRouter.network.net.data.netutil.WifiClient;
import com.pelretra.pelretraRouter.network.net.socket.BaseSocketManager;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerDevicesServer;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.dialog.CustomDialog;

import java.lang.ref.SoftReference;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Started-only service that owns the sender threads and the connectivity receiver; it keeps no
 * binder clients.
 */
public class ConnectionService extends Service {

    /**
     * Assigned in onStartCommand, then used by the local sender thread and reset by
     * ConnectionReceiver on network changes.
     */
    private SocketManagerLocal mSoMgrLocal;

    private ConnectionReceiver mReceiver;

    /**
     * Both sender threads loop forever; onStartCommand recreates one only when it is null or no
     * longer alive, so repeated start commands do not add threads.
     */
    private Thread mSendThread;
    private Thread mLocalSendThread;

    /**
     * Shared by all three send paths: a later successful send dismisses it if it is still showing.
     */
    private CustomDialog mConnectFailedDialog;
    private SocketManagerAssignServer mSoMgr;
    private SocketManagerDevicesServer mSoMgrCloudRouter;
    /**
     * Last request whose connect failed, overwritten by each failing send path; the retry button
     * resends whatever it still refers to.
     */
    private SoftReference<BaseRequestData> mTmpReqData;
    private TenApplication mApp;
    /**
     * Filled by sendRequest and drained only by mLocalSendThread, so local sends run one at a time
     * in arrival order.
     */
    private LinkedBlockingDeque<BaseRequestData> mLocalRequestDeque = new LinkedBlockingDeque<>();

    public static ICompletionListener getListenerById(int id) {
        return NetWorkUtils.getListenerById(id);
    }

    /**
     * True only when a top activity exists and it is none of the listed screens; with an empty
     * stack or any listed screen on top, no failure dialog is shown.
     */
    private boolean isNeedFresh() {
        Activity last = ActivityStackManager.getTheLastActvity();
        if (last == null) return false;
        return !(last instanceof AboutActivity || last instanceof CloudAccountForgetPasswordActivity || last instanceof CloudAccountLoginActivity
                || last instanceof CloudAccountRegisterActivity || last instanceof CloudAccountResetEmailActivity || last instanceof CloudAccountResetPhonePasswordActivity
                || last instanceof HelpFeedBackActivity || last instanceof PersonalCenterActivity || last instanceof MobilePhotoAlbumBackupActivity
                || last instanceof SignalAmplifierActivity || last instanceof SplashActivity || last instanceof GuideNoWanActivity
                || last instanceof NetworkDetailActivity || last instanceof GuideWiFiActivity || last instanceof WiFiSettingActivity
                || last instanceof DhcpActivity
                || last instanceof InternetSettingNewActivity || last instanceof GuideWelcomeActivity
                || last instanceof WifiSettingsActivity || last instanceof GuideDHCPActivity
                || last instanceof GuidePPPoEActivity || last instanceof GuideStaticActivity
                || last instanceof GuideCheckingWanActivity
                || last instanceof MainActivity || last instanceof MeshMainActivity|| last instanceof MeshRoutersActivity
                || last instanceof UpdateControlActivity);
    }

    /**
     * connect() decides the path: on success a non-null request is sent and any open failure
     * dialog is closed; on failure the request is stored for retry and its listener is told
     * through the handler.
     */
    private void sendAssignServerMessgae(BaseRequestData value) {
        if (mSoMgr == null) return;
        if(mSoMgr.connect()){
            if (value != null) {
                mSoMgr.send(value);
                if (mConnectFailedDialog != null && mConnectFailedDialog.isShowing()) {
                    mConnectFailedDialog.dismiss();
                }
            }
        }else {
            // Stored before the failure is posted, so a retry chosen from the dialog finds this
            // request.
            mTmpReqData = new SoftReference<>(value);
            Message msg =Message.obtain();
            LogUtil.i("Error","ConnectionService 1 4098");
            msg.what = 4098;
            // The listener is looked up by the request id in NetWorkUtils rather than taken from
            // the request itself.
            msg.obj = NetWorkUtils.getListenerById(value.getId());
            LogUtil.i("listener",value.getListener().toString());
            // arg1 and arg2 carry the message and request types, but resultErrHandler reads only
            // what and obj.
            msg.arg1 = value.getMessageType();
            msg.arg2 = value.getRequestType();
            // Posting through the handler makes onFailure run on the handler's thread, not on the
            // sender thread that detected the failure.
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Same connect, send and fail pattern as sendAssignServerMessgae, aimed at the device server
     * socket.
     */
    private void sendMessageDeviceServer(BaseRequestData value) {
        if (mSoMgrCloudRouter == null) return;
        if(mSoMgrCloudRouter.connect()){
            if (value != null) {
                mSoMgrCloudRouter.send(value);
                if (mConnectFailedDialog != null && mConnectFailedDialog.isShowing()) {
                    mConnectFailedDialog.dismiss();
                }
            }
        }else {
            mTmpReqData = new SoftReference<>(value);
            Message msg =Message.obtain();
            LogUtil.i("Error","ConnectionService 3 4098");
            msg.what = 4098;
            msg.obj = NetWorkUtils.getListenerById(value.getId());
            msg.arg1 = value.getMessageType();
            msg.arg2 = value.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Called only from mLocalSendThread; it follows the same pattern as the two cloud paths, using
     * the local socket.
     */
    private void sendMessageLocalServer(BaseRequestData value) {
        if(mSoMgrLocal.connect()){
            if (value != null) {
                mSoMgrLocal.send(value);
                if (mConnectFailedDialog != null && mConnectFailedDialog.isShowing()) {
                    mConnectFailedDialog.dismiss();
                }
            }
        }else {
            mTmpReqData = new SoftReference<>(value);
            Message msg =Message.obtain();
            LogUtil.i("Error","ConnectionService 2 4098");
            msg.what = 4098;
            msg.obj = NetWorkUtils.getListenerById(value.getId());
            msg.arg1 = value.getMessageType();
            msg.arg2 = value.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Receives the failure messages built by the three send methods; the status passed to
     * onFailure is msg.what, which those methods set to 4098.
     */
    private Handler resultErrHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            int status = msg.what;
            if (listener != null) {
                listener.onFailure(status);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Branch order matters: the listener type is checked first, so a request with a
     * LocalICompletionListener goes to the local queue even if its message type is 211. Type 211
     * or a DevicesICompletionListener goes to the device server. Type 213 depends on the link
     * type, and anything else goes to the assign server.
     */
    private void sendRequest(BaseRequestData value) {
        try {
            if (value.getListener() instanceof LocalICompletionListener) {
                mLocalRequestDeque.offer(value);
            }else if (value.getListener() instanceof DevicesICompletionListener || value.getMessageType() == 211) {
                sendMessageDeviceServer(value);
            }else if (value.getMessageType() == 213) {
                // message type 213 goes to the local socket only on a local link
                if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                    // Example: a type 213 request on LOCAL_LINK is queued for the local thread; on
                    // any other link type it goes to sendMessageDeviceServer.
                    mLocalRequestDeque.offer(value);
                } else {
                    sendMessageDeviceServer(value);
                }
            }else{
                    sendAssignServerMessgae(value);
                }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public and called with the foreground activity. It returns early when isNeedFresh is false
     * or the activity is null or finishing.
     */
    public void connectedFailedDialog(Activity context) {
        if (!isNeedFresh()) return;
        if(context==null||context.isFinishing()) return;
        // On a local link without Wi-Fi, and outside the two main screens, the Wi-Fi failure
        // dialog is shown instead of the retry dialog.
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK && !WifiClient.isWifiConnected(context)
                && !context.getClass().equals(MainActivity.class) && !context.getClass().equals(MeshMainActivity.class)) {
            NotificationUtils.showWifiConnectedFailedDialog(context);
        } else {
            int[] buttonStrings = new int[]{R.string.cancel, R.string.commom_retry};
            // Keeps a second retry dialog from stacking on top of one that is still showing.
            if (mConnectFailedDialog != null && mConnectFailedDialog.isShowing()&&!context.isFinishing()) {
                return;
            }
            mConnectFailedDialog = new CustomDialog(context, R.string.commom_connect_failed, R.string.commom_problem_on_connection, buttonStrings);
            mConnectFailedDialog
                    .setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface mDialog, int which) {
                            mDialog.dismiss();
                        }
                    })
                    .setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface mDialog, int which) {
                            mDialog.dismiss();
                            // sendRequest does socket connect and send, so the retry runs on a new
                            // thread rather than inside the click callback.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // get() returns null if the soft reference was cleared;
                                    // sendRequest then catches the resulting NullPointerException
                                    // and nothing is sent.
                                    sendRequest(mTmpReqData.get());
                                }
                            }).start();
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });
            mConnectFailedDialog.show();
        }
    }

    /**
     * Touches the NetWorkUtils instance first, then initializes its id queue; onCreate calls this
     * before anything else.
     */
    public void initIdQueue() {
        NetWorkUtils.getInstence();
        NetWorkUtils.initIdQueue();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only works through start commands.
        return null;
    }

    /**
     * ===========================================
     * Connection Observer
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initIdQueue();
        mApp = (TenApplication) getApplication();
        mReceiver = new ConnectionReceiver();
        // Seeds the last SSID so the first connectivity broadcast does not count as a Wi-Fi change
        // unless the SSID really differs.
        mReceiver.mLastSSID = WifiClient.getSSID(getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered for the whole service lifetime and released in onDestroy.
        registerReceiver(mReceiver, filter);

    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The managers are set here, not in onCreate; the two cloud send paths return early while
        // their manager is still null.
        mSoMgrLocal = SocketManagerLocal.getInstance();
        mSoMgr = SocketManagerAssignServer.getInstance();
        mSoMgrCloudRouter = SocketManagerDevicesServer.getInstance();
        // Sets up the NetWorkUtils network state observer on each start command.
        NetWorkUtils.getInstence().initNetWorkObserver();//初始化网路状态监听
        if (mSendThread == null || !mSendThread.isAlive()) {
            mSendThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    for (; ; ) {
                        try {
                            // take() waits until a request is available; an InterruptedException
                            // is only printed and the loop keeps going, so the thread never ends
                            // on its own.
                            BaseRequestData request = NetWorkUtils.mRequestDeque.take();
                            sendRequest(request);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            mSendThread.start();
        }
        if (mLocalSendThread == null || !mLocalSendThread.isAlive()) {
            mLocalSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    for (; ; ) {
                        try {
                            // Receives both LocalICompletionListener requests and type 213
                            // requests made on a local link.
                            BaseRequestData request = mLocalRequestDeque.take();
                            sendMessageLocalServer(request);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
            mLocalSendThread.start();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Remembers the previous network info and SSID between broadcasts so that each broadcast can
     * be compared with the state before it.
     */
    private class ConnectionReceiver extends BroadcastReceiver {
        private String mLastSSID;
        private NetworkInfo mLastNetworkInfo;

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                String ssid = WifiClient.getSSID(context);
                // Example: the previous network was mobile and the current one is Wi-Fi, or the
                // SSID goes from one name to another; either case resets the local socket.
                if (isTurnOffMobile(networkInfo) || isWifiChanged(ssid)) {
                    LogUtil.i("Error","ConnectionService isTurnOffMobile(ni)");
                    if (mSoMgrLocal != null) {
                        mSoMgrLocal.resetSocket();
                    }
                }
                // Updated after every connectivity broadcast, whether or not a reset happened, so
                // the next comparison uses this state.
                mLastNetworkInfo = networkInfo;
                mLastSSID = ssid;
            }
        }

        private boolean isTurnOffMobile(NetworkInfo currentInfo) {
            // False when the current info is null, so losing mobile with no replacement network
            // does not count; it needs a non-mobile network to take over.
            return mLastNetworkInfo != null && mLastNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                    && (currentInfo != null && currentInfo.getType() != ConnectivityManager.TYPE_MOBILE);
        }

        private boolean isWifiChanged(String currentSSID) {
            // TextUtils.equals treats two nulls as equal, so moving between two null SSIDs is no
            // change, while null to a name, or the reverse, is a change.
            return !TextUtils.equals(mLastSSID, currentSSID);
        }

    }

}
