/*
 * Holds the settings that every command handler reads and writes, as public fields that handlers
 * and tests change directly. A router counts as mesh exactly when meshId is non-empty, and that
 * one test gates the mesh commands, discovery's mesh-id field and the supported-command flags.
 * mesh() builds a two-node system on 192.168.5.x, reusing the main node's serial and MAC in its
 * node and host records. older() builds a single router on 192.168.0.x with no nodes, no mesh id
 * and the default DHCP server config. Both set a DHCP WAN line at 131072 bytes/s up and 2621440
 * down. host maps wired 1 to access 0 and any other value to access 2.
 */
package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the router stand-in holds, in memory: its identity, admin password, nodes, connected
 * devices and WAN. Get commands answer from it and set commands store into it; a test builds one
 * with {@link #mesh()} or {@link #older()} and changes what it needs before starting the stand-in.
 */
public class RouterState {

    /** LAN address it listens on and announces; a second router uses another loopback address. */
    public String ip = "127.0.0.1";
    public String sn = "";
    /** Empty for an older (single) router. */
    public String meshId = "";
    public String model = "";
    public String mac = "";
    public String ssid = "";
    public String wifiPassword = "";
    /** The admin password login accepts; empty when none is set. */
    public String adminPassword = "";
    public int guideDone = 1;
    /** 0 router, 1 access point (bridge). */
    public int devMode = 0;
    /** 0 router, 1 WDS, 2 client, 3 WISP. */
    public int wifiMode = 0;
    /** Time zone the app last set (hours, minutes east of UTC). */
    public Integer tzHour, tzMin;

    public final List<Node.MxpInfo> nodes = new ArrayList<>();
    public final List<Onhosts.hostInfo> hosts = new ArrayList<>();
    /** MAC addresses of blocked devices. */
    public final List<String> blocked = new ArrayList<>();
    /** Connected devices: the name each block rule carries, by MAC; remarks; family groups and their devices. */
    public final Map<String, String> blockedNames = new HashMap<>();
    public final List<Onhosts.DevicMarks> remarks = new ArrayList<>();
    public final List<Family.DeviceInfo> groupDevices = new ArrayList<>();
    public final List<Family.familyRule> groups = new ArrayList<>();
    /** WAN settings, and what the line gives the WAN port under DHCP or PPPoE (address, gateway, DNS). */
    public Wan.WanPortCfg wanCfg = Wan.WanPortCfg.getDefaultInstance();
    public Wan.WanPortStatusInfo wanStatus = Wan.WanPortStatusInfo.getDefaultInstance();
    public Wan.MESH_CONN_STA wanConn = Wan.MESH_CONN_STA.CONNECTED;
    public Wan.MESH_CONN_ERR wanError = Wan.MESH_CONN_ERR.SUCCESS;
    /** Older routers' WAN error: 0 none, 577 IP conflict, 549 PPPoE account refused, 547/548/561 no server answered. */
    public int olderWanError;
    /** Current WAN rates, bytes per second (mesh systems report them in KB/s); the line's maximum rates. */
    public int upRate, downRate;
    public int maxUpRate = 12500000, maxDownRate = 12500000;

    // Wi-Fi (WifiCommands)
    /** Both bands of a mesh system's Wi-Fi as the app last set them; null: ssid and wifiPassword on both. */
    public Wlan.WlanCfgAll wlan;
    /** The guest network, off, with the time limits the app may choose (seconds, -1 none). */
    public Wlan.WlanCfgAll guest = Wlan.WlanCfgAll.newBuilder().setEnable(false)
            .setTimeout(Wlan.WlanTimeChoice.newBuilder().addOption(4 * 3600).addOption(8 * 3600).addOption(-1))
            .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G).setSsid("Guest").setPasswd("").setTimeout(-1).setUpLimit(0))
            .addWlan(Wlan.WlanCfg.newBuilder().setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G).setSsid("Guest").setPasswd("").setTimeout(-1).setUpLimit(0))
            .build();
    /** When the guest network was switched on or its time limit changed. */
    public long guestSince;
    public boolean roaming, limit5g;
    /** When WPS was started, by node serial. */
    public final Map<String, Long> wpsStarted = new HashMap<>();
    /** Dual-band priority and high-density mode, 1 on. */
    public int dualFrequency = 1, highDevice;
    /** Older routers: Wi-Fi off schedule (minutes of the day; day bits), power level, points the channel can gain. */
    public UcMEnergy.energy_timer wifiTimer = UcMEnergy.energy_timer.newBuilder().setStatus(0).setDay(127)
            .setStartTime(23 * 60).setEndTime(7 * 60).build();
    public int wifiPower = 3, channelLoss = 30;

    // LAN and internet settings (DHCP server, port forwarding, UPnP, QoS, device assistant, Elink)
    public Advance.DhcpCfg dhcp = Advance.DhcpCfg.getDefaultInstance();
    public final List<Advance.PortFwdCfg> portRules = new ArrayList<>();
    public Advance.UPnPCfg upnp = Advance.UPnPCfg.newBuilder().setEnable(1).build();
    public Advance.QosRule qos = Advance.QosRule.newBuilder().setEnable(0).setUpload(20).setDownload(100).build();
    public Advance.DeviceAssistant assistant = Advance.DeviceAssistant.getDefaultInstance();
    public Advance.ElinkConfig elink = Advance.ElinkConfig.newBuilder().setEnable(0).build();
    /** Older routers: the WAN type and settings the app last set; null: DHCP. */
    public UcMWan.proto_wan_basic_detail olderWan;

    // help and extras (ExtrasCommands)
    /** Diagnostic log uploads the app asked for; the disk in the USB port, null for none. */
    public int diagLogUploads;
    public UsbDisk usbDisk;

    // system jobs (SystemCommands)
    /** Time zone name an older router was given. */
    public String timeZone = "";
    /** Mesh automatic maintenance: weekdays "Mon;...;Sun" as 0/1, time "HH:MM". */
    public Advance.AutoMaint autoMaint = Advance.AutoMaint.newBuilder().setStatus(false)
            .setFreq("0;0;0;0;0;0;0").setTime("03:00").setDelay(true).build();
    /** Older daily reboot: enable 0/1, time in minutes after midnight. */
    public UcMSystem.proto_schedule_reboot_info scheduleReboot = UcMSystem.proto_schedule_reboot_info.newBuilder()
            .setEnable(0).setTime(180).build();
    /** Reboots and factory resets asked of an older router; its lights, 1 on. */
    public int reboots, resets, led = 1;
    /** Older router's energy mode: 1 working, 0 asleep. */
    public int energyMode = 1;

    // parental control (FamilyCommands): the family groups' time rules; an older router's rule per device MAC
    public final List<Family.TimeRule> timeRules = new ArrayList<>();
    public final Map<String, UcMParentControl.parent_control_rule> parentRules = new HashMap<>();
    /** Resp code the next family group or older rule set is refused with, 0 none (once). */
    public int refuseParentalSet;

    // remote management (CloudCommands): the cloud switch, 1 on; the cloud account the router is bound to
    public int cloudEnable = 0;
    public String cloudAccount = "";
    // setup wizards (GuideCommands)
    /** The line type the router detects on its WAN cable; the mesh key its nodes share; sold as a set of nodes. */
    public Wan.MESH_CONN_TYPE wanLine = Wan.MESH_CONN_TYPE.MESH_DHCP;
    public String meshKey = "mesh-key";
    public boolean suite;
    // firmware update and security check (SystemCommands)
    /** Firmware an older router runs (mesh nodes carry theirs); the newer one on offer, "" none. */
    public String firmware = "V1.0.2", newFirmware = "";
    /** Release dates of the two firmwares; the router's hardware version. */
    public String firmwareDate = "2024-01-01", newFirmwareDate = "2026-12-01", hardware = "V1.0";
    /** Older router: status polls since its download began; mesh: nodes downloading the new firmware. */
    public int updatePolls;
    public final List<String> downloading = new ArrayList<>();
    /** Automatic protections, 1 on. */
    public UcMSafeCheck.guard_info guard = UcMSafeCheck.guard_info.newBuilder().setLoginAntiCrack(1)
            .setWlAntiCrack(1).setDnsAntiHijack(1).setSysAntiAttack(1).build();
    /** What the security check found: DNS hijacks and attacks, 0 none. */
    public int dnsHijacks, attacks;
    // older UI's devices and Wi-Fi (DeviceCommands, WifiCommands)
    /** Speed limit rules by MAC (rates in KB/s); limits on (1); trusted MACs; new-device alerts on (1). */
    public final Map<String, UcMHandQos.hand_qos_rule> speedLimits = new HashMap<>();
    public int speedControl, newDeviceAlerts;
    public final List<String> trusted = new ArrayList<>();
    /** Older MAC filter: on (1), mode 1 block list (else allow list). */
    public UcMRubNet.globel_mac_filter macFilter = UcMRubNet.globel_mac_filter.newBuilder().setEnable(1).setMacMode(1).build();
    /** Older Wi-Fi bands as the app last set them (null: ssid and wifiPassword); the guest network, off, no limits. */
    public UcMWifi.proto_wifi_basic olderWifi;
    public UcMWifi.proto_guest_info olderGuest = UcMWifi.proto_guest_info.newBuilder()
            .addGuestDetail(UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setGuestEnable(0)
                    .setGuestSsid("Guest").setGuestPasswd("").setSsidPrefix("").setSec("psk2"))
            .addGuestDetail(UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setGuestEnable(0)
                    .setGuestSsid("Guest-5G").setGuestPasswd("").setSsidPrefix("").setSec("psk2"))
            .setRate(0).addAllRateOption(java.util.Arrays.asList(0, 256, 512, 1024)).setRateUplimit(12800)
            .setTimeout(0).addAllTimeoutOption(java.util.Arrays.asList(0, 120, 240, 480)).build();

    public boolean isMesh() {
        return !meshId.isEmpty();
    }

    /** A mesh system of two nodes with three devices on a DHCP internet line. */
    public static RouterState mesh() {
        RouterState s = new RouterState();
        s.sn = "MX3A0001";
        s.meshId = "mesh-home";
        s.model = "MX3";
        s.mac = "c8:3a:35:00:00:01";
        s.ssid = "Home Mesh";
        s.wifiPassword = "welcome123";
        s.adminPassword = "admin123";
        s.nodes.add(node(s.sn, 0, "Living room", "192.168.5.1", s.mac));
        s.nodes.add(node("MX3A0002", 1, "Bedroom", "192.168.5.2", "c8:3a:35:00:00:02"));
        s.hosts.add(host("Anna's phone", "a4:5e:60:11:22:01", "192.168.5.100", s.sn, 1));
        s.hosts.add(host("Laptop", "a4:5e:60:11:22:02", "192.168.5.101", "MX3A0002", 1));
        s.hosts.add(host("TV", "a4:5e:60:11:22:03", "192.168.5.102", s.sn, 0));
        s.dhcpLine();
        s.dhcp = lan("192.168.5.1");
        return s;
    }

    /** An older single router with two devices. */
    public static RouterState older() {
        RouterState s = new RouterState();
        s.sn = "AC6B0001";
        s.model = "AC6";
        s.mac = "c8:3a:35:10:00:01";
        s.ssid = "Home Router";
        s.wifiPassword = "welcome123";
        s.adminPassword = "admin123";
        s.hosts.add(host("Anna's phone", "a4:5e:60:11:22:01", "192.168.0.100", "", 1));
        s.hosts.add(host("Laptop", "a4:5e:60:11:22:02", "192.168.0.101", "", 0));
        // both online for an hour
        s.hosts.replaceAll(h -> h.toBuilder().setCondtionTime(3600).build());
        s.dhcpLine();
        return s;
    }

    private void dhcpLine() {
        wanCfg = Wan.WanPortCfg.newBuilder().setIdx(0).setMode(0).setDhcp(Wan.DynamicCfg.newBuilder()
                .setDns(Wan.WanDnsCfg.newBuilder().setAutomic(true))).build();
        wanStatus = Wan.WanPortStatusInfo.newBuilder().setIdx(0).setMode(0).setIpaddr("100.64.12.34")
                .setMask("255.255.255.0").setGateway("100.64.12.1").setDns1("100.64.0.53").setDns2("100.64.0.54").build();
        upRate = 128 * 1024;
        downRate = 2560 * 1024;
    }

    /** A DHCP server on the router's LAN address, handing out .100 to .200 for a day. */
    static Advance.DhcpCfg lan(String ip) {
        String net = ip.substring(0, ip.lastIndexOf('.') + 1);
        Advance.DhcpOptions.Builder pool = Advance.DhcpOptions.newBuilder().setEnable(1).setIfname("br0").setGateway(ip)
                .setMask("255.255.255.0").setStartIp(net + "100").setEndIp(net + "200").setLease(86400).setDns1(ip);
        return Advance.DhcpCfg.newBuilder().setLanip(ip).setDhcpmask("255.255.255.0")
                .addOptions(pool.setPoolType("host")).addOptions(pool.setPoolType("dev")).build();
    }

    public static Node.MxpInfo node(String sn, int role, String location, String ip, String mac) {
        return Node.MxpInfo.newBuilder().setSerialNum(sn).setRole(role).setStatus(1).setLocation(location)
                .setIpaddr(ip).setEthaddrL(mac).setEthaddrR(mac).setMode("NOVA").setFwversion("V1.0.2").build();
    }

    /** A wired device, or one on 5 GHz; access as a mesh system numbers it: 0 wired, 1 2.4 GHz, 2 5 GHz, 3/4 guest. */
    public static Onhosts.hostInfo host(String name, String mac, String ip, String node, int wired) {
        return Onhosts.hostInfo.newBuilder().setName(name).setEthaddr(mac).setIpaddr(ip).setAssocSn(node)
                .setOnline(true).setAccess(wired == 1 ? 0 : 2).setUprate(1200).setDownrate(56000).build();
    }
}
