/*
 * Device-information response body. guide_done defaults to -1, and soft_ver and sn default to
 * empty strings rather than null.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0100Parser extends BaseProtoBufParser {

    public int dev_mode;
    public String firm;

    public String hard_ver;

    public String soft_ver = "";

    public String product_id;

    /**
     * the mac of device
     */
    public String mac;
    public String mesh_id;
    public String model;
    public int guide_done = -1;
    public String sn = "";

    public String wanType;
    public class mode {
        public int[] cmd = new int[3];
    }
    public mode[] modes;
    public int wifi_mode;
    public String firstNode;

    public int relase_date;

    public Protocal0100Parser() {
        super();
    }

    /**
     * Pre-creates modeCount mode entries, each with a three-int cmd array. The no-arg constructor
     * leaves modes null, and since mode is an inner class, entries need an enclosing parser.
     */
    public Protocal0100Parser(int modeCount) {
        modes = new mode[modeCount];
        for (int i = 0; i < modeCount; ++i) {
            modes[i] = new mode();
        }
    }
}
