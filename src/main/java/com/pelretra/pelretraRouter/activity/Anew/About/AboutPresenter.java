/*
 * Serves AboutActivity by looking up installed launcher activities and by asking the cloud service
 * for a newer app version. checkApp builds and caches the launcher list on first use, finds the
 * activity class for a package and returns it through mView.showOpenAppDialog. requestUpdate turns
 * the cloud reply into view calls and stores a success result on mApp, where the view reads it.
 */
package com.pelretra.pelretraRouter.activity.Anew.About;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.AuthAssignServerManager;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.Collections;
import java.util.List;

public class AboutPresenter extends BaseModel implements AboutContract.Presenter{


    private final AboutContract.View mView;

    /**
     * Filled on the first checkApp call and reused afterwards, so apps installed later are not
     * seen by this presenter.
     */
    private List<ResolveInfo> mAllApps;

    public AboutPresenter(AboutContract.View view){
        this.mView = view;
    }

    @Override
    public void checkApp(int position,String pkg) {
        if (mAllApps == null) {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            final PackageManager pm = mContext.getPackageManager();

            mAllApps = pm.queryIntentActivities(mainIntent, 0);
            // Sorting by display name fixes the scan order, and that order decides which activity
            // is kept when a package has several.
            Collections.sort(mAllApps,
                    new ResolveInfo.DisplayNameComparator(pm));
        }
        String clz = "";
        // The loop does not stop at a match, so the last matching activity in sorted order wins,
        // and clz stays "" when the package has no launcher activity.
        for (ResolveInfo r : mAllApps) {
            ActivityInfo activityInfo = r.activityInfo;
            LogUtil.i(activityInfo.packageName, activityInfo.name);
            if (r.activityInfo.packageName.equals(pkg)) {
                clz = r.activityInfo.name;
                LogUtil.e("cls",clz);
            }
        }

        mView.showOpenAppDialog(position,clz);
    }

    @Override
    public void requestUpdate() {
        mRequestService.cloudAppNewVerQ(AuthAssignServerManager.AuthMode.VERSION_AUTH, new ICompletionListener() {
            @Override
            public void onFailure(int errcode) {
                if(errcode == 9016) { //当前已是最新版本
                    mView.showAppNewVersion();
                    CustomToast.ShowCustomToast(R.string.firmware_up_to_date);
                }

                // Either of these two codes restores the version display and shows a load failure
                // toast; any other failure code is ignored here.
                if (4098 == errcode || 4097 == errcode) {
                    mView.showAppNewVersion();
                    CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                CmdAppNewVerAResult mResult = (CmdAppNewVerAResult) result;
                // Storing the result first matters, because showAppNewVersion reads it back from
                // the app object to fill the badge and the version text.
                mApp.setCmdAppNewVerAResult(mResult);
                mView.showUpdateDialog(mResult);
                mView.showAppNewVersion();
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
