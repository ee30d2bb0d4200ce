/*
 * Runs the assign-server handshake as one shared instance, in one of two modes: account
 * authentication or version authentication. Account authentication fetches a random number,
 * derives a key and IV from it plus the stored credentials, sends the encrypted user name with an
 * MD5 proof, and can then register push. Version authentication fetches a random number, derives a
 * key and IV from it, and sends an MD5 proof. Each step is an asynchronous request whose success
 * callback advances mCurrentState and re-enters doAuth, which uses the state to pick the next
 * step. Any failure ends the chain at the listener's onAuthFailed. mRandNum, the static version
 * key fields and the state are shared between steps, so the steps only work in the order the state
 * encodes.
 */
package com.pelretra.pelretraRouter.network.net;

import com.pelretra.pelretraRouter.network.net.cloud.CmdAppCloudAuthAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppCloudAuthLResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppEncryptAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppEncryptLResult;
import com.pelretra.pelretraRouter.network.net.cloud.Tlv;
import com.pelretra.pelretraRouter.network.net.data.CloudICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.socket.IRequestService;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerAssignServer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.Utils;

public class AuthAssignServerManager {
    //云端认证
    private static AuthAssignServerManager sInstance = null;
    /**
     * Fetched once in the constructor and used by every step, so NetWorkUtils must already hold a
     * request manager when getInstance first runs.
     */
    private IRequestService mRequestService;
    /**
     * Holds the mode of the latest doAuth call; getAuthMode returns it and nothing else in the
     * class reads it.
     */
    private AuthMode mMode;
    /**
     * 定义认证模式
     * 云端账号认证或则 应用版本认证
     */
    public enum AuthMode {
        CLOUD_ACCOUNT_AUTH,
        VERSION_AUTH
    }

    /**
     * Written by doCmdAppAuthQ and read by generateAppKey, so the key step only derives a
     * meaningful key after the random-number step has succeeded.
     */
    private byte[] mRandNum;//临时保存随机数
    /**
     * Sent to the push registration as "1" or "0".
     */
    private boolean isAutoRegiste;
    /**
     * After the account key step succeeds, true routes to PUSH_REGISTE and false routes straight
     * to AUTH_SUCCESS.
     */
    private boolean hasPush;

    /**
     * 定义认证状态
     * 未认证--->产生秘钥完毕---->注册推送--->认证成功
     * 未认证--->产生版本秘钥完毕--->认证成功
     */
    public enum AuthState {
        NOT_AUTH,
        KEY_GENERATED,
        VER_KEY_GENERATED,
        PUSH_REGISTE,
        AUTH_SUCCESS
    }
    /**
     * Creates the instance lazily on first use; every caller shares the same state, random number
     * and flags.
     */
    public static AuthAssignServerManager getInstance() {
        if (sInstance == null) {
            synchronized (AuthAssignServerManager.class) {
                if (sInstance == null)
                    sInstance = new AuthAssignServerManager();
            }
        }
        return sInstance;
    }

    private AuthAssignServerManager() {
        init();
    }

    private void init(){
        mRequestService=NetWorkUtils.getInstence().getmRequestManager();
    }

    /**
     * Starts at NOT_AUTH and changes only in success callbacks, resetAuthState and setAuthState,
     * so it survives across doAuth calls.
     */
    private AuthState mCurrentState=AuthState.NOT_AUTH;


