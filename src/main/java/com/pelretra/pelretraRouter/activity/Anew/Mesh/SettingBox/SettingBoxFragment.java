/*
 * Builds the settings screen of the mesh app. It is a grid of rows that each open a settings
 * activity, and it shows or hides rows based on the router's working mode and on which command
 * numbers Utils.IsModleCmdAlive reports. Through CatchePresenter it also acts as the view for a
 * firmware upgrade: it fetches the Wi‑Fi name, shows a non-cancellable download dialog, and runs a
 * timed progress counter that asks the presenter for update info and then shows a finished state.
 * The host MeshMainActivity drives refreshes through an ISwitchFragment callback, and the fragment
 * writes WAN status and device remarks into the shared app object.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SettingBox;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshAdminPwd.AdminPwdActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDualFrequency.MeshDualFrequencyActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshElink.ElinkActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshLimit.Mesh5GLimitActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort.PortListActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRoaming.FastRoamingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWPS.MeshWPSActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.SetPlaceOtherNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The download dialog views (DownImg, ivStatus, tvOK, mPercent, mTips, reconnectLayout,
 * tvWiFiName, btnConnect) are shared fields. They are filled by whichever download method runs
 * first, and the progress and success methods read them later.
 */
public class SettingBoxFragment extends BaseFragment implements View.OnClickListener , CatcheContract.catcheView {

    @BindView(R.id.up_grade_layout)
    RelativeLayout upGradeLayout;

    @BindView(R.id.system_main_layout)
    RelativeLayout mSysMain;

