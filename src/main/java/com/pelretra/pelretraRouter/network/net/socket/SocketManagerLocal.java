/*
 * Manages the socket to the router on the local network: the caller sets the host, and the port is
 * always 9000. On resultHandler, every error reply (what 1) becomes code arg2 plus 9000 for
 * handleErrorInfo, and everything else goes to handleDirectInfo.
 */
package com.pelretra.pelretraRouter.network.net.socket;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

/**
 * 本地socket管理
 * @ClassName: SocketManagerLocal
 *
 */
public class SocketManagerLocal extends BaseSocketManager{
	String host;
	private static SocketManagerLocal socketManager;
	/**
	 * 重置socket连接
	 */
	@Override
	public void resetSocket() {
        super.resetSocket();
        LogUtil.i("jiang","SocketManangerLocal resetSocket");
	}

	/**
	 * A null or empty host leaves both the stored host and the socket unchanged; only the log line
	 * runs.
	 */
	public void resetSocket(String host) {
		if (!TextUtils.isEmpty(host)) {
			this.host = host;

			super.resetSocket();
		}
		LogUtil.i("jiang","SocketManangerLocal resetSocket host="+host);
	}



	public static SocketManagerLocal getInstance(){
		if(socketManager == null){
			socketManager = new SocketManagerLocal();
		}
		return socketManager;
	}

	/**
	 * @Title: 初始化Handler
	 */
	public SocketManagerLocal(){
		resultHandler = new Handler(looper){
			@Override
			public void handleMessage(Message message) {
				int msgId = message.what;
				int seq = message.arg1;
				BaseResult baseResult = (BaseResult)message.obj;
				switch (msgId) {
				case 1:
					//返回信息
					//error
					short errorCode;
					// For example, arg2 5 gives code 9005; unlike the device-server manager, no
					// code is handled specially here.
					errorCode =(short)(message.arg2+9000);
					handleErrorInfo(errorCode,seq);
						break;
				default:
					handleDirectInfo(baseResult, seq);
					break;
				}
				super.handleMessage(message);
			}
		};
	}

	@Override
	public String getSocketHost() {
		LogUtil.d("jiang","getSocketHost ="+this.host);
		return host;
	}

	@Override
	public int getSocktPort() {
		// Local routers are always reached on port 9000, whatever host is set.
		return 9000;
	}

	@Override
	public void childResetSockt() {
		resetSocket();
	}
	@Override
	public void send(byte[] srcBody, int seqId) {
		super.send(srcBody, seqId);
		LogUtil.i("address","send to localRouter");
	}

	/**
	 * Only stores the host; unlike resetSocket(String), it does not call the base reset.
	 */
	public void setLocalHost(String host) {
		this.host = host;
	}
}
