/*
 * Shows one connected device's details and lets the user block it, open its detail page, pick its
 * group or edit its remark name. The device record comes from the launching intent and fills the
 * view once. The presenter then answers through the show callbacks. The block list sets the count
 * checked against the limit of 20. The user device list resolves devId and starts the family group
 * request, whose result names the group and closes the loading dialog. Remark and host lists are
 * matched on the device's MAC, and the group and remark requests run again on each resume that
 * follows a pause.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSOneDeviceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.ConnectDevGroup.GroupSelectActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.DeviceRemarks.RemarksActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.NewUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 单个设备信息界面
 */
public class OneDeviceInfoActivity extends BaseActivity<OneDeviceContract.oneDevicePresent> implements OneDeviceContract.oneDeviceView,View.OnClickListener
{
    private final int               REQUEST_CODE = 101;
    /**
     * Value of the app mode that marks bridge mode; in that mode both speed rows and the group row
     * are hidden.
     */
    private final int               BRIDGE = 0x10;
    /**
     * Set in refreshView for access codes 3 and 4, and it hides the group row.
     */
    private boolean                 isGuest;//访客网络无法修改分组
    /**
     * Starts true so the first onResume sends the requests, and onPause sets it again so every
     * return to this screen repeats them.
     */
    private boolean                 isContinue = true;

    private int                     upRate = 0;
    private int                     downRate = 0;
    /**
     * Stays -1 until initValues reads the app mode.
     */
    private int                     mode = -1;

    /**
     * Size of the last block list from showBlackList; onClick refuses to add a device once it
     * reaches 20.
     */
    private int                     maxBlackNum = 0;//黑名单数量
    /**
     * Stays -1 until showUser finds a user device with this MAC; showFamily looks for this id in
     * each group's user id list.
     */
    private int                     devId = -1;//当前设备id

    /**
     * Filled by refreshView, and used as the exact match key in showSuccess, showUser and
     * initDevName.
     */
    private String                  mac = "";
    private String                  access = "";
    private String                  mRemark = "";//备注名称
    private String                  phoneMac = "";
    private String                  mGroupName = "";//分组名称

    /**
     * Built by addBlackList: this device's rule followed by every existing rule.
     */
    private Macfilter.mf_lists      mf_lists_2;//黑名单数据集合
    private Macfilter.mf_rule       rule;      //黑名单规则

    private Onhosts.hostInfo        hostInfo;//单个设备信息
    private DialogPlus              mDialog;
    /**
     * Null until showBlackList runs; addBlackList does nothing while it is null.
     */
    private List<Macfilter.mf_rule> mRules;//黑名单集合
    private List<Family.familyRule> mFamilyRules = new ArrayList<>();//分组集合
    private List<Onhosts.DevicMarks> marksList;//备注名称集合

    @BindView(R.id.tv_title_name)
    TextView    tvTitleName;
    @BindView(R.id.dev_access_mark)
    TextView devAccessMark;
    @BindView(R.id.tv_one_dev_black)
    TextView    tvOneDevBlack;
    @BindView(R.id.tv_one_dev_detail)
    TextView    tvOneDevDetail;
    @BindView(R.id.tv_one_dev_remark)
    TextView    tvOneDevRemark;
    @BindView(R.id.tv_one_dev_group)
    TextView    tvOneDevGroup;
    @BindView(R.id.remarks_layout)
    RelativeLayout remarksLayout;
    @BindView(R.id.tv_dev_download)
    TextView    tvDevDownload;
    @BindView(R.id.tv_dev_upload)
    TextView    tvDevUpload;
    @BindView(R.id.iv_normal_back)
    ImageView   ivNormalBack;
    @BindView(R.id.dev_center_line)
    ImageView   devCenterLine;
    @BindView(R.id.tv_speed_up_unit)
    TextView    mUpUnit;
    @BindView(R.id.tv_speed_down_unit)
    TextView    mUnit;
    @BindView(R.id.group_layout)
    RelativeLayout   groupLayout;
    @BindView(R.id.dev_other_name)
    TextView   mOtherName;
    @BindView(R.id.upload_speed_layout)
    RelativeLayout upLoadLayout;
    @BindView(R.id.download_speed_layout)
    RelativeLayout downLoadLayout;

