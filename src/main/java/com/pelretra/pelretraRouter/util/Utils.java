/*
 * Gathers stateless helpers used across the screens and the network layer. The form checks run
 * their tests in a fixed order and show a CustomToast for the first failure only, so the order
 * decides which message the user sees. The feature checks read the 0x0100 base-info reply held by
 * the NetWorkUtils singleton. Helpers without a Context parameter take the application from
 * TenApplication. The only state owned here is lastFreshNetwork, which isNeedFresh reads and
 * replaces.
 */
package com.pelretra.pelretraRouter.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelretra.pelretraRouter.BuildConfig;
import com.pelretra.pelretraRouter.R;
import com.pelretra.pelretraRouter.cons.TenApplication;
import com.pelretra.pelretraRouter.network.net.CommonKeyValue;
import com.pelretra.pelretraRouter.network.net.NetWorkUtils;
import com.pelretra.pelretraRouter.network.net.SharedPreferencesUtils;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.view.CustomToast;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Static helpers of the app and its network layer: units, keyboard, input limits, the Wi-Fi,
 * WAN and PPPoE form checks, network state, device types and the router's feature flags.
 */
public class Utils {

    /**
     * Returned as a name and also joined into resource names, so "device_bg_unknown" is the
     * fallback background.
     */
    private static final String UNKNOWN = "unknown";
    // Wi-Fi network seen at the last refresh, see isNeedFresh
    private static String lastFreshNetwork;

    // ---- units and keyboard ----

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 →
        // 28 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 28 px at density 2.75 is 10.18 + 0.5 → 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSofe(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still has a window token, so the keyboard can be
        // hidden anyway.
        hideSoftInput(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void toggleInputMehtod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // HIDE_NOT_ALWAYS lets the system keep a keyboard the user opened explicitly when this
            // call would hide it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // ---- input limits (in UTF-8 bytes, as the router stores them) ----

    /**
     * Index at which text must be cut so that it keeps at most maxBytes bytes.
     */
    public static int editTextFilter(int maxBytes, String text) {
        // Works per code point so a surrogate pair is never cut in half. Example with maxBytes 4
        // and "aé中": a = 1, é = 2 (total 3), 中 = 3 makes 6 > 4, so it returns 2 and keeps "aé".
        // Text that fits returns its full length, and maxBytes 0 returns 0.
        int bytes = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            bytes += new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
            if (bytes > maxBytes) {
                return i;
            }
            i += Character.charCount(cp);
        }
        return text.length();
    }

    /**
     * InputFilter body: keeps what fits in maxBytes beside the text already there; null accepts
     * the input unchanged.
     */
    public static CharSequence editTextFilter(int maxBytes, CharSequence source, int start, int end, Spanned dest) {
        // Counts all of dest, including any span the input replaces, so the budget is never larger
        // than what is actually free.
        int used = dest.toString().getBytes(StandardCharsets.UTF_8).length;
        String input = source.subSequence(start, end).toString();
        // Math.max keeps the budget at 0 when dest is already over the limit. Example with
        // maxBytes 10, dest at 8 bytes and input "中a": the budget is 2, 中 needs 3, keep is 0 and
        // "" is returned, so nothing is inserted.
        int keep = editTextFilter(Math.max(0, maxBytes - used), input);
        return keep == input.length() ? null : input.substring(0, keep);
    }

    /**
     * Cuts the edited text to maxBytes bytes.
     */
    public static class EditChangedListener implements TextWatcher {
        private final int maxBytes;

        public EditChangedListener(int maxBytes) {
            this.maxBytes = maxBytes;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Pasted or programmatic text that bypassed an InputFilter is trimmed here. s.delete
            // calls this method again, and that second pass finds the text fits and stops.
            int keep = editTextFilter(maxBytes, s.toString());
            if (keep < s.length()) {
                s.delete(keep, s.length());
            }
        }
    }

    /**
     * True when the text holds a character outside ASCII (Chinese and other wide characters).
     */
    public static boolean isChinese(String text) {
        // Any character above 0x7f counts, so accented Latin letters and emoji return true as
        // well; null returns false.
        return text != null && Pattern.compile("[^\\x00-\\x7f]").matcher(text).find();
    }

    // ---- form checks; each shows why it rejects ----

