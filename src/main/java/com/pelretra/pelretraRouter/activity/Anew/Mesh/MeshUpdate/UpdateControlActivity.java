/*
 * Shows the firmware versions of the mesh nodes in a list and runs the check-and-upgrade flow
 * through the presenter. Node data comes from the presenter or from the app cache and goes into
 * initVersionListData, which builds one device record per node for the adapter. Version results
 * then go into showUpdateInfo or showOldUpdateInfo, which set isUpgrade and so decide what the
 * button does next. The download and upgrade callbacks share one lazily built dialog, mDialog, and
 * its child views. showUpgrade then runs a timed progress counter that reconnects Wi-Fi, reloads
 * the nodes and ends in showUpgradeSuccess.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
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
import rx.functions.Action1;

/**
 * 组网升级主页
 */
public class UpdateControlActivity extends BaseActivity<UpdateContract.updatePresenter> implements UpdateContract.updataView {

    /**
     * Intent extra key for the version_info_t passed to UpdateInfoActivity in the branch where the
     * 388 check passes.
     */
    private final String DATA = "upgrade_info";

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.rv_dev_version_list)
    RecyclerView rvDevVersionList;

    @BindView(R.id.btn_upgrade)
    Button btnUpgrade;

    //组网升级框
    private DialogPlus mDialog;
    /**
     * These dialog child views are reassigned each time mDialog is inflated, and they still point
     * at the old views after mDialog is set to null.
     */
    private ImageView DownImg, ivStatus;
    private TextView mPercent, mTips;
    private TextView tvOK;

    /**
     * Set only by showOldUpdateInfo when it gets non-null info; list item clicks read its
     * new_fw_ver when the 388 check fails.
     */
    private Protocal0324Parser mUpdateInfo;
    private Protocal1700Parser parser;
    private List<Node.MxpInfo> nodeList;
    /**
     * One record per node kept by initVersionListData, built from the node's serial number, mode
     * and firmware version.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mDevInfos;
    /**
     * Copies of mDevInfos in which a device that has a version entry gets that entry's newest
     * firmware version.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mNewDevInfos;
    /**
     * The devices from mDevInfos whose sn appears in versionInfos; this is the list handed to
     * presenter.getUpgradeInfo.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos;
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    /**
     * When true the upgrade button starts an upgrade or download; when false it asks for update
     * info again.
     */
    private boolean isUpgrade = false;
    /**
     * Tick counter for showUpgrade: values 1 to 100 are shown as a percentage, 101 reloads the
     * nodes and 102 ends the run.
     */
    private int mProgress;
    private Subscription subscription;
    /**
     * Whether the phone was on the app's saved SSID when the screen opened; only then are the
     * Wi-Fi reconnect and the check done.
     */
    private boolean isLocal;
    private boolean isAutoRequestUpdateInfo;
    /**
     * Result of the last connection check from 80 percent on; a false value lets
     * showUpgradeSuccess offer a reconnect.
     */
    private boolean isShowBreak;
    private String mName = "";
    private LinearLayout reconnectLayout;
    private TextView tvWiFiName;
    private WiFiUtil mWiFiUtil;
    /**
     * Network id captured at start and passed to reConnectWiFi during the upgrade.
     */
    private int networkId;
    private Button btnConnect;
    private UpdateVersionAdapter mAdapter;

    @Override
    protected void init2() {
        // The presenter built here is the one initView and the click handler call.
        presenter = new UpdateControlPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_updata_control);
        // Binding has to happen before initView, because initView writes to tvTitleName and
        // rvDevVersionList.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void setPresenter(UpdateContract.updatePresenter presenter) {

    }

    private void initView() {
        tvTitleName.setText(R.string.version_upgrade);
        initValues();
        // When the flag is set, cached node and version info from the app are shown directly; if
        // the cached node info is null, nodes are fetched as in the default case.
        isAutoRequestUpdateInfo = getIntent().getBooleanExtra("isAutoRequestUpdateInfo", false);
        LogUtil.i("skyHuang", "isAutoRequestUpdateInfo=" + isAutoRequestUpdateInfo);
        if (!isAutoRequestUpdateInfo) {
            showLoadingDialog();
            presenter.getAllNode();
        } else {
            Protocal1700Parser nodeInfo = app.getNodeInfo();
            List<UcMOlUpgrade.version_info_t> multiUpdateInfo = app.getMultiUpdateInfo();
            if (nodeInfo == null) {
                showLoadingDialog();
                presenter.getAllNode();
            } else {
                showAllNode(nodeInfo);
                // multiUpdateInfo may be null, and showUpdateInfo treats null like an empty list.
                showUpdateInfo(multiUpdateInfo);
            }
        }
    }

    private void showManualDialog() {
        // Waits 500 ms, then builds and shows the dialog on the main thread; it cannot be
        // cancelled, so only the close icon dismisses it.
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_error_update, null);
                        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
                        final DialogPlus dialog = DialogPlus.newDialog(context)
                                .setContentHolder(new ViewHolder(view))
                                .setMargin(Utils.dip2px(context, 18), 0, Utils.dip2px(context, 18), 0)
                                .setGravity(Gravity.CENTER)
                                .setContentBackgroundResource(R.color.transparent)
                                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                                .setCancelable(false)
                                .create();
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });


    }

    @Override
    public void toNextActivity(Class activity) {

    }

    private void initValues() {
        mWiFiUtil = new WiFiUtil(context);
        networkId = mWiFiUtil.getNetworkId();
        mName = app.getmSsid();
        // Compares the current Wi-Fi with the saved SSID mName to decide whether reconnect
        // handling applies later.
        isLocal = WiFiUtil.isWifiConnected(context, mName);
        // mDevInfos has not been filled yet at this point; rows arrive later through upData in
        // initVersionListData.
        mAdapter = new UpdateVersionAdapter(mDevInfos);
        rvDevVersionList.setAdapter(mAdapter);
        rvDevVersionList.setLayoutManager(new LinearLayoutManager(context));

        mAdapter.setmRecyclerItem(new UpdateVersionAdapter.MyRecyclerItem() {
            @Override
            public void onClick(UcMOlUpgrade.version_info_t version) {
                // When the 388 check passes, the clicked version_info_t is sent with isOld false.
                // Otherwise only the old parser's new_fw_ver is sent with isOld true. Either way
                // the click does nothing when the needed data is null.
                if (Utils.IsModleCmdAlive(388)) {
                    if (version != null) {
                        Intent intent = new Intent(UpdateControlActivity.this.context, UpdateInfoActivity.class);
                        intent.putExtra("isOld", false);
                        intent.putExtra(DATA, version);
                        UpdateControlActivity.this.startActivity(intent);
                    }
                } else {
                    if (mUpdateInfo != null) {
                        Intent intent = new Intent(UpdateControlActivity.this.context, UpdateInfoActivity.class);
                        intent.putExtra("isOld", true);
                        intent.putExtra("new_ver", mUpdateInfo.new_fw_ver);
                        UpdateControlActivity.this.startActivity(intent);
                    }
                }
            }
        });
    }


    private void initVersionListData(Protocal1700Parser parser) {
        boolean enable = false;
        if (parser != null) {
            Node.MeshNodeList meshNodeList = parser.getMeshNodeList();
            if (meshNodeList != null) {
                List<Node.MxpInfo> mxpInfoList = meshNodeList.getNodeList();
                if (mxpInfoList != null && !mxpInfoList.isEmpty()) {
                    // nodeList is replaced only when the parser gives a non-empty list; a null or
                    // empty result keeps any earlier nodeList.
                    nodeList = new ArrayList<>();
                    for (int i = 0; i < mxpInfoList.size(); i++) {
                        Node.MxpInfo item = mxpInfoList.get(i);
                        // Nodes with role 2 are left out; for example, roles 1, 2 and 1 leave two
                        // nodes.
                        if (item.getRole() != 2) {
                            nodeList.add(item);
                        }
                    }
                }
            }
        }
        mDevInfos = new ArrayList<>();
        if (nodeList != null) {
            for (int i = 0; i < nodeList.size(); i++) {
                Node.MxpInfo info = nodeList.get(i);
                UcMOlUpgrade.fw_mesh_device_info_t build = UcMOlUpgrade.fw_mesh_device_info_t.newBuilder()
                        .setSn(info.getSerialNum())
                        .setProduct(info.getMode())
                        .setVersion(info.getFwversion())
                        .build();
                mDevInfos.add(build);
            }
        }
        // The adapter gets both the raw nodes and the derived device records, in the same order.
        mAdapter.setNodes(nodeList);
        mAdapter.upData(mDevInfos);
        if (!mDevInfos.isEmpty()) {
            enable = true;
        }
        // The button is enabled only when at least one device record exists.
        btnUpgrade.setEnabled(enable);
    }

    @Override
    public void showAllNode(Protocal1700Parser parser) {
        if (!isFinishing()) {
            hideLoadingDialog();
            initVersionListData(parser);
        }
    }

    @Override
    public void showUpdateInfo(List<UcMOlUpgrade.version_info_t> versionInfos) {
        if (!isFinishing()) {
            this.versionInfos = versionInfos;
            mAdapter.setVersionInfos(versionInfos);
            // Any non-empty list switches the button to upgrade mode; null or empty switches it
            // back to check mode.
            if (versionInfos != null && versionInfos.size() > 0) {
                isUpgrade = true;
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_update);
            } else {
                isUpgrade = false;
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
            }

            if (this.versionInfos != null && !this.versionInfos.isEmpty()) {
                showNewVersionInfo(this.versionInfos);

                // For each version entry, the first device with the same sn is added. Entries with
                // no matching device are skipped, and the order follows versionInfos; for example,
                // entries B and Z against devices A and B give only B.
                mUpgradeInfos = new ArrayList<>();
                for (int i = 0; i < this.versionInfos.size(); i++) {
                    UcMOlUpgrade.version_info_t info = this.versionInfos.get(i);
                    for (int u = 0; u < mDevInfos.size(); u++) {
                        UcMOlUpgrade.fw_mesh_device_info_t devInfo = mDevInfos.get(u);
                        if (info.getSn().equals(devInfo.getSn())) {
                            mUpgradeInfos.add(devInfo);
                            break;
                        }
                    }

                }
            }
        }
    }

    /**
     * Keeps the order of mDevInfos and swaps in the newest firmware version for each device whose
     * sn has an entry; devices without an entry are copied as they are.
     */
    public void showNewVersionInfo(List<UcMOlUpgrade.version_info_t> versionInfos) {
        if (!isFinishing()) {
            mNewDevInfos = new ArrayList<>();
            for (int i = 0; i < mDevInfos.size(); i++) {
                UcMOlUpgrade.fw_mesh_device_info_t devInfo = mDevInfos.get(i);
                for (int u = 0; u < versionInfos.size(); u++) {
                    UcMOlUpgrade.version_info_t info = versionInfos.get(u);
                    if (devInfo.getSn().equals(info.getSn())) {
                        devInfo = devInfo.toBuilder()
                                .setSn(info.getSn())
                                .setVersion(info.getNewestFwVer())
                                .build();
                        break;
                    }
                }
                mNewDevInfos.add(devInfo);
            }
        }
    }


    @Override
    public void showOldUpdateInfo(Protocal0324Parser info) {
        if (!isFinishing()) {
            if (info != null) {
                isUpgrade = true;
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_update);
                this.mUpdateInfo = info;
                // The adapter is only told whether a new version exists; the parser itself is kept
                // for item clicks and the old download path.
                mAdapter.setIsNew(true);
            } else {
                isUpgrade = false;
                mAdapter.setIsNew(false);
                btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
            }
        }
    }


    @Override
    public void showCheckingPop() {
        if (!isFinishing()) {
            PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.ms_upgrade_text_checking);
        }
    }

    @Override
    public void hideCheckingPop() {
        if (!isFinishing()) {
            PopUtil.hideSavePop();
        }
    }


    @Override
    public void preparDownload(String tips) {
        // This method and showDownloadInfo both build the same dialog on demand, so whichever runs
        // first creates it, and later calls reuse it until it is dismissed.
        if (mDialog == null) {
            final View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = (ImageView) view.findViewById(R.id.down_load_status_icon);
            ivStatus = (ImageView) view.findViewById(R.id.iv_load_status);
            tvOK = (TextView) view.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) view.findViewById(R.id.down_load_percent);
            mTips = (TextView) view.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) view.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) view.findViewById(R.id.tv_dialog_name);
            btnConnect = (Button) view.findViewById(R.id.btn_dialog_connect);
            final Animation anim = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
            AccelerateDecelerateInterpolator inter = new AccelerateDecelerateInterpolator();
            anim.setInterpolator(inter);
            DownImg.startAnimation(anim);

            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        if (mPercent != null && mTips != null) {
            // The percentage stays hidden while preparing; showUpgrade makes it visible again.
            mPercent.setVisibility(View.INVISIBLE);
            mTips.setText(tips + "\n" + getString(R.string.mesh_down_load_tips));
        }
        LogUtil.i("----------preparDownload", "tip =");
        mDialog.show();
    }

    @Override
    public void dismissDialog() {
        // The keep-screen-on flag is cleared even when no dialog is showing. mDialog is set to
        // null so the next callback inflates a fresh one.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mDialog != null && mDialog.isShowing()) {
            if (!isFinishing()) {
                mDialog.dismiss();
                mDialog = null;
            }
        }
    }

    @Override
    public void showErrorUpdate() {
        dismissDialog();
        if (!isFinishing()) {
            // After an error the upgrade button stays disabled until initVersionListData enables
            // it again.
            btnUpgrade.setEnabled(false);
            showManualDialog();
        }
    }


    @Override
    public void showDownloadInfo(int finshedSize, int totalSize) {
        // The sizes are only logged; the dialog shows fixed progress and tip strings.
        LogUtil.i("--------showDownloadInfo", "progress=" + finshedSize + " left=" + totalSize);
        if (mDialog == null) {
            final View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = (ImageView) view.findViewById(R.id.down_load_status_icon);
            ivStatus = (ImageView) view.findViewById(R.id.iv_load_status);
            tvOK = (TextView) view.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) view.findViewById(R.id.down_load_percent);
            mTips = (TextView) view.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) view.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) view.findViewById(R.id.tv_dialog_name);
            btnConnect = (Button) view.findViewById(R.id.btn_dialog_connect);
            final Animation anim = AnimationUtils.loadAnimation(context, R.anim.ms_rotate_anime);
            AccelerateDecelerateInterpolator inter = new AccelerateDecelerateInterpolator();
            anim.setInterpolator(inter);
            DownImg.startAnimation(anim);

            mDialog = DialogPlus.newDialog(context)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        mPercent.setText(getString(R.string.mesh_down_load_progress));
        mTips.setText(getString(R.string.firmware_update_prepare_download) + "\n" + getString(R.string.mesh_down_load_tips));
        mDialog.show();
    }

    @Override
    public void showUpgrade() {
        mProgress = 0;
        // Nothing happens, and no timer starts, unless the download dialog is already showing with
        // its views bound.
        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {
            LogUtil.i("skyHuang", "showUpgrade---");
            ivStatus.setImageResource(R.mipmap.ic_up_grade);
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(R.string.mesh_down_up_rade_waite);
            mPercent.setVisibility(View.VISIBLE);
            mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
            // One tick every 2200 ms, so 100 percent is reached after about 220 s, the node reload
            // happens at about 222.2 s and success at about 224.4 s.
            subscription = Observable.interval(2200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        mProgress++;
                        if (mProgress <= 100 && mPercent != null) {
                            mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));

                            // reconnect to the local Wi-Fi while the devices reboot
                            if (mProgress >= 70 && mProgress < 80 && mProgress % 5 == 0) {
                                if (isLocal) {
                                    mWiFiUtil.reConnectWiFi(networkId);
                                }
                            }

                            // Runs at 80, 90 and 100; the last of these results decides whether
                            // showUpgradeSuccess shows the reconnect prompt.
                            if (mProgress >= 80 && mProgress % 10 == 0) {
                                if (isLocal) {
                                    isShowBreak = WiFiUtil.isWifiConnected(context, mName);
                                }
                            }
                        } else if (mProgress == 101) {
                            // At 101 the nodes are fetched again, so the list shows the new
                            // firmware before the success state.
                            presenter.getAllNode();
                        } else {
                            // Reached at 102: the counter is reset, the spinner stops, success is
                            // shown and the timer is stopped, so this runs once.
                            mProgress = 0;
                            DownImg.clearAnimation();
                            showUpgradeSuccess();
                            subscription.unsubscribe();
                        }

                    }, throwable -> {
                        // On a timer error the dialog is closed and keep-screen-on is cleared, but
                        // the button stays in upgrade mode.
                        if (mDialog != null && mDialog.isShowing()) {
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            DownImg.clearAnimation();
                            mDialog.dismiss();
                            mDialog = null;
                        }
                    });
        }
    }

    private void showUpgradeSuccess() {
        // Clears the pending version info in the adapter and redraws it with the current device
        // records.
        mAdapter.setIsNew(false);
        mAdapter.setVersionInfos(null);
        mAdapter.upData(mDevInfos);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {
            DownImg.setImageResource(R.mipmap.ic_add_success);
            tvOK.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);
            // When the phone started on the saved SSID, the last check saw it off that network and
            // the name is known, a button to system Wi-Fi settings is shown. Otherwise the dialog
            // closes on its own after 1.5 s.
            if (isLocal && !isShowBreak && !TextUtils.isEmpty(mName)) {
                reconnectLayout.setVisibility(View.VISIBLE);
                tvWiFiName.setText(mName);
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            } else {
                Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            mDialog.dismiss();
                            mDialog = null;
                        });

            }
            // isUpgrade is reset only when the dialog was still showing; otherwise the button
            // keeps its previous mode.
            isUpgrade = false;
            btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
        }
    }


    @OnClick({R.id.iv_gray_back, R.id.btn_upgrade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.btn_upgrade:
                // Four cases: the 388 check picks the getUpgradeInfo/requestUpdateInfo path or the
                // download/requestOldUpdateInfo path, and isUpgrade picks the action; only the
                // upgrade actions keep the screen on.
                if (Utils.IsModleCmdAlive(388)) {
                    if (isUpgrade) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        presenter.getUpgradeInfo(mUpgradeInfos);
                    } else {
                        presenter.requestUpdateInfo(mDevInfos);
                    }
                } else {
                    if (isUpgrade) {
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        presenter.download();
                    } else {
                        presenter.requestOldUpdateInfo();
                    }
                }
                break;
        }
    }

}
