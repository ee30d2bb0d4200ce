/*
 * Central table of values shared by the router networking code: mutable session fields for USB
 * access, fixed USB request paths, cloud host and port settings, and nested enums and constant
 * groups for status, error, request and command codes. The only logic here is the cloud_host
 * lookup, which reads a system property once when the class is initialized. Enum constants carry
 * only their declaration order, while the nested final classes give explicit int, short or string
 * values. Changing either kind changes the value that every user of this class sees.
 */
package com.pelretra.pelretraRouter.network.net;

/**
 * 路由器相关常量
 */

public final class Constants {
    /**
     * The four USB session fields are public, static and non-final. They are shared across the
     * whole process, so the last assignment from anywhere is what all later readers get.
     */
    public static String USB_STOK = "";
    public static String USB_COOKIE = "";
    public static String USB_CGI_STOK = "";
    public static String USB_IP = "";

    /**
     * Paths are relative to the router. The two download paths hold the same text and end with an
     * open path= parameter, so the file path goes directly after them.
     */
    public static final String USB_DOWNLOAD_STRING = "/admin/datamanager/download?path=";
    public static final String USB_DOWNLOAD_URL = "/admin/datamanager/download?path=";
    public static final String USB_EJECT_URL = "/admin/datamanager/usbeject";
    public static final String USB_LIST_URL = "/admin/datamanager/usblist";

    /**
     * Mutable flag that starts true. Unlike the final constants, it can change while the app runs.
     */
    public static boolean HAS_5G = true;
    //远程升级固件时，检测的当前状态
    public enum FirmwareUpdateStatus {
        /**
         * Ordinals follow declaration order, from PREPARING at 0 to UPGRADE_STARTED at 3.
         */
        PREPARING,
        WAITING,
        DOWNLOADING,
        UPGRADE_STARTED
    };

    /**
     * keepPush starts false, and PhoneMac and UUID are null until assigned, since static
     * references default to null.
     */
    public static boolean keepPush = false;
    public static String PhoneMac;
    public static String UUID;
    public static final int API_LEVEL = 2;

    public static final String VER_PSW = "YOUR_VER_PSW";

    /**
     * 应用版本号
     */
    public static final String VERSION = "1.0.0.1";

    public static final String EXTRA_BUNDLE = "launcher";

    // Runs and tests set the system property cloud_host to 127.0.0.1.
    public static final String cloud_host = System.getProperty("cloud_host", "router-service.example");
    /**
     * These are compile-time constants, so classes that read them embed the value when compiled
     * and must be rebuilt after a change. cloud_host is not such a constant, because it calls
     * getProperty.
     */
    public static final int cloud_port = 11821;
    public static final int local_port = 9000;
    /**
     * Same value as RespCode.resp_ok, but typed int rather than short.
     */
    public static final int resp_code = 0;

    // 默认连接模式
    public enum LinkType {
        CLOUD_ACCOUNT_LINK,//云账户 link
        CLOUD_DIRECT_LINK,//云直连 link
        LOCAL_LINK//本地局域网 link
    }

    /**
     * ERR_NO_ERROR has ordinal 0, and ERR_MAX, the last of thirty constants, has ordinal 29.
     * Inserting a constant shifts the ordinal of every constant after it, ERR_MAX included.
     */
    public enum ResponseCode {
        ERR_NO_ERROR,
        ERR_UNSUPPORT_VER,
        ERR_AUTH_FAILED,
        ERR_ROUTER_CONN_FAILED,
        ERR_ROUTER_IS_OFFLINE,
        ERR_VA_CODE_MISMATCH,
        ERR_VA_CODE_TIMEOUT,
        ERR_USER_NON_EXIST,
        ERR_USER_EXISTS,
        ERR_MYSQL_FAILED,
        ERR_REDIS_FAILED,
        ERR_LAST_VA_CODE_STILL_VALID,
        ERR_ADD_MSG_FAILED,
        ERR_PUBLISH_FAILED,
        ERR_ROUTER_AUTH_LOCKED,
        ERR_ROUTER_DEL_SN_FAILED,
        ERR_APP_NO_NEW_VER,
        ERR_ONE_HOUR_SMS_OVERFLOW,
        ERR_OTHER_APP_ONLINE,
        ERR_EMAIL_IS_UPPER,
        ERR_ONE_DAY_SMS_OVERFLOW,
        ERR_NO_CUR_USER,
        ERR_ACCOUNT_BIND_CNT_OVERFLOW,
        ERR_DEVICE_IS_BINDED,
        ERR_MESH_NEW_DEVICE_IS_ONLINE,
        ERR_SHARE_ACCOUNT_CNT_OVER_FLOW,
        ERR_ACCOUNT_HAD_PERMISSION,
        ERR_OTHER_APP_MANAGE,
        ERR_OLD_APP_MANAGE,
        ERR_MAX
    }

