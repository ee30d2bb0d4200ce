/*
 * Stores one Family.familyGroup reference on top of the base response body.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;

public class Protocal2204Parser extends BaseProtoBufParser {

    /**
     * Public and null until assigned; the setter keeps the given reference with no checks.
     */
    public Family.familyGroup familyGroup;

    public Family.familyGroup getFamilyGroup() {
        return familyGroup;
    }

    public void setFamilyGroup(Family.familyGroup familyGroup) {
        this.familyGroup = familyGroup;
    }
}
