/*
 * Polls the router for the detected WAN connection type during the setup guide and routes to the
 * matching next step. onResume schedules the first poll through delayRequest, which waits three
 * seconds on the main thread and then calls getConnecType. That call's callbacks either schedule
 * the next poll the same way or end the chain by opening the next screen or showing the error
 * state. The count field is shared by the still-detecting and unplugged cases and is reset only by
 * the check-again button. Back navigation is allowed only when the intent's "hand" extra is true.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1803Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.view.RotateImageView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideCheckingWanActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.img_guide_checking_wan)
    ImageView mCheckWan;
    @BindView(R.id.iv_rotate)
    RotateImageView ivRotate;
    @BindView(R.id.iv_net_break)
    ImageView ivNetBreak;
    @BindView(R.id.text_checking_type)
    TextView textCheckingType;
    @BindView(R.id.tv_help_tip)
    TextView tvHelpTip;
    @BindView(R.id.btn_check_again)
    Button btnCheckAgain;
    @BindView(R.id.tv_other_mode)
    TextView tvOtherMode;
    private Subscription subscribe;
    private Wan.MESH_CONN_TYPE mConnecType;
    private boolean hand;
    /**
     * Codes passed to app.setmConnectType for the detected type.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;
    /**
     * Number of retries already spent on detecting or unplugged replies; both branches add to this
     * same counter.
     */
    private int count = 0;

    private void checkContent() {
        tvHelpTip.setText(R.string.guide_checking_detail_content);
        textCheckingType.setText(R.string.guide_checking_title);
        mCheckWan.setImageResource(R.mipmap.mesh_guide_checking_wan);
        ivRotate.setVisibility(View.VISIBLE);
        btnCheckAgain.setVisibility(View.GONE);
        ivNetBreak.setVisibility(View.GONE);
        tvOtherMode.setVisibility(View.GONE);
    }

    private boolean isRequest = true;

    /**
     * Cancels any pending timer before starting a new one, so at most one delayed poll waits at a
     * time. A timer error also leads to a poll, so the chain keeps going.
     */
    private void delayRequest() {
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            subscribe = null;
        }
        subscribe = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        getConnecType();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        getConnecType();
                    }
                });
    }

    private void errorContent() {
        tvHelpTip.setText(R.string.guide_checking_detail_tip);
        textCheckingType.setText(R.string.guide_checking_error_title);
        btnCheckAgain.setVisibility(View.VISIBLE);
        tvOtherMode.setVisibility(View.VISIBLE);
        ivNetBreak.setVisibility(View.VISIBLE);
        ivRotate.setVisibility(View.GONE);
        mCheckWan.setImageResource(R.mipmap.mesh_guide_checking_wan);
    }

    private void getConnecType() {
        requestService.GetWanDetect(new ICompletionListener() {
            @Override
            public void onFailure(int error) {
                // A reply can arrive after the activity is destroyed; returning here avoids
                // touching views or scheduling more polls.
                if (isDestroyed()) {
                    return;
                }
                // Failures retry with no limit and do not raise count, so they never lead to the
                // error screen.
                delayRequest();
            }

            @Override
            public void onSuccess(BaseResult response) {
                if (isDestroyed()) {
                    return;
                }
                Protocal1803Parser mBackCustom1803Result = (Protocal1803Parser) response;
                Wan.WanConnType type = mBackCustom1803Result.getWanConnType();
                if (type == null) {
                    delayRequest();
                    return;
                }
                mConnecType = type.getConntype();
                switch (mConnecType) {
                    case MESH_AP:
                    case MESH_DECTING:
                        // With count starting at 0, three such replies each schedule a retry, and
                        // the fourth shows the error state.
                        if (count<3) {
                            delayRequest();
                            count++;
                            break;
                        }else {
                            errorContent();
                            break;
                        }
                    // The DHCP, static, ADSL and unknown cases end polling, since none of them
                    // calls delayRequest.
                    case MESH_DHCP:
                        toNextActivity(GuideDHCPActivity.class);
                        app.setmConnectType(DHCP);
                        break;
                    case MESH_STATIC:
                        app.setmConnectType(STATIC);
                        errorContent();
                        break;
                    case MESH_ADSL:
                        app.setmConnectType(ADLS);
                        toNextActivity(GuidePPPoEActivity.class);
                        break;
                    case MESH_UNPLUG:
                        // The limit also counts retries made in the detecting branch. For example,
                        // after two detecting replies count is 2, so four more unplugged replies
                        // are retried before the no-WAN screen opens.
                        if (count < 6) {
                            delayRequest();
                            count++;
                        } else {
                            // Unlike the other exits, this one finishes the activity, so the
                            // no-WAN screen replaces it.
                            Intent mIntent = new Intent(GuideCheckingWanActivity.this.context,
                                    GuideNoWanActivity.class);
                            startActivity(mIntent);
                            finish();
                            count++;
                        }
                        break;
                    default:
                        errorContent();
                        break;
                }

            }
        });
    }

    private void initValues() {
        headerTitle.setText(R.string.mesh_guide_nav_title);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        // Defaults to false, so back is blocked unless the caller set "hand".
        hand = getIntent().getBooleanExtra("hand", false);
    }

    @Override
    protected void init2() {

    }


    /**
     * Starts the next screen with a slide transition without finishing this one, so this screen
     * stays on the back stack.
     */
    private void toNextActivity(Class cls) {
        Intent mIntent = new Intent(this, cls);
        startActivity(mIntent);
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn_check_again, R.id.tv_other_mode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // Restores the checking view, resets the retry budget, and queries at once instead of
            // after the three-second delay.
            case R.id.btn_check_again:
                checkContent();
                count = 0;
                getConnecType();
                break;
            case R.id.tv_other_mode:
                toNextActivity(GuideChooseNetActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_checking_wan);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    public void onPause() {
        super.onPause();
        isRequest = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // delayRequest sets subscribe, and nothing resets it to null afterwards. So this schedules
        // a poll only on the first resume; later polls come from the response callbacks.
        if (isRequest && subscribe == null) {
            delayRequest();
            isRequest = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a waiting timer so that no poll starts after the activity is gone.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }
}