    @BindView(R.id.guess_access_layout)
    RelativeLayout mGuessAccess;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.iv_menu)
    ImageView ivMenu;

    @BindView(R.id.iv_personal)
    ImageView ivPersonal;

    /**
     * Assigned only when the update dialog is built in showRouterUpdateDialog, so it stays null
     * until that method has run once.
     */
    TextView versionContent ;

    /**
     * Upgrade tick counter. It goes from 0 up to 100 as the shown percentage, then to 101 and 102
     * as control steps, and is reset to 0 when the ticker finishes or restarts.
     */
    private int mProgress = 0;
    private TextView mPercent;
    private TextView mTips;
    private Button btnConnect;
    private LinearLayout reconnectLayout;
    /**
     * SSID from the last showWlanCfg call. An empty value suppresses the manual-reconnect prompt
     * after an upgrade.
     */
    private String mName = "";
    private String mPass = "";
    private String version = "";
    /**
     * Device remarks from the last GetRemarklist call. The same list is also pushed into app.
     */
    private List<Onhosts.DevicMarks> marksList;
    private Protocal0100Parser.mode[] modes;

    @BindView(R.id.port_forwarding_layout)
    RelativeLayout mPort;

    @BindView(R.id.upnp_layout)
    RelativeLayout mUpnp;

    @BindView(R.id.family_access_layout)
    RelativeLayout mFamilyAccess;

    @BindView(R.id.roaming_layout)
    RelativeLayout mRoaming;

    @BindView(R.id.add_nova_layout)
    RelativeLayout mAddNova;

    @BindView(R.id.dns_layout)
    RelativeLayout mDns;

    @BindView(R.id.dhcp_server_layout)
    RelativeLayout mDhcp;

    @BindView(R.id.setting_layout)
    RelativeLayout mWiFiSetting;

    @BindView(R.id.internet_connec_layout)
    RelativeLayout mInterConnec;

    @BindView(R.id.iv_port_forwarding)
    ImageView ivPortForwarding;

    @BindView(R.id.iv_upnp)
    ImageView ivUpnp;

    @BindView(R.id.iv_family_access)
    ImageView ivFamilyAccess;

    @BindView(R.id.iv_roaming)
    ImageView ivRoaming;

    @BindView(R.id.iv_add_nova)
    ImageView ivAddNova;

    @BindView(R.id.iv_dns)
    ImageView ivDns;

    @BindView(R.id.iv_dhcp_server)
    ImageView ivDhcpServer;

    @BindView(R.id.iv_guess_access)
    ImageView ivGuessAccess;

    @BindView(R.id.iv_internet_connec)
    ImageView ivInternetConnec;

    @BindView(R.id.iv_system_main)
    ImageView ivSystemMain;

    @BindView(R.id.tv_port_forwarding)
    TextView tvPortForwarding;

    @BindView(R.id.tv_upnp)
    TextView tvUpnp;

    @BindView(R.id.tv_family_access)
    TextView tvFamilyAccess;

    @BindView(R.id.tv_roaming)
    TextView tvRoaming;

    @BindView(R.id.tv_add_nova)
    TextView tvAddNova;

    @BindView(R.id.tv_dns)
    TextView tvDns;

    @BindView(R.id.tv_dhcp_server)
    TextView tvDhcpServer;

    @BindView(R.id.tv_guess_access)
    TextView tvGuessAccess;

    @BindView(R.id.tv_internet_connec)
    TextView tvInternetConnec;

    @BindView(R.id.tv_system_main)
    TextView tvSystemMain;

    @BindView(R.id.tv_wifi_setting)
    TextView tvWifiSetting;

    @BindView(R.id.noopsyche_layout)
    RelativeLayout noopsycheLayout;

    @BindView(R.id.high_device_layout)
    RelativeLayout mHighModeLayout;

    @BindView(R.id.wps_layout)
    RelativeLayout mWps;

    @BindView(R.id.dual_frequency_layout)
    RelativeLayout mDualBand;

    @BindView(R.id.limit_5g_device_layout)
    RelativeLayout mLimit5GLayout;

    /**
     * Becomes true only inside the host's onChange callback. It gates both the Wi‑Fi check in the
     * ticker and the reconnect prompt in showUpgradeSuccess.
     */
    private boolean isLocal;
    private TextView tvWiFiName;

    @BindView(R.id.noops_helper_layout)
    RelativeLayout noopsHelperLayout;

    /**
     * Value of mode that setEnableItems treats as bridge mode; in that mode it hides the routing
     * rows.
     */
    final private int BRIGE = 16 ;
    /**
     * Set by setPresenter, or created in onActivityCreated if nothing set it first. Every
     * presenter call in this class assumes it is non-null.
     */
    private CatcheContract.catchePresenter presenter;

    @Override
    public void setPresenter(CatcheContract.catchePresenter presenter) {

        this.presenter = presenter;

    }

    /**
     * Must run after the views are bound and while the host is a MeshMainActivity, because the
     * cast below fails for any other activity.
     */
    private void initValues(){

        LogUtil.i("skyHuang","SettingBoxFragment initValues");

        ivPersonal.setVisibility(View.GONE);
        ivMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.main_box_setting);

        // Every row listed there sends its clicks to onClick, which chooses the activity to open
        // from the row id.
        setListener();

        ((MeshMainActivity)getActivity()).setmSwitch(new MeshMainActivity.ISwitchFragment() {
            @Override
            public void onChange() {
                // Runs each time the host signals a switch to this fragment. These three rows
                // depend only on their command numbers and are re-evaluated on every signal.
                mRoaming.setVisibility(Utils.IsModleCmdAlive(1904) ? View.VISIBLE : View.GONE);
                noopsHelperLayout.setVisibility(Utils.IsModleCmdAlive(2310) ? View.VISIBLE:View.GONE);
                elinkLayout.setVisibility(Utils.IsModleCmdAlive(2313) ? View.VISIBLE:View.GONE);
                // A mode of -1 leaves the rows as they are, so an unknown mode never hides or
                // shows the routing rows.
                mode = app.getMode();
                if (mode != -1)
                    setEnableItems();

                // Marks the session as local before asking for the connection mode and Wi‑Fi
                // config, so a later upgrade can check the Wi‑Fi link by name.
                isLocal = true;
                presenter.getConnectMode();
                presenter.getWlanCfg();
                getRemarks();
            }
        });

    }

    /**
     * Router mode copied from app.getMode() on resume, on host switch and after each WAN status
     * reply.
     */
    int mode ;

    /**
     * Example: mode 16 sets isBridge, which hides guest, family, port forwarding, UPnP, DNS and
     * DHCP. Any other mode shows them.
     */
    private void setEnableItems(){

        boolean isBridge = (mode ==  BRIGE ? true : false);

        mGuessAccess.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mFamilyAccess.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mPort.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mUpnp.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mDns.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        mDhcp.setVisibility(isBridge ? View.GONE : View.VISIBLE);
        // Shown only when command 2308 is available and the router is not in bridge mode; either
        // condition alone is not enough.
        noopsycheLayout.setVisibility(Utils.IsModleCmdAlive(2308) && !isBridge ? View.VISIBLE:View.GONE);
        // These rows follow their command numbers alone, so bridge mode does not affect them.
        mHighModeLayout.setVisibility(Utils.IsModleCmdAlive(2315) ? View.VISIBLE:View.GONE);

        mWps.setVisibility(Utils.IsModleCmdAlive(1907) ? View.VISIBLE:View.GONE);
        mDualBand.setVisibility(Utils.IsModleCmdAlive(2337) ? View.VISIBLE:View.GONE);
        mLimit5GLayout.setVisibility(Utils.IsModleCmdAlive(1908) ? View.VISIBLE:View.GONE);

    }

    /**
     * Covers each clickable row, including elink and admin password, which are bound near the end
     * of the class. A row left out here would never reach onClick.
     */
    private void setListener() {

        mWiFiSetting.setOnClickListener(this);
        mGuessAccess.setOnClickListener(this);
        mFamilyAccess.setOnClickListener(this);
        mAddNova.setOnClickListener(this);
        mPort.setOnClickListener(this);
        mUpnp.setOnClickListener(this);
        mSysMain.setOnClickListener(this);
        mInterConnec.setOnClickListener(this);
        mDns.setOnClickListener(this);
        mDhcp.setOnClickListener(this);
        mRoaming.setOnClickListener(this);
        upGradeLayout.setOnClickListener(this);
        noopsycheLayout.setOnClickListener(this);
        noopsHelperLayout.setOnClickListener(this);
        elinkLayout.setOnClickListener(this);
        adminPwdLayout.setOnClickListener(this);
        mHighModeLayout.setOnClickListener(this);
        mWps.setOnClickListener(this);
        mDualBand.setOnClickListener(this);
        mLimit5GLayout.setOnClickListener(this);

    }

    /**
     * Starts true and is set back to true in onPause. The WAN and connection-mode requests are
     * then sent on the first resume and on each resume after a pause, not on repeated resumes with
     * no pause in between.
     */
    private boolean isRequest = true;
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared right after the requests go out, so they are sent at most once per
        // resume.
        if (isRequest) {
            getWanPortStatus();
            presenter.getConnectMode();
            isRequest = false;
        }

        // Runs on every resume, even when no request was sent, so the rows match the mode app
        // currently holds.
        mode = app.getMode();
        if (mode != -1)
            setEnableItems();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Re-arms the resume requests for the next time the fragment comes back.
        isRequest = true;
    }

    @Override
    public void onDestroyView() {
        // Stops the 1.8 s upgrade ticker so it no longer writes to dialog views once the
        // fragment's view is gone.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Null-checked because the presenter is only created in onActivityCreated.
        if (presenter != null) presenter.pause();
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keeps a presenter injected earlier through setPresenter and creates one only when none
        // exists.
        if (presenter == null) {
            presenter = new CatchePresenter(this);
        }

        initValues();

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_setting_box_layout;
    }

    /**
     * Replies are cast to Protocal2002Parser, so the result type must match that parser. Whatever
     * the reply, app ends up holding this fragment's marksList.
     */
    public void getRemarks() {

        requestService.GetRemarklist(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
               Onhosts.DeviceMarkList protobuf = ((Protocal2002Parser) result).getDeviceMarkList();
               // A null payload gives an empty list, which replaces any list app held before.
               if( protobuf != null)
                    marksList = protobuf.getMarksList();
               else
                   marksList = new ArrayList<>();

               app.setMarksList(marksList);

            }

            @Override
            public void onFailure(int code) {

            // A failed request also stores an empty list, replacing the remarks app had.
            marksList = new ArrayList<>();
            app.setMarksList(marksList);

            }
        });
    }

    /**
     * Built once and then reused. Later calls only update the version text.
     */
    DialogPlus versionDialog;
    @Override
    public void showRouterUpdateDialog(Protocal0324Parser result) {
        if (activity == null)
            return;

        // The view is inflated and versionContent is bound only on this first build.
        if (versionDialog == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_found_new_version, null);
            versionContent = (TextView) view.findViewById(R.id.version_dialog_content);

            versionDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setGravity(Gravity.CENTER)
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Both the cancel and the OK button just dismiss the dialog. Neither
                            // one starts an upgrade.
                            switch (view.getId()) {
                                case R.id.version_dialog_cancel:
                                    dialog.dismiss();
                                    break;

                                case R.id.version_dialog_ok:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        LogUtil.v("verbose", "new_ver:" + result.new_fw_ver);

        // The text is set on every call, including the first, once the dialog has been built.
        if (versionContent != null) {

            versionContent.setText("没有描述的protobuff");

        }

    }

    /**
     * Holds the upgrade ticker from showStartUpdateDialog so it can be cancelled on restart, on
     * finish or in onDestroyView.
     */
    Subscription subscription ;
    DialogPlus downloadDialog;
    ImageView DownImg, ivStatus;
    TextView tvOK;

    /**
     * Builds the shared download dialog if no download method has built it yet, starts the spinner
     * on DownImg, and then shows the dialog.
     */
    @Override
    public void showDownLoadDialog(String remain_time) {

        if (downloadDialog == null) {

            View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = view.findViewById(R.id.down_load_status_icon);
            ivStatus = view.findViewById(R.id.iv_load_status);
            tvOK = view.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) view.findViewById(R.id.down_load_percent);
            mTips = (TextView) view.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) view.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) view.findViewById(R.id.tv_dialog_name);
            btnConnect = (Button) view.findViewById(R.id.btn_dialog_connect);

            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.ms_rotate_anime);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(animation);

            downloadDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }


        // The dialog is shown 300 ms later on the main thread. This subscription is not stored, so
        // onDestroyView does not cancel it.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> {
                            downloadDialog.show();
                        },
                        throwable -> {
                        }
                );

    }

    /**
     * Uses the same lazy construction as showDownLoadDialog, so either method can be called first
     * and the shared views are bound either way.
     */
    @Override
    public void showDownLoadDialogProgress(int reason, int remain_time) {

        if (downloadDialog == null) {

            View view = LayoutInflater.from(activity).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = view.findViewById(R.id.down_load_status_icon);
            ivStatus = view.findViewById(R.id.iv_load_status);
            tvOK = view.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) view.findViewById(R.id.down_load_percent);
            mTips = (TextView) view.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) view.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) view.findViewById(R.id.tv_dialog_name);
            btnConnect = (Button) view.findViewById(R.id.btn_dialog_connect);

            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.ms_rotate_anime);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(animation);

            downloadDialog = DialogPlus.newDialog(activity)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(activity, 38), 0, Utils.dip2px(activity, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }

        // Example: remain_time 125 gives 2 minutes and 5 seconds and uses the minutes-and-seconds
        // text. A remain_time of 45 gives minutes 0 and uses the seconds-only text with 45.
        int minutes = remain_time / 60 ;
        int seconds = remain_time % 60 ;
        // Text is updated only if the dialog is already showing. On a first call the dialog is
        // shown below with the layout's own text.
        if (downloadDialog.isShowing() && mPercent != null && mTips != null) {
            mPercent.setText(getString(R.string.mesh_down_load_progress));

            // The tips line is hidden only when both the remaining time and the reason are 0.
            if (remain_time != 0 || reason != 0) {
                mTips.setVisibility(View.VISIBLE);

                mTips.setText(minutes == 0 ?
                        getString(R.string.mesh_down_load_remain_second, seconds) :
                        getString(R.string.mesh_down_load_remain, minutes, seconds));
            } else {
                mTips.setVisibility(View.GONE);
            }
        }

        // Called on every update. If the dialog is already visible, nothing new appears.
        downloadDialog.show();

    }

    /**
     * 显示节点升级成功
     */
    private void showUpgradeSuccess() {
        // Clears the host's isNoJupm flag before anything else, even when the dialog is no longer
        // showing.
        MeshMainActivity activity = (MeshMainActivity) getActivity();
        activity.isNoJupm = false;
        // The success state is drawn only into a dialog that is still visible and whose views are
        // bound.
        if (downloadDialog != null && downloadDialog.isShowing()
                && mPercent != null && DownImg != null && mTips != null) {
            DownImg.setImageResource(R.mipmap.ic_add_success);
            tvOK.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);
            // 无线局域网连接断开，需要手动重新连接
            if (isLocal && !isShowBreak && !"".equals(mName)) {
                // The manual reconnect prompt appears only in a local session where the Wi‑Fi
                // check did not set isShowBreak and an SSID is known. Otherwise the dialog closes
                // by itself.
                reconnectLayout.setVisibility(View.VISIBLE);
                tvWiFiName.setText(mName);
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            MeshMainActivity activity = (MeshMainActivity) getActivity();
                            activity.isNoJupm = false;
                            downloadDialog.dismiss();
                        }
                        // Opens the system Wi‑Fi settings even if the dialog was already
                        // dismissed.
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            } else {
                // The finished state stays visible for 1.5 s before the dialog closes.
                Observable.timer(1500L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                aLong -> {
                                    MeshMainActivity mainActivity = (MeshMainActivity) getActivity();
                                    mainActivity.isNoJupm = false;
                                    downloadDialog.dismiss();
                                    // Dropping the dialog makes the next download call inflate and
                                    // bind a fresh one.
                                    downloadDialog = null;
                                });

            }
        }
    }

    /**
     * Starts false. It may be set from WiFiUtil.isWifiConnected inside the upgrade ticker, and it
     * is read by showUpgradeSuccess.
     */
    private boolean isShowBreak ;
    @Override
    public void dismissDownLoadDialog() {
        // Does nothing while the host activity is finishing. It also lowers the host's isNoJupm
        // flag when it does dismiss.
        if (downloadDialog != null && downloadDialog.isShowing() && !getActivity().isFinishing()) {
            MeshMainActivity activity = (MeshMainActivity) getActivity();
            activity.isNoJupm = false;
            downloadDialog.dismiss();
        }
    }

    @Override
    public void showStartUpdateDialog() {

        // The progress counter restarts at 0 on every call; an earlier interval subscription is
        // cancelled first.
        mProgress = 0;
        // Without a visible, bound download dialog, the call only resets mProgress and starts no
        // ticker.
        if (downloadDialog != null && downloadDialog.isShowing()
                && mPercent != null && DownImg != null && mTips != null) {
            ivStatus.setImageResource(R.mipmap.ic_up_grade);
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(R.string.mesh_down_up_rade_waite);

            MeshMainActivity activity = (MeshMainActivity) getActivity();
            // Raised for as long as the ticker runs. Each path that ends or dismisses the upgrade
            // lowers it again.
            activity.isNoJupm = true;
            //开始升级
            mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
            if (subscription != null && !subscription.isUnsubscribed())
                subscription.unsubscribe();
            // Ticks arrive every 1.8 s: tick 1 shows 1%, tick 100 shows 100% after 180 s, tick 101
            // comes at 181.8 s and tick 102 at 183.6 s.
            subscription = Observable.interval(1800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            aLong -> {
                                // 每隔1.8秒更新一次升级页面
                                ++mProgress;
                                // For counts 1 to 100 the tick only redraws the percentage and
                                // returns. The switch below handles counts above 100.
                                if (mProgress <= 100 && mPercent != null) {
                                    mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
                                    return;
                                }

                                switch (mProgress) {
                                    case 70:
                                        break;
                                    case 95:
                                        if (isLocal)
                                            isShowBreak = WiFiUtil.isWifiConnected(this.activity, mName);
                                        break;
                                    // At 101 the ticker keeps running and asks the presenter for
                                    // the router's update info.
                                    case 101:
                                        presenter.requestRouterUpdateInfo();
                                        break;
                                    // At 102 the counter resets to 0, the spinner stops and the
                                    // success state is shown, and then the ticker cancels itself.
                                    default:
                                        mProgress = 0;
                                        MeshMainActivity mainActivity = (MeshMainActivity) getActivity();
                                        mainActivity.isNoJupm = false;
                                        DownImg.clearAnimation();
                                        showUpgradeSuccess();
                                        subscription.unsubscribe();
                                        break;
                                }
                            },
                            throwable -> {
                                // On a ticker error the spinner stops and the dialog closes, but
                                // only if the dialog is still showing.
                                if (downloadDialog != null && downloadDialog.isShowing()) {
                                    MeshMainActivity mainActivity = (MeshMainActivity) getActivity();
                                    mainActivity.isNoJupm = false;
                                    DownImg.clearAnimation();
                                    downloadDialog.dismiss();
                                }
                            }
                    );

        }


        }

        @Override
        public void showUpdateState ( int state){

        getActivity();

    }

    /**
     * 获取WIFI名称、密码
     */
    @Override
    public void showWlanCfg(Wlan.WlanCfg value) {
        // Stores the SSID for the reconnect prompt and the Wi‑Fi check during an upgrade.
        mName = value.getSsid();
        mPass = value.getPasswd();
    }

    @Override
    public void showWlanError() {

    }
    /**
     * 获取路由器上下行状态、带宽等信息
     */
    public void getWanPortStatus() {

        // Replies are cast to Protocal1800Parser. Only the first WAN port entry is kept in app.
        requestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1800Parser protocal = (Protocal1800Parser) result;
                if (protocal != null) {
                    List<Protocal1800Parser.WanPortStatus> wan = protocal.getWan();
                    // An empty or missing WAN list leaves the app's stored status unchanged.
                    if (wan != null && wan.size() > 0) {
                        Protocal1800Parser.WanPortStatus wlan = wan.get(0);
                        LogUtil.i("sky getWanPortStatus",wlan.toString());
                        app.setWanPortStatus(wlan);
                    }
                }

                // The mode is refreshed even when no WAN entry came back. The rows are redrawn
                // only while the host activity is alive.
                mode = app.getMode();
                if (getActivity() != null && !getActivity().isFinishing())
                    setEnableItems();

            }

            @Override
            public void onFailure(int code) {

            }
        });
    }

    /**
     * Maps each row id to the activity to open. Each id must also be registered in setListener, or
     * its branch is never reached.
     */
    @Override
    public void onClick(View v) {
        Class n = null;
        switch (v.getId()){

            case R.id.setting_layout:

                n = WiFiSettingActivity.class;
                break;

            case R.id.guess_access_layout:
                n = GuestNetworkActivity.class;
                break;

            case R.id.family_access_layout:
                n = FamilyAccessActivity.class;
                break;

            case R.id.port_forwarding_layout:
                n = PortListActivity.class;
                break;

            case R.id.upnp_layout:
                n = UPnPActivity.class;
                break;

            // Launched directly with a slide-in transition, then returns so the shared launch at
            // the end does not start it a second time.
            case R.id.add_nova_layout:
                toNextActivity(SetPlaceOtherNovaActivity.class);
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;

            case R.id.roaming_layout:
                n = FastRoamingActivity.class;
                break;

            case R.id.dns_layout:
                n = DnsActivity.class;
                break;

            case R.id.dhcp_server_layout:
                n = DhcpNewActivity.class;
                break;

            case R.id.system_main_layout:
              n = NetworkTimingMaintianActivity.class;
                break;

            case R.id.internet_connec_layout:
                n = InternetSettingNewActivity.class;
                break;

            case R.id.up_grade_layout:
                n = UpdateControlActivity.class;
                break;

            case R.id.noopsyche_layout:
                n = NoopsycheSettingActivity.class;
                break;

            case R.id.noops_helper_layout:
                n = NoopsycheHeplerActivity.class;
                break;

            case R.id.elink_layout:
                n = ElinkActivity.class;
                break;

            case R.id.admin_pwd_layout:
                n = AdminPwdActivity.class;
                break;

            case R.id.high_device_layout:
                n = HighDeviceModelActivity.class;
                break;

            case R.id.wps_layout:
                n = MeshWPSActivity.class;
                break;

            case R.id.dual_frequency_layout:
                n = MeshDualFrequencyActivity.class;
                break;

            case R.id.limit_5g_device_layout:
                n = Mesh5GLimitActivity.class;
                break;

                // An id that is not listed here opens nothing.
                default:
                return;

        }

        // Reached only after a case has set n, so n is never null here.
        toNextActivity(n);

    }

    @BindView(R.id.elink_layout)
    RelativeLayout elinkLayout;

    @BindView(R.id.admin_pwd_layout)
    RelativeLayout adminPwdLayout;

    @Override
    public void toNextActivity(Class clazz){

        // Starts the activity by class with no extras. The transition is the default unless the
        // caller overrides it.
        Intent i = new Intent(context,clazz);
        startActivity(i);
    }
}
