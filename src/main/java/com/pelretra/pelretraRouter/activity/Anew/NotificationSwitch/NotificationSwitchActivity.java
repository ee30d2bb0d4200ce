/*
 * Displays two toggles, one for notifications and one for notification time, loads their state
 * through the presenter and saves both values after each tap. onCreate binds the views, wires the
 * listeners, shows a loading dialog and asks the presenter to fetch. The presenter answers with
 * showSwitch or ErrorHandle, and both hide the dialog. A tap shows a save dialog and sends both
 * current states as 1 or 0. Changing the main toggle's checked state shows or hides the time row.
 */
package com.pelretra.pelretraRouter.activity.Anew.NotificationSwitch;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.view.CustomToast;

public class NotificationSwitchActivity extends BaseActivity<NotificationSwitchContract.Presenter>  implements NotificationSwitchContract.View, CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.tv_save)
    TextView saveTv;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.notification_btn_switch)
    ToggleButton notificationBtnSwitch;
    @BindView(R.id.notification_time_btn_switch)
    ToggleButton notificationTimeBtnSwitch;
    @BindView(R.id.notification_time_layout)
    RelativeLayout notificationTimeLayout;



    /**
     * Checked-change listeners only control visibility and click listeners trigger saves. So
     * setChecked from showSwitch updates the screen without sending a save.
     */
    private void initView(){
        backBtn.setOnClickListener(this);
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.notification_headertitle_notifacation);
        notificationBtnSwitch.setOnCheckedChangeListener(this);
        notificationTimeBtnSwitch.setOnCheckedChangeListener(this);
        notificationBtnSwitch.setOnClickListener(this);
        notificationTimeBtnSwitch.setOnClickListener(this);
    }

    @Override
    protected void init2() {
        // onCreate dereferences presenter right after binding, so this assignment must already
        // have run by then.
        presenter = new NotificationSwitchPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_switch);
        ButterKnife.bind(this);

        initView();

        // This dialog stays up until showSwitch or ErrorHandle hides it.
        showLoadingDialog();
        presenter.getNotificationSwitch();

    }

    @Override
    public void toNextActivity(Class nextActivity) {

    }

    @Override
    public void setPresenter(NotificationSwitchContract.Presenter presenter) {

    }

    @Override
    public void ErrorHandle(int errorcode) {
        // Both dialogs are hidden because the error can come from either the load or the save
        // request.
        hideLoadingDialog();
        hideSaveingDialog();
        // A false return means the shared handler did not deal with the code. For example, 4097
        // toasts the login-failure text, while any other unhandled code such as 5 toasts
        // save_failed.
        if(!ErrorHandle.handleRespCode(this, errorcode)){
            int message = R.string.save_failed;
            if(4098 == errorcode|| 4097 == errorcode){
                message =  R.string.cloud_account_login_tip_loading_failure;
            }
            CustomToast.ShowCustomToast(message);
        }
    }

    /**
     * 显示基础switch信息，如果 notificationTimeBtnSwitch不存在就跳过  异常才会发生 timeswitch不存在的情况
     * @param notificationEnable 发送通知的开关
     * @param notificationTimeEnable 通知时间的开关
     */
    @Override
    public void showSwitch(int notificationEnable, int notificationTimeEnable) {
        hideLoadingDialog();
        if(null != notificationTimeBtnSwitch) {
            // Only the value 1 counts as enabled, so 0, 2 or any other value leaves the toggle
            // unchecked.
            boolean isNotificationTimeEnable = (notificationTimeEnable == 1);
            notificationTimeBtnSwitch.setChecked(isNotificationTimeEnable);
            // This fires onCheckedChanged for the main toggle, which updates the time row's
            // visibility, but it does not fire onClick.
            notificationBtnSwitch.setChecked((notificationEnable == 1));
        }
    }

    @Override
    public void hideSaveingDialog(){
        hideSaveDialog();
    }



    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()){
            case R.id.notification_btn_switch:

                // For example, b true makes the time row VISIBLE, and b false removes it from the
                // layout with GONE.
                notificationTimeLayout.setVisibility(b?View.VISIBLE:View.GONE);
                break;
            default:break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.notification_btn_switch:
                showSaveDialog();
                // The toggle has already flipped before onClick runs, so isChecked gives the new
                // state. Both values are always sent together.
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked()?1:0,notificationTimeBtnSwitch.isChecked()?1:0);
                break;

            case R.id.notification_time_btn_switch:

                showSaveDialog();
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked()?1:0,notificationTimeBtnSwitch.isChecked()?1:0);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            default:break;
        }
    }


}