    /**
     * Nine constants, from CL_UNKNOW at ordinal 0 to CL_MAX at 8. Inserting a constant shifts
     * later ordinals, as in ResponseCode.
     */
    public enum DeviceType {
        CL_UNKNOW,
        CL_MONITOR_SRV,
        CL_DISP_SRV,
        CL_DEV_SRV,
        CL_WEB_SRV,
        CL_APP_SRV,
        CL_ROUTE,
        CL_APP,
        CL_MAX
    }

    //Usb列表跟路由器交互时的返回值
    public static final class UsbEjectRespCode {
        public static final String FDEL = "fdel";//强制弹出成功
        public static final String DEL = "del";//accesing
    }

    //Usb列表跟路由器交互时的返回值
    public static final class UsbRespCode {
        public static final String REG_TYPE = "reg";//文件
        public static final String DIR_TYPE = "dir";//文件夹
        public static final String PART_TYPE = "part";//usb分区
    }

    //USB列表操作的请求
    public static final class UsbOp {
        /**
         * The operation codes are the digit strings "0" to "6", unlike the int codes in
         * UsbErrorCode and the other groups.
         */
        public static final String HTTP_REQUEST_MIN = "0";//当前usb文件列表
        public static final String HTTP_REQUEST_DIR = "1";//当前文件夹文件列表
        public static final String HTTP_REQUEST_COPY = "2";//拷贝到另一个文件夹里面
        public static final String HTTP_REQUEST_MOVE = "3";//移动到新的位置
        public static final String HTTP_REQUEST_DELETE = "4";//删除文件或文件夹
        public static final String HTTP_REQUEST_NEW_DIR = "5";//新建文件夹
        public static final String HTTP_REQUEST_RENAME = "6";//更改文件(文件夹)的名称
    }

    //已登录usb服务器返回错误
    public static final class UsbErrorCode {
        /**
         * Codes run from 0 to 10 with no gaps, and 0 is the only success value.
         */
        public static final int USB_NO_ERROR = 0;//OK

        public static final int USB_AUTH_FAILED = 1;

        public static final int USB_OVERTIME = 2;//访问超时

        public static final int USB_NO_DIRECTORY = 3;//母文件夹不存在或者该文件(文件夹)已被删除

        public static final int USB_INVALID_REQUEST = 4;//非法访问

        public static final int USB_SAME_NAME = 5;//该文件名已存在或者母文件夹名字存在同名文件夹

        public static final int USB_OPERATION_FAILED = 6;//操作失败

        public static final int USB_OPERATION_NOT_SUPPORTED = 7;//该usb格式不支持，请格式化为fat32格式

        public static final int USB_NO_STORAGE_DEVICE = 8;//无存储设备,可以发现路由器上的usb口松掉

        public static final int USB_DEVICE_IS_BEING_USED = 9;//该USB外部存储设备正在被访问，请稍后再访问

        public static final int USB_FIEL_WAS_BEEN_REMOVED_OR_DAMAGED = 10;//文件可能已被移走，删除或损坏
    }

    //限制速度
    public static final class SpeedLimit {
        public static final int DOWNLOAD_LIMIT = 0;//下载
        public static final int UPLOAD_LIMIT = 1;//上传
    }

    //设备阻塞类型
    public static final class HostBlock {
        public static final int UNBLOCK = 0;//不阻塞
        public static final int BLOCK = 1;//阻塞
    }

    //连接类型
    public static final class ConnectionType {
        public static final int DYNAMIC_IP = 0;//动态IP
        public static final int STATIC_IP = 1;//静态IP
        public static final int PPPOE = 2;//PPPOE拨号
    }

