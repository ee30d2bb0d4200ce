/*
 * Connects the notification screen to the request service inherited from BaseModel. The fetch
 * resets the shared socket, requests both flags and passes them to the view, or passes the error
 * code. The save sends both flags and then hides the view's save dialog and toasts success, or
 * passes the error code. Both network callbacks reach the screen only through mView.
 */
package com.pelretra.pelretraRouter.activity.Anew.NotificationSwitch;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.cloud.CmdNotificatonResult;
import com.pelretra.pelretraRouter.network.net.data.CloudICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * Notification Switch page
 * Presenter class
 */

public class NotificationSwitchPresenter extends BaseModel implements NotificationSwitchContract.Presenter {

    /**
     * Set once in the constructor, and every callback reports through it.
     */
    private final NotificationSwitchContract.View mView;

    public NotificationSwitchPresenter(NotificationSwitchContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getNotificationSwitch() {
        SocketManagerAssignServer.getInstance().resetSocket();
        mRequestService.requestNotification(new CloudICompletionListener() {
            @Override
            public void onFailure(int errorcode) {
                mView.ErrorHandle(errorcode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // Casting null does not throw, so the null check below still works. A non-null
                // result of another type would throw ClassCastException here.
                CmdNotificatonResult cmdNotificatonResult = (CmdNotificatonResult) result;

                if(result == null){
                    // A null result shows both toggles as on and then saves 1,1. That save's
                    // success callback then hides the save dialog and shows the success toast.
                    mView.showSwitch(1,1);
                    setNotificationSwitch(1,1);
                } else {
                    mView.showSwitch(cmdNotificatonResult.notificationEnable,cmdNotificatonResult.notificationTimeEnable);
                }

            }
        });
    }

    /**
     * set Notification Switch
     *
     * @param enable   enable or disable
     * @param timeable time enable or disable
     */
    @Override
    public void setNotificationSwitch(int enable, int timeable) {

        // This method shows no save dialog itself, because the view shows one before it calls
        // here.
        mRequestService.setNotification(enable,timeable,new CloudICompletionListener() {
            @Override
            public void onFailure(int errorcode) {
                mView.ErrorHandle(errorcode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);

            }
        });
    }
}
