/*
 * Fills in SwitchSettingActivity's hooks for the high-density switch: the title and tip texts, the
 * read and write requests, how a read reply becomes a status, and what to record once a new status
 * is saved.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshHighDevice;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.SwitchSettingActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2315Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * High-density (many devices) mode on/off (GetHighDeviceConfig / SetHighDeviceConfig).
 */
public class HighDeviceModelActivity extends SwitchSettingActivity {

    @Override
    protected int titleRes() {
        return R.string.tv_high_device_title;
    }

    @Override
    protected int tipRes() {
        return R.string.tv_high_device_tip;
    }

    @Override
    protected void read(ICompletionListener listener) {
        requestService.GetHighDeviceConfig(listener);
    }

    @Override
    protected int statusOf(BaseResult result) {
        Advance.HighDeviceConfig cfg = ((Protocal2315Parser) result).getHighDeviceConfig();
        // -1 is returned when the reply carries no config.
        return cfg == null ? -1 : cfg.getStatus();
    }

    @Override
    protected void write(int status, ICompletionListener listener) {
        // Only the status is set; the other fields of the config keep their builder defaults.
        requestService.SetHighDeviceConfig(Advance.HighDeviceConfig.newBuilder().setStatus(status).build(), listener);
    }

    /**
     * Status 1 stores the flag as on; any other value stores off.
     */
    @Override
    protected void onSaved(int status) {
        // The home page reads this flag too.
        app.setHighModeOpen(status == 1);
    }
}
