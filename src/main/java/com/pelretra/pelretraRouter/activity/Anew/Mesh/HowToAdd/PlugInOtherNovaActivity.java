/*
 * Shows a screen with a back arrow and a next button. Back finishes the activity, and next opens
 * DetemineByLightActivity with a slide from the right. After binding, onCreate hides the title
 * text and the bar menu text, so the title bar shows only the back arrow.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

public class PlugInOtherNovaActivity extends BaseActivity {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_plus_in_nova_layout);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, which fills tvBarMenu and tvTitleName, or these calls
        // throw on null.
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setVisibility(View.GONE);
    }

    @Override
    protected void init2() {

    }

    /**
     * The binding class routes both ids to this one method, so the switch on the view id tells the
     * two clicks apart.
     */
    @OnClick({R.id.iv_gray_back, R.id.btn_plug_nova_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_plug_nova_next:
                toNextActivity();
                break;
        }
    }

    private void toNextActivity() {
        startActivity(new Intent(context, DetemineByLightActivity.class));
        // overridePendingTransition has to be called right after startActivity so it replaces the
        // default animation for this launch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
