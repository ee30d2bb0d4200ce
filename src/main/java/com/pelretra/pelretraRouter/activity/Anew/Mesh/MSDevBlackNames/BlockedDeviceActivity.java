/*
 * Marked deprecated. Shows a screen for blocked devices made only of a title bar, with a back
 * arrow that closes it and the right-hand menu text hidden; it holds no list, presenter or data.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MSDevBlackNames;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

@Deprecated
public class BlockedDeviceActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    @BindView(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bar_menu)
    TextView tvBarMenu;

    private void initValues() {
        context = this;
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.block_dev_title);
        tvBarMenu.setVisibility(View.GONE);
    }

    @Override
    protected void init2() {

    }

    @Override
    public void onClick(View v) {

        // The back arrow is the only view given this listener, so the default branch does nothing.
        switch (v.getId()){
            case R.id.iv_gray_back:
                finish();
                break;
            default:

                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_blocked_device);
        // Must follow setContentView so the ids can be found, and must precede initValues, which
        // dereferences the bound views.
        ButterKnife.bind(this);
        initValues();
    }
}
