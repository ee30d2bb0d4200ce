/*
 * Checks that the protobuf classes of this package load and link to one another, and that their
 * messages keep their data through bytes. The descriptor test compares imports, the message field
 * types of RouterCfg and one link between files by descriptor identity. The round-trip tests build
 * messages, serialize them and parse them back; the last test walks the top-level messages of each
 * mesh file to require 64-bit timestamp fields.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import org.junit.Test;

/** The committed generated classes link to the generated ones, and their messages keep their data. */
public class ProtobufMessagesTest {

    @Test
    public void allconfigDescriptorLoadsWithItsImports() {
        // The import names must match in exactly this order; a missing or reordered dependency
        // fails the equality.
        List<String> imports = new ArrayList<>();
        for (Descriptors.FileDescriptor file : Allconfig.getDescriptor().getDependencies()) {
            imports.add(file.getName());
        }
        assertEquals(Arrays.asList("basic_info.proto", "family.proto", "macfilter.proto", "wan.proto", "wlan.proto",
                "advance.proto"), imports);
        // every message field of RouterCfg resolves to the Java class that its accessor returns
        Allconfig.RouterCfg empty = Allconfig.RouterCfg.getDefaultInstance();
        for (Descriptors.FieldDescriptor field : Allconfig.RouterCfg.getDescriptor().getFields()) {
            if (field.getJavaType() == Descriptors.FieldDescriptor.JavaType.MESSAGE) {
                // assertSame requires the very descriptor instance, so a field type that is only
                // equal in content, but a separate object, fails here.
                assertSame(field.getName(), field.getMessageType(), ((Message) empty.getField(field)).getDescriptorForType());
            }
        }
        // Checks a link across files: the failure message's waiting_info field must point at the
        // upgrade file's own descriptor.
        assertSame(UcMOlUpgrade.waiting_info_t.getDescriptor(),
                UcMCommon.failure_msg_t.getDescriptor().findFieldByName("waiting_info").getMessageType());
    }

    @Test
    public void routerCfgSurvivesBytes() throws Exception {
        Allconfig.RouterCfg.Builder builder = Allconfig.RouterCfg.newBuilder()
                .setWancfg(Wan.WanCfg.newBuilder().setTimestamp(1L << 40)
                        .addWan(Wan.WanPortCfg.newBuilder().setIdx(1).setMode(2)
                                .setStaticInfo(Wan.StaticCfg.newBuilder().setIpaddr("127.0.0.2"))))
                .setWlancfg(Wlan.WlanCfgAll.newBuilder().setEnable(true)
                        .addWlan(Wlan.WlanCfg.newBuilder().setSsid("home").setBand(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G)))
                .setTz(BasicInfo.MeshTimeZone.newBuilder().setTzHour(8).setTzMin(30))
                .setMfcfg(Macfilter.mf_lists.newBuilder().setMode(1))
                .setFalimyGrp(Family.familyGroup.newBuilder()
                        .addFamilyRule(Family.familyRule.newBuilder().setName("kids").addRefTmId(3)))
                .setPortfwd(Advance.PortFwdList.newBuilder().addRule(Advance.PortFwdCfg.newBuilder().setExtPort(8080)))
                .setUaccount("user");
        // the nested builders of the committed class write through to the new types
        builder.getDhcpBuilder().setLanip("127.0.0.1");
        Allconfig.RouterCfg cfg = builder.build();

        Allconfig.RouterCfg parsed = Allconfig.RouterCfg.parseFrom(cfg.toByteArray());
        // Message equality covers every set field, so any field lost in the bytes fails here
        // before the single-value checks below.
        assertEquals(cfg, parsed);
        assertEquals(1L << 40, parsed.getWancfg().getTimestamp());
        assertEquals("127.0.0.2", parsed.getWancfg().getWan(0).getStaticInfo().getIpaddr());
        assertEquals(Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G, parsed.getWlancfg().getWlan(0).getBand());
        assertEquals("127.0.0.1", parsed.getDhcp().getLanip());
        assertEquals(3, parsed.getFalimyGrp().getFamilyRule(0).getRefTmId(0));
    }

    /** RequestManager.setPluginsCommon sends a plugin operation as bytes. */
    @Test
    public void pluginOperationSurvivesBytes() throws Exception {
        UcMPlugin.proto_plugin_opt sent = UcMPlugin.proto_plugin_opt.newBuilder()
                .addPluginOpt(UcMPlugin.plugin_opt.newBuilder().setOpt(2).setPkgName("com.example.plugin")).build();
        // Parsing the serialized bytes must give back the operation code and package name of the
        // first entry.
        UcMPlugin.proto_plugin_opt parsed = UcMPlugin.proto_plugin_opt.parseFrom(sent.toByteArray());
        assertEquals(2, parsed.getPluginOpt(0).getOpt());
        assertEquals("com.example.plugin", parsed.getPluginOpt(0).getPkgName());
    }

    /** RequestManager.sendMeshMessage reads a timestamp field as a Long. */
    @Test
    public void meshTimestampsAre64Bit() {
        for (Descriptors.FileDescriptor file : Arrays.asList(Advance.getDescriptor(), BasicInfo.getDescriptor(),
                Device.getDescriptor(), Family.getDescriptor(), Node.getDescriptor(), Onhosts.getDescriptor(),
                Wan.getDescriptor(), Wlan.getDescriptor(), Macfilter.getDescriptor())) {
            // getMessageTypes yields only top-level messages, so nested types are not visited;
            // findFieldByName gives null for types without a timestamp field, and those are
            // skipped.
            for (Descriptors.Descriptor type : file.getMessageTypes()) {
                Descriptors.FieldDescriptor timestamp = type.findFieldByName("timestamp");
                if (timestamp != null) {
                    assertEquals(type.getName(), Descriptors.FieldDescriptor.JavaType.LONG, timestamp.getJavaType());
                }
            }
        }
    }
}
