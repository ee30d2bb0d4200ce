/*
 * Input checks for a router-management app: bandwidth numbers, accounts, email and phone numbers,
 * passwords, SSIDs, MAC and IPv4 addresses, subnet masks, names and codes. Each method is static
 * and returns a boolean, or an IpError for the LAN check. Several of them also show a toast
 * through CustomToast when they reject input, so callers can use the result directly without
 * reporting the error themselves. Most checks are regular expressions combined with length limits,
 * and some lengths are counted in bytes of the platform default charset rather than in characters.
 */
package com.pelretra.pelretraRouter.util;

import android.content.Context;

import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DetectedDataValidation {

    /**
     * 宽带控制验证 正则限制 小数点 - 第一位末尾不准为0
     *
     * @param lowLimit
     * @param highLimit
     * @param str
     * @return
     */
    public static boolean VerifyHandBandwidthControl(float lowLimit, int highLimit, String str) {
        // "0" and "0.0" are accepted before the regex and before the range test, so they pass
        // whatever lowLimit is.
        if (str.equals("0") || str.equals("0.0"))
            return true;

        // Accepts a positive number with no leading zero and at most one decimal digit, or "0."
        // plus one digit: "12.5" and "0.3" match, while "012" and "1.25" do not.
        Pattern p = Pattern.compile("^([1-9]\\d*(\\.\\d){0,1}|0\\.\\d)$"); // 最多一位小数的数字的正则表达式
        Matcher m = p.matcher(str);
        if (!m.matches()) {
            return false;
        } else {
            float fl = Float.valueOf(str);
            // Both limits are inclusive.
            if (lowLimit > fl || fl > highLimit) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 宽带控制验证 正则限制 小数点 - 第一位末尾不准为0
     *
     * @param highLimit
     * @param str
     * @return
     */
    public static boolean VerifyHandBandwidthControl(int highLimit, String str) {
        // Same rules as the overload above, with the lower limit fixed at 0.
        if (str.equals("0") || str.equals("0.0"))
            return true;
        Pattern p = Pattern.compile("^([1-9]\\d*(\\.\\d){0,1}|0\\.\\d)$"); // 最多一位小数的数字的正则表达式
        Matcher m = p.matcher(str);
        if (!m.matches()) {
            return false;
        } else {
            float fl = Float.valueOf(str);
            if (0 > fl || fl > highLimit) {
                return false;
            } else {
                return true;
            }

        }
    }


    /**
     * 校验 云账号
     *
     * @param account
     * @return
     */
    public static boolean VerifyAccount(String account) {
        // An account is valid as either an 11-digit number starting with 1 or an email address.
        return VerifyMobileNum(account) || VerifyEmail(account);
    }

    /**
     * 校验 密码
     * 6~32 个字符
     *
     * @param password
     * @return
     */
    public static boolean VerifyCloudPassword(String password) {
        if (password == null) {
            return false;
        }
        // Length is counted in characters and the limits are inclusive.
        return password.length() >= 6 && password.length() <= 32;
    }

    /**
     * 校验 邮箱
     *
     * @param account
     * @return
     */
    public static boolean VerifyEmail(String account) {
        if (account == null) {
            return false;
        }

        if (account.contains("@")) {
        }
        // String.split drops trailing empty parts, so "a@" splits into one part and is rejected
        // here, as is "a@b@c", which splits into three.
        String[] accountInfo = account.split("@");
        if (accountInfo.length != 2 || accountInfo[0].length() <= 0 || accountInfo[1].length() <= 0) {
            return false;
        }
        // The domain must have at least two dot-separated labels, none empty: "a@b..c" splits to
        // "b", "", "c" and fails.
        String[] domainInfo = accountInfo[1].split("\\.");
        if (domainInfo.length < 2 || hasEmptyDomain(domainInfo)) {
            return false;
        }
        // The final regex also bounds each domain label to 63 characters beginning and ending with
        // a letter or digit, and the whole address to 64 characters.
        return account.length() <= 64 && Pattern.compile("^[a-zA-Z0-9.!#$%&'*+\\\\/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$").matcher(account).matches();

    }

    private static boolean hasEmptyDomain(String[] domainArray) {
        for (String str : domainArray) {
            if (str.isEmpty())
                return true;
        }
        return false;
    }

    /**
     * 校验 空文本
     *
     * @param keys
     * @param values
     * @return true: 符合 ; false 不符合
     */
    public static boolean VerifyEmptyField(Context cont, int[] keys, String[] values) {
        String msg = "";
        int aLength = values.length;
        int bLength = keys.length;
        for (int i = 0; i < aLength; i++) {
            if (values[i].equals("")) {
                msg = cont.getString(R.string.input, cont.getString(keys[i]));
                CustomToast.ShowCustomToast(msg);
                return false;
            }
        }
        return true;
    }


    /**
     * Same empty-value test as VerifyEmptyField, but it shows no message.
     */
    public static boolean VerifyEmptyField2(Context cont, int[] keys, String[] values) {
        for (String value : values) {
            if (value.equals("")) {
                return false;
            }
        }
        return true;
    }

    public static boolean VerifyFeedbackContact(String contact) {
        // Only an upper bound of 200 characters is enforced, so an empty contact passes.
        int len = contact.length();
        // 字符长度校验
        if (len > 200) {
            CustomToast.ShowCustomToast(R.string.feedback_invalid_contact_length);
            return false;
        }
        return true;
    }

    public static boolean VerifyFeedbackContent(String content) {
        int len = content.length();
        // 字符长度校验
        if (len < 1 || len > 500) {
            CustomToast.ShowCustomToast(R.string.feedback_invalid_length);
            return false;
        }
        return true;
    }




    /**
     * 校验手动添加 设备点击mac地址 的输入框的合法性 0 1
     *
     * @param mac
     * @return
     */
    public static boolean VerifyHandMacInput(String mac) {

        // Requires exactly six colon-separated pairs of hex digits; dashes or missing leading
        // zeros fail.
        Pattern pattern = Pattern.compile("^([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}$");
        Matcher matcher = pattern.matcher(mac);
        boolean flag = matcher.matches();
        if (!flag) {
            return false;
        }
        String[] arr = mac.split(":");
        String temp = arr[0];
        char second = temp.charAt(1);
        // 第一字节最低位为1表示组播地址
        int n = Character.digit(second, 16);
        if (n % 2 != 0) {
            return false;
        } else if (mac.equals("00:00:00:00:00:00")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 校验手动添加 设备获取urlList 判断是否重复
     *
     * @return
     */
    public static boolean VerifyHaveSameUrl(ArrayList<String> urlList, String curUrl) {

        // Returns true when curUrl is not yet in the list; the comparison uses String.equals.
        if (urlList.contains(curUrl)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 检验网关设备名称
     *
     * @param name 名称
     * @return
     */
    public static boolean VerifyHostName(String name) {

        if (name == null) {
            return false;
        }
        // Length is in bytes of the default charset, so a multi-byte character uses more than one
        // of the 20 allowed.
        int len = name.getBytes().length;
        // The anchored pattern only matches names made entirely of whitespace; an empty name fails
        // this test and then fails the length check.
        if (Pattern.compile("^[\\s]+$").matcher(name).find()) {
            CustomToast.ShowCustomToast(R.string.alias_invalid);
            return false;
        } else if (len < 1 || len > 20) {
            CustomToast.ShowCustomToast(R.string.alias_invalid_length);
            return false;
        }
        return true;

    }

    /**
     * 检验 IP 地址
     *
     * @param ip ip地址
     * @return
     */
    public static boolean VerifyIP(String ip) {
        if (ip == null) {
            return false;
        }

        // The regex allows 1–255 in the first octet, 0–255 in the middle two and 1–254 in the
        // last, with no leading zeros; the code below then rejects a first octet of 127 or above
        // 223.
        String regex = "^([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-5])\\.(([0-9]|[1-9]\\d|1\\d\\d|"
                + "2[0-4]\\d|25[0-5])\\.){2}"
                + "([1-9]|[1-9]\\d|1\\d\\d|2[0-4]\\d|25[0-4])$";

        if (Pattern.matches(regex, ip)) {
            String ipSegment[] = ip.split("\\.");
            try {
                if (Integer.valueOf(ipSegment[0]) == 127) {
                    LogUtil.e("An IP address",
                            "An IP address that begins with 127 is a loopback IP address. Adopt another value ranging from 1 through 223.");
                    return false;
                }
                if (Integer.valueOf(ipSegment[0]) > 223) {
                    LogUtil.e("An IP address ",
                            "An IP address that begins with %s is invalid. Adopt another value ranging from 1 through 223.");
                    return false;
                }
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Result of VerifyIPInLan, listing the checks in the order they are tried.
     */
    public enum IpError {
        IP_GATEWAY_NOT_MATCH, NETWORK_ADDRESS, BROADCAST_ADDRESS, NO_ERROR
    }

    /**
     * 检验 IP 地址
     *
     * @param ip ip地址
     * @return
     */
    public static IpError VerifyIPInLan(String ip, String gate, String mark) {
        String ipSegment[] = ip.split("\\.");
        String gateSegment[] = gate.split("\\.");
        String markSement[] = mark.split("\\.");
        long ipLong = ipToLong(ipSegment);
        long gateLong = ipToLong(gateSegment);
        long markLong = ipToLong(markSement);
        long netWorkForIp = ipLong & markLong;
        long netWorkForGate = gateLong & markLong;
        long brdForIp = netWorkForIp | ((long) (Math.pow(2, 32) - 1) & (~markLong));
        long brdForGate = netWorkForGate | ((long) (Math.pow(2, 32) - 1) & (~markLong));
        // step1 比较 IP 网络号  和 网关 网络号
        if (netWorkForIp != netWorkForGate || brdForIp != brdForGate) {
            return IpError.IP_GATEWAY_NOT_MATCH;
            // 比较是否 在子网里面 全为1的主机号 或者全为0的主机号
        } else if (ipLong == netWorkForIp || gateLong == netWorkForGate) {
            return IpError.NETWORK_ADDRESS;
        } else if (ipLong == brdForIp || gateLong == brdForGate) {
            return IpError.BROADCAST_ADDRESS;
        }
        return IpError.NO_ERROR;

    }

    /**
     * Expects at least four numeric segments; fewer throw ArrayIndexOutOfBoundsException and a
     * non-numeric one throws NumberFormatException, neither of which is caught here.
     */
    private static long ipToLong(String ipSegment[]) {
        long result[] = new long[4];
        for (int i = 0; i < 4; i++) {
            result[i] = Integer.parseInt(ipSegment[i]);
        }
        return (result[0] << 24) + (result[1] << 16) + (result[2] << 8) + result[3];
    }

    /**
     * @param ip  ip地址
     * @param max 子网掩码
     * @return
     */
    public static boolean VerifyIpVoildMask(String ip, String max) {

        /**先将子网掩码变为IP格式*/
        String[] maskSegment = max.split("\\.");
        /**分解输入的IP位段*/
        String[] ipSegment = ip.split("\\.");
        /**保存掩码取反后的字符串，初始化为0.0.0.0*/
        String[] reMask = {"0", "0", "0", "0"};
        try {
            // 127 开头 不准 D类 E类等特殊IP地址不准输入
            if (Integer.valueOf(ipSegment[0]) == 127) {
                CustomToast.ShowCustomToast(R.string.ip_error_not_begin_127);
                return false;
            } else if (Integer.valueOf(ipSegment[0]) == 0 || Integer.valueOf(ipSegment[0]) >= 224) {
                CustomToast.ShowCustomToast(R.string.ip_error_incorrect);
                return false;
            }
            /**将IP与掩码执行与运算，判断网络号是否为0*/
            int ipAddr = 0;
            for (int i = 0; i < 4; i++) {
                // Counts octets where the IP and the mask share a set bit; a count of zero means
                // the network part of the IP is all zeros.
                if ((Integer.valueOf(ipSegment[i]) & Integer.valueOf(maskSegment[i])) != 0) {
                    ipAddr += 1;
                }
            }
            try {
                /**将子网掩码取反后的结果转化为字符串*/
                for (int i = 0; i < maskSegment.length; i++) {
                    reMask[i] = String.valueOf(255 - Integer.valueOf(maskSegment[i]));
                }
            } catch (NumberFormatException e) {
                return false;
            }
            int inAddr = 0;
            for (int i = 0; i < 4; i++) {
                if ((Integer.valueOf(ipSegment[i]) & Integer.valueOf(reMask[i])) != 0) {
                    inAddr += 1;
                }
            }
            if (ipAddr == 0 || inAddr == 0) {
                CustomToast.ShowCustomToast(R.string.ip_error_not_network_address);
                return false;
            }

            int notAllBroadcast = 0;
            /**将IP与子网掩码进行或运算，并求结果中是否全为1*/
            for (int i = 0; i < 4; i++) {
                if ((Integer.valueOf(ipSegment[i]) | Integer.valueOf(maskSegment[i])) != 255) {
                    notAllBroadcast += 1;
                }
            }
            if (notAllBroadcast == 0) {
                CustomToast.ShowCustomToast(R.string.ip_error_not_broadcast_address);
                return false;
            }

        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }


    public static boolean VerifyLoginPassword(String pwd) {
        // Rejects leading or trailing whitespace and characters outside 0x00–0x80; no length limit
        // applies here.
        if (Pattern.compile("^\\s+|\\s+$").matcher(pwd).find()) {
            return false;
        }
        if (Pattern.compile("[^\\x00-\\x80]").matcher(pwd).find()) {
            return false;
        }
        return true;
    }

    /**
     * 校验 子网掩码
     *
     * @param max 子网掩码
     * @return
     */
    public static boolean VerifyMask(String max) {
        if (max == null) {
            return false;
        }

        String regex = "^(255|254|252|248|240|224|192|128)\\.0\\.0\\.0$"
                + "|^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$"
                + "|^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$"
                + "|^(255\\.255\\.255\\.(248|240|224|192|128|0))$";

        return Pattern.matches(regex, max);
    }

    //微消子网掩码规则
    public static boolean msVerifyMask(String max) {
        if (max == null) {
            return false;
        }

        String regex = "^(255|254|252|248|240|224|192)\\.0\\.0\\.0$"
                + "|^(255\\.(254|252|248|240|224|192|128|0)\\.0\\.0)$"
                + "|^(255\\.255\\.(254|252|248|240|224|192|128|0)\\.0)$"
                + "|^(255\\.255\\.255\\.(252|248|240|224|192|128|0))$";

        return Pattern.matches(regex, max);
    }

    /**
     * 校验 手机号码
     *
     * @param num
     * @return
     */
    public static boolean VerifyMobileNum(String num) {
        if (num == null) {
            return false;
        }

        // Exactly 11 digits, the first of which is 1.
        String regex = "^1\\d{10}$";

        return Pattern.compile(regex).matcher(num).matches();
    }

    /**
     * 名称验证
     *
     * @param name 名称
     * @return
     */
    public static boolean VerifyName(String name) {

        if (name == null) {
            return false;
        }
        int len = name.getBytes().length;
        // Whitespace-only names are rejected with the re-enter toast, then byte length must be 1
        // to 20, with the length toast on failure; both messages come from the application
        // context.
        if (Pattern.compile("^[\\s]+$").matcher(name).find()) {
            CustomToast.ShowCustomToast(TenApplication.getApplication().getString(R.string.validation_tip_reenter_url));
            return false;
        } else if (len < 1 || len > 20) {
            CustomToast.ShowCustomToast(TenApplication.getApplication().getString(R.string.validation_tip_length_err));
            return false;
        }
        return true;
    }

    /*
   *校验PPPOE
    * @param name
    * @return
    */

    public static boolean VerifyPPPOE(String name) {
        if (name == null) {
            return false;
        }
        // Besides non-ASCII characters, the pattern rejects a backslash, ~, ;, ', &, ", % and any
        // whitespace anywhere in the name.
        if (Pattern.compile("[^\\x00-\\x80]|[\\\\~;'&\"%\\s]").matcher(name).find()) {
            return false;
        }
        return name.length() >= 1 && name.length() <= 128;
    }


    /**
     * 检验密码
     *
     * @param pwd 密码
     * @return
     */
    public static boolean VerifyPassword(String pwd) {
        // pwd must be non-null, since getBytes is called before any check; the length of 5 to 32
        // is counted in bytes.
        int len = pwd.getBytes().length;
        // 字符长度校验
        if (len < 5 || len > 32) {
            return false;
        }
        if (Pattern.compile("^\\s+|\\s+$").matcher(pwd).find()) {
            return false;
        }
        if (Pattern.compile("[^\\x00-\\x80]").matcher(pwd).find()) {
            return false;
        }
        return true;
    }

    /**
     * 校验 路由密码
     *
     * @param pwd 密码
     * @return
     */
    public static boolean VerifyPwd(String pwd) {
        // Same three checks as VerifyPassword, with a byte length of 8 to 63.
        int len = pwd.getBytes().length;
        // 字符长度校验
        if (len < 8 || len > 63) {
            return false;
        }
        if (Pattern.compile("^\\s+|\\s+$").matcher(pwd).find()) {
            return false;
        }
        if (Pattern.compile("[^\\x00-\\x80]").matcher(pwd).find()) {
            return false;
        }
        return true;
    }

    /**
     * 校验 路由ID
     *
     * @param id
     * @return
     */
    public static boolean VerifyRouterId(String id) {
        if (id == null) {
            return false;
        }

        // 7 to 17 word characters: letters, digits or underscore.
        String regex = "^\\w{7,17}$";

        return Pattern.compile(regex).matcher(id).matches();
    }

    /**
     * 校验 路由密码
     *
     * @param pwd 密码
     * @return
     */
    public static boolean VerifyRouterPassword(String pwd) {
        if (pwd == null) {
            return false;
        }

        // 8 to 16 word characters; the explicit underscore is already part of \w.
        String regex = "^[\\w_]{8,16}$";

        return Pattern.compile(regex).matcher(pwd).matches();
    }

    /**
     * 检验SSID
     *
     * @param ssid SSID
     * @return
     */
    public static boolean VerifySSID(String ssid, int maxLen) {
        if (ssid == null) {
            return false;
        }
        // An empty SSID is accepted at once, ahead of both the character and length checks.
        if (ssid.equals("")) {
            return true;
        }
        if (Pattern.compile("[^\\x00-\\x80]").matcher(ssid).find()) {
            return false;
        }
        // maxLen is inclusive and counts bytes in the default charset.
        int len = ssid.getBytes().length;
        // 字符长度校验
        if (len < 1 || len > maxLen) {
            return false;
        }
        return true;
    }

    /**
     * 校验 wifi密码
     *
     * @return
     */
    public static boolean VerifySSIDPwd(String pwd) {
        if (pwd == null) {
            return false;
        }
        if (pwd.equals("")) {
            return true;
        }
        if (Pattern.compile("[^\\x00-\\x80]").matcher(pwd).find()) {
            return false;
        }
        // An empty password is accepted; otherwise the length is counted in characters, 8 to 63
        // inclusive.
        int len = pwd.length();
        // 字符长度校验
        if (len < 8 || len > 63) {
            return false;
        }
        return true;
    }


    /**
     * 校验 wifi密码 wep 和 WPA 不一致！！
     *
     * @return
     */
    public static boolean VerifySeetingGuideAllPassword(String pwd) {

        // The byte length is read before the empty check, so a null pwd throws
        // NullPointerException. An empty password is accepted; each failed check shows its own
        // toast, starting with the 8–32 byte length.
        int len = pwd.getBytes().length;
        if (pwd.equals("")) {
            return true;
        }
        if (len < 8 || len > 32) {
            CustomToast.ShowCustomToast(R.string.setting_guide_ssid_pwd_invalid_length1);
            return false;
        }
        if (Pattern.compile("^\\s+|\\s+$").matcher(pwd).find()) {
            CustomToast.ShowCustomToast(R.string.setting_guide_ssid_pwd_invalid);
            return false;
        }
        if (Pattern.compile("[^\\x00-\\x80]").matcher(pwd).find()) {
            CustomToast.ShowCustomToast(R.string.setting_guide_ssid_pwd_invalid);
            return false;
        }
        return true;
    }

    /**
     * 校验 wifi密码 wep 和 WPA 不一致！！
     *
     * @return
     */
    public static boolean VerifySettingGuideWiFiPassword(String pwd) {

        // Same steps as VerifySeetingGuideAllPassword, but it allows up to 63 bytes and uses the
        // second length message.
        int len = pwd.getBytes().length;
        if (pwd.equals("")) {
            return true;
        }
        if (len < 8 || len > 63) {
            CustomToast.ShowCustomToast(R.string.setting_guide_ssid_pwd_invalid_length2);
            return false;
        }
        if (Pattern.compile("^\\s+|\\s+$").matcher(pwd).find()) {
            CustomToast.ShowCustomToast(R.string.setting_guide_ssid_pwd_invalid);
            return false;
        }
        if (Pattern.compile("[^\\x00-\\x80]").matcher(pwd).find()) {
            CustomToast.ShowCustomToast(R.string.setting_guide_ssid_pwd_invalid);
            return false;
        }
        return true;
    }

    /**
     * 校验自定义域名
     *
     * @return
     */
    public static boolean VerifyUrl(String url) {
        Pattern p = null;// 正则表达式
        Matcher m = null;// 操作符
        boolean b = false;
        if (url == null) {
            return false;
        }
        // The whole string must be 2 to 31 letters, digits, dots or hyphens, so "my-router.net"
        // passes.
        p = Pattern.compile("^[-.0-9a-zA-Z]{2,31}$"); // 字符长度 2-31
        m = p.matcher(url);
        b = m.matches();
        if (b)
            return true;
        else
            return false;

    }

    /**
     * 校验验证码
     *
     * @return
     */
    public static boolean VerifyVaCode(String va) {
        if (va == null) {
            return false;
        }

        // Exactly six digits.
        String regex = "^[\\d]{6}$";

        return Pattern.compile(regex).matcher(va).matches();
    }


}
