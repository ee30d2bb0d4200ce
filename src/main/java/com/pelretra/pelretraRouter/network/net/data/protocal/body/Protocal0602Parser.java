/*
 * Holds per-WAN rate records in an array sized at construction and sums their current rates across
 * all entries.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0602Parser extends BaseProtoBufParser {
    public class WanRateDetail {
        public int infa;
        public int cur_uplink;
        public int cur_downlink;
        public int max_uplink;
        public int max_downlink;
    }

    public String describe;
    public WanRateDetail wanRateDetail[];

    public Protocal0602Parser(int size) {
        wanRateDetail = new WanRateDetail[size];
        for (int i = 0; i < wanRateDetail.length; i++) {
            wanRateDetail[i] = new WanRateDetail();
        }
    }

    /**
     * Adds cur_uplink over every entry in int arithmetic; for example, entries of 300 and 200 give
     * 500, and a size of 0 gives 0.
     */
    public int getAllUpRate() {
        int all = 0;
        for (int i = 0; i < wanRateDetail.length; i++) {
            all += wanRateDetail[i].cur_uplink;
        }
        return all;
    }

    public int getAllDownRate() {
        int all = 0;
        for (int i = 0; i < wanRateDetail.length; i++) {
            all += wanRateDetail[i].cur_downlink;
        }
        return all;
    }
}
