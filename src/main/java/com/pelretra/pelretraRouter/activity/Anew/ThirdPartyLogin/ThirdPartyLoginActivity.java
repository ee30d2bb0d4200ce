/*
 * Screen with two third-party login buttons that hands each tap to its presenter. onCreate
 * inflates the layout, binds the two Button fields through ButterKnife and then makes this
 * activity their click listener. onClick maps the tapped view id to QQlogin or sinaWeiboLogin.
 * init2 builds the presenter with this activity as its view, and showThirdPartyLoginInfo shows the
 * text it is given as a toast.
 */
package com.pelretra.pelretraRouter.activity.Anew.ThirdPartyLogin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.view.CustomToast;

public class ThirdPartyLoginActivity extends BaseActivity<ThirdPartyLoginContract.ThirdPartyLoginPresenter> implements ThirdPartyLoginContract.ThirdPartyLoginView ,View.OnClickListener{


    @Override
    protected void init2() {
        // onClick dereferences presenter, so this assignment must happen before either button can
        // be tapped.
        presenter=new ThirdPartyLoginPresenter(this);
    }

    @Override
    public void showThirdPartyLoginInfo(String ThirdPartyLoginInfo) {
        CustomToast.ShowCustomToast(ThirdPartyLoginInfo);
    }

    @Override
    public void ErrorHandle(int errorId) {

    }


    @BindView(R.id.id_qq_login)
    Button mQQLoginBtn;
    @BindView(R.id.id_weibo_login)
    Button idWeiboLogin;
    private void setListener()
    {
        mQQLoginBtn.setOnClickListener(this);
        idWeiboLogin.setOnClickListener(this);

    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    @Override
    public void setPresenter(ThirdPartyLoginContract.ThirdPartyLoginPresenter presenter) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.id_qq_login:
                presenter.QQlogin();
                break;
            case R.id.id_weibo_login:
                presenter.sinaWeiboLogin();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_login);
        // Binding searches the window's views, so it must follow setContentView; setListener uses
        // the bound fields, so it must come after this call.
        ButterKnife.bind(this);
        setListener();
    }
 }
