/*
 * Collects WAN port status records in a list and exposes each record's address fields through
 * getters and setters. The list starts empty. addWan appends to whatever list the field holds at
 * that moment, so after setWan it appends to the list passed in, and passing null to setWan makes
 * the next addWan throw NullPointerException.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class Protocal1800Parser extends BaseProtoBufParser {

    /**
     * Public, so callers may also read or swap it directly without going through setWan.
     */
    public List<WanPortStatus> wan = new ArrayList<>();

    public List<WanPortStatus> getWan() {
        return wan;
    }

    public void setWan(List<WanPortStatus> wan) {
        this.wan = wan;
    }

    public void addWan(WanPortStatus wanPort) {
        wan.add(wanPort);
    }

    /**
     * Static nested, so it can be created without an enclosing parser; it also inherits whatever
     * BaseResult carries.
     */
    public static class WanPortStatus extends BaseResult{
        /**
         * Plain data: every address and DNS value is kept as an unparsed String, null until set,
         * while idx and mode default to 0.
         */
        public int idx;
        public int mode;
        public String ipaddr;
        public String mask;
        public String ipv6addr;
        public String dns1;
        public String dns2;
        public String preipv6dns;
        public String altipv6dns;
        public String gateway;
        public String ipv6gwaddr;

        public String getIpaddr() {
            return ipaddr;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getIdx() {
            return idx;
        }

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public String getMask() {
            return mask;
        }

        public void setMask(String mask) {
            this.mask = mask;
        }

        public String getIpv6addr() {
            return ipv6addr;
        }

        public void setIpv6addr(String ipv6addr) {
            this.ipv6addr = ipv6addr;
        }

        public String getDns1() {
            return dns1;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }

        public String getPreipv6dns() {
            return preipv6dns;
        }

        public void setPreipv6dns(String preipv6dns) {
            this.preipv6dns = preipv6dns;
        }

        public String getAltipv6dns() {
            return altipv6dns;
        }

        public void setAltipv6dns(String altipv6dns) {
            this.altipv6dns = altipv6dns;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getIpv6gwaddr() {
            return ipv6gwaddr;
        }

        public void setIpv6gwaddr(String ipv6gwaddr) {
            this.ipv6gwaddr = ipv6gwaddr;
        }
    }
}
