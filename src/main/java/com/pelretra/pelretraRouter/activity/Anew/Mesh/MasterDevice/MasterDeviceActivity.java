/*
 * Shows one mesh node's status, signal grade, location, LED state and serial, and lets the user
 * open sub-screens or remove the node. Node data first comes from the launching intent in
 * onCreate. onResume then asks the presenter to refetch it by serial whenever isRequest is set,
 * and the presenter answers through showMasterDev and showNodeCount. Removal runs from the top-bar
 * popup through a confirm dialog to deleteMesh, and showDelSuccess or showDelFailed later closes
 * the progress popup after a delay. Signal display flows from initValues to getAccessType to
 * setSignalLevel, all writing the same views.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MasterDeviceActivity extends BaseActivity<MasterDevContract.masterDevPresenter>
        implements View.OnClickListener, MasterDevContract.masterDevView {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.master_device_tv_status)
    TextView mDeviceStatus;
    @BindView(R.id.master_device_tv_connec_details)
    TextView mConnecDetails;
    @BindView(R.id.master_device_tv_serial_num)
    TextView mSerialNum;
    @BindView(R.id.group_layout)
    LinearLayout groupLayout;
    @BindView(R.id.more_info_layout)
    RelativeLayout moreInfoLayout;
    @BindView(R.id.tv_gate_way)
    TextView tvGateWay;

    @BindView(R.id.iv_connec_detail)
    ImageView ivConnecDetail;

    @BindView(R.id.tv_offline_info)
    TextView tvOfflineInfo;
    @BindView(R.id.tv_help_info)
    TextView tvHelpInfo;
    private Node.MxpInfo mInfo;
    /**
     * Stays -1 until known; initValues acts only on 0 (offline) and 1 (online), so -1 leaves the
     * status views as laid out.
     */
    private int status = -1;
    @BindView(R.id.switch_layout)
    RelativeLayout switchLayout;
    @BindView(R.id.tv_set_switch)
    TextView tvSetSwitch;
    @BindView(R.id.device_location_layout)
    RelativeLayout locationLayout;
    @BindView(R.id.tv_set_location)
    TextView tvSetLocation;
    private String sn = "";
    /**
     * Stays -1 until read from the intent; only role 1 is checked, which shows tvGateWay and the
     * wired connection details.
     */
    private int role = -1;
    private Node.MxpManage manage;
    private Node.MxpManageList manageList;

    private List<Node.AssocNodeInfo> assocListList;
    /**
     * Starts at 1 until the presenter reports a count; showDelSuccess and showDeleteDialog both
     * branch on it.
     */
    private int nodeCount = 1;
    @BindView(R.id.tv_signal)
    TextView mTvSignal;

    private DialogPlus mDialog;
    private boolean isHighModeOpen;
    private ArrayList<String> macList;
    /**
     * True at start so the first onResume fetches fresh data. It is set again before opening the
     * LED or location screens so that returning from them refetches, while returning from
     * MoreInfoActivity does not.
     */
    private boolean isRequest = true;
    private String mDefaultName = "Twibi_";
    /**
     * Per-link 2.4G and 5G RSSI readings gathered by getAccessType, rebuilt on each call.
     */
    private List<Integer> tow;
    private List<Integer> five;
    private final int MIN_FIVE = -1000;//no 5G reading
    private final int MIN_TWO = -1000;//no 2.4G reading
    private final int MPP = 1;


    @Override
    protected void init2() {
        presenter = new MasterDevPresenter(this);
    }

    @Override
    public void ErrorHandle(int ErrorCode) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void setPresenter(MasterDevContract.masterDevPresenter presenter) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Cases that break fall through to startActivity with the intent they built; cases that
        // return open no screen.
        switch (v.getId()) {
            case R.id.switch_layout:
                isRequest = true;
                intent = new Intent(context, LEDSettingActivity.class);
                intent.putExtra("MxpInfo", mInfo);
                break;
            case R.id.device_location_layout:
                isRequest = true;
                intent = new Intent(context, LocationSettingActivity.class);
                // Only the serial is passed here, while the other screens get the whole node.
                intent.putExtra("SN", mInfo.getSerialNum());
                break;
            case R.id.iv_bar_menu:
                initDeletePop(ivBarMenu);
                return;
            case R.id.iv_gray_back:
                finish();
                return;
            case R.id.more_info_layout:
                intent = new Intent(context, MoreInfoActivity.class);
                intent.putExtra("MxpInfo", mInfo);
                intent.putExtra("STATUS", status);
                intent.putExtra("MACList", macList);


                break;
            default:
                return;
        }
        startActivity(intent);
    }

    private void initCommon() {
        // mInfo is null if the launcher sent no node; then sn stays empty and role stays -1.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        // Held only to forward to MoreInfoActivity.
        macList = getIntent().getStringArrayListExtra("MACList");
        if (mInfo != null) {
            sn = mInfo.getSerialNum();
            role = mInfo.getRole();
            status = mInfo.getStatus();
            assocListList = mInfo.getAssocListList();
        }
        tvGateWay.setVisibility(role == 1 ? View.VISIBLE : View.GONE);
        mSerialNum.setText(sn);
        // Read only here, so setSignalLevel uses this one reading for the activity's whole life.
        isHighModeOpen = app.isHighModeOpen();
        initValues();
    }

    private void initDeletePop(View view){
        View popupView = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete,null,false);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The background, together with setOutsideTouchable, lets a tap outside close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        Button delete = popupView.findViewById(R.id.header_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
                popupWindow.dismiss();
            }
        });
        int statusBarHeight = 0;
        // Looks up the system status bar height so the popup sits just below it at the top right;
        // if the resource is not found the offset stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.TOP | Gravity.RIGHT, 0, statusBarHeight);
    }

    @Override
    public void showMasterDev(Node.MxpInfo mxpInfo) {

        // Skips updates that arrive after the activity has started finishing.
        if(isFinishing()){
            return;
        }
        // A null node, as the presenter sends when no serial has matched yet, leaves the current
        // display as is.
        if (mxpInfo != null) {
            mInfo = mxpInfo;
            assocListList = mInfo.getAssocListList();
            status = mInfo.getStatus();
            initValues();
        }

    }

    @Override
    public void showNodeCount(int nodeCount) {
        this.nodeCount = nodeCount;
        LogUtil.i("-----------节点数量", "" + nodeCount);
    }

    @Override
    public void showDelSuccess() {
        // With a count of 1 the removed node was the only one, so the saved last-managed serial,
        // mesh id and SSID are blanked and MeshMainActivity.delAllNode is raised.
        if (nodeCount == 1) {
            MeshMainActivity.delAllNode = true;
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, "");
        }
        // Waits 8 seconds before closing the progress popup with a success message, then 1.1
        // seconds more before finishing; both callbacks run on the main thread.
        Observable.timer(8000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        PopUtil.hideSavePop(true, R.string.normal_pop_delete_success);
                        Observable.timer(1100, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        finish();

                                    }
                                });
                    }
                });

    }

    @Override
    public void showDelFailed(int resId) {

        // Waits 6 seconds on a timer, then closes the progress popup on the main thread and shows
        // the delete toast.
        Observable.timer(6, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        PopUtil.hideSavePop();
                        CustomToast.ShowCustomToast(R.string.mesh_toast_delete);

                    }
                });


    }

    @Override
    public void showError(int resId) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_master_device);
        ButterKnife.bind(this);
        initCommon();
        setListener();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared after requesting, so a plain pause and resume does not refetch.
        if (isRequest) {
            presenter.getMasterDev(sn);
            isRequest = false;
        }
    }

    private void deleteMesh() {
        // The progress popup shown here is closed later by showDelSuccess or showDelFailed.
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_delete);
        //Delete the mesh node operation
        manage = Node.MxpManage.newBuilder().setOpt(1).setSerialNum(sn).build();
        // Wraps the single opt-1 entry for this serial in a list stamped with the current time in
        // milliseconds.
        manageList = Node.MxpManageList.newBuilder().addMxp(manage).setTimestamp(System.currentTimeMillis()).build();
        presenter.delMasterDev(manageList);
    }


    private void initValues() {

        // Status 0 shows offline. Status 1 shows wired details directly for role 1 and otherwise
        // works the signal out from the associated-node list. Any other status leaves the status
        // views untouched.
        switch (status) {
            case 0:
                //离线
                showOffline();
                break;
            case 1:
                //在线
                if(role == 1){
                    mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
                    ivConnecDetail.setImageResource(R.mipmap.ic_wired);
                    mTvSignal.setText("--");
                    showOnline();
                }else{
                    getAccessType(assocListList);
                }

                break;
            default:
                break;
        }

        // The location label falls back to a default string when the node has no location.
        tvSetLocation.setText(TextUtils.isEmpty(mInfo.getLocation()) ? getString(R.string.master_device_location_default) : mInfo.getLocation());

        // The guard keeps substring in range. With no location the title is mDefaultName plus the
        // last four characters of sn, so sn AB12CD34 gives the suffix CD34, and a shorter sn
        // leaves the title unchanged.
        if (sn.length()>=4 || !TextUtils.isEmpty(mInfo.getLocation())) {
            tvTitleName.setText(TextUtils.isEmpty(mInfo.getLocation()) ? mDefaultName + sn.substring(sn.length() - 4, sn.length()) : mInfo.getLocation());
        }
        tvSetSwitch.setText(mInfo.getLed() == 1 ?
                getString(R.string.master_device_led_open) : getString(R.string.master_device_led_closed));
    }

    private void setListener() {
        switchLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        ivBarMenu.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        moreInfoLayout.setOnClickListener(this);
    }

    /**
     * Checks associated links in order, and the first wired link wins and ends the method.
     * Otherwise the strongest 2.4G and 5G RSSI seen are passed on, with -1000 standing for a band
     * that had no reading.
     */
    private void getAccessType(List<Node.AssocNodeInfo> assocListList) {
        tow = new ArrayList<>();;
        five = new ArrayList<>();;
        // Online with an empty list shows N/A and hides the icon; a non-empty list with no wired
        // flag and no RSSI readings changes nothing.
        if (status != 0 && assocListList.size()>0 ) {
            for (Node.AssocNodeInfo info : assocListList) {
                if (info.hasWiredEn() && info.getWiredEn()) {
                    mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
                    ivConnecDetail.setImageResource(R.mipmap.ic_wired);
                    mTvSignal.setText("--");
                    showOnline();
                    return;
                }
                if (info.hasWl2GRssi()) {
                    tow.add(info.getWl2GRssi());
                }
                if (info.hasWl5GRssi()) {
                    five.add(info.getWl5GRssi());
                }
            }
            if(five.size() > 0 && tow.size() > 0){
                Collections.sort(five);
                Collections.sort(tow);
                // After an ascending sort the last element is the maximum; for example 5G readings
                // -75 and -68 pick -68.
                Integer mixfive = five.get(five.size() - 1);
                Integer mixtwo = tow.get(tow.size() - 1);
                setSignalLevel(mixfive,mixtwo);
            }else{
                if (five.size() > 0) {
                    Collections.sort(five);
                    Integer mixfive = five.get(five.size() - 1);
                    setSignalLevel(mixfive,MIN_TWO);
                    return;
                }
                if (tow.size() > 0) {
                    Collections.sort(tow);
                    Integer mixtwo = tow.get(tow.size() - 1);
                    setSignalLevel(MIN_FIVE,mixtwo);
                    return;
                }
            }
        }else if(status != 0 && assocListList.size()==0){
            showOnline();
            mConnecDetails.setText("N/A");
            ivConnecDetail.setVisibility(View.GONE);
        }
    }

    /**
     *
     * @param mixfive 0表示不支持
     * @param mixtwo 0表示不支持
     */
    private void setSignalLevel(int mixfive, int mixtwo) {
        // Signal text for each band: a real reading becomes text such as -62dBm, 0 becomes --, and
        // -1000 stays empty.
        String signalfive = "";
        String signaltwo = "";
        if (mixfive != MIN_FIVE) {
            if(mixfive != 0){ //支持解析
                signalfive = mixfive + "dBm";
            }else{
                signalfive = "--";
            }
        }
        if (mixtwo != MIN_TWO) {
            if(mixtwo != 0){
                signaltwo = mixtwo + "dBm";
            }else{
                signaltwo = "--";
            }
        }
        // When 5G reads 0 but 2.4G has a real reading, the 5G text is blanked so the 2.4G value is
        // shown instead; for example 0 and -55 display -55dBm.
        if (mixfive == 0 && mixtwo != 0 && mixtwo != -1000){
            signalfive = "";
        }
        // If one band's text is empty the other is shown; when both are set, 5G takes priority.
        if ("".equals(signalfive) || "".equals(signaltwo)) {
            mTvSignal.setText("".equals(signalfive) ? signaltwo : signalfive);
        } else {
            mTvSignal.setText(signalfive);
        }
        // 5G at or above -70 dBm always counts as very good. When it is weaker, the grade depends
        // on the high-mode flag: -73 dBm splits normal from good under high mode or when 2.4G has
        // no reading, and otherwise
        // 2.4G is graded in bands (-60, -70, -80). A 5G value of -1000 always falls into this
        // weaker branch.
        if (mixfive < -70) {
            //低质量
            if (isHighModeOpen || mixtwo == MIN_TWO) {
                if (mixfive < -73) {
                    showOnline();
                    ivConnecDetail.setImageResource(R.mipmap.ic_master_signal3);
                    mConnecDetails.setText(getString(R.string.master_device_connect_normal));
                    tvHelpInfo.setVisibility(View.VISIBLE);
                    return;
                } else {
                    showOnline();
                    ivConnecDetail.setImageResource(R.mipmap.ic_master_signal4);
                    mConnecDetails.setText(getString(R.string.master_device_connect_good));
                    tvHelpInfo.setVisibility(View.GONE);
                    return;
                }
            } else {
                // Take high mode off, both bands read and 5G at -75: a 2.4G of -55 grades good,
                // -65 normal with help, -75 bad with help, and -85 shows the node offline with the
                // weakest icon.
                if (mixtwo < -60) {
                    if(mixtwo >=-70){
                        showOnline();
                        ivConnecDetail.setImageResource(R.mipmap.ic_master_signal3);
                        mConnecDetails.setText(getString(R.string.master_device_connect_normal));
                        tvHelpInfo.setVisibility(View.VISIBLE);
                        return;
                    }else if(mixtwo >= -80){
                        showOnline();
                        ivConnecDetail.setImageResource(R.mipmap.ic_master_signal2);
                        mConnecDetails.setText(getString(R.string.master_device_connect_bad));
                        tvHelpInfo.setVisibility(View.VISIBLE);
                        return;
                    }else{
                        showOffline();
                        tvHelpInfo.setVisibility(View.GONE);
                        // showOffline hides the icon, so it is made visible again here to show the
                        // weakest-signal image.
                        ivConnecDetail.setVisibility(View.VISIBLE);
                        ivConnecDetail.setImageResource(R.mipmap.ic_master_signal1);
                        return;
                    }

                } else {
                    showOnline();
                    ivConnecDetail.setImageResource(R.mipmap.ic_master_signal4);
                    mConnecDetails.setText(getString(R.string.master_device_connect_good));
                    tvHelpInfo.setVisibility(View.GONE);
                }
            }
        } else {
            //正常质量
            showOnline();
            ivConnecDetail.setImageResource(R.mipmap.ic_master_signal5);
            mConnecDetails.setText(getString(R.string.master_device_connect_very_good));
            tvHelpInfo.setVisibility(View.GONE);
        }
    }

    private void showLowQualityPop() {
        View confirmPopView = LayoutInflater.from(context).inflate(R.layout.ms_pop_connect_quality, null);
        final PopupWindow confirmPopWindow = new PopupWindow(confirmPopView, -1, -1);
        Button close = confirmPopView.findViewById(R.id.btn_connect_quality_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPopWindow.dismiss();
            }
        });
        confirmPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }


    /**
     * Also hides the connection icon, so a caller that wants an icon must show it again after this
     * call.
     */
    private void showOffline() {
        mDeviceStatus.setText(R.string.master_device_status_offline);
        mDeviceStatus.setTextColor(getResources().getColor(R.color.text_red));
        tvOfflineInfo.setVisibility(View.VISIBLE);
        mConnecDetails.setText(getString(R.string.master_device_status_offline));
        ivConnecDetail.setVisibility(View.GONE);
    }

    /**
     * Makes the icon visible and hides the offline hint, but leaves the connection text and icon
     * image to the caller.
     */
    private void showOnline() {
        mDeviceStatus.setText(R.string.master_device_status_online);
        mDeviceStatus.setTextColor(getResources().getColor(R.color.text_green));
        ivConnecDetail.setVisibility(View.VISIBLE);
        tvOfflineInfo.setVisibility(View.GONE);
    }

    /**
     * 展示删除节点的弹窗
     */
    private void showDeleteDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte, null);
        TextView title = view.findViewById(R.id.dialog_title);
        // With several nodes the message depends on role. With one node only role 1 gets its own
        // message, and every other case keeps the layout's default title.
        if (nodeCount > 1) {
            if (role == 1) {
                title.setText(R.string.master_device_delete_info_gateway);
            } else {
                title.setText(R.string.master_device_delete_info_not_gateway);
            }
        } else if (nodeCount == 1) {
            if (role == 1) {
                title.setText(R.string.master_device_delete_info_gateway_last);
            }
        }
        TextView tvRemove = view.findViewById(R.id.tv_confirm);
        tvRemove.setText(R.string.master_device_remove);
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Confirm starts removal and cancel just closes; a tap on any other view in the
                // dialog returns without dismissing it.
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        deleteMesh();
                        break;
                    case R.id.tv_cancel:

                        break;
                    default:
                        return;
                }
                dialog.dismiss();
            }
        };

        mDialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(view))
                .setOnClickListener(clickListener)
                .create();
        mDialog.show();
    }

}
