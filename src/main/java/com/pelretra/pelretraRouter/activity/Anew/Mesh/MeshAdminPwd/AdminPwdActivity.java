/*
 * Lets the user change the mesh admin password, then reconnects the phone to the router's Wi-Fi.
 * initView shows the old-password row only when app.getPwdIsNone() returns 1, and isBtnEnable
 * keeps Save enabled only when the fields are long enough. A tap runs pswValidate before handing
 * the three fields to AdminPwdPresenter, which drives the pop through showSavePop and hideSavePop
 * and reports through saveSuccess or saveFailed. On success, timed steps on the main thread show a
 * reconnect pop and reconnect to the SSID saved at creation. The ReconnectListener then finishes
 * the screen or shows a Wi-Fi dialog.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshAdminPwd;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.DialogUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.util.WiFiUtil;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class AdminPwdActivity extends BaseActivity<AdminPwdPresenter> implements AdminPwdContract.adminPwdView, View.OnClickListener {

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.mesh_save_admin_pwd_btn)
    Button btnSave;
    @BindView(R.id.mesh_old_admin_pwd_rl)
    RelativeLayout rlOldAdminPwd;
    @BindView(R.id.mesh_old_admin_pwd_et)
    DisplayPasswordEditText etOldAdminPwd;
    @BindView(R.id.mesh_new_admin_pwd_et)
    DisplayPasswordEditText etNewAdminPwd;
    @BindView(R.id.mesh_confirm_admin_pwd_et)
    DisplayPasswordEditText etConfirmAdminPwd;

    /**
     * Back is honoured only while this is true. onCreate sets it, and saveFailed with -233 and
     * either reconnect outcome set it true again.
     */
    private boolean isCallback;
    private WiFiUtil mWiFi;
    private DialogPlus mBreak;
    /**
     * SSID read from app in onCreate; it is the network reconnected to after a save and the one
     * shown in the failure dialog.
     */
    private String ssid;

    @Override
    public void setPresenter(AdminPwdContract.adminPwdPresenter presenter) {
    }

    @Override
    protected void init2() {
        presenter = new AdminPwdPresenter(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }

    @Override
    public void toNextActivity(Class activityClass) {
        // Only finishes this activity; the reconnect success path relies on this to leave the
        // screen.
        finish();
    }

    private void initView() {
        LogUtil.i("meshAdmin", "sn=" + app.getLoginSn());
        LogUtil.i("meshAdmin", "meshId=" + app.getBasicInfo().mesh_id);
        int pwdIsNone = app.getPwdIsNone();
        // Only 0 and 1 are handled; any other value leaves the row as the layout declares it.
        switch (pwdIsNone) {
            case 0:
                rlOldAdminPwd.setVisibility(View.GONE);
                break;
            case 1:
                rlOldAdminPwd.setVisibility(View.VISIBLE);
                break;
        }
        tvHeaderTitle.setText(R.string.mesh_change_admin_pwd_title);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        etOldAdminPwd.setTypeface(Typeface.DEFAULT);
        etOldAdminPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        etNewAdminPwd.setTypeface(Typeface.DEFAULT);
        etNewAdminPwd.addTextChangedListener(new Utils.EditChangedListener(63));
        etConfirmAdminPwd.setTypeface(Typeface.DEFAULT);
        etConfirmAdminPwd.addTextChangedListener(new Utils.EditChangedListener(63));

    }

    @OnTextChanged(value = {R.id.mesh_new_admin_pwd_et, R.id.mesh_confirm_admin_pwd_et, R.id.mesh_old_admin_pwd_et},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        // With the old-password row visible, Save needs a non-empty old password and a confirm
        // field of at least 8 bytes; with the row hidden, that test is skipped. Either way the new
        // and confirm fields must reach 8 bytes in the platform's default UTF-8, where each
        // Chinese character counts as 3, so three are enough.
        if ((!TextUtils.isEmpty(etOldAdminPwd.getText().toString()) &&
                etConfirmAdminPwd.getText().toString().getBytes().length >= 8)
                || rlOldAdminPwd.getVisibility() == View.GONE) {
            if (!TextUtils.isEmpty(etNewAdminPwd.getText().toString()) &&
                    etNewAdminPwd.getText().toString().getBytes().length >= 8 &&
                    !TextUtils.isEmpty(etNewAdminPwd.getText().toString()) &&
                    etConfirmAdminPwd.getText().toString().getBytes().length >= 8)
                btnSave.setEnabled(true);
            else
                btnSave.setEnabled(false);
        } else {
            btnSave.setEnabled(false);
        }
    }

    @Override
    public void hideSavePop() {
        PopUtil.hideSavePop();
    }

    @Override
    public void onBackPressed() {
        LogUtil.d("meshWifi", "onBackPressed");
        // Back is blocked while the Wi-Fi reconnect is still pending
        if (!isCallback) {
            LogUtil.d("meshWifi", "请等待wifi重连完成");
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.mesh_save_admin_pwd_btn:
                LogUtil.i("meshAdmin", "click save");

                // Complexity is checked only on tap; the button state above tests lengths alone.
                if (!pswValidate(etNewAdminPwd.getText().toString()))
                    CustomToast.ShowCustomToast(R.string.mesh_admin_pwd_tip);
                else {
                    Utils.hideSofe(this);
                    // The first argument is true in the case where initView hid the old-password
                    // row.
                    presenter.setAdminPwd(app.getPwdIsNone() == 0,
                            etOldAdminPwd.getEditableText().toString(),
                            etNewAdminPwd.getEditableText().toString(),
                            etConfirmAdminPwd.getEditableText().toString());
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_admin_pwd);
        ButterKnife.bind(this);
        initView();
        isCallback = true;
        mWiFi = new WiFiUtil(context);
        // Captured once here; saveSuccess writes it back with app.setmSsid before reconnecting, so
        // the reconnect targets the network in use when the screen opened.
        ssid = app.getmSsid();
    }

    // Requires at least one lower-case letter, upper-case letter, digit and special character
    public boolean pswValidate(String strPassword) {
        // matches needs the whole string to match, hence the leading and trailing .* in each
        // pattern; the empty case is rejected first.
        if (strPassword.isEmpty()) {
            return false;
        }
        String pattern = ".*[a-z]{1,}.*";
        if (!strPassword.matches(pattern)) {
            return false;
        }
        pattern = ".*[A-Z]{1,}.*";
        if (!strPassword.matches(pattern)) {
            return false;
        }
        pattern = ".*\\d{1,}.*";
        if (!strPassword.matches(pattern)) {
            return false;
        }
        // The special set includes the space and both ASCII and full-width punctuation. Example:
        // Abcdef1! passes all four checks, abcdef1! fails the upper-case check, and Abcdefg1 fails
        // here.
        pattern = ".*[ _`~!@#$%^&*()+=|{}':;',\\\\[\\\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]{1,}.*";
        if (!strPassword.matches(pattern)) {
            return false;
        }
        return true;
    }

    @Override
    public void saveFailed(int errorCode) {
        // -233 only re-enables Back; the save pop is left as it is and no toast is shown. Every
        // other code closes the pop and shows the admin-password error.
        if (errorCode == -233) {
            isCallback = true;
        } else {
            hideSavePop();
            CustomToast.ShowCustomToast(getString(R.string.mesh_admin_pwd_error));
        }
    }

    @Override
    public void saveSuccess() {
        // The saving pop switches to the success text before the reconnect steps start.
        PopUtil.changPopContent(false, R.string.normal_pop_save_success);
        // After saving, the router restarts its Wi-Fi, so reconnect to the same SSID
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // Each timer fires after a delay, so it checks isFinishing before touching
                    // views in case the user has left.
                    if (isFinishing()) return;
                    PopUtil.reconncetPop(context, R.string.mesh_setting_wifi_reconnect);
                    // Waits five more seconds after the reconnect pop is shown before scanning and
                    // reconnecting.
                    Observable.timer(5000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(time1 -> {
                                if (isFinishing()) return;
                                // The current network id is read before scanning and is passed to
                                // reconnectWiFiAsync along with the saved SSID.
                                int oldNetId = mWiFi.getNetworkId();
                                LogUtil.d("meshWifi", "正在重连wifi...");
                                mWiFi.startScan();
                                app.setmSsid(ssid);
                                mWiFi.reconnectWiFiAsync(ssid, oldNetId, callback);
                            });
                });
    }

    @Override
    public void showSavePop() {
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
    }

    private DialogUtils.ISaveDialogCallback dialogCallback = new DialogUtils.ISaveDialogCallback() {
        @Override
        public void dialogConfirm() {
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> {
                        if (isFinishing()) return;
                        isCallback = false;
                        presenter.setAdminPwd(app.getPwdIsNone() == 0,
                                etOldAdminPwd.getEditableText().toString(),
                                etNewAdminPwd.getEditableText().toString(),
                                etConfirmAdminPwd.getEditableText().toString());
                    });
        }

        @Override
        public void dialogCancel() {
        }
    };

    private WiFiUtil.ReconnectListener callback = new WiFiUtil.ReconnectListener() {
        @Override
        public void success() {
            if (isFinishing()) return;
            isCallback = true;
            // Reports success in the pop, then finishes the screen two seconds later through
            // toNextActivity.
            PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> toNextActivity(MeshMainActivity.class));
        }

        @Override
        public void failure(int errorCode) {
            if (isFinishing()) return;
            isCallback = true;
            // Closes the pop and, a second later, shows the Wi-Fi dialog built with the saved
            // SSID.
            PopUtil.hideSavePop();
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> DialogUtils.showWiFiDialog((Activity) context, null, false, ssid, null));
        }
    };

}
