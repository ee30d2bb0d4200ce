/*
 * onCreate stores the instance behind getApplication and installs CrashHandler before the rest of
 * the set-up, so failures there are written too. It then starts Fresco and configures the
 * NetWorkUtils singleton with the screens and service it opens and with the device identity.
 * Router info and cloud account accessors pass straight through to NetWorkUtils, so they share one
 * copy with the network layer. The remaining fields are plain getters and setters read and written
 * by the screens. Nothing is saved, so all of it resets when the process restarts.
 */
package com.pelretra.pelretraRouter.cons;

import android.app.Application;
import android.provider.Settings;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.pelretra.pelretraRouter.BuildConfig;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.pelretra.pelretraRouter.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.pelretra.pelretraRouter.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.pelretra.pelretraRouter.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.pelretra.pelretraRouter.activity.Anew.Splash.SplashActivity;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.pelretra.pelretraRouter.network.net.socket.IRequestService;
import com.pelretra.pelretraRouter.service.ConnectionService;
import com.pelretra.pelretraRouter.util.RegisterManager;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The application: sets up the network layer and the crash handler, and keeps the
 * session state that the screens share (router info, account, wizard values, lists).
 */
public class TenApplication extends Application {

    /**
     * This is null until onCreate runs, and then holds the one Application the system creates for
     * the process.
     */
    private static TenApplication application;

    private String mSsid;
    // Wan mode of the router; -1 while not known
    private int mode = -1;
    private int mConnectType;
    private int pwdIsNone;
    private boolean highModeOpen;
    private boolean connectNet;
    private boolean showGuide;
    private boolean shared;
    private int familyId;
    private String routerId;
    private String mProduct;
    private JSONObject jsonObject;
    private CmdAppNewVerAResult cmdAppNewVerAResult;
    private Protocal1700Parser nodeInfo;
    private Protocal1800Parser.WanPortStatus wanPortStatus;
    private Onhosts.hostInfo mCurrDev;
    /**
     * The lists start empty, so readers get an empty list rather than null until a setter replaces
     * them. Setters store the caller's list itself, so later changes the caller makes to it show
     * here too.
     */
    private List<Family.DeviceInfo> allDev = new ArrayList<>();
    private List<Family.familyRule> familyRules = new ArrayList<>();
    private List<Onhosts.DevicMarks> marksList = new ArrayList<>();
    private List<Advance.PortFwdCfg> mRules = new ArrayList<>();
    private List<UcMOlUpgrade.version_info_t> multiUpdateInfo = new ArrayList<>();
    /**
     * Maps each account to the time of its last send in milliseconds. A new send for the same
     * account replaces the older time.
     */
    private final HashMap<String, Long> sendSMSTimes = new HashMap<>();
    /**
     * The wizard values start as empty strings rather than null and keep whatever was set last.
     */
    private String wizardPppoeAccount = "";
    private String wizardPppoePassword = "";
    private String wizardIP = "";
    private String wizardMask = "";
    private String wizardGateway = "";
    private String wizardDns1 = "";
    private String wizardDns2 = "";

    public static TenApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        CrashHandler.getInstance().init(this);
        Fresco.initialize(this);
        // Each call returns the same builder, so every setting lands on the one NetWorkUtils
        // instance. The device id is the platform's ANDROID_ID, and debug mode follows the build
        // type.
        NetWorkUtils.getInstence().bindApplication(this)
                .addSplashActivity(SplashActivity.class)
                .addloginActivity(CloudAccountLoginActivity.class)
                .addPersonnelActivity(PersonalCenterActivity.class)
                .addConnectClass(ConnectionService.class)
                .setMeshRoutersActivity(MeshRoutersActivity.class)
                .setForgetPasswordActivity(CloudAccountForgetPasswordActivity.class)
                .setConnectOneActivity(ConnectedOneDeviceActivity.class)
                .setDerbugMode(BuildConfig.DEBUG)
                .setDeviceId(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                .setPushToken(RegisterManager.getToken(this));
    }

    /**
     * The request layer of the network library.
     */
    public IRequestService getRequestService() {
        // The service is looked up on each call rather than kept here, so it is always the one
        // NetWorkUtils currently holds.
        return NetWorkUtils.getInstence().getmRequestManager();
    }

    // The router's basic info is kept by the network layer, which reads it too.
    public Protocal0100Parser getBasicInfo() {
        // Returns whatever setBasicInfo last stored, whether it came from this class or from the
        // network layer.
        return NetWorkUtils.getInstence().getBaseInfo();
    }

    public void setBasicInfo(Protocal0100Parser basicInfo) {
        NetWorkUtils.getInstence().setBaseInfo(basicInfo);
    }

    // The cloud account is kept by the network layer, which signs in with it.
    public String getUsername() {
        return NetWorkUtils.getInstence().getUserName();
    }

    public void setUsername(String username) {
        NetWorkUtils.getInstence().setUserName(username);
    }

    public void setPassword(String password) {
        NetWorkUtils.getInstence().setPassWord(password);
    }

