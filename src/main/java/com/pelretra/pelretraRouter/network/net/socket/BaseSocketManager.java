/*
 * Keeps one TCP socket to a router whose host and port a subclass supplies, writes request bytes
 * to it, and runs a background thread that reads each response and posts the parsed result to
 * resultHandler. send(BaseRequestData) keeps each request in mTmpMessage under its id, so that a
 * later resp_code 18 can trigger a fresh login through reLoginRouter and requeue that request
 * under a new id. A failure to connect or write is reported to the listener that NetWorkUtils
 * holds for the id, through errHandler on the main looper. connect starts the receive thread, and
 * closeSocket, startReceive and resetSocket set the old reader's stopRunable flag before closing,
 * so that a reader stopped on purpose does not call childResetSockt.
 */
package com.pelretra.pelretraRouter.network.net.socket;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.pelretra.pelretraRouter.network.R;
import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.network.net.BytesUtils;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.network.net.EncryptUtils;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.netutil.BaseRequestData;
import com.pelretra.pelretraRouter.network.net.data.netutil.MessageParser;
import com.pelretra.pelretraRouter.network.net.data.netutil.NetUtils;
import com.pelretra.pelretraRouter.network.net.data.netutil.ZLibUtils;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.ProtocolHeader;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.BaseProtoBufParser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0320Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

public abstract class BaseSocketManager {

    private static boolean DNS = true;

    // Held strongly: each key is a string built on the spot, which nothing else would keep alive.
    protected HashMap<String, BaseRequestData> mTmpMessage = new HashMap<>();

    /**
     * Caps write attempts in send; send also forces retry up to this value so that its final check
     * reports the failure.
     */
    private final int RETRY_TIME = 3;
    /**
     * Read timeouts passed to setSoTimeout: port 9000 gets the 30 s value, any other port the 45 s
     * value; a read that runs past it ends the receiver through the SocketTimeoutException branch.
     */
    private final int sockectCloudTimeout = 45000;
    private final int sockectLocalTimeout = 30000;

    /**
     * Exposed as 0/1 bytes by getEncrypt/getCompress and cleared by resetSocket; the receive path
     * goes by each header's own flags instead.
     */
    private boolean mEncrypt = false;
    private boolean mCompress = false;

    /**
     * Written by the lookup thread that dnsHandler starts, and read by dnsHandler after join
     * returns.
     */
    private InetAddress ip;

    /**
     * Receives every parsed response; it must be assigned before the first response, because
     * sendMessage on null throws a NullPointerException that the receiver catches, which ends its
     * loop.
     */
    protected Handler resultHandler;

    private SocketAddress soAddress;

    /**
     * Fetched lazily: the output stream in send, the input stream on the receive thread; setting
     * mInputStream to null is how the receiver leaves its loop after a bad header.
     */
    private InputStream mInputStream;
    private OutputStream mOutputStream;

    /**
     * dnsTime is the join wait in seconds for one lookup, and dnsRetry counts lookups in a row
     * that failed.
     */
    private int dnsTime = 3;
    private int dnsRetry = 0;

    /**
     * Field initializers run in textual order, so errHandler and dnsHandler bind to this main
     * looper when the object is built; assigning looper later does not move them.
     */
    public Looper looper = Looper.getMainLooper();

    protected BaseSocketManager() {
    }

    /**
     * The key is the id as a decimal string, the same form that loginOldRoute, loginMeshRoute and
     * removeTmpMessage use.
     */
    public void send(BaseRequestData request) {
        mTmpMessage.put("" + request.getId(), request);
        send(request.toByteArray(request.getId()), request.getId());
    }

