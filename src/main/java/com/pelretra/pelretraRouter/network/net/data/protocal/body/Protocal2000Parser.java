/*
 * Holds the response host list in the order the comparator field defines: setHostLists copies the
 * hosts, sorts the copy and rebuilds the message around it.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Protocal2000Parser extends BaseProtoBufParser {
    // hostLists现在存放的是排过序的
    public Onhosts.hostLists hostLists;

    public Onhosts.hostLists getHostLists() {
        return hostLists;
    }

    /**
     * Throws if hostLists is null. Collections.sort is stable, so ties keep their received order;
     * for example, A online with access 1, B offline with access 0 and C online with access 0 end
     * up as C, A, B.
     */
    public void setHostLists(Onhosts.hostLists hostLists) {
        // A mutable copy is needed because list getters on generated protobuf messages return
        // read-only lists.
        List<Onhosts.hostInfo> hostInfos = new ArrayList<>();
        hostInfos.addAll(hostLists.getHostsList());
        if (hostInfos.size() > 1) {
            Collections.sort(hostInfos, comparator);
        }
        this.hostLists = hostLists.toBuilder().clearHosts().addAllHosts(hostInfos).build();
    }

    public Comparator comparator = new Comparator<Onhosts.hostInfo>() {

        @Override
        public int compare(Onhosts.hostInfo o1, Onhosts.hostInfo o2) {
            // 给客户端排序：在线的靠前，其次access为0的靠前，最后按condtionTime升序
            if (o1.getOnline() ^ o2.getOnline()) {
                // Reached only when exactly one of the two hosts is online.
                return o1.getOnline() ? -1 : 1;
            }
            if ((o1.getAccess() == 0) ^ (o2.getAccess() == 0)) {
                return o1.getAccess() == 0 ? -1 : 1;
            }
            return o1.getCondtionTime() < o2.getCondtionTime() ? -1 : (o1.getCondtionTime() > o2.getCondtionTime() ? 1 : 0);
        }
    };
}
