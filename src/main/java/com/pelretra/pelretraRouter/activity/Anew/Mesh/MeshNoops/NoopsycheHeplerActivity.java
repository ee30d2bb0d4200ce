/*
 * Screen that reads a device assistant setting for the Wi-Fi network the phone is on and lets the
 * user write the phone's current WLAN IP to it. On creation it binds views and captures the IP.
 * Once location permission is held, it reads the connected network's MAC and asks the presenter
 * for the current setting. The connection type in the reply decides whether the helper button is
 * enabled. Pressing the button sends the IP captured at start and shows a saving popup, which the
 * success or failure callback hides.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshNoops;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.permission.PermissionUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

public class NoopsycheHeplerActivity extends BaseActivity<NoopsHelperContract.noopsHelperPresenter> implements NoopsHelperContract.noopsHelperView {
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.btn_helper)
    Button btnHelper;
    @BindView(R.id.tv_access_tip)
    TextView tvAccessTip;

    private Advance.DeviceAssistant mDevAss;
    private String mIp = "";
    private String mMac = "";
    private String[] premissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Stays at -1 until a read returns; isBtnEnable treats it like any value other than 0 or 1 and
     * so leaves the button enabled.
     */
    private int mConnectType = -1;
    /**
     * Used to request permissions; onRequestPermissionsResult matches it through the literal 2001,
     * so the two must change together.
     */
    private int REQUEST_CODE = 2001;

    @Override
    public void ErrorHandle(int errorHandle) {

    }

    @Override
    protected void initPresenter() {
        presenter = new NoopsHelperPresenter(this);
    }

    @Override
    public void setPresenter(NoopsHelperContract.noopsHelperPresenter presenter) {

    }

    @Override
    public void toNextActivity(Class targetClass) {

    }

    private void initView() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.ms_noop_helper_title);
        // The IP is read once here and reused by every later button press, even if the phone's
        // address changes in the meantime.
        mIp = Utils.getWlanCurrentIp();
        // Only coarse location is checked, but both location permissions are requested when it is
        // absent. In that case the MAC read and the presenter call move to
        // onRequestPermissionsResult.
        if(PermissionUtil.hasPermission(context,Manifest.permission.ACCESS_COARSE_LOCATION)){
            mMac = Utils.getConnectedWifiMacAddress(context);
            LogUtil.i(tag, "ip=" + mIp + " mac=" + mMac);
            presenter.getConnectInfo(mMac);
            showLoadingDialog();
        }else {
            PermissionUtil.requestPermissions(this,premissions,REQUEST_CODE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_noopsyche_hepler);
        ButterKnife.bind(this);
        initView();
    }
    /**
     *  权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断用户是否允许权限
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return;
            }
        }
        switch(requestCode){
            case 2001:
                mMac = Utils.getConnectedWifiMacAddress(context);
                LogUtil.i(tag, "ip=" + mIp + " mac=" + mMac);
                presenter.getConnectInfo(mMac);
                break;
        }
    }

    /**
     *  判断设备模式是否可以连接按钮置灰
     */
    private void isBtnEnable() {
        // Example: a read returning conntype 1 disables the button and shows tip2; 0 disables it
        // and shows tip3; 2 enables it and hides the tip.
        if(mConnectType == 1 ){
            btnHelper.setEnabled(false);
            tvAccessTip.setVisibility(View.VISIBLE);
            tvAccessTip.setText(R.string.ms_noop_helper_tip2);
        }else if(mConnectType == 0){
            btnHelper.setEnabled(false);
            tvAccessTip.setVisibility(View.VISIBLE);
            tvAccessTip.setText(R.string.ms_noop_helper_tip3);
        }else{
            btnHelper.setEnabled(true);
            tvAccessTip.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.iv_gray_back, R.id.btn_helper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.btn_helper:
                presenter.setConnectInfo(mIp);
                PopUtil.showSavePop(context,this.getWindow().getDecorView(),R.string.normal_pop_saving);
                break;
        }
    }

    @Override
    public void setFailed() {
        PopUtil.hideSavePop(false,R.string.normal_pop_save_success);
    }

    /**
     *  获取的智能助手的信息展示
     */
    @Override
    public void showConnectInfo(Advance.DeviceAssistant mDevAss) {
        // Skips the update when the activity is already finishing, since the reply arrives
        // asynchronously after the request.
        if (!isFinishing()) {
            this.mDevAss = mDevAss;
            mConnectType = mDevAss.getConntype();
            LogUtil.i("kami","----------" + mConnectType);
            hideLoadingDialog();
            isBtnEnable();
        }
    }

    @Override
    public void showGetFailed() {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showSetSuccess() {
        // After a successful write, the type is set to 1 locally without another read, which
        // disables the button and shows tip2.
        mConnectType = 1;
        isBtnEnable();
        PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
    }
}
