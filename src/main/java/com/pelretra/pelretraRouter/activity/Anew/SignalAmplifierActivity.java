/*
 * Shows a static page about the signal amplifier whose buy button opens a web page in any
 * installed browser. onClick handles the back and buy taps by view id, and init2 does nothing
 * here.
 */
package com.pelretra.pelretraRouter.activity.Anew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * Presents the signal amplifier; "buy" opens the vendor's website in a browser.
 */
public class SignalAmplifierActivity extends BaseActivity {

    TextView tvSave;
    TextView headerTitle;

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_amplifier);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.signal_amplifier_title);
        tvSave.setVisibility(View.GONE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.signal_amplifier_btn_buy:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://" + getString(R.string.offcial_website)));
                    // This flag lets the browser start in a task of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
        }
    }
}
