/*
 * Holds one fw_multi_upgrade_info_t protobuf message in a public field that also has a getter and
 * setter; it is null until something assigns it, and the getter returns the stored reference.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

public class Protocal1706Parser extends BaseProtoBufParser{
    public UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t;

    public UcMOlUpgrade.fw_multi_upgrade_info_t getFw_multi_upgrade_info_t() {
        return fw_multi_upgrade_info_t;
    }

    public void setFw_multi_upgrade_info_t(UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info_t) {
        this.fw_multi_upgrade_info_t = fw_multi_upgrade_info_t;
    }
}
