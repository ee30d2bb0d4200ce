/*
 * Declares the contract between a feedback screen and its presenter. The view shows and hides a
 * submit progress dialog, opens a picture-source sheet, loads chosen pictures and resets after
 * success. The presenter sends content, contact and picture paths, uploads logs and declares
 * getIp.
 */
package com.pelretra.pelretraRouter.activity.Anew.FeedBack;

import android.content.Intent;

import com.pelretra.pelretraRouter.activity.Anew.base.BasePresenter;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseView;

import java.util.ArrayList;

public interface FeedBackContract {
    interface View extends BaseView<Presenter> {
        void dismissFbDialog();

        void feedbackSuccess();

        void saveFeedback();

        void showActionSheet();

        void showCameraBitmap(Intent intent);

        void showFbDialog();

        void showPictureBitmap(Intent intent);
    }

    interface Presenter extends BasePresenter {
        void feedback(String content, String contact, ArrayList<String> pictures);

        void upLoadLog();

        void getIp();
    }
}
