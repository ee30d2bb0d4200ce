/*
 * Shows and edits the router's WAN connection settings for one or two WAN ports. onCreate requests
 * WAN info from the presenter, and handleWanInfo fills each port's DHCP, PPPoE or static-IP
 * fields, checks the matching radio button and enables Save. onCheckedChanged swaps the input
 * panels and shows a port's status line only while the chosen type equals the type the router
 * reported, kept in wan1CheckId and wan2CheckId. Save validates each port's panel, builds one
 * proto_wan_basic_detail per port with interface names from the stored Protocal0601Parser, and
 * passes the array to the presenter.
 */
package com.pelretra.pelretraRouter.activity.Anew.InternetSettings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0605Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan.NETWORKTYPE;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan.proto_adsl_info;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan.proto_net_addr_info;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan.proto_wan_basic_detail;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

/**
 * 联网设置界面
 */
public class InternetSettingsActivity extends BaseActivity<InternetSettingsContract.Presenter>
        implements InternetSettingsContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Tip that handleWanInfo fills with an unsupported-type message for L2TP, PPTP and double
     * PPPoE; choosing any wan1 type in onCheckedChanged hides it again.
     */
    @BindView(R.id.internet_setting_tip_russia)
    TextView russiaTip;
    @BindView(R.id.tv_save)
    TextView saveBtn;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton backBtn;

    // wan1
    @BindView(R.id.internet_settings_wan1_layout)
    LinearLayout wan1Layout;
    @BindView(R.id.internet_settings_wan1_radio_group)
    RadioGroup wan1RadioGroup;
    @BindView(R.id.internet_settings_wan1_set_layout)
    RelativeLayout wan1SetLayout;
    @BindView(R.id.internet_settings_wan1_layout_adsl)
    LinearLayout wan1LayoutAdsl;
    @BindView(R.id.internet_settings_wan1_et_adsl_user)
    CleanableEditText wan1EtAdslUser;
    @BindView(R.id.internet_settings_wan1_et_adsl_pwd)
    DisplayPasswordEditText wan1EtAdslPwd;
    @BindView(R.id.internet_settings_wan1_layout_network_status)
    LinearLayout wan1LayoutNetworkStatus;
    @BindView(R.id.internet_settings_wan1_tv_network_status)
    TextView wan1TvNetworkStatus;
    @BindView(R.id.internet_settings_wan1_layout_static_ip)
    LinearLayout wan1LayoutStaticIp;
    @BindView(R.id.internet_settings_wan1_et_static_ip)
    CleanableEditText wan1EtStaticIp;
    @BindView(R.id.internet_settings_wan1_edit_static_mask)
    CleanableEditText wan1EditStaticMask;
    @BindView(R.id.internet_settings_wan1_edit_static_gateway)
    CleanableEditText wan1EditStaticGateway;
    @BindView(R.id.internet_settings_wan1_edit_static_dns1)
    CleanableEditText wan1EditStaticDns1;
    @BindView(R.id.internet_settings_wan1_edit_static_dns2)
    CleanableEditText wan1EditStaticDns2;
    @BindView(R.id.internet_settings_wan1_title_layout)
    LinearLayout wan1tileLayout;

    // wan2
    @BindView(R.id.internet_settings_wan2_layout)
    LinearLayout wan2Layout;
    @BindView(R.id.internet_settings_wan2_radio_group)
    RadioGroup wan2RadioGroup;
    @BindView(R.id.internet_settings_wan2_set_layout)
    RelativeLayout wan2SetLayout;
    @BindView(R.id.internet_settings_wan2_layout_adsl)
    LinearLayout wan2LayoutAdsl;
    @BindView(R.id.internet_settings_wan2_et_adsl_user)
    CleanableEditText wan2EtAdslUser;
    @BindView(R.id.internet_settings_wan2_et_adsl_pwd)
    DisplayPasswordEditText wan2EtAdslPwd;
    @BindView(R.id.internet_settings_wan2_layout_network_status)
    LinearLayout wan2LayoutNetworkStatus;
    @BindView(R.id.internet_settings_wan2_tv_network_status)
    TextView wan2TvNetworkStatus;
    @BindView(R.id.internet_settings_wan2_layout_static_ip)
    LinearLayout wan2LayoutStaticIp;
    @BindView(R.id.internet_settings_wan2_et_static_ip)
    CleanableEditText wan2EtStaticIp;
    @BindView(R.id.internet_settings_wan2_edit_static_mask)
    CleanableEditText wan2EditStaticMask;
    @BindView(R.id.internet_settings_wan2_edit_static_gateway)
    CleanableEditText wan2EditStaticGateway;
    @BindView(R.id.internet_settings_wan2_edit_static_dns1)
    CleanableEditText wan2EditStaticDns1;
    @BindView(R.id.internet_settings_wan2_edit_static_dns2)
    CleanableEditText wan2EditStaticDns2;

    /**
     * Divider that is shown and hidden together with wan1LayoutNetworkStatus.
     */
    @BindView(R.id.line_wan1_network)
    View lineWan1Network;

    private Dialog mLoadingDialog;
    private Dialog mSaveDialog;
    /**
     * Last WAN list from the presenter; saveInternetSettings reads the port count and each port's
     * wan_Interface from it, so it must be set before Save runs, which the disabled Save button
     * ensures until handleWanInfo arrives.
     */
    private Protocal0601Parser protocal0601Parser;
    private Protocal0605Parser protocal0605Parser;

    /**
     * Status labels from R.array.internet_setting_status; a port's wan_sta is used directly as an
     * index, so it must fall within this array.
     */
    private String[] internetStatus;
    /**
     * Radio button id matching the WAN type the router reported for each port, or -1 until one is
     * known; onCheckedChanged compares the user's choice against it to decide whether the status
     * line applies.
     */
    private int wan1CheckId = -1;
    private int wan2CheckId = -1;

    /**
     * Ignores its argument; the presenter is created in init2 instead.
     */
    @Override
    public void setPresenter(InternetSettingsContract.Presenter presenter) {
    }

    /**
     * Creates the presenter with this activity as its view; onCreate calls presenter.getWanInfo,
     * so presenter must be assigned by then.
     */
    @Override
    protected void init2() {
        presenter = new InternetSettingsPresenter(this);
    }

    /**
     * Wires the header buttons and both radio groups to this activity; Save starts disabled and
     * only handleWanInfo enables it, once WAN info has been stored.
     */
    private void initView() {
        backBtn.setOnClickListener(this);
        headerTitle.setText(R.string.internetsetting_headertitle_netsetting);
        saveBtn.setOnClickListener(this);
        saveBtn.setEnabled(false);
        wan1RadioGroup.setOnCheckedChangeListener(this);
        wan2RadioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Builds one WAN detail per port from its checked radio button and sends them only when every
     * needed detail was built. A failed check leaves that port's detail null, and the method then
     * returns without sending anything.
     */
    private void saveInternetSettings() {
        proto_wan_basic_detail wan1Detail = null;
        switch (wan1RadioGroup.getCheckedRadioButtonId()) {
            case R.id.internet_settings_wan1_btn_dhcp:

                // Like the ADSL and static branches, the DHCP branch takes wan_Interface from the
                // first entry reported by the router.
                wan1Detail = proto_wan_basic_detail.newBuilder()
                                                   .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                                                   .setType(NETWORKTYPE.DYNAMIC)
                                                   .build();

                break;
            case R.id.internet_settings_wan1_btn_adsl:

                String[] adslInfo_ = new String[]{
                        wan1EtAdslUser.getText().toString(), wan1EtAdslPwd.getText().toString()
                };

                int[] resId_ = new int[]{R.string.pppoename, R.string.pppoepwd};

                // The PPPoE values are paired by position with the resources in resId_ for the
                // empty-field check; && skips verifyPppoe when that check fails, and wan1Detail
                // then stays null.
                if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), resId_,
                        adslInfo_) && Utils.verifyPppoe(getApplicationContext(), adslInfo_[0],
                        adslInfo_[1])) {

                    proto_adsl_info adsl_info = proto_adsl_info.newBuilder()
                                                               .setName(adslInfo_[0])
                                                               .setPwd(adslInfo_[1])
                                                               .build();

                    // Type ADSL carries the PPPoE credentials; the interface again comes from
                    // entry 0 of the router's list.
                    wan1Detail = proto_wan_basic_detail.newBuilder()
                                                       .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                                                       .setType(NETWORKTYPE.ADSL)
                                                       .setAdslInfo(adsl_info)
                                                       .build();
                }

                break;
            case R.id.internet_settings_wan1_btn_static:

                // the backup DNS is optional, so it is not part of the empty-field check
                String[] staticIpInfo_ = new String[]{
                        wan1EtStaticIp.getText().toString(),
                        wan1EditStaticMask.getText().toString(),
                        wan1EditStaticGateway.getText().toString(),
                        wan1EditStaticDns1.getText().toString()
                };
                String backupDns_ = wan1EditStaticDns2.getText().toString();

                int[] staticIpInfoRes_ = new int[]{
                        R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1
                };

                // verifyWanIP also receives the optional backup DNS; the static detail is built
                // only when both checks pass.
                if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(),
                        staticIpInfoRes_, staticIpInfo_) && Utils.verifyWanIP(getApplicationContext(),
                        staticIpInfo_[0], staticIpInfo_[1], staticIpInfo_[2], staticIpInfo_[3],
                        backupDns_)) {

                    proto_net_addr_info staticInfo = proto_net_addr_info.newBuilder()
                                                                        .setIpAddr(staticIpInfo_[0])
                                                                        .setNetmask(staticIpInfo_[1])
                                                                        .setGateway(staticIpInfo_[2])
                                                                        .setPrimaryDns(staticIpInfo_[3])
                                                                        .setBackupDns(backupDns_)
                                                                        .build();

                    wan1Detail = proto_wan_basic_detail.newBuilder()
                                                       .setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface)
                                                       .setType(NETWORKTYPE.STATIC)
                                                       .setNetaddrInfo(staticInfo)
                                                       .build();
                }
                break;
            // Reached when no wan1 button is checked (getCheckedRadioButtonId returns -1) or the
            // id is not listed; after the toast wan1Detail stays null, so nothing is sent.
            default:
                CustomToast.ShowCustomToast(R.string.internetsetting_unsupport_tip);
        }

        // With one reported port only wan1 is sent; any other count takes the two-port path, which
        // reads entry 1 for wan2's interface.
        if (protocal0601Parser.mWanBasicInfos.length == 1) {
            if (wan1Detail == null)
                return;
            proto_wan_basic_detail[] wanBasicDetails = new proto_wan_basic_detail[]{wan1Detail};

            LogUtil.e("detail1", String.valueOf(wan1Detail.getType()));

            presenter.saveInternetSettings(wanBasicDetails);

        } else {
            // Mirrors the wan1 switch using entry 1's interface, but has no default, so an
            // unchecked wan2 group just leaves wan2Detail null without a toast.
            proto_wan_basic_detail wan2Detail = null;
            switch (wan2RadioGroup.getCheckedRadioButtonId()) {
                case R.id.internet_settings_wan2_btn_dhcp:
                    wan2Detail = proto_wan_basic_detail.newBuilder()
                                                       .setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface)
                                                       .setType(NETWORKTYPE.DYNAMIC)
                                                       .build();

                    break;
                case R.id.internet_settings_wan2_btn_adsl:

                    String[] adslInfo2_ = new String[]{
                            wan2EtAdslUser.getText().toString(), wan2EtAdslPwd.getText().toString()
                    };

                    int[] resId2_ = new int[]{R.string.pppoename, R.string.pppoepwd};

                    if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), resId2_,
                            adslInfo2_) && Utils.verifyPppoe(getApplicationContext(), adslInfo2_[0],
                            adslInfo2_[1])) {

                        proto_adsl_info adsl_info2 = proto_adsl_info.newBuilder()
                                                                    .setName(adslInfo2_[0])
                                                                    .setPwd(adslInfo2_[1])
                                                                    .build();

                        wan2Detail = proto_wan_basic_detail.newBuilder()
                                                           .setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface)
                                                           .setType(NETWORKTYPE.ADSL)
                                                           .setAdslInfo(adsl_info2)
                                                           .build();
                    }
                    break;
                case R.id.internet_settings_wan2_btn_static:

                    String[] staticIpInfo_2 = new String[]{
                            wan2EtStaticIp.getText().toString(),
                            wan2EditStaticMask.getText().toString(),
                            wan2EditStaticGateway.getText().toString(),
                            wan2EditStaticDns1.getText().toString()
                    };
                    String backupDns_2 = wan2EditStaticDns2.getText().toString();

                    int[] staticIpInfoRes_2 = new int[]{
                            R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1
                    };

                    if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(),
                            staticIpInfoRes_2, staticIpInfo_2) && Utils.verifyWanIP(getApplicationContext(),
                            staticIpInfo_2[0], staticIpInfo_2[1], staticIpInfo_2[2], staticIpInfo_2[3],
                            backupDns_2)) {

                        proto_net_addr_info staticInfo2 = proto_net_addr_info.newBuilder()
                                                                             .setIpAddr(staticIpInfo_2[0])
                                                                             .setNetmask(staticIpInfo_2[1])
                                                                             .setGateway(staticIpInfo_2[2])
                                                                             .setPrimaryDns(staticIpInfo_2[3])
                                                                             .setBackupDns(backupDns_2)
                                                                             .build();

                        wan2Detail = proto_wan_basic_detail.newBuilder()
                                                           .setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface)
                                                           .setType(NETWORKTYPE.STATIC)
                                                           .setNetaddrInfo(staticInfo2)
                                                           .build();
                    }
            }

            // Both ports must pass; if either failed neither is sent, so a valid wan1 is never
            // saved on its own here.
            if (wan1Detail == null || wan2Detail == null)
                return;

            // Index order follows the parser's entries: wan1 built from entry 0 first, wan2 from
            // entry 1 second.
            proto_wan_basic_detail[] wanBasicDetails = new proto_wan_basic_detail[]{wan1Detail, wan2Detail};

            LogUtil.e("detail1", wan1Detail.getType() + "2");

            LogUtil.e("detail2", String.valueOf(wan2Detail.getType()));

            presenter.saveInternetSettings(wanBasicDetails);
        }
    }

    /**
     * ErrorHandle.handleRespCode gets the code first; only when it returns false do codes 9004 and
     * 9018 open the other-login dialog and stop here. Codes 4097 and 4098 then close the loading
     * dialog whether or not handleRespCode handled them.
     */
    @Override
    public void ErrorHandle(int respCode) {
        if (!ErrorHandle.handleRespCode(this, respCode)) {
            if (respCode == 9004 || respCode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(context);
                return;
            }
        }
        if (4098 == respCode || 4097 == respCode) {
            hideLoadingDialog();
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing())
                mLoadingDialog.dismiss();
        }
    }

    @Override
    public void handleIpInfo(Protocal0605Parser protocal0605Parser) {
        this.protocal0605Parser = protocal0605Parser;
    }

    /**
     * Fills the form from the router's WAN list: entry 0 always drives wan1, and entry 1 drives
     * wan2 only when the list has exactly two entries. The null checks on saveBtn and
     * wan1TvNetworkStatus end the method early when those views are null.
     */
    @Override
    public void handleWanInfo(Protocal0601Parser protocal0601Parser) {
        hideLoadingDialog();
        if (saveBtn == null) return;
        saveBtn.setEnabled(true);
        this.protocal0601Parser = protocal0601Parser;
        Protocal0601Parser.WanBasicInfo wan1Info = protocal0601Parser.mWanBasicInfos[0];
        if (wan1TvNetworkStatus == null) return;
        // wan_sta picks the label by position, e.g. 0 shows the first string of internetStatus.
        wan1TvNetworkStatus.setText(internetStatus[wan1Info.wan_sta]);
        wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
        lineWan1Network.setVisibility(View.VISIBLE);

        // Each supported type loads its own fields and blanks the other panel's, so values from an
        // earlier callback do not linger; DHCP touches neither panel.
        switch (wan1Info.type) {
            case ADSL: // wan1 adsl类型
                russiaTip.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_adsl;
                wan1EtAdslUser.setText(wan1Info.adsl_info_name);
                wan1EtAdslPwd.setText(wan1Info.adsl_info_pwd);
                wan1EtStaticIp.setText("");
                wan1EditStaticMask.setText("");
                wan1EditStaticGateway.setText("");
                wan1EditStaticDns1.setText("");
                wan1EditStaticDns2.setText("");
                // RadioGroup.check does nothing when the id is already checked, so
                // onCheckedChanged would not run and this branch shows the status line itself;
                // otherwise check fires onCheckedChanged, which shows it because the new id equals
                // wan1CheckId.
                if (wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()) {
                    wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    lineWan1Network.setVisibility(View.VISIBLE);
                    wan1RadioGroup.check(wan1CheckId);
                } else wan1RadioGroup.check(wan1CheckId);
                break;
            case STATIC: // wan1 静态类型
                russiaTip.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_static;
                wan1EtStaticIp.setText(wan1Info.mNetAddrInfo.net_addr_info_ip);
                wan1EditStaticMask.setText(wan1Info.mNetAddrInfo.net_addr_info_mask);
                wan1EditStaticGateway.setText(wan1Info.mNetAddrInfo.net_addr_info_getway);
                wan1EditStaticDns1.setText(wan1Info.mNetAddrInfo.net_addr_info_primary_dns);
                wan1EditStaticDns2.setText(wan1Info.mNetAddrInfo.net_addr_info_backup_dns);
                wan1EtAdslUser.setText("");
                wan1EtAdslPwd.setText("");
                if (wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()) {
                    wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    lineWan1Network.setVisibility(View.VISIBLE);
                    wan1RadioGroup.check(wan1CheckId);
                } else wan1RadioGroup.check(wan1CheckId);
                break;
            case DYNAMIC: // wan1 dhcp类型
                russiaTip.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_dhcp;
                if (R.id.internet_settings_wan1_btn_dhcp == wan1RadioGroup.getCheckedRadioButtonId()) {
                    wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    lineWan1Network.setVisibility(View.VISIBLE);
                    wan1RadioGroup.check(wan1CheckId);
                } else wan1RadioGroup.check(wan1CheckId);
                break;
            // L2TP, PPTP and double PPPoE cannot be edited here: the status line and divider are
            // hidden, a type-specific tip is shown, and neither wan1CheckId nor the radio
            // selection changes.
            case L2TP: // wan1 l2tp类型
                wan1LayoutNetworkStatus.setVisibility(View.GONE);
                lineWan1Network.setVisibility(View.GONE);
                russiaTip.setText(R.string.internetsetting_unsupport_l2tp);
                russiaTip.setVisibility(View.VISIBLE);
                break;
            case PPTP: // wan1 pptp类型
                wan1LayoutNetworkStatus.setVisibility(View.GONE);
                lineWan1Network.setVisibility(View.GONE);
                russiaTip.setText(R.string.internetsetting_unsupport_pptp);
                russiaTip.setVisibility(View.VISIBLE);
                break;
            case DOUBLE_ADSL: // wan1 双adsl类型
                wan1LayoutNetworkStatus.setVisibility(View.GONE);
                lineWan1Network.setVisibility(View.GONE);
                russiaTip.setText(R.string.internetsetting_unsupport_pppoe_double);
                russiaTip.setVisibility(View.VISIBLE);
                break;
        }

        // Both wan2-related views are hidden first and shown again only for a two-entry list, so a
        // list of any other length ends with only wan1 on screen.
        wan2Layout.setVisibility(View.GONE);
        wan1tileLayout.setVisibility(View.GONE);
        if (protocal0601Parser.mWanBasicInfos.length == 2) {
            wan1tileLayout.setVisibility(View.VISIBLE);
            wan2Layout.setVisibility(View.VISIBLE);
            Protocal0601Parser.WanBasicInfo wan2Info = protocal0601Parser.mWanBasicInfos[1];
            wan2TvNetworkStatus.setText(internetStatus[wan2Info.wan_sta]);
            LogUtil.e("wan2Info", wan2Info.type + "");
            // Types other than ADSL, STATIC and DYNAMIC leave wan2CheckId unchanged, -1 on first
            // load, and check(-1) then clears the wan2 selection, so a later Save builds no wan2
            // detail.
            switch (wan2Info.type) {
                case ADSL:
                    wan2CheckId = R.id.internet_settings_wan2_btn_adsl;
                    wan2EtAdslUser.setText(wan2Info.adsl_info_name);
                    wan2EtAdslPwd.setText(wan2Info.adsl_info_pwd);
                    wan2EtStaticIp.setText("");
                    wan2EditStaticMask.setText("");
                    wan2EditStaticGateway.setText("");
                    wan2EditStaticDns1.setText("");
                    wan2EditStaticDns2.setText("");
                    break;
                case STATIC:
                    wan2CheckId = R.id.internet_settings_wan2_btn_static;
                    wan2EtStaticIp.setText(wan2Info.mNetAddrInfo.net_addr_info_ip);
                    wan2EditStaticMask.setText(wan2Info.mNetAddrInfo.net_addr_info_mask);
                    wan2EditStaticGateway.setText(wan2Info.mNetAddrInfo.net_addr_info_getway);
                    wan2EditStaticDns1.setText(wan2Info.mNetAddrInfo.net_addr_info_primary_dns);
                    wan2EditStaticDns2.setText(wan2Info.mNetAddrInfo.net_addr_info_backup_dns);
                    wan2EtAdslUser.setText("");
                    wan2EtAdslPwd.setText("");
                    break;
                case DYNAMIC:
                    wan2CheckId = R.id.internet_settings_wan2_btn_dhcp;
                    break;
            }
            // Same already-checked case as wan1: check would not call onCheckedChanged, so the
            // status line is shown here; wan2 has no divider to show.
            if (wan2CheckId == wan2RadioGroup.getCheckedRadioButtonId()) {
                wan2LayoutNetworkStatus.setVisibility(View.VISIBLE);
            }
            wan2RadioGroup.check(wan2CheckId);
        }


    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    /**
     * Hides the soft keyboard from whichever view holds focus before the default back handling
     * closes the screen.
     */
    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//如果当前打开软键盘则关闭

            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    /**
     * Shared by both radio groups. The switch shows the input panel for the chosen type and hides
     * the other; only wan1 choices hide the unsupported-type tip.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.internet_settings_wan1_btn_dhcp:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutAdsl.setVisibility(View.GONE);
                wan1LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan1_btn_adsl:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutAdsl.setVisibility(View.VISIBLE);
                wan1LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan1_btn_static:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutStaticIp.setVisibility(View.VISIBLE);
                wan1LayoutAdsl.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_adsl:
                wan2LayoutAdsl.setVisibility(View.VISIBLE);
                wan2LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_dhcp:
                wan2LayoutAdsl.setVisibility(View.GONE);
                wan2LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_static:
                wan2LayoutStaticIp.setVisibility(View.VISIBLE);
                wan2LayoutAdsl.setVisibility(View.GONE);
                break;
        }

        // Resource ids are distinct, so checkedId matches the selection of only the group that
        // fired; e.g. picking wan2 static leaves wan1's status alone. The status line, and for
        // wan1 its divider, shows only when the choice equals the reported type: switching wan1
        // from DHCP to static while the router reports DHCP hides them.
        if (checkedId == wan1RadioGroup.getCheckedRadioButtonId()) {
            wan1LayoutNetworkStatus.setVisibility(checkedId == wan1CheckId ? View.VISIBLE : View.GONE);
            lineWan1Network.setVisibility(checkedId == wan1CheckId ? View.VISIBLE : View.GONE);
        }

        if (checkedId == wan2RadioGroup.getCheckedRadioButtonId()) {
            wan2LayoutNetworkStatus.setVisibility(checkedId == wan2CheckId ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Save and back are the only views registered with this listener, both in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                saveInternetSettings();
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    /**
     * ButterKnife.bind must run before initView touches the views; the loading dialog shown here
     * is hidden by handleWanInfo, which also indexes internetStatus, so that array must be loaded
     * before the WAN info callback runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_internet_settings);
        ButterKnife.bind(this);
        initView();
        showLoadingDialog();
        presenter.getWanInfo();
        internetStatus = getResources().getStringArray(R.array.internet_setting_status);
    }

    /**
     * Dismisses the loading dialog if it is still showing, so its window does not outlive the
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Presenter callback forwarded to the base class's save dialog; hideSaveingDialog is its
     * counterpart.
     */
    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    /**
     * Ignores the target class and simply finishes this screen.
     */
    @Override
    public void toNextActivity(Class nextActivity) {
        finish();
    }
}
