/*
 * Single-method callback: whatever implements it receives each Wan.WanCfg a fragment finishes and
 * decides how to save it.
 */
package com.pelretra.pelretraRouter.activity.Anew.Mesh.MeshInternet;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

/**
 * Implemented by the internet settings screen; its WAN-type fragments hand the config they built
 * to it for saving.
 */
public interface FragmentCallBack {
    void callBack(Wan.WanCfg cfg);
}
