package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * The router stand-in's commands of the internet and LAN screens: WAN type and DNS, DHCP server,
 * port forwarding, UPnP, smart QoS, the device assistant and Elink. Each set stores what the app
 * sent, so that the next get returns it.
 */
final class InternetCommands {

    /** Resp code of a static WAN address inside the LAN's subnet. */
    static final int WAN_IN_LAN = 11;

    private InternetCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // WAN settings (type, addresses, DNS) of the one WAN port
        router.mesh(0x1201, Wan.WanCfg.getDefaultInstance(), cfg -> {
            if (cfg.getWanCount() > 0) {
                // a static address inside the LAN's subnet is refused
                if (cfg.getWan(0).getMode() == 1 && !s.dhcp.getLanip().isEmpty()
                        && subnet(cfg.getWan(0).getStaticInfo().getIpaddr(), s.dhcp.getDhcpmask()) == subnet(s.dhcp.getLanip(), s.dhcp.getDhcpmask())) {
                    throw new RouterStandIn.Refused(WAN_IN_LAN);
                }
                s.wanCfg = cfg.getWan(0);
            }
            return null;
        });

        // the older routers' WAN set (0x0600) and line detection (0x0603) are GuideCommands'

        // DHCP server and LAN address
        router.mesh(0x1706, null, none -> s.dhcp);
        router.mesh(0x1707, Advance.DhcpCfg.getDefaultInstance(), cfg -> {
            s.dhcp = cfg.toBuilder().clearTimestamp().build();
            return null;
        });

        // port forwarding: the app sends the whole list each time
        router.mesh(0x1700, null, none -> Advance.PortFwdList.newBuilder().addAllRule(s.portRules).build());
        router.mesh(0x1701, Advance.PortFwdList.getDefaultInstance(), list -> {
            s.portRules.clear();
            s.portRules.addAll(list.getRuleList());
            return null;
        });

        // UPnP, smart QoS and Elink
        router.mesh(0x1702, null, none -> s.upnp);
        router.mesh(0x1703, Advance.UPnPCfg.getDefaultInstance(), cfg -> {
            s.upnp = cfg;
            return null;
        });
        router.mesh(0x1708, null, none -> s.qos);
        router.mesh(0x1709, Advance.QosRule.getDefaultInstance(), rule -> {
            s.qos = rule;
            return null;
        });
        router.mesh(0x170D, null, none -> s.elink);
        router.mesh(0x170E, Advance.ElinkConfig.getDefaultInstance(), cfg -> {
            s.elink = cfg;
            return null;
        });

        // device assistant: both requests carry an 8-byte time before the message, which has no
        // timestamp field; the get asks for the device of a MAC: conntype 0 for one on the guest
        // network, 1 once it is on for that device's address (for a MAC the router does not list,
        // once it is on), 2 while it may be turned on
        router.older(0x170A, body -> {
            String mac = Advance.DeviceAssistant.parseFrom(Arrays.copyOfRange(body, 8, body.length)).getMac();
            Onhosts.hostInfo host = s.hosts.stream().filter(h -> h.getEthaddr().equalsIgnoreCase(mac)).findFirst().orElse(null);
            boolean on = !s.assistant.getIp().isEmpty() && (host == null || host.getIpaddr().equals(s.assistant.getIp()));
            int type = host != null && host.getAccess() >= 3 ? 0 : on ? 1 : 2;
            return meshReply(s.assistant.toBuilder().setMac(mac).setConntype(type).build());
        });
        router.older(0x170B, body -> {
            s.assistant = Advance.DeviceAssistant.parseFrom(Arrays.copyOfRange(body, 8, body.length));
            return meshReply(null);
        });
    }

    /** What the WAN port has under the saved settings: a static address as set, else what the line gives. */
    static Wan.WanPortStatusInfo wanStatus(RouterState s) {
        Wan.WanPortStatusInfo.Builder status = s.wanStatus.toBuilder().setMode(s.wanCfg.getMode());
        if (s.wanCfg.getMode() == 1) {
            Wan.StaticCfg set = s.wanCfg.getStaticInfo();
            status.setIpaddr(set.getIpaddr()).setMask(set.getMask()).setGateway(set.getGateway())
                    .setDns1(set.getDns().getDns1()).setDns2(set.getDns().getDns2());
        }
        return status.build();
    }

    /** The network part of an IPv4 address under a mask. */
    static int subnet(String ip, String mask) {
        return ipv4(ip) & ipv4(mask);
    }

    private static int ipv4(String ip) {
        int value = 0;
        for (String part : ip.split("\\.")) {
            value = value << 8 | Integer.parseInt(part);
        }
        return value;
    }

    /** Resp code 0 (little-endian), then the message. */
    private static byte[] meshReply(com.google.protobuf.Message reply) {
        byte[] rest = reply == null ? new byte[0] : reply.toByteArray();
        return ByteBuffer.allocate(4 + rest.length).order(ByteOrder.LITTLE_ENDIAN).putInt(0).put(rest).array();
    }
}
