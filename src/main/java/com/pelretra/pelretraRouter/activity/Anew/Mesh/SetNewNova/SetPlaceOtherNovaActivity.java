/*
 * Shows an instruction step whose next button opens SetPlugInNovaActivity, sliding it in from the
 * right. The back arrow and system back close this screen, sliding it out to the right. onCreate
 * binds the views before initValues sets the title and registers this activity as the listener for
 * both buttons.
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
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

public class SetPlaceOtherNovaActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.set_place_nova_next)
    Button setPlaceNovaNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_set_place_other_nova);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.look_for_title2);
        ivGrayBack.setOnClickListener(this);
        setPlaceNovaNext.setOnClickListener(this);
    }

    /**
     * Starts the next screen without finishing this one, so back returns here.
     */
    private void toNextActivity(Class<?> c) {
        startActivity(new Intent(SetPlaceOtherNovaActivity.this.context, c));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so this exit animation replaces the default for the
        // finish it triggers.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                // Closes directly without going through onBackPressed, so it repeats the same exit
                // animation.
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.set_place_nova_next:
                toNextActivity(SetPlugInNovaActivity.class);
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