    /**
     * Left empty because init2 assigns the presenter field directly.
     */
    @Override
    public void setPresenter(OneDeviceContract.oneDevicePresent presenter)
    { }


    @Override
    protected void init2()
    {
        // Passes this activity to the presenter as its view.
        presenter = new OneDevicePresenter(this);
    }

    /**
     * Sends a new full block list rather than a single entry. For example, with 3 existing rules
     * the list sent holds 4: this device first, then the 3 old ones, with mode 0 and the current
     * time in milliseconds. The saving popup shown here is closed by showAddSuccess or
     * showAddError.
     */
    private void addBlackList()
    {
        if(mRules == null || hostInfo == null){return;}
        PopUtil.showSavePop(context,this.getWindow().getDecorView(),R.string.normal_pop_saving);
        rule = Macfilter.mf_rule.newBuilder().setEthaddr(mac).setName(hostInfo.getName()).build();
        mf_lists_2 = Macfilter.mf_lists.newBuilder().addRules(rule).addAllRules(mRules).setMode(0).setTimestamp(System.currentTimeMillis()).build();
        presenter.addBlackList(mf_lists_2);
    }

    private void initDevName(List<Onhosts.DevicMarks> marks)
    {
        // The first remark whose MAC equals this device's MAC exactly wins; if none matches,
        // mRemark keeps its earlier value.
        for(Onhosts.DevicMarks dm : marks)
        {
            if(dm.getEthaddr().equals(mac))
            {
                mRemark = dm.getRemark();
                break;
            }
        }

        if(!this.isFinishing())
        {
            String name = hostInfo.getName();
            // A remark takes priority, then the host name, then the unknown-device text; with an
            // empty remark and an empty name the unknown text is shown.
            String mDeviceName = mRemark.equals("") ? (name.equals("") ? getString(R.string.connect_dev_unknow) : name) : mRemark;
            tvOneDevRemark.setText(mDeviceName);
            tvTitleName.setText(mRemark.equals("") ? (name.equals("") ? getString(R.string.connect_dev_unknow) : name) : mRemark);
        }
    }

    private void initValues()
    {
        ivNormalBack.setOnClickListener(this);
        tvOneDevBlack.setOnClickListener(this);
        tvOneDevDetail.setOnClickListener(this);
        groupLayout.setOnClickListener(this);
        remarksLayout.setOnClickListener(this);

        // refreshView dereferences this record at once, so the caller must put it under "INFO".
        hostInfo = (Onhosts.hostInfo) OneDeviceInfoActivity.this.getIntent().getSerializableExtra("INFO");
        mode = app.getMode();

        // Stores the record on the app as the current device.
        app.setmCurrDev(hostInfo);
        if(mode == BRIDGE)
        {
            downLoadLayout.setVisibility(View.GONE);
            upLoadLayout.setVisibility(View.GONE);
        }else
        {
            downLoadLayout.setVisibility(View.VISIBLE);
            upLoadLayout.setVisibility(View.VISIBLE);
        }

        refreshView();
    }

    private void refreshSpeed(int upload,int download)
    {
        // Presenter results can arrive after the activity starts finishing, and are ignored then.
        if(this.isFinishing())return;
        LogUtil.i("-----获取-----","上传=" + upload + "--下载=" + download);
        //  桥接模式下不显示速率
        if(mode != BRIDGE)
        {
            tvDevDownload.setText("" + NewUtils.formateSpeedKB_toMb(download));
            tvDevUpload.setText("" + NewUtils.formateSpeedKB_toMb(upload));
        }
    }

