/*
 * Holds the router client's app-wide networking state as static fields behind a lazily created
 * instance: request callbacks, link type, cloud credentials, the bound Application and the routers
 * found on the LAN. putListener stores a callback under a request id and starts a timer;
 * getListenerById removes a callback and returns its id to the pool, and if the timer fires first
 * it does that itself and reports a failure on the main thread. Router discovery starts with
 * initNetWorkObserver, whose UDP callback feeds addRouter, which stores each announcement by LAN
 * ip and may move the local socket to the current router's new address. bindApplication must run
 * before initInfo or the observer, because both use the bound Application.
 */
package com.pelretra.pelretraRouter.network.net;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.pelretra.pelretraRouter.network.net.cloud.CmdWhereRouteAResult;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.RouterData;
import com.pelretra.pelretraRouter.network.net.data.netutil.BaseRequestData;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.mesh.udp.NetworkObserver;
import com.pelretra.pelretraRouter.network.net.mesh.udp.TlvMeshUdp;
import com.pelretra.pelretraRouter.network.net.socket.IRequestService;
import com.pelretra.pelretraRouter.network.net.socket.RequestManager;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

public class NetWorkUtils {
    public static LinkedBlockingDeque<BaseRequestData> mRequestDeque = new LinkedBlockingDeque<>();
    /**
     * Pool of free request ids, filled by initIdQueue; getListenerById puts an id back once its
     * callback is taken out.
     */
    public static LinkedBlockingQueue<Integer> mIdQueue;
    private static Application main;
    /**
     * Callbacks of requests still waiting for an answer, keyed by request id; it is read and
     * changed only inside the NetWorkUtils.class lock.
     */
    private static HashMap<Integer, ICompletionListener> mListenerMap = new HashMap<>();
    /**
     * Routers heard over mesh UDP, keyed by LAN ip, so a later announcement from the same ip
     * replaces the earlier one.
     */
    private static HashMap<String, RouterData> routerDatas = new HashMap<>();
    private static ArrayList<RouterData> localRouters = new ArrayList<>();
    /**
     * Starts as LOCAL_LINK, so a first setmLinkType(LOCAL_LINK) returns early and does not start
     * the observer; initNetWorkObserver has to be called directly in that case.
     */
    private static Constants.LinkType mLinkType = Constants.LinkType.LOCAL_LINK;
    public static Looper looper = Looper.getMainLooper();
    /**
     * Bound to the main looper, so timeout failures reach listeners on the UI thread even though
     * the Rx timer fires on another thread; msg.what carries the error code and msg.obj the
     * listener.
     */
    private static Handler errHandler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            if (listener != null) {
                listener.onFailure(msg.what);
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Router id and cloud password handed over through the "remote_router" preferences; initInfo
     * fills them on first read.
     */
    private static String mRouterCloudPsw;
    private static String mRouterId;
    //the currently logged in cloud account name and password
    private static String userName;
    private static String passWord;

    /**
     * Info of the router currently in use; addRouter and updateLocalIp compare each announcement's
     * sn and mesh id against it.
     */
    private static Protocal0100Parser baseInfo;
    public static NetWorkUtils netWorkUtils;

    private Class splashActivity;
    private Class loginActivity;
    private Class mainActivity;
    private Class forgetPasswordActivity;
    private Class connectOneActivity;
    private Class personelActivity;
    private Class connectService;
    private Class meshRoutersActivity;

    private String pushToken;
    private String deviceId;
    private RequestManager mRequestManager = null;

    private NetworkObserver networkObserver = null;
    private boolean isGetAllLocalRouter = false;
    private View.OnClickListener offlineTips;

    public NetWorkUtils() {
        mRequestManager = RequestManager.getRequestManager();
    }

    /**
     * True when module command 1501 is alive or the current router reports a non-empty mesh id;
     * the overload below checks the same two things on a given parser instead of the stored base
     * info.
     */
    public boolean isMeshDevices(){
        return  Utils.IsModleCmdAlive(1501) || !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id);
    }
    public boolean isMeshDevices(Protocal0100Parser parser){
        return  Utils.IsModleCmdAlive(parser.modes,1501) || !TextUtils.isEmpty(parser.mesh_id);
    }

