/*
 * Shows one device's internet details by hosting a ConnectedOneDeviceInfoFragment and feeding it
 * host data from the router. init2 reads the target MAC from the intent. onCreate binds the
 * header, hides the save text and attaches the fragment, reusing one already tagged "downInfo" if
 * the fragment manager has it. Each onResume asks for the host list behind a loading dialog. It
 * first resets the fragment to an offline default, then copies state, access type, online time,
 * MAC and IP from the matching entry.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDeviceInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1000Parser;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.util.ErrorHandle;

/**
 * Internet info of the device whose MAC comes in the "mac" extra, read from the online host list
 * (0x0A00) each time the screen is shown.
 */
public class ConnectedOneDeviceInfoActivity extends BaseActivity {

    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private ConnectedOneDeviceInfoFragment infoFragment;
    private String mac;

    @Override
    protected void init2() {
        mac = getIntent().getStringExtra("mac");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_one_device_info);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.connect_one_device_bottom_tv_internet_message);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(v -> onBackPressed());
        // Looking up the tag first means that after recreation the restored fragment is reused
        // instead of a second copy being added to the same container.
        infoFragment = (ConnectedOneDeviceInfoFragment) getSupportFragmentManager().findFragmentByTag("downInfo");
        if (infoFragment == null) {
            infoFragment = new ConnectedOneDeviceInfoFragment();
            // commitAllowingStateLoss lets the add go through even after state has been saved, but
            // an add made then is not part of the saved state.
            getSupportFragmentManager().beginTransaction().add(R.id.id_connect_one_device_contain, infoFragment, "downInfo").commitAllowingStateLoss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog();
        requestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoadingDialog();
                // The dialog is hidden before this check, so it goes away even when the activity
                // is finishing and the fragment is left alone.
                if (isFinishing()) return;
                // A device missing from the list is shown as offline.
                infoFragment.setConnectType(-1);
                infoFragment.setOnlineTime(0);
                // The requested MAC is kept, so it still shows when no entry in the list matches
                // it.
                infoFragment.setIPAndMac(mac, "0.0.0.0");
                for (OlHostDev dev : ((Protocal1000Parser) result).olHostDevArray) {
                    // The MAC match ignores case, so "aa:bb…" finds "AA:BB…". The break makes the
                    // first matching entry win.
                    if (dev.getMac().equalsIgnoreCase(mac)) {
                        // An entry reported OFFLINE maps to -1 whatever its access type, and the
                        // fragment then hides the online-time row.
                        infoFragment.setConnectType(dev.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? -1 : dev.getAccess_type());
                        infoFragment.setOnlineTime(dev.getOnline_time());
                        infoFragment.setIPAndMac(dev.getMac(), dev.getIp());
                        break;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                hideLoadingDialog();
                // The fragment is not touched here, so it keeps whatever it showed before the
                // failed request.
                ErrorHandle.handleRespCode(ConnectedOneDeviceInfoActivity.this, errorCode);
            }
        });
    }
}
