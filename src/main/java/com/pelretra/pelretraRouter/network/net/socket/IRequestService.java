/*
 * Declares the router and cloud operations a request service must offer, from local login and
 * password calls through Wi-Fi, WAN, mesh-node, parental-control, QoS and upgrade settings to
 * cloud account, binding, push-registration and authentication calls. Every method returns void
 * and takes a listener as its last argument, so results come back through that callback rather
 * than a return value. Many setters take a message type from the localprotobuf package, while some
 * cloud calls take JSON strings or arrays. Overloads here differ either in listener type or in
 * passing loose fields instead of a prepared message.
 */
package com.pelretra.pelretraRouter.network.net.socket;

import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.CloudICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.DevicesICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implementations decide how each request is carried; the interface fixes only the argument shapes
 * and which listener type each call reports to.
 */
public interface IRequestService {
    void requestPwdSta(ICompletionListener listener);

    /**
     * Old, new and confirmation passwords are three separate strings, so the confirmation value
     * still reaches the implementation alongside newPwd.
     */
    void requestUpdatePwd(String oldPwd, String newPwd, String confirmNewPwd, ICompletionListener listener);

    void requestLoginRouter(String mac, String pwd, ICompletionListener listener);

    /**
     * Mesh counterpart of requestPwdSta with the same listener-only signature;
     * requestMeshLoginRouter likewise mirrors requestLoginRouter's MAC and password strings.
     */
    void requestMeshPwdSta(ICompletionListener listener);

    void requestMeshLoginRouter(String mac, String pwd, ICompletionListener listener);

    /**
     * The parameter named mac is typed as a Device.mesh_update_pwd message rather than a String.
     */
    void requestUpdateAdminPwd(Device.mesh_update_pwd mac, ICompletionListener listener);

    void requestSysReBoot(ICompletionListener listener);

    void requestSysReset(ICompletionListener listener);

    void requestCloudAccount(ICompletionListener listener);

    /**
     * New account settings travel as one JSON string, so the caller must serialize them before
     * calling.
     */
    void requestUpdateCloudAccount(String jsonstring, ICompletionListener listener);

    /**
     * This overload has no AuthMode; the second pushRegister adds AuthMode as its first argument
     * and keeps the remaining parameters in the same order.
     */
    void pushRegister(String applicationId, String applicationKey, String deviceToken,
                      String deviceName, String terminalType, ICompletionListener listener);

    /**
     * Unregistering takes no terminalType, unlike either pushRegister overload.
     */
    void pushUnRegister(AuthAssignServerManager.AuthMode modType, String applicationId, String applicationKey,
                        String deviceToken, String deviceName, ICompletionListener listener);

    void pushRegister(AuthAssignServerManager.AuthMode modType, String applicationId, String applicationKey, String deviceToken,
                      String deviceName, String terminalType, ICompletionListener listener);

    /**
     * Items are passed as an untyped Object array; this overload and the next differ only in
     * reporting to an ICompletionListener or a CloudICompletionListener.
     */
    void cloudRouterList(AuthAssignServerManager.AuthMode modType, Object[] itemArray, ICompletionListener listener);

    void cloudRouterList(AuthAssignServerManager.AuthMode modType, Object[] itemArray, CloudICompletionListener listener);

    /**
     * Takes a CmdRouterListAResult.DevInfo here, while the next overload takes a JSON string in
     * its place.
     */
    void cloudWhereRouterQ(AuthAssignServerManager.AuthMode modType, CmdRouterListAResult.DevInfo info, ICompletionListener listener);

    void cloudWhereRouterQ(AuthAssignServerManager.AuthMode modType, String jsonstring, ICompletionListener listener);

    void cloudBindRouteQ(String jsonstring, ICompletionListener listener);

    /**
     * Takes two string arrays, one named for the JSON payload and one for bind modes; the
     * signature alone does not make their lengths match.
     */
    void cloudSnListDelQ(String[] jsonstring, String[] bindmode, ICompletionListener listener);

    /**
     * Mesh binding adds a single bindmode string next to the JSON payload that cloudBindRouteQ
     * takes alone.
     */
    void cloudBindMeshRouteQ(String jsonstring, String bindmode, ICompletionListener listener);

