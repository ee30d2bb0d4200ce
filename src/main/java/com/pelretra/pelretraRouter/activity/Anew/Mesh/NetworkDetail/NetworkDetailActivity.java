/*
 * Shows the router's WAN details: connection state, upload and download rates, IPv4 and IPv6
 * addresses, mask, gateway, DNS servers and access type. onCreate binds the views and runs
 * initValues. initValues reads state from the app object, then either renders cached WAN status or
 * asks the presenter for it behind a loading dialog, and it starts rate fetching. The presenter
 * answers through the networkView callbacks. showWanErrror retries getWan up to three times before
 * filling the fields with placeholders. onResume requests the WAN diagnosis once after creation
 * and once after each pause, driven by the isContinue flag.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.NetworkDetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.NewUtils;

public class NetworkDetailActivity extends BaseActivity<NetworkConstract.networkPresenter> implements View.OnClickListener, NetworkConstract.networkView {
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.net_detail_status)
    TextView netDetailStatus;
    @BindView(R.id.tv_version_title)
    TextView tvVersionTitle;
    @BindView(R.id.net_detail_up_speed)
    TextView upSpeed;
    @BindView(R.id.net_detail_unit)
    TextView upUnit;
    @BindView(R.id.net_detail_down_speed)
    TextView downSpeed;
    @BindView(R.id.net_detail_down_unit)
    TextView downUnit;
    @BindView(R.id.net_detail_inter_access)
    TextView netDetailInterAccess;
    @BindView(R.id.net_detail_mask)
    TextView netDetailMask;
    @BindView(R.id.net_detail_gateway)
    TextView netDetailGateway;
    @BindView(R.id.net_detail_gateway_ipv6)
    TextView netDetailGatewayIpv6;
    @BindView(R.id.net_detail_dns1)
    TextView netDetailDns1;
    @BindView(R.id.net_detail_dns1_ipv6)
    TextView netDetailDns1Ipv6;
    @BindView(R.id.net_detail_dns2)
    TextView netDetailDns2;
    @BindView(R.id.net_detail_dns2_ipv6)
    TextView netDetailDns2Ipv6;
    @BindView(R.id.net_check_version_layout)
    RelativeLayout mCheckVersion;
    @BindView(R.id.net_detail_inter_ip)
    TextView mIp;
    @BindView(R.id.net_detail_inter_ipv6)
    TextView mIpv6;

    /**
     * Text for any empty IPv4 field; IPV6_DEFAULT fills the empty IPv6 fields.
     */
    private final String DEFAULT = "0.0.0.0";
    private final String IPV6_DEFAULT = "0.0.0.0";
    /**
     * Access-type label written by setAccessType and then copied to netDetailInterAccess by
     * initWanStatus.
     */
    private String access = "";

    /**
     * WAN mode codes matched in setAccessType; BRIDGE also greys the speed views in initValues and
     * makes showRate leave them unchanged.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int PPPoE = 2;
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;
    private final int BRIDGE = 16;
    private final int CLOUND_OFFLINE = 255;


    /**
     * Counts getWan retries after errors; reset to 0 once the placeholders are shown, so a later
     * error starts a fresh run of three retries.
     */
    private int retry = 0;
    /**
     * WAN mode, -1 until initValues reads it from the app; initWanStatus later overwrites it with
     * the mode the status reports.
     */
    private int mode = -1;
    /**
     * True at creation and after each onPause, so the next onResume makes exactly one diagnosis
     * request.
     */
    private boolean isContinue = true;
    private boolean isCloud = false;
    private boolean isConnectNet = false;
    private Protocal1800Parser.WanPortStatus wanPortStatus;
    /**
     * Last connection status received in showDiag.
     */
    private Wan.MESH_CONN_STA mStatus;

    /**
     * Writes to the bound views and calls presenter, so it must run after ButterKnife.bind and
     * after init2 has assigned presenter.
     */
    private void initValues() {
        isCloud = NetWorkUtils.getInstence().isCloudDirectLink();

        mode = app.getMode();
        isConnectNet = app.isConnectNet();
        wanPortStatus = app.getWanPortStatus();
        LogUtil.i("---------云桥", isCloud + "--" + mode);
        tvTitleName.setText(R.string.net_detail_title);
        ivGrayBack.setOnClickListener(this);
        // In bridge mode the rate views are greyed out, and showRate never overwrites them.
        if (mode == BRIDGE) {
            upSpeed.setTextColor(getResources().getColor(R.color.light_s_gray));
            downSpeed.setTextColor(getResources().getColor(R.color.light_s_gray));
        }else {
            upSpeed.setTextColor(getResources().getColor(R.color.third_title_font_color));
            downSpeed.setTextColor(getResources().getColor(R.color.third_title_font_color));
        }

        if (isConnectNet) {
            netDetailStatus.setText(R.string.net_detail);
            netDetailStatus.setTextColor(getResources().getColor(R.color.text_green));

        } else {
            netDetailStatus.setText(R.string.net_detail_failed);
            netDetailStatus.setTextColor(getResources().getColor(R.color.text_red));
            // With cloud direct link the access type is set to N/A at once; otherwise that view is
            // left alone until WAN status arrives.
            if (isCloud) {
                netDetailInterAccess.setText("N/A");
            }
        }
        if (wanPortStatus == null || wanPortStatus.getIpaddr().equals("0.0.0.0")){
            presenter.getWan();
            showLoadingDialog();
        }else {
            initWanStatus();
        }

        // Rates are requested whether or not cached WAN status was used.
        presenter.getNetRate();

    }

    @Override
    public void toNextActivity(Class c) {

    }

    @Override
    protected void init2() {
        // Creates the presenter that initValues and the lifecycle and error callbacks call.
        presenter = new NetworkPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_network_detail);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Re-arms the one-shot diagnosis request for the next onResume.
        isContinue = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs at most once per resume: the flag is cleared here and set again only by onPause.
        if (isContinue) {
            presenter.getWanDialog();
            isContinue = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void setPresenter(NetworkConstract.networkPresenter presenter) {

    }


    @Override
    public void ErrorHandle(int errorno) {

    }

    @Override
    public void showDiag(Wan.WanDiag diag) {
        // mStatus is stored even if the status view is already null; only CONNECTED shows the
        // green success text, and any other status shows the red failure text.
        mStatus = diag.getStatus();
        if (netDetailStatus != null) {
            if (mStatus == Wan.MESH_CONN_STA.CONNECTED) {
                netDetailStatus.setText(R.string.net_detail);
                netDetailStatus.setTextColor(getResources().getColor(R.color.text_green));

            } else {
                netDetailStatus.setText(R.string.net_detail_failed);
                netDetailStatus.setTextColor(getResources().getColor(R.color.text_red));

            }
        }


    }

    @Override
    public void showDiagError(int error) {
        // Callbacks that arrive while the activity is finishing leave the views unchanged.
        if (!isFinishing()) {
            netDetailStatus.setText(R.string.net_detail_failed);
            netDetailStatus.setTextColor(getResources().getColor(R.color.text_red));
        }
    }

    @Override
    public void showRate(int up, int down) {
        if (!isFinishing()){
            // Values are converted by NewUtils.formateSpeedKB_toMb before display; in bridge mode
            // the greyed views keep their current text.
            if (mode != BRIDGE) {
                upSpeed.setText("" + NewUtils.formateSpeedKB_toMb(up));
                downSpeed.setText("" + NewUtils.formateSpeedKB_toMb(down));
            }
        }

    }

    @Override
    public void showWanCfg(Protocal1800Parser.WanPortStatus status) {
        // Replaces the cached status, hides the loading dialog started in initValues, then renders
        // every field from the new status.
        wanPortStatus = status;
        hideLoadingDialog();
        initWanStatus();
    }

    @Override
    public void showWanErrror(int error) {
        if (!isFinishing()){
            if (retry < 3) {
                presenter.getWan();
                retry += 1;
            } else {
                hideLoadingDialog();
                mIp.setText("0.0.0.0");
                netDetailMask.setText("0.0.0.0");
                netDetailGateway.setText("0.0.0.0");
                netDetailDns1.setText("0.0.0.0");
                netDetailDns2.setText("0.0.0.0");
                netDetailGatewayIpv6.setText("0.0.0.0");
                netDetailDns1Ipv6.setText("0.0.0.0");
                netDetailDns2Ipv6.setText("0.0.0.0");
                mIpv6.setText("0.0.0.0");
                netDetailInterAccess.setText("N/A");
                retry = 0;
            }
        }

    }

    /**
     * Copies each address from wanPortStatus into its view and uses the default text for null or
     * empty strings, then takes the mode from the status and shows its access label. A null status
     * goes to showWanErrror with code 546, which enters the retry path.
     */
    public void initWanStatus() {

        if (isFinishing()){
            return;
        }

        if (wanPortStatus != null) {
            String ip = wanPortStatus.getIpaddr();
            String mask = wanPortStatus.getMask();
            String gateway = wanPortStatus.getGateway();
            String dns1 = wanPortStatus.getDns1();
            String dns2 = wanPortStatus.getDns2();

            String ipv6 = wanPortStatus.getIpv6addr();
            String ipv6dns1 = wanPortStatus.getPreipv6dns();
            String ipv6dns2 = wanPortStatus.getAltipv6dns();
            String ipv6_gateway = wanPortStatus.getIpv6gwaddr();

            mIp.setText(TextUtils.isEmpty(ip) ? DEFAULT : ip);
            netDetailMask.setText(TextUtils.isEmpty(mask) ? DEFAULT : mask);
            netDetailGateway.setText(TextUtils.isEmpty(gateway) ? DEFAULT : gateway);
            netDetailDns1.setText(TextUtils.isEmpty(dns1) ? DEFAULT : dns1);
            netDetailDns2.setText(TextUtils.isEmpty(dns2) ? DEFAULT : dns2);
            netDetailGatewayIpv6.setText(TextUtils.isEmpty(ipv6_gateway) ? IPV6_DEFAULT : ipv6_gateway);
            netDetailDns1Ipv6.setText(TextUtils.isEmpty(ipv6dns1) ? IPV6_DEFAULT : ipv6dns1);
            netDetailDns2Ipv6.setText(TextUtils.isEmpty(ipv6dns2) ? IPV6_DEFAULT : ipv6dns2);
            mIpv6.setText(TextUtils.isEmpty(ipv6) ? IPV6_DEFAULT : ipv6);
            // From here on, showRate's bridge check uses the mode the router reports rather than
            // the one read from the app.
            mode = wanPortStatus.getMode();

            setAccessType(mode);
            netDetailInterAccess.setText(access);

        } else {
            showWanErrror(546);
        }
    }

    /**
     * Stores the label in the access field instead of returning it; any code not listed, such as
     * the initial -1, gives N/A.
     */
    private void setAccessType(int mode) {
        switch (mode) {
            case DHCP:
                access = getString(R.string.mesh_internet_dhcp_desc);
                break;
            case STATIC:
                access = getString(R.string.mesh_internet_staticip_desc);
                break;
            case PPPoE:
                access = getString(R.string.mesh_internet_pppoe_desc);
                break;
            case RUSSIA_PPPOE:
                access = getString(R.string.ms_choose_net_type_ppoe_russia);
                break;
            case RUSSIA_PPTP:
                access = getString(R.string.ms_choose_net_type_pptp_russia);
                break;
            case RUSSIA_L2TP:
                access = getString(R.string.ms_choose_net_type_l2tp_russia);
                break;
            case BRIDGE:
                access = getString(R.string.mesh_internet_repeater_desc);
                break;
            default:
                access = "N/A";
                break;
        }
    }
}
