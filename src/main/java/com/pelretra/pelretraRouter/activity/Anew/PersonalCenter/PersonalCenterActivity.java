/*
 * Personal center screen. onCreate sets up the header and routes every tappable row and button to
 * onClick. onClick opens the about, notification and feedback pages, clears the cache, logs out,
 * or goes to the cloud sign-in and register pages. The presenter created in init2 picks the
 * account block by calling showViewAccountLogin or showViewAccountUnLogin, and it answers the
 * cache size and delete calls used here. onResume refreshes the cache size each time the page
 * comes back to the front.
 */
package com.pelretra.pelretraRouter.activity.Anew.PersonalCenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.About.AboutActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.pelretra.pelretraRouter.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.pelretra.pelretraRouter.activity.Anew.NotificationSwitch.NotificationSwitchActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * Personal center: cloud account state (log in, register, log out), notification settings,
 * feedback, about, and the app's cache size with a clear action.
 */
public class PersonalCenterActivity extends BaseActivity<PersonalCenterContract.Presenter>
        implements PersonalCenterContract.View, View.OnClickListener {

    /**
     * Rows, buttons and account texts, used by onCreate, onClick and the two show methods once the
     * layout is set.
     */
    RelativeLayout aboutLayout;
    RelativeLayout notificationLayout;
    RelativeLayout feedbackLayout;
    RelativeLayout clearCacheLayout;
    TextView cacheSizeTv;
    Button accountLogoutBtn;
    TextView headerTitle;
    ImageButton btnBack;
    RelativeLayout loginLayout;
    RelativeLayout unLoginLayout;
    ImageView userImage;
    TextView accountTx;
    LinearLayout bottomLayout;
    Button accountLoginBtn;
    Button registerBtn;
    TextView tvSupportType;
    TextView personalCenterTxId;

    @Override
    protected void init2() {
        // The presenter is built here rather than through setPresenter, which is left empty.
        presenter = new PersonalCenterPresenter(this);
    }

    @Override
    public void setPresenter(PersonalCenterContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.personal_center_title);
        tvSupportType.setText(R.string.Personla_center_support_tip);
        // One listener serves every control; onClick tells them apart by view id.
        btnBack.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        notificationLayout.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        accountLogoutBtn.setOnClickListener(this);
        accountLoginBtn.setOnClickListener(this);
        registerBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // The presenter's start() shows the account state.
        super.onResume();
        // Measured on every resume, so the size is current after returning from any page opened
        // here.
        showCacheSize();
    }

    private void showCacheSize() {
        // The byte count from the presenter is turned into a short size text in kB or MB,
        // following the device's locale.
        cacheSizeTv.setText(Formatter.formatFileSize(this, presenter.getCacheSize(getCacheDir())));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.personal_center_about_layout:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.personal_center_notification_layout:
                startActivity(new Intent(this, NotificationSwitchActivity.class));
                break;
            case R.id.personal_center_feedback_layout:
                startActivity(new Intent(this, HelpFeedBackActivity.class));
                break;
            case R.id.personal_center_clear_cache_layout:
                // Deleting comes before showCacheSize, so the text shows what is left afterwards.
                presenter.deleteFile(getCacheDir());
                showCacheSize();
                CustomToast.ShowCustomToast(R.string.personal_center_cache_cleared);
                break;
            case R.id.personal_center_btn_logout:
                presenter.logoutCloudAccount();
                break;
            case R.id.personal_center_btn_cloud_login:
                // The sign-in screen opens this page again when it is done.
                toNextActivity(CloudAccountLoginActivity.class);
                break;
            case R.id.personal_center_btn_cloud_register:
                // Like sign-in, register leaves through toNextActivity, which finishes this page.
                toNextActivity(CloudAccountRegisterActivity.class);
                break;
        }
    }

    @Override
    public void showViewAccountLogin() {
        // The header shows the nickname when it is set, and the account otherwise; the id line
        // always shows the account. For example, with an empty nickname and account "u1", both
        // lines show "u1".
        String account = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        String nickName = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName);
        loginLayout.setVisibility(View.VISIBLE);
        unLoginLayout.setVisibility(View.GONE);
        accountLogoutBtn.setVisibility(View.VISIBLE);
        // The bottom block, which holds the login and register buttons, shows only while signed
        // out.
        bottomLayout.setVisibility(View.GONE);
        accountTx.setText(TextUtils.isEmpty(nickName) ? account : nickName);
        personalCenterTxId.setText(account);
    }

    @Override
    public void showViewAccountUnLogin() {
        // Mirrors the visibility set in showViewAccountLogin, so the two account blocks never show
        // together.
        loginLayout.setVisibility(View.GONE);
        unLoginLayout.setVisibility(View.VISIBLE);
        accountLogoutBtn.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void toNextActivity(Class cls) {
        // Finishing after the start takes this page off the back stack, so back from the next page
        // does not return here.
        startActivity(new Intent(this, cls));
        finish();
    }
}
