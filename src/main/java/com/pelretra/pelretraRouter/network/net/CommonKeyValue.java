/*
 * String constants naming keys and directories for login, token, router, cache and UI data. All of
 * them except the two time-zone fields are non-final, so any code can reassign them at run time.
 */
package com.pelretra.pelretraRouter.network.net;

public class CommonKeyValue {
    public static String CloudInfoDir = "cloud_login";
    public static String usbLoginDir = "usblogin";
    public static String CloudInfoAccount = "username";
    public static String CloudInfoPass = "password";
    public static String usbLoginPwdkey = "pwd";
    public static String CloudInfoIcon = "usericon";
    public static String ThridNiceName = "niceName";
    public static String AD_ID = "id";
    public static String SHOW_AD_FLAG = "ad";

    //用于标识是否在App里面收到了请求更新的推送消息。
    public static String REQUEST_UPDATE_INFO = "requestUpdateInfo";
    public static String REQUEST_UPDATE_INFO_DIR = "requestUpdateInfoDir";

    public static String changeMainFragmentKey = "changeMainFragmentKey";

    public static String lastManageSsid = "last_ssid";
    public static String lastManageMeshIdkey = "mesh_id";
    public static String lastManageSnkey = "sn";

    public static String MainFragmentdir = "MainFragment";

    public static String TokenDir = "token";
    public static String ManageShareDir = "shareaccount";
    public static String ManageSnDir = "login";

    public static String CloudRoutersCache = "routersCache";//云账号路由器列表缓存的目录
    public static String hwToken = "huawei";

    /**
     * Both time-zone fields hold the same text, so they compare equal and stand for one key.
     */
    public static final String SET_TIME_ZONE = "isSetTimeZone";
    public static final String IS_SET_TIME_ZONE = "isSetTimeZone";

    public static String QUESTION_KEY = "question";//存放问题的键值。

    public static String JSON_OF_QUESTION_DIR = "questionDir";
}
