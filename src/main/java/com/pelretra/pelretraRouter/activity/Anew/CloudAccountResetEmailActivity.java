/*
 * Lets the user open a web mail site for their address and ask for the email again, with the
 * resend button disabled during a 300-tick countdown. onCreate reads the username extra, builds
 * the mail URL from its domain and starts the countdown at once. Tapping resend disables the
 * button and calls cloudVaEmailReq. Success restarts the countdown and failure enables the button
 * again. The subscription field and mResendWaitTime are shared by showCountDown, its error handler
 * and onDestroy.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CloudAccountResetEmailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.tv_save)
    TextView saveTv;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.cloud_account_reset_email_btn_to_email)
    Button toEmailBtn;
    @BindView(R.id.cloud_account_reset_email_btn_send_again)
    Button sendAgainBtn;

    String mailUrl;

    String email;

    /**
     * Reassigned by each showCountDown call; onDestroy unsubscribes whichever subscription it
     * holds last.
     */
    private Subscription subscription;//倒计时
    private Subscription excepSubscription;

    /**
     * Decremented before each display, so the first label shows 299; it is set back to 300 once it
     * reaches 0.
     */
    private int mResendWaitTime = 300;//重新发送等待时间(单位:s)

    @Override
    protected void init2() {
    }

    /**
     * Must run after ButterKnife.bind because every line here uses bound views. Resend starts
     * disabled until the first countdown ends.
     */
    private void initView() {
        backBtn.setOnClickListener(this);
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.cloud_account_reset_email_title);
        toEmailBtn.setOnClickListener(this);
        sendAgainBtn.setOnClickListener(this);
        sendAgainBtn.setEnabled(false);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_reset_email_btn_send_again:

                // Disabled before the request so repeated taps cannot send several requests. Only
                // the failure callback or a finished countdown enables it again.
                sendAgainBtn.setEnabled(false);

                String localeStr = Utils.getLanguageAndLocation();

                // Sends the address in lower case, together with the device language and location
                // string.
                requestService.cloudVaEmailReq(email.toLowerCase(), "", 3, localeStr, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        showCountDown();
                    }

                    @Override
                    public void onFailure(int respCode) {
                        // The field is null-checked because the callback may run after the view
                        // field has been cleared.
                        if (null != sendAgainBtn) {
                            sendAgainBtn.setEnabled(true);
                        }
                    }
                });
                break;
            case R.id.cloud_account_reset_email_btn_to_email:
                try {
                    // Opens mailUrl in whatever app handles the view action. If none is installed,
                    // ActivityNotFoundException is caught and a toast is shown instead.
                    Uri uri = Uri.parse(mailUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException notFoundException) {
                    CustomToast
                            .ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cloud_account_reset_email_activitity);
        ButterKnife.bind(this);
        initView();

        email = getIntent().getStringExtra("username");

        mailUrl = "http://mail." + email.split("@")[1];

        // Started here so resend stays disabled for a full countdown after the screen opens.
        showCountDown();
    }

    @Override
    protected void onDestroy() {

        // Stops the interval so no tick tries to update the button after destruction.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        super.onDestroy();
    }

    /**
     * Emits every 1000 ms on the main thread. Each tick decrements mResendWaitTime and shows it on
     * the button. At 0 the label is restored, the subscription stopped, the counter reset to 300
     * and the button enabled, so a full run takes 300 ticks, about five minutes.
     */
    public void showCountDown() {

        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            sendAgainBtn.setText(getString(R.string.resetmail_tip_resend_email_countdown, --mResendWaitTime));
            if (mResendWaitTime <= 0) {
                sendAgainBtn.setText(R.string.resetmail_btn_resend_email);
                subscription.unsubscribe();
                mResendWaitTime = 300;
                sendAgainBtn.setEnabled(true);
            }

            if (mResendWaitTime == 260) {
                LogUtil.e("aaaaa", "" + (new int[5])[6]);
            }
        }, throwable -> {
            LogUtil.e("mResendWaitTime", "" + mResendWaitTime);
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }

            showCountDown();
        });
    }
}
