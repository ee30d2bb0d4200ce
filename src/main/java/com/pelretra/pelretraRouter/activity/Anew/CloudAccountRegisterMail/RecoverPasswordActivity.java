/*
 * Shows the address a verification mail went to and lets the user request that mail again. The
 * email and password arrive as intent extras from the registration screen. A tap on the confirm
 * text resends the same verification request the presenter used. A clickable part of the hint text
 * goes back to the previous screen.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountRegisterMail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.view.CustomToast;

public class RecoverPasswordActivity extends BaseActivity {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.tv_email_address)
    TextView tvEmailAddress;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_make_sure)
    TextView tvMakeSure;

    /**
     * Email and password from the "EMAIL" and "PASS" extras. Both are reused unchanged for each
     * resend.
     */
    private String mEmailAddr = "";
    private String mPass = "";
    private String mClickStr = "";
    private String mTip = "";
    /**
     * Span bounds of the clickable phrase within mTip.
     */
    private int start = 0;
    private int end = 0;
    private MyClickText myClickText;

    @Override
    protected void init2() {
    }

    /**
     * The views must already be bound, since this fills the title, address and hint. It reads the
     * extras and builds the span that calls onBackPressed when tapped.
     */
    private void initValues() {
        tvTitleName.setText(R.string.cloudregist_headertitle_newregist);
        mEmailAddr = getIntent().getStringExtra("EMAIL");
        mPass = getIntent().getStringExtra("PASS");
        tvBarMenu.setVisibility(View.GONE);
        tvEmailAddress.setText(mEmailAddr);
        mClickStr = getString(R.string.recover_register);
        mTip = getString(R.string.recover_error_address);
        myClickText = new MyClickText(context);
        myClickText.setUnderline(false);
        myClickText.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                onBackPressed();
            }
        });
        // mClickStr must occur inside mTip. For example, a phrase of length 5 found at index 12
        // gives start 12 and end 17.
        start = mTip.indexOf(mClickStr);
        end = start + mClickStr.length();
        SpannableString sp = new SpannableString(mTip);
        sp.setSpan(myClickText, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegister.setText(sp);
        // LinkMovementMethod routes taps on the text to its clickable spans.
        tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        //点击文本时不显示高亮背景色
        tvRegister.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Resends the verification request with the stored credentials. Success shows a confirmation
     * toast, and failure shows nothing.
     */
    private void registerAccount(String accountStr, String passwordStr) {
        String lan = Utils.getLanguageAndLocation();
        LogUtil.e("系统语言：", lan);
        requestService.cloudVaEmailReq(accountStr, Utils.encryptAccountPassword(accountStr, passwordStr), 1, lan, new ICompletionListener() {
            @Override
            public void onFailure(int resCode) {
            }

            @Override
            public void onSuccess(BaseResult result) {
                CustomToast.ShowCustomToast(R.string.recover_sure_send);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content must be set before ButterKnife.bind, and binding must come before
        // initValues, which uses the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_password);
        ButterKnife.bind(this);
        initValues();
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_make_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_make_sure:
                registerAccount(mEmailAddr, mPass);
                break;
        }
    }
}
