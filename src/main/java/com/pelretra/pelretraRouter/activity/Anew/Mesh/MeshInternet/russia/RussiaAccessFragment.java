/*
 * Edits one WAN port's settings for three Russian access modes (PPPoE, PPTP and L2TP), chosen by
 * the "mode" argument. initView loads the stored port config from the arguments into the fields
 * and installs input filters. It also registers a NotifyFragment with the host activity; when the
 * activity calls its getData, the keyboard is hidden and getSubmitData validates the input, builds
 * a WanCfg and hands it back through FragmentCallBack. After every watched text change or auto-IP
 * toggle, isBtnEnable recomputes whether the activity's save button is enabled. The mode, the
 * isAuto flag and the string fields are shared by all of these, so onActivityCreated must assign
 * the activity before initView runs.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.russia;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;

import java.util.regex.Pattern;

/**
 * Acts as its own listener for the auto-IP toggle, so onCheckedChanged below keeps isAuto, the
 * manual-IP section and the save button in step.
 */
public class RussiaAccessFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.et_russia_account)
    CleanableEditText etRussiaAccount;
    @BindView(R.id.et_russia_pass)
    DisplayPasswordEditText etRussiaPass;
    // MTU
    @BindView(R.id.et_russia_mtu)
    CleanableEditText etRussiaMtu;
    // 服务名称
    @BindView(R.id.et_russia_pppoe_service_name)
    CleanableEditText etServiceName;
    // 服务器名称
    @BindView(R.id.et_russia_pppoe_server_name)
    CleanableEditText etServerName;

    // 服务器地址
    @BindView(R.id.et_russia_service_addr)
    CleanableEditText etRussiaServiceAddr;
    /**
     * 自动/手工获取IP（默认自动获取）
     */
    @BindView(R.id.tlb_russia_auto_ip)
    ToggleButton tlbRussiaAutoIp;
    @BindView(R.id.manual_ip_layout)
    LinearLayout manualIpLayout;
    @BindView(R.id.et_russia_ip)
    CleanableEditText etRussiaIp;
    @BindView(R.id.et_russia_mask)
    CleanableEditText etRussiaMask;
    @BindView(R.id.et_russia_gateway)
    CleanableEditText etRussiaGateway;
    @BindView(R.id.et_russia_preferred)
    CleanableEditText etRussiaDns1;
    @BindView(R.id.et_russia_alternate)
    CleanableEditText etRussiaDns2;
    /**
     * Mode codes compared with the "mode" argument and written unchanged into WanPortCfg.setMode,
     * so they must match the values the port config uses.
     */
    private final static int PPPOE = 3;
    private final static int PPTP = 4;
    private final static int L2TP = 5;
    /**
     * Starts as PPPOE but is always overwritten in initView from the arguments.
     */
    private int mode = 3;
    private InternetSettingNewActivity activity;
    private FragmentCallBack mCallBack;

    @BindView(R.id.russia_pppoe_server_layout)
    LinearLayout russiaPppoeServerLayout;


    /**
     * Port config passed in the arguments; getSubmitData copies it with toBuilder, so fields this
     * screen never edits are kept.
     */
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.RussiaAdslCfg mRussiaAdsl;
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaL2tpCfg mRussiaL2tp;
    private Wan.WanCfg mWanCfg;
    private Wan.IpnetCfg mIpnetCfg;
    /**
     * Result of getSubmitData: the stored port config with the new mode and that mode's
     * sub-config.
     */
    private Wan.WanPortCfg wanPortCfg;
    private final String MODE = "mode";
    /**
     * Matches a string made only of one or more digits; used to decide whether a server address
     * should be checked as an IP.
     */
    private String matcher = "[0-9]\\d*";

    @BindView(R.id.russia_content_layout)
    LinearLayout mRussiaLayout;
    @BindView(R.id.russia_name)
    TextView tvName;
    @BindView(R.id.russia_pass)
    TextView tvPass;
    @BindView(R.id.russia_service_layout)
    RelativeLayout russiaServiceLayout;
    @BindView(R.id.tv_russia_service_addr)
    TextView tvRussiaServiceAddr;

    private int mLastMode;

    private String mTitle = "";
    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 = "";

    private String mServerAddr = "";
    private String mAccount = "";
    private String mPassword = "";
    private String mtu = "";

    private String mServiceName = "";
    private String mServerName = "";

    private String mLan = "";

    /**
     * True means automatic IP; set from the stored config, then by the toggle, and it decides
     * which fields getSubmitData reads and checks.
     */
    private boolean isAuto = true;

    /**
     * Removes every backslash, single quote and double quote, so a\b'c"d becomes abcd; the
     * contains checks skip the regex replace when a character is absent.
     */
    private String filterChar(String string) {
        if (string.contains("\\")) {
            string = string.replaceAll("\\\\", "");
        }
        if (string.contains("'")) {
            string = string.replaceAll("'", "");
        }
        if (string.contains("\"")) {
            string = string.replaceAll("\"", "");
        }
        return string;
    }

    /**
     * Drops the whole value, not just some characters, whenever Utils.isChinese reports the
     * string.
     */
    private String filterChinese(String string) {
        return Utils.isChinese(string) ? "" : string;
    }

    /**
     * Validates and submits. On the first failed check it returns without calling the callback, so
     * nothing is saved; the order is manual IP fields, then MTU, then (for PPTP/L2TP) the server
     * address before the MTU.
     */
    private void getSubmitData() {
        if (!isAuto) {
            ip = etRussiaIp.getText().toString();
            mask = etRussiaMask.getText().toString();
            gateway = etRussiaGateway.getText().toString();
            dns1 = etRussiaDns1.getText().toString();
            dns2 = etRussiaDns2.getText().toString();

            // Label ids and values are parallel arrays: each id names the field at the same index.
            // The alternate DNS is optional and not listed.
            int[] ids = new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
            String[] text = new String[]{ip, mask, gateway, dns1};
            boolean b1 = DetectedDataValidation.VerifyEmptyField(activity, ids, text);
            if (!b1) {
                return;
            }
            // The alternate DNS still goes to the combined WAN IP check even though it may be
            // empty.
            b1 = Utils.msVerifyWanIP(this.activity, ip, mask, gateway, dns1, dns2);
            if (!b1) {
                return;
            }
        }
        mServerAddr = etRussiaServiceAddr.getText().toString();
        mAccount = etRussiaAccount.getText().toString();
        mPassword = etRussiaPass.getText().toString();

        mtu = etRussiaMtu.getText().toString();
        mServerName = etServerName.getText().toString();
        mServiceName = etServiceName.getText().toString();

        // An empty MTU becomes 0, which is below 576 and so fails the range check in every mode;
        // an empty MTU is never submitted.
        int temMtu = TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu);
        if (mode == PPPOE) {
            // PPPoE accepts 576 to 1492 inclusive: 1480 passes, 1500 and 500 show the tip and
            // stop.
            if (temMtu > 1492 || temMtu < 576) { // mtu判断
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                return;
            }

        } else if (mode == PPTP || mode == L2TP) {
            //验证IP地址是否合法
            if (mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr)) {
                // only digits and dots: treat the server address as an IP
                String server = mServerAddr.replace(".", "");
                if (Pattern.matches(matcher, server)) {
                    if (!DetectedDataValidation.VerifyIP(mServerAddr)) {
                        CustomToast.ShowCustomToast(R.string.ip_invalid);
                        return;
                    }
                }
            }

            // PPTP and L2TP accept 576 to 1460 inclusive, a lower ceiling than PPPoE.
            if (temMtu > 1460 || temMtu < 576) { // mtu判断
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip2);
                return;
            }
        }

        // In auto mode dns1 and dns2 are not read from the fields (that happens only in the manual
        // branch above), so they carry the values initView loaded from the stored config.
        if (isAuto) {
            mIpnetCfg = Wan.IpnetCfg.newBuilder()
                    .setAutomic(isAuto)
                    .setDns1(dns1)
                    .setDns2(dns2)
                    .build(); // 自动
        } else {
            mIpnetCfg = Wan.IpnetCfg.newBuilder()
                    .setAutomic(isAuto)
                    .setIpaddr(ip)
                    .setMask(mask)
                    .setGateway(gateway)
                    .setDns1(dns1)
                    .setDns2(dns2)
                    .build(); // 手动
        }

        // Each case builds only its own mode's sub-config and attaches it to a copy of the stored
        // port config. The other modes' sub-configs in that copy are left as they were.
        switch (mode) {
            case PPPOE:
                // pppoe上网方式
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder()
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu))
                        .setSrvName(mServerName)
                        .setService(mServiceName)
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg).build();

                wanPortCfg = mWanPortCfg.toBuilder()
                        .setMode(mode)
                        .setRsadsl(mRussiaAdsl)
                        .build();
                break;
            case PPTP:
                // pptp上网方式
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder()
                        .setPptpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu))
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg).build();

                wanPortCfg = mWanPortCfg.toBuilder()
                        .setMode(mode)
                        .setRsapptp(mRussiaPPTP)
                        .build();
                break;
            case L2TP:
                // l2tp上网方式
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder()
                        .setL2TpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu))
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg).build();

                wanPortCfg = mWanPortCfg.toBuilder()
                        .setMode(mode)
                        .setRsal2Tp(mRussiaL2tp)
                        .build();
                break;
        }

        // Wraps the single port config with the current time in milliseconds as the timestamp.
        mWanCfg = Wan.WanCfg.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addWan(wanPortCfg)
                .build();

        // mCallBack is the host activity, assigned in onActivityCreated.
        mCallBack.callBack(mWanCfg);

    }

    /**
     * Hides the soft keyboard for the focused view; it does nothing when no view has focus.
     */
    private void hideSofe() {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Must run after the activity field is set; it reads the arguments, fills the fields, and
     * attaches the listeners in an order the comments below explain.
     */
    private void initView() {
        // For any language but "ru" the form is hidden and the save button is turned off.
        mLan = Utils.getLanguageForPlugin();
        if (!mLan.equals("ru")) {
            activity.isSaveBtnEnable(false);
            mRussiaLayout.setVisibility(View.GONE);
        } else {
            mRussiaLayout.setVisibility(View.VISIBLE);
        }

        Bundle bundle = getArguments();
        // Expects a non-null arguments bundle with a serializable WanPortCfg under "DATA" and the
        // mode under "mode".
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        mode = bundle.getInt(MODE);
        mLastMode = bundle.getInt("LAST_MODE");
        switch (mode) {
            case PPPOE:
                mTitle = getString(R.string.ms_choose_net_type_ppoe_russia);
                // Hints suggest a per-mode MTU inside each validated range: 1480 here (limit
                // 1492), 1452 for PPTP and 1460 for L2TP (limit 1460).
                etRussiaMtu.setHint("1480");
                russiaServiceLayout.setVisibility(View.GONE);
                russiaPppoeServerLayout.setVisibility(View.VISIBLE);
                if (mWanPortCfg != null) {
                    Wan.RussiaAdslCfg rsadsl = mWanPortCfg.getRsadsl();
                    // pppoe参数
                    if (rsadsl != null) {
                        isAuto = rsadsl.getAutoIp();
                        mAccount = rsadsl.getUname();
                        mPassword = rsadsl.getPasswd();
                        // Converts the stored int to text, so a stored 0 shows as "0" rather than
                        // an empty field.
                        mtu = rsadsl.getMtu() + "";

                        mServiceName = rsadsl.getService();
                        mServerName = rsadsl.getSrvName();
                        mIpnetCfg = rsadsl.getNetcfg();
                    }
                }
                break;
            case PPTP:
                mTitle = getString(R.string.ms_choose_net_type_pptp_russia);
                etRussiaMtu.setHint("1452");
                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_pptp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);
                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);
                // PPTP上网方式
                if (mWanPortCfg != null) {
                    Wan.RussiaPPTPCfg rsapptp = mWanPortCfg.getRsapptp();
                    // Same load as PPPoE plus the server address; PPPoE-only service and server
                    // names are not read here.
                    if (rsapptp != null) {
                        mServerAddr = rsapptp.getPptpSrv();
                        isAuto = rsapptp.getAutoIp();
                        mAccount = rsapptp.getUname();
                        mPassword = rsapptp.getPasswd();
                        mtu = rsapptp.getMtu() + "";
                        mIpnetCfg = rsapptp.getNetcfg();
                    }
                }
                break;
            case L2TP:
                mTitle = getString(R.string.ms_choose_net_type_l2tp_russia);
                etRussiaMtu.setHint("1460");
                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_l2tp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);
                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);
                // L2TP上网方式
                if (mWanPortCfg != null) {
                    Wan.RussiaL2tpCfg rsal2Tp = mWanPortCfg.getRsal2Tp();
                    if (rsal2Tp != null) {
                        mServerAddr = rsal2Tp.getL2TpSrv();
                        isAuto = rsal2Tp.getAutoIp();
                        mAccount = rsal2Tp.getUname();
                        mPassword = rsal2Tp.getPasswd();
                        mtu = rsal2Tp.getMtu() + "";
                        mIpnetCfg = rsal2Tp.getNetcfg();
                    }
                }
                break;
        }
        // Fills the manual IP fields from whichever mode's network config was loaded; they keep ""
        // when nothing was loaded.
        if (mIpnetCfg != null) {
            ip = mIpnetCfg.getIpaddr();
            mask = mIpnetCfg.getMask();
            gateway = mIpnetCfg.getGateway();
            dns1 = mIpnetCfg.getDns1();
            dns2 = mIpnetCfg.getDns2();
        }


        // The listener is attached before setChecked, so if setting the stored state changes the
        // toggle, onCheckedChanged runs and updates the manual layout, isAuto and the save button.
        tlbRussiaAutoIp.setOnCheckedChangeListener(this);
        etRussiaServiceAddr.setText(mServerAddr);
        etRussiaAccount.setText(mAccount);
        etRussiaPass.setText(mPassword);
        etRussiaMtu.setText(mtu);
        tlbRussiaAutoIp.setChecked(isAuto);

        etServiceName.setText(mServiceName);
        etServerName.setText(mServerName);

        etRussiaIp.setText(ip);
        etRussiaMask.setText(mask);
        etRussiaGateway.setText(gateway);

        etRussiaDns1.setText(dns1);
        etRussiaDns2.setText(dns2);

        // The activity later calls getData to pull the form's result.
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {
            @Override
            public void getData() {
                hideSofe();
                getSubmitData();
            }
        });


        etRussiaPass.addTextChangedListener(new TextWatcher() { // et_russia_pass
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Cuts the text from the index that Utils.editTextFilter returns for a limit of
                // 128 to the end, then strips quotes, backslashes and Chinese input.
                editable.delete(Utils.editTextFilter(128, editable.toString()), editable.length());
                String tem = etRussiaPass.getText().toString();
                tem = filterChinese(filterChar(tem));
                // Writes back only when filtering changed the text; setText fires this watcher
                // again, and the equality check ends that repeat. The cursor is moved to the end
                // because setText resets it.
                if (!tem.equals(etRussiaPass.getText().toString())) {
                    etRussiaPass.setText(tem);
                    etRussiaPass.setSelection(tem.length());
                }
            }
        });

        etRussiaAccount.addTextChangedListener(new TextWatcher() { // et_russia_account
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same filtering as the password, with a limit of 128, but the cursor is not moved
                // after a rewrite.
                editable.delete(Utils.editTextFilter(128, editable.toString()), editable.length());
                String tem = etRussiaAccount.getText().toString();
                tem = filterChinese(filterChar(tem));
                if (!tem.equals(etRussiaAccount.getText().toString())) {
                    etRussiaAccount.setText(tem);
                }
            }
        });

        etServerName.addTextChangedListener(new TextWatcher() { // et_russia_pppoe_server_name
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Server and service names use a limit of 64, drop Chinese input and remove every
                // space; quotes and backslashes are kept.
                editable.delete(Utils.editTextFilter(64, editable.toString()), editable.length());
                String tem = etServerName.getText().toString();
                tem = filterChinese(tem);
                tem = tem.replaceAll(" ", "");
                if (!tem.equals(etServerName.getText().toString())) {
                    etServerName.setText(tem);
                }
            }
        });

        etServiceName.addTextChangedListener(new TextWatcher() { // et_russia_pppoe_service_name
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rules as the server name field: limit 64, no Chinese input, spaces removed.
                editable.delete(Utils.editTextFilter(64, editable.toString()), editable.length());
                String tem = etServiceName.getText().toString();
                tem = filterChinese(tem);
                tem = tem.replaceAll(" ", "");
                if (!tem.equals(etServiceName.getText().toString())) {
                    etServiceName.setText(tem);
                }
            }

        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be InternetSettingNewActivity or this cast throws; it also serves as the
        // callback that receives the built WanCfg.
        activity = (InternetSettingNewActivity) getActivity();
        mCallBack = activity;
        initView();
    }

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_russia_layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // Checked means automatic IP, so the manual IP fields are hidden.
        manualIpLayout.setVisibility(isCheck ? View.GONE : View.VISIBLE);
        isAuto = isCheck;
        isBtnEnable();
    }


    /**
     * ButterKnife calls this after each change to the listed fields. The PPPoE service and server
     * names and the alternate DNS are left out because they are optional.
     */
    @OnTextChanged(value = {R.id.et_russia_account,
                            R.id.et_russia_pass,
                            R.id.et_russia_mtu,
                            R.id.et_russia_service_addr,
                            R.id.et_russia_ip,
                            R.id.et_russia_mask,
                            R.id.et_russia_gateway,
                            R.id.et_russia_preferred},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * 输入框状态监听
     */
    private void isBtnEnable() {
        // Checks only that required fields are filled, not their ranges or formats, which
        // getSubmitData checks on save. Manual mode also needs IP, mask, gateway and preferred
        // DNS.
        boolean ipAddressIsCheck;
        boolean flag = false;

        if (!isAuto) {//手动获取IP
            ipAddressIsCheck = !TextUtils.isEmpty(etRussiaIp.getText().toString()) &&
                    !TextUtils.isEmpty(etRussiaMask.getText().toString()) &&
                    !TextUtils.isEmpty(etRussiaGateway.getText().toString()) &&
                    !TextUtils.isEmpty(etRussiaDns1.getText().toString());
        } else {//自动获取IP
            ipAddressIsCheck = true;
        }

        // PPPoE needs account, password and MTU; PPTP and L2TP also need the server address.
        if (mode == PPPOE) {
            if (ipAddressIsCheck)
                flag = !TextUtils.isEmpty(etRussiaAccount.getText().toString()) &&
                        !TextUtils.isEmpty(etRussiaPass.getText().toString()) &&
                        !TextUtils.isEmpty(etRussiaMtu.getText());

        } else {
            if (ipAddressIsCheck)
                flag = !TextUtils.isEmpty(etRussiaAccount.getText().toString()) &&
                        !TextUtils.isEmpty(etRussiaPass.getText().toString()) &&
                        !TextUtils.isEmpty(etRussiaServiceAddr.getText().toString()) &&
                        !TextUtils.isEmpty(etRussiaMtu.getText());
        }

        // Skips the update while the activity field is still unset, which is the case before
        // onActivityCreated runs.
        if (activity != null) {
            activity.isSaveBtnEnable(flag);
        }
    }

}
