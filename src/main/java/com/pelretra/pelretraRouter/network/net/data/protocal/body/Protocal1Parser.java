package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal1Parser extends BaseProtocalParser {
    /**
     * sn码
     */
    public String sn = "default";
    /**
     * 产品版本号,如:V1.0
     */
    public String product_name;
    /**
     * 固件版本号,如:v1.0.0
     */
    public String fw_version;

    /**
     * 一级目录“设备信息”中的“设备型号”
     */
    //产品型号 如：000000011010
    public String product_module = "000000000";

    /**
     * Boxed Boolean, so it may be null as well as true or false.
     */
    public Boolean product_module_Judge;
    //适用平台 (1:高端平台 2:低端平台3:低端P2)
    public int api_level;
    //WAN口默认连接方式
    public String wifiWorkmodel;
    /**
     * Router setting type
     */
    public String unit;//路由器设置类型
    /**
     * Default SSID
     */
    public String SsidCloud; // 默认Cloud SSID

    /**
     * Null until assigned; values are untyped and need casts on read.
     */
    public HashMap<String, Object> features;
    public String vendor; // 路由器厂家
    // 默认登录密码是否为空 1:密码为空 2:密码不为空
    public int empty_password;

    /**
     * Plain pair of a Wi-Fi enable flag and its SSID.
     */
    public static class WifiInfo {
        public boolean enable;
        public String ssid;

        public WifiInfo(boolean enable, String ssid) {
            this.enable = enable;
            this.ssid = ssid;
        }
    }
}
