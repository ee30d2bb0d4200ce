/*
 * Keeps one lazily created socket manager aimed at Constants.cloud_host and cloud_port, and turns
 * Messages posted to its Handler into listener callbacks or error handling. A Message's what
 * selects the error path (1) or success, arg1 holds the request id and obj a BaseResult. Resetting
 * the socket also resets AuthAssignServerManager's auth state.
 */
package com.pelretra.pelretraRouter.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

/**
 * 与AS建立Socket连接
 */
public class SocketManagerAssignServer extends BaseSocketManager {

    private static SocketManagerAssignServer socketManagerAssignServer;

    public static SocketManagerAssignServer getInstance() {
        if (socketManagerAssignServer == null) {
            socketManagerAssignServer = new SocketManagerAssignServer();
        }
        return socketManagerAssignServer;
    }

    protected SocketManagerAssignServer(){
        super();
        // Built on the inherited looper, so handleMessage runs on that looper's thread.
        resultHandler = new Handler(looper){
            @Override
            public void handleMessage(Message msg) {
                int msgWhat = msg.what;
                int requestId = msg.arg1;
                // The cast runs before the switch for every message, so obj must be a BaseResult
                // or null even on the error path.
                BaseResult baseResult = (BaseResult) msg.obj;
                switch (msgWhat){
                    case 1:
                        // Code is 9000 plus arg2, as a short: arg2 18 gives 9018, arg2 27 gives
                        // 9027.
                        short err = (short) (9000 + msg.arg2);
                        // 9018 is shown via the last activity, and reaches the request only when
                        // requestId is non-zero.
                        if(err == 9018){
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), err);
                            if(0 != requestId){
                                handleErrorInfo(err, requestId);
                            }
                        }else if(err == 9019 || err == 9027){
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), err);
                        }else{
                            handleErrorInfo(err, requestId);
                        }
                        break;
                    default:
                        // Any other what counts as success; if no listener is found, the result is
                        // dropped.
                        ICompletionListener iCompletionListener = NetWorkUtils.getListenerById(requestId);
                        if(null != iCompletionListener){
                            iCompletionListener.onSuccess(baseResult);
                        }
                        break;
                }

                super.handleMessage(msg);
            }
        };
    }

    @Override
    public String getSocketHost() {
        return Constants.cloud_host;
    }

    @Override
    public int getSocktPort() {
        return Constants.cloud_port;
    }

    /**
     * 清除操作
     */
    @Override
    public void resetSocket(){
        // Base reset runs first, then the auth state is reset.
        super.resetSocket();
        //清除登录态: 恢复初始状态
        AuthAssignServerManager.getInstance().resetAuthState();
        LogUtil.i("error","SocketManangerAssign resetSocket");
    }

    @Override
    public void send(byte[] content, int requestId) {
        super.send(content, requestId);
        LogUtil.i("address","send to AssignServer");
    }

    @Override
    public void childResetSockt() {
        // Routing through resetSocket means child resets also reset the auth state.
        resetSocket();
    }
}