    /**
     * Stops the reader before closing, so the SocketException its blocked read then gets is seen
     * with stopRunable set and does not call childResetSockt; the finally block nulls the socket
     * and both streams so the next send or connect builds new ones.
     */
    public void closeSocket() {
        LogUtil.i("error","SocketMananger closeSocket");
        if (mReceiveThread != null) {
            if (mReceiveThread.isAlive()) {
                mReceiveThread.interrupt();
                mReceiveRunnable.stopRunable = true;
                mReceiveThread = null;
            }
        }
        if (mSocket != null) {
            try {
                if (mInputStream != null) {
                    mInputStream.close();
                }
                if (mOutputStream != null) {
                    mOutputStream.close();
                }
                if (mSocket != null) {
                    mSocket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } finally {
                mSocket = null;
                mInputStream = null;
                mOutputStream = null;

            }
        }
    }

    /**
     * Makes up to three attempts with connect timeouts of 500, 1000 and 1500 ms (500 × (i + 1)),
     * and starts a new receive thread on the first success. An empty host returns false without
     * trying. Every failed attempt clears the "DNS" preferences that dnsHandler fills, and a
     * ConnectException also calls childResetSockt.
     */
    public boolean connect() {
        boolean isSocketConnected = false;
        if (mSocket != null && mSocket.isConnected()) {
            return true;
        }

        String socketHost = getSocketHost();
        if (TextUtils.isEmpty(socketHost)) {
            return false;
        }

        for (int i = 0; i < 3; i++) {
            if (i != 0) {
                LogUtil.d("debug", "Re-connecting:" + i);

            }
            try {
                if (mSocket != null) {
                    mSocket.close();
                }
                // A new Socket is needed on each attempt because a java.net.Socket whose connect
                // failed is closed and can't connect again.
                mSocket = new Socket();
                soAddress = new InetSocketAddress(getSocketHost(), getSocktPort());
                mSocket.setSoTimeout(getSocktPort() == 9000 ? sockectLocalTimeout : sockectCloudTimeout);
                LogUtil.e("SocketAddress", soAddress + "");
                int timeOut = 500 * (i + 1);

                getSocktPort();
                mSocket.connect(soAddress, timeOut);
                startReceive();
                isSocketConnected = true;
                if (mSocket.isConnected()) {
                    LogUtil.e("sockect重连", "重连成功2");
                } else {
                    LogUtil.e("sockect重连", "重连失败");
                    Thread thread = new Thread();
                    thread.sleep(timeOut);
                    LogUtil.e("sockect重连", "重连失败500");
                }
                break;
            } catch (Exception e) {
                LogUtil.e("dev BaseSocketManager", e.toString());
                if (e instanceof ConnectException) {
                    childResetSockt();
                }
                e.printStackTrace();
                SharedPreferences preferences = NetWorkUtils.getInstence().getMain().getSharedPreferences("DNS", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.apply();
            }
        }

        return isSocketConnected;
    }

    /**
     * If the socket is down, closes the stale streams and reconnects, reporting 4098 when that
     * fails. It then writes, and after an IOException it closes, waits 2 s, reconnects and tries
     * again, up to RETRY_TIME attempts. A failed reconnect or any other exception pushes retry to
     * the cap. The final check reports 4097, so a failed first reconnect reaches the listener with
     * 4098 and then 4097.
     */
    public void send(byte[] data, int id) {
        boolean connect;
        int retry = 0;

        if (mSocket == null || !mSocket.isConnected()) {
            try {
                if (mInputStream != null) {
                    mInputStream.close();
                    mInputStream = null;
                }
                if (mOutputStream != null) {
                    mOutputStream.close();
                    mOutputStream = null;
                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e("err", e.toString());

            }
            connect = connect();
            if (!connect) {
                LogUtil.i("Error", "SocketManager send 4098");
                occurException(id, 4098);
            }

        }
        LogUtil.e("err", "send2");
        try {
            while (mSocket != null && mSocket.isConnected() && retry < RETRY_TIME) {
                try {
                    LogUtil.e("err", "send3");
                    // closeSocket nulls this stream, so after a reconnect it is fetched from the
                    // new socket and not written to the closed one.
                    if (mOutputStream == null) {
                        mOutputStream = mSocket.getOutputStream();

                    }
                    LogUtil.i("address","send to " + mSocket.getInetAddress() + ":" + mSocket.getPort());
                    mOutputStream.write(data);
                    mOutputStream.flush();
                    break;
                } catch (IOException e) {
                    ++retry;
                    e.printStackTrace();
                    LogUtil.e("Error", "closeSocket IOException e" + retry);
                    // This also stops the receive thread; the connect call that follows starts a
                    // new one.
                    closeSocket();
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e2) {
                        e.printStackTrace();

                    }
                    boolean isConnect = connect();
                    if (!isConnect) {
                        retry = RETRY_TIME;
                        break;
                    }
                } catch (Exception e) {
                    retry = RETRY_TIME;
                    LogUtil.i("Error", e.toString());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("err", e.toString());
            LogUtil.e("err", "senderr4");
        }
        LogUtil.e("err", "send4");

        // Reached with a live socket and retry below the cap only after the break that follows a
        // successful flush.
        if (mSocket == null || !mSocket.isConnected() || retry >= RETRY_TIME) {
            LogUtil.i("Error", "SocketManager send 4097" + (mSocket == null) + " retry=" + retry);
            occurException(id, 4097);
        }
    }

    /**
     * Runs onFailure on the main looper thread; msg.what carries the error code that
     * occurExceptionException chose, and msg.obj the listener.
     */
    private Handler errHandler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener localListener = (ICompletionListener)msg.obj;
            if (localListener != null){
                localListener.onFailure(msg.what);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Looks the listener up by request id; when none is registered, the error is dropped.
     */
    private void occurException(int id, int errid){
        NetWorkUtils.getInstence();
        ICompletionListener listener = NetWorkUtils.getListenerById(id);
        if (listener == null){
            return;
        }
        Message msg = Message.obtain();
        msg.what = errid;
        msg.obj = listener;
        errHandler.sendMessage(msg);
    }

    private Thread mDnsLongThread, mDnsShortThread;
    /**
     * On any message, and only if no lookup thread is alive, it resolves the cloud host on a new
     * thread and waits for it on the looper thread for up to dnsTime seconds. A found address is
     * stored as "IP" in the "DNS" preferences, which connect clears on failure. A failed lookup
     * reposts a message to this handler, until five failures in a row reset the counters.
     */
    private Handler dnsHandler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            if (mDnsLongThread == null || !mDnsLongThread.isAlive()) {
                mDnsLongThread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            ip = InetAddress.getByName("cloud.vendor.example");
                        } catch (UnknownHostException e) {
                            e.printStackTrace();
                        }
                    }
                });
                mDnsLongThread.start();
                try {
                    mDnsLongThread.join(dnsTime * 1000);
                    if (ip != null) {
                        SharedPreferences preferences = NetWorkUtils.getInstence().getMain().getSharedPreferences("DNS", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("IP", ip.getHostAddress());
                        editor
                                .apply();
                    } else {
                        dnsRetry++;
                        if (dnsRetry < 5) {
                            dnsTime = dnsTime * dnsTime;
                            dnsHandler.sendEmptyMessage(291);
                        } else {
                            dnsRetry = 0;
                            dnsTime = 3 * 1000;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * One receiver at a time: startReceive replaces both the thread and its runnable, so a stop
     * flag set on an old runnable stays set.
     */
    private Thread mReceiveThread;
    private StopRunable mReceiveRunnable = new StopRunable();

    /**
     * Starts as an unconnected Socket and becomes null after closeSocket.
     */
    public Socket mSocket = new Socket();

    /**
     * Returns "" when there is no socket or it was never connected, since getInetAddress returns
     * null for an unconnected socket.
     */
    public String getConnectHost() {
        if (mSocket == null) {
            return "";
        }
        InetAddress inetAddress = mSocket.getInetAddress();
        if (inetAddress == null) {
            return "";
        }
        return inetAddress.getHostAddress();
    }

    public byte getEncrypt() {
        return (byte) (mEncrypt ? 1 : 0);
    }

    public boolean isEncrypt() {
        return mEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        this.mEncrypt = encrypt;
    }

    public byte getCompress() {
        return (byte) (mCompress ? 1 : 0);
    }

    public boolean isCompress() {
        return mCompress;
    }

    public void setCompress(boolean compress) {
        this.mCompress = compress;
    }

    /**
     * Socket.isConnected stays true after close, so this depends on closeSocket setting mSocket to
     * null.
     */
    public boolean isConnect() {
        return mSocket != null && mSocket.isConnected();
    }

    /**
     * The receive loop. stopRunable is volatile because other threads set it and this thread reads
     * it in the loop and in its error branches.
     */
    private class StopRunable implements Runnable {
        public volatile boolean stopRunable = false;

        @Override
        public void run() {
            try {
                // Gives this thread a Looper, for calls made on it that need one.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }

                if (mSocket != null && mSocket.isConnected() && mInputStream == null) {
                    mInputStream = mSocket.getInputStream();
                    LogUtil.i("error","SocketMamager mInputStream");
                }

                // An interrupt or the flag only takes effect between messages; a read that is
                // blocked ends when the socket is closed, through the SocketException branch.
                while (mInputStream != null && !Thread.interrupted() && !stopRunable) {
                    // The same array is later put back in front of an encrypted body, so it keeps
                    // the raw 16 header bytes.
                    byte[] headBytes = new byte[16];
                    ProtocolHeader commandHeader = NetUtils.getHeader(mInputStream, headBytes);
                    // After continue, the loop condition is checked again, so a reader whose flag
                    // was set meanwhile leaves here.
                    if (commandHeader == null) {
                        LogUtil.i("dev","SocketMamager header == null");
                        // a reader whose socket was closed on purpose leaves the next connection alone
                        if (!stopRunable) childResetSockt();
                        continue;
                    }

                    Utils.dumpHeaderInfo(commandHeader.toByteArray());

                    //通过header的数据解析，验证当前收到的消息是否属于当前数据协议，否则停止接收
                    if (commandHeader.getHdrVer() < 0 || commandHeader.getCompress() < 0 || commandHeader.getCompress() > 1 ||
                            commandHeader.getEncrypt() < 0 || commandHeader.getEncrypt() > 1) {
                        // Nulling the stream ends the loop at its next check without closing the
                        // socket; the next connection gets a new receiver.
                        mInputStream = null;
                        continue;
                    }
                    //1.协议版本低于2:提示需要升级
                    if (commandHeader.getHdrVer() < 2) {
                        CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.router_force_update));
                        mInputStream = null;
                        continue;
                    }
                    //2.协议版本高于2:停止接收
                    if (commandHeader.getHdrVer() > 2) {
                        mInputStream = null;
                        continue;
                    }
                    //3.HeaderLen 不能大于4
                    if (commandHeader.getHdrLen() > 4) {
                        mInputStream = null;
                        continue;
                    }

                    // Encrypted bodies arrive padded, so the byte count is rounded by
                    // alignTheLengthByEncrypt before reading, while getBodyLength still gives the
                    // real length used in decryption.
                    int msgLenth = commandHeader.getBodyLength();

                    if (commandHeader.isEncrypt()) {
                        msgLenth = Utils.alignTheLengthByEncrypt(msgLenth);
                    }
                    LogUtil.v("verbose","开始接收2：");
                    byte[] bodyBytes = NetUtils.readMessageBodyByteArray(mInputStream, msgLenth);

                    if (commandHeader.isEncrypt()) {
                        if (bodyBytes != null) {
                            // Decryption runs over header plus body, bodyLength + 16 bytes, and
                            // subBytes then drops the first 16 bytes to leave the plain body.
                            bodyBytes = BytesUtils.byteArrayJoin(headBytes, bodyBytes);
                            byte[] tmpDecrypt = EncryptUtils.decryptInternal(bodyBytes, commandHeader.getBodyLength() + 16);
                            bodyBytes = BytesUtils.subBytes(tmpDecrypt, 16);
                        }
                    }

                    // Decompression comes after decryption, so the sender's data was compressed
                    // and then encrypted.
                    if (commandHeader.isCompress() && bodyBytes != null) {
                        bodyBytes = ZLibUtils.decompress(bodyBytes);
                    }

                    BaseResult result = null;
                    if (bodyBytes != null) {
                        result = MessageParser.parser(bodyBytes, commandHeader.getRequestType(), commandHeader.getMessageType());
                    }
                    // For this request type the result is always a Protocal0320Parser with
                    // resp_code 0, which replaces anything parsed, even when no body was read.
                    if (commandHeader.getRequestType() == 788) {
                        result = new Protocal0320Parser();
                        ((Protocal0320Parser) result).resp_code = 0;
                    }

                    LogUtil.d("debug", "request: return " + "Id:" + commandHeader.getId() + ", RespCode:" + commandHeader.getRespCode()
                            + ", Message Type:" + commandHeader.getMessageType() + ", Request Type:" + Utils.formatHex(commandHeader.getRequestType())
                            + (result != null ? ", Result:" + result.toString() : ", Result: null"));

                    // what = message type, arg1 = request id, arg2 = header resp code; obj may be
                    // null when the body could not be read.
                    Message msg = Message.obtain();
                    msg.what = commandHeader.getMessageType();
                    msg.arg1 = commandHeader.getId();
                    msg.arg2 = commandHeader.getRespCode();
                    msg.obj = result;
                    resultHandler.sendMessage(msg);
                }

                Looper.myLooper().quitSafely();
                Looper.loop();

            } catch (NullPointerException e) {
                e.printStackTrace();

            } catch (SocketException e) {
                e.printStackTrace();
                if (!stopRunable) childResetSockt();

            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                childResetSockt();
                return;

            } catch (IOException e) {
                e.printStackTrace();
                if (!stopRunable) childResetSockt();

            }
        }
    }

    /**
     * Stops the reader first, so the close that follows is not treated as a connection loss, and
     * drops every stored request, so none can be resent after a relogin.
     */
    protected void resetSocket() {
        if (mReceiveThread != null) {
            mReceiveThread.interrupt();
            mReceiveRunnable.stopRunable = true;
        }
        mEncrypt = false;
        mCompress = false;

        mTmpMessage.clear();
        closeSocket();
    }

    /**
     * Port 9000 selects the shorter local read timeout in connect.
     */
    public abstract int getSocktPort();

    public abstract String getSocketHost();

    /**
     * Called on a refused connection, on a null header, and on socket errors in the receiver.
     */
    public abstract void childResetSockt();

    /**
     * resp_code 0 or 14 counts as success, and an exception thrown by onSuccess turns into
     * onFailure(546). For resp_code 18, the listener fails when no activity is on the stack or the
     * top one is the personal activity; otherwise a relogin is tried. Any other code fails. A
     * result that is not a BaseProtoBufParser throws ClassCastException at the cast.
     */
    protected void handleDirectInfo(BaseResult result, int id) {

        BaseProtoBufParser propareResult = (BaseProtoBufParser) result;
        //listener可能为空（不需要处理响应）。
        ICompletionListener listener = NetWorkUtils.getListenerById(id);
        LogUtil.e("SocketMananger",id + "" + listener);

        if (propareResult == null) {
            return;
        }
        if (listener != null) {
            if (propareResult.resp_code == 0 || propareResult.resp_code == 14) {
                LogUtil.e("SocketMananger","success");

                try {
                    listener.onSuccess(propareResult);   //收到路由器的响应，开始回调。
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onFailure(546);
                }
            } else if (propareResult.resp_code == 18) {
                if (ActivityStackManager.getTheLastActvity() == null ||
                        (ActivityStackManager.getTheLastActvity() != null && ActivityStackManager.getTheLastActvity().getClass().equals(NetWorkUtils.getInstence().getPersonelActivity()))) {
                    LogUtil.e("SocketMananger","failure");
                    listener.onFailure(propareResult.resp_code);
                } else {
                    reLoginRouter(id, listener);
                }
            } else {
                LogUtil.e("SocketMananger","failure");
                listener.onFailure(propareResult.resp_code);
            }
        }
    }

    /**
     * Passes a code straight to the listener registered for the id, if there is one.
     */
    public void handleErrorInfo(short resp_code, int id) {
        ICompletionListener listener = NetWorkUtils.getListenerById(id);
        if (listener != null) {
            listener.onFailure(resp_code);
        }
    }

    /**
     * Fetches basic system info first to choose between the mesh and the older login; if that
     * request fails, the original listener gets 18.
     */
    public void reLoginRouter(final int id, final ICompletionListener listener) {
        NetWorkUtils.getInstence().getmRequestManager().getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser parser = (Protocal0100Parser) result;
                if (NetWorkUtils.getInstence().isMeshDevices(parser)) {
                    loginMeshRoute(parser, id, listener);
                } else {
                    loginOldRoute(parser, id, listener);
                }
            }

            @Override
            public void onFailure(int i) {
                listener.onFailure(18);
            }
        });
    }

    /**
     * Uses the password stored under the device serial and the account "admin". The stored request
     * is removed before logging in, so it is resent at most once. On success it gets a new id from
     * mIdQueue, is registered as its own listener under that id and is queued again; with nothing
     * stored, the caller gets 18.
     */
    public void loginOldRoute(final Protocal0100Parser parser, final int id, final ICompletionListener listener) {
        String pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, parser.sn);
        LogUtil.e("dev","pwd = ***");
        final BaseRequestData resendMessage = mTmpMessage.remove("" + id);
        NetWorkUtils.getInstence().getmRequestManager().requestLoginRouter("admin", pwd, new LocalICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                if (resendMessage != null) {
                    int newId = NetWorkUtils.getInstence().mIdQueue.poll();
                    NetWorkUtils.getInstence().putListener(newId, resendMessage);
                    resendMessage.setId(newId);
                    NetWorkUtils.getInstence().mRequestDeque.offer(resendMessage);
                } else {
                    listener.onFailure(18);
                }
            }

            @Override
            public void onFailure(int i) {
                LogUtil.d("session time out", " SocketManager session time out");
                listener.onFailure(18);
            }
        });
    }

    /**
     * Falls back to the password stored under mesh_id when none is stored under the serial and
     * mesh_id is not empty; the account name is sent as its MD5 string. Success and failure
     * handling match loginOldRoute.
     */
    public void loginMeshRoute(final Protocal0100Parser parser, final int id, final ICompletionListener listener) {
        String pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, parser.sn);

        if (TextUtils.isEmpty(pwd) && (!TextUtils.isEmpty(parser.mesh_id))) {
            pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, parser.mesh_id);
        }

        String account = NetWorkUtils.getInstence().getUserName();

        LogUtil.e("dev","id = " + id + " acount = " + account + " pwd = ***");
        final BaseRequestData resendMessage = mTmpMessage.remove("" + id);
        NetWorkUtils.getInstence().getmRequestManager().requestMeshLoginRouter(Utils.convertToMd5String(account), pwd, new LocalICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                if (resendMessage != null) {
                    int newId = NetWorkUtils.getInstence().mIdQueue.poll();
                    NetWorkUtils.getInstence().putListener(newId, resendMessage);
                    resendMessage.setId(newId);
                    NetWorkUtils.getInstence().mRequestDeque.offer(resendMessage);
                } else {
                    listener.onFailure(18);
                }
            }

            @Override
            public void onFailure(int i) {
                LogUtil.e("dev","login mesh onFailure i = " + i);
                listener.onFailure(18);
            }
        });
    }

    /**
     * Sets the old runnable's flag before creating a new runnable, so errors from the old thread's
     * closing read don't trigger childResetSockt, while the new reader starts with its own cleared
     * flag.
     */
    public void startReceive() {
        if (mReceiveThread != null && mReceiveThread.isAlive()) {
            mReceiveThread.interrupt();
            mReceiveRunnable.stopRunable = true;
        }
        mReceiveRunnable = new StopRunable();

        mReceiveThread = new Thread(mReceiveRunnable);
        mReceiveThread.start();
    }

    /**
     * The containsKey check is not needed for correctness; remove on a missing key does nothing.
     */
    public void removeTmpMessage(int id) {
        if (mTmpMessage.containsKey("" + id)) {
            mTmpMessage.remove("" + id);
        }
    }
}
