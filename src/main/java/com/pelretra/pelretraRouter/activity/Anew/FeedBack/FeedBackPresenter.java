/*
 * Presenter for the feedback screen. It validates the text the user entered, asks the view to show
 * its dialog, uploads the diagnostic log through the inherited request service, and caches a
 * device address in shared preferences. feedback reaches showFbDialog only when the content is
 * non-empty and both content and contact pass the DetectedDataValidation checks. upLoadLog closes
 * that dialog again on success and on failure. The constructor registers itself with the view, so
 * the view and the presenter refer to each other.
 */
package com.pelretra.pelretraRouter.activity.Anew.FeedBack;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseModel;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.util.DetectedDataValidation;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.net.InetAddress;
import java.util.ArrayList;

public class FeedBackPresenter extends BaseModel implements FeedBackContract.Presenter {
    FeedBackContract.View mView;
    private InetAddress ip;

    public FeedBackPresenter(FeedBackContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void feedback(String content, String contact, ArrayList<String> picture) {
        // content must be non-null. An empty string gets a toast, while a failed validator check
        // returns with no toast from this method.
        if (content.equals("")) {
            CustomToast.ShowCustomToast(R.string.feedback_by_email_tip_empty_feedback);
        } else if (!DetectedDataValidation.VerifyFeedbackContent(content)) {
            return;
        } else if (!DetectedDataValidation.VerifyFeedbackContact(contact)) {
            return;
        } else {
            mView.showFbDialog();
        }
    }

    @Override
    public void upLoadLog() {
        mRequestService.GetDiagLogUpload(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult mBaseResult) {
                mView.dismissFbDialog();
                mView.feedbackSuccess();
            }

            @Override
            public void onFailure(int mErrorCode) {
                mView.dismissFbDialog();
                CustomToast.ShowCustomToast(R.string.error_try_again);
            }
        });
    }

    @Override
    public void getIp() {
        SharedPreferences preferences = mContext.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        // Once an address has been stored under "ip", later calls return at once and start no
        // thread.
        if (preferences.contains("ip")) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

            }
        });
        thread.start();
        try {
            thread.join(3000);
            SharedPreferences.Editor mEditor = preferences.edit();
            if (ip != null) {
                mEditor.putString("ip", "http://" + ip.getHostAddress() + ":" + "1024/data/lua");
            }
            mEditor.apply();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
