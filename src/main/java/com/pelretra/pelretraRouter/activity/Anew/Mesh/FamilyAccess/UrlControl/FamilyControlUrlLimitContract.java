/*
 * Pairs the view and presenter interfaces of the URL-limit screen. The presenter holds the family
 * rule and its URL list and takes switch, mode, and add or remove requests, while the view redraws
 * the whole screen or just the URL list when asked.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.UrlControl;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;

public class FamilyControlUrlLimitContract {

    interface FamilyControlUrlLimitView extends BaseView<FamilyControlUrlLimitPresenter> {

        void refreshLayout(Family.familyRule familyInfo);

        /**
         * type uses the same 0 blacklist, 1 whitelist values as changeUrlMode.
         */
        void refreshUrlList(ArrayList<String> urlList, int type);
    }

    interface FamilyControlUrlLimitPresenter extends BasePresenter {

        /**
         * 设置总开关开状态
         *
         * @param isChecked
         */
        void setUrlLimitSwitch(boolean isChecked);

        /**
         * 设置黑名单还是白名单 0：黑名单 1：白名单
         */
        void changeUrlMode(int isWhite);

        /**
         * 获取URL集合
         */
        ArrayList<String> getUrls();

        /**
         * 添加 /删除url
         *
         * @param url:该值为需要修改的地址
         * @param isDelete：true为删除 false为添加
         */
        void modifyUrls(String url, boolean isDelete);

        /**
         * 获取上级界面传递过来的信息
         */
        Family.familyRule getFamilyRule();
    }

}
