/*
 * Supplies the SwitchSettingActivity hooks for dual-band priority. These are the page title and
 * tip, a read through GetDualFrequency, a decoder that turns the reply into an int status, and a
 * write that wraps a status in a DualFrequency message.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshDualFrequency;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.SwitchSettingActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2337Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * Dual-band priority on/off (GetDualFrequency / SetDualFrequency).
 */
public class MeshDualFrequencyActivity extends SwitchSettingActivity {

    @Override
    protected int titleRes() {
        return R.string.tv_dual_band_priority_title;
    }

    @Override
    protected int tipRes() {
        return R.string.tv_dual_frequency_priority_tip;
    }

    @Override
    protected void read(ICompletionListener listener) {
        requestService.GetDualFrequency(listener);
    }

    @Override
    protected int statusOf(BaseResult result) {
        // The cast assumes the reply to GetDualFrequency is a Protocal2337Parser; a missing config
        // yields -1 instead of a status.
        Advance.DualFrequency cfg = ((Protocal2337Parser) result).getDualFrequencyConfig();
        return cfg == null ? -1 : cfg.getEnable();
    }

    @Override
    protected void write(int status, ICompletionListener listener) {
        // Only the enable field is set, so the message sent carries no other dual-band setting.
        requestService.SetDualFrequency(Advance.DualFrequency.newBuilder().setEnable(status).build(), listener);
    }
}
