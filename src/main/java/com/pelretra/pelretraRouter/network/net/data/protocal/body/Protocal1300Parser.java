/*
 * Holds five status ints: the three *_pwd_sta fields start at 2, and dns_hijack_sta and
 * ddos_attack_sta start at 0.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal1300Parser extends BaseProtoBufParser {
    public int auth_pwd_sta=2;
    public int wifi_24_pwd_sta=2;
    public int wifi_50_pwd_sta=2;
    public int dns_hijack_sta=0;
    public int ddos_attack_sta=0;
}
