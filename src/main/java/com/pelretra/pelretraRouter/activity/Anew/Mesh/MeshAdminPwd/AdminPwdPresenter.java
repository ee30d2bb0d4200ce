/*
 * Validates an admin-password change and sends it as a mesh_update_pwd request, reporting back
 * through the adminPwdView. The checks run in a fixed order: old password present (skipped on a
 * local link), new and confirm present, each of them valid by format, then equal. The first
 * failing check calls saveFailed(-233) and returns. Only when all checks pass is the saving popup
 * shown and the request sent. On success the new password is stored under the login serial, and
 * also under the mesh id when that is set.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshAdminPwd;

import android.text.TextUtils;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.data.LocalICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.view.CustomToast;

public class AdminPwdPresenter extends BaseModel implements AdminPwdContract.adminPwdPresenter {

    /**
     * View callbacks; held for the presenter's lifetime and never cleared here.
     */
    private AdminPwdContract.adminPwdView mView;

    public AdminPwdPresenter(AdminPwdContract.adminPwdView mView) {
        this.mView = mView;
    }

    @Override
    public void pause() {

    }

    @Override
    public void setAdminPwd(boolean isLocalLink,String oldPwd, String pwd, String confirmPwd) {
        // Label ids and contents arrays are passed side by side to VerifyEmptyField, so keep their
        // lengths and order matching.
        int[] needVerifyIds =  {R.string.modify_router_pwd_curr_pwd};
        int[] needVerifyIds2 = {R.string.modify_router_pwd_new_pwd, R.string.modify_router_pwd_cfm_pwd};
        String[] contents = {oldPwd};
        String[] contents2 = {pwd,confirmPwd};
        //非本地连接，旧密码不能为空
        if (!isLocalLink && !DetectedDataValidation.VerifyEmptyField(mContext, needVerifyIds, contents)) {
            mView.saveFailed(-233);
            return;
        }
        // New and confirm passwords are checked on every link type, unlike the old password.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, needVerifyIds2, contents2)) {
            mView.saveFailed(-233);
            return;
        }
        //验证密码，先验证密码，后验证确认密码
        if (!DetectedDataValidation.VerifyPwd(pwd)) {
            CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
            mView.saveFailed(-233);
            return;
        }

        if (!DetectedDataValidation.VerifyPwd(confirmPwd)) {
            CustomToast.ShowCustomToast(R.string.login_pwd_invalid);
            mView.saveFailed(-233);
            return;
        }
        // Reached only after both values pass VerifyPwd, so the mismatch toast appears only for
        // two passwords that are each valid.
        if (!pwd.equals(confirmPwd)) {
            CustomToast.ShowCustomToast(R.string.pwd_not_same);
            mView.saveFailed(-233);
            return;
        }

        // This presenter never calls hideSavePop; after this point the view hears only saveFailed
        // with the response code or saveSuccess.
        mView.showSavePop();
        // The username is sent empty and the timestamp is the current time in milliseconds.
        final Device.mesh_update_pwd meshUpdatePwd = Device.mesh_update_pwd.newBuilder()
                .setUsername("")
                .setOldPwd(oldPwd)
                .setNewPwd(pwd)
                .setTimestamp(System.currentTimeMillis())
                .build();
        LogUtil.i("meshDebug","meshUpdatePwd request");
        mRequestService.requestUpdateAdminPwd(meshUpdatePwd, new LocalICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("meshDebug","save fail responseCode="+responseCode);
                mView.saveFailed(responseCode);
            }

            @Override
            public void onSuccess(BaseResult mData) {
                LogUtil.i("meshDebug","save Success result"+mData.toString());
                mView.saveSuccess();
                //保存信息
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,mApp.getLoginSn(),pwd);
                if(!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id, pwd);
                }
                // Stores 1 when the new password is the empty string and 0 otherwise.
                mApp.setPwdIsNone("".equals(pwd) ? 1:0);
            }
        });

    }

    @Override
    public void start() {

    }

}