    //服务返回码 0:ok 1:服务端逻辑失败
    public static final class RespCode {
        /**
         * All values are short. resp_ok to resp_data_error run from 0 to 2, while resp_data_empty
         * is the negative -100.
         */
        public static final short resp_ok = 0;
        public static final short resp_server_exception = 1;
        public static final short resp_data_error = 2;
        public static final short resp_data_empty = -100;
    }

    public static final class HostType {
        /**
         * UNKNOWN is 4 but is not the last value: PC and ROUTER follow at 5 and 6, so UNKNOWN
         * cannot serve as an upper bound.
         */
        public static final int ANDROID = 0;
        public static final int IPAD = 1;
        public static final int IPHONE = 2;
        public static final int WINDOWSPHONE = 3;
        public static final int UNKNOWN = 4;
        public static final int PC = 5;
        public static final int ROUTER = 6;
    }

    //登录操作
    public static final class VaOperation {
        /**
         * Only the odd values 1, 3 and 5 are defined; 2 and 4 have no name here.
         */
        public static final int REGISTER = 1;//注册
        public static final int FORGET_PASSWORD = 3;//忘记密码
        public static final int MODIFY_PASSWORD = 5;//更改用户密码
    }

    /**
     * 当前复合终端指令码类型
     */
    public static final class ProtoBuf {

        /**
         * Each name reads as two decimal pairs for the high and low byte. PROTOBUF0318 is 03 and
         * 18, so (0x03 << 8) | 18 = 0x0312, and PROTOBUF1000 is 10 and 00, giving 0x0A00. A new
         * code must follow the same rule rather than copy the name's digits into hex.
         */
        public static final short PROTOBUF0001 = 0x0001;
        public static final short PROTOBUF0100 = 0x0100;
        public static final short PROTOBUF0101 = 0x0101;
        public static final short PROTOBUF0102 = 0x0102;
        public static final short PROTOBUF0103 = 0x0103;
        public static final short PROTOBUF0104 = 0x0104;
        public static final short PROTOBUF0105 = 0x0105;
        public static final short PROTOBUF0106 = 0x0106;
        public static final short PROTOBUF0107 = 0x0107;

        public static final short PROTOBUF0200 = 0x0200;
        public static final short PROTOBUF0201 = 0x0201;

        /**
         * Decimal 18 is 0x12, so the value is 0x0312; 0x0318 belongs to PROTOBUF0324.
         */
        public static final short PROTOBUF0318 = 0x0312;

        public static final short PROTOBUF0320 = 0x0314;

        public static final short PROTOBUF0324 = 0x0318;

        public static final short PROTOBUF0328 = 0x031C;

        public static final short PROTOBUF0332 = 0x0320;

        public static final short PROTOBUF0353 = 0x0335;

        public static final short PROTOBUF0354 = 0x0336;

        public static final short PROTOBUF0388 = 0x0358;

        public static final short PROTOBUF0400 = 0x0400;
        public static final short PROTOBUF0401 = 0x0401;
        public static final short PROTOBUF0402 = 0x0402;

        public static final short PROTOBUF0500 = 0x0500;
        public static final short PROTOBUF0501 = 0x0501;
        public static final short PROTOBUF0502 = 0x0502;
        public static final short PROTOBUF0503 = 0x0503;
        public static final short PROTOBUF0504 = 0x0504;
        public static final short PROTOBUF0505 = 0x0505;
        public static final short PROTOBUF0506 = 0x0506;
        public static final short PROTOBUF0507 = 0x0507;
        public static final short PROTOBUF0509 = 0x0509;
        /**
         * The low byte is decimal 10, which is 0x0A, giving 0x050A.
         */
        public static final short PROTOBUF0510 = 0x050A;

        public static final short PROTOBUF0600 = 0x0600;
        public static final short PROTOBUF0601 = 0x0601;
        public static final short PROTOBUF0602 = 0x0602;
        public static final short PROTOBUF0603 = 0x0603;
        public static final short PROTOBUF0604 = 0x0604;
        public static final short PROTOBUF0605 = 0x0605;
        public static final short PROTOBUF0606 = 0x0606;

