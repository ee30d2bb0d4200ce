/*
 * Declares the router requests the app can issue. Each call returns an rx Observable typed by the
 * parser or result class that holds the reply. The getters read Wi-Fi and guest-network settings,
 * black and white lists, global MAC filtering, parental and QoS rules, safety checks, hosts and
 * plugins. The setters take protobuf messages from UcMWifi or UcMRubNet. The interface holds no
 * code, so threading, ordering and retries are decided by whatever implements it, and callers get
 * a reply only by subscribing to the returned Observable.
 */
package com.pelretra.pelretraRouter.network.net.socket.MergeRequest;

import android.content.Context;

import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.PluginAllUnitGson;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.BaseProtoBufParser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0502Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0503Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0509Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0510Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0902Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0905Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0907Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0908Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0909Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1001Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1101Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1201Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1302Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;

import rx.Observable;

/**
 * Only two methods take an Android Context: getLocalSystemInfo, and getAllPlugInList, which also
 * takes the router sn, an auth key and a cloud string.
 */
public interface IMergeRequestService {
    /**
     * 获取本地系统信息
     * @param context 上下文
     */
    Observable<Protocal0100Parser> getLocalSystemInfo(Context context);

    /**
     * 获得主Wifi的信息
     */
    Observable<Protocal0501Parser> getMainWifiInfo();

    /**
     * 获得Guest网络信息
     */
    Observable<Protocal0503Parser> getGuestInfo();

    /**
     * 设置Guest网络信息
     */
    Observable<Protocal0502Parser> setGestInfo(UcMWifi.proto_guest_info p);

    //region 上网控制
    //region  黑白名单
    /**
     * 获取所有白名单用户
     */
    Observable<Protocal0909Parser> getWhiteList();

    /**
     * 获取所有黑名单用户
     */
    Observable<Protocal0905Parser> getBlackList();
    //endregion


    /**
     * 获得全局mac过滤
     */
    Observable<Protocal0907Parser> getGlobleMacControl();

    /**
     * 设置全局mac过滤
     */
    Observable<Protocal0908Parser> setGlobleMacControl(UcMRubNet.globel_mac_filter globle_macControl);
    //endregion

    //region 安全检测
    /**
     * 获得所有家长控制规则
     */
    Observable<Protocal1200Parser> getParentsRules();

    /**
     * 获得所有Qos规则
     */
    Observable<Protocal1100Parser> getQosRules();

    /**
     * 上网控制 获取WIFI防蹭网
     */
    Observable<Protocal1302Parser> getAutoSafeState();

    /**
     * 安全检测 获取DNS、劫持、下载、内网保护等信息
     */
    Observable<Protocal1300Parser> getSafeCheckInfo();
    //endregion

    //region 用户监控
    /**
     * 本地获取在线用户列表
     */
    Observable<BaseProtoBufParser> getOnlineHost();

    /**
     * 获取实时设备列表
     */
    Observable<Protocal1001Parser> getAllHosts();

    /**
     * 首页 获取Guest网络信息和显示
     */
    Observable<Protocal0510Parser> getGuestHideInfo();


    /**
     * 首页 设置Guest网络信息和显示
     */
    Observable<Protocal0509Parser> setGuestHideInfo(UcMWifi.proto_ssid_hide_info p);

    /**
     * 首页 获取已安装插件列表
     */
    Observable<Protocal1700Parser> getInstalledPluginList();

    /**
     * 首页 获取已开通增值服务
     */
    Observable<CmdRouterListAResult> getAssignCloudListInfo();

    /**
     * 带AuthCode获取插件列表
     * @param context 上下文
     * @param sn 路由sn
     * @param authKey 请求的key（验证码）
     */
    Observable<PluginAllUnitGson> getAllPlugInList(Context context, String sn, String authKey, String cloud);



    /**
     * Takes the rule to remove as a string in delJson. It replies with a Protocal1101Parser, a
     * different type from the Protocal1100Parser that getQosRules returns.
     */
    Observable<Protocal1101Parser> delectSingleQosRule(String delJson);

    /**
     * Parental-rule counterpart of delectSingleQosRule: delJson carries the rule, and the reply is
     * a Protocal1201Parser rather than the Protocal1200Parser of getParentsRules.
     */
    Observable<Protocal1201Parser> delectSingleParentRule(String delJson);

    /**
     * Removes one trust-list entry described by delJson; no getter here returns
     * Protocal0902Parser, so that parser alone defines the reply shape.
     */
    Observable<Protocal0902Parser> delectSingleTrustRule(String delJson);

    /**
     * Returns the same reply type as getQosRules but is scoped by the router sn passed in.
     */
    Observable<Protocal1100Parser> getSingleOldQos(String sn) ;

    /**
     * Parental-rule counterpart of getSingleOldQos: also keyed by sn, and it shares
     * Protocal1200Parser with getParentsRules.
     */
    Observable<Protocal1200Parser> getSingleOldParent(String sn);
}
