/*
 * Holds a MeshNodeList message, null until set, and a comparator for MxpInfo entries.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;

import java.util.Comparator;

public class Protocal1700Parser extends BaseProtoBufParser {


    public Node.MeshNodeList getMeshNodeList() {
        return meshNodeList;
    }

    public void setMeshNodeList(Node.MeshNodeList meshNodeList) {
        this.meshNodeList = meshNodeList;
    }

    public Node.MeshNodeList meshNodeList;
    public Comparator comparator = new Comparator<Node.MxpInfo>() {
        @Override
        public int compare(Node.MxpInfo mxpInfo, Node.MxpInfo t1) {
            // Role decides first: when roles differ, the result is -1 if the first entry's role is
            // 1, else 1. With equal roles, status decides the same way on status 1; for example,
            // two role-2 nodes with status 1 and 0 give -1.
            if (mxpInfo.getRole() == t1.getRole()) {
                if (mxpInfo.getStatus() == t1.getStatus()) {
                    return 0;
                }
                return (mxpInfo.getStatus() == 1) ? -1 : 1;
            } else {
                return (mxpInfo.getRole() == 1) ? -1 : 1;
            }
        }
    };
}
