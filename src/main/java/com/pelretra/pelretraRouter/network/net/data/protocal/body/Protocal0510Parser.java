/*
 * Keeps a protobuf SSID-hide message plus a list of GustHideInfo records; getHideInfo only builds
 * a fresh zeroed record and reads nothing from info.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0510Parser extends BaseProtoBufParser {

    public class GustHideInfo {
        public int totalTime;
        public int remainTime;
    }

    public UcMWifi.proto_ssid_hide_info info;

    public GustHideInfo getHideInfo() {
        GustHideInfo info = new GustHideInfo();
        return info;
    }

    public ArrayList<GustHideInfo> guestHides = new ArrayList<>();
}
