/*
 * Pairs the presenter and view interfaces for the URL black/white list screen;
 * BlackAndWhiteListFragment implements the view side and receives the presenter through
 * setPresenter.
 */
package com.pelretra.pelretraRouter.activity.Anew.ParentControlUrlLimit;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

import java.util.ArrayList;

public class ParentBlackAndWhiteListContract {

    interface ParentBlackAndWhiteListPresente extends BasePresenter{
        void changeParentUrlMode(int mode);

        void setUrlLimitSwitch(boolean isOn);

        /**
         * The view calls this with isRemove false to add a validated entry and with true to remove
         * one taken from getUrls().
         */
        void modifyUrls(String setting,boolean isRemove);

        ArrayList<String> getUrls();

    }

    interface parentBlackAndWhiteListView extends BaseView<ParentBlackAndWhiteListPresente>{

        void finish();

        /**
         * 刷新url列表。
         */
        void refreshUrlList(ArrayList<String> urls,boolean whitelist);

        /***
         * 设置url选择状态。
         * @param mode 0:黑名单模式 1:白名单模式
         **/
        void showSelectMode(int mode,boolean needInit);
        void showUrlSwitch(boolean isOn);
    }
}
