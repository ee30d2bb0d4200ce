/*
 * Describes one device seen by the router, assembled from up to three partial records. Type works
 * as a product of the primes 7 (rules), 5 (QoS) and 3 (device info). addRules copies each group
 * whose prime divides the other record's Type, multiplies its own Type by that prime, and marks
 * the device online when device info arrives. compareTo sorts by the rank from getOlDevLevel,
 * highest first, then by online_time ascending.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.Constants;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;

import java.io.Serializable;

public class OlHostDev implements Serializable, Comparable<OlHostDev> {

    // product of flags: 7 = rules, 5 = QoS, 3 = device info
    public int Type;

    public int mac_blocked;

    public int bw_limited;

    /**
     * -100 means no device-info record has been merged yet; compareTo orders devices of equal
     * level by this value ascending.
     */
    public int online_time = -100;

    public int under_pc_control;

    public int curr_down_rate;

    public int curr_up_rate;

    public int host_type;

    public float up_limit;

    public float down_limit;

    public int trust;

    public int access_type;

    public String host_name;
    /*
	 * 自定义设备名
	 */
    public String host_alias;

    public String ip;

    public String mac;

    public String asso_ssid;

    public int isLove;

    public int Qos_enable;

    public int Qos_policy_mode;

    public int Qos_priority_enable;

    public int Qos_share_mode;

    /**
     * -100 until a rules record supplies it; isPcFlag is true only for exactly 1.
     */
    public int pc_flag = -100;
    public String days;
    public String time_desc;
    public int restricted;
    public String urls;
    public int url_limit_type;

    /**
     * Starts as "unknown"; the getter lowercases it, so setting null makes getDeviceFactoryName
     * throw NullPointerException.
     */
    private String deviceFactoryName = "unknown";

    /**
     * Starts OFFLINE, and only addRules or setState changes it; getOlDevLevel ranks on it.
     */
    public CmdRouterListAResult.DevInfo.OnlineState state = CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;

    /**
     * Type is stored as given. Start at 1 to build a device by merging, since addRules multiplies
     * this value.
     */
    public OlHostDev(int type) {
        Type = type;
    }

    /**
     * Copies every public field, but not state or deviceFactoryName, so the copy is OFFLINE with
     * name "unknown". Strings are shared references.
     */
    public OlHostDev clone() {
        OlHostDev newDev = new OlHostDev(Type);
        newDev.Type = this.Type;
        newDev.mac_blocked = this.mac_blocked;
        newDev.bw_limited = this.bw_limited;
        newDev.online_time = this.online_time;
        newDev.under_pc_control = this.under_pc_control;
        newDev.curr_down_rate = this.curr_down_rate;
        newDev.curr_up_rate = this.curr_up_rate;
        newDev.host_type = this.host_type;
        newDev.up_limit = this.up_limit;
        newDev.down_limit = this.down_limit;
        newDev.trust = this.trust;
        newDev.access_type = this.access_type;
        newDev.host_name = this.host_name;
        newDev.host_alias = this.host_alias;
        newDev.ip = this.ip;
        newDev.mac = this.mac;
        newDev.asso_ssid = this.asso_ssid;
        newDev.isLove = this.isLove;

        newDev.pc_flag = this.pc_flag;
        newDev.days = this.days;
        newDev.time_desc = this.time_desc;
        newDev.restricted = this.restricted;
        newDev.urls = this.urls;
        newDev.url_limit_type = this.url_limit_type;
        newDev.Qos_enable = this.Qos_enable;
        newDev.Qos_policy_mode = this.Qos_policy_mode;
        newDev.Qos_priority_enable = this.Qos_priority_enable;
        newDev.Qos_share_mode = this.Qos_share_mode;

        return newDev;
    }

    public void addRules(OlHostDev olHostDev) {
        // The three checks are independent, so one record of Type 105 (7*5*3) copies all groups
        // and multiplies this Type by 105. Type 0 is divisible by each prime and also copies
        // everything.
        if (olHostDev.Type % 7 == 0) {

            // Merging the same group twice multiplies again: two rules records take Type from 1 to
            // 49, so the product counts merges, not just kinds.
            this.Type *= 7;
            // rules begin
            this.pc_flag = olHostDev.pc_flag;
            this.days = olHostDev.days;
            this.time_desc = olHostDev.time_desc;
            this.restricted = olHostDev.restricted;
            this.urls = olHostDev.urls;
            this.url_limit_type = olHostDev.url_limit_type;
            // rules end
        }

        if (olHostDev.Type % 5 == 0) {

            this.Type *= 5;
            this.Qos_enable = olHostDev.Qos_enable;
            this.Qos_policy_mode = olHostDev.Qos_policy_mode;
            this.Qos_priority_enable = olHostDev.Qos_priority_enable;
            this.Qos_share_mode = olHostDev.Qos_share_mode;
        }

        if (olHostDev.Type % 3 == 0) {

            this.Type *= 3;
            this.mac_blocked = olHostDev.mac_blocked;
            this.bw_limited = olHostDev.bw_limited;
            this.online_time = olHostDev.online_time;
            this.under_pc_control = olHostDev.under_pc_control;
            this.curr_down_rate = olHostDev.curr_down_rate;
            this.curr_up_rate = olHostDev.curr_up_rate;
            this.host_type = olHostDev.host_type;
            this.up_limit = olHostDev.up_limit;
            this.down_limit = olHostDev.down_limit;
            this.trust = olHostDev.trust;
            this.access_type = olHostDev.access_type;
            this.host_name = olHostDev.host_name;
            this.host_alias = olHostDev.host_alias;
            this.ip = olHostDev.ip;
            this.mac = olHostDev.mac;
            this.asso_ssid = olHostDev.asso_ssid;

            // Merging device info marks the device online whatever the other record's own state
            // is.
            this.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
            this.isLove = olHostDev.isLove;

        }

    }

    public int compareTo(OlHostDev another) {
        int lhsType = this.getOlDevLevel();
        int rhsType = another.getOlDevLevel();

        // Equal levels fall back to online_time, smaller first; comparing an object with itself
        // returns 0.
        if (lhsType == rhsType) {
            int lhsTime = this.getOnline_time();
            int rhsTime = another.getOnline_time();

            // Equal times, or comparing with itself, return 0.
            return Integer.compare(lhsTime, rhsTime);
        } else {
            // Returning 1 when this level is lower places this device later, so higher levels sort
            // first. For example: online phone (100000), online type 0 or 2 (10000), other online
            // (1000), online 12 or 13 (100), offline phone (1), other offline (0).
            return this.getOlDevLevel() < another.getOlDevLevel() ? 1 : -1;
        }

    }


    // online: access types 12/13 lowest, then other types, then 0/2, this phone highest; offline below all
    private int getOlDevLevel() {

        int oLevel = 0;
        if (this.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) {

            if (this.getAccess_type() == 12 || this.getAccess_type() == 13) {

                // Returns before the phone check, so the phone itself on access type 12 or 13
                // still ranks 100.
                return 100;

            } else {

                oLevel = 1000;

                if (this.getAccess_type() == 0x0 || this.getAccess_type() == 0x2) {
                    oLevel = 10000;
                }
            }
            // For an online device on any other access type, matching the phone's MAC overrides
            // the 1000 or 10000 rank.
            if (Constants.PhoneMac.equals(this.getMac())) {
                oLevel = 100000;
            }

        } else {

            // An offline phone ranks 1, just above other offline devices at 0.
            if (Constants.PhoneMac.equals(this.getMac())) {
                oLevel = 1;
            }
        }
        return oLevel;
    }


    public int getAccess_type() {
        return access_type;
    }


    public String getAsso_ssid() {
        return asso_ssid;
    }


    public int getBw_limited() {
        return bw_limited;
    }

    public int getCurr_down_rate() {
        return curr_down_rate;
    }


    public int getCurr_up_rate() {
        return curr_up_rate;
    }


    public String getDays() {
        return days;
    }

    public String getDeviceFactoryName() {
        return deviceFactoryName.toLowerCase();
    }

    public float getDown_limit() {
        return down_limit;
    }

    /**
     * Prefers a non-empty alias, then a non-empty host name; returns "" when both are null or
     * empty.
     */
    public String getHostDeviceName() {
        String resultStr = "";
        if (host_alias != null && !host_alias.equals("")) {
            resultStr = host_alias;
        } else {
            if (host_name != null && !host_name.equals("")) {
                resultStr = host_name;
            }

        }
        return resultStr;
    }


    public String getHost_alias() {
        return host_alias;
    }


    public String getHost_name() {
        return host_name;
    }


    public int getHost_type() {
        return host_type;
    }


    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public int getMac_blocked() {
        return mac_blocked;
    }


    public int getOnline_time() {
        return online_time;
    }

    public int getPc_flag() {
        return pc_flag;
    }


    public int getRestricted() {
        return restricted;
    }


    public CmdRouterListAResult.DevInfo.OnlineState getState() {
        return state;
    }

    public String getTime_desc() {
        return time_desc;
    }

    public int getTrust() {
        return trust;
    }

    public int getUnder_pc_control() {
        return under_pc_control;
    }


    public float getUp_limit() {
        return up_limit;
    }

    public int getUrl_limit_type() {
        return url_limit_type;
    }

    public String getUrls() {
        return urls;
    }

    /**
     * Only exactly 1 counts as blocked; any other value, including 2, is false.
     */
    public boolean isBlock() {
        return mac_blocked == 1 ? true : false;
    }

    public boolean isPcFlag() {
        return pc_flag == 1 ? true : false;
    }

    public boolean isRestrict() {
        return restricted == 1 ? true : false;
    }

    public void setAccess_type(int access_type) {
        this.access_type = access_type;
    }

    public void setAsso_ssid(String asso_ssid) {
        this.asso_ssid = asso_ssid;
    }

    public void setBw_limited(int bw_limited) {
        this.bw_limited = bw_limited;
    }

    public void setCurr_down_rate(int curr_down_rate) {
        this.curr_down_rate = curr_down_rate;
    }

    public void setCurr_up_rate(int curr_up_rate) {
        this.curr_up_rate = curr_up_rate;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setDeviceFactoryName(String deviceFactoryName) {
        this.deviceFactoryName = deviceFactoryName;
    }

    public void setDown_limit(float down_limit) {
        this.down_limit = down_limit;
    }

    public void setHost_alias(String host_alias) {
        this.host_alias = host_alias;
    }

    public void setHost_name(String host_name) {
        this.host_name = host_name;
    }

    public void setHost_type(int host_type) {
        this.host_type = host_type;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMac_blocked(int mac_blocked) {
        this.mac_blocked = mac_blocked;
    }

    public void setOnline_time(int online_time) {
        this.online_time = online_time;
    }

    public void setPc_flag(int pc_flag) {
        this.pc_flag = pc_flag;
    }

    public void setRestricted(int restricted) {
        this.restricted = restricted;
    }

    public void setState(CmdRouterListAResult.DevInfo.OnlineState state) {
        this.state = state;
    }

    public void setTime_desc(String time_desc) {
        this.time_desc = time_desc;
    }

    public void setTrust(int trust) {
        this.trust = trust;
    }

    public void setUnder_pc_control(int under_pc_control) {
        this.under_pc_control = under_pc_control;
    }

    public void setUp_limit(float up_limit) {
        this.up_limit = up_limit;
    }


    public void setUrl_limit_type(int url_limit_type) {
        this.url_limit_type = url_limit_type;
    }


    public void setUrls(String urls) {
        this.urls = urls;
    }
}
