/*
 * Manages the socket to a remote device server whose host and port are set at run time, and routes
 * each reply from the looper to a callback. On resultHandler, error replies (what 1) become code
 * arg2 plus 9000 and go to a toast, ErrorHandle or handleErrorInfo. A fixed set of command ids
 * goes straight to the listener registered for the sequence number, and everything else goes to
 * handleDirectInfo. Every reset clears isBind and the AuthDeviceServerManager auth state, so a new
 * connection must bind and authenticate again.
 */
package com.pelretra.pelretraRouter.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.pelretra.pelretraRouter.network.R;
import com.pelretra.pelretraRouter.network.net.ActivityStackManager;
import com.pelretra.pelretraRouter.network.net.AuthDeviceServerManager;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.DevicesICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.netutil.BaseRequestData;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.CmdFailParser;

/**
 * 远程socket管理
 * @ClassName: SocketManagerDevicesServer
 *
 */
public class SocketManagerDevicesServer extends BaseSocketManager{
	/**
	 * Address returned by getSocketHost and getSocktPort; set by resetSocket(String, int) or the
	 * setCloud methods.
	 */
	String host;
	int port;
	/**
	 * Becomes true only in setCloudPort; every resetSocket variant sets it back to false.
	 */
	private boolean isBind;
	/**
	 * Single shared instance, created on the first getInstance call.
	 */
	private static SocketManagerDevicesServer socketManager;

	private boolean isRouterOffline=false;

	/**
	 * 重置socket连接及绑定状态
	 */
	@Override
	public void resetSocket() {
		super.resetSocket();
		isBind = false;
		AuthDeviceServerManager.getInstance().resetAuthState();
		LogUtil.i("error","SocketManangerDevices resetSocket");
	}

	/**
	 * Same reset steps as resetSocket(), without the log line.
	 */
	public void resetSocket(Constants.LinkType linkType){
		super.resetSocket();
		isBind = false;
		AuthDeviceServerManager.getInstance().resetAuthState();
	}

	/**
	 * Stores the new address before the base reset, so the next connection, which reads
	 * getSocketHost and getSocktPort, targets it.
	 */
	public void resetSocket(String host, int port) {

		this.host = host;
		this.port = port;
		super.resetSocket();
		isBind = false;
		AuthDeviceServerManager.getInstance().resetAuthState();
	}

	public void setCloudHost(String cloudHost) {
		this.host = cloudHost;
	}

	/**
	 * Marks the socket as bound, so getBindState reports true even if setCloudHost was never
	 * called.
	 */
	public void setCloudPort(int cloudPort) {
		this.port = cloudPort;
		isBind = true;
	}

	public static SocketManagerDevicesServer getInstance(){
		if(socketManager == null){
			socketManager = new SocketManagerDevicesServer();
		}
		return socketManager;
	}

	/**
	 * @Title: 初始化Handler
	 */
	protected SocketManagerDevicesServer(){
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

				   // arg2 holds the error code; for example, arg2 4 takes case 4 and becomes
				   // errorCode 9004.
				   int errCode = (short) message.arg2;
					switch (errCode) {

					case 4:
						// With a nonzero seq, the router-offline toast is shown and the request
						// for that seq gets the error; with seq 0, ErrorHandle shows it on the
						// last activity instead.
						if(seq!=0) {
							CustomToast.ShowCustomToast(R.string.network_tip_routeroffline);
							errorCode =(short)(message.arg2+9000);
							handleErrorInfo(errorCode, seq);
						}else{
							errorCode =(short)(message.arg2+9000);
							ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(),errorCode);
						}
						break;
					// Code 18 is always reported through ErrorHandle, and it also fails the
					// request when seq is nonzero.
					case 18:
						errorCode =(short)(message.arg2+9000);
						ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(),errorCode);
						if(seq!=0) {
							handleErrorInfo(errorCode,seq);
						}
						break;
					// Codes 19 and 27 are only reported through ErrorHandle; no request listener
					// is told.
					case 19:
					case 27:
						errorCode =(short)(message.arg2+9000);
						ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(),errorCode);
						break;
				   default:
					// The online-device check runs only for codes the cases above did not take;
					// the reply is then read as a CmdFailParser with the new ip, port, mesh and
					// sn.
					if (errCode == Constants.ResponseCode.ERR_MESH_NEW_DEVICE_IS_ONLINE.ordinal()) {
						//设备已在线：重置连接后重新绑定并重发
						CmdFailParser cmdFailParser = (CmdFailParser)baseResult;
						LogUtil.e("jiang2",cmdFailParser.toString());
						// Resetting to the new address first makes the resend in
						// connectCloudRouter go to that address.
						resetSocket(cmdFailParser.getIp(),cmdFailParser.getPort());
						connectCloudRouter(cmdFailParser,seq);
					} else {
						errorCode =(short)(message.arg2+9000);
						handleErrorInfo(errorCode, seq);
					}
					break;
				}

					break;
				case 15:
				case 17:
				case 19:
				case 21:
				case 212:
				case 266:
				case 300:
					// Replies with these ids skip handleDirectInfo and go straight to the listener
					// registered under seq; if none is registered, the reply is dropped.
					final ICompletionListener listener = NetWorkUtils.getListenerById(seq);
					if (listener != null) {
						listener.onSuccess(baseResult);
					}
					break;
				default:
					handleDirectInfo(baseResult, seq);
					break;
				}
				// Runs after the routing above, so the base Handler still sees every message.
				super.handleMessage(message);
			}
		};
	}
	/**
	 * Binds through the cloud with the mesh and sn from the failure reply. On success, it resends
	 * the request stored in mTmpMessage under the same seq, and does nothing if none is stored. On
	 * failure, it passes the error code to that seq's listener.
	 */
	private void connectCloudRouter(final CmdFailParser cmdFailParser, final int id){
	NetWorkUtils.getInstence().getmRequestManager().cloudBindMeshRouteQ(cmdFailParser.getMesh(), cmdFailParser.getSn(), new DevicesICompletionListener() {
		@Override
		public void onSuccess(BaseResult data) {
			BaseRequestData sendTmpData = mTmpMessage.get(String.valueOf(id));
			if (sendTmpData != null) {
				send(sendTmpData);
			}
		}
		@Override
		public void onFailure(int errorCode) {
			final ICompletionListener listener = NetWorkUtils.getListenerById(id);
			if (listener != null) {
				listener.onFailure(errorCode);
			}
		}
	});
}
	@Override
	public String getSocketHost() {
		return host;
	}

	@Override
	public int getSocktPort() {
		return port;
	}

	@Override
	public void childResetSockt() {
		// Goes through resetSocket(), so bind and auth state are cleared as well.
		resetSocket();
	}

	@Override
	public void send(byte[] srcBody, int seqId) {
		super.send(srcBody, seqId);
		LogUtil.i("address","send to DevicesServer");
	}

	public boolean getBindState(){
		return isBind;
	}
}
