/*
 * Reads the router's power value through the presenter and shows it as a snapping slider with an
 * animated wheel. It sends a new value when the user taps modify. The high 16 bits of the reported
 * value select a mode kept in mChannelCnt. Modes 0 and 7 have three levels at slider positions 0,
 * 50 and 100, and mode 6 has two, at 0 and 100. mLastProgress is the position of the saved level
 * and nowProgress the position the slider points at; modify is enabled only while they differ. On
 * a local link, a successful save is followed by a 12-second wait and a reconnect to the network
 * id read at creation.
 */
package com.pelretra.pelretraRouter.activity.Anew.SignalStrength;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0507Parser;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.pelretra.pelretraRouter.view.wheelView;

public class SignalStrengthActivity extends BaseActivity<SignalStrengthContract.Presenter> implements SignalStrengthContract.View, View.OnClickListener {


    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.header_title)
    TextView headerTitle;

    @BindView(R.id.signal_strength_wheelview)
    wheelView mWheelview;
    @BindView(R.id.signal_strength_tv_mode)
    TextView modeTv;
    @BindView(R.id.signal_strength_tv_mode_tip)
    TextView modeTipTv;
    @BindView(R.id.wheel_view_layout)
    RelativeLayout wheelViewLayout;
    @BindView(R.id.signal_strength_seekBar)
    SeekBar mSeekBar;


    @BindView(R.id.signal_strength_btn_modify)
    Button modifyBtn;
    @BindView(R.id.signal_strength_tv_auto_link)
    TextView autoLinkTv;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.tips)
    TextView tips;//关闭无线网络时提示
    @BindView(R.id.power_wrap)
    LinearLayout powerWrap;
    @BindView(R.id.signal_tv_high)
    TextView highTv;
    @BindView(R.id.signal_tv_medium)
    TextView mediumTv;
    @BindView(R.id.signal_tv_low)
    TextView lowTv;

    /**
     * Slider position (0, 50 or 100) of the level the router last reported or accepted; it gates
     * the modify button and is restored when a save fails.
     */
    private int mLastProgress;
    /**
     * Raw slider value from the last move; saveStrength uses it to choose the code it sends.
     */
    private int mProgress;

    /**
     * Four color ints per level are handed to the wheel: purple for high, blue for medium and
     * green for low.
     */
    private int[] purpleColors = {-10408802, -8037451, -4875308, -396034};
    private int[] blueColors = {-12345903, -11360811, -7289115, -1772291};
    private int[] greenColors = {-15353493, -82068625, -215236743, -514995570};

    //当前进度条所在的位置 percentage of seekbar position
    private int nowProgress = 5;
    //功率值高16位表示的模式（0、6、7）
    private int mChannelCnt = 0;

    /**
     * Created in onCreate after initView and used only for the reconnect after a local-link save.
     */
    private WiFiUtil wiFiUtil;
    private int networkId;
    private Dialog mWiFiRebootWaiting;//重启后等待路由Wi‑Fi信号刷新的提示框

    @Override
    protected void initPresenter() {
        presenter = new SignalStrengthPresenter(this);
    }

    @Override
    public void setPresenter(SignalStrengthContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }


    /**
     * Must run after ButterKnife.bind because it touches bound views. It requests the current
     * strength before onCreate creates wiFiUtil; the handlers that request leads to do not use
     * wiFiUtil.
     */
    private void initView() {
        btnBack.setOnClickListener(this);
        headerTitle.setText(R.string.signalstreng_headertitle_signalstrength);
        modifyBtn.setOnClickListener(this);
        autoLinkTv.setOnClickListener(this);
        // Stays up until handleSignalStrength or ErrorHandle hides it.
        showLoadingDialog();
        presenter.getSignalStrength();
        // Built in advance so handleSetStrengthSuccess only has to show it.
        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(this, getString(R.string.wifi_rebooting_wait));//重启后等待Wi‑Fi信号刷新的提示框

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the raw value to a level for the current mode. In mode 0 or 7, progress 60
                // falls in 25..74, so nowProgress becomes 50 and the blue medium wheel shows. In
                // mode 6 the same 60 is at least 50, which gives 100 and the purple high wheel.
                // Any other mode leaves nowProgress and mProgress unchanged.
                switch (mChannelCnt) {
                    case 0:
                    case 7: {//3档功率
                        if (progress < 25) {
                            mProgress = progress;
                            nowProgress = 0;
                            showWheelView(greenColors, getString(R.string.signalstrength_title_low),
                                    getString(R.string.signalstrength_content_low), R.drawable.signal_green_bg);
                        } else if (progress >= 25 && progress < 75) {
                            mProgress = progress;
                            nowProgress = 50;
                            showWheelView(blueColors, getString(R.string.signalstrength_title_medium),
                                    getString(R.string.signalstrength_content_medium), R.drawable.signal_blue_bg);
                        } else if (progress >= 75) {
                            mProgress = progress;
                            nowProgress = 100;
                            showWheelView(purpleColors, getString(R.string.signalstrength_title_high),
                                    getString(R.string.signalstrength_content_high), R.drawable.signal_purple_bg);
                        }
                        break;
                    }

                    case 6: {//2档功率
                        mProgress = progress;
                        if (progress < 50) {
                            nowProgress = 0;
                            showWheelView(blueColors, getString(R.string.signalstrength_title_medium),
                                    getString(R.string.signalstrength_content_medium), R.drawable.signal_blue_bg);
                        } else {
                            nowProgress = 100;
                            showWheelView(purpleColors, getString(R.string.signalstrength_title_high),
                                    getString(R.string.signalstrength_content_high), R.drawable.signal_purple_bg);
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Dragging back onto the saved level disables saving again, so only a real change
                // can be sent.
                if (nowProgress != mLastProgress) {
                    modifyBtn.setEnabled(true);
                } else {
                    modifyBtn.setEnabled(false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //松手后吸附到当前档位
                if(nowProgress != 5){
                    seekBar.setProgress(nowProgress);
                }

            }
        });
    }


    @Override
    public void showWheelView(int[] colors, String signalMode, String signalContent, int res) {
        // Skips the update once unbind has cleared the fields.
        if (mWheelview != null) {
            mWheelview.setColors(colors);
            mWheelview.start();
            modeTv.setText(signalMode);
            modeTipTv.setText(signalContent);
            wheelViewLayout.setBackgroundResource(res);
        }
    }

    /**
     * 以2为底的对数（向下取整）
     */
    private int intTwo(int n) {
        // Halves n until the quotient reaches zero and counts the steps. For 4 it goes 4, 2, 1 and
        // returns 2; 2 returns 1; 1 or 0 return 0.
        int bit = 0;
        while (n / 2 != 0) {
            ++bit;
            n /= 2;
        }
        return bit;
    }


    private void saveStrength() {
        // Sends the code for the chosen level using the same thresholds as the slider listener.
        // Mode 0 sends 3, 2 or 1 for low, medium or high. Modes 6 and 7 keep the mode in the high
        // 16 bits and a single-bit level in the low bits: 1, 2 or 4 for mode 7, and 2 or 4 for
        // mode 6. handleSignalStrength decodes this form, and an unknown mode sends nothing.
        switch (mChannelCnt) {
            case 0:
                if (mProgress < 25) {

                    presenter.setSignalStrength(0x00000003);
                } else if (mProgress >= 25 && mProgress < 75) {
                    presenter.setSignalStrength(0x00000002);
                } else if (mProgress >= 75) {

                    presenter.setSignalStrength(0x00000001);
                }
                break;

            case 6:
                if (mProgress < 50) {
                    presenter.setSignalStrength(0x00060002);
                } else {
                    presenter.setSignalStrength(0x00060004);
                }
                break;
            case 7:
                if (mProgress < 25) {
                    presenter.setSignalStrength(0x00070001);
                } else if (mProgress >= 25 && mProgress < 75) {
                    presenter.setSignalStrength(0x00070002);
                } else if (mProgress >= 75) {
                    presenter.setSignalStrength(0x00070004);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void ErrorHandle(int code) {
        // Ends the loading state and shows the slider at a default level: position 0 in two-level
        // mode 6, otherwise the middle position 50.
        hideLoadingDialog();
        mLastProgress = mChannelCnt == 6 ? 0 : 50;
        initStrengthView();
        ErrorHandle.handleRespCode((Activity) context, code);
        // For response code 0x52, the slider and its labels are replaced by the tips text.
        if (code == 0x52) {
            mSeekBar.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
            powerWrap.setVisibility(View.GONE);
        }
        // Codes 9004 and 9018 that handleRespCode reports as unhandled open the other-login
        // dialog.
        if (!ErrorHandle.handleRespCode(this, code)) {
            if (code == 9004 || code == 9018)
                CustomDialogPlus.showOtherLoginDialog(context);
        }
    }

    @Override
    public void handleSetStrengthFailur(int code) {

        // Codes 0x54, 0x55 and 0x56 take the success path, including the reconnect wait on a local
        // link.
        if (code == 0x54 || code == 0x56 || code == 0x55)
            handleSetStrengthSuccess();
        else {
            try {
                // Re-enables modify and moves the slider back to the saved level; when the value
                // changes, the listener recomputes nowProgress from it.
                hideSaveDialog();
                modifyBtn.setEnabled(true);
                mSeekBar.setProgress(mLastProgress);
                ErrorHandle.handleRespCode((Activity) context, code);
                CustomToast.ShowCustomToast(R.string.save_failed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void handleSetStrengthSuccess() {
        hideSaveDialog();
        // Derives the saved position from the raw value with the three-level thresholds; raw 80
        // gives 100 and raw 30 gives 50.
        if (mProgress < 25) {
            mLastProgress = 0;
        } else if (mProgress >= 25 && mProgress < 75) {
            mLastProgress = 50;
        } else if (mProgress >= 75) {
            mLastProgress = 100;
        }

        // On a local link the wait dialog is shown. After 12000 ms, if the activity is not
        // finishing and the dialog is still up, the dialog is dismissed and connectConfiguration
        // runs with networkId on a new thread. If the dialog was closed earlier, no reconnect
        // happens.
        if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
            if (mWiFiRebootWaiting != null && !mWiFiRebootWaiting.isShowing() && !isFinishing()) {
                mWiFiRebootWaiting.show();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SignalStrengthActivity.this != null && !SignalStrengthActivity.this.isFinishing() && mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing()) {
                        mWiFiRebootWaiting.dismiss();
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                wiFiUtil.connectConfiguration(networkId);
                            }
                        }).start();
                    }
                }
            }, 12000);
            //本地连接时，收到结果后等待12秒，再重新连接当前路由
        } else {
            CustomToast.ShowCustomToast(R.string.save_successfully);
        }
    }

    @Override
    public void handleSignalStrength(Protocal0507Parser signalStrength) {
        hideLoadingDialog();
        // The high 16 bits hold the mode and the low 16 bits the level. For 0x00070004, mode 7 and
        // level 4 give intTwo 2 and position 100; for 0x00060002, intTwo 1 gives position 0. In
        // mode 0 the whole value is the level, so 3 gives 0 and 1 gives 100. An unknown mode
        // leaves mLastProgress as it was.
        mChannelCnt = (signalStrength.chan_2g_power & 0xffff0000) >> 16;
        switch (mChannelCnt) {
            case 7:
                mLastProgress = intTwo((signalStrength.chan_2g_power & 0x0000ffff)) * 50;
                break;
            case 6:
                mLastProgress = 100 * intTwo((signalStrength.chan_2g_power & 0x0000ffff)) - 100;
                break;
            case 0:
                mLastProgress = (3 - signalStrength.chan_2g_power) * 50;
                break;
            default:
                break;
        }

        initStrengthView();
    }

    @Override
    public void handleWifiInfo(Protocal0501Parser wifiInfo) {
        if (mSeekBar != null) {
            // Only the first wifiDetail entry is checked, so the array must hold at least one. A
            // disabled entry replaces the slider with the tips text; otherwise the strength is
            // requested.
            if (wifiInfo.wifiDetail[0].enable == 0) {
                mSeekBar.setVisibility(View.GONE);
                powerWrap.setVisibility(View.GONE);
                tips.setVisibility(View.VISIBLE);
            } else {
                presenter.getSignalStrength();
            }
        }
    }

    @Override
    public void initStrengthView() {
        // Returns once unbind has cleared the fields.
        if (mSeekBar == null) return;
        // Mode 6 has no medium level, so its label is hidden and the low label shows the
        // normal-power text.
        if (mChannelCnt == 6) {
            lowTv.setText(R.string.signal_strengthen_norm_power);
            mediumTv.setVisibility(View.GONE);
            mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_indicator));
        }
        mSeekBar.setVisibility(View.VISIBLE);
        powerWrap.setVisibility(View.VISIBLE);
        if (mSeekBar != null) {
            // When the value changes, the listener runs, paints the wheel for that level and,
            // since nowProgress then equals mLastProgress, disables modify.
            mSeekBar.setProgress(mLastProgress);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back://点返回按钮
                onBackPressed();
                break;
            case R.id.signal_strength_btn_modify://改变强度
                // Modify stays disabled until a failure outside the success codes re-enables it or
                // the user moves to another level.
                showSaveDialog();
                saveStrength();
                modifyBtn.setEnabled(false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_strength);
        ButterKnife.bind(this);
        initView();
        // networkId is read once here and reused for the reconnect after a local-link save.
        wiFiUtil = new WiFiUtil(context);
        wiFiUtil.startScan();
        networkId = wiFiUtil.getNetworkId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the wait dialog so it does not outlive the activity's window; the delayed
        // runnable also checks isFinishing and whether the dialog is showing before it acts.
        if (mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing())
            mWiFiRebootWaiting.dismiss();
    }
}
