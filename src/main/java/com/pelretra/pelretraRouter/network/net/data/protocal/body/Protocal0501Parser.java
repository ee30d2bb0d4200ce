/*
 * Carries Wi-Fi settings as a protobuf basic Wi-Fi message, a list of security option strings, and
 * an array of plain WifiDetail records. The sized constructor fixes the length of that array.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0501Parser extends BaseProtoBufParser {

    public class WifiDetail {
        public int enable = -100;
        public UcMWifi.WIFI_TYPE type;
        public String ssid;
        public String sec;
        public String prefix;
        public String passwd;
        public int sside_hide = -100;
    }

    public ArrayList<String> secOptions = new ArrayList<>();
    public WifiDetail wifiDetail[];
    public UcMWifi.proto_wifi_basic protoWifiBasic;

    /**
     * Leaves wifiDetail null, so callers using this constructor must assign an array before
     * indexing it.
     */
    public Protocal0501Parser() {

    }

    public Protocal0501Parser(int size) {
        wifiDetail = new WifiDetail[size];
        for (int i = 0; i < size; i++) {
            wifiDetail[i] = new WifiDetail();
        }
    }
}