    /**
     * Wi-Fi name and password: the name is 1 to maxLen ASCII bytes, the password empty (open
     * network) or 8 to 63 ASCII characters.
     */
    public static boolean verifyWifi(Context context, String ssid, int maxLen, String password) {
        // The checks run empty name, then name rule, then password, and only the first failure is
        // shown.
        if (TextUtils.isEmpty(ssid)) {
            CustomToast.ShowCustomToast(R.string.ssid_invalid_length_tips);
            return false;
        }
        if (!DetectedDataValidation.VerifySSID(ssid, maxLen)) {
            CustomToast.ShowCustomToast(R.string.ssid_invalid_add_num);
            return false;
        }
        if (!DetectedDataValidation.VerifySSIDPwd(password)) {
            CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
            return false;
        }
        return true;
    }

    /**
     * A guest network may not take the name of a main network.
     */
    public static boolean verifyWifiSSIDAndGuestSSID(Context context, String ssid24, String guestSsid24,
                                                     String ssid5, String guestSsid5) {
        // TextUtils.equals treats two nulls as equal, so a null guest name paired with a null main
        // name is rejected too.
        if (TextUtils.equals(guestSsid24, ssid24) || TextUtils.equals(guestSsid24, ssid5)
                || TextUtils.equals(guestSsid5, ssid24) || TextUtils.equals(guestSsid5, ssid5)) {
            CustomToast.ShowCustomToast(R.string.ssid_guest_same);
            return false;
        }
        return true;
    }

    /**
     * Setup guide: name within maxLen bytes, Wi-Fi password empty or 8 to 63, and the admin
     * password (the Wi-Fi one when same is set) empty or 8 to 32.
     */
    public static boolean verifySettingGuidePassword(String ssid, int maxLen, String wifiPassword,
                                                     String adminPassword, boolean same) {
        // ssid must not be null. Its length is counted in UTF-8 bytes, so one Chinese character
        // uses 3 of maxLen.
        int len = ssid.getBytes(StandardCharsets.UTF_8).length;
        if (len < 1 || len > maxLen) {
            CustomToast.ShowCustomToast(R.string.ssid_invalid_length_tips);
            return false;
        }
        // This method shows no toast of its own for the two password steps.
        if (!DetectedDataValidation.VerifySettingGuideWiFiPassword(wifiPassword)) {
            return false;
        }
        // With same set, the Wi-Fi password is checked again under the admin rule, which is the
        // password the router will then use for both.
        return DetectedDataValidation.VerifySeetingGuideAllPassword(same ? wifiPassword : adminPassword);
    }

    public static boolean verifyPppoe(Context context, String account, String password) {
        if (!DetectedDataValidation.VerifyPPPOE(account)) {
            CustomToast.ShowCustomToast(R.string.pppoe_account_invalid);
            return false;
        }
        if (!DetectedDataValidation.VerifyPPPOE(password)) {
            CustomToast.ShowCustomToast(R.string.pppoe_password_invalid);
            return false;
        }
        return true;
    }

    public static boolean verifyWanIP(Context context, String ip, String mask, String gateway, String dns1, String dns2) {
        // The two entry points differ only in which mask rule produced maskValid; every later step
        // is shared.
        return verifyStaticIp(ip, DetectedDataValidation.VerifyMask(mask), mask, gateway, dns1, dns2);
    }

    /**
     * Same as verifyWanIP with the mesh routers' mask rule.
     */
    public static boolean msVerifyWanIP(Context context, String ip, String mask, String gateway, String dns1, String dns2) {
        return verifyStaticIp(ip, DetectedDataValidation.msVerifyMask(mask), mask, gateway, dns1, dns2);
    }

