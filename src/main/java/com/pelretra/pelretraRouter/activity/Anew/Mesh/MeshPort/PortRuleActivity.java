/*
 * Lets the user add, edit or delete one port-forwarding rule for a device, checks it against the
 * router's other rules, and sends the whole rule list back to the router. initView reads the
 * operation, device and rule from the intent and fills the form. The save, modify and delete
 * actions all go through isSameInList, which checks ranges and overlaps and edits the rule list in
 * place. Without an editable IP the list is submitted directly. With one, the change waits for a
 * confirmation dialog, and after a successful save the phone rejoins the WiFi network before
 * PortListActivity opens. Host and DHCP data fetched in onCreate feed the IP checks, and
 * mSavedRules lets a cancellation or failed request put the list back.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshPort;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2306Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.DialogUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Receives its own click events and the protocol radio group's changes; the registrations happen
 * through onClick's annotation, in initView and in showPopupWindow.
 */
public class PortRuleActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {

    /**
     * Protocol codes stored in PortFwdCfg.protocol; initView maps 0, 1 and 2 to the three radio
     * buttons and onCheckedChanged maps them back.
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;

    /**
     * Operation codes: ADD and MODIFY arrive through the "op" intent extra, with ADD as the
     * default, while DELETE is only passed from the popup's delete button.
     */
    private static final int ADD = 0;
    private static final int MODIFY = 1;
    private static final int DELETE = 2;

    /**
     * Rule list taken from app.getmRules(); isSameInList edits this list object in place and both
     * submit paths send all of it, so its order and contents are what the request carries.
     */
    private List<Advance.PortFwdCfg> mPortList;
    /**
     * Copy of mPortList taken at the start of each isSameInList call; restoreRules copies it back
     * after a cancelled dialog or a failed request.
     */
    private List<Advance.PortFwdCfg> mSavedRules;
    private ArrayList<HashMap<String, Object>> ruleData;
    private List<Onhosts.DevicMarks> marks;
    private List<Onhosts.DevicMarks> remarks;
    private Advance.PortFwdList portFwdList;
    /**
     * Cached host-list and DHCP answers from the requests made in onCreate; they stay null until
     * the router replies, and isIpUsed and inDhcp re-request in that case.
     */
    private Protocal2000Parser protocal2000Parser;
    private Protocal2306Parser protocal2306Parser;
    private Advance.PortFwdCfg newPort;
    /**
     * mPopupWindow is the saving progress popup from PopUtil; mPopWindow is the small delete menu
     * opened by the more button.
     */
    private PopupWindow mPopupWindow;
    private PopupWindow mPopWindow;
    private WiFiUtil mWiFiUtil;
    /**
     * Set from Utils.IsModleCmdAlive(2004) in initView; when true the IP field is editable and
     * every save goes through the confirmation dialog and the WiFi reconnect.
     */
    private boolean canSetIp = false;

    /**
     * Network captured in onCreate so reconnectWiFi can rejoin the same network after a save.
     */
    private String ssid;
    private int netId;

    @Override
    protected void init2() {

    }

    @BindView(R.id.mesh_port_protocal_group)
    RadioGroup protocalGroup;

    @BindView(R.id.mesh_port_protocal_select)
    TextView protocalSelect;

    @BindView(R.id.mesh_port_inner_start)
    CleanableEditText innerPortStart;

    @BindView(R.id.mesh_port_inner_end)
    CleanableEditText innerPortEnd;

    @BindView(R.id.mesh_port_outer_start)
    CleanableEditText outerPortStart;

    @BindView(R.id.mesh_port_outer_end)
    CleanableEditText outerPortEnd;

    @BindView(R.id.port_rule_add_desc)
    TextView portAddDesc;

    @BindView(R.id.port_device_type)
    ImageView deviceType;

    @BindView(R.id.port_device_name)
    TextView deviceName;

    @BindView(R.id.port_device_ip)
    TextView deviceIP;

    @BindView(R.id.et_port_ip)
    CleanableEditText etPortIP;

    @BindView(R.id.port_rule_modify)
    Button btnModify;

