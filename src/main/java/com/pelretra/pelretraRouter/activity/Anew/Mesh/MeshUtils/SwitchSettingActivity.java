/*
 * Base screen for a router setting held as one on/off value: a subclass supplies the title and tip
 * resources, the read and write requests, and how to pull the state out of a read reply. onCreate
 * builds the view, attaches the switch listener and issues the read; onCheckedChanged turns every
 * user flip into a write. Both paths share mStatus, and each sets it before calling setChecked, so
 * a switch move made in code reaches onCheckedChanged already matching it and sends nothing.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.base.BaseActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.view.CustomToast;

/**
 * A router setting that is one on/off switch: read when the screen opens, each change sent at once.
 */
public abstract class SwitchSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private ToggleButton tlbSwitch;
    /**
     * State last read or sent (1 on, 0 off); a change equal to it is not sent again.
     */
    private int mStatus = -1;

    protected abstract int titleRes();

    protected abstract int tipRes();

    /**
     * Must answer the listener once; the success result is then handed to statusOf.
     */
    protected abstract void read(ICompletionListener listener);

    /** The state in a read reply, or -1 when the reply holds none. */
    protected abstract int statusOf(BaseResult result);

    /**
     * Sends status 1 (on) or 0 (off); the outcome decides whether the switch stays or is flipped
     * back.
     */
    protected abstract void write(int status, ICompletionListener listener);

    /** Called when the router has taken a new state. */
    protected void onSaved(int status) {
    }

    @Override
    protected void init2() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_switch_setting);
        tlbSwitch = findViewById(R.id.tlb_switch);
        ((TextView) findViewById(R.id.tv_title_name)).setText(titleRes());
        ((TextView) findViewById(R.id.tv_tip)).setText(tipRes());
        findViewById(R.id.tv_bar_menu).setVisibility(View.INVISIBLE);
        findViewById(R.id.iv_gray_back).setOnClickListener(v -> finish());
        tlbSwitch.setOnCheckedChangeListener(this);
        showLoadingDialog();
        read(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reply can arrive after the screen was closed; its views are then left alone.
                if (isFinishing()) return;
                hideLoadingDialog();
                int status = statusOf(result);
                // On -1 the switch keeps its layout state and mStatus stays -1, so the user's
                // first change, either way, is sent.
                if (status != -1) {
                    // mStatus is set first, so the listener sees no change and sends nothing.
                    mStatus = status;
                    tlbSwitch.setChecked(mStatus == 1);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                hideLoadingDialog();
                CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: the router reported on (mStatus 1) and the user turns it off; status 0 differs,
        // so mStatus becomes 0 and 0 is written.
        int status = isChecked ? 1 : 0;
        if (status == mStatus || isFinishing()) return;
        // Set before the reply arrives, so a repeated event with the same value while the write is
        // pending is not sent a second time.
        mStatus = status;
        PopUtil.showSavePop(context, getWindow().getDecorView(), R.string.normal_pop_saving);
        write(status, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (isFinishing()) return;
                onSaved(status);
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            }

            @Override
            public void onFailure(int errorCode) {
                if (isFinishing()) return;
                // The router kept the old state: mStatus first, so putting the switch back sends nothing.
                mStatus = 1 - status;
                tlbSwitch.setChecked(mStatus == 1);
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }
}
