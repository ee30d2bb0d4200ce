/*
 * Static page whose three texts and button label are set in code. Its only action opens
 * MeshMainActivity and finishes this page.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

/**
 * Last page of the setup wizard for a set of nodes sold together: the other nodes already belong
 * to this network, so the page only tells where to place and plug them in, then goes home.
 */
public class AddOtherNovaActivity extends BaseActivity {

    /**
     * Nothing to set up, because this page uses no presenter.
     */
    @Override
    protected void init2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_other_nova);
        TextView addOtherTitle = findViewById(R.id.add_other_title);
        TextView addOtherTips = findViewById(R.id.add_other_tips);
        TextView addOtherInfo = findViewById(R.id.add_other_info);
        Button btnNext = findViewById(R.id.btn_add_nova_next);
        addOtherTitle.setText(R.string.add_other_nova_title);
        addOtherTips.setText(R.string.add_other_nova_tips_content);
        addOtherInfo.setText(R.string.add_other_nova_info);
        btnNext.setText(R.string.add_other_nova_tips);
        btnNext.setOnClickListener(v -> {
            startActivity(new Intent(context, MeshMainActivity.class));
            // Finishing keeps Back on the main screen from returning to this page.
            finish();
        });
    }
}
