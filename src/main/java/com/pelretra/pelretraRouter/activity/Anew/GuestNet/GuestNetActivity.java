/*
 * Screen for viewing and editing a router's guest network: the on/off switch, the 2.4G and 5G
 * SSIDs, the password, and the time and speed limits. onResume shows a loading dialog and starts
 * the presenter, which answers through initGuestNetInfo, showForbidGuestNet or ErrorHandle; each
 * of these hides that dialog. Limit choices are made in lazily built DialogPlus lists and written
 * straight into the presenter's Protocal0503Parser through setGUestInfo. The switch, SSIDs and
 * password are read only when the toolbox fragment's save button fires. Device-reported SSID
 * prefixes appear in separate labels and are joined again with the typed SSID on save.
 */
package com.pelretra.pelretraRouter.activity.Anew.GuestNet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.ToolBoxUpFragment.ToolBoxUpFragment;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0503Parser;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.pelretra.pelretraRouter.view.dialog.DialogolusAdapter.GuestAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class GuestNetActivity extends BaseActivity implements GuestNetContract.GuestNetView, View.OnClickListener, OnClickListener {
    @BindView(R.id.id_guest_net_switch)
    ToggleButton guestSwitch;
    @BindView(R.id.id_guest_net_24g_ssid)
    CleanableEditText m24Gssid;
    @BindView(R.id.id_guest_net_5g_ssid)
    CleanableEditText m5Gssid;
    @BindView(R.id.id_guest_net_password)
    DisplayPasswordEditText mPassword;
    @BindView(R.id.id_guestnet_setting_contatin)
    LinearLayout mSettingContatin;
    @BindView(R.id.id_guest_net_limit_time)
    RelativeLayout limitTimeItem;
    @BindView(R.id.id_guest_net_limit_speed)
    RelativeLayout limitSpeedItem;
    @BindView(R.id.id_guest_net_limit_text)
    TextView limitTimeState;
    @BindView(R.id.id_guest_net_limit_speed_text)
    TextView limitSpeedState;
    @BindView(R.id.tv_24g_prefix)
    TextView tv24gPrefix;
    @BindView(R.id.tv_5g_prefix)
    TextView tv5gPrefix;
    ToolBoxUpFragment toolBoxFragment;
    /**
     * Built on first use and reused after that; each later show only resets the highlighted row.
     */
    DialogPlus limitTimeDialog, limitSpeedDialog, handRateDialog;
    /**
     * Set when the last speed row (manual entry) is picked, so that the speed dialog's dismiss
     * listener opens the manual-rate dialog instead of refreshing the label.
     */
    boolean handRateSelected;
    EditText handRateInput;
    private GuestNetContract.GuestNetPresente presente;
    private Dialog mWiFiRebootWaiting;
    /**
     * Device-reported SSID prefixes, kept out of the edit fields and prepended again on save; an
     * empty string means no prefix.
     */
    private String m24gPrefix = "", m5gPrefix = "", ssid24G = "", ssid5G = "";
    /**
     * Time option labels in dialog order: every option except the first, followed by the first
     * option in last place.
     */
    private ArrayList<String> timeArr;
    GuestAdapter limitTimeAdapter, limitSpeedAdapter;

    @Override
    protected void init2() {

    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first. While no guest info has been loaded, neither limit dialog
        // opens.
        Protocal0503Parser info = presente.getGUestInfo();
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (info == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.id_guest_net_limit_time:
                int p = 0;
                if (info.getLimitTime() == 0) {
                    p = -1;
                } else {
                    // Time rows are shifted by one from getTimeoptions because option 0 is listed
                    // last, so a limit found at option index 3 highlights row 2. A limit of 0 is
                    // passed as -1, which showLimitTimeTip maps to the last row.
                    p = info.getTimeoptions().indexOf(info.getLimitTime()) - 1;
                }
                showLimitTimeTip(p);
                break;
            case R.id.id_guest_net_limit_speed:
                int num;
                // A rate that matches an option highlights that option's row; any other rate falls
                // back to row 4.
                if (info.getRatetToptions().contains(info.getLimitRate())) {
                    num = info.getRatetToptions().indexOf(info.getLimitRate());
                } else {
                    num = 4;
                }
                showLimitSpeedTip(num);
                break;
        }
    }
    /**
     * Left empty; presente is assigned from the constructor call in onCreate instead.
     */
    @Override
    public void setPresenter(GuestNetContract.GuestNetPresente presenter) {

    }

    @Override
    public void onClick(DialogPlus dialog, View v) {
        switch (v.getId()) {
            case R.id.id_dialogplus_cancel:
                break;
            case R.id.id_dialogplus_ok:
                // Blank input counts as 0. The entered value and the device maximum are compared
                // in display units, because stored rates are display values times 128. Entering 4
                // stores 512, and a maximum of 1280 allows entries up to 10.
                int value = handRateInput.getEditableText().toString().equals("") ? 0 : Integer.valueOf(handRateInput.getEditableText().toString());
                String errTip = getString(R.string.guest_speed_control_by_hand_err_tip);
                if (!DetectedDataValidation.VerifyHandBandwidthControl(presente.getGUestInfo().getMaxLimit() / 128, value + "")) {
                    CustomToast.ShowCustomToast(String.format(errTip, presente.getGUestInfo().getMaxLimit() / 128));
                    // Returning before dismiss keeps the manual-rate dialog open so the value can
                    // be corrected.
                    return;
                } else {
                    if (presente.getGUestInfo() != null) {
                        presente.setGUestInfo(presente.getGUestInfo().setLimitRate(value * 128));
                    }
                }
                String speedString = value == 0 ? getString(R.string.guestnet_tip_nolimit_speed) : getString(R.string.guestnet_text_speed, value);
                limitSpeedState.setText(speedString);
                break;
            default:
                // Clicks on any other view inside the dialog leave it open.
                return;
        }
        dialog.dismiss();

    }

    private void initFragment() {
        // This runs on every onResume, so the guard keeps a single fragment added.
        if (toolBoxFragment != null)
            return;
        toolBoxFragment = new ToolBoxUpFragment();
        toolBoxFragment.setTitle(getString(R.string.guestnet_headertitle_guestnet)).setSave(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prefixes are attached again here because the edit fields hold only the part
                // after them; the switch state is sent as 1 or 0.
                presente.saveGUestSetting(guestSwitch.isChecked() ? 1 : 0, m24gPrefix + m24Gssid.getText().toString(), m5gPrefix + m5Gssid.getText().toString(), mPassword.getText().toString());
            }
        }).setUpIcon(R.mipmap.guest_net_icon).setUpTips(getString(R.string.guestnet_content_guesttip));
        getSupportFragmentManager().beginTransaction().add(R.id.id_toolbox_up_contain, toolBoxFragment, "guest").commitAllowingStateLoss();
    }

    @Override
    public void ErrorHandle(int type) {
        hideLoadingDialog();
        // Only type 0 disables the switch, but the loading dialog is hidden for every type.
        if (type == 0) {
            if (guestSwitch != null) {
                guestSwitch.setEnabled(false);
            }
        }
    }

    @Override
    public void finishActivity() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        finish();
    }

    @Override
    public void hideSaveingDialog() {
        this.hideSaveDialog();
    }

    @Override
    public void hideWifiRebootDialog() {
        // Dismiss is skipped when the dialog is already hidden or the activity is finishing.
        if (mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing() && !isFinishing()) {
            mWiFiRebootWaiting.dismiss();
        }
    }

    @Override
    public void initGuestNetInfo(Protocal0503Parser params) {
        hideLoadingDialog();
        if (guestSwitch == null || params == null) {
            return;
        }
        guestSwitch.setEnabled(true);
        toolBoxFragment.setSaveButtonEnable(true);
        // Re-enables saving and replaces any touch listener set by showForbidGuestNet with one
        // that returns false, so taps toggle the switch normally again.
        guestSwitch.setOnTouchListener((v, event) -> false);
        m24gPrefix = params.getPrefix(true);
        m5gPrefix = params.getPrefix(false);
        // The switch state follows the 2.4G enable flag alone.
        guestSwitch.setChecked(1 == params.getEnable(true));

        mSettingContatin.setVisibility(guestSwitch.isChecked() ? View.VISIBLE : View.GONE);
        this.ssid24G = params.getSsid(true);
        if ("".equals(m24gPrefix)) {
            m24Gssid.setHint(R.string.hint_name);
            m24Gssid.setText(ssid24G);
        } else {
            tv24gPrefix.setText(m24gPrefix);
            // The field shows only the SSID after the prefix: with a 3-character prefix and an
            // 8-character SSID, the last 5 characters are edited. substring requires the SSID to
            // be at least as long as the prefix.
            m24Gssid.setText(ssid24G.substring(m24gPrefix.length()));
        }

        this.ssid5G = params.getSsid(false);
        if ("".equals(m5gPrefix)) {
            m5Gssid.setHint(R.string.hint_name);
            m5Gssid.setText(ssid5G);
        } else {
            tv5gPrefix.setText(m5gPrefix);
            m5Gssid.setText(ssid5G.substring(m5gPrefix.length()));
        }

        // The password field is filled only when a 2.4G SSID is present.
        if (!params.getSsid(true).equals("")) {
            mPassword.setText(params.getPasswd(true));
        }

        // 0 and -1 both read as no limit. Otherwise the stored time is divided by 60 for the hour
        // count, so 180 shows 3, and the rate is divided by 128, so 512 shows 4.
        String limitTimetext = params.getLimitTime() == 0 || params.getLimitTime() == -1 ? getString(R.string.guestnet_tip_nolimit) : getString(R.string.guestnet_text_hour, params.getLimitTime() / 60);
        limitTimeState.setText(limitTimetext);
        String speedString = params.getLimitRate() == 0 || params.getLimitRate() == -1 ? getString(R.string.guestnet_tip_nolimit_speed) : getString(R.string.guestnet_text_speed, params.getLimitRate() / 128);
        limitSpeedState.setText(speedString);
        // With no rate options, both limit rows are hidden and neither limit dialog can be opened.
        if (params.getRatetToptions().size() == 0) {
            limitTimeItem.setVisibility(View.GONE);
            limitSpeedItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_guest_net);
        ButterKnife.bind(this);
        // Created once here; showWifiRebootDialog and hideWifiRebootDialog only toggle its
        // visibility.
        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(this, getString(R.string.wifi_rebooting_wait));
        limitSpeedItem.setOnClickListener(this);
        limitTimeItem.setOnClickListener(this);
        presente = new GuestNetPresente(this);
        // Toggling only shows or hides the settings; nothing reaches the device until save.
        guestSwitch.setOnCheckedChangeListener((view, isOpen) -> mSettingContatin.setVisibility(isOpen ? View.VISIBLE : View.GONE));

    }

    @Override
    protected void onResume() {
        // Every resume reloads the guest settings behind a loading dialog that the presenter's
        // callbacks hide.
        showLoadingDialog();
        presente.start();
        initFragment();
        super.onResume();

    }


    @Override
    public void showForbidGuestNet() {
        hideLoadingDialog();
        // Forces the switch off and disables saving. Every touch on the switch is then consumed
        // with a toast until initGuestNetInfo installs a pass-through listener.
        guestSwitch.setChecked(false);
        mSettingContatin.setVisibility(View.GONE);
        toolBoxFragment.setSaveButtonEnable(false);
        guestSwitch.setOnTouchListener((View v, MotionEvent event) -> {
            CustomToast.ShowCustomToast(R.string.guestnet_tip_mainnet_isclose);
            return true;
        });
    }

    @Override
    public void showLimitSpeedTip(int p) {
        if (limitSpeedDialog == null) {
            // Row labels come from a string array resource, while the position checks below use
            // the device's rate option count.
            limitSpeedAdapter = new GuestAdapter(new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.guest_limit_net))), this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            TextView textView = view.findViewById(R.id.dialog_tv_header);
            textView.setText(R.string.guest_net_share_speed);
            limitSpeedDialog = DialogPlus.newDialog(context)
                    .setHeader(view)
                    .setAdapter(limitSpeedAdapter)
                    .setOnItemClickListener((dialog2, item, view2, position) -> {
                        if (position >= 0) {
                            limitSpeedAdapter.setSelectPosition(position);
                            if (position < presente.getGUestInfo().getRatetToptions().size() - 1) {
                                // Every row except the last sets a preset rate of (int)
                                // 2^(position-1) times 256. Row 0 gives 0, because 0.5 truncates
                                // to 0, and displays as no limit. Rows 1 and 2 give 256 and 512,
                                // shown as 2 and 4. The last row opens manual entry instead.
                                presente.setGUestInfo(presente.getGUestInfo().setLimitRate((int) Math.pow(2, position - 1) * 256));
                            } else {
                                showHandLimitRate();
                                handRateSelected = true;
                            }
                            if (limitSpeedDialog != null && limitSpeedDialog.isShowing()) {
                                limitSpeedDialog.dismiss();
                            }
                        }
                    })
                    .setOnDismissListener(dialog12 -> {
                        Protocal0503Parser parse = presente.getGUestInfo();
                        // After the manual row has been chosen, the manual-rate dialog is shown
                        // and the flag cleared. The label is left for that dialog's OK handler to
                        // update.
                        if (limitSpeedAdapter.getSelectPosition() == presente.getGUestInfo().getRatetToptions().size() - 1 && handRateSelected) {
                            showHandLimitRate();
                            handRateSelected = false;
                            return;
                        }
                        // On any other dismiss, including one without a choice, the label is
                        // rebuilt from the stored rate.
                        String speedString = parse.getLimitRate() == 0 || parse.getLimitRate() == -1 ? getString(R.string.guestnet_tip_nolimit_speed) : getString(R.string.guestnet_text_speed, parse.getLimitRate() / 128);
                        limitSpeedState.setText(speedString);
                    })
                    .create();
        }
        // The highlight is reset on every show, including when a dialog built earlier is reused.
        limitSpeedAdapter.setSelectPosition(p);
        limitSpeedDialog.show();
    }

    @Override
    public void showLimitTimeTip(int p) {

        if (limitTimeDialog == null) {
            Protocal0503Parser parse = presente.getGUestInfo();
            ArrayList<Integer> option = parse.getTimeoptions();
            timeArr = new ArrayList<>();
            // Labels are arranged so that option 0 ends up last: for options [a, b, c] the list
            // grows as [A], then [B, A], then [B, C, A].
            for (int i = 0; i < option.size(); i++) {
                if (i == 0) {
                    timeArr.add(secToString(option.get(i)));
                } else {
                    timeArr.add(i - 1, secToString(option.get(i)));
                }
            }
            limitTimeAdapter = new GuestAdapter(timeArr, this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
            TextView textView = view.findViewById(R.id.dialog_tv_header);
            textView.setText(R.string.limit_time_tip_header);
            limitTimeDialog = DialogPlus.newDialog(context)
                    .setAdapter(limitTimeAdapter)
                    .setHeader(view)
                    .setOnItemClickListener((dialog1, item, view1, position) -> {
                        if (position >= 0) {
                            limitTimeAdapter.setSelectPosition(position);
                            // The last row is option 0 and stores 0; any other row maps back to
                            // option position + 1.
                            if (position == timeArr.size() - 1) {
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(0));
                            } else {
                                presente.setGUestInfo(presente.getGUestInfo().setLimitTime(presente.getGUestInfo().getTimeoptions().get(position + 1)));
                            }
                            if (limitTimeDialog != null && limitTimeDialog.isShowing()) {
                                limitTimeDialog.dismiss();
                            }
                        }
                    }).setOnDismissListener(dialog -> {
                        Protocal0503Parser parse1 = presente.getGUestInfo();
                        // The label is refreshed from the stored value on every dismiss, whether
                        // or not a row was picked.
                        String text = parse1.getLimitTime() == 0 || parse1.getLimitTime() == -1 ? getString(R.string.guestnet_tip_nolimit) : getString(R.string.guestnet_text_hour, parse1.getLimitTime() / 60);
                        limitTimeState.setText(text);
                    })
                    .create();
        }
        // -1 (no limit) highlights the last row, which is where option 0 was placed.
        if (p == -1) {
            limitTimeAdapter.setSelectPosition(timeArr.size() - 1);
        } else {
            limitTimeAdapter.setSelectPosition(p);
        }
        limitTimeDialog.show();
    }

    private String secToString(int sec) {
        // Values under 1 read as always valid. Otherwise the value is divided by 60 for the hour
        // count, so 1 to 59 show 0 and 150 shows 2.
        if (sec < 1) {
            return getString(R.string.mesh_guest_always_validity);
        }
        int hours = sec / 60;
        if (sec < 60) {
            hours = 0;
        }
        return getString(R.string.mesh_guest_hour, hours);
    }

    @Override
    public void toNextActivity(Class targetActivity) {
    }

    private void showHandLimitRate() {
        // Built once. Its button clicks go to onClick(DialogPlus, View), and the keyboard is
        // hidden whenever it closes.
        if (handRateDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.new_layout_guest_hand_qos_dialogplus, null, false);
            handRateInput = view.findViewById(R.id.id_dialogplus_hand_limit_guest_net);
            handRateDialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(this)
                    .setMargin(Utils.dip2px(context, 38), 0, Utils.dip2px(context, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            View view = getCurrentFocus();
                            if (view != null) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                    })
                    .create();
        }
        handRateDialog.show();
        // The input is cleared on each show so that a previous entry is not reused.
        handRateInput.setText("");
    }


    @Override
    public void showSaveingDialog() {
        this.showSaveDialog();
    }

    @Override
    public void showWifiRebootDialog() {
        // Shown only when it is not already visible and the activity is not finishing.
        if (mWiFiRebootWaiting != null && !mWiFiRebootWaiting.isShowing() && !isFinishing()) {
            mWiFiRebootWaiting.show();
        }
    }


}