    @BindView(R.id.btn_more)
    ImageButton btnMore;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.dev_other_name)
    TextView mOtherName;

    @BindView(R.id.header_title)
    TextView mHeaderTitle;

    @BindView(R.id.btn_back)
    ImageButton btnBack;

    private Onhosts.hostInfo mInfo;
    private Advance.PortFwdCfg mPort;
    /**
     * Protocol chosen in the radio group and the four parsed port bounds; isSameInList fills the
     * port fields just before validating them.
     */
    private int mProtocol;
    private int mInStart;
    private int mInEnd;
    private int mOutStart;
    private int mOutEnd;

    /**
     * currentOp comes from the "op" extra; currentId is the rule's index in mPortList from
     * "POSITION", -1 when absent, which means the overlap loop skips no rule when adding.
     */
    private int currentOp = 0;
    private int currentId = -1;
    /**
     * True while the post-save WiFi reconnect runs, so onBackPressed ignores the back key; only
     * reconnectListener clears it.
     */
    private boolean isReconnecting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_rule);
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind because it writes into the bound views.
        initView();
        btnBack.setVisibility(View.VISIBLE);
        mWiFiUtil = new WiFiUtil(context);
        ssid = app.getmSsid();
        netId = mWiFiUtil.getNetworkId();
        isReconnecting = false;
        /**
         * do network request firstly
         */
        getHost();
        getDhcp();

    }

    private void getDhcp() {
        requestService.GetDhcpsCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Cached for inDhcp; a failure leaves the field null, so inDhcp asks again on the
                // next save.
                protocal2306Parser = (Protocal2306Parser) result;
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    private void getHost() {

        requestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                // Cached for isIpUsed; on failure it stays null and isIpUsed reports the IP as
                // free after re-requesting.
                protocal2000Parser = (Protocal2000Parser) result;


            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    /**
     * get remark of device
     */
    private String getMarks(String ethaddr){
        // Returns the remark of the first entry whose MAC equals ethaddr, else an empty string; a
        // null remarks list also gives the empty string, which initView reads as no remark and
        // falls back to the device name.
        String resule = "";
        if (remarks != null){
            for (Onhosts.DevicMarks mark:remarks){
                if (ethaddr.equals(mark.getEthaddr())){
                    return mark.getRemark();
                }
            }
        }
        return resule;
    }
    Subscription hidePopTimer;
    private void hidePop() {
        // Switches the popup to the success message before the polling below starts.
        PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
        // Ticks once a second; the first tick where mPopupWindow is null or still showing stops
        // the timer, dismisses the popup and opens PortListActivity, so the timer keeps running
        // only while mPopupWindow exists but is hidden.
        hidePopTimer = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    LogUtil.d("miyako","wait");
                    if (mPopupWindow == null || mPopupWindow.isShowing()) {
                        if (hidePopTimer != null){
                            hidePopTimer.unsubscribe();
                        }
                        if (mPopupWindow != null) {
                            mPopupWindow.dismiss();
                        }
                        mPopupWindow = null;
                        LogUtil.d("miyako","dialog dismiss");
                        toNextActivity(PortListActivity.class);
                    }
                });
    }

    /**
     * make sure port ip is in dhcp range
     */
    private boolean inDhcp(){
        boolean result = false;
        int lastStartIp = 0;
        int lastEndIp = 0;
        int lastDevIp = 0;
        // Without a cached DHCP config the request is sent again and false is returned, so the
        // save is refused until the answer arrives.
        if (protocal2306Parser == null){
            getDhcp();
        }else {
            if (protocal2306Parser.getDhcpCfg().getOptionsCount() > 0) {
                Advance.DhcpOptions dhcpOptions = protocal2306Parser.getDhcpCfg().getOptionsList().get(0);
                String[] dhcpStartIp = dhcpOptions.getStartIp().split("\\.");
                String[] dhcpEndIp = dhcpOptions.getEndIp().split("\\.");
                String[] deviceIP = etPortIP.getText().toString().split("\\.");
                /**
                 * change ip to 4 areas
                 */
                if (dhcpStartIp.length == 4 && dhcpEndIp.length ==4 && deviceIP.length == 4){
                    for (int i = 0;i < 3;i ++){
                        if (dhcpStartIp[i].equals(deviceIP[i])){
                            result = true;
                        }else {
                            return  false;
                        }
                    }
                    lastStartIp = Integer.parseInt(dhcpStartIp[3]);
                    lastEndIp = Integer.parseInt(dhcpEndIp[3]);
                    lastDevIp = Integer.parseInt(deviceIP[3]);
                    // Bounds are inclusive: the pool's own start and end addresses count as
                    // inside.
                    result = lastDevIp < lastStartIp || lastDevIp > lastEndIp ? false : true;
                }
            }
        }
        return result;
    }

    private void initView() {

        // Read once here; it decides for the whole screen whether the IP is editable.
        canSetIp = Utils.IsModleCmdAlive(2004);
        mPortList = app.getmRules();

        remarks = app.getMarksList();


        mInfo = (Onhosts.hostInfo) getIntent().getSerializableExtra("INFO");
        mPort = (Advance.PortFwdCfg) getIntent().getSerializableExtra("rule");

        // currentOp selects between the add layout (save button, description, TCP/UDP preselected)
        // and the edit layout (more and modify buttons, fields filled from mPort).
        currentOp = getIntent().getIntExtra("op", 0);
        currentId = getIntent().getIntExtra("POSITION", -1);

        protocalGroup.setOnCheckedChangeListener(this);
        if (currentOp == ADD) {
            tvSave.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.GONE);
            btnModify.setVisibility(View.GONE);
            portAddDesc.setVisibility(View.VISIBLE);
            portAddDesc.setText(getString(R.string.mesh_port_rule_add_desc, mInfo.getIpaddr()));
            mHeaderTitle.setText(R.string.mesh_port_add_rule_title);
            // Checking a button fires onCheckedChanged, which sets mProtocol to TCPUDP for a new
            // rule.
            protocalGroup.check(R.id.port_protocal_tcpudp);
            if (mInfo != null) {
                String ethaddr = mInfo.getEthaddr();
                int resId = Utils.getDeviceLogId(ethaddr);
                if (resId == 0) {
                    deviceType.setImageResource(R.mipmap.device_logo_unknown_no_shadow);
                } else {
                    deviceType.setImageResource(resId);
                }
                // The shown name is the remark if one exists, else the host name, else the
                // unknown-device text; for example an empty remark and the name "Laptop" shows
                // "Laptop".
                String marks = getMarks(ethaddr);
                if (TextUtils.isEmpty(marks) && TextUtils.isEmpty(mInfo.getName())){
                    deviceName.setText(R.string.connect_dev_unknow);
                }else {
                    deviceName.setText(marks.equals("") ? mInfo.getName() : marks);
                }

                deviceIP.setText(mInfo.getIpaddr());
                // Both views get the same IP; canSetIp then picks which one is visible, and
                // isSameInList reads the editable field only when canSetIp is true.
                etPortIP.setText(mInfo.getIpaddr());
                if (canSetIp) {
                    deviceIP.setVisibility(View.GONE);
                    etPortIP.setVisibility(View.VISIBLE);
                } else {
                    etPortIP.setVisibility(View.GONE);
                    deviceIP.setVisibility(View.VISIBLE);
                }
            }
        } else {
            tvSave.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
            btnModify.setVisibility(View.VISIBLE);
            portAddDesc.setVisibility(View.GONE);
            mHeaderTitle.setText(R.string.mesh_port_modify_rule_title);

            if (mPort != null) {
                String ethaddr = mPort.getEthaddr();
                int resId = Utils.getDeviceLogId(ethaddr);
                if (resId == 0) {
                    deviceType.setImageResource(R.mipmap.device_logo_unknown_no_shadow);
                } else {
                    deviceType.setImageResource(resId);
                }
                String marks = getMarks(ethaddr);
                if (TextUtils.isEmpty(marks) && TextUtils.isEmpty(mPort.getName())){
                    deviceName.setText(R.string.connect_dev_unknow);
                }else {
                    deviceName.setText(marks.equals("") ? mPort.getName() : marks);
                }

                deviceIP.setText(mPort.getIpadr());
                etPortIP.setText(mPort.getIpadr());
                if (canSetIp) {
                    deviceIP.setVisibility(View.GONE);
                    etPortIP.setVisibility(View.VISIBLE);
                } else {
                    etPortIP.setVisibility(View.GONE);
                    deviceIP.setVisibility(View.VISIBLE);
                }
                // Ports are written as text so the same parsing in isSameInList handles both new
                // and edited rules.
                innerPortStart.setText("" + mPort.getInPort());
                innerPortEnd.setText("" + mPort.getInPortEnd());
                outerPortStart.setText("" + mPort.getExtPort());
                outerPortEnd.setText("" + mPort.getExtPortEnd());
                int protocal = mPort.getProtocol();
                // Checking a button also sets mProtocol through onCheckedChanged; a value outside
                // 0 to 2 checks no button here and mProtocol keeps its field default of 0.
                switch (protocal) {
                    case 0:
                        protocalGroup.check(R.id.port_protocal_tcpudp);
                        break;
                    case 1:
                        protocalGroup.check(R.id.port_protocal_tcp);
                        break;
                    case 2:
                        protocalGroup.check(R.id.port_protocal_udp);
                        break;
                }
            }
        }
        // Sets the initial button state; afterwards afterTextChanged calls it after each edit of a
        // port field.
        isBtnEnable();
    }

    /**
     * controlled whether can click save button
     */
    private void isBtnEnable() {
        boolean enalbe = false;
        // Enabled only when all four port fields hold non-blank text; the numeric ranges are
        // checked later in isSameInList. The same flag drives both the save and modify buttons.
        if (!TextUtils.isEmpty(innerPortStart.getText().toString().trim()) && !TextUtils.isEmpty(outerPortStart.getText().toString().trim())
                && !TextUtils.isEmpty(innerPortEnd.getText().toString().trim()) && !TextUtils.isEmpty(outerPortEnd.getText().toString().trim())) {
            enalbe = true;
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        } else {
            enalbe = false;
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }
        tvSave.setEnabled(enalbe);
        btnModify.setEnabled(enalbe);
    }

    /**
     * determine whether ip is occupied
     */
    private boolean isIpUsed(String ethaddr){
        // Returns true when another online host, one whose MAC differs from ethaddr ignoring case,
        // already has the entered IP; the device's own entry and offline hosts never count.
        if (protocal2000Parser == null){
            getHost();
            // With no host list yet, it re-requests and reports the IP as free.
            return false;
        }else {
            for (Onhosts.hostInfo host:protocal2000Parser.getHostLists().getHostsList()){
                if (host.getOnline() && !ethaddr.equalsIgnoreCase(host.getEthaddr())){
                    if (etPortIP.getText().toString().equals(host.getIpaddr())){
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * judge if the added rule existed
     */
    private void isSameInList(int op) {
        // Validates one operation, applies it to mPortList, then either submits directly or, when
        // canSetIp, waits for the dialog; each early return after a failed check shows a toast and
        // leaves mPortList unchanged.
        Utils.hideSofe((Activity)context);
        // The snapshot is taken before any edit so restoreRules can undo a delete, an added or
        // edited rule, and the IP rewrites made by updateDevIp.
        mSavedRules = new ArrayList<>(mPortList);
        // The rule is removed from the shared list first. If the dialog is later cancelled,
        // the list is restored from mSavedRules.
        if (op == DELETE) {
            mPortList.remove(currentId);
            if (canSetIp) {
                DialogUtils.showSavedTipDialog(context, null, getString(R.string.mesh_dhcp_modify_dialog_content),
                        getString(R.string.mesh_internet_setting_dialog_confirm), dialogCallback);
                return;
            }
        } else {
            // Parsed from the field text; isBtnEnable has already required the fields to be
            // non-blank.
            mInStart = Integer.valueOf(innerPortStart.getText().toString());
            mInEnd = Integer.valueOf(innerPortEnd.getText().toString());
            mOutStart = Integer.valueOf(outerPortStart.getText().toString());
            mOutEnd = Integer.valueOf(outerPortEnd.getText().toString());

            // Each bound must be a valid port number from 1 to 65535.
            if (mInStart < 1 || mInStart > 65535) {
                CustomToast.ShowCustomToast(R.string.mesh_port_inner_out);
                return;
            }

            if (mInEnd < 1 || mInEnd > 65535) {
                CustomToast.ShowCustomToast(R.string.mesh_port_inner_out);
                return;
            }

            if (mOutStart < 1 || mOutStart > 65535 || mOutEnd < 1 || mOutEnd > 65535) {
                CustomToast.ShowCustomToast(R.string.mesh_port_outer_out);
                return;
            }

            // The start may not exceed the end in either range.
            if (mInStart > mInEnd || mOutStart > mOutEnd) {
                CustomToast.ShowCustomToast(R.string.mesh_port_start_bigger_end);
                return;
            }

            // Inner and outer ranges must have the same width. Example: inner 80-90 with outer
            // 8080-8090 passes because both span 10, while outer 8080-8085 is rejected.
            if ((mInEnd - mInStart) != (mOutEnd - mOutStart)) {
                CustomToast.ShowCustomToast(R.string.mesh_port_rule_differ);
                return;
            }

            // Overlap check against every other rule of any protocol: rejected if the new outer
            // start or end falls inside that rule's outer range. Rules with isMulti equal to 1 are
            // skipped, as is index currentId so an edited rule is not compared with itself.
            // Example: an existing 8000-8010 rejects a new 8005-8020 because 8005 lies inside.
            for (int i = 0; i < mPortList.size(); i++) {
                if (i != currentId) {
                    Advance.PortFwdCfg rule = mPortList.get(i);
                    if (rule.hasIsMulti() && rule.getIsMulti() == 1) {

                    } else {
                        if ((mOutStart >= rule.getExtPort() && mOutStart <= rule.getExtPortEnd()) ||
                                (mOutEnd >= rule.getExtPort() && mOutEnd <= rule.getExtPortEnd())) {
                            CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                            return;
                        }
                    }
                }
            }

            switch (op) {
                case ADD:
                    // Second check on exact endpoint matches, filtered by protocol: a TCP/UDP rule
                    // clashes with a rule of any protocol, a TCP rule only with TCP or TCP/UDP
                    // rules, and a UDP rule only with UDP or TCP/UDP rules.
                    for (Advance.PortFwdCfg rule : mPortList) {
                        int porto = rule.getProtocol();
                        /**
                         * duplicate tcp udp rule
                         */
                        switch (mProtocol){
                            case TCPUDP:
                                if ((mOutStart == rule.getExtPort() || mOutStart == rule.getExtPortEnd()) ||
                                        mOutEnd == rule.getExtPort() || mOutEnd == rule.getExtPortEnd()){
                                    CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                    return;
                                }
                                break;
                            case TCP:
                                if ((porto == TCP || porto == TCPUDP) && ((mOutStart == rule.getExtPort() || mOutStart == rule.getExtPortEnd()) ||
                                        mOutEnd == rule.getExtPort() || mOutEnd == rule.getExtPortEnd())){
                                    CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                    return;
                                }
                                break;
                            case UDP:
                                if ((porto == UDP || porto == TCPUDP) && ((mOutStart == rule.getExtPort() || mOutStart == rule.getExtPortEnd()) ||
                                        mOutEnd == rule.getExtPort() || mOutEnd == rule.getExtPortEnd())){
                                    CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                    return;
                                }
                                break;
                        }

                    }

                    // In add mode the device comes from mInfo; the IP defaults to its current
                    // address and is replaced by the typed one only after the format, DHCP-range
                    // and in-use checks pass.
                    String ethaddr = mInfo.getEthaddr();
                    String ip = mInfo.getIpaddr();
                    if (canSetIp) {
                        if (!DetectedDataValidation.VerifyIP(etPortIP.getText().toString())) {
                            CustomToast.ShowCustomToast(R.string.ip_invalid);
                            return;
                        } else {
                            if (!inDhcp()){
                                CustomToast.ShowCustomToast(R.string.ip_not_in_dhcp_error);
                                return;
                            }
                            if (isIpUsed(ethaddr)){
                                CustomToast.ShowCustomToast(R.string.ip_used);
                                return;
                            }
                            ip = etPortIP.getText().toString();
                        }
                    }
                    // Runs before the new rule is added, rewriting the IP on every existing rule
                    // of this device so all of its rules point at the same address.
                    updateDevIp(ethaddr, ip);

                    // The new rule takes the host's MAC and name and is appended at the end of the
                    // list.
                    newPort = Advance.PortFwdCfg.newBuilder()
                            .setEthaddr(ethaddr)
                            .setProtocol(mProtocol)
                            .setInPort(mInStart)
                            .setExtPort(mOutStart)
                            .setInPortEnd(mInEnd)
                            .setExtPortEnd(mOutEnd)
                            .setIpadr(ip)
                            .setName(mInfo.getName())
                            .build();
                    mPortList.add(newPort);
                    // With an editable IP, the list is submitted only after the dialog is
                    // confirmed. dialogCancel then restores the previous list.
                    if (canSetIp) {
                        DialogUtils.showSavedTipDialog(context, null, getString(R.string.mesh_dhcp_modify_dialog_content),
                                getString(R.string.mesh_internet_setting_dialog_confirm), dialogCallback);
                        return ;
                    }
                    break;
                case MODIFY:
                    // Removed first so the scan below does not match the rule against its own old
                    // ports; each rejection puts it back at currentId, keeping the list order.
                    Advance.PortFwdCfg temple = mPortList.remove(currentId);
                    for (Advance.PortFwdCfg rule : mPortList) {
                        int porto = rule.getProtocol();
                        switch (mProtocol){
                            case TCPUDP:
                                if ((mOutStart == rule.getExtPort() || mOutStart == rule.getExtPortEnd()) ||
                                        mOutEnd == rule.getExtPort() || mOutEnd == rule.getExtPortEnd()){
                                    CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                    mPortList.add(currentId, temple);
                                    return;
                                }
                                break;
                            case TCP:
                                if ((porto == TCP || porto == TCPUDP) && ((mOutStart == rule.getExtPort() || mOutStart == rule.getExtPortEnd()) ||
                                        mOutEnd == rule.getExtPort() || mOutEnd == rule.getExtPortEnd())){
                                    CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                    mPortList.add(currentId, temple);
                                    return;
                                }
                                break;
                            case UDP:
                                if ((porto == UDP || porto == TCPUDP) && ((mOutStart == rule.getExtPort() || mOutStart == rule.getExtPortEnd()) ||
                                        mOutEnd == rule.getExtPort() || mOutEnd == rule.getExtPortEnd())){
                                    CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                    mPortList.add(currentId, temple);
                                    return;
                                }
                                break;
                        }
                    }
                    String ip1 = temple.getIpadr();
                    if (canSetIp) {
                        if (!DetectedDataValidation.VerifyIP(etPortIP.getText().toString())) {
                            CustomToast.ShowCustomToast(R.string.ip_invalid);
                            mPortList.add(currentId, temple);
                            return;
                        } else {
                            if (!inDhcp()){
                                CustomToast.ShowCustomToast(R.string.ip_not_in_dhcp_error);
                                mPortList.add(currentId, temple);
                                return;
                            }
                            // Uses the rule's own MAC so the device's current address is not
                            // treated as taken.
                            if (isIpUsed(temple.getEthaddr())){
                                CustomToast.ShowCustomToast(R.string.ip_used);
                                mPortList.add(currentId, temple);
                                return;
                            }
                            ip1 = etPortIP.getText().toString();
                        }
                    }
                    updateDevIp(temple.getEthaddr(), ip1);
                    // Builds the edited rule from the old one, keeping its MAC and name and
                    // replacing ports, IP and protocol, then puts it back at its original index.
                    temple = temple.toBuilder()
                            .setExtPort(mOutStart)
                            .setInPort(mInStart)
                            .setInPortEnd(mInEnd)
                            .setExtPortEnd(mOutEnd)
                            .setIpadr(ip1)
                            .setProtocol(mProtocol)
                            .build();
                    mPortList.add(currentId, temple);
                    if (canSetIp) {
                        DialogUtils.showSavedTipDialog(context, null, getString(R.string.mesh_dhcp_modify_dialog_content),
                                getString(R.string.mesh_internet_setting_dialog_confirm), dialogCallback);
                        return ;
                    }
                    break;
                default:
                    return;
            }
        }
        // Reached without a dialog only when canSetIp is false, for delete, add and modify alike.
        submit();
    }

    /**
     * dialog modify ip callback
     */
    private DialogUtils.ISaveDialogCallback dialogCallback = new DialogUtils.ISaveDialogCallback() {
        @Override
        public void dialogCancel() {
            // Undoes any add, modify or delete by restoring the list as it was before.
            restoreRules();
        }

        @Override
        public void dialogConfirm() {
            // Shows the saving popup and submits half a second later, skipping the request if the
            // activity is already finishing.
            mPopupWindow = PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (!isFinishing()) {
                                submitData();
                            }
                        }
                    });

        }
    };

    /**
     * Result of the WiFi rejoin started by reconnectWiFi. Success waits one second, clears
     * isReconnecting and lets hidePop finish the flow; failure hides the popup and, a second
     * later, clears isReconnecting and shows the WiFi dialog for the saved ssid.
     */
    private WiFiUtil.ReconnectListener reconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            if (!isFinishing()) {
                Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            isReconnecting = false;
                            hidePop();
                        });
            }
        }

        @Override
        public void failure(int errorstate) {
            if (!isFinishing()) {
                PopUtil.hideSavePop();
                Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            isReconnecting = false;
                            DialogUtils.showWiFiDialog((Activity) context, null, false, ssid, null);
                        });
            }
        }
    };

    /**
     * Waits eight seconds after the save, then asks WiFiUtil to rejoin the network saved in
     * onCreate, with the outcome going to reconnectListener.
     */
    private void reconnectWiFi() {
        Observable.timer(8000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    if (!isFinishing()) {
                        mWiFiUtil.reconnectWiFiAsync(ssid, netId, reconnectListener);
                    }
                });
    }

    /**
     * Runs after each edit of any of the four port fields to refresh the save and modify buttons.
     */
    @OnTextChanged(value = {R.id.mesh_port_inner_start, R.id.mesh_port_inner_end, R.id.mesh_port_outer_start,R.id.mesh_port_outer_end},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result from PortProtocalActivity: port_position indexes two parallel string arrays, one
        // of port values and one of protocol labels. Both start fields get the same port and the
        // end fields are left to the user; a missing extra picks index 0.
        if (requestCode == 1000 && resultCode == 1001) {

            int position = data.getIntExtra("port_position", 0);
            String port = getResources().getStringArray(R.array.protocal_list_val)[position].toString();
            String prot = getResources().getStringArray(R.array.protocal_list)[position].toString();

            innerPortStart.setText(port);
            outerPortStart.setText(port);
            protocalSelect.setText(prot);
        }
    }

    /**
     * forbidden back key when wifi reconnecting
     */
    @Override
    public void onBackPressed() {
        // Only reconnectListener clears this flag, so the key stays blocked until the reconnect
        // ends either way.
        if (isReconnecting) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // An unknown id falls into the shared default and becomes TCPUDP.
        switch (checkedId) {
            case R.id.port_protocal_tcpudp:
            default:
                mProtocol = TCPUDP;
                break;
            case R.id.port_protocal_tcp:
                mProtocol = TCP;
                break;
            case R.id.port_protocal_udp:
                mProtocol = UDP;
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_more, R.id.tv_save, R.id.port_rule_modify, R.id.port_normal_protocal_wrap})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_more:
                /**
                 * 弹出删除窗口
                 */
                showPopupWindow();
                break;

            // This button lives in the popup from showPopupWindow, which registers this listener
            // on it directly; the popup is closed before the rule is removed.
            case R.id.header_delete:
                /**
                 * 删除规则
                 */
                mPopWindow.dismiss();
                isSameInList(DELETE);
                break;

            case R.id.tv_save:
                /**
                 * 保存添加的规则
                 */
                isSameInList(ADD);
                break;

            case R.id.port_normal_protocal_wrap:
                /**
                 * 选择普通协议
                 */
                Intent intent = new Intent(this, PortProtocalActivity.class);
                intent.putExtra("inport", innerPortStart.getText().toString());
                intent.putExtra("outport", outerPortStart.getText().toString());
                startActivityForResult(intent, 1000);
                break;

            case R.id.port_rule_modify:
                /**
                 * 修改规则
                 */
                isSameInList(MODIFY);
                break;
        }
    }

    /**
     * Opens the delete menu at the top right, pushed down by the status bar height; its delete
     * button calls back into onClick.
     */
    private void showPopupWindow() {
        View conentView1 = LayoutInflater.from(context).inflate(R.layout.mesh_popup_header_delete, null);
        mPopWindow = new PopupWindow(conentView1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(conentView1);
        Button btnDeleteRule = conentView1.findViewById(R.id.header_delete);
        btnDeleteRule.setOnClickListener(this);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.mesh_activity_port_rule, null);

        int mStatusBarHeight = 0;
        // The status bar height is read from the platform dimen resource and stays 0 if that
        // resource is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            mStatusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mPopWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, mStatusBarHeight);
    }

    private void submit() {

        // The whole list is sent with the current time as its timestamp, not just the changed
        // rule.
        portFwdList = Advance.PortFwdList.newBuilder()
                .addAllRule(mPortList)
                .setTimestamp(System.currentTimeMillis())
                .build();

        LogUtil.d("port----", portFwdList + "");

        requestService.SetPortFwdCfg(portFwdList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                toNextActivity(PortListActivity.class);
            }

            @Override
            public void onFailure(int errorCode) {
                // Puts the snapshot back so the list matches its state before this operation, then
                // reports the failure.
                restoreRules();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    private void submitData() {

        // Same request as submit, used by the dialog path; on success the popup shows the success
        // text, and one second later the reconnect popup appears, isReconnecting is set and
        // reconnectWiFi starts.
        portFwdList = Advance.PortFwdList.newBuilder()
                .addAllRule(mPortList)
                .setTimestamp(System.currentTimeMillis())
                .build();

        LogUtil.d("port----", portFwdList + "");

        requestService.SetPortFwdCfg(portFwdList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                if (!isFinishing()) {
                    PopUtil.changPopContent(false, R.string.normal_pop_save_success);
                    Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (!isFinishing()) {
                                    isReconnecting = true;
                                    PopUtil.reconncetPop(context, R.string.mesh_setting_wifi_reconnect);
                                    reconnectWiFi();
                                }
                            });
                }
            }

            @Override
            public void onFailure(int errorCode) {
                restoreRules();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    private void restoreRules() {
        // Copies the snapshot back into the same list object rather than swapping the reference,
        // so the list from app.getmRules() itself is restored; does nothing before the first
        // snapshot.
        if (mSavedRules != null) {
            mPortList.clear();
            mPortList.addAll(mSavedRules);
        }
    }

    private void toNextActivity(Class c) {
        // Starts the activity without finishing this one.
        Intent intent = new Intent(context, c);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismisses both popups so neither outlives the activity's window.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        if (mPopWindow != null){
            mPopWindow.dismiss();
        }
        super.onDestroy();
    }

    private void updateDevIp(String ethaddr, String newIP) {

        for (int i = 0; i < mPortList.size(); i++) {
            Advance.PortFwdCfg rule = mPortList.get(i);
            if (ethaddr.equals(rule.getEthaddr())) {
                if (!newIP.equals(rule.getIpadr())) {
                    rule = rule.toBuilder().setIpadr(newIP).build();
                    mPortList.set(i, rule);
                }
            }
        }
    }
}
