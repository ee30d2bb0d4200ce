/*
 * Shows the plug-in instruction step, with a next button that opens LookingForNovaActivity,
 * sliding it in from the right. The back arrow and system back close this screen, sliding it out
 * to the right. onCreate inflates and binds the views before initValues sets the title and
 * registers this activity as the click listener for both buttons.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.AutoAdd.LookingForNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

public class SetPlugInNovaActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.plug_in_next)
    Button plugInNext;

    private String sn = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_set_plug_in_nova);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.look_for_title2);
        ivGrayBack.setOnClickListener(this);
        plugInNext.setOnClickListener(this);
    }

    /**
     * Leaves this screen on the stack under the new one, so back returns here.
     */
    private void toNextActivity(Class<?> c) {
        startActivity(new Intent(SetPlugInNovaActivity.this.context, c));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so it replaces the transition of the finish that super just triggered.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.plug_in_next:
                toNextActivity(LookingForNovaActivity.class);
                // Placed right after startActivity so the slide applies to that transition.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }

    /**
     * Empty, so this BaseActivity hook adds nothing here.
     */
    @Override
    protected void init2() {

    }
}