    private void refreshView()
    {
        // Used below to hide the block action for the phone running this app; that comparison
        // ignores letter case.
        phoneMac = Utils.getMacAddr();
        mac = hostInfo.getEthaddr();

        int downrate = hostInfo.getDownrate();
        int uprate = hostInfo.getUprate();
        tvDevDownload.setText(NewUtils.formateSpeedKB_toMb(downrate) + "");
        tvDevUpload.setText(NewUtils.formateSpeedKB_toMb(uprate) + "");

        // A logo id of 0 means no logo was found for this MAC, so the generic unknown logo is
        // used.
        int deviceLogId = Utils.getDeviceLogId(hostInfo.getEthaddr());
        if (deviceLogId == 0) {
            devCenterLine.setImageResource(R.mipmap.device_logo_unknown_no_shadow);
        }else
        {
            devCenterLine.setImageResource(deviceLogId);
        }

        int access = hostInfo.getAccess();
        // Access codes map to labels: 0 wired, 1 2.4G, 2 5G, and both 3 and 4 guest. Any other
        // code leaves the earlier label, which is empty at first.
        switch (access)
        {
            case 0:
                this.access = getString(R.string.one_dev_info_access_wired);
                break;
            case 1:
                this.access = getString(R.string.one_dev_info_access_24g);
                break;
            case 2:
                this.access = getString(R.string.one_dev_info_access_5g);
                break;
            case 3:
                this.access = getString(R.string.one_dev_info_access_guest);
                isGuest = true;
                break;
            case 4:
                this.access = getString(R.string.one_dev_info_access_guest);
                isGuest = true;
                break;
            default:
                break;
        }

        // An offline device shows the offline text instead of its access type.
        if(hostInfo.getOnline())
        {
            devAccessMark.setText(this.access);
        }else
        {
            devAccessMark.setText(getString(R.string.connect_text_offlineaccess));
        }
        // 本机及有线接入的设备不可加入黑名单
        LogUtil.i("--------------","mac=" + mac + "--phonemac=" + phoneMac + "--" + hostInfo.getAccess());
        // The block action is offered only when the device is neither this phone nor on access
        // code 0 (wired).
        if(!mac.equalsIgnoreCase(phoneMac) &&  hostInfo.getAccess() != 0)
        {
            tvOneDevBlack.setEnabled(true);
            tvOneDevBlack.setVisibility(View.VISIBLE);
        }else
        {
            tvOneDevBlack.setEnabled(false);
            tvOneDevBlack.setVisibility(View.GONE);
        }
        //访客网络及桥接模式不支持分组
        if (!isGuest && mode != 0x10) {
            groupLayout.setVisibility(View.VISIBLE);
        }else
        {
            groupLayout.setVisibility(View.GONE);
        }
        //别名获取
        marksList = app.getMarksList();
        if(marksList != null)
        {
            initDevName(marksList);
        }
    }
    //添加进黑名单弹窗
    private void showAddBlacklistDialog()
    {
        // The dialog is built on first use and reused afterwards.
        if(mDialog == null)
        {
            View dia = LayoutInflater.from(context).inflate(R.layout.ms_dialog_bottom_selecte,null);
            TextView title = (TextView) dia.findViewById(R.id.dialog_title);
            TextView confirm = (TextView) dia.findViewById(R.id.tv_confirm);
            title.setText(R.string.one_dev_dialog_title);
            confirm.setText(R.string.one_dev_dialog_confirm);
            mDialog = DialogPlus.newDialog(context).setContentHolder(new ViewHolder(dia))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId())
                            {
                                case R.id.tv_confirm:
                                    // The dialog is dismissed before the block request, so the
                                    // saving popup shows alone.
                                    dialog.dismiss();
                                    addBlackList();
                                    break;
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }
        mDialog.show();
    }

    @Override
    public void showSuccess(List<Onhosts.hostInfo> hostList)
    {
        if(this.isFinishing())return;
        // Only the first host with a matching MAC updates the speeds; with no match the shown
        // values stay as they are.
        for(Onhosts.hostInfo oh : hostList)
        {
            if(oh.getEthaddr().equals(mac))
            {
                upRate = oh.getUprate();
                downRate = oh.getDownrate();
                refreshSpeed(upRate,downRate);
                break;
            }
        }
    }

    @Override
    public void showBlackError(int errCode)
    { }

    @Override
    public void showBlackList(List<Macfilter.mf_rule> rules)
    {
        if(this.isFinishing()) return;
        // Copies the list, so maxBlackNum matches what addBlackList will send along.
        mRules = new ArrayList<>();
        mRules.addAll(rules);
        maxBlackNum = mRules.size();
    }

