/*
 * Shows the result screen after a node is added, in one of two modes chosen once in initValues. If
 * the "isManualAdd" extra is true and Utils.IsModleCmdAlive(1707) returns true, it shows a
 * manual-add success or failure panel; otherwise it shows a not-found screen with return and retry
 * buttons. onClick repeats the same two-part test to decide where the back arrow goes, so both
 * places must stay in step. Every button goes through one onClick: some cases finish toward manual
 * input or the mesh main screen, and others start a follow-up screen while this one stays on the
 * stack.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.QR.capture.ManualInputActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.Utils;

public class ManualAddResultActivity extends BaseActivity {
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.not_found_return)
    Button notFoundReturn;
    @BindView(R.id.not_found_retry)
    Button notFoundRetry;
    @BindView(R.id.iv_manual_result)
    ImageView ivManualResult;

    @BindView(R.id.btn_add_again)
    Button btnAddAgain;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.add_success_layout)
    LinearLayout addSuccessLayout;
    @BindView(R.id.manual_add_retry_btn)
    Button btnAddRetry;
    @BindView(R.id.add_failed_layout)
    LinearLayout addFailedLayout;

    @BindView(R.id.tv_auto_title)
    TextView tvAutoTitle;
    @BindView(R.id.manual_result_layout)
    RelativeLayout manualResultLayout;
    @BindView(R.id.view_occupied)
    View viewOccupied;

    /**
     * Set from the intent in initValues and kept so onClick can repeat the mode test without
     * reading the intent again.
     */
    private boolean isManualAdd = false;
    /**
     * Set only in manual mode, from the "addSuccess" extra; a missing extra counts as failure.
     */
    private boolean isSuccess;

    /**
     * Empty, so this BaseActivity hook adds nothing here.
     */
    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_add_result);
        // Binding must come after setContentView because the views are found in the inflated
        // layout, and initValues must come after binding because it uses the bound fields.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        isManualAdd = getIntent().getBooleanExtra("isManualAdd", false);
        boolean alive = Utils.IsModleCmdAlive(1707);
        // Both parts must hold; for example, isManualAdd true with the check returning false falls
        // to the not-found branch, the same as a non-manual arrival.
        if (alive && isManualAdd) {
            tvAutoTitle.setVisibility(View.GONE);
            viewOccupied.setVisibility(View.GONE);
            manualResultLayout.setVisibility(View.VISIBLE);
            notFoundReturn.setVisibility(View.GONE);
            notFoundRetry.setVisibility(View.GONE);

            isSuccess = getIntent().getBooleanExtra("addSuccess", false);
            if (isSuccess) {
                addSuccessLayout.setVisibility(View.VISIBLE);
                addFailedLayout.setVisibility(View.GONE);
                tvTitleName.setText(R.string.manual_add_nova_success);
                ivManualResult.setImageResource(R.mipmap.ic_add_success);
            } else {
                addSuccessLayout.setVisibility(View.GONE);
                addFailedLayout.setVisibility(View.VISIBLE);
                tvTitleName.setText(R.string.manual_add_nova_failed);
                ivManualResult.setImageResource(R.mipmap.ic_not_found);
            }
        } else {
            // In this branch the success and failed panels are left as the layout defines them,
            // since only manualResultLayout's own visibility is changed.
            tvTitleName.setText(R.string.look_for_title2);
            tvAutoTitle.setVisibility(View.VISIBLE);
            viewOccupied.setVisibility(View.VISIBLE);
            manualResultLayout.setVisibility(View.GONE);
            notFoundRetry.setVisibility(View.VISIBLE);
            notFoundReturn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * finish() keeps this result screen from staying under the manual input screen on the back
     * stack.
     */
    private void jumpManualInputActivity() {
        startActivity(new Intent(ManualAddResultActivity.this.context, ManualInputActivity.class));
        finish();
    }

    /**
     * Cases that navigate and finish do so directly, while add-again and complete only build an
     * intent that is started after the switch, leaving this screen open beneath.
     */
    @OnClick({R.id.iv_gray_back, R.id.not_found_return, R.id.not_found_retry, R.id.btn_add_again, R.id.btn_complete
            , R.id.manual_add_retry_btn})
    public void onClick(View view) {
        Intent intent = null;

        switch (view.getId()) {
            case R.id.iv_gray_back:
                // Same test as initValues, so in manual mode the back arrow reopens manual input
                // instead of popping the stack.
                if (Utils.IsModleCmdAlive(1707) && isManualAdd) {
                    jumpManualInputActivity();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.not_found_return:
                startActivity(new Intent(ManualAddResultActivity.this.context, MeshMainActivity.class));
                finish();
                break;
            case R.id.not_found_retry:
            // The not-found retry and the manual-failure retry share one path back to manual
            // input.
            case R.id.manual_add_retry_btn:
                jumpManualInputActivity();
                break;
            case R.id.btn_add_again:
                intent = new Intent(ManualAddResultActivity.this.context, SetPlaceOtherNovaActivity.class);
                break;
            case R.id.btn_complete:
                intent = new Intent(ManualAddResultActivity.this.context, MeshMainActivity.class);
                // Passes 0 under "PAGE" for MeshMainActivity to read.
                intent.putExtra("PAGE", 0);
                break;
            default:
                break;
        }
        // intent stays null in every case that already navigated, so only add-again and complete
        // start an activity here.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