    /**
     * @param mode 认证模式
     * 功能：实现用户的云账号认证
     */
    private void doAuth(AuthMode mode,OnAuthSuccessListener listener) {
        // Dispatches on the current state, and each success callback calls back in here. Trace for
        // account mode with hasPush true: NOT_AUTH runs doCmdAppAuthQ, KEY_GENERATED runs
        // doCmdAppAuthK, PUSH_REGISTE runs doCmdPushResgiste, and AUTH_SUCCESS reports success.
        mMode=mode;
        switch (mCurrentState){
            case NOT_AUTH:
                if(AuthMode.CLOUD_ACCOUNT_AUTH==mode){
                    doCmdAppAuthQ(mode,listener);
                }else if(AuthMode.VERSION_AUTH==mode){
                    doCmdAppVerAuthQ(mode,listener);
                }
                // NOT_AUTH always returns here, so a mode that matches neither branch starts no
                // request and calls no listener.
                return;
            case KEY_GENERATED:
                if(AuthMode.CLOUD_ACCOUNT_AUTH==mode){
                    doCmdAppAuthK(mode,listener);
                    return;
                }
                break;
            case VER_KEY_GENERATED:
                if(AuthMode.VERSION_AUTH==mode){
                    doCmdAppVerAuthK(mode,listener);
                    return;
                }
                break;
            case PUSH_REGISTE:
                if(AuthMode.CLOUD_ACCOUNT_AUTH==mode){
                    doCmdPushResgiste(mode,listener);
                    return;
                }
                break;
            // Once authenticated, further calls report success at once without any request; only
            // this branch tolerates a null listener.
            case AUTH_SUCCESS:
                if (listener!=null){
                    listener.onAuthSuccess();
                }
                return;
            default:
                return;
        }
        // 状态与认证模式不匹配：重置连接后重新认证
        SocketManagerAssignServer.getInstance().resetSocket();
        doAuth(mode,listener);
    }