    // Records a router announced over the mesh UDP broadcast, keyed by its LAN ip
    private void addRouter(HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> mTlvHashMap) {
        // An announcement without a LAN ip is dropped, since the ip is the map key and the socket
        // address.
        if (mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_LANIP) == null) {
            return;
        }
        byte[] ips = mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_LANIP).getValue();
        String ip = null;
        // The raw ip bytes become an int and Formatter.formatIpAddress turns that int into dotted
        // text; the router is then addressed at that ip on port 9000.
        ip = Formatter.formatIpAddress(BytesUtils.bytesToInt(ips, false));
        CmdWhereRouteAResult mRouteAddr = new CmdWhereRouteAResult(ip, 9000);
        // An absent or empty mesh-id TLV leaves this placeholder, so the mesh-id test in
        // updateLocalIp only matches if the base info holds the same text.
        String mesh_id = "meshId";
        if (mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_MESHID) != null) {
            String mesh_id_temp = new String(mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_MESHID).getValue());
            if (!TextUtils.isEmpty(mesh_id_temp)) {
                mesh_id = mesh_id_temp;
            }
        }
        String sn = "";
        if (mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_SN) != null) {
            sn = new String(mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_SN).getValue());
        }
        // Runs before the RouterData is built, so the socket may already point at the new ip when
        // the entry is stored.
        updateLocalIp(mesh_id, sn, ip);

        String ssid = "";
        if (mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_DEVSSID) != null) {
            ssid = new String(mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_DEVSSID).getValue());
        }
        String firm = "";
        if (mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_MODEL) != null) {
            firm = new String(mTlvHashMap.get(TlvMeshUdp.TlvType.TYPE_MODEL).getValue());
        }

        RouterData newData = new RouterData();
        // Marked selected when the sn equals the current router's sn, or the mesh id is non-empty
        // and equals its mesh id.
        newData.setMesh(mesh_id).setSn(sn).setLocal(true).
                        setSsid(ssid).setFirm(firm).setOnline(true).
                        setSelected(sn.equals(getBaseInfo().sn) ||
                                (!TextUtils.isEmpty(mesh_id) && mesh_id.equals(getBaseInfo().mesh_id))).
                        setAddr(mRouteAddr);

        LogUtil.i("NetWorkUtils", "dbg5" + "[ssid] = " + ssid + "[ips] = " + ip + "[meshId] = " + mesh_id + "[sn] = " + sn + "[firm] = " + firm);
        // Stored by ip, so a router that moves to a new ip leaves its old entry until delRouter
        // removes it.
        routerDatas.put(ip, newData);
    }

    /**
     * Lazy and unsynchronized; it also builds the id pool on first use, so ids exist before any
     * putListener call.
     */
    public static NetWorkUtils getInstence() {
        if (netWorkUtils == null) {
            netWorkUtils = new NetWorkUtils();
        }
        if (mIdQueue == null) {
            initIdQueue();
        }
        return netWorkUtils;
    }

    /**
     * Removing and recycling happen under one lock, so an id goes back to the pool once per
     * registration even if the timer and a reply race for it.
     */
    public static synchronized ICompletionListener getListenerById(int id) {
        ICompletionListener tempListener = mListenerMap.remove(id);
        if (tempListener != null) {
            mIdQueue.add(id);
        }
        return tempListener;
    }

    public static Constants.LinkType getmLinkType() {
        return mLinkType;
    }

    /**
     * Fills the pool with -128..127 except 0, which gives 255 ids; with all of them in flight the
     * pool is empty until one comes back.
     */
    public static void initIdQueue() {
        mIdQueue = new LinkedBlockingQueue<>();
        for (int i = -128; i < 128; i++) {
            if (i != 0)
                mIdQueue.offer(i);
        }
    }

    public static boolean isCloudDirectLink() {
        return mLinkType == Constants.LinkType.CLOUD_DIRECT_LINK;
    }

    /**
     * Called by the putListener timer with code 4097; it holds the class lock so the ownership
     * check and the removal can't be split by a reply arriving in between.
     */
    private static synchronized void occurException(int id, int timeout, BaseRequestData baseRequestData) {
        // a request answered in time gave its id back, and a newer request may hold it now
        if (mListenerMap.get(id) != baseRequestData.getListener()) {
            return;
        }
        // Removes the listener and gives the id back before the failure is posted, so a late reply
        // for this id finds nothing.
        ICompletionListener tempListener = getListenerById(id);
        if (tempListener == null) {
            return;
        }
        LogUtil.e("NetWorkUtils", "接口调用超时 " + "TIMEOUT" + " " + 4097 + " baseRequestData==" + baseRequestData.toString());
        LogUtil.e("NetWorkUtils", "消息超时，Id: " + id + " -> " + tempListener);
        Message errMsg = Message.obtain();
        // The timeout code travels in what, which errHandler passes to onFailure.
        errMsg.what = timeout;
        errMsg.obj = tempListener;
        errHandler.sendMessage(errMsg);
    }

    /**
     * Does nothing when the type is unchanged; switching into LOCAL_LINK also starts LAN discovery
     * if no observer is running.
     */
    public static void setmLinkType(Constants.LinkType mLinkType) {
        if (NetWorkUtils.mLinkType == mLinkType)
            return;
        NetWorkUtils.mLinkType = mLinkType;
        if (mLinkType == Constants.LinkType.LOCAL_LINK) {
            NetWorkUtils.getInstence().initNetWorkObserver();
        }
    }

    /**
     * Moves the local socket to ip only when the announcement belongs to the current router (same
     * mesh id, or same non-empty sn) and the socket host differs; while isGetAllLocalRouter is set
     * the socket is left alone.
     */
    private void updateLocalIp(String mesh_id, String sn, String ip) {
        if (mesh_id.equals(getBaseInfo().mesh_id) ||
                (!TextUtils.isEmpty(sn) && sn.equals(getBaseInfo().sn))) {
            if (!ip.equals(SocketManagerLocal.getInstance().getSocketHost())) {
                LogUtil.i("NetWorkUtils", "[getSocketHost] = " + SocketManagerLocal.getInstance().getSocketHost() + "[meshId] = " + getBaseInfo().mesh_id + "[sn] = " + getBaseInfo().sn + "[isGetAllLocalRouter] = " + isGetAllLocalRouter);
                if (!isGetAllLocalRouter) {
                    SocketManagerLocal.getInstance().resetSocket(ip);
                }
            }
        }
    }

    public NetWorkUtils addConnectClass(Class connectService) {
        this.connectService = connectService;
        return this;
    }

    public NetWorkUtils addPersonnelActivity(Class personelActivity) {
        this.personelActivity = personelActivity;
        return this;
    }

    public NetWorkUtils addSplashActivity(Class splashActivity) {
        this.splashActivity = splashActivity;
        return this;
    }

    public NetWorkUtils addloginActivity(Class loginActivity) {
        this.loginActivity = loginActivity;
        return this;
    }

    /**
     * Stores into a static field, so the Application is shared by every instance.
     */
    public NetWorkUtils bindApplication(Application application) {
        this.main = application;
        return this;
    }

    /**
     * Removes the entry at data's ip only if it still holds the same sn, so a different router
     * that took that ip since then is kept; data and its address must be non-null.
     */
    public void delRouter(RouterData data){
        RouterData delData = routerDatas.get(data.getAddr().ip);
        if(delData !=null){
            LogUtil.i("NetWorkUtils","dbg5delData = "+delData.getSn() + " data = " + data.getSn());
            if(data.getSn().equals(delData.getSn())){
                routerDatas.remove(data.getAddr().ip);
            }
        }
    }

    /**
     * Creates a default parser with sn set to "" on first use, so sn comparisons elsewhere never
     * run against null.
     */
    public Protocal0100Parser getBaseInfo() {
        if (baseInfo == null) {
            baseInfo = new Protocal0100Parser();
            baseInfo.sn = "";
        }
        return baseInfo;
    }

    public Class getConnectOneActivity() {
        return connectOneActivity;
    }

    public Class getConnectService() {
        return connectService;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Class getForgetPasswordActivity() {
        return forgetPasswordActivity;
    }

    /**
     * Linear search over the UDP-discovered routers, returning the first with a matching sn or
     * null; sn must be non-null since it receives equals.
     */
    public RouterData getLocalMeshRouter(String sn){
        RouterData data = null;
        if(!routerDatas.isEmpty()){
            for (Map.Entry<String, RouterData> entry: routerDatas.entrySet() ) {
                RouterData tempData = entry.getValue();
                if(sn.equals(tempData.getSn()))
                    return tempData;
            }
        }
        return data;
    }

    /**
     * Same search over the list given to setLocalRouters rather than over the UDP map.
     */
    public RouterData getLocalRouter(String sn) {
        RouterData data = null;
        if(!localRouters.isEmpty()){
            for (RouterData tempData:localRouters) {
                if(sn.equals(tempData.getSn()))
                    return tempData;
            }
        }
        return data;
    }

    /**
     * Returns the live list, so changes by the caller show up in later getLocalRouter calls.
     */
    public ArrayList<RouterData> getLocalRouters() {
        return localRouters;
    }

    public Class getLoginActivity() {
        return loginActivity;
    }

    public Application getMain() {
        return main;
    }

    public Class getMainActivity() {
        return mainActivity;
    }

    public Class getMeshRoutersActivity() {
        return meshRoutersActivity;
    }

    public View.OnClickListener getOfflineTips() {
        return offlineTips;
    }

    /**
     * Read from shared preferences once, while the field is null; setPassWord only changes the
     * field.
     */
    public String getPassWord() {
        if (passWord == null)
            passWord = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass);
        return passWord;
    }

    public Class getPersonelActivity() {
        return personelActivity;
    }

    public String getPushToken() {
        return pushToken;
    }

    /**
     * HashMap.clone is shallow: callers may add or remove entries freely, but the RouterData
     * objects are the same ones addRouter stored.
     */
    public HashMap<String, RouterData> getRouterDatas() {
        return ((HashMap<String, RouterData>) routerDatas.clone());
    }

    public Class getSplashActivity() {
        return splashActivity;
    }

    public String getUserName() {
        if (userName == null) {
            userName = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount);
        }
        return userName;
    }

    public IRequestService getmRequestManager() {
        return mRequestManager.getRequestService();
    }

    /**
     * initInfo runs only while the password is null, and getmRouterId below uses the same test, so
     * both fields come from one preferences read.
     */
    public String getmRouterCloudPsw() {
        if (mRouterCloudPsw == null) {
            initInfo();
        }
        return mRouterCloudPsw;
    }

    public String getmRouterId() {
        if (mRouterCloudPsw == null) {
            initInfo();
        }
        return mRouterId;
    }

    /**
     * Keeps a running observer instead of starting a second one; main must be bound first because
     * it is passed to the observer.
     */
    public NetWorkUtils initNetWorkObserver() {
        if (networkObserver != null && networkObserver.isAlive()) {
            return this;
        }
        networkObserver = new NetworkObserver(main, new NetworkObserver.Listener() {

            @Override
            public void onLocalIpGet(String localIp) {
            }

            @Override
            public void onMesssageReceived(String remoteIp, HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> mTlvHashMap) {
                // A malformed announcement throws inside addRouter; catching it here means it is
                // only printed and the observer callback returns normally.
                try {
                    addRouter(mTlvHashMap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        networkObserver.startObserver();
        return this;
    }

    public boolean isGetAllLocalRouter() {
        return isGetAllLocalRouter;
    }

    /**
     * When no observer is alive this call only starts one; the broadcast itself goes out on a
     * later call.
     */
    public void sendMeshUdpMessage() {
        if (networkObserver != null && networkObserver.isAlive()) {
            networkObserver.sendMeshUdpMessage();
        } else {
            initNetWorkObserver();
        }
    }

    public void setBaseInfo(Protocal0100Parser baseInfo) {
        this.baseInfo = baseInfo;
    }

    public NetWorkUtils setConnectOneActivity(Class connectOneActivity) {
        this.connectOneActivity = connectOneActivity;
        return this;
    }

    public NetWorkUtils setDerbugMode(boolean isDebug) {
        LogUtil.setDebugMode(isDebug);
        return this;
    }

    public NetWorkUtils setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public NetWorkUtils setForgetPasswordActivity(Class forgetPasswordActivity) {
        this.forgetPasswordActivity = forgetPasswordActivity;
        return this;
    }

    public void setGetAllLocalRouter(boolean getAllLocalRouter) {
        isGetAllLocalRouter = getAllLocalRouter;
    }

    /**
     * Replaces the list that getLocalRouter searches; the caller's list is kept, not copied.
     */
    public void setLocalRouters(ArrayList<RouterData> localRouters) {
        this.localRouters = localRouters;
    }

    public NetWorkUtils setMainActivity(Class mainActivity) {
        this.mainActivity = mainActivity;
        return this;
    }

    public NetWorkUtils setMeshRoutersActivity(Class meshRoutersActivity) {
        this.meshRoutersActivity = meshRoutersActivity;
        return this;
    }

    public void setOfflineTips(View.OnClickListener offlineTips) {
        this.offlineTips = offlineTips;
    }

    public NetWorkUtils setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public NetWorkUtils setPushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    public NetWorkUtils setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public void setmRouterCloudPsw(String mRouterCloudPsw) {
        this.mRouterCloudPsw = mRouterCloudPsw;
    }

    public void setmRouterId(String mRouterId) {
        this.mRouterId = mRouterId;
    }

    /**
     * Reads the router id and password once from "remote_router" and then clears that store, so a
     * second read finds nothing; if router_id is absent both fields stay null and the next getter
     * reads again.
     */
    private void initInfo() {
        SharedPreferences sharedPreferences = main.getSharedPreferences("remote_router", 0);
        if (sharedPreferences.contains("router_id")) {
            mRouterId = sharedPreferences.getString("router_id", "");
            mRouterCloudPsw = sharedPreferences.getString("router_psw", "");
            //清除键值
            sharedPreferences.edit().clear().apply();
        }
    }
    protected static final String TAG = "NetWorkUtils";
    /**
     * Registers under the lock, then arms an Rx timer; after timeout seconds occurException fails
     * the request with code 4097 unless the listener was taken out or replaced in the meantime.
     */
    public static void putListener(int timeout,int id, BaseRequestData baseRequestData) {
        synchronized (NetWorkUtils.class) {
            mListenerMap.put(id, baseRequestData.getListener());
        }
        long time = timeout;//超时秒数
        try {
            // The timer is never cancelled; it fires even after a reply arrives, and the ownership
            // check in occurException makes that harmless.
            Observable.timer(time, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long timer) {
                    occurException(id, 4097, baseRequestData);
                }
            }, throwable -> throwable.printStackTrace());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("err", e.toString());
        }
    }
    //默认10s超时
    public static void putListener(int id,BaseRequestData baseRequestData) {
        // For example, putListener(7, data) waits 10 seconds before id 7 can time out.
        putListener(10,id, baseRequestData);
    }
}