    @Override
    public void showUser(List<Family.DeviceInfo> userDevices)
    {
        if(this.isFinishing()) return;
        // If no device matches, devId keeps its earlier value and showFamily will probably find no
        // group.
        for(Family.DeviceInfo di : userDevices)
        {
            if(mac.equals(di.getEthaddr()))
            {
                devId = di.getId();
                break;
            }
        }
        List<Family.DeviceInfo> devices = new ArrayList<>();
        devices.addAll(userDevices);
        // The full user device list is cached on the app before the group request.
        app.setAllDev(devices);
        // The group lookup is started only here, after devId has been resolved.
        presenter.getFamilyGroup();
    }
    //获取到设备别名
    @Override
    public void showRemarks(List<Onhosts.DevicMarks> marks)
    {
        if(this.isFinishing()) return;
        app.setMarksList(marks);
        initDevName(marks);
    }

    @Override
    public void showFamily(List<Family.familyRule> familyRules)
    {
        if(this.isFinishing()) return;
        mFamilyRules = new ArrayList<>();
        mFamilyRules.addAll(familyRules);
        // Reset first so a device found in no group shows the default location text.
        mGroupName = "";
        for(Family.familyRule fr : mFamilyRules)
        {
            if(fr.getRefUsrIdList().contains(devId))
            {
                mGroupName = fr.getName();
                break;
            }
        }
        if(tvOneDevGroup != null)
        {
            tvOneDevGroup.setText(mGroupName.equals("") ? getString(R.string.master_device_location_default) : mGroupName);
        }
        app.setFamilyRules(mFamilyRules);
        // Closes the loading dialog shown in onCreate; showGetError does the same on failure.
        hideLoadingDialog();
    }

    @Override
    public void showAddError()
    {
        // The activity stays open, so the user can try again.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_black_failed);
    }

    @Override
    public void showAddSuccess()
    {
        if(this.isFinishing()) return;
        PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
        // Waits 1500 ms so the success popup can be seen, then closes the screen on the main
        // thread.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>()
                {
                    @Override
                    public void call(Long aLong)
                    {
                        finish();
                    }
                });
    }

    @Override
    public void showGetError(int errCode) {
        // Error code 0x222 is treated as "not in a group" and shows the default location text.
        if(errCode == 0x222)//未分组以设备的方式展示
        {
            if(!this.isFinishing())
                tvOneDevGroup.setText(R.string.master_device_location_default);
        }
        // Runs for every error code, so the loading dialog never stays open after a failed
        // request.
        hideLoadingDialog();
    }

    @Override
    public void ErrorHandle(int errcode)
    {
    }

    @Override
    public void toNextActivity(Class clazz)
    {
    }

    @Override
    public void onClick(View v) {
        // Back and block return early; the other three cases build an intent that is started after
        // the switch.
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_normal_back:
                OneDeviceInfoActivity.this.finish();
                return;
            case R.id.tv_one_dev_black:
                // For example, with 20 rules already listed a toast is shown and no dialog opens.
                if (maxBlackNum >= 20) {
                    CustomToast.ShowCustomToast(R.string.block_dev_limit);
                } else {
                    showAddBlacklistDialog();
                }
                return;
            case R.id.tv_one_dev_detail:
                intent = new Intent(context, EquipmentDetailsActivity.class);
                intent.putExtra("ONE", hostInfo);
                break;
            case R.id.group_layout:
                intent = new Intent(context, GroupSelectActivity.class);
                intent.putExtra("MAC", mac);
                intent.putExtra("NAME", hostInfo.getName());
                break;
            case R.id.remarks_layout:
                intent = new Intent(context, RemarksActivity.class);
                // Passes the name currently on screen, which may be the host name or unknown text
                // rather than a saved remark.
                intent.putExtra("Remarks", tvOneDevRemark.getText().toString());
                intent.putExtra("Mac", mac);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceStatem)
    {

        super.onCreate(savedInstanceStatem);
        // The layout must be set before ButterKnife binds, and the bound views must exist before
        // initValues uses them.
        this.setContentView(R.layout.ms_activity_one_device_info);
        ButterKnife.bind(OneDeviceInfoActivity.this);
        initValues();
        // Closed by showFamily or showGetError.
        showLoadingDialog();
        presenter.getBlackList();//获取黑名单
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Marks the next onResume to reload groups and remarks.
        isContinue= true;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if(isContinue)
        {
            // getUserGroup leads on to showUser and then to the family group request.
            presenter.getUserGroup();
            presenter.getRemarkList();
            isContinue = false;
        }
    }
}
