/*
 * Holds parsed rule data as public fields: three lists of protobuf messages, one list of UrlGroup
 * objects, and maxEtCnt, which starts at 1. The lists stay null until assigned.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLoveControl;

import java.util.ArrayList;
import java.util.List;

public class Protocal1500Parser extends BaseProtoBufParser {

    public int maxEtCnt = 1;
    public List<UcMLoveControl.time_info> timeList;
    public List<UcMLoveControl.url_group> urlGroupsList;
    public List<UcMLoveControl.app_info> appInfoList;
    public ArrayList<UrlGroup> urlGroupList;

    /**
     * These nested classes are inner, not static, so creating one needs an enclosing parser, as in
     * parser.new UrlGroup().
     */
    public class UrlGroup {
        public int is_static;
        public int id;
        public int switch_on;
        public String name;
        public ArrayList<UrlInfo> urlInfoList;
    }

    public class UrlInfo {
        public String url_path;
        public String url_name;
        public String url_desc;

    }

    public class AppInfo {
        public String name;
        public int switch_on;
    }

    public class EffectTime {
        public String time_desc;
        public String days;
    }


}
