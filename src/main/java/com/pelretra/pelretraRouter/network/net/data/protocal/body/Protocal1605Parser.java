/*
 * Holds one MeshIdInfo protobuf message behind a getter and setter; the field is also public and
 * stays null until set.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;

public class Protocal1605Parser extends BaseProtoBufParser {


    public BasicInfo.MeshIdInfo getMeshIdInfo() {
        return meshIdInfo;
    }

    public void setMeshIdInfo(BasicInfo.MeshIdInfo meshIdInfo) {
        this.meshIdInfo = meshIdInfo;
    }

    public BasicInfo.MeshIdInfo meshIdInfo;
}