        public static final short PROTOBUF0700 = 0x0700;
        public static final short PROTOBUF0701 = 0x0701;
        public static final short PROTOBUF0702 = 0x0702;
        public static final short PROTOBUF0703 = 0x0703;
        public static final short PROTOBUF0704 = 0x0704;
        public static final short PROTOBUF0705 = 0x0705;

        public static final short PROTOBUF0806 = 0x0806;
        public static final short PROTOBUF0807 = 0x0807;

        public static final short PROTOBUF0900 = 0x0900;
        public static final short PROTOBUF0901 = 0x0901;
        public static final short PROTOBUF0902 = 0x0902;
        public static final short PROTOBUF0903 = 0x0903;
        public static final short PROTOBUF0904 = 0x0904;
        public static final short PROTOBUF0905 = 0x0905;
        public static final short PROTOBUF0906 = 0x0906;
        public static final short PROTOBUF0907 = 0x0907;
        public static final short PROTOBUF0908 = 0x0908;
        public static final short PROTOBUF0909 = 0x0909;
        /**
         * From here the low byte passes 9, so 10, 11 and 12 become 0x0A, 0x0B and 0x0C.
         */
        public static final short PROTOBUF0910 = 0x090A;
        public static final short PROTOBUF0911 = 0x090B;
        public static final short PROTOBUF0912 = 0x090C;

        /**
         * The high byte 10 becomes 0x0A, and later groups follow the same rule, with 16 as 0x10
         * and 24 as 0x18.
         */
        public static final short PROTOBUF1000 = 0x0A00;
        public static final short PROTOBUF1001 = 0x0A01;
        public static final short PROTOBUF1002 = 0x0A02;
        public static final short PROTOBUF1003 = 0x0A03;

        public static final short PROTOBUF1100 = 0x0B00;
        public static final short PROTOBUF1101 = 0x0B01;
        public static final short PROTOBUF1102 = 0x0B02;
        public static final short PROTOBUF1103 = 0x0B03;
        public static final short PROTOBUF1104 = 0x0B04;
        public static final short PROTOBUF1105 = 0x0B05;
        public static final short PROTOBUF1106 = 0x0B06;

        public static final short PROTOBUF1200 = 0x0C00;
        public static final short PROTOBUF1201 = 0x0C01;
        public static final short PROTOBUF1202 = 0x0C02;

        public static final short PROTOBUF1300 = 0x0D00;
        public static final short PROTOBUF1301 = 0x0D01;
        public static final short PROTOBUF1302 = 0x0D02;
        public static final short PROTOBUF1303 = 0x0D03;

        public static final short PROTOBUF1400 = 0x0E00;

        public static final short PROTOBUF1500 = 0x0F00;
        public static final short PROTOBUF1501 = 0x0F01;
        public static final short PROTOBUF1502 = 0x0F02;
        public static final short PROTOBUF1503 = 0x0F03;
        public static final short PROTOBUF1504 = 0x0F04;
        public static final short PROTOBUF1505 = 0x0F05;

        /**
         * Group 16 is 0x10, so this group starts at 0x1000, not 0x1600.
         */
        public static final short PROTOBUF1600 = 0x1000;
        public static final short PROTOBUF1601 = 0x1001;
        public static final short PROTOBUF1602 = 0x1002;
        public static final short PROTOBUF1603 = 0x1003;
        public static final short PROTOBUF1604 = 0x1004;
        public static final short PROTOBUF1605 = 0x1005;
        public static final short PROTOBUF1606 = 0x1006;

        public static final short PROTOBUF1700 = 0x1100;
        public static final short PROTOBUF1701 = 0x1101;
        public static final short PROTOBUF1702 = 0x1102;
        public static final short PROTOBUF1703 = 0x1103;
        public static final short PROTOBUF1704 = 0x1104;
        public static final short PROTOBUF1705 = 0x1105;
        public static final short PROTOBUF1706 = 0x1106;
        public static final short PROTOBUF1707 = 0x1107;
        public static final short PROTOBUF1709 = 0x1109;

        public static final short PROTOBUF1800 = 0x1200;
        public static final short PROTOBUF1801 = 0x1201;
        public static final short PROTOBUF1802 = 0x1202;
        public static final short PROTOBUF1803 = 0x1203;
        public static final short PROTOBUF1804 = 0x1204;
        public static final short PROTOBUF1805 = 0x1205;
        public static final short PROTOBUF1806 = 0x1206;
        public static final short PROTOBUF1807 = 0x1207;
        public static final short PROTOBUF1808 = 0x1208;