    /**
     * The only method here that takes an org.json JSONObject, passed with a string named
     * errorcodeapi, and it reports to a CloudICompletionListener.
     */
    void cloudPartyLogin(String errorcodeapi, JSONObject jsonObject, CloudICompletionListener listener);

    void cloudShareAccounts(String strObj, ICompletionListener listener);

    /**
     * Adding and deleting a share both identify it by the owning cloud account plus the shared
     * account string.
     */
    void addCloudShareAccount(String cloudAccount, String shareAccount, ICompletionListener listener);

    void delCloudShareAccount(String cloudAccount, String shareAccount, ICompletionListener listener);

    void cloudAppDirectAuthQ(String phonenumber, String verifycode, ICompletionListener listener);

    void cloudAppNewVerQ(AuthAssignServerManager.AuthMode modType, ICompletionListener listener);

    /**
     * cloudAppEncryptQ, cloudAppEncryptK, cloudAppCloudAuthQ and cloudAppCloudAuthK each come in
     * two overloads, one reporting to a CloudICompletionListener and one to a
     * DevicesICompletionListener; only the K forms take a byte array.
     */
    void cloudAppEncryptQ(CloudICompletionListener listener);

    void cloudAppEncryptQ(DevicesICompletionListener listener);

    void cloudAppEncryptK(byte[] authk, CloudICompletionListener listener);

    void cloudAppEncryptK(byte[] authk, DevicesICompletionListener listener);

    void cloudAppCloudAuthQ(CloudICompletionListener listener);

    void cloudAppCloudAuthQ(DevicesICompletionListener listener);

    void cloudAppCloudAuthK(byte[] authk, CloudICompletionListener listener);

    void cloudAppCloudAuthK(byte[] authk, DevicesICompletionListener listener);

    void cloudVaUpdatePasswordReq(String oldpassword, String newpassword, String cloudAccount, ICompletionListener listener);

    /**
     * cloudVaSmsMatchReq, cloudVaSmsReq and cloudVaEmailReq all carry an int tag; the match
     * request also takes an md5 string next to the SMS code.
     */
    void cloudVaSmsMatchReq(String phone, String smsCode, String md5, int tag, ICompletionListener listener);

    void cloudVaSmsReq(String phone, int tag, ICompletionListener listener);

    /**
     * The email request takes a captcha id and captcha code as well as the cloud account.
     */
    void cloudVaEmailReq(String cloudAccount, String captchaId, int tag, String captchaCode, ICompletionListener listener);

    /**
     * The version query and MultiUpgrade each take their own UcMOlUpgrade message type.
     */
    void getMultiVersionInfo(UcMOlUpgrade.fw_upgrade_info_t info, ICompletionListener listener);

    void GetHostList(ICompletionListener listener);