    private static boolean verifyStaticIp(String ip, boolean maskValid, String mask, String gateway,
                                          String dns1, String dns2) {
        if (!DetectedDataValidation.VerifyIP(ip)) {
            CustomToast.ShowCustomToast(R.string.ip_invalid);
            return false;
        }
        if (!maskValid) {
            CustomToast.ShowCustomToast(R.string.mask_invalid);
            return false;
        }
        // A gateway equal to the address itself is refused even when it is well formed.
        if (!DetectedDataValidation.VerifyIP(gateway) || gateway.equals(ip)) {
            CustomToast.ShowCustomToast(R.string.gateway_invalid);
            return false;
        }
        // The segment test runs only after ip, mask and gateway each parsed, so VerifyIPInLan
        // never sees malformed input from this path.
        switch (DetectedDataValidation.VerifyIPInLan(ip, gateway, mask)) {
            case IP_GATEWAY_NOT_MATCH:
                CustomToast.ShowCustomToast(R.string.ip_gate_in_same_segment);
                return false;
            case NETWORK_ADDRESS:
                CustomToast.ShowCustomToast(R.string.ip_gate_cant_be_network_addr);
                return false;
            case BROADCAST_ADDRESS:
                CustomToast.ShowCustomToast(R.string.ip_gate_cant_be_broadcast_addr);
                return false;
            default:
                break;
        }
        if (!DetectedDataValidation.VerifyIP(dns1)) {
            CustomToast.ShowCustomToast(R.string.dns1_invalid);
            return false;
        }
        // dns2 is optional: empty skips both its checks, but a value given must parse and differ
        // from dns1.
        if (!TextUtils.isEmpty(dns2)) {
            if (!DetectedDataValidation.VerifyIP(dns2)) {
                CustomToast.ShowCustomToast(R.string.dns2_invalid);
                return false;
            }
            if (dns2.equals(dns1)) {
                CustomToast.ShowCustomToast(R.string.dns_not_same);
                return false;
            }
        }
        return true;
    }

    // ---- router features ----

    /**
     * Whether the connected router supports command id (module = id / 100, command = id % 100):
     * bit command % 32 of word command / 32 in that module's flags from the 0x0100 reply.
     */
    public static boolean IsModleCmdAlive(int id) {
        // Needs the base info from the 0x0100 request to be loaded in NetWorkUtils before it is
        // called.
        return IsModleCmdAlive(NetWorkUtils.getInstence().getBaseInfo().modes, id);
    }

    public static boolean IsModleCmdAlive(Protocal0100Parser.mode[] modes, int id) {
        int module = id / 100;
        int cmd = id % 100;
        // Any missing piece, such as no reply, a module index past the array or a short cmd array,
        // answers false rather than throwing.
        if (modes == null || module >= modes.length || modes[module] == null || cmd / 32 >= modes[module].cmd.length) {
            return false;
        }
        // Example: id 1106 is module 11, command 6, and tests bit 6 of word 0; id 1240 is module
        // 12, command 40, and tests bit 8 of word 1.
        return (modes[module].cmd[cmd / 32] & (1 << (cmd % 32))) != 0;
    }

    /**
     * USB commands are served by the router itself, so they count only on the local link.
     */
    public static boolean IsUsbModleCmdAlive(int id) {
        // Both conditions must hold: the router has to list the command and the link must not be
        // the cloud direct one.
        return IsModleCmdAlive(id) && !NetWorkUtils.isCloudDirectLink();
    }

    public static boolean isMeshDevices(Protocal0100Parser parser) {
        return NetWorkUtils.getInstence().isMeshDevices(parser);
    }

    /**
     * A router this app manages: it answered the basic-info request with its serial number.
     */
    public static boolean isItbDevice(Protocal0100Parser parser) {
        // Only the serial number is tested; a parser with an empty sn is not treated as a managed
        // router.
        return parser != null && !TextUtils.isEmpty(parser.sn);
    }

    /**
     * Shown name of a node model: the model, or "unknown" when the router gives none.
     */
    public static String getProductType(String model, String sn) {
        // Locale.ROOT keeps the lower-casing independent of the phone's language, for example the
        // Turkish dotless i.
        return TextUtils.isEmpty(model) ? UNKNOWN : model.toLowerCase(Locale.ROOT);
    }

    // ---- connected devices ----

    /**
     * Brand key of a device ("apple", …) for its logo; "unknown" while the app has no table
     * from MAC prefixes to brands.
     */
    public static String getDevTypeNmae(String mac) {
        return UNKNOWN;
    }

    public static String getDeviceLogoKey(OlHostDev dev) {
        return getDevTypeNmae(dev.getMac());
    }

    /**
     * Logo of the device's brand, 0 when there is none.
     */
    public static int getDeviceLogId(String mac) {
        // Resource names are built from the brand key, so a brand needs a mipmap
        // "device_logo_<key>"; without one the lookup gives 0.
        return mipmapId("device_logo_" + getDevTypeNmae(mac));
    }

