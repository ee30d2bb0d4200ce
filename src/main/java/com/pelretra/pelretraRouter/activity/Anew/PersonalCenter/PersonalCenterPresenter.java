/*
 * Runs the personal-center screen from stored cloud credentials and from the local caches. start
 * reads the saved username and password from the "cloud_login" preferences, tells the view which
 * layout to show, and copies both values into the app object. logoutCloudAccount switches the view
 * to logged-out at once, then asks the server to unregister push. Whichever way that request ends,
 * it blanks the stored credentials, resets the device-server socket and falls back to local link
 * mode. getCacheSize and deleteFile each combine a recursive directory walk with Fresco's image
 * caches.
 */
package com.pelretra.pelretraRouter.activity.Anew.PersonalCenter;

import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.socket.SocketManagerDevicesServer;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.util.RegisterManager;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PersonalCenterPresenter extends BaseModel implements PersonalCenterContract.Presenter {
    private final String ZH = "zh"; // 中文
    private final String TW = "tw"; // 繁體
    private final String EN = "en"; // English
    /**
     * The view is set once in the constructor and called from start and logout, so it must not be
     * null.
     */
    private final PersonalCenterContract.View mView;
    private List<String> mListQ=new ArrayList<>();
    private List<String> mListA=new ArrayList<>();


    public PersonalCenterPresenter(PersonalCenterContract.View view) {
        mView = view;
    }

    // 获取fresco的缓存大小
    private long getFrescoCatchSize() {

        // Both disk caches are trimmed before they are measured. The reported size is therefore
        // what remains after the trim, not the size before it.
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        Fresco.getImagePipelineFactory().getSmallImageFileCache().trimToMinimum();

        //缓存大小
        long size = Fresco.getImagePipelineFactory().getSmallImageFileCache().getSize() + Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        LogUtil.d("FrescoCathe:", size + "");
        return size;
    }

    @Override
    public void autoLoginCloudAccount() {
        String username = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        String password = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password");
        // Only the username decides the logged-in state. A stored username with an empty password
        // still shows the logged-in layout.
        if (!TextUtils.isEmpty(username)) {
            mView.showViewAccountLogin();
            mApp.setUsername(username);
            mApp.setPassword(password);
        } else {
            mView.showViewAccountUnLogin();
        }
        return;
    }
    /**
     * 清除rom缓存
     * @param dir 缓存文件
     */
    @Override
    public boolean deleteFile(File dir) {
        // Fresco's disk, memory and combined caches are cleared on every call. This includes a
        // null dir and each recursive call for a subdirectory.
        Fresco.getImagePipeline().clearDiskCaches();
        Fresco.getImagePipeline().clearCaches();
        Fresco.getImagePipeline().clearMemoryCaches();


        if (dir == null) {
            return true;
        }
        // success is overwritten by each entry. The result is that of the last entry in listFiles
        // order: if a.txt is deleted and then b.txt fails, the result is false. Subdirectories are
        // emptied by recursion but are not deleted themselves.
        boolean success = false;
        File[] files = dir.listFiles();
        // A directory that cannot be listed, or is empty, counts as success.
        if(files==null||files.length==0) return true;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                success = deleteFile(files[i]);
            } else {
                success = files[i].delete();
            }
        }

        return success;
    }

    @Override
    public Long getCacheSize(File file) {
        long size = getDirSize(file);

        // 再算上fresco的缓存大小
        size = size + getFrescoCatchSize();

        // A negative total is reported as 0.
        size = size>0? size : 0;
        return size;
    }

    // 目录内文件大小，不含fresco缓存
    private long getDirSize(File file) {
        long size = 0;
        // length() of a directory isn't its content size; when it is 0 the walk is skipped and
        // the folder counts as empty.
        if(file.length()!=0){
            File[] files=file.listFiles();
            for(int i=0;i<files.length;i++){
                // Sizes add up through nested folders. For example, a 100-byte file plus a
                // subfolder holding a 50-byte file gives 150, provided each folder passes the
                // length check above.
                size=size+(files[i].isDirectory()?getDirSize(files[i]):files[i].length());
            }
        }
        return size;
    }

    @Override
    public void logoutCloudAccount() {
        mView.showViewAccountUnLogin();
        // The view shows logged-out before the server answers. The username sent with the request
        // is read here, before either callback blanks it. The push token and the language/location
        // string are sent with it.
        mRequestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"), RegisterManager.getToken(mContext), "android", Utils.getLanguageAndLocation(), new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                LogUtil.e("呵呵呵哒","反注册失败");

                // Only the failure path keeps the username under "log_out" before it is erased.
                SharedPreferencesUtils.saveSharedPrefrences("log_out", "username", SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"));
                mApp.setUsername("");
                mApp.setPassword("");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, "");
                // After the socket reset and the switch to LOCAL_LINK, later requests take the
                // local link rather than the cloud link.
                SocketManagerDevicesServer.getInstance().resetSocket();
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            }

            @Override
            public void onSuccess(BaseResult response) {
                LogUtil.e("wuwuwu","解绑成功");
                mApp.setUsername("");
                mApp.setPassword("");
                // This clears the same values as the failure path, except the "log_out" copy of
                // the username.
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, "");
                SocketManagerDevicesServer.getInstance().resetSocket();
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);

            }
        });
        return;
    }

    @Override
    public void saveQuestion() {

    }

    @Override
    public void start() {
        // start reads the stored login again each time it is called, so the layout follows any
        // credentials saved since the last call.
        autoLoginCloudAccount();
    }

    @Override
    public void pause() {

    }
}
