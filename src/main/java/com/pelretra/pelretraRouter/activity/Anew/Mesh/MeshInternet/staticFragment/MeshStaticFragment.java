/*
 * Lets the user edit a static WAN setup for one WAN port: IP address, mask, gateway and two DNS
 * servers. The fields are prefilled from a WanPortCfg passed in the fragment arguments under
 * "DATA". The host InternetSettingNewActivity drives saving through a NotifyFragment that this
 * fragment registers; its getData reads and validates the fields, then builds a WanCfg holding one
 * updated copy of the port. That WanCfg goes back to the activity through FragmentCallBack. While
 * the user types, the fragment tells the activity whether the save button may be enabled; only the
 * second DNS is optional.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.staticFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;

import java.util.ArrayList;
import java.util.List;

public class MeshStaticFragment extends BaseFragment {

    private FragmentCallBack mCallBack;
    /**
     * Written as the port's mode on every save from this form, replacing whatever mode the
     * incoming config had.
     */
    private final int mode = 1;
    @BindView(R.id.et_static_ip)
    CleanableEditText etStaticIp;
    @BindView(R.id.et_static_mask)
    CleanableEditText etStaticMask;
    @BindView(R.id.et_static_gateway)
    CleanableEditText etStaticGateway;
    @BindView(R.id.et_static_dns1)
    CleanableEditText etStaticDns1;
    @BindView(R.id.et_static_dns2)
    CleanableEditText etStaticDns2;
    /**
     * Cached field text: setData fills these from the incoming config, and getSumitData overwrites
     * them from the edit texts before validating.
     */
    private String ip = "", mask = "", gateway = "", dns1 = "", dns2 = "";
    private InternetSettingNewActivity activity;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;

    private Wan.WanCfg mWanCfg;
    private List<Wan.WanPortCfg> mWanList;

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_static_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both casts require the host to be InternetSettingNewActivity, otherwise a
        // ClassCastException is thrown here; they must run before initView, which calls
        // activity.setmNotify.
        activity = (InternetSettingNewActivity) getActivity();
        mCallBack = (InternetSettingNewActivity) getActivity();
        initView();
    }

    private void getSumitData() {
        LogUtil.i("----------MeshStaticFragment", "MeshStaticFragment");
        // Values are read fresh from the views at submit time, so edits made after setData are
        // what get saved.
        ip = etStaticIp.getText().toString();
        mask = etStaticMask.getText().toString();
        gateway = etStaticGateway.getText().toString();
        dns1 = etStaticDns1.getText().toString();
        dns2 = etStaticDns2.getText().toString();

        // The label array and value array pair up by index (ip_addr with ip, and so on); dns2 is
        // left out, so an empty second DNS passes this check.
        int[] temp = new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.ms_net_setting_russia_primary_dns};
        String[] tempValue = new String[]{ip, mask, gateway, dns1};
        // On a failed check the method returns without calling mCallBack, so the activity receives
        // nothing for this attempt.
        if (!DetectedDataValidation.VerifyEmptyField(context, temp, tempValue))
            return;
        if (!Utils.msVerifyWanIP(context, ip, mask, gateway, dns1, dns2))
            return;

        dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(false)
                .setDns1(dns1)
                .setDns2(dns2).build();

        staticCfg = Wan.StaticCfg.newBuilder().setIpaddr(ip)
                .setMask(mask)
                .setGateway(gateway)
                .setDns(dnsCfg).build();

        // Starts from a copy of the received port config, so every field this form does not set
        // keeps its received value; it relies on mWanPortCfg having been set by initView.
        Wan.WanPortCfg tempWanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setStaticInfo(staticCfg).build();

        mWanList = new ArrayList<Wan.WanPortCfg>();
        mWanList.add(tempWanPortCfg);
        // The WanCfg carries exactly one port, and its timestamp is the phone's wall-clock time in
        // milliseconds at save.
        mWanCfg = Wan.WanCfg.newBuilder().addAllWan(mWanList)
                .setTimestamp(System.currentTimeMillis()).build();
        mCallBack.callBack(mWanCfg);
    }

    private void initView() {
        // Expects a serializable WanPortCfg under "DATA"; if it is null, setData leaves all fields
        // empty.
        mWanPortCfg = (Wan.WanPortCfg)getArguments().getSerializable("DATA");
        setData(mWanPortCfg);
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {
            @Override
            public void getData() {
                // The keyboard is hidden before reading and validating the fields.
                Utils.hideSofe(getActivity());
                getSumitData();
            }
        });
    }

    /**
     * Only the four required fields are watched, so typing in the second DNS never changes the
     * save button state.
     */
    @OnTextChanged(value = {R.id.et_static_ip, R.id.et_static_mask, R.id.et_static_gateway, R.id.et_static_dns1},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Enables saving only when IP, mask, gateway and first DNS are all non-empty; activity stays
     * null until onActivityCreated runs, so earlier text changes skip the notification.
     */
    private void isBtnEnable() {
        boolean enable = true;
        if (TextUtils.isEmpty(etStaticIp.getText()) ||
                TextUtils.isEmpty(etStaticMask.getText()) ||
                TextUtils.isEmpty(etStaticGateway.getText()) ||
                TextUtils.isEmpty(etStaticDns1.getText())) {
            enable = false;
        }
        if (activity != null) {
            activity.isSaveBtnEnable(enable);
        }
    }

    /**
     * The setText calls below fire the text watchers, so the save button state is refreshed as the
     * stored values are filled in.
     */
    private void setData(Wan.WanPortCfg mWanPortCfg) {
        if (mWanPortCfg != null) {
            Wan.StaticCfg staticCfg = mWanPortCfg.getStaticInfo();
            if (staticCfg != null) {
                ip = staticCfg.getIpaddr();
                mask = staticCfg.getMask();
                gateway = staticCfg.getGateway();
                Wan.WanDnsCfg wanDnsCfg = staticCfg.getDns();
                if (wanDnsCfg != null) {
                    dns1 = wanDnsCfg.getDns1();
                    dns2 = wanDnsCfg.getDns2();
                }

                etStaticIp.setText(ip);
                etStaticMask.setText(mask);
                etStaticGateway.setText(gateway);
                etStaticDns1.setText(dns1);
                etStaticDns2.setText(dns2);
            }
        }
    }
}
