/*
 * Declares the presenter and view sides of the tools-box screen. The presenter covers the router
 * update flow (request, read, clear, download) and reboot and reset. It also supplies the item
 * lists for the screen's grids and expandable settings. The view answers with update, download,
 * progress and reboot/reset dialogs and tips.
 */
package com.pelretra.pelretraRouter.activity.Anew.ToolsBox;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.view.MyGridView;

import java.util.ArrayList;

public class ToolsBoxContract {
    interface ToolsBoxPresenter extends BasePresenter{
        void requestRouterUpdateInfo();
        void getUpdateInfo();
        void clearUpdateInfo();
        void download();
        void rebootRouter();
        void resetRouter();
        ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData();
        ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData();
        ArrayList<MyGridView.MyGridPlugin> getrouterSettingOneItemData();
        /**
         * Entries use the RouterActionData type nested in ToolsBoxPresent, unlike the grid lists
         * above, which hold MyGridView.MyGridPlugin items.
         */
        ArrayList<ToolsBoxPresent.RouterActionData> getExpandSettingData();
    }

    interface ToolsBoxView extends BaseView<ToolsBoxPresenter>{
        void showRouterUpdateDialog(Protocal0324Parser data);
        void showDownLoadDialog(String tips);
        void dismissDownLoadDialog();
        void showUpdateState(int state);
        void showUpgradeDialogProgress(int progress);
        void showStartUpdateDialog();
        void showRebootAndResetDialog(int event);
        void showResetDownTip();
        void showRestartDownTip();
        boolean fragmentIsVisible();
    }
}
