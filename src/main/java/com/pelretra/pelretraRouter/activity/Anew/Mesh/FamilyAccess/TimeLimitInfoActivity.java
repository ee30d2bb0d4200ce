/*
 * Shows a screen whose title is set from a literal string and whose top-bar menu is hidden. Its
 * add button opens AddSchduleActivity with IS_NEW set to true, and the back button closes the
 * screen. The views must be bound in onCreate before initValues attaches the click listeners.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

@Deprecated
public class TimeLimitInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @BindView(R.id.btn_time_add)
    Button btnTimeAdd;

    @Override
    protected void init2() {

    }

    private void initValues() {
        ivGrayBack.setOnClickListener(this);
        // This screen has no menu action, so the menu text view is removed from the layout.
        tvBarMenu.setVisibility(View.GONE);
        btnTimeAdd.setOnClickListener(this);
        tvTitleName.setText("新建时间段");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_time_add://点击添加新的时间段
                Intent intent = new Intent(context, AddSchduleActivity.class);
                // From this screen the flag is always true.
                intent.putExtra("IS_NEW", true);
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_time_limit_info);
        ButterKnife.bind(this);
        initValues();
    }
}
