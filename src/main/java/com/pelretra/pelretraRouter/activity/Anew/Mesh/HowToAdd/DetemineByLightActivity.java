/*
 * Shows the node-light picture and tip, with Back closing the page and Next opening
 * LookingForNovaActivity. This page stays on the back stack, so leaving the search returns to it.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.SetNewNova.AutoAdd.LookingForNovaActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

/**
 * Add-node step after plugging the new node in: its light tells whether it is ready to join. Next
 * starts the search for it.
 */
public class DetemineByLightActivity extends BaseActivity {

    @Override
    protected void init2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_detemine_by_light);
        ImageView ivGrayBack = findViewById(R.id.iv_gray_back);
        TextView tvTitleName = findViewById(R.id.tv_title_name);
        TextView tvBarMenu = findViewById(R.id.tv_bar_menu);
        ImageView ivNovaLight = findViewById(R.id.iv_nova_light);
        TextView tvLightTips = findViewById(R.id.tv_light_tips);
        Button btnNext = findViewById(R.id.btn_light_next);
        // GONE rather than INVISIBLE, so the hidden menu takes up no space in the title bar.
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.detemine_by_light_title);
        ivNovaLight.setImageResource(R.mipmap.ic_nova_light);
        tvLightTips.setText(R.string.detemine_by_light_tips);
        btnNext.setText(R.string.next);
        ivGrayBack.setOnClickListener(v -> finish());
        btnNext.setOnClickListener(v -> {
            startActivity(new Intent(context, LookingForNovaActivity.class));
            // Must follow startActivity, because it sets the slide animation for that one
            // transition.
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });
    }
}