    public static int getDeviceBg(String mac) {
        // A missing brand background falls back to "device_bg_unknown"; if that is missing as
        // well, the result is 0.
        int id = mipmapId("device_bg_" + getDevTypeNmae(mac));
        return id != 0 ? id : mipmapId("device_bg_" + UNKNOWN);
    }

    public static int getDeviceBg(OlHostDev dev) {
        return getDeviceBg(dev.getMac());
    }

    private static int mipmapId(String name) {
        Context context = TenApplication.getApplication();
        // getIdentifier looks the name up at run time and returns 0 when no mipmap has it; the
        // application context lets this work without an Activity.
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    // ---- phone and network state ----

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // null when there is no manager or no active network, and every caller then reports false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnect(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isUseMobileData(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private static WifiInfo wifiInfo(Context context) {
        // Taken from the application context so the WifiManager does not hold a reference to an
        // Activity passed in.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    /**
     * The phone's own Wi-Fi MAC address.
     */
    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                // Only the interface named wlan0 with a hardware address is used; others, such as
                // mobile data or loopback, are skipped.
                if (!nif.getName().equalsIgnoreCase("wlan0") || mac == null) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // "%02x" prints a negative byte as its unsigned value, so 0xAB gives "ab" and
                    // the result reads like "aa:bb:cc:dd:ee:ff".
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            LogUtil.e("Utils", e.toString());
        }
        // Reached when no wlan0 is found or the enumeration throws; the fallback returns "" rather
        // than null, so callers can test isEmpty.
        return getLocalMacAddress(TenApplication.getApplication());
    }

    public static String getLocalMacAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }

    /**
     * MAC address (BSSID) of the access point the phone is connected to.
     */
    public static String getConnectedWifiMacAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        String bssid = info == null ? null : info.getBSSID();
        return bssid == null ? "" : bssid;
    }

    /**
     * The phone's IP address on the Wi-Fi.
     */
    public static String getWlanCurrentIp() {
        WifiInfo info = wifiInfo(TenApplication.getApplication());
        return info == null ? "" : Formatter.formatIpAddress(info.getIpAddress());
    }

    /**
     * True on an emulator, where the router is reached at a fixed address.
     */
    public static boolean isEmulator(Context context) {
        // Any one of these build markers is enough to count as an emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu") || Build.PRODUCT.startsWith("sdk")
                || Build.MANUFACTURER.contains("Genymotion");
    }

    public static boolean isIntentCanParse(Intent intent) {
        Context context = NetWorkUtils.getInstence().getMain();
        // false while NetWorkUtils holds no main context, and also when no app can handle the
        // intent.
        return context != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * True when the Wi-Fi network differs from the one of the last refresh, so a repeated
     * connect broadcast for the same network refreshes the screen once.
     */
    public static boolean isNeedFresh() {
        WifiInfo info = wifiInfo(TenApplication.getApplication());
        // SSID and BSSID together make the key, so moving to another access point of the same name
        // still counts as a new network. A missing WifiInfo gives null.
        String network = info == null ? null : info.getSSID() + info.getBSSID();
        // The first call with no Wi-Fi info compares null with null and returns false; any change
        // in the key returns true once and is then remembered.
        if (TextUtils.equals(network, lastFreshNetwork)) {
            return false;
        }
        lastFreshNetwork = network;
        return true;
    }

    // ---- account, language, time ----

    public static boolean isLoginCloudAccount() {
        // Both the user name and the password must be stored for the account to count as signed
        // in.
        return !TextUtils.isEmpty(NetWorkUtils.getInstence().getUserName())
                && !TextUtils.isEmpty(NetWorkUtils.getInstence().getPassWord());
    }

    /**
     * Password hash sent for a cloud account; the cloud sign-in job settles its form.
     */
    public static String encryptAccountPassword(String account, String password) {
        // The account and the password are joined with no separator before hashing.
        return convertToMd5String(account + password);
    }

    public static String convertToMd5String(String text) {
        try {
            // Every Java platform must provide MD5, so the catch below only wraps a case that
            // cannot normally occur. The 16 digest bytes become 32 lower-case hex characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Language code of the phone ("en", "zh", …).
     */
    public static String getLanguageForPlugin() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Language and country of the phone, such as "en_US".
     */
    public static String getLanguageAndLocation() {
        Locale locale = Locale.getDefault();
        // The country is added only when one is set: "en" stays "en", while English with country
        // US gives "en_US".
        return TextUtils.isEmpty(locale.getCountry()) ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * The phone's time zone id, such as "Europe/Berlin".
     */
    public static String getCurrentTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * The phone's offset from UTC, such as "UTC+01:00".
     */
    public static String getUTCtimeZone() {
        // The offset is taken at the current instant, so daylight saving is included; example:
        // −210 minutes gives "UTC-03:30".
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.ROOT, "UTC%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    public static String getPushOS() {
        return "Android";
    }

    /**
     * Time of day (HH:mm) of a time in seconds since 1970; start and end read alike.
     */
    public static String getAppTimeFormat(int seconds, boolean isStart) {
        // Multiplying by 1000L makes the product a long, so seconds past about 24 days do not
        // overflow int. The time is shown in the phone's time zone.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    public static String getPackageVersionName() {
        Context context = TenApplication.getApplication();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Falls back to the build's own version name when the package manager has none or
            // cannot find the package.
            return name != null ? name : BuildConfig.VERSION_NAME;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    /**
     * True while the setup guide that was just run on this router has not been confirmed.
     */
    public static boolean isShowSettingGuideErr(String sn) {
        // An empty sn never matches, so it returns false even if nothing is stored.
        return !TextUtils.isEmpty(sn) && sn.equals(SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn"));
    }

    /**
     * Forgets the routers found and the last managed one, so sign-in starts from a fresh list.
     */
    public static void clearRouterCache() {
        // The list of found routers is emptied and marked as not fully fetched, and the saved last
        // managed sn is blanked, so the next scan starts over.
        NetWorkUtils.getInstence().setLocalRouters(new java.util.ArrayList<>());
        NetWorkUtils.getInstence().setGetAllLocalRouter(false);
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
    }

    // ---- storage and numbers ----

    public static boolean isHasSD() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getSdPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Byte count as B, KB, MB, GB or TB with up to two decimals.
     */
    public static String formatSize(double bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // Divides until under 1024 or at TB; larger values stay in TB. Example: 1536 gives 1.5 and
        // "1.5KB".
        while (bytes >= 1024 && unit < units.length - 1) {
            bytes /= 1024;
            unit++;
        }
        // stripTrailingZeros drops the padding: exactly 1048576 bytes gives "1.00", then "1MB".
        return new BigDecimal(bytes).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }

    public static float getValidFloat(float value) {
        // Rounding goes through Float.toString, so it works on the float's short decimal form:
        // 2.675f becomes "2.675" and rounds half-up to 2.68, instead of using the binary value
        // just below 2.675.
        return new BigDecimal(Float.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static float getValidFloatOneDecimal(float value) {
        return new BigDecimal(Float.toString(value)).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Form body (application/x-www-form-urlencoded) of the given fields.
     */
    public static String map2Form(HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // HashMap order is not defined, so the field order in the body can vary between runs. A
        // null value is encoded as the text "null".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            try {
                // URLEncoder encodes a space as "+" and uses %XX for other reserved bytes; UTF-8
                // is always supported, so the catch only wraps.
                sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    // ---- frames of the network layer ----

    /** Four lower-case hex digits, no prefix: callers compare it with "1106" and build parser names from it. */
    public static String formatHex(short value) {
        // Masking with 0xffff stops sign extension, so a negative short still prints four digits:
        // 0x8001 gives "8001" and 0x0100 gives "0100".
        return String.format("%04x", value & 0xffff);
    }

    /**
     * Length rounded up to whole 16-byte AES blocks.
     */
    public static int alignTheLengthByEncrypt(int length) {
        // Rounds up to the next multiple of 16: 0 stays 0, 16 stays 16 and 17 becomes 32.
        return (length + 15) / 16 * 16;
    }

    public static void dumpHeaderInfo(byte[] data) {
        StringBuilder sb = new StringBuilder();
        // At most the first 16 bytes are shown, each as two hex digits followed by a space; it
        // writes only while LogUtil debug mode is on.
        for (int i = 0; i < Math.min(16, data.length); i++) {
            sb.append(String.format("%02x ", data[i]));
        }
        LogUtil.v("header", sb.toString().trim());
    }
}
