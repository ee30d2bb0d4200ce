/*
 * Pairs the reset-password view and presenter. The view exposes enable toggling, the countdown,
 * the progress dialog and error handling. The presenter exposes code requests and the reset
 * itself. The presenter changes the state of the passed View through setViewEnable.
 */
package com.pelretra.pelretraRouter.activity.Anew.CloudAccountResetPhonePassword;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

public interface CloudAccountResetPhonePasswordContract {
    /**
     * The activity implements this; the presenter calls it from request callbacks.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 设置视图是否可用
         */
        void setViewEnable(android.view.View view, boolean isEnable);

        /**
         * 倒计时
         */
        void showCountDown();

        /**
         * 显示重置云密码的Dialog
         */

        void showModifyDialog();

        /**
         * 隐藏重置云密码的Dialog
         */
        void hideModifyDialog();

        /**
         * 处理错误码
         */
        void Errorhandle(int error);

    }

    /**
     * Both methods take the tapped button so the presenter can disable it during a request and
     * re-enable it afterwards.
     */
    interface Presenter extends BasePresenter {
        /**
         * 获取验证码
         */
        void getVeryCode(android.view.View mView, String usrCount);

        /**
         * 执行重置操作
         *
         * @param username        账号
         * @param newPassword     新密码
         * @param passwordConfirm 确认密码
         * @param vaCode          验证码
         */
        void modify(android.view.View v, String username, String newPassword, String passwordConfirm, String vaCode);


    }
}
