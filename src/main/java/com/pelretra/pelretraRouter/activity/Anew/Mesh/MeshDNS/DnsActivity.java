/*
 * Shows and edits the DNS settings of the router's first WAN port, with a choice between automatic
 * and manual DNS. onCreate binds the views and asks the presenter for the WAN config, and
 * showResult picks the DNS block that matches the port's mode. It then selects a radio button and
 * fills the fields. In automatic mode it also requests live WAN status, which showWanStatus writes
 * into the read-only auto views. Saving validates manual input, rebuilds the port config with only
 * its DNS part changed, and sends a one-port WanCfg through the presenter. autoMic, dns,
 * currentMode and wanPortCfg carry state from the load callbacks to the save path, so a save needs
 * showResult to have run first.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDNS;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.List;
import java.util.regex.Pattern;

/**
 * 网络参数Activity
 *
 */

public class DnsActivity extends BaseActivity<DnsContract.dnsPresenter> implements DnsContract.dnsView {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.mesh_auto_dns1)
    TextView autoDns1;
    @BindView(R.id.mesh_auto_dns2)
    TextView autoDns2;
    @BindView(R.id.mesh_manual_dns1)
        CleanableEditText manualDns1;
    @BindView(R.id.mesh_manual_dns2)
        CleanableEditText manualDns2;
    @BindView(R.id.mesh_dns_auto_icon)
    RadioButton autoRadio;
    @BindView(R.id.mesh_dns_manual_icon)
    RadioButton manualRadio;
    @BindView(R.id.mesh_dns_child_auto)
    LinearLayout autoWrap;
    @BindView(R.id.mesh_dns_child_manual)
    LinearLayout manualWrap;
    @BindView(R.id.auto_layout)
    RelativeLayout autoLayout;
    @BindView(R.id.manual_layout)
    RelativeLayout manualLayout;
    /**
     * Only edits to the first manual DNS field re-run the save-button check, because isBtnEnable
     * looks at no other field.
     */
    @OnTextChanged(value = R.id.mesh_manual_dns1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }
    @OnCheckedChanged({R.id.mesh_dns_auto_icon, R.id.mesh_dns_manual_icon})
    public void onCheckedChanged(CompoundButton view, boolean isChecked){
        // Both radios report here, and the uncheck events are dropped. Without this, the uncheck
        // that changeItem does on the other radio would run changeItem a second time for the wrong
        // item.
        if (!isChecked) {
            return;
        }
        changeItem(view.getId());
    }

    /**
     * Tapping a row checks its radio, which fires onCheckedChanged and so changeItem; a row that
     * is already checked returns at once.
     */
    @OnClick({R.id.btn_back, R.id.tv_save , R.id.manual_layout,R.id.auto_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.auto_layout:
                if(autoRadio.isChecked()){
                    return;
                }
                autoRadio.setChecked(true);
                break;
            case R.id.manual_layout:
                if(manualRadio.isChecked()){
                    return;
                }
                manualRadio.setChecked(true);
                break;


            case R.id.tv_save:
                Utils.hideSoftInput(manualDns1);

                    // Values come from the auto text views or the manual fields, depending on the
                    // radio. The IPv6 pair is read only when the loaded DNS block has a preferred
                    // IPv6 entry.
                    if (autoRadio.isChecked()) {
                        dns1 = autoDns1.getText().toString();
                        dns2 = autoDns2.getText().toString();
                        if(dns != null && dns.hasPreipv6Dns()) {
                            ipv6dns1 = tvipv6dns1.getText().toString();
                            ipv6dns2 = tvipv6dns2.getText().toString();
                        }
                    } else {
                        dns1 = manualDns1.getText().toString();
                        dns2 = manualDns2.getText().toString();
                        if(dns != null && dns.hasPreipv6Dns()) {
                            ipv6dns1 = manualpreipv6.getText().toString();
                            ipv6dns2 = manualaltipv6.getText().toString();
                        }
                    }
                // Checks run only in manual mode, because an automatic save sends just the flag.
                // The IPv4 pair is checked first, then a non-empty preferred IPv6, then both IPv6
                // values. checkIpv6 accepts an empty string, so the alternate IPv6 may stay blank.
                // Each failure shows its own toast and returns before the saving popup opens.
                if(!autoMic) {
                    if (!checkDNS(dns1, dns2)) {
                        return;
                    }
                    if(dns != null && dns.hasPreipv6Dns()){
                        if(TextUtils.isEmpty(ipv6dns1)){
                            CustomToast.ShowCustomToast(R.string.commom_dns_ipv6);
                            return;
                        }
                        if(!checkIpv6(ipv6dns1)) {
                            return;
                        }
                        if(!checkIpv6(ipv6dns2)) {
                            return;
                        }
                    }
                }
                // The popup opens before the request is sent and is closed by showSaveSucc or
                // showSaveFailed.
                PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
                submitData();
                break;
            default:
                break;
        }
    }

    @Override
    public void toNextActivity(Class targetActivity) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }
    /**
     * Outgoing DNS block built by submitData from what is on screen.
     */
    private Wan.WanDnsCfg mDns;// 修改的该成员
    /**
     * Outgoing port config that submitData assembles and wraps into mWanCfg.
     */
    private Wan.WanPortCfg mWanPortCfg;
    /**
     * wanCfg and wanList hold the loaded reply; only the first port of the list is used.
     */
    private Wan.WanCfg wanCfg;
    private List<Wan.WanPortCfg> wanList ;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.WanCfg mWanCfg;
    /**
     * mDhcp, mStaticInfo and mAdsl are the outgoing per-mode blocks. mRsaAdsl, mRsaPPTP, mRsaL2tp
     * and mNetCfg hold the loaded Russian-mode configs that submitData copies.
     */
    private Wan.DynamicCfg mDhcp;
    private Wan.StaticCfg mStaticInfo;
    private Wan.AdslCfg mAdsl;
    private Wan.IpnetCfg mNetCfg;
    private Wan.RussiaAdslCfg mRsaAdsl;
    private Wan.RussiaPPTPCfg mRsaPPTP;
    private Wan.RussiaL2tpCfg mRsaL2tp;
    /**
     * autoIp comes from a Russian-mode config and decides whether the automatic row stays usable.
     * autoMic is the current automatic-DNS choice: showResult loads it and changeItem updates it.
     */
    private boolean autoIp,autoMic;
    /**
     * Stays -1 until showResult loads a mode; -1 matches no mode case, so isAutoDisable falls to
     * its default.
     */
    private int currentMode = -1;
    private Protocal1800Parser.WanPortStatus mPortStatus;//上网状态结果集
    private String ipv6dns1 = "2001:4860:4860::8888",ipv6dns2 = "2001:4860:4860::8844" ;

    @Override
    protected void init2() {
        presenter = new DnsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_dnssetting);
        ButterKnife.bind(this);
        // initView runs right after this call and sets mLan, which showResult reads once the reply
        // arrives.
        presenter.getDnsCfg();
        initView();
    }

    @Override
    public void setPresenter(DnsContract.dnsPresenter dnsPresenter) {

    }

    @Override
    public void showResult(Protocal1802Parser mProtocal1802Parser) {
        // A reply that arrives while the screen is closing is dropped, so views are not touched.
        if (isFinishing()) return;

        wanCfg = mProtocal1802Parser.getWanCfg();
        if (wanCfg == null) return;
        wanList = wanCfg.getWanList();
        // Needs at least one port in the list; only index 0 is read and later written back.
        wanPortCfg = wanList.get(0);
        currentMode = wanPortCfg.getMode();
        // DHCP, static and PPPoE keep their DNS and its flag in a dns block. The three Russian
        // modes keep the flag in netcfg and also carry autoIp. Any other mode leaves dns, autoMic
        // and autoIp as they were.
        switch (currentMode) {
            case DHCP:
                dhcp = wanPortCfg.getDhcp();
                dns = dhcp.getDns();
                autoMic = dns.getAutomic();
                break;
            case STATIC:
                staticInfo = wanPortCfg.getStaticInfo();
                dns = staticInfo.getDns();
                autoMic = dns.getAutomic();
                break;
            case PPPOE:
                adsl = wanPortCfg.getAdsl();
                dns = adsl.getDns();
                autoMic = dns.getAutomic();
                break;
            case RUSSIA_PPPOE:
                mRsaAdsl = wanPortCfg.getRsadsl();
                mNetCfg = mRsaAdsl.getNetcfg();
                autoIp = mRsaAdsl.getAutoIp();
                autoMic = mNetCfg.getAutomic();
                break;
            case RUSSIA_PPTP:
                mRsaPPTP = wanPortCfg.getRsapptp();
                mNetCfg = mRsaPPTP.getNetcfg();
                autoIp = mRsaPPTP.getAutoIp();
                autoMic = mNetCfg.getAutomic();
                break;
            case RUSSIA_L2TP:
                mRsaL2tp = wanPortCfg.getRsal2Tp();
                mNetCfg = mRsaL2tp.getNetcfg();
                autoIp = mRsaL2tp.getAutoIp();
                autoMic = mNetCfg.getAutomic();
                break;

            default:
                break;
        }

        // Checking a radio fires onCheckedChanged, so changeItem switches the visible panel.
        // Automatic mode also fetches the live DNS from the port status.
        if (autoMic) {
            autoRadio.setChecked(true);
            presenter.getWanStatus();
        } else {
            manualRadio.setChecked(true);
            // The "ru" language with a Russian mode fills the fields from netcfg. Every other case
            // fills them from dns. A Russian mode under another language reaches the else branch
            // with dns still null on a first load, so the fields are cleared.
            if(mLan.equals("ru") && (currentMode == RUSSIA_PPPOE
                    || currentMode == RUSSIA_PPTP
                    || currentMode == RUSSIA_L2TP )){ //俄语，且是俄罗斯 PPPOE/PPTP/L2TP
                if(mNetCfg == null){
                    manualDns1.setText("");
                    manualDns2.setText("");
                }else {
                    manualDns1.setText(mNetCfg.getDns1());
                    manualDns2.setText(mNetCfg.getDns2());
                }

            }else {
                if(dns != null){ //其他模式 判断ipv6 dns 成员
                    if(dns.hasPreipv6Dns()){
                        manualpreipv6.setText(dns.getPreipv6Dns());
                        manualaltipv6.setText(dns.getAltipv6Dns());
                    }
                    manualDns1.setText(dns.getDns1());
                    manualDns2.setText(dns.getDns2());
                }else {
                    manualDns1.setText("");
                    manualDns2.setText("");
                    manualaltipv6.setText("");
                    manualpreipv6.setText("");
                }
            }
        }
        // The IPv6 rows show only when the loaded block has a preferred IPv6 entry. The same test
        // decides whether the IPv6 pair is read, checked and sent.
        if(dns == null || !dns.hasPreipv6Dns()){
            rldns1.setVisibility(View.GONE);
            rldns2.setVisibility(View.GONE);
        }else {
            rldns1.setVisibility(View.VISIBLE);
            rldns2.setVisibility(View.VISIBLE);
        }
        // Runs last, so a forced manual selection for static or non-autoIp Russian modes overrides
        // the loaded flag.
        isAutoDisable(currentMode);
    }

    @Override
    public void showError(int errorCode) {

    }

    private void initView() {
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_dns_title);
        mLan = Utils.getLanguageForPlugin();
    }

    /**
     * Save is enabled only after a port config has loaded, and then either in automatic mode or
     * when the first manual DNS is non-empty. For example, manual mode with an empty first field
     * disables it, and any state before showResult disables it because wanPortCfg is null.
     */
    private void isBtnEnable() {
        if((wanPortCfg != null ? !autoMic ? !TextUtils.isEmpty(manualDns1.getText().toString()) : true : false)){
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
            tvSave.setEnabled(true);
        }else {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            tvSave.setEnabled(false);
        }
    }

    /**
     * Static mode always disables the automatic row and selects manual. The Russian modes do so
     * only when autoIp is false and re-enable the row otherwise. All other modes, including the
     * initial -1, keep the row enabled.
     */
    public void isAutoDisable(int currentMode){
        switch(currentMode) {
            case STATIC:
                autoLayout.setEnabled(false);
                manualRadio.setChecked(true);
                break;
            case RUSSIA_PPPOE:
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                if(!autoIp) {
                    autoLayout.setEnabled(false);
                    manualRadio.setChecked(true);
                }else {
                    autoLayout.setEnabled(true);
                }
                break;
            default:
                autoLayout.setEnabled(true);
                break;
        }
    }

    private Wan.RussiaAdslCfg rsaAdsl;
    private Wan.RussiaPPTPCfg rsaPPTP;
    private Wan.RussiaL2tpCfg rsaL2tp;
    private Wan.IpnetCfg netCfg;
    private Wan.StaticCfg staticInfo;
    private Wan.AdslCfg adsl;
    private Wan.DynamicCfg dhcp;
    private Wan.WanDnsCfg dns;
    private String dns1;
    private String dns2;
    private String portDns1 = "";
    private String portDns2 = "";
    private String portipv6Dns1 = "";
    private String portipv6Dns2 = "";
    private String mLan = "";

    /**
     * Mode codes compared with WanPortCfg.getMode() in showResult, isAutoDisable and submitData.
     */
    private static final int DHCP = 0; //DHCP模式代号 0
    private static final int STATIC = 1; //Static模式代号 1
    private static final int PPPOE = 2; //Pppoe模式代号 2
    private static final int RUSSIA_PPPOE = 3; //俄语pppoe 3
    private static final int RUSSIA_PPTP = 4; //俄语PPTP 4
    private static final int RUSSIA_L2TP = 5; //俄语l2tp 5
    private static final int REPEATER = 16; // 中继的代号 16
    /**
     * Values stored into autoMic when a radio is chosen.
     */
    private static final boolean AUTO = true; //自动获取DNS
    private static final boolean MANUAL = false; //手动设置DNS

    /**
     * 勾选变化
     *
     * @param id 被选中按钮的id
     */
    private void changeItem(int id) {
        // Clears the other radio itself and switches the panels. The resulting uncheck event is
        // ignored by onCheckedChanged, so this runs once for each choice.
        switch (id) {
            case R.id.mesh_dns_auto_icon:
                manualWrap.setVisibility(View.GONE);
                autoWrap.setVisibility(View.VISIBLE);
                manualRadio.setChecked(false);
                autoMic = AUTO;
                // isBtnEnable below still decides the final state; with autoMic now true it
                // enables save whenever a port config has loaded.
                tvSave.setEnabled(true);
                break;
            case R.id.mesh_dns_manual_icon:
                autoWrap.setVisibility(View.GONE);
                manualWrap.setVisibility(View.VISIBLE);
                autoRadio.setChecked(false);
                autoMic = MANUAL;
                break;
            default:
                return;
        }
        isBtnEnable();
    }

    private boolean checkDNS(String dns1, String dns2) {
        int hint = R.string.dns1_invalid;
        if (TextUtils.isEmpty(dns1) || !DetectedDataValidation.VerifyIP(dns1))
            hint = R.string.dns1_invalid;
        else if (!TextUtils.isEmpty(dns2) && !DetectedDataValidation.VerifyIP(dns2))
            hint = R.string.dns2_invalid;
        else if (!TextUtils.isEmpty(dns2) && dns2.equals(dns1))
            hint = R.string.dns_not_same;
        else
            return true;
        CustomToast.ShowCustomToast(hint);
        return false;
    }

    /**
     * Returns true for an empty string or one of at most three characters, without further checks.
     * Longer strings whose first four characters start with "ff" or equal "0100" (in any case) are
     * rejected. Without "::" there must be exactly eight colon-separated groups of 1–4 hex digits.
     * With "::" the groups on each side are checked the same way. Every rejection shows the IPv6
     * toast.
     */
    private boolean checkIpv6(String string){

        //1 是否为空或过短
        //2 是否以 ff 或 0100 开头
        //3 根据::分成多块 健全性校验
        //4 每块限制为 1~4 位十六进制
        if(TextUtils.isEmpty(string)) return true;
        if(string.length() <= 3) return true;
        // Needs at least four characters, which the length test above ensures.
        String sub = string.substring(0,4);
        String everySub = sub.toLowerCase();
        int a = string.indexOf("::");

        if(!"ff".equals(everySub.substring(0,2)) && !"0100".equals(everySub)){

            if(a == -1){
                String[] s1 = string.split(":");
                if(s1.length != 8) {
                    CustomToast.ShowCustomToast(R.string.commom_dns_ipv6);
                    return false;
                }else {
                    for(int i=0;i<s1.length;i++){

                        if(!Pattern.matches("^[0-9a-fA-F]{1,4}$",s1[i])){

                            CustomToast.ShowCustomToast(R.string.commom_dns_ipv6);
                            return false;
                        }
                    }
                }
            }else {

                // "::" and "::1" are rejected by name before the group checks.
                if("::".equals(string)||"::1".equals(string)){
                    CustomToast.ShowCustomToast(R.string.commom_dns_ipv6);
                    return false;
                }
                // A first and last "::" at different positions means "::" occurs more than once.
                if(a!=string.lastIndexOf("::")) {//出现两次以上"::"
                    CustomToast.ShowCustomToast(R.string.commom_dns_ipv6);
                    return false;
                }
                try {
                    // A trailing "::", such as "2001::", splits into one element, so arr[1]
                    // throws. The catch turns that into a toast and false.
                    String[] arr = string.split("::");
                    String[] arr1 = arr[0].split(":");
                    String[] arr2 = arr[1].split(":");
                    // A leading "::", as in "::a:b", gives an empty arr[0], and the left side has
                    // no groups to check.
                    if(!"".equals(arr[0])) {
                        for (int i = 0; i < arr1.length; i++) {
                            if (!Pattern.matches("^[0-9a-fA-F]{1,4}$", arr1[i])) {
                                CustomToast.ShowCustomToast(R.string.commom_dns_ipv6);
                                return false;
                            }
                        }
                    }
                    for(int i=0;i<arr2.length;i++){

                        if(!Pattern.matches("^[0-9a-fA-F]{1,4}$",arr2[i])){
                            CustomToast.ShowCustomToast(R.string.commom_dns_ipv6);
                            return false;
                        }
                    }
                } catch (Exception e1) {
                    CustomToast.ShowCustomToast(R.string.commom_dns_ipv6);
                    return false;
                }

            }
        }else {
            CustomToast.ShowCustomToast(R.string.commom_dns_ipv6);
            return false;
        }
        return true;
    }



    @BindView(R.id.rl_ipv6_dns1)
    RelativeLayout rldns1;
    @BindView(R.id.rl_ipv6_dns2)
    RelativeLayout rldns2;
    @BindView(R.id.mesh_manual_altipv6)
    CleanableEditText manualaltipv6;
    @BindView(R.id.mesh_manual_preipv6)
    CleanableEditText manualpreipv6;
    @BindView(R.id.tv_ipv6dns1)
    TextView tvipv6dns1;
    @BindView(R.id.tv_ipv6dns2)
    TextView tvipv6dns2;

    /**
     * 提交数据
     */
    private void submitData() {

        // Automatic mode sends only the flag. Manual mode adds the IPv6 pair only when the loaded
        // block had a preferred IPv6 entry.
        if(autoMic){ //自动时只提交自动标记，手动时根据是否有ipv6dns赋值
            mDns = Wan.WanDnsCfg.newBuilder().setAutomic(autoMic).build();
        }else {
            mDns =((dns != null && dns.hasPreipv6Dns())?(Wan.WanDnsCfg.newBuilder().setDns1(dns1).setDns2(dns2).setPreipv6Dns(ipv6dns1).setAltipv6Dns(ipv6dns2)):(Wan.WanDnsCfg.newBuilder().setDns1(dns1).setDns2(dns2))).setAutomic(autoMic).build();
        }

        // The Russian modes hold DNS in netcfg, which is copied from the loaded one. In automatic
        // mode only the flag changes there and the stored DNS addresses are kept.
        if (currentMode == RUSSIA_PPPOE || currentMode == RUSSIA_PPTP || currentMode == RUSSIA_L2TP) {
            netCfg = autoMic ?
                    mNetCfg.toBuilder().setAutomic(autoMic).build() :
                        mNetCfg.toBuilder().setAutomic(autoMic).setDns1(dns1).setDns2(dns2).build();
        }

                    /**
                     * 此处只修改DNS项，所以只修改获取的dns项 其他成员复制
                     */
        switch (currentMode) {
            // DHCP is rebuilt with only its dns. Static and PPPoE copy just the listed fields next
            // to the new dns. The Russian modes use toBuilder on the loaded messages, so every
            // other field survives. idx and mode come from the loaded port, or 0 when none loaded.
            case DHCP:
                {
                    mDhcp = Wan.DynamicCfg.newBuilder().setDns(mDns).build();
                }
                mWanPortCfg = Wan.WanPortCfg.newBuilder().setDhcp(mDhcp).setIdx(wanPortCfg != null ? wanPortCfg.getIdx() : 0).setMode(wanPortCfg != null ? wanPortCfg.getMode() : 0).build();
                break;
            case STATIC:
                mStaticInfo = Wan.StaticCfg.newBuilder()
                        .setDns(mDns)
                        .setGateway(staticInfo.getGateway())
                        .setIpaddr(staticInfo.getIpaddr())
                        .setMask(staticInfo.getMask())
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder().setStaticInfo(mStaticInfo).setIdx(wanPortCfg != null ? wanPortCfg.getIdx() : 0).setMode(wanPortCfg != null ? wanPortCfg.getMode() : 0).build();
                break;
            case PPPOE:
                mAdsl = Wan.AdslCfg.newBuilder()
                        .setDns(mDns)
                        .setMode(adsl.getMode())
                        .setUname(adsl.getUname())
                        .setPasswd(adsl.getPasswd())
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder().setAdsl(mAdsl).setIdx(wanPortCfg != null ? wanPortCfg.getIdx() : 0).setMode(wanPortCfg != null ? wanPortCfg.getMode() : 0).build();
                break;
            case RUSSIA_PPPOE:
                rsaAdsl = mRsaAdsl.toBuilder().setNetcfg(netCfg).build();
                mWanPortCfg = wanPortCfg.toBuilder().setRsadsl(rsaAdsl).build();
                break;
            case RUSSIA_PPTP:
                rsaPPTP = mRsaPPTP.toBuilder().setNetcfg(netCfg).build();
                mWanPortCfg = wanPortCfg.toBuilder().setRsapptp(rsaPPTP).build();
                break;
            case RUSSIA_L2TP:
                rsaL2tp = mRsaL2tp.toBuilder().setNetcfg(netCfg).build();
                mWanPortCfg = wanPortCfg.toBuilder().setRsal2Tp(rsaL2tp).build();
                break;
            default:
                break;
        }
        // The request carries only this port and the current time in milliseconds as its
        // timestamp.
        mWanCfg = Wan.WanCfg.newBuilder().addWan(mWanPortCfg).setTimestamp(System.currentTimeMillis()).build();
        presenter.setDnsCfg(mWanCfg);
    }

    @Override
    public void showSaveSucc() {
        // Closes the popup that the save button opened and shows the success text.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop(false, R.string.normal_pop_save_success);
    }

    @Override
    public void showWanStatus(Protocal1800Parser.WanPortStatus mPortStatus) {
        // Port status that arrives while closing is ignored.
        if (isFinishing()) return;
        this.mPortStatus = mPortStatus;
        portDns1 = mPortStatus.getDns1();
        portDns2 = this.mPortStatus.getDns2();
            if (dns != null && dns.hasPreipv6Dns()) {
                portipv6Dns1 = mPortStatus.getPreipv6dns();
                portipv6Dns2 = mPortStatus.getAltipv6dns();
                tvipv6dns1.setVisibility(View.VISIBLE);
                tvipv6dns2.setVisibility(View.VISIBLE);
                tvipv6dns1.setText(TextUtils.isEmpty(portipv6Dns1) ? "0.0.0.0" : portipv6Dns1);
                tvipv6dns2.setText(TextUtils.isEmpty(portipv6Dns2) ? "0.0.0.0" : portipv6Dns2);
        }else {
                tvipv6dns1.setVisibility(View.GONE);
                tvipv6dns2.setVisibility(View.GONE);
        }
        autoDns1.setText(portDns1);
        autoDns2.setText(portDns2);
    }

    @Override
    public void showWanStatusError(int msg) {
        // Falls back to the last status values held in the port fields. These are empty strings
        // until a status has arrived.
        if (isFinishing()) return;
            autoDns1.setText(portDns1);
            autoDns2.setText(portDns2);
            tvipv6dns1.setText(portipv6Dns1);
            tvipv6dns2.setText(portipv6Dns2);
    }
}
