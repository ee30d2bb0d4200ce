/*
 * Shows a help page for one of four connection problems, chosen by the int extra "help", which
 * defaults to 0. onCreate binds the views, sets the header and a vertical list layout, and calls
 * showView. showView picks the icon, the title and a pair of string arrays for the case, then
 * hands them to a RecyclerConnectHelpAdapter. mCauses, mSolutions and mAdapter hold the chosen
 * case's data.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.view.recycleviewUtils.RecyclerConnectHelpAdapter;

public class ConnectHelpActivity extends BaseActivity {

    /**
     * The ordinals 0 to 3 match the case values in showView, which itself takes a plain int.
     */
    public enum HELPTYPE {
        NO_REMOTE_RESPONSE,        //无远程响应
        VALIDATION_FAILS,        //密码验证失败
        ROUTER_OFFINE,
        NO_WAN
    }

    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.connect_help_image)
    ImageView connectHelpImage;
    @BindView(R.id.connect_help_tv_q)
    TextView connectHelpTvQ;
    @BindView(R.id.connect_help_lv_solv)
    RecyclerView connectHelpLvSolv;


    /**
     * Filled by showView from string resources; both arrays go to the adapter together.
     */
    private String[] mCauses, mSolutions;
    private RecyclerConnectHelpAdapter mAdapter;

    @Override
    protected void init2() {

    }

    /**
     * An unknown value matches no case and leaves mAdapter at its previous value, which is null on
     * the first call. The list is then set with no adapter and stays empty.
     */
    private void showView(int helptype) {

        LogUtil.i("skyHuang", "helptype=" + helptype);

        switch (helptype) {
            case 0: {

                connectHelpImage.setImageResource(R.mipmap.error_icon_exclamation_mark);

                connectHelpTvQ.setText(R.string.connect_help_title_server_no_response);
                connectHelpTvQ.setTextColor(getResources().getColor(R.color.edit_text_color));

                mCauses = getResources().getStringArray(R.array.no_remote_response_cause);
                mSolutions = getResources().getStringArray(R.array.no_remote_response_solution);

                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, context);
                // For cases 0 and 1 the adapter gets a callback that finishes this activity; cases
                // 2 and 3 register none.
                mAdapter.setOnClick(true, () -> ConnectHelpActivity.this.finish());
            }
            break;
            case 1: {

                connectHelpImage.setImageResource(R.mipmap.error_icon_exclamation_mark);

                connectHelpTvQ.setText(R.string.guideerr_headertitle_server_pppoe_error);
                connectHelpTvQ.setTextColor(getResources().getColor(R.color.edit_text_color));

                // Case 1 reuses the no-remote-response causes but pairs them with the
                // validation-failure solutions.
                mCauses = getResources().getStringArray(R.array.no_remote_response_cause);
                mSolutions = getResources().getStringArray(R.array.validation_fails_solution);


                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, context);
                mAdapter.setOnClick(true, () -> ConnectHelpActivity.this.finish());
            }
            break;
            case 2:
                connectHelpImage.setImageResource(R.mipmap.error_icon_router_offline);

                connectHelpTvQ.setText(R.string.connect_help_title_route_offline);
                connectHelpTvQ.setTextColor(getResources().getColor(R.color.edit_text_color));

                mCauses = getResources().getStringArray(R.array.router_offling_cause);
                mSolutions = getResources().getStringArray(R.array.router_offling_solution);

                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, context);
                break;
            case 3:
                connectHelpImage.setImageResource(R.mipmap.setting_guide_icon_no_wan);

                connectHelpTvQ.setText(R.string.connect_help_title_no_wan);
                connectHelpTvQ.setTextColor(getResources().getColor(R.color.edit_text_color));

                mCauses = getResources().getStringArray(R.array.no_wan_cause);
                mSolutions = getResources().getStringArray(R.array.no_wan_solution);

                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, context);
                break;
        }


        connectHelpLvSolv.setAdapter(mAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_connect_help);
        ButterKnife.bind(this);

        headerTitle.setText(R.string.connect_help_headertitle_help);

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        tvSave.setVisibility(View.GONE);

        // Set before showView attaches the adapter, because a RecyclerView needs a layout manager
        // to lay out its items.
        connectHelpLvSolv.setLayoutManager(new LinearLayoutManager(context));

        // A missing extra falls back to 0, the no-remote-response page.
        int helpType = getIntent().getIntExtra("help", 0);

        showView(helpType);

    }


}
