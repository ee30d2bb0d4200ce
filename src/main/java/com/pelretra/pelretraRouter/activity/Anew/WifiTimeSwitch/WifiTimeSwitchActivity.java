/*
 * Shows and toggles the router's scheduled Wi-Fi timer. Each time the screen resumes it shows a
 * loading dialog and asks the presenter for the current timer, whose reply fills the time text and
 * the switch. Tapping the switch saves the new on/off state, and tapping the close-time row opens
 * WifiCloseTimeActivity with the presenter's latest timer data in the intent. The switch stays
 * disabled until the first reply, because saving reuses the times from that reply.
 */
package com.pelretra.pelretraRouter.activity.Anew.WifiTimeSwitch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.WifiCloseTime.WifiCloseTimeActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;

/**
 * @Description: wifi时间
 */

public class WifiTimeSwitchActivity extends BaseActivity<WifiTimeSwitchPresenter> implements WifiTimeSwitchContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.wifi_time_switch_tb)
    ToggleButton switchTbtn;
    @BindView(R.id.wifi_time_switch_layout_close_time)
    RelativeLayout closeTimeLayout;
    @BindView(R.id.wifi_time_switch_tv_time_limit)
    TextView timeLimitTv;

    @Override
    public void setPresenter(WifiTimeSwitchContract.Presenter presenter) {

    }

    @Override
    protected void initPresenter() {
        presenter = new WifiTimeSwitchPresenter(this);
    }

    private void initView() {
        headerTitle.setText(R.string.wifitime_headertitle_wifiswitch);

        backBtn.setOnClickListener(this);
        switchTbtn.setEnabled(false); // set switch btn not clickable
        switchTbtn.setOnClickListener(this);
        // The checked listener fires both for user taps and for the setChecked call in
        // showWifiCloseTime, so the close-time row follows both.
        switchTbtn.setOnCheckedChangeListener(this);

        closeTimeLayout.setOnClickListener(this);

    }

    @Override
    public void ErrorHandle(int respCode) {
        hideLoadingDialog();
        hideSaveDialog();
        // Codes 9004 and 9018 show the other-login dialog only when handleRespCode has not already
        // handled them.
        if (!ErrorHandle.handleRespCode(this, respCode) && (respCode == 9004 || respCode == 9018)) {
            CustomDialogPlus.showOtherLoginDialog(context);
        }
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        closeTimeLayout.setVisibility(isChecked? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // A ToggleButton flips its state before its click listener runs, so isChecked here is
            // the newly chosen state that gets saved.
            case R.id.wifi_time_switch_tb:
                showSaveDialog();
                presenter.saveWifiCloseTime(switchTbtn.isChecked());
                break;
            case R.id.wifi_time_switch_layout_close_time:
                toNextActivity(WifiCloseTimeActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_time_switch);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the summary after the user returns from
        // WifiCloseTimeActivity.
        showLoadingDialog();
        presenter.getWifiCloseTime();
    }

    @Override
    public void showWifiCloseTime(String closeTime, boolean isChecked) {
        hideLoadingDialog();
        if (switchTbtn != null) {
            switchTbtn.setEnabled(true); // set switch btn clickable when data loaded
            timeLimitTv.setText(closeTime);
            // Setting the state here triggers onCheckedChanged, which shows or hides the
            // close-time row to match the loaded status.
            switchTbtn.setChecked(isChecked);
        }
    }

    @Override
    public void toNextActivity(Class clazz) {
        // The parser is nested in a Bundle under "protocal0702Parser", which is stored in the
        // extra "0702"; it is null if no load has succeeded yet.
        Intent intent = new Intent(context, clazz);
        Bundle bundle = new Bundle();
        bundle.putSerializable("protocal0702Parser", presenter.getProtocal0702Parser());
        intent.putExtra("0702", bundle);
        startActivity(intent);
    }
}