        public static final short PROTOBUF1900 = 0x1300;
        public static final short PROTOBUF1901 = 0x1301;
        public static final short PROTOBUF1902 = 0x1302;
        public static final short PROTOBUF1903 = 0x1303;
        public static final short PROTOBUF1904 = 0x1304;
        public static final short PROTOBUF1905 = 0x1305;
        public static final short PROTOBUF1906 = 0x1306;
        public static final short PROTOBUF1907 = 0x1307;
        public static final short PROTOBUF1908 = 0x1308;
        public static final short PROTOBUF1909 = 0x1309;

        public static final short PROTOBUF2000 = 0x1400;
        public static final short PROTOBUF2001 = 0x1401;
        public static final short PROTOBUF2002 = 0x1402;
        public static final short PROTOBUF2004 = 0x1404;

        public static final short PROTOBUF2100 = 0x1500;
        public static final short PROTOBUF2101 = 0x1501;

        public static final short PROTOBUF2200 = 0x1600;
        public static final short PROTOBUF2201 = 0x1601;
        public static final short PROTOBUF2202 = 0x1602;
        public static final short PROTOBUF2203 = 0x1603;
        public static final short PROTOBUF2204 = 0x1604;
        public static final short PROTOBUF2205 = 0x1605;

        public static final short PROTOBUF2300 = 0x1700;
        public static final short PROTOBUF2301 = 0x1701;
        public static final short PROTOBUF2302 = 0x1702;
        public static final short PROTOBUF2303 = 0x1703;
        public static final short PROTOBUF2304 = 0x1704;
        public static final short PROTOBUF2305 = 0x1705;
        public static final short PROTOBUF2306 = 0x1706;
        public static final short PROTOBUF2307 = 0x1707;
        public static final short PROTOBUF2308 = 0x1708;
        public static final short PROTOBUF2309 = 0x1709;
        public static final short PROTOBUF2310 = 0x170A;
        public static final short PROTOBUF2311 = 0x170B;
        public static final short PROTOBUF2312 = 0x170C;
        public static final short PROTOBUF2313 = 0x170D;
        public static final short PROTOBUF2314 = 0x170E;
        public static final short PROTOBUF2315 = 0x170F;
        public static final short PROTOBUF2316 = 0x1710;

        /**
         * 2337 splits into 23 and 37, which are 0x17 and 0x25.
         */
        public static final short PROTOBUF2337 = 0x1725;
        public static final short PROTOBUF2338 = 0x1726;

        public static final short PROTOBUF2400 = 0x1800;
        public static final short PROTOBUF2401 = 0x1801;
        public static final short PROTOBUF2404 = 0x1804;

        /**
         * -1 lies outside every code above, since all of them are positive.
         */
        public static final short PROTOCAL_NULL = -1;//无协议码
    }

    /**
     * Cloud command codes, all typed short. Most requests (_Q or _REQ) pair with the next value
     * up, such as ROUTER_LIST_Q 0x00C9 and ROUTER_LIST_A 0x00CA; the push response and the
     * unregister _A code break this pattern.
     */
    public static final class CMD {
        /**
         * FAIL has the same value, 0x0001, as ProtoBuf.PROTOBUF0001, so reading the value requires
         * knowing which group it came from.
         */
        public final static short FAIL = 0x0001;

        //获取已绑定路由器列表
        public final static short ROUTER_LIST_Q = 0x00C9;
        public final static short ROUTER_LIST_A = 0x00CA;

        //绑定路由器
        public final static short BIND_ROUTE_Q = 0x00D3;
        public final static short BIND_ROUTE_A = 0x00D4;

        //根据sn 获取路由器所在地
        public final static short WHERE_ROUTER_Q = 0x00E8;
        public final static short WHERE_ROUTER_A = 0x00E9;

