/*
 * Shows the energy mode as one of two layouts, work or sleep, and lets the user set it to mode 1.
 * onStart calls getEnergyMode each time the screen becomes visible and shows a layout based on the
 * returned status. The awake button calls setEnergyMode(1) and, on success, shows the work layout
 * without querying again. A loading or save dialog covers each request and is hidden in both
 * callbacks.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.view.CustomToast;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0704Parser;
import com.pelretra.pelretraRouter.util.ErrorHandle;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.CustomDialogPlus;

public class FarAwakeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    ImageButton backBtn;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;

    @BindView(R.id.far_awake_btn_awake)
    Button awakeBtn;

    @BindView(R.id.far_awake_layout_work)
    RelativeLayout workLayout;
    @BindView(R.id.far_awake_layout_sleep)
    RelativeLayout sleepLayout;

    @Override
    protected void init2() {
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.farawake_headertitle_farawake);

        awakeBtn.setOnClickListener(this);
    }

    /**
     * Called from onStart, so the state is fetched again whenever the activity returns to the
     * foreground.
     */
    private void requestFarAwakeState() {

        showLoadingDialog();

        requestService.getEnergyMode(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoadingDialog();

                Protocal0704Parser parser = (Protocal0704Parser) result;

                // Only workLayout is null-checked. Unbind clears both layout fields together, so
                // the check covers sleepLayout as well.
                if (workLayout != null) {
                    // Status 1 shows the work layout, and any other value, such as 0 or 2, shows
                    // the sleep layout, so exactly one of them is visible.
                    workLayout.setVisibility(parser.status == 1 ? View.VISIBLE : View.GONE);
                    sleepLayout.setVisibility(parser.status != 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(int respCode) {
                hideLoadingDialog();

                // ErrorHandle gets the first chance. Only when it returns false are codes 9004 and
                // 9018 answered with the other-login dialog, and any other code gets no further
                // response.
                if (!ErrorHandle.handleRespCode(FarAwakeActivity.this, respCode))
                    if (respCode == 9004 || respCode == 9018) {
                        CustomDialogPlus.showOtherLoginDialog(context);
                    }
            }
        });
    }

    private void setFarAwakeEnergyMode() {

        showSaveDialog();

        // Mode 1 is the status that getEnergyMode reports as working, so success shows the work
        // layout directly.
        requestService.setEnergyMode(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();

                workLayout.setVisibility(View.VISIBLE);
                sleepLayout.setVisibility(View.GONE);

                CustomToast.ShowCustomToast(R.string.save_successfully);
            }

            @Override
            public void onFailure(int respCode) {
                LogUtil.v("verbose", "远程唤醒失败");
                hideSaveDialog();
                CustomToast.ShowCustomToast(R.string.save_failed);
            }
        });
    }

    @Override
    public void onClick(View view) {

        // Ids other than back and awake fall through with no action.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.far_awake_btn_awake:
                setFarAwakeEnergyMode();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_far_awake);

        // Bound before initView, which sets listeners on the bound views.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();

        requestFarAwakeState();
    }
}