    /**
     * Serial number of the router the app is logged in to.
     */
    public String getLoginSn() {
        // Reads the serial from the basic info held by NetWorkUtils, so it reflects the most
        // recent setBasicInfo.
        return getBasicInfo().sn;
    }

    public String getmSsid() {
        return mSsid;
    }

    public void setmSsid(String mSsid) {
        this.mSsid = mSsid;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Writes the same field as setConnectionType.
     */
    public void setmConnectType(int mConnectType) {
        this.mConnectType = mConnectType;
    }

    /**
     * Writes the same field as setmConnectType.
     */
    public void setConnectionType(int connectionType) {
        this.mConnectType = connectionType;
    }

    public int getPwdIsNone() {
        return pwdIsNone;
    }

    public void setPwdIsNone(int pwdIsNone) {
        this.pwdIsNone = pwdIsNone;
    }

    public boolean isHighModeOpen() {
        return highModeOpen;
    }

    public void setHighModeOpen(boolean highModeOpen) {
        this.highModeOpen = highModeOpen;
    }

    public boolean isConnectNet() {
        return connectNet;
    }

    public void setConnectNet(boolean connectNet) {
        this.connectNet = connectNet;
    }

    public boolean isShowGuide() {
        return showGuide;
    }

    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public String getRouterId() {
        return routerId;
    }

    public void setRouterId(String routerId) {
        this.routerId = routerId;
    }

    /**
     * Model of the main node; also the product support type of the mesh screens.
     */
    public void setmProduct(String mProduct) {
        this.mProduct = mProduct;
    }

    /**
     * Returns the value stored by setmProduct.
     */
    public String getmSupport() {
        return mProduct;
    }

    /**
     * Payload of the push message that opened the app, null when none.
     */
    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    public CmdAppNewVerAResult getCmdAppNewVerAResult() {
        return cmdAppNewVerAResult;
    }

    public void setCmdAppNewVerAResult(CmdAppNewVerAResult cmdAppNewVerAResult) {
        this.cmdAppNewVerAResult = cmdAppNewVerAResult;
    }

    public Protocal1700Parser getNodeInfo() {
        return nodeInfo;
    }

    public void setNodeInfo(Protocal1700Parser nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public Protocal1800Parser.WanPortStatus getWanPortStatus() {
        return wanPortStatus;
    }

    public void setWanPortStatus(Protocal1800Parser.WanPortStatus wanPortStatus) {
        this.wanPortStatus = wanPortStatus;
    }

    public void setmCurrDev(Onhosts.hostInfo mCurrDev) {
        this.mCurrDev = mCurrDev;
    }

    public List<Family.DeviceInfo> getAllDev() {
        return allDev;
    }

    public void setAllDev(List<Family.DeviceInfo> allDev) {
        this.allDev = allDev;
    }

    public List<Family.familyRule> getFamilyRules() {
        return familyRules;
    }

    public void setFamilyRules(List<Family.familyRule> familyRules) {
        this.familyRules = familyRules;
    }

    public List<Onhosts.DevicMarks> getMarksList() {
        return marksList;
    }

    public void setMarksList(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
    }

    /**
     * Port forwarding rules, shared by the port screens.
     */
    public List<Advance.PortFwdCfg> getmRules() {
        // No setter exists, so screens change this list in place and every screen sees the same
        // entries.
        return mRules;
    }

    public List<UcMOlUpgrade.version_info_t> getMultiUpdateInfo() {
        return multiUpdateInfo;
    }

    public void setMultiUpdateInfo(List<UcMOlUpgrade.version_info_t> multiUpdateInfo) {
        this.multiUpdateInfo = multiUpdateInfo;
    }

    /**
     * Largest picture, in MB, that the image viewer opens: an eighth of the heap.
     */
    public long getLimitCache() {
        // maxMemory is in bytes, and both divisions drop remainders. For example, a 256 MiB heap
        // gives 256 / 8 = 32, and a heap under 8 MiB gives 0.
        return Runtime.getRuntime().maxMemory() / 8 / (1024 * 1024);
    }

    /**
     * Records when a verification code was last sent to this account.
     */
    public void saveSendSMSTime(String account) {
        sendSMSTimes.put(account, System.currentTimeMillis());
    }

    /**
     * Replaces both PPPoE values in one call.
     */
    public void SetWizardPppoe(String account, String password) {
        this.wizardPppoeAccount = account;
        this.wizardPppoePassword = password;
    }

    /**
     * Replaces all five static-address values in one call, so a value that was not entered must
     * still be passed, for example an empty dns2.
     */
    public void SetWizardStatic(String ip, String mask, String gateway, String dns1, String dns2) {
        this.wizardIP = ip;
        this.wizardMask = mask;
        this.wizardGateway = gateway;
        this.wizardDns1 = dns1;
        this.wizardDns2 = dns2;
    }

    public String getWizardIP() {
        return wizardIP;
    }

    public String getWizardMask() {
        return wizardMask;
    }

    public String getWizardGateway() {
        return wizardGateway;
    }

    public String getWizardDns1() {
        return wizardDns1;
    }

    public String getWizardDns2() {
        return wizardDns2;
    }
}
