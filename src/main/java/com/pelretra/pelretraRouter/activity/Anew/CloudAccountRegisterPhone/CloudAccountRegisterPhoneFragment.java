/*
 * Drives the phone registration form: mobile number, password and SMS code, with the sign button
 * enabled only while all three hold valid input. The send-code button goes to presenter.getVaCode,
 * and the presenter can open the image-captcha dialog; a correct captcha leads to
 * presenter.requestVaCode. When requestVaCodeSuccess runs, the send button is locked behind a
 * 120-second countdown. The sign button calls registerAccount, and the presenter then uses the
 * loading dialog, the success popup and toNextActivityAndFinish. initImageVerifyDialog must run
 * before showImageVerifyDialog, and onActivityCreated must run before the loading-dialog methods
 * do anything.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterPhone;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseFragment;
import com.pelretra.pelretraRouter.util.Code;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CleanableEditText;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.LoadingDialog;
import com.pelretra.pelretraRouter.view.MeshEditTextWatcher;
import com.pelretra.pelretraRouter.view.dialog.CustomDialog;

import java.lang.reflect.Field;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterPhoneFragment extends BaseFragment implements CloudAccountRegisterPhoneContract.View, View.OnClickListener {
    /**
     * Countdown length in seconds; at one tick per 1000 ms the send button stays locked for 120
     * ticks.
     */
    private static final int TIME_TO_WAIT = 120;
    /**
     * The message "what" value that mUpdateCountDownHandler acts on.
     */
    private static final int COUNTDOWN_OBTAIN_CODE = 0;
    @BindView(R.id.cloud_account_register_et_mobile)
    CleanableEditText mobileEt;
    @BindView(R.id.cloud_account_register_et_password)
    DisplayPasswordEditText passwordEt;
    @BindView(R.id.cloud_account_register_et_va_code)
    EditText vaCodeEt;
    @BindView(R.id.cloud_account_register_btn_send_code)
    Button sendCodeBtn;
    @BindView(R.id.cloud_account_register_btn_sign)
    Button signBtn;
    @BindView(R.id.cloud_account_register_tv_login)
    TextView loginTv;
    private CloudAccountRegisterPhoneContract.Presenter presenter;
    private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Seconds left before a new code may be requested; it is decremented before display and reset
     * to TIME_TO_WAIT when it reaches zero or the timer fails.
     */
    private int mObtainAgainWaitTime = TIME_TO_WAIT;
    private CustomDialog imageVerifyDlg;
    private boolean isNeedUnregisterReceiver = false;
    private Dialog mLoginDialog;
    private Dialog mRegisterDialog;
    private String mUserAgree = "";

    @Override
    public void setPresenter(CloudAccountRegisterPhoneContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The presenter reference is not kept here; the presenter field is filled only through
     * setPresenter.
     */
    public CloudAccountRegisterPhoneFragment() {
        new CloudAccountRegisterPhonePresenter(this);
    }

    /**
     * Called from each text watcher. For example, password "abc123" (6 chars) with a non-empty
     * mobile and code enables the button; "abc12" disables it.
     */
    private void isBtnEnable() {
        if (passwordEt.getText().toString().length() >= 6 && !TextUtils.isEmpty(mobileEt.getText().toString()) && !TextUtils.isEmpty(vaCodeEt.getText().toString())) {
            signBtn.setEnabled(true);
        } else {
            signBtn.setEnabled(false);
        }
    }

    /**
     * Passes the code to ErrorHandle and ignores whether it was handled, so unhandled codes show
     * nothing.
     */
    @Override
    public void ErrorHandle(int code) {
        if (getActivity()!=null){
            ErrorHandle.handleRespCode(getActivity(),code);
        }
    }

    @Override
    public void Errorhand(int code) {
        if (getActivity()!=null){
                if (!ErrorHandle.handleRespCode(getActivity(), code)) {
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_register_failed);
                }
        }

    }

    /**
     * Switches the popup currently shown by PopUtil to the logging-in text after a 1300 ms delay.
     */
    @Override
    public void changeDialogContent() {
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Runs 1.3 s later on the main thread; by then the fragment may be
                        // detached, so getActivity() is null-checked here.
                        if (getActivity() != null && !getActivity().isFinishing())
                            PopUtil.changPopContent(true,R.string.recover_loging);
                    }
                });

    }

    /**
     * Does nothing if onActivityCreated has not created the dialog yet, or if the dialog is
     * already hidden.
     */
    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog!=null){
            if (mLoginDialog.isShowing()) {
                if (!getActivity().isFinishing()){
                    mLoginDialog.dismiss();
                }
            }
        }
    }

    /**
     * Hides the PopUtil popup, but only while the fragment is attached and the activity is not
     * finishing.
     */
    @Override
    public void dissmissDialog() {
        if (getActivity()!=null){
            if (!getActivity().isFinishing()){
                PopUtil.hideSavePop();
            }
        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_cloud_account_register_phone;
    }

    /**
     * Builds the captcha dialog once; its image comes from the Code singleton, and the refresh
     * button loads a new bitmap from the same source.
     */
    @Override
    public void initImageVerifyDialog() {
        // Order matters: cancel is the negative button and ok is the positive one.
        final int[] buttonTexts = new int[]{R.string.cancel, R.string.ok};
        View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_get_code_confirm_dialog, null);
        final Button refreshBtn = (Button) dialogView.findViewById(R.id.refresh_auth_code);
        final ImageView imageView = (ImageView) dialogView.findViewById(R.id.auth_code_image);
        final CleanableEditText editText = (CleanableEditText) dialogView.findViewById(R.id.edit_auth_code);
        imageView.setImageBitmap(Code.getInstance().getBitmap());
        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.setImageBitmap(Code.getInstance().getBitmap());
            }
        });
        imageVerifyDlg = new CustomDialog(activity, R.string.cloud_account_register_by_num_btn_obtain_verif_code, dialogView, buttonTexts);
        imageVerifyDlg.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // Sets the dialog superclass's private mShowing flag back to true so the
                    // dismiss() below really closes the dialog; if reflection fails, the trace is
                    // printed and dismiss still runs.
                    Field field = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    field.set(dialogInterface, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialogInterface.dismiss();
            }
        });
        imageVerifyDlg.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The typed text is lowercased before the comparison, so typing "AB3k" matches a
                // stored "ab3k".
                if (Code.getInstance().getCode().equals(editText.getText().toString().toLowerCase())) {

                    // The mobile text goes to the presenter as typed here, unlike onClick, which
                    // lowercases it for getVaCode.
                    presenter.requestVaCode(mobileEt.getEditableText().toString());
                    try {
                        Field field = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                        field.setAccessible(true);
                        field.set(dialogInterface, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialogInterface.dismiss();


                } else {
                    // Both failure branches keep the dialog open and differ only in the toast: an
                    // empty field or a wrong code.
                    if (TextUtils.isEmpty(editText.getText())) {

                        try {
                            // Setting mShowing to false makes Dialog treat itself as already
                            // closed, so a dismissal triggered by the button click skips it and
                            // the user can retry.
                            Field field = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // 将mShowing变量设置为false，表示对话框已打开
                            field.set(dialogInterface, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_cant_empty);
                    } else {
                        try {
                            Field field = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // 将mShowing变量设置为false，表示对话框已打开
                            field.set(dialogInterface, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_error);

                    }

                }
            }
        });
        // Back-press or outside-touch cancel restores mShowing before dismissing, so a dialog left
        // "not showing" by a wrong entry still closes.
        imageVerifyDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                try {
                    Field field = dialogInterface.getClass().getSuperclass().getDeclaredField("mShowing");
                    field.setAccessible(true);
                    field.set(dialogInterface, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Wires the listeners and decorates the views; the bound view fields must already be set when
     * this runs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        sendCodeBtn.setOnClickListener(this);
        signBtn.setOnClickListener(this);
        loginTv.setOnClickListener(this);
        // Resets the font so the password field matches the other fields instead of using the font
        // a password input may set.
        passwordEt.setTypeface(Typeface.DEFAULT);
        mUserAgree = getActivity().getResources().getString(R.string.recover_user_aggre);
        String mUserAgreeColorText = getActivity().getResources().getString(R.string.recover_user_aggre_color_text);
        SpannableString ss = new SpannableString(mUserAgree);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4A90E2")), mUserAgree.indexOf(mUserAgreeColorText), mUserAgree.indexOf(mUserAgreeColorText) + mUserAgreeColorText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTv.setText(ss);
        //不允许密码输入中文
        passwordEt.setFilters(new InputFilter[]{chineseFilter});

        // Each watcher's callback re-checks whether the sign button may be enabled.
        passwordEt.addTextChangedListener(new MeshEditTextWatcher(passwordEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        mobileEt.addTextChangedListener(new MeshEditTextWatcher(mobileEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));

        vaCodeEt.addTextChangedListener(new MeshEditTextWatcher(vaCodeEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        // Created once here, which is why the show and dismiss methods check for null.
        mLoginDialog = LoadingDialog.CreateLoadingDialog(activity, getString(R.string.cloud_account_login_tip_loading));

    }

    /**
     * Returning "" discards the whole insertion when Utils.isChinese reports true for it;
     * returning null keeps the input unchanged.
     */
    InputFilter chineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString())) {
                return "";
            }
            return null;
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cloud_account_register_btn_send_code:
                // Only asks the presenter; the captcha dialog and the SMS request follow from the
                // presenter's calls back into this view.
                presenter.getVaCode(mobileEt.getEditableText().toString().toLowerCase());

                break;
            case R.id.cloud_account_register_btn_sign:

                // The mobile is trimmed and lowercased; the password and code are sent exactly as
                // typed.
                presenter.registerAccount(mobileEt.getEditableText().toString().trim().toLowerCase(), passwordEt.getEditableText().toString(), vaCodeEt.getEditableText().toString());
                break;
            case R.id.cloud_account_register_tv_login:
                // Opens the user-agreement page in a browser; if no app can handle the view
                // intent, a toast is shown instead of crashing.
                try {
                    Intent toNetWebIntent = new Intent("android.intent.action.VIEW");
                    toNetWebIntent.setData(Uri.parse("http://api1.cloud.example/userProtocal.html"));
                    toNetWebIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(toNetWebIntent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
        }
    }

    /**
     * Locks the send button and starts a once-per-second countdown on it; it returns early if the
     * views are already unbound.
     */
    @Override
    public void requestVaCodeSuccess() {
        IntentFilter smsFilter = new IntentFilter();
        smsFilter.addAction(SMS_RECEIVED_ACTION);
        isNeedUnregisterReceiver = true;
        if (sendCodeBtn == null) return;
        sendCodeBtn.setEnabled(false);
        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The pre-decrement means the first tick shows 119, not 120; the tick that
                    // shows 0 re-enables the button and restores its label.
                    sendCodeBtn.setText(getString(R.string.cloud_account_register_by_num_tip_obtain_verif_code_wait, --mObtainAgainWaitTime));
                    if (mObtainAgainWaitTime <= 0) {
                        subscription.unsubscribe();
                        sendCodeBtn.setEnabled(true);
                        sendCodeBtn.setText(R.string.cloud_account_register_by_num_btn_obtain_verif_code);
                        mObtainAgainWaitTime = TIME_TO_WAIT;
                    }
                }, throwable -> {
                    LogUtil.e("throwable", "throwable+有异常");
                    if (null != sendCodeBtn) {
                        sendCodeBtn.setEnabled(true);
                        sendCodeBtn.setText(R.string.cloud_account_register_by_num_btn_obtain_verif_code);
                    }
                        mObtainAgainWaitTime = TIME_TO_WAIT;
                });

    }

    /**
     * The running countdown; it is unsubscribed when it reaches zero or when leaving through
     * toNextActivity.
     */
    public Subscription subscription;


    public void setSendCodeBtnEnable(boolean isEnable) {
        if (sendCodeBtn != null) {
            sendCodeBtn.setEnabled(isEnable);
        }
    }

    /**
     * A later text change runs isBtnEnable and can override this value.
     */
    public void setSignBtnEnable(boolean isEnable) {
        signBtn.setEnabled(isEnable);
    }

    /**
     * imageVerifyDlg is created only in initImageVerifyDialog, which must have run first.
     */
    public void showImageVerifyDialog() {
        imageVerifyDlg.show();
    }

    /**
     * Shows the dialog only once, even if called again while it is already visible.
     */
    public void showLoadingDialog() {
        if (mLoginDialog != null) {
            if (!mLoginDialog.isShowing()) {
                if (!getActivity().isFinishing()){
                    mLoginDialog.show();
                }
            }
        }
    }

    public void showRegisterDialog() {
        // Delayed 0.5 s before showing the success popup, presumably to let the loading dialog
        // close first; the activity is null-checked when the callback runs.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (getActivity() != null && !getActivity().isFinishing()){
                            PopUtil.showSavePop(activity, getActivity().getWindow().getDecorView(), R.string.recover_register_success);
                        }



                    }
                });
    }

    /**
     * Stops the countdown and hides the popup first, so neither touches this screen after the
     * switch starts.
     */
    public void toNextActivity(Class clazz) {
        if (subscription!=null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        if (getActivity() != null && !getActivity().isFinishing()){
            PopUtil.hideSavePop();
        }
        // After 1200 ms, starts the given activity and finishes the host; it bails out if the
        // fragment has been detached by then.
        Observable.timer(1200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        if (getActivity() == null) return;
                        startActivity(new Intent(getActivity(), clazz));
                        getActivity().finish();
                    }
                });
    }

    public void toNextActivityAndFinish(Class clazz) {
        toNextActivity(clazz);
    }

    /**
     * Handles COUNTDOWN_OBTAIN_CODE messages whose obj is the TimerTask sending them; at zero it
     * cancels that task and unlocks the button.
     */
    private Handler mUpdateCountDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNTDOWN_OBTAIN_CODE:
                    if (!getActivity().isFinishing()){
                        sendCodeBtn.setText(getString(R.string.cloud_account_register_by_num_tip_obtain_verif_code_wait, --mObtainAgainWaitTime));
                    }
                    if (mObtainAgainWaitTime <= 0) {
                        sendCodeBtn.setText(R.string.cloud_account_register_by_num_btn_obtain_verif_code);
                        TimerTask task = (TimerTask) msg.obj;
                        task.cancel();
                        sendCodeBtn.setEnabled(true);
                        mObtainAgainWaitTime = TIME_TO_WAIT;
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
