/*
 * Lets the user change the router admin password. The three password fields are read on save and
 * handed to AdminPasswordPresenter, which validates them, sends the request and calls back into
 * showSaveingDialog, dismissSaveDialog, ErrorHandle and toNextActivity. The current-password row
 * is shown only when app.getPwdIsNone() is 0, and the same value tells the presenter whether to
 * require that field. The presenter is created in init2 and used from onClick, so it must exist
 * before any click arrives.
 */
package com.pelretra.pelretraRouter.activity.Anew.AdminPassword;

import android.app.Dialog;
import android.app.Service;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;
import com.pelretra.pelretraRouter.view.DisplayPasswordEditText;
import com.pelretra.pelretraRouter.view.MyTextWatcher;

public class AdminPasswordActivity
        extends BaseActivity<AdminPasswordContract.Presenter>
        implements AdminPasswordContract.View, View.OnClickListener {

    @BindView(R.id.tv_save)
    TextView saveBtn;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.admin_password_curr_pwd_layout)
    LinearLayout currPwdLayout;
    @BindView(R.id.admin_password_edit_curr_pwd)
    DisplayPasswordEditText currPwdEt;
    @BindView(R.id.admin_password_edit_new_pwd)
    DisplayPasswordEditText newPwdEt;
    @BindView(R.id.admin_password_edit_cfm_pwd)
    DisplayPasswordEditText cfmPwdEt;

    private Dialog mSavingDialog;

    @Override
    protected void init2() {
        // The presenter field is set here rather than through setPresenter, whose body is empty.
        presenter = new AdminPasswordPresenter(this);
    }

    @Override
    public void setPresenter(AdminPasswordContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_password);
        // Must come after setContentView, because binding looks up the views by id in the layout
        // just inflated; initView then relies on every bound field being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        headerTitle.setText(R.string.managepassword_headertitle_modifypassword);
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        // 0：已设置密码，需要输入当前密码；1：未设置密码
        switch (app.getPwdIsNone()) {
            case 0:
                currPwdLayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                currPwdLayout.setVisibility(View.GONE);
                break;
        }
        // Each field gets the default typeface and its own MyTextWatcher, which is attached to
        // that same field.
        currPwdEt.setTypeface(Typeface.DEFAULT);
        currPwdEt.addTextChangedListener(new MyTextWatcher(currPwdEt));
        newPwdEt.setTypeface(Typeface.DEFAULT);
        newPwdEt.addTextChangedListener(new MyTextWatcher(newPwdEt));
        cfmPwdEt.setTypeface(Typeface.DEFAULT);
        cfmPwdEt.addTextChangedListener(new MyTextWatcher(cfmPwdEt));
    }

    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        // getCurrentFocus returns null when nothing in the window has focus, so the keyboard is
        // hidden only when there is a focused view whose window token can be passed to
        // hideSoftInputFromWindow.
        if(view != null){
            InputMethodManager inputMethodManager =
                    (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // A stored 1 gives true, so the presenter skips the current-password check, and 0
                // gives false. Any other nonzero value also counts as no password, although
                // initView then leaves the row's visibility as the layout set it.
                boolean pwdIsNone = app.getPwdIsNone() != 0;
                // All three strings are read even when the current-password row is hidden; in that
                // case the hidden field's text is still sent as currPwd.
                presenter.modifyRouterPwd(
                        pwdIsNone,
                        currPwdEt.getEditableText().toString(),
                        newPwdEt.getEditableText().toString(),
                        cfmPwdEt.getEditableText().toString()
                );
                break;
        }
    }

    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void dismissSaveDialog() {
        hideSaveDialog();
    }

    @Override
    public void ErrorHandle(int resp_code) {
        // 公共响应码由ErrorHandle统一处理
        if (!ErrorHandle.handleRespCode(this, resp_code)) {
            switch (resp_code) {
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(context);
                    break;
            }
        }
    }

    @Override
    public void toNextActivity(Class clazz) {
        // The class argument is ignored, so a successful save just closes this screen and returns
        // to the previous one in the back stack.
        finish();
    }


}
