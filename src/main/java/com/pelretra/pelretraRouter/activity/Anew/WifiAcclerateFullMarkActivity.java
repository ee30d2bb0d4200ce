/*
 * Reads OPTIMIZED from the starting intent to choose the result text, and closes on either button.
 * Back and completion behave alike and return to whatever lies beneath, because
 * WifiAcclerateActivity finishes itself when it opens this page.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;

/**
 * Result page of the Wi-Fi acceleration: the channel is at its best, either already ("optimized"
 * extra false) or after optimising.
 */
public class WifiAcclerateFullMarkActivity extends BaseActivity {
    /**
     * This is the intent extra key written by WifiAcclerateActivity.toFullMark. A start without it
     * reads false and shows the check-over text.
     */
    public static final String OPTIMIZED = "optimized";

    ImageButton btnBack;
    ImageView fullMarkImage;
    Button fullMarkBtn;
    TextView resultTv;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_acclerate_full_mark);
        ButterKnife.bind(this);
        resultTv.setText(getIntent().getBooleanExtra(OPTIMIZED, false)
                ? R.string.wifi_acclerate_full_mark_tip_optimize_over : R.string.wifi_acclerate_full_mark_tip_check_over);
        fullMarkBtn.setText(R.string.wifi_acclerate_full_mark_btn_complete);
        fullMarkBtn.setOnClickListener(v -> finish());
        btnBack.setOnClickListener(v -> finish());
    }
}
