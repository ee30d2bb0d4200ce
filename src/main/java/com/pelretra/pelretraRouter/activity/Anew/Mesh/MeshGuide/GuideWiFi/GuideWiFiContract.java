/*
 * Defines the two sides of the guide WiFi step: the view callbacks and the presenter requests. In
 * the presenter shown here, each request ends in one success and one error callback on the view.
 * For example, createWiFi leads to showCreateOk or showCreateError.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public class GuideWiFiContract {

    interface guideWiFiView extends BaseView<guideWiFiPresenter> {
        /**
         * 获取是否组网成功
         * @param status
         */
        void  showIsSuite(boolean status);

        /**
         * 获取是否组网失败
         * @param errorCode
         */
        void  suiteError(int errorCode);
        /**
         * 获取id
         * @param id
         */
        void getMeshId(String id);

        /**
         * 获取失败
         * @param errorCode
         */
        void  getErrorId(int errorCode);

        /**
         * 创建wifi 成功
         */
        void  showCreateOk();
        /**
         * 创建wifi error
         */
        void  showCreateError(int errorCode);
        /**
         * 获取wifi基本信息
         */
        void  showInfo( List<Wlan.WlanCfg> wlanCfgArrayList);
        /**
         * 获取wifi基本信息error
         */
        void  showInfoError(int errorCode);
        /**
         * Result pair for setAdminPwd; the error code comes from the failed request.
         */
        void  setAdminPwdSuccess();

        void  setAdminPwdFail(int errorCode);
        /**
         * Result pair for setGuideDone; the error arrives only after the presenter's retries run
         * out.
         */
        void  setGuideDoneSuccess();

        void  setGuideDoneError(int errorCode);
    }
    //创建wifi
    //获取是否组网成功
    interface guideWiFiPresenter extends BasePresenter{
        void createWiFi(Wlan.WlanCfgAll wifiInfo);
        void getIsSuit();
        void getBaseInfo();
        void requestWiFiInfo();

        /**
         * Sends the new admin password; answered by setAdminPwdSuccess or setAdminPwdFail.
         */
        void setAdminPwd(Device.mesh_update_pwd upwd);

        /**
         * Marks the guide finished, retrying on failure before reporting through
         * setGuideDoneError.
         */
        void setGuideDone();
    }
}