        //获取用户增值信息
        public final static short APP_CLOUD_AUTH_Q = 0x000E;
        /**
         * The K and L variants continue the run at 0x0010 and 0x0011, directly before the
         * APP_ENCRYPT block at 0x0012.
         */
        public final static short APP_CLOUD_AUTH_A = 0x000F;
        public final static short APP_CLOUD_AUTH_K = 0x0010;
        public final static short APP_CLOUD_AUTH_L = 0x0011;
        /**
         * The direct variant sits apart from the cloud block, at 0x00EA and 0x00EB.
         */
        public final static short APP_DIRECT_AUTH_Q = 0x00EA;
        public final static short APP_DIRECT_AUTH_A = 0x00EB;

        //增值服务器回调秘钥
        public final static short APP_ENCRYPT_Q = 0x0012;
        public final static short APP_ENCRYPT_A = 0x0013;
        public final static short APP_ENCRYPT_K = 0x0014;
        public final static short APP_ENCRYPT_L = 0x0015;

        //增值服务器获取管理的sn 和名称
        public static final short ACCOUNT_CONFIG_Q = 0x011a;
        /**
         * Four consecutive codes run from 0x011a to 0x011d: A is one above Q, and U and K follow.
         */
        public static final short ACCOUNT_CONFIG_A = 0x011b;
        public static final short ACCOUNT_CONFIG_U = 0x011c;
        public static final short ACCOUNT_CONFIG_K = 0x011d;

        //回声
        public static final short CMD_ECHO_Q = 0x0065;
        public static final short CMD_ECHO_A = 0x0066;

        //验证码业务
        public static final short VA_SMS_REQ = 0x00EC;
        /**
         * Four request/response pairs run from 0x00EC to 0x00F3, each response one above its
         * request.
         */
        public static final short VA_SMS_RESP = 0x00ED;
        public static final short VA_SMS_MATCH_REQ = 0x00EE;
        public static final short VA_SMS_MATCH_RESP = 0x00EF;
        public static final short VA_EMAIL_REQ = 0x00F0;
        public static final short VA_EMAIL_RESP = 0x00F1;
        public static final short VA_UPDATE_PASSWORD_REQ = 0x00F2;
        public static final short VA_UPDATE_PASSWORD_RESP = 0x00F3;

        //删除sn列表中的sn
        public static final short APP_SN_LIST_DEL_Q = 0x00F6;
        public static final short APP_SN_LIST_DEL_A = 0x00F7;

        //提交用户手机等信息
        public static final short CMD_APNS_REGISTER_Q = 0x0109;
        public static final short CMD_APNS_REGISTER_A = 0x010A;

        /**
         * The value one above, 0x010C, is taken by CMD_APNS_MSG_PUSH; the matching _A code is
         * 0x0119.
         */
        public static final short CMD_APNS_UNREGISTER = 0x010B;

        //推送
        public static final short CMD_APNS_MSG_PUSH = 0x010C;
        /**
         * The push response is 0x0113, seven above CMD_APNS_MSG_PUSH rather than the next value.
         */
        public static final short CMD_APNS_MSG_PUSH_RESP = 0x0113;
        public static final short CMD_APNS_UNREGISTER_A = 0x0119;

        //检查新版本
        public static final short APP_NEW_VER_Q = 0x0105;
        public static final short APP_NEW_VER_A = 0x0106;

        //第三方登录
        public static final short APP_THIRD_PARTY_LOGIN_Q = 0x0129;
        public static final short APP_THIRD_PARTY_LOGIN_A = 0x012a;

        //mesh 绑定
        public static final short MESH_BIND_ROUTE_Q = 0x012B;
        public static final short MESH_BIND_ROUTE_A = 0x012C;

        //用户共享列表
        public static final short APP_SHARED_ACCOUNT_Q = 0x014C;
        public static final short APP_SHARED_ACCOUNT_A = 0x014D;

        //添加共享用户
        public static final short APP_SHARED_ACCOUNT_ADD = 0x014E;
        /**
         * Add and delete each give the value one above to their _SUC name.
         */
        public static final short APP_SHARED_ACCOUNT_ADD_SUC = 0x014F;

        //删除共享账号
        public static final short APP_SHARED_ACCOUNT_DEL = 0x0150;
        public static final short APP_SHARED_ACCOUNT_DEL_SUC = 0x0151;

        //直连
        public static final short DIRECT_INFO = 0x00D5;
    }
}
