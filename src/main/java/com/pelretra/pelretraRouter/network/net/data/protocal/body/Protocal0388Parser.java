/*
 * Holds one multi-version info message from the upgrade protobuf module, reachable both as a
 * public field and through a plain getter and setter pair.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

public class Protocal0388Parser extends BaseProtoBufParser {

    public UcMOlUpgrade.multi_version_info_t multi_version_info_t;

    public UcMOlUpgrade.multi_version_info_t getMulti_version_info_t() {
        return multi_version_info_t;
    }

    public void setMulti_version_info_t(UcMOlUpgrade.multi_version_info_t multi_version_info_t) {
        this.multi_version_info_t = multi_version_info_t;
    }
}
