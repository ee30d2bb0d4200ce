/*
 * Fills in the on/off settings screen for UPnP: the title and tip, reading through GetUPnPCfg, and
 * writing a config that holds only the chosen enable value.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUPnP;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshUtils.SwitchSettingActivity;
import com.pelretra.pelretraRouter.network.net.data.ICompletionListener;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2302Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;

/**
 * UPnP on/off (GetUPnPCfg / SetUPnPCfg).
 */
public class UPnPActivity extends SwitchSettingActivity {

    @Override
    protected int titleRes() {
        return R.string.upnp;
    }

    @Override
    protected int tipRes() {
        return R.string.mesh_upnp_tip;
    }

    @Override
    protected void read(ICompletionListener listener) {
        requestService.GetUPnPCfg(listener);
    }

    @Override
    protected int statusOf(BaseResult result) {
        Advance.UPnPCfg cfg = ((Protocal2302Parser) result).getuPnPCfg();
        // -1 means the reply held no config; otherwise the router's enable value is passed through
        // unchanged.
        return cfg == null ? -1 : cfg.getEnable();
    }

    @Override
    protected void write(int status, ICompletionListener listener) {
        // The status chosen on the base screen becomes the enable field.
        requestService.SetUPnPCfg(Advance.UPnPCfg.newBuilder().setEnable(status).build(), listener);
    }
}
