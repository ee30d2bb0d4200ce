package com.pelretra.pelretraRouter.stubs.router;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;

/**
 * The router stand-in's commands of parental control: the family groups' time rules (the groups
 * and their devices are DeviceCommands'), and an older router's rule per device.
 */
final class FamilyCommands {

    private FamilyCommands() {
    }

    static void register(RouterStandIn router) {
        RouterState s = router.state;

        // time rules: the app sends them whole
        router.mesh(0x1600, null, none -> Family.TimeGroup.newBuilder().addAllTmRule(s.timeRules).build());
        router.mesh(0x1601, Family.TimeGroup.getDefaultInstance(), group -> {
            s.timeRules.clear();
            s.timeRules.addAll(group.getTmRuleList());
            return null;
        });

        // older router: one rule per device MAC, none until the app sets one
        router.older(0x0C00, body -> {
            UcMParentControl.parent_control_get_param get = UcMParentControl.parent_control_get_param.parseFrom(body);
            UcMParentControl.parent_control_info.Builder info = UcMParentControl.parent_control_info.newBuilder();
            if (s.parentRules.containsKey(get.getMac())) {
                info.addRule(s.parentRules.get(get.getMac()));
            }
            return UcMParentControl.parent_control_common_ack.newBuilder().setErrCode(0).setPcInfo(info).build().toByteArray();
        });
        router.older(0x0C01, body -> {
            UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_set_param.parseFrom(body).getRule();
            int code = s.refuseParentalSet;
            s.refuseParentalSet = 0;
            if (code == 0) {
                s.parentRules.put(rule.getMac(), rule);
            }
            return UcMParentControl.parent_control_common_ack.newBuilder().setErrCode(code).build().toByteArray();
        });
        // the list type query: listed, it tells the app this router takes a block or an allowed list
        router.older(0x0C02, body -> UcMParentControl.parent_control_common_ack.newBuilder().setErrCode(0).build().toByteArray());
    }
}