    /**
     * AppCloudAuthQ + AppCloudAuthAResult
     */
    private void doCmdAppAuthQ(final AuthMode mode,final OnAuthSuccessListener listener) {

        // First account step: the reply carries the server random number that generateAppKey later
        // mixes into the key.
        mRequestService.cloudAppCloudAuthQ(new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try {
                    CmdAppCloudAuthAResult cmdAppCloudAuthAResult = (CmdAppCloudAuthAResult) result;
                    // A null result or a missing random number throws NullPointerException here,
                    // which is reported as error 4098.
                    mRandNum = cmdAppCloudAuthAResult.randNum.getValue();
                    // The state must be set before re-entering doAuth; otherwise dispatch would
                    // send the random-number request again.
                    mCurrentState= AuthState.KEY_GENERATED;
                    doAuth(mode,listener);
                } catch (NullPointerException e) {
                    listener.onAuthFailed(4098);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // The failure paths call the listener without a null check, so a listener is
                // required whenever a request may be sent.
                listener.onAuthFailed(errorCode);
            }
        });
    }

    /**
     * AppCloudAuthK + AppCloudAuthLResult
     */
    private void doCmdAppAuthK(final AuthMode mode,final OnAuthSuccessListener listener) {
        /* 第一步生成密钥*/
        byte[][] key_iv = generateAppKey();
        // The key and IV come from generateAppKey and depend on mRandNum from the previous step.
        byte[] key = key_iv[0];
        byte[] iv = key_iv[1];
        /* 第二步封装账号成tlv*/

        byte[][] keyPassWord = EncryptUtils.EVP_BytesToKey("<APP_SECRET>".getBytes());
        // This second pair is derived from the constant alone, without the random number, and is
        // used only to encrypt the user name.
        byte[] keyPwd = keyPassWord[0];
        byte[] ivPwd = keyPassWord[1];

        String username = NetWorkUtils.getInstence().getUserName();
        // The encrypted user name becomes a TLV_NAME_TYPE element, the first part of the request
        // payload.
        byte[] encryPWD = EncryptUtils.encrypt(username.getBytes(), keyPwd, ivPwd);
        // TLV打包
        Tlv pwdTlv = new Tlv(Tlv.TlvType.TLV_NAME_TYPE, encryPWD);
        byte[] cmdAppAuthKTlv = pwdTlv.toTlvByteArray();
        /** 3.
         * 计算Md5值
         * out_val = md5_hash(key + iv + 填充到8字节的固定字符串)
         */
        MessageDigest authKMd5 = null;
        try {
            authKMd5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The proof is MD5(key || iv || constant padded to 8 bytes), so only the 16-byte digest is
        // sent, never the key or IV themselves.
        authKMd5.update(key);
        authKMd5.update(iv);
        authKMd5.update(BytesUtils.fillDataToLength("acme".getBytes(), 8));
        final byte[] md5key = authKMd5.digest();
        byte[] md5KeyTlv = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, md5key).toTlvByteArray();
        /** 3. 计算结束*/
        byte[] password_tlv = BytesUtils.byteArrayJoin(cmdAppAuthKTlv, md5KeyTlv);
        // The payload is the name TLV followed by the MD5 TLV, joined in that order.
        mRequestService.cloudAppCloudAuthK(password_tlv, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d("rememberAccount","cloudAuthK + ");
                // The digest of md5key computed here is only written to the log; it does not
                // affect the state or the socket.
                MessageDigest authkey = null;
                try {
                    authkey = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                authkey.update(md5key);
                LogUtil.e("cmdAppAuthKTlv",BytesUtils.bytesToHexString(md5key));
                LogUtil.e("authkey",BytesUtils.bytesToHexString(authkey.digest()));
                CmdAppCloudAuthLResult cmdAppCloudAuthLResult = (CmdAppCloudAuthLResult) result;
                // The server's compress and encrypt flags are stored on the socket manager before
                // the next step is sent.
                SocketManagerAssignServer.getInstance().setCompress(cmdAppCloudAuthLResult.compress);
                SocketManagerAssignServer.getInstance().setEncrypt(cmdAppCloudAuthLResult.encrypt);
                // hasPush decides whether push registration runs before success.
                mCurrentState=hasPush? AuthState.PUSH_REGISTE:AuthState.AUTH_SUCCESS;
                doAuth(mode,listener);
            }
            @Override
            public void onFailure(int errorCode) {
                LogUtil.d("rememberAccount","cloudAuthK - "+ errorCode);
                listener.onAuthFailed(errorCode);
                // On failure, the static key fields on EncryptUtils are cleared.
                EncryptUtils.evp_key = null;
                EncryptUtils.evp_iv = null;
            }
        });
    }

    /**
     * AppEncryptK + AppEncryptLResult
     */
    private void doCmdAppVerAuthK(final AuthMode mode, final OnAuthSuccessListener listener) {
        // evp_ver_key and evp_ver_iv are set only by doCmdAppVerAuthQ; if the state reached
        // VER_KEY_GENERATED another way, the step fails with -1.
        if (evp_ver_key == null || evp_ver_iv == null) {
            listener.onAuthFailed(-1);
            return;
        }
        MessageDigest verAuthKMd5 = null;
        try {
            verAuthKMd5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Same proof shape as the account step, MD5(key || iv || padded constant), but computed
        // over the version key pair.
        verAuthKMd5.update(evp_ver_key);
        verAuthKMd5.update(evp_ver_iv);
        verAuthKMd5.update(BytesUtils.fillDataToLength("acme".getBytes(), 8));
        byte[] authKMd5 = verAuthKMd5.digest();
        Tlv md5Tlv = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, authKMd5);
        byte[] authAppEncryptKWithLen = md5Tlv.toTlvByteArray();
        mRequestService.cloudAppEncryptK(authAppEncryptKWithLen, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptLResult cmdAppEncryptLResult = (CmdAppEncryptLResult) result;
                SocketManagerAssignServer.getInstance().setCompress(cmdAppEncryptLResult.compress);
                SocketManagerAssignServer.getInstance().setEncrypt(cmdAppEncryptLResult.encrypt);
                // The version flow ends here: the next doAuth reports success.
                mCurrentState=AuthState.AUTH_SUCCESS;
                doAuth(mode,listener);
            }
            @Override
            public void onFailure(int errorCode) {
                listener.onAuthFailed(errorCode);
            }
        });
    }


    /**
     * 应用版本认证产生秘钥
     * 1. 请求 服务器随机数，AppEncryptQ
     */
    private void doCmdAppVerAuthQ(final AuthMode mode,final OnAuthSuccessListener listener) {
        mRequestService.cloudAppEncryptQ(new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                CmdAppEncryptAResult cmdAppEncryptAResult = (CmdAppEncryptAResult) result;
                /* 第一步生成密钥*/
                byte[] invalue = BytesUtils.byteArrayJoin("<APP_SECRET>".getBytes(),
                        cmdAppEncryptAResult.randNum.getValue());
                // The key and IV come from the constant joined with the server random number, and
                // are kept in the static fields for doCmdAppVerAuthK.
                byte[][] key_iv = EncryptUtils.EVP_BytesToKey_Internal(invalue);
                evp_ver_key = key_iv[0];
                evp_ver_iv = key_iv[1];
                mCurrentState= AuthState.VER_KEY_GENERATED;
                doAuth(mode,listener);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.onAuthFailed(errorCode);
            }
        });
    }

    /**
     * 注册推送
     */
    private void doCmdPushResgiste(final AuthMode mode, final OnAuthSuccessListener listener) {
        // Sends the mode, user name, push token, platform string, locale and the auto-register
        // flag as "1" or "0".
        mRequestService.pushRegister(mode, NetWorkUtils.getInstence().getUserName(),
                NetWorkUtils.getInstence().getPushToken(), "Android", Utils.getLanguageAndLocation(),
                isAutoRegiste ? "1":"0", new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        LogUtil.v("hhhhhhhhhhhhh","注册成功 int = "+(isAutoRegiste ? "1":"0"));
                        // Success completes the account flow; the re-entry lands in AUTH_SUCCESS.
                        mCurrentState=AuthState.AUTH_SUCCESS;
                        doAuth(mode,listener);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        listener.onAuthFailed(errorCode);
                    }
                });
    }

    /**
     * 生成秘钥key和iv
     */
    private byte[][] generateAppKey() {

        // Joins the constant, random number, user name bytes and password in that order; any
        // change in order or content changes the derived key and IV.
        byte[][] bytesList = new byte[4][];
        bytesList[0] = "<APP_SECRET>".getBytes();
        bytesList[1] = mRandNum;
        String user=NetWorkUtils.getInstence().getUserName();;
        bytesList[2] = user.getBytes();
        String pwd=NetWorkUtils.getInstence().getPassWord();
        // The stored password is treated as hex text and converted to bytes before it is joined.
        bytesList[3] =BytesUtils.hexStringToBytes(pwd);
        byte[] b = BytesUtils.byteArrayJoin(bytesList);
        return EncryptUtils.EVP_BytesToKey_Internal(b);
    }
    /**
     * Always sets hasPush to true, so account authentication started here always passes through
     * push registration. The flags are assigned after the chain starts and are read inside later
     * callbacks.
     */
    public void doAuth(AuthMode mode, boolean isAutoRegiste,OnAuthSuccessListener listener) {
        doAuth(mode,listener);
        this.isAutoRegiste=isAutoRegiste;
        this.hasPush=true;
    }
    /**
     * Like the overload above, but the caller chooses hasPush; false skips push registration after
     * the key step.
     */
    public void doAuth(AuthMode mode, boolean isAutoRegiste, boolean hasPush,OnAuthSuccessListener listener) {
        doAuth(mode,listener);
        this.isAutoRegiste=isAutoRegiste;
        this.hasPush=hasPush;
    }

    /**
     * 认证回调
     */
    public interface OnAuthSuccessListener {
        /**
         * Receives server error codes, 4098 when the random number is missing, or -1 when the
         * version key is missing.
         */
        void onAuthSuccess();
        void onAuthFailed(int errorCode);
    }


    public AuthMode getAuthMode(){
        return mMode;
    }

    public AuthState getAuthState(){
        return mCurrentState;
    }

    /**
     * Only the state is reset, not mRandNum or the version keys; the next doAuth starts again with
     * a random-number request.
     */
    public void resetAuthState(){
        mCurrentState=AuthState.NOT_AUTH;
    }

    /**
     * Can place the manager in any state; the step that follows then runs with whatever shared
     * data is already present.
     */
    public void setAuthState(AuthState state){
        mCurrentState=state;
    }

    /**
     ** 新版本认证重点额外
     **/
    public static byte[] evp_ver_key = null;
    /**
     * Public and static, written by the version random-number step and checked before the version
     * proof is built.
     */
    public static byte[] evp_ver_iv = null;
}
