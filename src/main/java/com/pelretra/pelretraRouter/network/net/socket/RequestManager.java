/*
 * Turns app calls into router and cloud requests and feeds them all through one Android Handler,
 * whose callback takes an id from NetWorkUtils' id queue, registers the request's listener under
 * it and offers the request to NetWorkUtils.mRequestDeque. The inner RequestService builds each
 * payload: protobuf bytes for router commands, or a HashMap for cloud commands, which are posted
 * only after AuthAssignServerManager or AuthDeviceServerManager reports success. In cloud direct
 * link with the device server unauthenticated, 0xd5 requests are parked in mCatcheListener while
 * directBindDevice fetches the router list and binds the matching router. A successful bind
 * re-queues them and a failed one fails them, while static flags keep rebinds from overlapping.
 */
package com.pelretra.pelretraRouter.network.net.socket;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.protobuf.Descriptors;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.pelretra.pelretraRouter.network.R;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.AuthDeviceServerManager;
import com.pelretra.pelretraRouter.network.net.BytesUtils;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.data.CloudICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.DevicesICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.netutil.BaseRequestData;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHistoryApp;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLogin;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMPlugin;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Reached through getRequestManager, which keeps one instance. That instance owns the request
 * Handler, the list of requests waiting on a rebind and the generation counter, while the two
 * rebind flags below are static.
 */
public class RequestManager {
    private static RequestManager mInstance;
    private static final String TAG = "RequestManager";
    private static final String ANDROID = "android";
    /**
     * True from the moment directBindDevice starts a rebind until it ends. A successful bind, a
     * local match, failRetryConnect or the newest 15 second timer resets it. While it is true,
     * directBindDevice returns at once, so requests parked during a rebind only add a waiter to
     * mCatcheListener and ride on the rebind already running.
     */
    private static boolean retryDevicesServers = false;
    /**
     * Set just before and cleared just after the loop in failRetryConnect. handleMessage checks it
     * so that a waiter created while that loop runs is failed at once instead of being added to
     * the list being iterated.
     */
    private static boolean removeCatcheListener = false;//true 正在回调缓存监听的失败，此时新请求直接失败

    static int status = 0;
    static int progressPercent = 0;

    Timer checkupdate;
    int wait_time;
    int wait_pos;
    int next_ask_time;

    /**
     * Waiters created by handleMessage for parked requests. Every outcome empties it. A bind
     * success or a local match calls onSuccess on each and clears it, failRetryConnect calls
     * onFailure on each and clears it, and the newest 15 second timer clears it without calling
     * any of them.
     */
    private ArrayList<ICompletionListener> mCatcheListener = new ArrayList<ICompletionListener>();

    /** Counts rebinds started by directBindDevice, so only the latest 15 second timer acts. */
    private int mRetryGeneration = 0;

    /**
     * Runs on the Looper of the thread that created this instance and is the single point every
     * request in this class passes through. Id assignment and listener registration therefore
     * happen one message at a time, in the order the messages were sent.
     */
    private Handler.Callback mRequestCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            // message.obj holds a BaseRequestData, since every sender in this class stores one
            // there and the handler is private. The order of the next steps matters: the id must
            // be set on the request before the listener is registered under it, and before the
            // request can be queued or parked.
            BaseRequestData reqData = (BaseRequestData) message.obj;
            // Takes a fresh id from the shared queue in NetWorkUtils. The queue must not be empty,
            // because poll() then returns null and calling intValue() on it throws
            // NullPointerException before anything is registered.
            int intValue = NetWorkUtils.getInstence().mIdQueue.poll().intValue();
            reqData.setId(intValue);
            LogUtil.d("debug", "request: " + reqData.toString());
            LogUtil.i(TAG, "getRequestType()=" + Utils.formatHex(reqData.getRequestType()));

            //该请求类型使用60的超时
            if ("1106".equals(Utils.formatHex(reqData.getRequestType()))) {
                // Requests whose type formats as 1106 register through the putListener overload
                // that takes 60 as its first argument. Every other type uses the two-argument
                // overload below. Either way, registration happens before the rebind check, so
                // even a parked request already has its listener stored under its id.
                NetWorkUtils.putListener(60, intValue, reqData);
            } else {
                NetWorkUtils.putListener(intValue, reqData);
            }

            //云直连且设备服务器未认证成功时，先重新绑定设备，再发送213请求
            if (AuthDeviceServerManager.getInstance().getAuthState() != AuthDeviceServerManager.AuthState.AUTH_SUCCESS
                    && NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK
                    && !(reqData.getListener() instanceof LocalICompletionListener)
                    && !(reqData.getListener() instanceof CloudICompletionListener)
                    && reqData.getMessageType() == 0X00d5) {

                // A parked request. This waiter goes into mCatcheListener and decides the
                // request's fate when the rebind ends. The request's own listener is not captured
                // here; it stays registered under the id from the putListener call above, which is
                // how onFailure finds it again.
                ICompletionListener iCompletionListener = new ICompletionListener() {//监听服务器是否连通
                    @Override
                    public void onFailure(int i) {
                        LogUtil.i("Error", "RequestManager 4098");
                        // Looks up the original listener by id and reports 4098 whatever code the
                        // waiter itself received, so callers see 4098 both from failRetryConnect
                        // and from the immediate failure below. If nothing is registered under the
                        // id any more, no failure is reported.
                        ICompletionListener iCompletionListener = NetWorkUtils.getListenerById(reqData.getId());
                        if (iCompletionListener != null) {
                            iCompletionListener.onFailure(4098);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {//连通后再发送
                        // Re-offers the same BaseRequestData object. It keeps the id and listener
                        // registration from its first pass and is not sent back through this
                        // callback, so no second id is taken from the queue. The bind result
                        // passed in is ignored.
                        NetWorkUtils.mRequestDeque.offer(reqData);
                    }
                };
                // While failRetryConnect is failing the list, a new waiter is failed immediately
                // with the ordinal of ERR_ROUTER_IS_OFFLINE, which the waiter turns into 4098 for
                // the caller. Otherwise the waiter joins the list and waits for the rebind
                // outcome.
                if (!removeCatcheListener) {
                    mCatcheListener.add(iCompletionListener);
                } else {//刚发送失败，直接失败
                    iCompletionListener.onFailure(Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal());
                }
                // Starts a rebind, or does nothing if one is already running. In the
                // immediate-failure case this call still happens, but failRetryConnect resets
                // retryDevicesServers only after its loop, so a call made during that loop returns
                // at once.
                directBindDevice(iCompletionListener);
                // Returns without queueing: a parked request reaches mRequestDeque only through
                // the waiter's onSuccess. Returning false from a Handler.Callback lets Handler
                // fall back to its own handleMessage, which does nothing for a plain Handler.
                return false;
            }
            // Everything that does not meet all five conditions is queued right away with its id
            // already registered. This includes requests with Local or Cloud listeners, requests
            // of other message types, and any request while the device server is authenticated or
            // the link is not cloud direct.
            NetWorkUtils.mRequestDeque.offer(reqData);

            return false;
        }
    };

    /**
     * Created with the one-argument constructor, so it binds to the Looper of the thread that
     * first calls getRequestManager. That thread must have a Looper, or construction throws.
     * Senders on other threads, such as RxJava timer callbacks, reach it only through sendMessage
     * or post.
     */
    private Handler mRequestHandler = new Handler(mRequestCallback);

