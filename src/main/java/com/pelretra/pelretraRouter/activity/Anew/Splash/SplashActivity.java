/*
 * Launch screen activity. onCreate starts the network observer, shows the splash layout, starts
 * ConnectionService and resets the app's basic router info to an empty parser. onResume marks the
 * update-info and time-zone preference flags as "true". The SplashPresenter chooses the next
 * screen and calls back into toNextActivity, which opens that screen and finishes this one. It
 * also calls showUpdateInfo when a newer app version exists, and dismissing that dialog resumes
 * the presenter's routing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.service.ConnectionService;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.MacSharedPreferences;
import com.pelretra.pelretraRouter.util.RegisterManager;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;

/**
 * 应用入口页面
 */

public class SplashActivity extends BaseActivity<SplashContract.Presenter> implements SplashContract.View {

    @Override
    protected void init2() {

        // setPresenter below does nothing, so this is where the presenter field gets its value in
        // this class.
        presenter = new SplashPresenter(this);

    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {

    }

    @Override
    public void toNextActivity(Class nextClass) {

        // finish() ends the splash activity right after the target starts, so Back from the next
        // screen does not return here.
        Intent intent = new Intent(this, nextClass);
        startActivity(intent);
        Log.v("time1234", "ToMAINActivity");
        finish();
    }

    @Override
    public void toNextActivity(Class nextClass, int isNoConnect) {

        Intent intent = new Intent(this, nextClass);
        // The presenter passes 1 when there is no network or no local router, and 2 when more than
        // one local router answered.
        intent.putExtra("isNoconnect", isNoConnect);
        startActivity(intent);
        Log.v("time1234", "ToMAINActivity");
        finish();
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public String getToken() {
        // Uses the activity context to read the stored login token.
        return RegisterManager.getToken(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        NetWorkUtils.getInstence().initNetWorkObserver();
        setContentView(R.layout.activity_spalsh);
        startService(new Intent(this, ConnectionService.class));
        // Clears any earlier router basic info before the presenter fetches new data.
        app.setBasicInfo(new Protocal0100Parser());
        SharedPreferencesUtils.saveSharedPrefrences("updateBtn", "status", "true");

    }

    @Override
    protected void onResume() {
        LogUtil.e("MacSharedPreferences1", "MacSharedPreferences1");
        MacSharedPreferences macSharedPreferences = new MacSharedPreferences();
        LogUtil.e("MacSharedPreferences2", "MacSharedPreferences2");
        // These flags are rewritten to "true" on every resume, before super.onResume runs.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.REQUEST_UPDATE_INFO_DIR, CommonKeyValue.REQUEST_UPDATE_INFO, "true");
        SharedPreferencesUtils.saveSharedPrefrences("isSetTimeZone", "isSetTimeZone", "true");
        super.onResume();

    }


    @Override
    public void showUpdateInfo(CmdAppNewVerAResult result) {
        // The positive button does nothing here. Cancel and negative both call
        // autoLoginCloud(false), which leads to the same local-router routing as the no-update
        // path.
        CustomDialogPlus.showAppUpdateDialog(context, result, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onCancel() {
                presenter.autoLoginCloud(false);
            }

            @Override
            public void onNegativeClick() {
                presenter.autoLoginCloud(false);
            }
        });
    }


}
