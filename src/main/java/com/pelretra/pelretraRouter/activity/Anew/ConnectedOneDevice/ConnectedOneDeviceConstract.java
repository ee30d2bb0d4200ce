/*
 * Groups the view and presenter contracts of the one-device screen: a presenter and view for the
 * upper part, and a presenter and view for the lower action list. Each view interface is tied
 * through BaseView's type parameter to its presenter: ConnectedOneDevBottomView to
 * ConnectedOneDevActionListPresente, and ConnectedOneDevUpView to ConnectedOneDevPresente.
 */
package com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public class ConnectedOneDeviceConstract {
    /**
     * Adds nothing to BasePresenter. Like the other nested interfaces it has package access, so
     * only classes in this package can implement it.
     */
    interface ConnectedOneDevPresente extends BasePresenter {
    }
    /**
     * Covers the title, the offline alert switch, QoS and limit figures, visibility of state rows,
     * blacklist and trust items, alias result, dialogs and loading state.
     */
    interface ConnectedOneDevBottomView extends BaseView<ConnectedOneDevActionListPresente> {
        public void setTitle(String title);
        public void showOnlineTipsSwitch(boolean on);
        public void showQosInfo(int downType, float upLimit, float downLimit);
        public void showPcStateVisible(int visible);
        public void showSpeedStateVisible(int visible);//设备在线visib
        public void initBlackItem(boolean visible);
        public void invisibleAddTrusrt(int mode);
        public void finish();
        public void modifyNameSuc();
        public void dismissDialogPlus();
        public void hideLoadingDialog(boolean isCloud);
        public void showLimitRateInfo(float upgrade,float downgrade);
    }
    interface ConnectedOneDevActionListPresente extends BasePresenter {
        public void setLimit(int byQos, String mTotalUpgrade, String mTotalDowngrade);//设置qos限速
        public void modifyAlias(String s, boolean isCloud);//修改设备别名
        public void addBlackList();//将设备加入黑名单
        public void initOnlineTipSwitch(boolean checked);//设置设备不在线提醒
        public void initParentSwitch();//设置设备上网时间
        public void initQosInfo();//获取设备qos信息
    }

    /**
     * Its showOnlineTipsSwitch takes an extra mode argument that the bottom view's version lacks.
     */
    interface ConnectedOneDevUpView extends BaseView<ConnectedOneDevPresente> {
        void showDeviceInfo(String name ,String ip,int downgrade,int upgrade);
       void showSpeedRate(String result,String state,int mode);
       void showTitle(String sn);
       void showOnlineTipsSwitch(boolean on,int mode);
    }

}
