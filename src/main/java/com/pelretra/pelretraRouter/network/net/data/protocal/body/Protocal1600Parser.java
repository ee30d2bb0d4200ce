/*
 * Stores one IsSuit protobuf message, null until setIsSuit runs, and defines a sortable AppInfo
 * record holding a name plus start and end times.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;

public class Protocal1600Parser extends BaseProtoBufParser {
    public BasicInfo.IsSuit isSuit;

    public BasicInfo.IsSuit getIsSuit() {
        return isSuit;
    }

    public void setIsSuit(BasicInfo.IsSuit is_suit) {
        this.isSuit = is_suit;
    }

    public class AppInfo implements Comparable<AppInfo> {
        public String appName;
        public int startTime;
        public int endTime;

        /**
         * Orders by startTime only. Equal start times compare as equal.
         */
        @Override
        public int compareTo(AppInfo appInfo) {
            // Integer.compare avoids the overflow a subtraction would hit, for example
            // Integer.MIN_VALUE against 1.
            return Integer.compare(this.startTime, appInfo.startTime);
        }
    }
}
