/*
 * Deprecated troubleshooting screen for a broadband link. After its views are bound, it hides the
 * unused header actions and sets the trouble title. The back button closes it, and the try button
 * opens GuidePPPoEActivity.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

/**
 * @describe 过时的方法
 */
@Deprecated
public class AdlsTroubleActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back) ImageButton btnBack;
    @BindView(R.id.header_title) TextView headerTitle;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.tv_next) TextView tvNext;
    @BindView(R.id.btn_add) ImageButton btnAdd;
    @BindView(R.id.btn_more) ImageButton btnMore;
    @BindView(R.id.mesh_adls_trouble_try) Button mTry;
    @BindView(R.id.mesh_trouble_title) TextView mTitle;
    @BindView(R.id.trouble_adls_reason) TextView mReason;
    @BindView(R.id.trouble_adls_suggestion) TextView mSuggestion;

    @Override
    protected void init2() {
    }

    /**
     * Needs ButterKnife.bind to have run first, because every view field it touches is null before
     * that.
     */
    private void initValues() {
        tvSave.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
        btnAdd.setVisibility(View.GONE);
        btnMore.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
        mTry.setOnClickListener(this);
        headerTitle.setText(R.string.mesh_trouble_title);
    }

    @Override
    public void onClick(View view) {
        // A single handler serves both the back button and the try button, branching on the view
        // id; other ids do nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.mesh_adls_trouble_try:
                // This activity is not finished, so going back from the PPPoE screen returns here.
                startActivity(new Intent(context, GuidePPPoEActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_adls_trouble);
        ButterKnife.bind(this);//绑定butter knife
        // Must follow setContentView and bind so that the bound fields exist.
        initValues();
    }

}