    /**
     * Receives the cloud router list fetched by directBindDevice. It looks for this app's router
     * by the serial number in NetWorkUtils' base info, or by mesh id when one is known, and binds
     * it through connectDeviceSevice. A null list, an empty list or no match ends the rebind
     * through failRetryConnect.
     */
    private void tryConnectDevice(CmdRouterListAResult deviceList) {
        String selfSn = NetWorkUtils.getInstence().getBaseInfo().sn;
        String selfMesh = NetWorkUtils.getInstence().getBaseInfo().mesh_id;

        if (deviceList != null) {
            for (CmdRouterListAResult.DevInfo devInfo : deviceList.devs) {

                // selfSn is the receiver of equals, so the base info's sn must be non-null. The
                // mesh test is skipped when this app's mesh id is null or empty, so an empty mesh
                // id never matches a device that also has an empty mesh id.
                if (selfSn.equals(devInfo.sn) || (!TextUtils.isEmpty(selfMesh) && selfMesh.equals(devInfo.mesh))) {
                    connectDeviceSevice(devInfo);
                    // For a device reported OFFLINE with no mesh id, connectDeviceSevice has
                    // already failed the rebind and shown its toast; the offline tips callback is
                    // then also invoked, with a null view. An offline device that has a mesh id
                    // goes on to the mesh bind instead, and no tips are shown.
                    if (devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE)) {//设备离线
                        if (TextUtils.isEmpty(devInfo.mesh)) {
                            if (NetWorkUtils.getInstence().getOfflineTips() != null) {
                                NetWorkUtils.getInstence().getOfflineTips().onClick(null);
                            }
                        }
                    }
                    // Stops at the first match, so a later entry with the same serial or mesh id
                    // is never tried, and the last-element check below is never reached for this
                    // list.
                    break;
                }

                // Detects the last element through indexOf, which returns the first equal entry's
                // position. Example: for list [A, B, C] with a match at B, B is connected and the
                // loop breaks. With no match, the check at C is 2 == 3 - 1, so failRetryConnect
                // runs exactly once.
                if (deviceList.devs.indexOf(devInfo) == deviceList.devs.size() - 1) {
                    failRetryConnect();
                }
            }

            // A non-empty list has already been settled in the loop, either by a bind or by the
            // last-element failure. Only an empty list, where the loop body never ran, falls
            // through to the failure below.
            if (deviceList.devs.size() != 0) {
                return;
            }
            failRetryConnect();
        } else {
            failRetryConnect();
        }
    }

    /**
     * 本地解析到的sn与mSn一致时走本地连接，否则在服务器返回的设备列表中查找mSn并连接
     */
    private void tryConnectDevice(CmdRouterListAResult deviceList, Protocal0100Parser p0100, String mSn) {
        // Resolves a rebind either locally or from the cloud list, comparing against mSn. If both
        // inputs are null, the rebind fails at once, and every waiter is failed and dropped.
        if (deviceList == null && p0100 == null) {
            failRetryConnect();
            return;
        }

        // Local path: when the locally parsed result has serial mSn, the link switches to
        // LOCAL_LINK and every waiter gets p0100 as its success result. Waiters created by
        // handleMessage then re-queue their parked requests. The list and retry flag are reset
        // afterwards, exactly as after a cloud bind.
        if (p0100 != null && p0100.sn.equals(mSn)) {
            NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
            Iterator iterator = this.mCatcheListener.iterator();

            while (iterator.hasNext()) {
                ICompletionListener listener = (ICompletionListener) iterator.next();
                listener.onSuccess(p0100);
            }

            this.mCatcheListener.clear();
            retryDevicesServers = false;
        } else {
            // Cloud path: this matches mSn against serial numbers only, unlike the one-argument
            // overload, which also matches mesh ids. mSn is the receiver of equals here, so it
            // must be non-null on this path.
            if (deviceList != null) {
                Iterator devIterator = deviceList.devs.iterator();

                while (devIterator.hasNext()) {
                    CmdRouterListAResult.DevInfo dev = (CmdRouterListAResult.DevInfo) devIterator.next();
                    if (mSn.equals(dev.sn)) {
                        this.connectDeviceSevice(dev);
                        if (dev.state.equals(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE)) {
                            if (TextUtils.isEmpty(dev.mesh) && NetWorkUtils.getInstence().getOfflineTips() != null) {
                                NetWorkUtils.getInstence().getOfflineTips().onClick(null);
                            }
                        }

                        break;
                    }

                    // Reached on the last entry with no match: it shows the not-bound toast and
                    // fails the rebind. A null deviceList skips this whole block and fails at the
                    // bottom without any toast.
                    if (deviceList.devs.indexOf(dev) == deviceList.devs.size() - 1) {
                        //列表中没有匹配的sn
                        CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.aconnect_one_push_tip_no_bind));                         failRetryConnect();
                    }
                }

                // Non-empty lists were settled in the loop. An empty list shows the router-offline
                // toast and then falls through to the failure below, so the user sees one toast
                // and every waiter is failed.
                if (deviceList.devs.size() != 0) {
                    return;
                }

                CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.network_tip_routeroffline));
            }

            this.failRetryConnect();
        }

    }

    /**
     * Private, so instances come only from getRequestManager.
     */
    private RequestManager() {

    }

    //连接到最终deviceSevice
    private void connectDeviceSevice(CmdRouterListAResult.DevInfo dev) {
        // Only a device that is not ONLINE and has no mesh id is rejected here, with a toast and
        // failRetryConnect. A device with a mesh id is bound whatever its state. Example: OFFLINE
        // with an empty mesh is rejected, while OFFLINE with mesh set still goes to
        // cloudBindMeshRouteQ.
        if (dev.state != CmdRouterListAResult.DevInfo.OnlineState.ONLINE//设备非在线状态
                && TextUtils.isEmpty(dev.mesh)) {
            CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.network_tip_routeroffline));
            this.failRetryConnect();
        } else {
            // Resets the assign-server socket and points the device-server socket at the ip and
            // port from the router list, before any bind request is created. dev.addr must be
            // non-null on this path, since its fields are read directly.
            SocketManagerAssignServer.getInstance().resetSocket();
            SocketManagerDevicesServer.getInstance().resetSocket(dev.addr.ip, dev.addr.port);//配置deviceSevice
            if (TextUtils.isEmpty(dev.mesh)) {//根据sn号绑定路由器
                // The cast matches what getRequestService returns, a new RequestService. Binding
                // by serial goes through cloudBindRouteQ, which authenticates with
                // AuthDeviceServerManager before posting its request. A failure at either step
                // ends the rebind through failRetryConnect.
                RequestService requestService = (RequestService) this.getRequestService();
                requestService.cloudBindRouteQ(dev.sn, new DevicesICompletionListener() {
                    public void onFailure(int i) {
                        failRetryConnect();
                    }

                    public void onSuccess(BaseResult baseResult) {
                        // Bind succeeded. The link type is set to CLOUD_DIRECT_LINK before any
                        // waiter runs. Each waiter then gets the bind result, and the waiters from
                        // handleMessage re-queue their parked requests. Finally the list is
                        // cleared and the retry flag reset so that a later failure can start a new
                        // rebind.
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        Iterator iterator = mCatcheListener.iterator();

                        while (iterator.hasNext()) {
                            ICompletionListener listener = (ICompletionListener) iterator.next();
                            listener.onSuccess(baseResult);
                        }

                        mCatcheListener.clear();
                        retryDevicesServers = false;
                    }
                });
            } else
            {//根据mesh号绑定路由器
                // Mesh bind: sends both the mesh id and the serial number. Success and failure are
                // handled exactly as in the serial bind above: the link becomes cloud direct and
                // the waiters resume, or the rebind fails.
                RequestService requestService = (RequestService) this.getRequestService();
                requestService.cloudBindMeshRouteQ(dev.mesh, dev.sn, new DevicesICompletionListener() {
                    public void onFailure(int i) {
                        failRetryConnect();
                    }

                    public void onSuccess(BaseResult baseResult) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        Iterator iterator = mCatcheListener.iterator();

                        while (iterator.hasNext()) {
                            ICompletionListener listener = (ICompletionListener) iterator.next();
                            listener.onSuccess(baseResult);
                        }

                        mCatcheListener.clear();
                        retryDevicesServers = false;
                    }
                });
            }
        }
    }

    /**
     * 获取云端路由器列表并重新绑定当前设备，15秒后允许再次重试
     *
     * @param iCompletionListener
     */
    private void directBindDevice(final ICompletionListener iCompletionListener) {
        // Starts one rebind. Only the first caller while none is running proceeds; later callers
        // return here, with their waiters already in mCatcheListener. The flag is set before the
        // list fetch so that requests arriving meanwhile do not start a second fetch.
        if (retryDevicesServers) {
            return;
        }
        retryDevicesServers = true;
        // Tags this rebind so that only its own timer acts. Example: rebind 1 fails early through
        // failRetryConnect, which clears the flag, and rebind 2 starts 5 seconds later with
        // generation 2. When rebind 1's timer fires 10 seconds after that, 1 != 2, so rebind 2's
        // flag and waiters are left alone.
        final int generation = ++mRetryGeneration;
        // After 15 seconds, the newest rebind's flag is cleared and the waiter list is emptied
        // without calling any waiter. The work is posted to mRequestHandler, the same thread on
        // which handleMessage reads and changes these fields. Errors from the timer are only
        // logged.
        Observable.timer(15, TimeUnit.SECONDS)
                .subscribe(
                        next -> mRequestHandler.post(() -> {
                            if (generation == mRetryGeneration) {
                                retryDevicesServers = false;
                                mCatcheListener.clear();
                            }
                        }),
                        error -> LogUtil.v("retryDevicesServers", error.toString()
                        )
                );

        // Resets the assign-server socket before the list request. cloudRouterList then
        // authenticates with CLOUD_ACCOUNT_AUTH and posts the request only on success; an auth
        // failure reaches onFailure below.
        SocketManagerAssignServer.getInstance().resetSocket();

        // Passes an empty array, so cloudRouterList sends a null payload with no DEV_SN filter.
        // The listener is a CloudICompletionListener, so handleMessage queues this request
        // directly instead of parking it. On failure, tryConnectDevice gets null and fails the
        // rebind.
        getRequestService().cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
            public void onFailure(int i) {
                tryConnectDevice((CmdRouterListAResult) null);
            }

            public void onSuccess(BaseResult baseResult) {
                CmdRouterListAResult deviceList = (CmdRouterListAResult) baseResult;
                tryConnectDevice(deviceList);
            }
        });
    }

    /**
     * Ends a rebind as failed. Every waiter gets the ordinal of ERR_ROUTER_IS_OFFLINE, so
     * reordering Constants.ResponseCode changes the number delivered, although the waiters created
     * by handleMessage pass 4098 on to their callers regardless. The assign-server socket is reset
     * first.
     */
    private void failRetryConnect() {
        SocketManagerAssignServer.getInstance().resetSocket();
        removeCatcheListener = true;
        Iterator iterator = this.mCatcheListener.iterator();

        while (iterator.hasNext()) {
            ICompletionListener listener = (ICompletionListener) iterator.next();
            listener.onFailure(Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal());
        }
        removeCatcheListener = false;

        // The retry flag and the list are reset only after the loop. That way retryDevicesServers
        // stays true while waiters are being failed, and the next parked request can start a fresh
        // rebind.
        retryDevicesServers = false;
        this.mCatcheListener.clear();
    }


    /**
     * Creates the instance on the first call and returns the same one afterwards. The first
     * caller's thread becomes the Handler's thread, because mRequestHandler is created by the
     * field initializers that the constructor runs.
     */
    public static RequestManager getRequestManager() {
        if (mInstance == null) {
            synchronized (RequestService.class) {
                mInstance = new RequestManager();
            }
        }

        return mInstance;
    }

    /**
     * 获取请求服务
     *
     * @return
     */
    public IRequestService getRequestService() {
        // Returns a new RequestService on every call. It holds no state of its own and uses the
        // outer instance's mRequestHandler, so every service object feeds the same handler and the
        // same id sequence.
        return new RequestManager.RequestService();
    }

    /**
     * Builds one request per method. Router commands pass 0xd5 and a command code such as 0x0100
     * to BaseRequestData and are posted at once. Cloud commands pass a map and -1, and are posted
     * only after a doAuth succeeds; otherwise the auth code goes straight to listener.onFailure
     * and no id is taken.
     */
    class RequestService implements IRequestService {//内部类

        RequestService() {
        }

        /**
         * The DevicesICompletionListener and CloudICompletionListener overloads build identical
         * requests. Only the listener type differs, and that type is what handleMessage's
         * instanceof checks see when deciding whether to park the request.
         */
        public void cloudAppCloudAuthK(byte[] authPassword, DevicesICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 0x10, (short) -1, authPassword, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends fixed VERSION and OS values and is posted without any auth step. It builds the
         * same request as the CloudICompletionListener overload further down, since 0x0e equals
         * 0xe.
         */
        public void cloudAppCloudAuthQ(DevicesICompletionListener listener) {
            HashMap argMap = new HashMap();
            argMap.put("VERSION", "1.0.0.1");
            argMap.put("OS", "android");
            final BaseRequestData reqData = new BaseRequestData((short) 0x0e, (short) -1, argMap, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends pwd as raw bytes rather than a map, with no auth step before posting.
         */
        public void cloudAppEncryptK(byte[] pwd, DevicesICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 0x14, (short) -1, pwd, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same fixed map as cloudAppCloudAuthQ, but with 0x12 as the first argument.
         */
        public void cloudAppEncryptQ(DevicesICompletionListener listener) {
            HashMap argMap = new HashMap();
            argMap.put("VERSION", "1.0.0.1");
            argMap.put("OS", "android");
            final BaseRequestData reqData = new BaseRequestData((short) 0x12, (short) -1, argMap, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * DEV_SN is added only for a non-empty devSn, which must not be null because its length is
         * read; an empty array gives a null payload. The request is built before auth but posted
         * only from onAuthSuccess. On auth failure the listener gets the auth code and the request
         * is dropped.
         */
        public void cloudRouterList(AuthAssignServerManager.AuthMode authMode, Object[] devSn, final CloudICompletionListener listener) {
            HashMap dataMap = null;
            if (devSn.length > 0) {
                dataMap = new HashMap();
                dataMap.put("DEV_SN", devSn);
            }
            final BaseRequestData reqData = new BaseRequestData((short) 0xc9, (short) -1, dataMap, listener);

            AuthAssignServerManager.getInstance().doAuth(authMode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    LogUtil.i("onAuthFailed", "cloudRouterList" + i);
                    listener.onFailure(i);
                }
            });
        }

        /**
         * Answers at once with devInfo.addr when the router list already carried an address,
         * calling onSuccess on the caller's thread without sending anything. Otherwise it asks by
         * serial through the String overload.
         */
        public void cloudWhereRouterQ(AuthAssignServerManager.AuthMode authMode, CmdRouterListAResult.DevInfo devInfo, ICompletionListener listener) {
            if (devInfo.addr != null) {
                listener.onSuccess(devInfo.addr);
            } else {
                this.cloudWhereRouterQ(authMode, devInfo.sn, listener);
            }

        }

        /**
         * Without a mac, only opt is set in the get parameter; the overload that takes a mac sets
         * both fields.
         */
        public void getParentControl(UcMParentControl.parent_control_get_param_opt opt, ICompletionListener listener) {
            byte[] value = UcMParentControl.parent_control_get_param.newBuilder().setOpt(opt).build().toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0c00, value, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sends 0x0100 with no payload. The LocalICompletionListener overload below builds the
         * same request, but that listener type keeps it out of the rebind branch in handleMessage.
         */
        public void getSysBaisicInfo(final ICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0100, (byte[]) null, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Example for AutoLogin: isOldNetwork "1" is sent as the Integer 1, while a non-numeric
         * string throws NumberFormatException before anything is sent. DevToken carries devID and
         * DevID comes from NetWorkUtils, unlike the overload without authMode. It is posted
         * directly, without any doAuth call.
         */
        public void pushRegister(AuthAssignServerManager.AuthMode authMode, String userID, String devID, String versionName, String language, String isOldNetwork, final ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("UserID", userID);
            dataMap.put("DevToken", devID);
            dataMap.put("DevID", NetWorkUtils.getInstence().getDeviceId());
            dataMap.put("OS", versionName);
            dataMap.put("LANGUAGE", language);
            dataMap.put("AutoLogin", Integer.valueOf(isOldNetwork).intValue());
            dataMap.put("TimeZone", Utils.getUTCtimeZone());
            dataMap.put("PushOs", Utils.getPushOS());
            final BaseRequestData reqData = new BaseRequestData((short) 0x0109, (short) -1, dataMap, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
            LogUtil.e("registe", dataMap.toString());
        }

        /**
         * Sends only the url path; the overload with urlName also sets the name. id and op go into
         * url_set unchanged.
         */
        public void setLoveControlCustomUrl(int id, String urlPath, int op, ICompletionListener listener) {
            UcMLoveControl.url_set urlSet = UcMLoveControl.url_set.newBuilder().setId(id).setUrl(UcMLoveControl.url_info.newBuilder().setUrlPath(urlPath).build()).setOp(op).build();

            byte[] value = urlSet.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0f04, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Always uses PARENT_CONTROL_OPT_SET_UPDATE with a rule the caller built. The overloads
         * below build the rule from separate fields and take opt from the caller.
         */
        public void setParentControl(UcMParentControl.parent_control_rule value1, ICompletionListener listener) {
            byte[] value = UcMParentControl.parent_control_set_param.newBuilder().setOpt(UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE).setRule(value1).build().toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0c01, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Builds two guest entries, WIFI_2G with gaseSsid2g and WIFI_5G with gaseSsid5g, both
         * sharing enable and passwd, so the logged count is 2. The overload taking
         * proto_guest_info sends whatever entries the caller built.
         */
        public void setWifiGuestNet(int enable, String gaseSsid2g, String gaseSsid5g, String passwd, ICompletionListener listener) {
            UcMWifi.proto_guest_detail set = UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setGuestEnable(enable).setGuestSsid(gaseSsid2g).setGuestPasswd(passwd).build();
            UcMWifi.proto_guest_detail set2 = UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setGuestEnable(enable).setGuestSsid(gaseSsid5g).setGuestPasswd(passwd).build();
            UcMWifi.proto_guest_info value1 = UcMWifi.proto_guest_info.newBuilder().addGuestDetail(set).addGuestDetail(set2).build();
            LogUtil.v("verbose", "guest detail count=" + value1.getGuestDetailCount());
            byte[] value = value1.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0502, value, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Identical to the DevicesICompletionListener overload above; only the listener type
         * differs.
         */
        public void cloudAppCloudAuthK(byte[] authPassword, CloudICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 0x10, (short) -1, authPassword, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void cloudAppCloudAuthQ(CloudICompletionListener listener) {
            HashMap argMap = new HashMap();
            argMap.put("VERSION", "1.0.0.1");
            argMap.put("OS", "android");
            final BaseRequestData reqData = new BaseRequestData((short) 0xe, (short) -1, argMap, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void cloudAppEncryptK(byte[] pwd, CloudICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 0x14, (short) -1, pwd, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void cloudAppEncryptQ(CloudICompletionListener listener) {
            HashMap argMap = new HashMap();
            argMap.put("VERSION", "1.0.0.1");
            argMap.put("OS", "android");
            final BaseRequestData reqData = new BaseRequestData((short) 0x12, (short) -1, argMap, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Same request as the CloudICompletionListener overload above. directBindDevice's
         * anonymous CloudICompletionListener resolves to that overload, not to this one.
         */
        public void cloudRouterList(AuthAssignServerManager.AuthMode authMode, Object[] devSn, final ICompletionListener listener) {
            HashMap dataMap = null;
            if (devSn.length > 0) {
                dataMap = new HashMap();
                dataMap.put("DEV_SN", devSn);
            }
            final BaseRequestData reqData = new BaseRequestData((short) 0xc9, (short) -1, dataMap, listener);

            AuthAssignServerManager.getInstance().doAuth(authMode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    LogUtil.i("onAuthFailed", "cloudRouterList" + i);
                    listener.onFailure(i);
                }
            });
        }

        /**
         * Asks where router devSn is, with the serial as the only map entry. It is posted only
         * after doAuth succeeds, and on auth failure the listener gets the auth code.
         */
        public void cloudWhereRouterQ(AuthAssignServerManager.AuthMode authMode, String devSn, final ICompletionListener listener) {
            HashMap argMap = new HashMap();
            argMap.put("DEV_SN", devSn);
            final BaseRequestData reqData = new BaseRequestData((short) 0xe8, (short) -1, argMap, listener);
            AuthAssignServerManager.getInstance().doAuth(authMode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    LogUtil.i("onAuthFailed", "cloudWhereRouterQ" + i);
                    listener.onFailure(i);
                }
            });

        }

        /**
         * Adds mac to the get parameter. mac must be non-null, since generated protobuf setters
         * reject null with NullPointerException.
         */
        public void getParentControl(UcMParentControl.parent_control_get_param_opt opt, String mac, ICompletionListener listener) {
            byte[] value = UcMParentControl.parent_control_get_param.newBuilder().setOpt(opt).setMac(mac).build().toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0c00, value, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Because of its LocalICompletionListener, handleMessage queues this request directly even
         * in cloud direct link with the device server unauthenticated. Basic info can therefore be
         * fetched without triggering a rebind.
         */
        public void getSysBaisicInfo(final LocalICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0100, (byte[]) null, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * No DevToken key here: the caller's devID is sent as DevID. It is posted with no auth
         * step, and isOldNetwork must parse as an integer, as in the overload above.
         */
        public void pushRegister(String userID, String devID, String versionName, String language, String isOldNetwork, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("UserID", userID);
            dataMap.put("DevID", devID);
            dataMap.put("OS", versionName);
            dataMap.put("LANGUAGE", language);
            dataMap.put("AutoLogin", Integer.valueOf(isOldNetwork).intValue());
            dataMap.put("TimeZone", Utils.getUTCtimeZone());
            dataMap.put("PushOs", Utils.getPushOS());
            final BaseRequestData reqData = new BaseRequestData((short) 0x0109, (short) -1, dataMap, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
            LogUtil.e("registe", dataMap.toString());

        }

        /**
         * Like the overload above, plus urlName. Neither urlPath nor urlName may be null, since
         * the protobuf setters reject null.
         */
        public void setLoveControlCustomUrl(int id, String urlPath, String urlName, int op, ICompletionListener listener) {
            UcMLoveControl.url_set urlSet = UcMLoveControl.url_set.newBuilder().setId(id).setUrl(UcMLoveControl.url_info.newBuilder().setUrlPath(urlPath).setUrlName(urlName).build()).setOp(op).build();

            byte[] value = urlSet.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0f04, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Builds the rule with setUrlLimitType(type); the overload without type leaves that field
         * at its protobuf default. opt is wrapped together with the rule in one set_param.
         */
        public void setParentControl(UcMParentControl.parent_control_set_param_opt opt, int pc_flag, String mac, String days, String time_desc, int restricted, String url, int type, ICompletionListener listener) {
            UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder().setPcFlag(pc_flag).setMac(mac).setDays(days).setTimeDesc(time_desc).setRestricted(restricted).setUrls(url).setUrlLimitType(type).build();
            byte[] value = UcMParentControl.parent_control_set_param.newBuilder().setOpt(opt).setRule(rule).build().toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0c01, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void setWifiGuestNet(UcMWifi.proto_guest_info value, ICompletionListener listener) {
            LogUtil.v("verbose", "guest detail count=" + value.getGuestDetailCount());
            byte[] value1 = value.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0502, value1, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * With isConnectLastRouter, it starts the network observer and waits 500 ms before
         * building the request; otherwise it uses a 0 ms timer. RxJava 1's Observable.timer emits
         * on its computation scheduler, and sendMessage hands the request to the request handler's
         * thread. Errors only print a stack trace.
         */
        public void getSysBaisicInfo(final LocalICompletionListener listener, final boolean isConnectLastRouter) {
            long time;
            if (isConnectLastRouter) {
                NetWorkUtils.getInstence().initNetWorkObserver();
                time = 500L;
            } else {
                time = 0L;
            }
            Observable.timer(time, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                public void call(Long l) {
                    BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0100, (byte[]) null, listener);
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }
            }, t -> t.printStackTrace());
        }

        /**
         * Same as the overload with type, minus setUrlLimitType.
         */
        public void setParentControl(UcMParentControl.parent_control_set_param_opt opt, int pc_flag, String mac, String days, String time_desc, int restricted, String url, ICompletionListener listener) {
            UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder()
                    .setPcFlag(pc_flag).setMac(mac).setDays(days).setTimeDesc(time_desc).setRestricted(restricted).setUrls(url).build();
            byte[] value = UcMParentControl.parent_control_set_param.newBuilder().setOpt(opt).setRule(rule).build().toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0c01, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 发送mesh消息，消息带timestamp字段时在数据前拼接该时间戳
         *
         * @param type
         * @param opcode
         * @param msg
         * @param listener
         */
        private void sendMeshMessage(short type, short opcode, AbstractMessage msg, ICompletionListener listener) {
            // If msg's type declares a field named timestamp, its value is cast to Long and its
            // longToByte bytes are joined in front of msg.toByteArray(). The timestamp therefore
            // also stays inside the encoding. The field must be 64-bit, since getField boxes
            // 32-bit fields as Integer and the cast would throw. A null msg gives a null payload.
            byte[] arrayOfByte;
            if (null != msg) {
                Descriptors.FieldDescriptor label = msg.getDescriptorForType().findFieldByName("timestamp");
                if (null != label) {
                    arrayOfByte = BytesUtils.byteArrayJoin(BytesUtils.longToByte(((Long) msg.getField(label)).longValue()), msg.toByteArray());
                } else {
                    arrayOfByte = msg.toByteArray();
                }
            } else {
                arrayOfByte = null;
            }
            BaseRequestData reqData = new BaseRequestData(type, opcode, arrayOfByte, listener);
            // Keeps the original message object with the request, null for getters. The methods
            // that build their bytes by hand skip this step.
            reqData.setMessage(msg);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        //------------------------------------------- MESH 接口封装 ---------------------------------

        public void AddNote(Node.ManualNodeInfo nodeInfo, ICompletionListener listener) {
            // Passes nodeInfo through sendMeshMessage, so the timestamp rule there applies.
            sendMeshMessage((short) 0xd5, (short) 0x1107, nodeInfo, listener);
        }

        /**
         * With a null msg, sendMeshMessage sends no payload and attaches a null message. The
         * matching setter is SetAutoMaintainCfg with 0x1705.
         */
        public void GetAutoMaintainCfg(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1704, null, listener);
        }

        /**
         * Does not use sendMeshMessage. It always prefixes the longToByte bytes of
         * System.currentTimeMillis() to the assistant's encoding, whatever fields it has, and
         * attaches no message. SetDevAssistantCfg builds the same payload with 0x170B.
         */
        public void GetDevAssistantCfg(Advance.DeviceAssistant assistant, ICompletionListener listener) {
            byte[] value = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), assistant.toByteArray());
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x170A, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Read side of SetDhcpsCfg (0x1707), with no payload.
         */
        public void GetDhcpsCfg(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1706, null, listener);
        }

        /**
         * No payload; the result reaches the listener registered under the id assigned in
         * handleMessage.
         */
        public void GetDiagLogUpload(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1006, null, listener);
        }

        /**
         * Read side of SetDnsCfg, which sends a Wan.WanCfg with 0x1206; this method sends nothing
         * with 0x1205.
         */
        public void GetDnsCfg(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1205, null, listener);
        }

        /**
         * Pairs with SetDualFrequency: 0x1725 reads and 0x1726 writes.
         */
        public void GetDualFrequency(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1725, null, listener);
        }

        /**
         * Pairs with SetElink: 0x170D reads and 0x170E writes.
         */
        public void GetElink(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x170D, null, listener);
        }

        /**
         * Reads the family group that SetFmlyGrp writes with 0x1605.
         */
        public void GetFmlyGrp(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1604, null, listener);
        }

        /**
         * Pairs with SetGuestCfg (0x1302), which sends a Wlan.WlanCfgAll, the same type that
         * SetWlanCfg sends.
         */
        public void GetGuestCfg(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1303, null, listener);
        }

        /**
         * Read side of SetHighDeviceConfig (0x1710).
         */
        public void GetHighDeviceConfig(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x170F, null, listener);
        }

        /**
         * 0xd5 with 0x1000 is also what getAppInfo sends, there with a history_app_mac payload
         * instead of none.
         */
        public void GetIsSuilt(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1000, null, listener);
        }

        /**
         * Read side of SetMacfilter (0x1501).
         */
        public void GetMacfilter(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1500, null, listener);
        }

        /**
         * 0xd5 with 0x1100 and no payload is also exactly what getInstallPlugins sends, except
         * that this path attaches a null message through setMessage.
         */
        public void GetNodeStatus(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1100, null, listener);
        }

        /**
         * Read side of SetPortFwdCfg (0x1701).
         */
        public void GetPortFwdCfg(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1700, null, listener);
        }

        /**
         * Read side of SetQOS (0x1709).
         */
        public void GetQOS(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1708, null, listener);
        }

        /**
         * Reads the host marks that SetHostMarks writes with 0x1401.
         */
        public void GetRemarklist(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1402, null, listener);
        }

        /**
         * Read side of SetTimeGrp (0x1601).
         */
        public void GetTimeGrp(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1600, null, listener);
        }

        public void GetTrafficInfo(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1208, null, listener);
        }

        /**
         * Read side of SetUPnPCfg (0x1703).
         */
        public void GetUPnPCfg(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1702, null, listener);
        }

        /**
         * Read side of SetUsrGrp (0x1603).
         */
        public void GetUsrGrp(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1602, null, listener);
        }

        /**
         * Reads what SetWanCfg writes with 0x1201. SetDnsCfg also sends a WanCfg, but with 0x1206.
         */
        public void GetWanCfg(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1202, null, listener);
        }

        /**
         * GetWanDetect, GetWanDiag and GetWanStatus all send no payload and differ only in 0x1203,
         * 0x1204 and 0x1200.
         */
        public void GetWanDetect(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1203, null, listener);
        }

        public void GetWanDiag(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1204, null, listener);
        }

        public void GetWanStatus(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1200, null, listener);
        }

        /**
         * Read side of SetWlRoaming (0x1305).
         */
        public void GetWlRoaming(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1304, null, listener);
        }

        /**
         * Read side of SetWlanCfg (0x1300).
         */
        public void GetWlanCfg(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1301, null, listener);
        }

        /**
         * GrantNodeAdd and GrantNodeDel send the same MxpManageList type and differ only in 0x1101
         * versus 0x1102. 0x1101 is also the second argument used by setPluginsCommon.
         */
        public void GrantNodeAdd(Node.MxpManageList manageList, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1101, manageList, listener);
        }

        public void GrantNodeDel(Node.MxpManageList manageList, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1102, manageList, listener);
        }

        /**
         * No payload; the answer arrives through the listener registered for this request's id.
         */
        public void IsWanLineUp(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1207, null, listener);
        }

        /**
         * Sends mxpInfo through sendMeshMessage, so the timestamp rule applies.
         */
        public void QuerryNodeRslt(Node.MxpInfo mxpInfo, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1105, mxpInfo, listener);
        }

        public void SetAutoMaintainCfg(Advance.AutoMaint autoMaint, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1705, autoMaint, listener);
        }

        /**
         * Same payload rule as GetDevAssistantCfg: a current-time prefix and no setMessage.
         */
        public void SetDevAssistantCfg(Advance.DeviceAssistant assistant, ICompletionListener listener) {
            byte[] value = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), assistant.toByteArray());
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x170B, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void SetDhcpsCfg(Advance.DhcpCfg dhcpCfg, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1707, dhcpCfg, listener);
        }

        /**
         * Sends a Wan.WanCfg, like SetWanCfg, but with 0x1206.
         */
        public void SetDnsCfg(Wan.WanCfg wanCfg, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1206, wanCfg, listener);
        }

        public void SetDualFrequency(Advance.DualFrequency dualFrequency, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1726, dualFrequency, listener);
        }

        public void SetElink(Advance.ElinkConfig elinkConfig, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x170E, elinkConfig, listener);
        }

        public void SetFmlyGrp(Family.familyGroup familyGroup, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1605, familyGroup, listener);
        }

        /**
         * Sends a Wlan.WlanCfgAll, like SetWlanCfg, but with 0x1302.
         */
        public void SetGuestCfg(Wlan.WlanCfgAll wlanCfgAll, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1302, wlanCfgAll, listener);
        }

        /**
         * A setter with a null message, so the request carries no payload and only the second
         * argument 0x1004 tells it apart.
         */
        public void SetGuideDone(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1004, null, listener);
        }

        public void SetHighDeviceConfig(Advance.HighDeviceConfig highDeviceConfig, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1710, highDeviceConfig, listener);
        }

        public void SetHostMarks(Onhosts.DeviceMarkList markList, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1401, markList, listener);
        }

        /**
         * Mesh LED command taking a Node.NodeLedStatus. The lowercase setLedStatus sends a
         * UcMEnergy.energy_led with 0x0701 instead.
         */
        public void SetLedStatus(Node.NodeLedStatus ledStatus, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1104, ledStatus, listener);
        }

        public void SetMacfilter(Macfilter.mf_lists mfLists, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1501, mfLists, listener);
        }

        public void SetNodeLocation(Node.NodeLocation nodeLocation, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1103, nodeLocation, listener);
        }

        public void SetPortFwdCfg(Advance.PortFwdList portFwdList, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1701, portFwdList, listener);
        }

        public void SetQOS(Advance.QosRule qosRule, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1709, qosRule, listener);
        }

        public void SetTimeGrp(Family.TimeGroup timeGroup, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1601, timeGroup, listener);
        }

        public void SetUPnPCfg(Advance.UPnPCfg uPnPCfg, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1703, uPnPCfg, listener);
        }

        public void SetUsrGrp(Family.UserGroup userGroup, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1603, userGroup, listener);
        }

        /**
         * The message goes through sendMeshMessage, so a timestamp field on Wan.WanCfg, if its
         * type declares one, is prefixed.
         */
        public void SetWanCfg(Wan.WanCfg wanCfg, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1201, wanCfg, listener);
        }

        public void SetWanMac(Node.WanPortMac wanPortMac, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1109, wanPortMac, listener);
        }

        public void SetWlRoaming(Wlan.WlanRoaming wlanRoaming, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1305, wlanRoaming, listener);
        }

        public void SetWlanCfg(Wlan.WlanCfgAll wlanCfgAll, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1300, wlanCfgAll, listener);
        }

        /**
         * 获取mesh id信息
         */
        public void GetMeshIdInfo(ICompletionListener listener) {
            // No payload; answered through the registered listener.
            sendMeshMessage((short) 0xd5, (short) 0x1005, null, listener);
        }

        /**
         * 发送路由器登录信息
         */
        public void requestMeshLoginRouter(String userName, String password, ICompletionListener listener) {
            // The password goes into LoginMsg's qrmsg field, next to the account. Because it goes
            // through sendMeshMessage, the timestamp rule applies as for any message.
            Device.LoginMsg.Builder builder = Device.LoginMsg.newBuilder();
            builder.setAccount(userName);
            builder.setQrmsg(password);
            sendMeshMessage((short) 0x00d5, (short) 0x1801, builder.build(), listener);
        }

        /**
         * 获取管理密码状态
         */
        public void requestMeshPwdSta(ICompletionListener listener) {
            // Mesh counterpart of requestPwdSta, which uses 0x0402; both send no payload.
            sendMeshMessage((short) 0xd5, (short) 0x1800, null, listener);
        }

        /**
         * 命令修改管理密码
         */
        public void requestUpdateAdminPwd(Device.mesh_update_pwd update_pwd, ICompletionListener listener) {
            // Bypasses sendMeshMessage. The encoding is sent as is, with no timestamp prefix even
            // if mesh_update_pwd declares that field, and no message is attached.
            byte[] value = update_pwd.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0x00d5, (short) 0x1804, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);

        }

        /**
         * 设置系统时间
         */
        public void SetSysTime(BasicInfo.TimeInfo timeInfo, ICompletionListener listener) {
            // Sends timeInfo through sendMeshMessage with 0x1002; SetSysTimeZone and SetLang use
            // the neighbouring codes 0x1001 and 0x1003.
            sendMeshMessage((short) 0xd5, (short) 0x1002, timeInfo, listener);
        }

        /**
         * 时区设置
         */
        public void SetSysTimeZone(BasicInfo.MeshTimeZone meshTimeZone, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1001, meshTimeZone, listener);
        }

        /**
         * 设置显示语言
         */
        public void SetLang(BasicInfo.APPLang appLang, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1003, appLang, listener);
        }

        //WPS设置，数据前拼接当前时间戳
        public void SetWpsInfo(Wlan.NodeWpsInfo wpsInfo, ICompletionListener listener) {
            // Wraps the single wpsInfo in a one-entry WpsCfg and prefixes the current time, like
            // the device-assistant commands, without setMessage. GetWpsInfo reads with 0x1306.
            Wlan.WpsCfg.Builder wpsCfg = Wlan.WpsCfg.newBuilder();
            wpsCfg.addWpsinfo(wpsInfo);
            byte[] value = BytesUtils.byteArrayJoin(BytesUtils.longToByte(System.currentTimeMillis()), wpsCfg.build().toByteArray());
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x1307, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取WPS配置
         */
        public void GetWpsInfo(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1306, null, listener);
        }

        /**
         * 获取5G限制信息
         */
        public void Get5GLimitInfo(ICompletionListener listener) {
            // Pairs with Set5GLimitInfo: 0x1308 reads with no payload, and 0x1309 writes a
            // Wlan.DeviceSet.
            sendMeshMessage((short) 0xd5, (short) 0x1308, null, listener);
        }

        /**
         * 设置5G限制信息
         */
        public void Set5GLimitInfo(Wlan.DeviceSet deviceSet, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1309, deviceSet, listener);
        }


        //设置系统时区
        public void setSysTimeZome(String name, ICompletionListener listener) {
            // Sends the time-zone name as a UcMSystem.proto_sys_time_zone with 0x0104.
            // SetSysTimeZone instead sends a BasicInfo.MeshTimeZone with 0x1001 through
            // sendMeshMessage.
            byte[] value = UcMSystem.proto_sys_time_zone.newBuilder().setTimeZone(name).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0104, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * 获取系统高级信息
         */
        public void getSysAdvanceInfo(ICompletionListener listener) {
            // No payload; the 0x0101 neighbour of getSysBaisicInfo's 0x0100.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0101, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        //系统模块

        /**
         * 命令路由器重启
         */
        public void requestSysReBoot(ICompletionListener listener) {
            // Reboot (0x0103) and reset (0x0102) both send no payload. The outcome reaches the
            // listener only through the id registration made in handleMessage.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0103, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 命令路由器恢复出厂设置
         */
        public void requestSysReset(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0102, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * No payload; the answer arrives through the listener registered for this request's id.
         */
        public void getRouterAuthKey(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0105, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        //指示灯状态

        /**
         * 设置指示灯状态
         *
         * @param status
         * @param listener
         */
        public void setLedStatus(boolean status, ICompletionListener listener) {
            // Maps true to 1 and false to 0 for energy_led's status field.
            int ledStuts = 0;
            if (status) {
                ledStuts = 1;
            } else {
                ledStuts = 0;
            }
            byte[] value = UcMEnergy.energy_led.newBuilder().setStatus(ledStuts).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0701, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Read side of setLedStatus: 0x0700 reads and 0x0701 writes.
         */
        public void getLedStatus(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0700, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 设置指定mac的限速规则，上下行速率除以8后发送
         *
         * @param u_rate   设置上行限速
         * @param d_rate   设置下行限速
         * @param listener
         */
        public void setHandQos(UcMHandQos.hand_qos_set_param_opt opt, int status, String mac, float u_rate, float d_rate, ICompletionListener listener) {
            // Rates are divided by 8 as floats before sending. Example: u_rate 800 and d_rate 4000
            // become 100.0 and 500.0. The single rule is wrapped in a set_param with the caller's
            // opt, and that in a set_info with one entry. The log line shows the undivided values.
            LogUtil.i("setHandQos", "u_rate=" + u_rate + "d_rate=" + d_rate);
            UcMHandQos.hand_qos_rule rule = UcMHandQos.hand_qos_rule.newBuilder()
                    .setEnable(status).setMacAddr(mac).setURate(u_rate / 8).setDRate(d_rate / 8).build();
            UcMHandQos.hand_qos_set_param prama = UcMHandQos.hand_qos_set_param.newBuilder().setOpt(opt).setRule(rule).build();
            UcMHandQos.hand_qos_set_info hand_qos_set_info = UcMHandQos.hand_qos_set_info.newBuilder().addSetRule(prama).build();
            LogUtil.i("verbose", prama.toString());
            byte[] value = hand_qos_set_info.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0b01, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 设置指定mac的限速状态，有些mac限速，有些mac不限速，
         * 通过这个接口来设置对应mac
         *
         * @param status
         * @param mac
         * @param listener
         */
        public void setHandQosEnable(int status, String mac, ICompletionListener listener) {
            // Sends a rule with only enable and mac set, so the rate fields stay at their protobuf
            // defaults. The opt is always HAND_QOS_OPT_SET_UPDATE, and the code is the same 0x0b01
            // as setHandQos.
            UcMHandQos.hand_qos_rule rule = UcMHandQos.hand_qos_rule.newBuilder().setEnable(status).setMacAddr(mac).build();
            UcMHandQos.hand_qos_set_param prama = UcMHandQos.hand_qos_set_param.newBuilder()
                    .setOpt(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE).setRule(rule).build();
            UcMHandQos.hand_qos_set_info hand_qos_set_info = UcMHandQos.hand_qos_set_info.newBuilder().addSetRule(prama).build();
            LogUtil.v("verbose", prama.toString());
            byte[] value = hand_qos_set_info.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0b01, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * mac为空表示获取所有qos规则，否则表示获取指定mac的规则
         *
         * @param mac
         * @param listener
         */
        public void getHandQos(String mac, ICompletionListener listener) {
            // Only a null mac selects HAND_QOS_OPT_GET_ALL. Any non-null value, an empty string
            // included, is sent with HAND_QOS_OPT_GET_SPEC and that mac.
            UcMHandQos.hand_qos_get_param prama;
            if (mac == null) {
                prama = UcMHandQos.hand_qos_get_param.newBuilder()
                        .setOpt(UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_ALL).build();
            } else {
                prama = UcMHandQos.hand_qos_get_param.newBuilder()
                        .setOpt(UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_SPEC).setMac(mac).build();
            }
            byte[] value = prama.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0b00, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void setHandQos(UcMHandQos.hand_qos_set_param_opt opt, UcMHandQos.qos_rules qos_rules, ICompletionListener listener) {
            // toBuilder copies qos_rules, so the caller's message is left unchanged and only the
            // copy gets opt. Whatever rules it holds are sent with 0x0b01.
            byte[] value = qos_rules.toBuilder().setOpt(opt).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0b01, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * No payload, sent with 0x0b04 inside the 0x0b group of the other QoS requests.
         */
        public void getQosSpeedMax(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0b04, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Pairs with getQosGlobleInfo: 0x0b06 writes and 0x0b05 reads.
         */
        public void setQosGlobleInfo(UcMHandQos.globle_qos_info globle_qos_info, ICompletionListener listener) {
            byte[] value = globle_qos_info.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0b06, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getQosGlobleInfo(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0b05, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取全局限速状态
         */
        public void getSpeedControlGlobal(ICompletionListener listener) {
            // Pairs with setSpeedControlGlobal: 0x0b02 reads and 0x0b03 writes.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0b02, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 设置全局限速
         *
         * @param global_en
         */
        public void setSpeedControlGlobal(int global_en, ICompletionListener listener) {
            byte[] value = UcMHandQos.hand_qos_global_en.newBuilder().setGlobalEn(global_en).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0b03, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        //节能模式
        public void setEnergyMode(int status, ICompletionListener listener) {
            // Pairs with getEnergyMode: 0x0705 writes and 0x0704 reads. status goes into
            // energy_mode unchanged.
            byte[] value = UcMEnergy.energy_mode.newBuilder().setStatus(status).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0705, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getEnergyMode(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0704, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * enabled becomes status 1 or 0, oepn and end go to the start and end times, and the
         * parameter named status is sent as the day field. Example: (true, 480, 1320, 127) sends
         * status 1, start 480, end 1320, day 127.
         */
        public void setWirelessTimer(boolean enabled, int oepn, int end, int status, ICompletionListener listener) {

            UcMEnergy.energy_timer timer = UcMEnergy.energy_timer.newBuilder().setStatus(enabled ? 1 : 0).setStartTime(oepn).setEndTime(end).setDay(status).build();
            LogUtil.v("verbose", "sendSocket:" + timer.toString());
            byte[] value = timer.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0703, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Read side of setWirelessTimer (0x0703).
         */
        public void getWirelessTimer(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0702, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        //plugin插件管理模块

        /**
         * 插件操作
         *
         * @param pkgName  插件包名
         * @param opt      操作类型
         * @param listener
         */
        public void setPluginsCommon(String pkgName, int opt, ICompletionListener listener) {
            // Wraps one plugin_opt, holding opt and pkgName, in a proto_plugin_opt list. 0xd5 with
            // 0x1101 is also GrantNodeAdd's pair, which goes through sendMeshMessage instead.
            UcMPlugin.plugin_opt pluginOpt = UcMPlugin.plugin_opt.newBuilder().setOpt(opt).setPkgName(pkgName).build();
            byte[] value = UcMPlugin.proto_plugin_opt.newBuilder().addPluginOpt(pluginOpt).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x1101, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Builds the same request as GetNodeStatus, except that no message is attached.
         */
        public void getInstallPlugins(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x1100, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取指定mac的历史应用信息
         *
         * @param mac_vector
         * @param listener
         */
        public void getAppInfo(ArrayList<String> mac_vector, ICompletionListener listener) {
            // Rebuilds the message once per mac, appending in list order; the result equals adding
            // every mac to one builder. An empty list sends an empty message, and a null list
            // throws in the loop.
            UcMHistoryApp.history_app_mac history_app_mac = UcMHistoryApp.history_app_mac.newBuilder().build();
            for (String s : mac_vector) {
                history_app_mac = history_app_mac.toBuilder().addMac(s).build();
            }
            byte[] value = history_app_mac.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x1000, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * Read side of the guest network, 0x0503, next to setWifiGuestNet's 0x0502.
         */
        public void getWifiGuestNet(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0503, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * removeRubWitheList and addRubWitheList send the same single-mac access_list_set and
         * differ only in 0x090B versus 0x090A.
         */
        public void removeRubWitheList(String mac, ICompletionListener listener) {
            byte[] value = UcMRubNet.access_list_set.newBuilder().addMac(mac).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x090B, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void addRubWitheList(String mac, ICompletionListener listener) {
            byte[] value = UcMRubNet.access_list_set.newBuilder().addMac(mac).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x090A, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * No payload; lists are read with 0x0909 here and 0x0905 in requestRubBlackList.
         */
        public void requestRubWitheList(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0909, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void requestRubBlackList(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0905, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * 删除所有被拉黑记录
         */
        public void deleteAllRubBlackList(ICompletionListener listener) {
            // No payload; 0x0906 follows the 0x0905 used by requestRubBlackList.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0906, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void removeAllRubWitheList(String mac, ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x090C, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Pairs with setGlobleMacControl: 0x0907 reads and 0x0908 writes.
         */
        public void getGlobleMacControl(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0907, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void setGlobleMacControl(UcMRubNet.globel_mac_filter macFilter, ICompletionListener listener) {
            byte[] value = macFilter.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0908, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取网限模块开关状态
         */
        public void getRubNetStatus(ICompletionListener listener) {
            // Pairs with setRubNetStatus: 0x0901 reads and 0x0902 writes.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0901, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 设置网限模块开关状态
         */
        public void setRubNetStatus(int status, ICompletionListener listener) {
            byte[] value = UcMRubNet.rub_net_status.newBuilder().setStatus(status).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0902, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取 历史记录上网
         */
        public void getRubNetHistoryList(ICompletionListener listener) {
            // Pairs with requestRubNetHistoryListClear: 0x0903 reads and 0x0904 clears.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0903, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 清空 历史记录上网
         */
        public void requestRubNetHistoryListClear(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0904, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取在线设备
         */
        public void getOlHosts(ICompletionListener listener) {
            // No payload with 0x0a00; getAllHosts uses 0x0a01 and the single-host requests 0x0A02
            // and 0x0A03.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0a00, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 对指定mac的接入设备进行操作
         */
        public void SetRubNetAccessUserOperate(String mac, UcMRubNet.rub_net_opt op, ICompletionListener listener) {
            // Sends one access_user holding mac and op. Both must be non-null for the protobuf
            // setters.
            byte[] value = UcMRubNet.access_user.newBuilder().setMac(mac).setOp(op).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0900, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Mesh host list, read with 0x1400 and no payload; marks are written with 0x1401 and
         * static IPs with 0x1404.
         */
        public void GetHostList(ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1400, null, listener);
        }

        public void StaticIpSet(Onhosts.StaticIpInfo staticIpInfo, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1404, staticIpInfo, listener);
        }

        /**
         * 删除某台所有规则
         */
        public void delectedSingleHostAllRules(String mac, ICompletionListener listener) {
            // Same single-mac payload as getSingleHost; only 0x0A03 versus 0x0A02 differs.
            byte[] value = UcMOlHost.single_mac_info_msg.newBuilder().addMac(mac).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0A03, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取某台所有规则
         */
        public void getSingleHost(String mac, ICompletionListener listener) {
            byte[] value = UcMOlHost.single_mac_info_msg.newBuilder().addMac(mac).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0A02, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取所有在线
         */
        public void getAllHosts(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0a01, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * 设置是否启用云
         */
        public void setCloudEnable(int enable, ICompletionListener listener) {
            // Pairs with getCloudEnable: 0x0807 writes and 0x0806 reads.
            byte[] value = UcMCloudManage.cloud_manage.newBuilder().setEnable(enable).build().toByteArray();

            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0807, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getCloudEnable(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0806, (byte[]) null, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 设置昵称
         *
         * @param id
         * @param nick_name
         * @param listener
         */
        public void setNickname(String id, String nick_name, ICompletionListener listener) {
            // cnt is fixed at 1, matching the single name pair added.
            UcDev.name_pair_t name_pair_t = UcDev.name_pair_t.newBuilder().setId(id).setNickname(nick_name).build();
            byte[] value = UcDev.nickname_info_t.newBuilder()
                    .setCnt(1)
                    .addNamePairs(name_pair_t)
                    .build().toByteArray();

            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0200, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        //WAN模块
        public void setWanConnectType(int skipSetup, UcMWan.proto_wan_basic_detail[] wanDetails, ICompletionListener listener) {
            // Appends each detail in array order by rebuilding, then sets skipSetup on a final
            // copy. An empty array sends only skipSetup.
            UcMWan.proto_wan_basic_info wanBasicInfo = UcMWan.proto_wan_basic_info.newBuilder().build();
            for (UcMWan.proto_wan_basic_detail wanDetail : wanDetails) {
                wanBasicInfo = wanBasicInfo.toBuilder().addWan(wanDetail).build();
            }
            byte[] value = wanBasicInfo.toBuilder().setSkipSetup(skipSetup).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0600, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * WAN reads 0x0601, 0x0602 and 0x0603 send no payload and are answered through the
         * registered listener.
         */
        public void getWanConnectType(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0601, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getWanSpeedRate(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0602, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getwanDetetctType(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0603, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 把App语言发送给路由器，中文为zh_cn，其余为other
         */
        public void setAppLangugeToRouter(ICompletionListener listener) {
            // Only an exact "zh-CN" from Utils.getLanguageAndLocation maps to zh_cn. For example,
            // "zh-TW" and "en-US" both send other.
            String language;
            if (Utils.getLanguageAndLocation().equals("zh-CN")) {
                language = "zh_cn";
            } else {
                language = "other";
            }
            byte[] value = UcMWan.proto_language_message.newBuilder().setLanguageMessage(language).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0604, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * ip冲突
         */
        public void getConflictIPInfo(ICompletionListener listener) {
            // IP conflict pair: 0x0605 reads with no payload and 0x0606 is sent by setIpConflict,
            // also with none.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0605, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void setIpConflict(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0606, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getWhiteOrBlackListType(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0C02, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * 路由器登录
         */
        public void requestLoginRouter(String userName, String password, ICompletionListener listener) {
            // Username and password are sent in a UcMLogin.login with 0x0400. The mesh login uses
            // a Device.LoginMsg with 0x1801 instead.
            byte[] value = UcMLogin.login.newBuilder().setUsername(userName).setPassword(password).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0400, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 命令设备修改密码
         */
        public void requestUpdatePwd(String userName, String oldPass, String newPass, ICompletionListener listener) {
            // Only the username is logged, not the old or new password.
            UcMLogin.update_pwd update_pwd = UcMLogin.update_pwd.newBuilder().setUsername(userName).setOldPwd(oldPass).setNewPwd(newPass).build();
            byte[] value = update_pwd.toByteArray();
            LogUtil.v("密码修改", "username=" + update_pwd.getUsername());
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0401, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取密码状态
         */
        public void requestPwdSta(ICompletionListener listener) {
            // No payload; the mesh counterpart is requestMeshPwdSta with 0x1800.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0402, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 修改路由器绑定的云账号
         */
        public void requestUpdateCloudAccount(String cloudAccount, ICompletionListener listener) {
            try {
                byte[] value = UcMCloudManage.cloud_account.newBuilder().setAccount(cloudAccount).build().toByteArray();
                BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0314, value, listener);
                Message message = new Message();
                message.obj = reqData;
                mRequestHandler.sendMessage(message);
            } catch (NullPointerException e) {
                e.printStackTrace();
                byte[] value = UcMCloudManage.cloud_account.newBuilder().setAccount(cloudAccount).build().toByteArray();
                BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0314, value, listener);
                Message message = new Message();
                message.obj = reqData;
                mRequestHandler.sendMessage(message);
            }
        }


        /**
         * 获取路由器绑定的账号
         */
        public void requestCloudAccount(ICompletionListener listener) {
            // Read side of the bound cloud account (0x0312), next to requestUpdateCloudAccount's
            // 0x0314.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0312, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        //固件升级与测速
        public void getUpdateInfo(ICompletionListener listener) {
            // Upgrade and speed-test reads 0x0318, 0x031C, 0x0335 and 0x0336 all send no payload.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0318, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getUpdateStatus(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x031C, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getTestSpeed(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0335, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getTestSpeedInfo(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0336, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取安全检查状态
         */
        public void getSafeCheckStatus(ICompletionListener listener) {
            // Safety-check group: 0x0D00 status, 0x0D01 DNS optimise, 0x0D02 read and 0x0D03 write
            // of the guard settings.
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0D00, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * @param value 自动防护设置
         */
        public void setAutoSafeStates(UcMSafeCheck.guard_info value, ICompletionListener listener) {
            byte[] bytes = value.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0D03, bytes, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getAutoSafeStates(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0D02, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void setDnsOptimize(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0D01, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * 设置定时重启
         */
        public void setScheduleReboot(UcMSystem.proto_schedule_reboot_info value, ICompletionListener listener) {

            // Pairs with getScheduleReboot: 0x0106 writes and 0x0107 reads.
            byte[] bytes = value.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0106, bytes, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取定时重启
         */
        public void getScheduleReboot(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0107, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * 设置
         */
        public void setLoveControlAppSwitch(String name, int switchOn, int time, ICompletionListener listener) {
            // The time argument is sent in app_info's id field, next to name and switchOn.
            UcMLoveControl.app_info app_info = UcMLoveControl.app_info.newBuilder()
                    .setName(name)
                    .setSwitchOn(switchOn).setId(time)
                    .build();
            byte[] value = app_info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0f01, value, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 设置
         */
        public void setLoveControlLibrarySwitch(int id, int switchOn, int isStatic, ICompletionListener listener) {
            // Sets id, switchOn and isStatic on one url_group and sends it with 0x0f02.
            UcMLoveControl.url_group url_group = UcMLoveControl.url_group.newBuilder()
                    .setId(id)
                    .setSwitchOn(switchOn)
                    .setIsStatic(isStatic)
                    .build();
            byte[] value = url_group.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0f02, value, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 设置
         */
        public void setLoveControlMacSwitch(String mac, int switchOn, ICompletionListener listener) {
            // Sends one mac_set with 0x0f05; mac must be non-null for the protobuf setter.
            UcMLoveControl.mac_set mac_set = UcMLoveControl.mac_set.newBuilder()
                    .setMac(mac)
                    .setSwitchOn(switchOn)
                    .build();
            byte[] value = mac_set.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0f05, value, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 获取
         */
        public void getLoveControlAllRull(ICompletionListener listener) {

            // Reads every rule with 0x0f00 and no payload; the writes use 0x0f01 to 0x0f05.
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0f00, (byte[]) null, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 保存设置
         */
        public void setLoveControlTime(String timeDescInput, String daysInput, ICompletionListener listener) {
            // Wraps a single time_info in an effect_time list. setLoveControlTimeList sends a
            // caller-built list with the same 0x0F03.
            UcMLoveControl.time_info time_info = UcMLoveControl.time_info.newBuilder().setTimeDesc(timeDescInput).setDays(daysInput).build();
            byte[] value = UcMLoveControl.effect_time.newBuilder().addTime(time_info).build().toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0F03, value, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 修改/保存设置(timeList)
         */
        public void setLoveControlTimeList(UcMLoveControl.effect_time timeList, ICompletionListener listener) {
            byte[] value = timeList.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0F03, value, listener);

            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }


        /**
         * Pairs with setWifiBasic: 0x0501 reads and 0x0500 writes.
         */
        public void getWifiBasic(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0501, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * 设置设备wifi 基础配置
         */
        public void setWifiBasic(UcMWifi.proto_wifi_basic wifiBasic, ICompletionListener listener) {
            // Parses the encoded bytes back only to log them. A parse failure just prints a stack
            // trace, and the request is sent anyway.
            byte[] value = wifiBasic.toByteArray();
            try {
                LogUtil.v("verbose", UcMWifi.proto_wifi_basic.parseFrom(value).toString());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0500, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Channel pair: 0x0504 starts optimisation and 0x0505 reads its status, both without
         * payload.
         */
        public void requestWifiChannelOpti(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0504, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getWifiChannelStatus(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0505, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Only the 2G power field is set; every other field stays at its protobuf default.
         */
        public void setWifiPower(int power, ICompletionListener listener) {
            byte[] value = UcMWifi.proto_wifi_power.newBuilder().setWifi2GPower(power).build().toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0506, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getWifiPower(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0507, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Pairs with getHideTotalAndRemainTime: 0x0509 writes and 0x050A reads.
         */
        public void setHideTotalTime(UcMWifi.proto_ssid_hide_info hideInfo, ICompletionListener listener) {
            byte[] value = hideInfo.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0509, value, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void getHideTotalAndRemainTime(ICompletionListener listener) {
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x050A, (byte[]) null, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        /**
         * Sent directly with 0x0358. MultiUpgrade goes through sendMeshMessage with 0x1106, the
         * only caller shown here whose code could format as 1106 for the 60 timeout in
         * handleMessage.
         */
        public void getMultiVersionInfo(UcMOlUpgrade.fw_upgrade_info_t value, ICompletionListener listener) {
            byte[] bytes = value.toByteArray();
            BaseRequestData reqData = new BaseRequestData((short) 0xd5, (short) 0x0358, bytes, listener);
            Message message = new Message();
            message.obj = reqData;
            mRequestHandler.sendMessage(message);
        }

        public void MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t value, ICompletionListener listener) {
            sendMeshMessage((short) 0xd5, (short) 0x1106, value, listener);
        }

        /**
         * Sends an empty map, not null, as its payload, with 282 given in decimal. It is posted
         * after CLOUD_ACCOUNT_AUTH succeeds; otherwise the auth code goes to the listener.
         */
        public void requestNotification(ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            final BaseRequestData reqData = new BaseRequestData((short) 282, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        /**
         * Notifications and DontDisturb go into the map as the caller's ints, posted with 284
         * after CLOUD_ACCOUNT_AUTH.
         */
        public void setNotification(int notification, int isDisturb, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("Notifications", notification);
            dataMap.put("DontDisturb", isDisturb);
            final BaseRequestData reqData = new BaseRequestData((short) 284, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        /**
         * Uses VERSION_AUTH with false as the second doAuth argument, unlike the account requests,
         * which pass CLOUD_ACCOUNT_AUTH and true. os is fixed to android, and data carries the
         * JSON object as given.
         */
        public void cloudPartyLogin(String type, JSONObject jsonData, CloudICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("type", type);
            dataMap.put("os", "android");
            dataMap.put("data", jsonData);
            final BaseRequestData reqData = new BaseRequestData((short) 297, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, false, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        /**
         * addCloudShareAccount (334) and delCloudShareAccount (336) send the same mesh and name
         * map after CLOUD_ACCOUNT_AUTH.
         */
        public void addCloudShareAccount(String mesh, String account, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("mesh", mesh);
            dataMap.put("name", account);
            final BaseRequestData reqData = new BaseRequestData((short) 334, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        public void delCloudShareAccount(String mesh, String account, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("mesh", mesh);
            dataMap.put("name", account);
            final BaseRequestData reqData = new BaseRequestData((short) 336, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        /**
         * Sends only the mesh with 332, after CLOUD_ACCOUNT_AUTH.
         */
        public void cloudShareAccounts(String mesh, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("mesh", mesh);
            final BaseRequestData reqData = new BaseRequestData((short) 332, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        /**
         * Sends both arrays as given, under DEV_SN and DEV_MESH, with 246 after
         * CLOUD_ACCOUNT_AUTH.
         */
        public void cloudSnListDelQ(String[] meshList, String[] snList, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("DEV_SN", snList);
            dataMap.put("DEV_MESH", meshList);
            final BaseRequestData reqData = new BaseRequestData((short) 246, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        /**
         * Uses the four-argument doAuth overload, passing VERSION_AUTH, false and false. opCode
         * goes under OP, and the request is 238.
         */
        public void cloudVaSmsMatchReq(String phone, String password, String verifyCode, int opCode, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("PHONE", phone);
            dataMap.put("PASSWORD", password);
            dataMap.put("VERIFY_CODE", verifyCode);
            dataMap.put("OP", opCode);
            final BaseRequestData reqData = new BaseRequestData((short) 238, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, false, false, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    LogUtil.i("onAuthFailed", "cloudVaSmsMatchReq" + i);
                    listener.onFailure(i);

                }
            });
        }

        public void cloudVaSmsReq(String phone, int opCode, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("PHONE", phone);
            dataMap.put("OP", opCode);
            final BaseRequestData reqData = new BaseRequestData((short) 236, (short) -1, dataMap, listener);
            AuthAssignServerManager authAssignServerManager = AuthAssignServerManager.getInstance();
            if (authAssignServerManager.getAuthState() != AuthAssignServerManager.AuthState.AUTH_SUCCESS || authAssignServerManager.getAuthState() != AuthAssignServerManager.AuthState.NOT_AUTH) {
                SocketManagerAssignServer.getInstance().resetSocket();
            }
            // Authenticates with VERSION_AUTH and true before posting 236; on failure it logs and
            // passes the code to the listener.
            authAssignServerManager.doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    LogUtil.i("onAuthFailed", "cloudVaSmsReq" + i);
                    listener.onFailure(i);
                }
            });
        }

        /**
         * OP is fixed at 5, and the phone and both passwords go in the map; the request is posted
         * with 242 after CLOUD_ACCOUNT_AUTH.
         */
        public void cloudVaUpdatePasswordReq(String phone, String oldPassword, String newPassword, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("PHONE", phone);
            dataMap.put("OLD_PASSWORD", oldPassword);
            dataMap.put("NEW_PASSWORD", newPassword);
            dataMap.put("OP", 5);
            final BaseRequestData reqData = new BaseRequestData((short) 242, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        /**
         * The parameter named version is sent under LANGUAGE, and the request is 240 after
         * VERSION_AUTH with true.
         */
        public void cloudVaEmailReq(String email, String password, int op, String version, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("EMAIL", email);
            dataMap.put("PASSWORD", password);
            dataMap.put("OP", op);
            dataMap.put("LANGUAGE", version);
            final BaseRequestData reqData = new BaseRequestData((short) 240, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        public void cloudAppNewVerQ(AuthAssignServerManager.AuthMode authMode, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("SOFT_VER", "1.0.0.1");
            dataMap.put("OS_TYPE", "android");
            dataMap.put("OS_VER", Integer.toString(Build.VERSION.SDK_INT));
            dataMap.put("LANGUAGE", Utils.getLanguageAndLocation());
            final BaseRequestData reqData = new BaseRequestData((short) 261, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(authMode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }

        /**
         * Uses the four-argument doAuth overload with the caller's authMode, true and false. The
         * map holds no DevToken, unlike the pushRegister overload that takes authMode.
         */
        public void pushUnRegister(AuthAssignServerManager.AuthMode authMode, String userID, String devID, String versionName, String language, ICompletionListener listener) {
            HashMap dataMap = new HashMap();
            dataMap.put("UserID", userID);
            dataMap.put("DevID", devID);
            dataMap.put("OS", versionName);
            dataMap.put("LANGUAGE", language);
            dataMap.put("PushOs", Utils.getPushOS());
            final BaseRequestData reqData = new BaseRequestData((short) 0x010b, (short) -1, dataMap, listener);
            AuthAssignServerManager.getInstance().doAuth(authMode, true, false, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                    LogUtil.e("wuwuuwu", "认证陈工");
                }

                public void onAuthFailed(int i) {
                    LogUtil.e("wuwuuwu", "认证失败" + i);
                    listener.onFailure(i);

                }
            });

        }

        /**
         * Authenticates against the device server through AuthDeviceServerManager rather than the
         * assign server, then posts 0xd3 with DEV_SN. connectDeviceSevice uses it for routers
         * without a mesh id.
         */
        public void cloudBindRouteQ(String devSn, final ICompletionListener listener) {
            HashMap argMap = new HashMap();
            argMap.put("DEV_SN", devSn);
            final BaseRequestData reqData = new BaseRequestData((short) 0xd3, (short) -1, argMap, listener);
            AuthDeviceServerManager.getInstance().doAuth(AuthDeviceServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new AuthDeviceServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    LogUtil.i("onAuthFailed", "cloudBindRouteQ" + i);
                    listener.onFailure(i);

                }
            });
        }

        /**
         * Uses the same device-server auth as cloudBindRouteQ, then posts 0x012b with both
         * DEV_MESH and DEV_SN. connectDeviceSevice uses it for routers that have a mesh id.
         */
        public void cloudBindMeshRouteQ(String mesh, String sn, ICompletionListener listener) {
            HashMap argMap = new HashMap();
            argMap.put("DEV_MESH", mesh);
            argMap.put("DEV_SN", sn);
            final BaseRequestData reqData = new BaseRequestData((short) 0x012b, (short) -1, argMap, listener);
            AuthDeviceServerManager.getInstance().doAuth(AuthDeviceServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new AuthDeviceServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                    LogUtil.i("meshbind", "cloudBindMeshRouteQ onAuthSuccess");
                }

                public void onAuthFailed(int i) {
                    LogUtil.i("meshbind", "cloudBindRouteQ" + i);
                    listener.onFailure(i);
                }
            });
        }

        /**
         * userName is sent under DEV_SN next to PASSWORD, after VERSION_AUTH with true succeeds.
         */
        public void cloudAppDirectAuthQ(String userName, String pswd, ICompletionListener listener) {
            HashMap argMap = new HashMap();
            argMap.put("DEV_SN", userName);
            argMap.put("PASSWORD", pswd);
            BaseRequestData reqData = new BaseRequestData((short) 0xea, (short) -1, argMap, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                public void onAuthSuccess() {
                    Message message = new Message();
                    message.obj = reqData;
                    mRequestHandler.sendMessage(message);
                }

                public void onAuthFailed(int i) {
                    listener.onFailure(i);
                }
            });
        }
    }

}
