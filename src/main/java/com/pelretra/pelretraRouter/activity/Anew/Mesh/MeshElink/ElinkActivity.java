/*
 * Supplies the SwitchSettingActivity hooks for the Elink switch: the page texts, a read through
 * GetElink, a decoder that turns the reply into an int status, and a write that sends a status in
 * an ElinkConfig message.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshElink;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.SwitchSettingActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2313Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * Elink on/off (GetElink / SetElink).
 */
public class ElinkActivity extends SwitchSettingActivity {

    @Override
    protected int titleRes() {
        return R.string.mesh_elink_title;
    }

    @Override
    protected int tipRes() {
        return R.string.mesh_elink_tip;
    }

    @Override
    protected void read(ICompletionListener listener) {
        requestService.GetElink(listener);
    }

    @Override
    protected int statusOf(BaseResult result) {
        // The cast assumes the reply to GetElink is a Protocal2313Parser; a missing config gives
        // -1 instead of a status.
        Advance.ElinkConfig cfg = ((Protocal2313Parser) result).getElinkConfig();
        return cfg == null ? -1 : cfg.getEnable();
    }

    @Override
    protected void write(int status, ICompletionListener listener) {
        // The built message sets only enable.
        requestService.SetElink(Advance.ElinkConfig.newBuilder().setEnable(status).build(), listener);
    }
}