    void MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t info, ICompletionListener listener);

    void setGlobleMacControl(UcMRubNet.globel_mac_filter params, ICompletionListener listener);

    /**
     * Three overloads: one for an ICompletionListener, one for a LocalICompletionListener, and a
     * LocalICompletionListener form that is the only one accepting a refresh flag.
     */
    void getSysBaisicInfo(ICompletionListener listener);

    void getSysBaisicInfo(LocalICompletionListener listener);

    void getSysBaisicInfo(LocalICompletionListener listener, boolean refresh);

    void getSysAdvanceInfo(ICompletionListener listener);

    void getHideTotalAndRemainTime(ICompletionListener listener);

    void getQosGlobleInfo(ICompletionListener listener);

    void getScheduleReboot(ICompletionListener listener);

    void getWirelessTimer(ICompletionListener listener);

    void getGlobleMacControl(ICompletionListener listener);

    void getWifiPower(ICompletionListener listener);

    void GetPortFwdCfg(ICompletionListener listener);

    void GetUPnPCfg(ICompletionListener listener);

    void GetWlanCfg(ICompletionListener listener);

    void GetDnsCfg(ICompletionListener listener);

    void GetWanCfg(ICompletionListener listener);

    void GetDhcpsCfg(ICompletionListener listener);

    void SetWanMac(Node.WanPortMac params, ICompletionListener listener);

    void getWifiBasic(ICompletionListener listener);

    void GetWpsInfo(ICompletionListener listener);

    void SetWpsInfo(Wlan.NodeWpsInfo params, ICompletionListener listener);

    void GetNodeStatus(ICompletionListener listener);

    void GetQOS(ICompletionListener listener);

    void GetMeshIdInfo(ICompletionListener listener);

    void getAllHosts(ICompletionListener listener);

    void QuerryNodeRslt(Node.MxpInfo params, ICompletionListener listener);

    void GrantNodeAdd(Node.MxpManageList params, ICompletionListener listener);

    void AddNote(Node.ManualNodeInfo params, ICompletionListener listener);

    void GrantNodeDel(Node.MxpManageList params, ICompletionListener listener);

    /**
     * The getter takes the same Advance.DeviceAssistant message as its setter, so this query
     * carries parameters.
     */
    void GetDevAssistantCfg(Advance.DeviceAssistant params, ICompletionListener listener);

    void SetDevAssistantCfg(Advance.DeviceAssistant params, ICompletionListener listener);

    void SetDhcpsCfg(Advance.DhcpCfg params, ICompletionListener listener);

    /**
     * SetGuestCfg and SetWlanCfg share Wlan.WlanCfgAll, and SetWanCfg and SetDnsCfg share
     * Wan.WanCfg, so the method chosen, not the argument type, selects the operation.
     */
    void SetGuestCfg(Wlan.WlanCfgAll params, ICompletionListener listener);

    void SetWanCfg(Wan.WanCfg params, ICompletionListener listener);

    void SetDnsCfg(Wan.WanCfg params, ICompletionListener listener);

    void SetUPnPCfg(Advance.UPnPCfg params, ICompletionListener listener);

    void GetDualFrequency(ICompletionListener listener);

    void GetAutoMaintainCfg(ICompletionListener listener);

    void SetDualFrequency(Advance.DualFrequency params, ICompletionListener listener);

    void SetAutoMaintainCfg(Advance.AutoMaint params, ICompletionListener listener);

    /**
     * Java names are case-sensitive, so this message-based SetLedStatus and the later setLedStatus
     * taking a boolean are separate methods.
     */
    void SetLedStatus(Node.NodeLedStatus params, ICompletionListener listener);

    void SetElink(Advance.ElinkConfig params, ICompletionListener listener);

    void getTestSpeed(ICompletionListener listener);

    void getTestSpeedInfo(ICompletionListener listener);

    void SetSysTime(BasicInfo.TimeInfo params, ICompletionListener listener);

    /**
     * Takes a BasicInfo.MeshTimeZone message; setSysTimeZome near the end is a different method
     * that takes a String.
     */
    void SetSysTimeZone(BasicInfo.MeshTimeZone params, ICompletionListener listener);

    /**
     * An int and an array of UcMWan.proto_wan_basic_detail are passed together; the array
     * parameter is named wlan_detail_data.
     */
    void setWanConnectType(int params, UcMWan.proto_wan_basic_detail[] wlan_detail_data, ICompletionListener listener);

    void getParentControl(UcMParentControl.parent_control_get_param_opt params, ICompletionListener listener);

    /**
     * Same options message as the first overload, plus a json string.
     */
    void getParentControl(UcMParentControl.parent_control_get_param_opt params, String json, ICompletionListener listener);

    /**
     * Field-by-field form with rule id, MAC, URL, json, time-control id, time string and an enable
     * int; the next overload omits enable, and the third takes a complete
     * UcMParentControl.parent_control_rule instead.
     */
    void setParentControl(UcMParentControl.parent_control_set_param_opt params, int rule_id, String mac, String url, String json, int time_control_id, String time, int enable, ICompletionListener listener);

    void setParentControl(UcMParentControl.parent_control_set_param_opt params, int rule_id, String mac, String url, String json, int time_control_id, String time, ICompletionListener listener);

    void setParentControl(UcMParentControl.parent_control_rule rule, ICompletionListener listener);

    void requestNotification(ICompletionListener listener);

    /**
     * Rule id and status are both plain ints.
     */
    void setNotification(int ruleId, int status,ICompletionListener listener);

    void getLoveControlAllRull(ICompletionListener listener);

    void setLoveControlTimeList(UcMLoveControl.effect_time params, ICompletionListener listener);

    void setLoveControlMacSwitch(String mac, int ruleId, ICompletionListener listener);

    void setLoveControlAppSwitch(String appId, int enable, int ruleId, ICompletionListener listener);

    void setLoveControlCustomUrl(int ruleId, String url, int url_id, ICompletionListener listener);

    /**
     * Adds a name string, named ulr_name, between the URL and url_id of the other overload.
     */
    void setLoveControlCustomUrl(int ruleId, String url, String ulr_name, int url_id, ICompletionListener listener);

    void setScheduleReboot(UcMSystem.proto_schedule_reboot_info params, ICompletionListener listener);

    /**
     * Besides the boolean, takes tag id, rule id and enable as ints; the listener parameter is
     * named iCompletionListener here.
     */
    void setWirelessTimer(boolean b, int tagId, int rule_id, int enable, ICompletionListener iCompletionListener);

    void setHideTotalTime(UcMWifi.proto_ssid_hide_info params, ICompletionListener listener);

    void setQosGlobleInfo(UcMHandQos.globle_qos_info params, ICompletionListener listener);

    void getQosSpeedMax(ICompletionListener listener);

    void requestWifiChannelOpti(ICompletionListener listener);

    void getWifiChannelStatus(ICompletionListener listener);

    void setDnsOptimize(ICompletionListener listener);

    void setLoveControlTime(String appId, String url, ICompletionListener listener);

    void setHandQosEnable(int hostName, String handleName,ICompletionListener listener);

    /**
     * One overload takes a UcMHandQos.qos_rules object next to the options message; the other
     * spells out url_id, MAC and float up and down limits.
     */
    void setHandQos(UcMHandQos.hand_qos_set_param_opt rules, UcMHandQos.qos_rules rule, ICompletionListener listener);

    void setHandQos(UcMHandQos.hand_qos_set_param_opt params, int url_id, String mac, float up_limit, float down_limit, ICompletionListener listener);

    void getLedStatus(ICompletionListener listener);

    void setLedStatus(boolean b, ICompletionListener listener);

    /**
     * The only method taking an ArrayList, here a list of strings named pkgArray.
     */
    void getAppInfo(ArrayList<String> pkgArray, ICompletionListener listener);

    void getAutoSafeStates(ICompletionListener listener);

    void setAutoSafeStates(UcMSafeCheck.guard_info params, ICompletionListener listener);

    void removeRubWitheList(String rubName, ICompletionListener listener);

    void requestRubWitheList(ICompletionListener listener);

    void addRubWitheList(String rubWitheList, ICompletionListener listener);

    void getRubNetHistoryList(ICompletionListener listener);

    void getRubNetStatus(ICompletionListener listener);

    void setRubNetStatus(int status, ICompletionListener listener);

    void requestRubNetHistoryListClear(ICompletionListener listener);

    void getRouterAuthKey(ICompletionListener listener);

    void requestRubBlackList(ICompletionListener listener);

    /**
     * ruleIndex is a String, while every other rule id in this interface is an int.
     */
    void SetRubNetAccessUserOperate(String ruleIndex, UcMRubNet.rub_net_opt op, ICompletionListener listener);

    void deleteAllRubBlackList(ICompletionListener listener);

    void setAppLangugeToRouter(ICompletionListener listener);

    void getSpeedControlGlobal(ICompletionListener listener);

    void setSpeedControlGlobal(int ruleId, ICompletionListener listener);

    /**
     * Unlike removeRubWitheList, which names a single entry, this takes a type string.
     */
    void removeAllRubWitheList(String rubType, ICompletionListener listener);

    void getWhiteOrBlackListType(ICompletionListener listener);

    void getInstallPlugins(ICompletionListener listener);

    void getSafeCheckStatus(ICompletionListener listener);

    /**
     * appId is an int here but a String in setLoveControlAppSwitch and setLoveControlTime.
     */
    void setLoveControlLibrarySwitch(int appId, int enable, int ruleId, ICompletionListener listener);

    void getUpdateStatus(ICompletionListener listener);

    void getUpdateInfo(ICompletionListener listener);

    void Set5GLimitInfo(Wlan.DeviceSet params, ICompletionListener listener);

    void Get5GLimitInfo(ICompletionListener listener);

    void setCloudEnable(int enable, ICompletionListener listener);

    void getCloudEnable(ICompletionListener listener);

    void getEnergyMode(ICompletionListener listener);

    void setEnergyMode(int mode, ICompletionListener listener);

    void getWanSpeedRate(ICompletionListener listener);

    void GetWanStatus(ICompletionListener listener);

    void IsWanLineUp(ICompletionListener listener);

    void SetHostMarks(Onhosts.DeviceMarkList params, ICompletionListener listener);

    void setWifiBasic(UcMWifi.proto_wifi_basic params, ICompletionListener listener);

    void setPluginsCommon(String pluginName, int optionId, ICompletionListener listener);

    void setWifiGuestNet(UcMWifi.proto_guest_info params, ICompletionListener listener);

    /**
     * Takes guest type, SSID, band and security type as loose values instead of a
     * UcMWifi.proto_guest_info message.
     */
    void setWifiGuestNet(int guestType, String ssid, String ssidBand, String secType, ICompletionListener listener);

    void setWifiPower(int limit, ICompletionListener listener);

    /**
     * Family, user and time groups each have a getter taking only a listener and a setter taking
     * the matching Family message.
     */
    void GetFmlyGrp(ICompletionListener listener);

    void GetUsrGrp(ICompletionListener listener);

    void GetTimeGrp(ICompletionListener listener);

    void GetMacfilter(ICompletionListener listener);

    void SetMacfilter(Macfilter.mf_lists params, ICompletionListener listener);

    void SetFmlyGrp(Family.familyGroup params, ICompletionListener listener);

    void SetUsrGrp(Family.UserGroup params, ICompletionListener listener);

    void SetTimeGrp(Family.TimeGroup params, ICompletionListener listener);

    void SetWlRoaming(Wlan.WlanRoaming params, ICompletionListener listener);

    void StaticIpSet(Onhosts.StaticIpInfo params, ICompletionListener listener);

    void SetHighDeviceConfig(Advance.HighDeviceConfig params, ICompletionListener listener);

    void SetWlanCfg(Wlan.WlanCfgAll params, ICompletionListener listener);

    void getWifiGuestNet(ICompletionListener listener);

    void GetTrafficInfo(ICompletionListener listener);

    void getOlHosts(ICompletionListener listener);

    /**
     * getSingleHost, getHandQos and delectedSingleHostAllRules all select a host by a MAC string.
     */
    void getSingleHost(String mac, ICompletionListener listener);

    void getHandQos(String mac, ICompletionListener listener);

    /**
     * Takes the new name together with a nodeId string.
     */
    void setNickname(String name, String nodeId, ICompletionListener listener);

    void delectedSingleHostAllRules(String mac, ICompletionListener listener);

    void getConflictIPInfo(ICompletionListener listener);

    void setIpConflict(ICompletionListener listener);

    void GetHighDeviceConfig(ICompletionListener listener);

    void getWanConnectType(ICompletionListener listener);

    void GetGuestCfg(ICompletionListener listener);

    void SetLang(BasicInfo.APPLang params, ICompletionListener listener);

    void GetRemarklist(ICompletionListener listener);

    void GetElink(ICompletionListener listener);

    void GetWlRoaming(ICompletionListener listener);

    void SetPortFwdCfg(Advance.PortFwdList params, ICompletionListener listener);

    void GetIsSuilt(ICompletionListener listener);

    void GetDiagLogUpload(ICompletionListener listener);

    void GetWanDiag(ICompletionListener listener);

    void SetNodeLocation(Node.NodeLocation params, ICompletionListener listener);

    void SetQOS(Advance.QosRule params, ICompletionListener listener);

    void getwanDetetctType(ICompletionListener listener);

    void GetWanDetect(ICompletionListener listener);

    void SetGuideDone(ICompletionListener listener);

    /**
     * The String parameter is named queryHideTotalRemainTime; this lowercase method is separate
     * from SetSysTimeZone.
     */
    void setSysTimeZome(String queryHideTotalRemainTime, ICompletionListener listener);
}
