/*
 * Router-list response whose devs list is filled through addDev, which puts each online router
 * first and appends each offline one. DevInfo describes one router and keeps its address as a
 * CmdWhereRouteAResult when one is given. DevInfo is Comparable, so sorting the list orders online
 * routers before offline ones and, within each state, the newest bindtime first.
 */
package com.pelretra.pelretraRouter.network.net.cloud;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 路由器列表响应消息.
 */
public class CmdRouterListAResult extends BaseResult {

    /**
     * addDev never updates this count, so it need not match devs.size().
     */
    public int sn_count;
    public List<DevInfo> devs = new ArrayList<DevInfo>();



    public void addDev(String sn, String product, DevInfo.OnlineState state, int type, HashMap<String, Object> features, String ip, int port, String mesh, long bindTime, boolean isShareDevice) {
        // Example: adding A online, B offline and C online gives [C, A, B], so online entries end
        // up in reverse call order. A null state makes the switch throw.
        switch (state) {
            case ONLINE:
                devs.add(0, new DevInfo(sn, product, state, type, features, ip, port, mesh, bindTime, isShareDevice));
                break;
            case OFFLINE:
                devs.add((devs.size()), new DevInfo(sn, product, state, type, features, ip, port, mesh, bindTime, isShareDevice));
                break;
        }
    }


    /**
     * In this shorter form, mesh stays null, bindtime stays 0 and isShared stays false.
     */
    public void addDev(String sn, String product, DevInfo.OnlineState state, int type, HashMap<String, Object> features, String ip, int port) {
        switch (state) {
            case ONLINE:
                devs.add(0, new DevInfo(sn, product, state, type, features, ip, port));
                break;
            case OFFLINE:
                devs.add((devs.size()), new DevInfo(sn, product, state, type, features, ip, port));
                break;
        }
    }

    public static class DevInfo implements Comparable<DevInfo>{
        public static final int INVALID_PORT = -1;

        public DevInfo(String sn, String product, OnlineState state, int type, HashMap<String, Object> features, String ip, int port) {
            this.sn = sn;
            this.product = product;
            this.state = state;
            this.type = type;
            this.features = features;
            // addr stays null unless an ip is given and port differs from INVALID_PORT (-1).
            if (ip != null && INVALID_PORT != port) {
                addr = new CmdWhereRouteAResult(ip, port);
            }
        }

        public DevInfo(String sn, String product, OnlineState state, int type, HashMap<String, Object> features, String ip, int port, String mesh, long bindTime, boolean shareDevice) {
            this.sn = sn;
            this.product = product;
            this.state = state;
            this.type = type;
            this.features = features;
            this.mesh = mesh;
            this.bindtime = bindTime;
            this.isShared = shareDevice;
            if (ip != null && INVALID_PORT != port) {
                addr = new CmdWhereRouteAResult(ip, port);
            }
        }


        public enum OnlineState {
            OFFLINE, ONLINE
        }

        public String sn;
        public String product;
        public OnlineState state;
        public int type;
        public HashMap<String, Object> features;
        public CmdWhereRouteAResult addr;
        public String mesh;
        public long bindtime;
        public boolean isShared = false;

        /**
         * Equal bindtimes compare as equal.
         */
        @Override
        public int compareTo(DevInfo another) {
            // online first, if state same, newer bindtime first
            if (state == another.state) {
                // The arguments are swapped so the sort runs descending: bindtimes 200 and 100 in
                // the same state put 200 first.
                return Long.compare(another.bindtime, bindtime);
            } else {
                if (state == OnlineState.ONLINE) {
                    return -1;
                } else {
                    return 1;
                }
            }
        }
    }
}
