/*
 * Converts replies from the router and the cloud into result objects. JSON text from the cloud
 * commands becomes Cmd*Result objects, and byte buffers become Protocal*Parser objects. Most byte
 * parsers use one of three shapes: the whole buffer decoded as one protobuf acknowledgement whose
 * error code becomes resp_code; that same decode with a fallback that reads {"resp_code":...} from
 * JSON text when the protobuf decode fails; or a four-byte response code followed by a protobuf
 * message. Every parsing method is static and catches its own parse exceptions, returning a result
 * with default fields, or null in a few cases. createJson builds a request body from a key-value
 * map, and some parsers read app resources or write shared preferences through NetWorkUtils and
 * SharedPreferencesUtils.
 */
package com.pelretra.pelretraRouter.network.net;

import android.util.Xml;

import com.google.protobuf.InvalidProtocolBufferException;
import com.pelretra.pelretraRouter.network.R;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppCloudAuthLResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppEncryptLResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdNotificatonResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdSharedAccountsResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdWhereRouteAResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.OlHostDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0001Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0101Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0102Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0103Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0104Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0105Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0106Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0107Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0318Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0324Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0353Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0354Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0388Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0400Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0401Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0402Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0500Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0502Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0503Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0504Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0505Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0506Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0507Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0509Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0510Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0600Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0601Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0602Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0603Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0604Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0605Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0606Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0701Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0702Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0703Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0704Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0705Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0806Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0807Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0900Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0902Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0903Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0904Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0905Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0906Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0907Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0908Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0909Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0910Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0911Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal0912Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1001Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1002Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1003Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1101Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1102Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1103Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1104Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1105Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1106Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1201Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1202Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1301Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1302Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1303Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1500Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1501Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1502Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1503Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1504Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1505Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1600Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1601Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1602Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1603Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1604Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1605Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1606Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1700Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1701Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1702Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1703Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1704Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1705Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1706Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1707Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1709Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1800Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1801Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1802Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1803Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1804Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1805Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1806Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1807Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1808Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1900Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1901Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1902Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1903Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1904Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1905Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1906Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1907Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1908Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1909Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal1Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2000Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2001Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2002Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2004Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2100Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2101Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2200Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2201Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2202Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2203Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2204Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2205Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2300Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2301Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2302Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2303Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2304Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2305Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2306Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2307Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2308Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2309Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2310Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2311Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2313Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2314Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2315Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2316Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2337Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2338Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2400Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2401Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.Protocal2404Parser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.StrangeDevice;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Advance;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.BasicInfo;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Device;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Family;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Macfilter;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Node;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Onhosts;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcDev;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMCommon;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLogin;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlSpeedtest;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMSystem;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.UcMWifi;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wan;
import com.pelretra.pelretraRouter.network.net.data.protocal.localprotobuf.Wlan;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;
import com.pelretra.pelretraRouter.util.LogUtil;

/**
 * Has no fields, so every parse depends only on its argument plus the few global lookups noted at
 * each method. Two calls with the same bytes give equal results unless the link type, resources or
 * preferences change between them.
 */
public class NetParser {

    /**
     * An instance carries no state; the parsing entry points are all static and can be called
     * without constructing this class.
     */
    public NetParser() {
    }

    /**
     * Reads the integers COMPRESS and ENCRYPT and treats any non-zero value as true, so
     * {"COMPRESS":2,"ENCRYPT":0} gives compress=true and encrypt=false. Malformed text or a
     * missing key throws JSONException, which is printed. Fields not reached keep the result's own
     * defaults, so a reply with COMPRESS but no ENCRYPT still returns compress filled in.
     */
    public static CmdAppEncryptLResult cmd21ParserJson(String json) {
        CmdAppEncryptLResult result = new CmdAppEncryptLResult();

        try {
            JSONObject e = new JSONObject(json);
            result.compress = e.getInt("COMPRESS") != 0;
            result.encrypt = e.getInt("ENCRYPT") != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Uses the same two-flag decoding as cmd21ParserJson, but fills the cloud-auth result type. If
     * the flag rule changes, change both methods together, because nothing here ties them to each
     * other.
     */
    public static CmdAppCloudAuthLResult cmd17ParserJson(String json) {
        CmdAppCloudAuthLResult result = new CmdAppCloudAuthLResult();

        try {
            JSONObject e = new JSONObject(json);
            result.compress = e.getInt("COMPRESS") != 0;
            result.encrypt = e.getInt("ENCRYPT") != 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * IP starts as null and PORT as -1 so a caller can see that a value is missing. The result is
     * built after the try, so a reply with IP but no PORT returns that IP with port -1. Text that
     * is not JSON returns null and -1.
     */
    public static CmdWhereRouteAResult cmd233ParserJson(String json) {
        String IP = null;
        int PORT = -1;

        try {
            JSONObject e = new JSONObject(json);
            IP = e.getString("IP");
            PORT = e.getInt("PORT");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both values are passed to the constructor whatever the parse outcome, so this method
        // does not return null.
        return new CmdWhereRouteAResult(IP, PORT);
    }

    /**
     * Merges the owned, mesh and shared device arrays of a router-list reply into one list, which
     * comes back sorted. Owned and mesh devices are marked not shared and shared devices are
     * marked shared. Each device goes through putDev, which supplies a default for every key it
     * finds missing.
     */
    public static CmdRouterListAResult cmd202ParserJson(String json) {
        CmdRouterListAResult result = new CmdRouterListAResult();

        try {
            JSONObject e = new JSONObject(json);
            // SN_COUNT is required. If it is missing, the JSONException skips to the sort below,
            // and an empty result is returned.
            result.sn_count = e.getInt("SN_COUNT");
            // A count of zero returns before any array is read and before the sort. The returned
            // list then contains no devices, whatever arrays the reply holds.
            if(result.sn_count == 0) {
                return result;
            }

            // Each array starts empty instead of null, so when a key is missing below, the array
            // keeps length zero and the loops still run safely.
            JSONArray devs = new JSONArray();

            JSONArray mesh_devs = new JSONArray();

            JSONArray shared_devs = new JSONArray();

            // Each key is fetched in its own try, so a missing DEVS does not stop MESH_DEVS or
            // SHARED_DEVS from being read. The catch takes any Exception, not only JSONException.
            try {
                devs = e.getJSONArray("DEVS");
            } catch (Exception devsError) {
                devsError.printStackTrace();
            }

            try {
                mesh_devs = e.getJSONArray("MESH_DEVS");
            } catch (Exception meshError) {
                meshError.printStackTrace();
            }

            try {
                shared_devs = e.getJSONArray("SHARED_DEVS");
            } catch (Exception sharedError) {
                sharedError.printStackTrace();
            }

            int i;
            JSONObject deve;
            // One index walks the owned array and the mesh array back to back. With 2 DEVS and 3
            // MESH_DEVS, i = 0 and 1 read DEVS[0] and DEVS[1], and i = 2, 3 and 4 read MESH_DEVS
            // at 2 - 2 = 0, then 1, then 2.
            for (i = 0; i < devs.length() + mesh_devs.length(); i++) {
                if (i < devs.length()) {
                    deve = devs.getJSONObject(i);
                } else {
                    deve = mesh_devs.getJSONObject(i - devs.length());
                }

                putDev(result, deve, false);
            }

            // Shared devices are appended after the others. If an element is not an object,
            // JSONException ends the outer try, and only the devices added so far remain.
            for (i = 0; i < shared_devs.length(); i++) {
                deve = shared_devs.getJSONObject(i);

                putDev(result, deve, true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The sort uses the natural order of the device type. It still runs after a partial parse,
        // so callers get a sorted list except after the zero-count return above.
        Collections.sort(result.devs);
        return result;
    }

    /**
     * Reads one device object, filling in a default for each absent key: empty SN and PRODUCT,
     * state and type 0, IP null, PORT -1, no features, no mesh and bind time 0. A present key of
     * the wrong type throws JSONException, which is printed. That device is then dropped, because
     * addDev is never reached.
     */
    private static void putDev(CmdRouterListAResult result, JSONObject deve, boolean shared) {
        try {
            String sn = "";
            if (deve.has("SN")) {
                sn = deve.getString("SN");
            }

            String product = "";
            if (deve.has("PRODUCT")) {
                product = deve.getString("PRODUCT");
            }

            int state = 0;
            if (deve.has("STATE")) {
                state = deve.getInt("STATE");
            }

            int type = 0;
            if (deve.has("TYPE")) {
                type = deve.getInt("TYPE");
            }

            String IP = null;
            if (deve.has("IP")) {
                IP = deve.getString("IP");
            }

            int PORT = -1;
            if (deve.has("PORT")) {
                PORT = deve.getInt("PORT");
            }

            HashMap<String, Object> features;
            // features stays null when FEATURES is absent. It becomes an empty map when FEATURES
            // exists but has neither band entry, so callers can tell those two cases apart.
            if (deve.has("FEATURES")) {
                JSONObject en = deve.getJSONObject("FEATURES");
                features = new HashMap<>();
                // Each band entry needs both enable and ssid. If either is missing, the throw
                // drops the whole device, not just this band.
                if (en.has("wifi")) {
                    JSONObject wifi = en.getJSONObject("wifi");
                    // Uses the same non-zero rule as the flags above, so enable 1 or 5 gives true
                    // and 0 gives false.
                    boolean enable = wifi.getInt("enable") != 0;
                    String ssid = wifi.getString("ssid");
                    features.put("wifi", new Protocal1Parser.WifiInfo(enable, ssid));
                }

                if (en.has("wifi-5g")) {
                    JSONObject wifi = en.getJSONObject("wifi-5g");
                    boolean enable = wifi.getInt("enable") != 0;
                    String ssid = wifi.getString("ssid");
                    features.put("wifi-5g", new Protocal1Parser.WifiInfo(enable, ssid));
                }
            } else {
                features = null;
            }

            String mesh = null;
            if (deve.has("MESH")) {
                mesh = deve.getString("MESH");
            }

            long bindtime = 0L;
            if (deve.has("BINDTIME")) {
                bindtime = deve.getLong("BINDTIME");
            }

            // STATE is used as an ordinal into OnlineState, so it must be between 0 and the number
            // of states minus one. Any other value throws ArrayIndexOutOfBoundsException, which
            // the JSONException handler below does not catch. That ends the whole list parse.
            result.addDev(sn, product, CmdRouterListAResult.DevInfo.OnlineState.values()[state], type, features, IP, PORT, mesh, bindtime, shared);
            // A preference is written only after the device has been added, and only when a mesh
            // id is present. Devices without MESH change nothing in storage.
            if (mesh != null) {
                // The mesh id is the preference key and "1" or "0" is the value. If the same id
                // appears twice, the later write wins, so a mesh listed as owned and then as
                // shared ends up stored as "1".
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageShareDir, mesh, shared ? "1" : "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Does no parsing: the raw text is logged and stored on the result for the caller to decode.
     * Even invalid JSON produces a result object here.
     */
    public static CmdAppPartyLoginAuthResult cmd298ParserJson(String json) {
        LogUtil.v("verbose", "json:" + json);
        CmdAppPartyLoginAuthResult result = new CmdAppPartyLoginAuthResult();
        result.setJson(json);

        return result;
    }

    /**
     * Expects a top-level JSON array and appends each element to accounts as a string, in array
     * order. If parsing fails partway, the accounts added before the failure stay in the result.
     */
    public static CmdSharedAccountsResult cmd333ParserJson(String json) {
        LogUtil.v("verbose", "json:" + json);
        CmdSharedAccountsResult result = new CmdSharedAccountsResult();

        try {
            JSONArray e = new JSONArray(json);
            int size = e.length();

            for (int i = 0; i < size; i++) {
                result.accounts.add(e.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return result;
    }

    /**
     * Returns null if NEWEST_VER or LOGS is missing or any log element fails to parse, because the
     * result object is created only after the whole loop succeeds.
     */
    public static CmdAppNewVerAResult cmd262ParserJson(String json) {
        LogUtil.v("verbose", "json:" + json);
        CmdAppNewVerAResult result = null;

        try {
            JSONObject e = new JSONObject(json);
            String newest_ver = e.getString("NEWEST_VER");
            JSONArray logs = e.getJSONArray("LOGS");
            int size = logs.length();
            // The array has one slot per log object. A log object with no keys leaves its slot
            // null, so callers must allow null entries.
            CmdAppNewVerAResult.UpdateLog[] updateLog = new CmdAppNewVerAResult.UpdateLog[size];

            for (int i = 0; i < size; i++) {
                JSONObject logObj = logs.getJSONObject(i);
                Iterator iterator = logObj.keys();

                // Each key is treated as a version and its value as the log text. If an object
                // holds several keys, each pass overwrites the same slot, so the slot keeps the
                // pair the iterator returns last.
                while (iterator.hasNext()) {
                    String ver = (String) iterator.next();
                    String log = logObj.getString(ver);
                    updateLog[i] = new CmdAppNewVerAResult.UpdateLog(ver, log);
                }
            }

            result = new CmdAppNewVerAResult(newest_ver, updateLog);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Copies the two settings as raw integers rather than booleans. If Notifications is absent,
     * both fields keep the result's defaults, even when DontDisturb is present.
     */
    public static CmdNotificatonResult cmd283ParserJson(String json) {
        LogUtil.v("verbose", "json:" + json);
        CmdNotificatonResult result = new CmdNotificatonResult();

        try {
            JSONObject e = new JSONObject(json);
            // DontDisturb is read only inside this check, so its presence alone does not change
            // the result.
            if (e.has("Notifications")) {
                result.notificationEnable = e.getInt("Notifications");
                // DontDisturb has no presence check of its own. When Notifications exists but
                // DontDisturb does not, the throw leaves notificationEnable set and this field at
                // its default.
                result.notificationTimeEnable = e.getInt("DontDisturb");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return result;
    }

    /**
     * Writes the map as a JSON object and returns its text. It returns null in three cases: a null
     * map, a JSONException while writing, or output of exactly {} because no key was written. Keys
     * are written in HashMap iteration order, which is not fixed.
     */
    public static String createJson(HashMap<String, Object> kvHashMap) {
        JSONStringer sj = new JSONStringer();
        String result = null;

        try {
            sj.object();
            // The check comes after sj.object(), but it returns before the stringer is used. A
            // null map therefore gives null, not "{}".
            if (kvHashMap == null) {
                return null;
            }

            Iterator iterator = kvHashMap.keySet().iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // the session key is only sent over a local link
                if (key.equals("session")) {
                    NetWorkUtils.getInstence();
                    if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK) {
                        // The skip happens before sj.key, so no key is left without a value. A map
                        // holding only session, sent over a non-local link, becomes {} and the
                        // method returns null.
                        continue;
                    }
                }

                sj.key(key);
                Object value = kvHashMap.get(key);
                Object array;
                // Arrays of any component type are copied into a JSONArray through reflection,
                // including primitive arrays, because Array.get boxes each element. For example,
                // int[]{1, 2} is written as [1,2]. Non-array values, and null, go to the stringer
                // unchanged.
                if (value != null && value.getClass().isArray()) {
                    array = new JSONArray();

                    // Array.getLength is evaluated again on each pass. The array is not modified
                    // in the loop, so the bound stays the same.
                    for (int e = 0; e < Array.getLength(value); e++) {
                        ((JSONArray) array).put(Array.get(value, e));
                    }

                    sj.value(array);
                } else {
                    sj.value(value);
                }
            }

            sj.endObject();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        String json = sj.toString();
        // An object with no keys serializes to exactly {}. That case returns null, the same as the
        // failure paths, so callers cannot distinguish an empty map from a write error.
        if (!("{}".equals(json))) {
            result = json;
        }

        return result;
    }

    /**
     * Reads resp_code from a JSON reply. Text that is not JSON, or has no such key, returns 4098.
     * The cast keeps the low 16 bits, so 65537 becomes 1.
     */
    public static short responseCodeParserJson(String json) {
        short resp_code = (short) 4098;

        try {
            JSONObject e = new JSONObject(json);
            // getInt accepts numeric strings as well as numbers, so "5" gives 5. A non-numeric
            // value throws and leaves 4098.
            resp_code = (short) e.getInt("resp_code");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return resp_code;
    }

    /**
     * Decodes a failure message: its type code becomes resp_code and its error text is kept. A
     * buffer that does not decode is printed, and the body is returned with its defaults.
     */
    public static Protocal0001Parser protocal0001ParserProtoBuf(byte[] data) {
        Protocal0001Parser body = new Protocal0001Parser();

        try {
            UcMCommon.failure_msg_t e = UcMCommon.failure_msg_t.parseFrom(data);
            body.resp_code = (short) e.getTypeCode();
            body.err_msg = e.getErrMsg();

            // Type codes 10 to 13 are not treated as errors. Each one sets status 0 to 3 and
            // resets resp_code to 0. Any other code stays in resp_code with status untouched. For
            // example, code 11 gives status 1 and resp_code 0, and copies the waiting position and
            // time.
            switch (body.resp_code) {
                case 10:
                    body.status = 0;
                    body.resp_code = 0;
                    break;
                case 11:
                    body.status = 1;
                    body.resp_code = 0;
                    // Code 11 is the only case that reads the waiting info, so update_status is
                    // filled only there. For the other codes it keeps its defaults.
                    body.update_status.pos = e.getWaitingInfo().getPos();
                    body.update_status.time = e.getWaitingInfo().getTime();
                    break;
                case 12:
                    body.status = 2;
                    body.resp_code = 0;
                    break;
                case 13:
                    body.status = 3;
                    body.resp_code = 0;
            }

            LogUtil.v("verbose++", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }
        return body;
    }

    /**
     * Reads the system basic info: product fields, guide state, serial, Wi-Fi and device modes,
     * mesh id, MAC, and the supported-command flags of each module. The parser is created with the
     * module count, because modes is indexed from 0 to count minus 1 below.
     */
    public static Protocal0100Parser protocal0100ParserProtoBuf(byte[] data) {
        Protocal0100Parser p = null;

        try {
            UcMSystem.proto_sys_common_ack e = UcMSystem.proto_sys_common_ack.parseFrom(data);
            // This count decides the size passed to the constructor and the number of loop passes,
            // so modes and the reply always match in length.
            int size = e.getBasic().getSuptModFlagCount();
            p = new Protocal0100Parser(size);
            p.resp_code = (short) e.getErrCode();
            p.firm = e.getBasic().getProduct().getFirm();
            p.hard_ver = e.getBasic().getProduct().getHardVer();
            p.model = e.getBasic().getProduct().getModel();
            p.relase_date = e.getBasic().getProduct().getReleaseDate();
            p.soft_ver = e.getBasic().getProduct().getSoftVer();
            p.guide_done = e.getBasic().getInit().getGuideDone();
            p.sn = e.getBasic().getSn();
            p.wifi_mode = e.getBasic().getWlMode().getNumber();
            p.wanType = e.getBasic().getSuptWanType();
            p.dev_mode = e.getBasic().getDevMode().getNumber();
            p.mesh_id = e.getBasic().getMeshId();
            p.mac = e.getBasic().getMac();
            // product_id falls back to the literal "unknown" only when the field is absent. An
            // empty value that is present is copied as it is.
            p.product_id = e.getBasic().hasProductId() ? e.getBasic().getProductId() : "unknown";
            // Exactly three command flags are read per module. A module entry with fewer than
            // three makes the repeated-field getter throw IndexOutOfBoundsException, which is not
            // caught here.
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < 3; j++) {
                    p.modes[i].cmd[j] = e.getBasic().getSuptModFlag(i).getSuptCmd(j);
                }
            }

            LogUtil.e("Protocal0100Parser", p.resp_code + "" + "");

            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // not protobuf: the reply may be a JSON error carrying resp_code
            p = new Protocal0100Parser(1);
            // p2 only receives the parsed code, which is then copied into p. If the text is not
            // JSON either, p keeps the code set by its constructor.
            Protocal0100Parser p2 = new Protocal0100Parser();
            // The raw bytes are decoded as text so that the JSON parser can read a plain error
            // reply. Protobuf fields are not recovered on this path.
            String str = EncodingUtils.getString(data, Xml.Encoding.UTF_8.toString());

            try {
                JSONObject e1 = new JSONObject(str);
                p2.resp_code = (short) e1.getInt("resp_code");
                LogUtil.e("fallback", p2.resp_code + "" + "");
                p.resp_code = p2.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        return p;
    }

    /**
     * Copies CPU idle and maximum frequency, memory total and used, uptime, system time and time
     * zone from the advance block, without converting any of them.
     */
    public static Protocal0101Parser protocal0101ParserProtoBuf(byte[] data) {
        Protocal0101Parser body = new Protocal0101Parser();

        try {
            UcMSystem.proto_sys_common_ack e = UcMSystem.proto_sys_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.curr_idle = e.getAdvance().getCpuInfo().getCurrIdle();
            body.max_freq = e.getAdvance().getCpuInfo().getMaxFreq();
            body.total = e.getAdvance().getMemInfo().getTotal();
            body.used = e.getAdvance().getMemInfo().getUsed();
            body.uptime = e.getAdvance().getUptime();
            body.systime = e.getAdvance().getSystime();
            body.time_zone = e.getAdvance().getTimeZone();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only reply. The error code is narrowed to short like the other resp_code values here,
     * so values above 32767 wrap: 40000 becomes -25536.
     */
    public static Protocal0102Parser protocal0102ParserProtoBuf(byte[] data) {
        Protocal0102Parser body = new Protocal0102Parser();

        try {
            UcMSystem.proto_sys_common_ack e = UcMSystem.proto_sys_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only system ack. A decode failure is printed and the body keeps its default code.
     */
    public static Protocal0103Parser protocal0103ParserProtoBuf(byte[] data) {
        Protocal0103Parser body = new Protocal0103Parser();

        try {
            UcMSystem.proto_sys_common_ack e = UcMSystem.proto_sys_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only system ack. The rest of the message is only logged, not copied.
     */
    public static Protocal0104Parser protocal0104ParserProtoBuf(byte[] data) {
        Protocal0104Parser body = new Protocal0104Parser();

        try {
            UcMSystem.proto_sys_common_ack e = UcMSystem.proto_sys_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Besides the code, keeps the app auth key from the key block. On a decode failure, authkey
     * keeps the body's default.
     */
    public static Protocal0105Parser protocal0105ParserProtoBuf(byte[] data) {
        Protocal0105Parser body = new Protocal0105Parser();

        try {
            UcMSystem.proto_sys_common_ack e = UcMSystem.proto_sys_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.authkey = e.getKey().getAppAuthkey();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only system ack. It uses the same decode as the neighbouring system acks.
     */
    public static Protocal0106Parser protocal0106ParserProtoBuf(byte[] data) {
        Protocal0106Parser body = new Protocal0106Parser();

        try {
            UcMSystem.proto_sys_common_ack e = UcMSystem.proto_sys_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Keeps the reply's whole schedule-reboot block, so callers read the protobuf object rather
     * than copied fields.
     */
    public static Protocal0107Parser protocal0107ParserProtoBuf(byte[] data) {
        Protocal0107Parser body = new Protocal0107Parser();

        try {
            UcMSystem.proto_sys_common_ack e = UcMSystem.proto_sys_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            // If the reply has no schedule block, the getter returns the protobuf default
            // instance, not null.
            body.setProto_schedule_reboot_info(e.getScheduleReboot());
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Uses the device-module ack type rather than the system one, and reads only its error code.
     */
    public static Protocal0200Parser protocal0200ParserProtoBuf(byte[] data) {
        Protocal0200Parser body = new Protocal0200Parser();

        try {
            UcDev.dev_common_ack e = UcDev.dev_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * The account message has no error code. A successful decode sets resp_code to 0 and stores
     * the account; a failed decode leaves both at the body's defaults.
     */
    public static Protocal0318Parser protocal0312ParserProtoBuf(byte[] data) {
        Protocal0318Parser body = new Protocal0318Parser();

        try {
            UcMCloudManage.cloud_account e = UcMCloudManage.cloud_account.parseFrom(data);
            body.account = e.getAccount();
            body.resp_code = 0;
            LogUtil.v("MessageParser", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * The version message also has no error code, so success is signalled by resp_code 0 together
     * with the newest firmware version.
     */
    public static Protocal0324Parser protocal0318ParserProtoBuf(byte[] data) {
        Protocal0324Parser p = null;

        try {
            UcMOlUpgrade.version_info_t e = UcMOlUpgrade.version_info_t.parseFrom(data);
            LogUtil.v("verbose", e.toString());
            // The parser is created only after the decode succeeds, so on the failure path below a
            // separate one-by-one instance is built.
            p = new Protocal0324Parser(0, 0);
            p.resp_code = 0;
            p.new_fw_ver = e.getNewestFwVer();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // For a reply that is not protobuf, a new parser is built and only resp_code is filled
            // from the JSON text. new_fw_ver stays unset.
            p = new Protocal0324Parser(1, 1);
            Protocal0324Parser p2 = new Protocal0324Parser(1, 1);
            String str = EncodingUtils.getString(data, Xml.Encoding.UTF_8.toString());

            try {
                JSONObject e1 = new JSONObject(str);
                p2.resp_code = (short) e1.getInt("resp_code");
                LogUtil.e("fallback", p2.resp_code + "" + "");
                p.resp_code = p2.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        return p;
    }

    /**
     * resp_code here holds the speed test state, not an error code, so its values follow that
     * field. Down and up speed are copied as sent.
     */
    public static Protocal0353Parser protocal0335ParserProtoBuf(byte[] data) {
        Protocal0353Parser body = new Protocal0353Parser();

        try {
            UcMOlSpeedtest.speedtest_info e = UcMOlSpeedtest.speedtest_info.parseFrom(data);
            body.resp_code = (short) e.getState();
            body.down_speed = e.getDownSpeed();
            body.up_speed = e.getUpSpeed();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Decodes exactly as protocal0335ParserProtoBuf does, into the other result type. Keep the two
     * methods in step.
     */
    public static Protocal0354Parser protocal0336ParserProtoBuf(byte[] data) {
        Protocal0354Parser body = new Protocal0354Parser();

        try {
            UcMOlSpeedtest.speedtest_info e = UcMOlSpeedtest.speedtest_info.parseFrom(data);
            body.resp_code = (short) e.getState();
            body.down_speed = e.getDownSpeed();
            body.up_speed = e.getUpSpeed();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Skips the first four bytes and decodes the rest as a multi-version message, but does not
     * read those bytes as a code. resp_code is set to 0 only when the decode succeeds.
     */
    public static Protocal0388Parser protocal0358ParserProtoBuf(byte[] data) {
        Protocal0388Parser body = new Protocal0388Parser();

        try {
            // The buffer must hold a four-byte prefix before the message. A buffer that starts
            // directly with the message decodes the wrong bytes.
            body.setMulti_version_info_t(UcMOlUpgrade.multi_version_info_t.parseFrom(BytesUtils.subBytes(data, 4)));
            body.resp_code = 0;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only login ack. A decode failure leaves the body's default code.
     */
    public static Protocal0400Parser protocal0400ParserProtoBuf(byte[] data) {
        Protocal0400Parser body = new Protocal0400Parser();

        try {
            UcMLogin.login_common_ack e = UcMLogin.login_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only login ack with the same decode as the one above.
     */
    public static Protocal0401Parser protocal0401ParserProtoBuf(byte[] data) {
        Protocal0401Parser body = new Protocal0401Parser();

        try {
            UcMLogin.login_common_ack e = UcMLogin.login_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the code and, when present, the sta block's is_none value.
     */
    public static Protocal0402Parser protocal0402ParserProtoBuf(byte[] data) {
        Protocal0402Parser body = new Protocal0402Parser();

        try {
            UcMLogin.login_common_ack e = UcMLogin.login_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            // Without this presence check, is_none would take the protobuf default. With it, an
            // ack that lacks sta keeps the body's own default.
            if (e.hasSta()) {
                body.is_none = e.getSta().getIsNone();
            }

            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only Wi-Fi ack.
     */
    public static Protocal0500Parser protocal0500ParserProtoBuf(byte[] data) {
        Protocal0500Parser body = new Protocal0500Parser();

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }


        return body;
    }

    /**
     * Builds one wifiDetail entry per band detail in the basic block. It also keeps the whole
     * basic message for fields not copied here, and collects the security options.
     */
    public static Protocal0501Parser protocal0501ParserProtoBuf(byte[] data) {
        Protocal0501Parser p = null;

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            // The detail count sizes the parser, and the loop below writes one entry per detail at
            // the same index.
            int size = e.getBasic().getWifiDetailCount();
            p = new Protocal0501Parser(size);
            p.resp_code = (short) e.getErrCode();
            p.protoWifiBasic = e.getBasic();

            int i;
            for (i = 0; i < size; i++) {
                p.wifiDetail[i].type = e.getBasic().getWifiDetail(i).getType();
                // enable and ssid hide are optional. When either is absent, the entry keeps its
                // own default instead of the protobuf default.
                if (e.getBasic().getWifiDetail(i).hasEnable()) {
                    p.wifiDetail[i].enable = e.getBasic().getWifiDetail(i).getEnable();
                }

                p.wifiDetail[i].ssid = e.getBasic().getWifiDetail(i).getSsid();
                p.wifiDetail[i].passwd = e.getBasic().getWifiDetail(i).getPasswd();
                p.wifiDetail[i].sec = e.getBasic().getWifiDetail(i).getSec();
                p.wifiDetail[i].prefix = e.getBasic().getWifiDetail(i).getSsidPrefix();
                if (e.getBasic().getWifiDetail(i).hasSsidHide()) {
                    p.wifiDetail[i].sside_hide = e.getBasic().getWifiDetail(i).getSsidHide();
                }
            }

            // Security options are appended in reply order after the band loop.
            for (i = 0; i < e.getBasic().getSecOptionsCount(); i++) {
                p.secOptions.add(e.getBasic().getSecOptions(i));
            }

            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Uses the same JSON fallback as protocal0100ParserProtoBuf: a one-entry parser whose
            // resp_code comes from the text, or keeps its default if the text is not JSON.
            p = new Protocal0501Parser(1);
            Protocal0501Parser p2 = new Protocal0501Parser(1);
            String str = EncodingUtils.getString(data, Xml.Encoding.UTF_8.toString());

            try {
                JSONObject e1 = new JSONObject(str);
                p2.resp_code = (short) e1.getInt("resp_code");
                LogUtil.e("fallback", p2.resp_code + "" + "");
                p.resp_code = p2.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        return p;
    }

    /**
     * Status-only Wi-Fi ack.
     */
    public static Protocal0502Parser protocal0502ParserProtoBuf(byte[] data) {
        Protocal0502Parser body = new Protocal0502Parser();

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Builds one mGuestDetails entry per guest detail: type, enable, SSID, password, security and
     * prefix. The whole guest block is also kept in guest_info.
     */
    public static Protocal0503Parser protocal0503ParserProtoBuf(byte[] data) {
        Protocal0503Parser p = null;

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            int size = e.getGuest().getGuestDetailCount();
            p = new Protocal0503Parser(size);
            p.resp_code = (short) e.getErrCode();
            p.guest_info = e.getGuest();

            for (int i = 0; i < size; i++) {
                p.mGuestDetails[i].type = e.getGuest().getGuestDetail(i).getType();
                p.mGuestDetails[i].guest_enable = e.getGuest().getGuestDetail(i).getGuestEnable();
                p.mGuestDetails[i].Guest_ssid = e.getGuest().getGuestDetail(i).getGuestSsid();
                p.mGuestDetails[i].guest_passwd = e.getGuest().getGuestDetail(i).getGuestPasswd();
                p.mGuestDetails[i].sec = e.getGuest().getGuestDetail(i).getSec();
                p.mGuestDetails[i].prefix = e.getGuest().getGuestDetail(i).getSsidPrefix();
            }

            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            // A decode failure returns a one-entry parser without reading any JSON, so resp_code
            // keeps the parser's default.
            p = new Protocal0503Parser(1);
            e.printStackTrace();
        }

        return p;
    }

    /**
     * Status-only Wi-Fi ack.
     */
    public static Protocal0504Parser protocal0504ParserProtoBuf(byte[] data) {
        Protocal0504Parser body = new Protocal0504Parser();

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Copies chan_2g_sta from the channel block. The block's other fields are logged but not kept.
     */
    public static Protocal0505Parser protocal0505ParserProtoBuf(byte[] data) {
        Protocal0505Parser body = new Protocal0505Parser();

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.chan_2g_sta = e.getChannel().getChan2GSta();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }


        return body;
    }

    /**
     * Status-only Wi-Fi ack.
     */
    public static Protocal0506Parser protocal0506ParserProtoBuf(byte[] data) {
        Protocal0506Parser body = new Protocal0506Parser();

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the value from getWifi2GPower into chan_2g_power. The rest of the power block is only
     * logged.
     */
    public static Protocal0507Parser protocal0507ParserProtoBuf(byte[] data) {
        Protocal0507Parser body = new Protocal0507Parser();

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.chan_2g_power = e.getPower().getWifi2GPower();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only Wi-Fi ack.
     */
    public static Protocal0509Parser protocal0509ParserProtoBuf(byte[] data) {
        Protocal0509Parser body = new Protocal0509Parser();

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Stores the whole SSID-hide block in info, and for each of its entries stores a hide-info
     * object with the set time and the remaining time.
     */
    public static Protocal0510Parser protocal050aParserProtoBuf(byte[] data) {
        Protocal0510Parser body = new Protocal0510Parser();

        try {
            UcMWifi.proto_wifi_common_ack e = UcMWifi.proto_wifi_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            int msg_count = e.getSsidHide().getSsidHideCount();
            body.info = e.getSsidHide();

            for (int i = 0; i < msg_count; i++) {
                // guestHides gains one element per entry. Each element is what getHideInfo
                // returns, filled with this entry's two times.
                Protocal0510Parser.GustHideInfo hide_info = body.getHideInfo();
                hide_info.totalTime = e.getSsidHide().getSsidHide(i).getSetTime();
                hide_info.remainTime = e.getSsidHide().getSsidHide(i).getRemainTime();
                body.guestHides.add(hide_info);
            }

            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only WAN ack.
     */
    public static Protocal0600Parser protocal0600ParserProtoBuf(byte[] data) {
        Protocal0600Parser body = new Protocal0600Parser();

        try {
            UcMWan.proto_wan_common_ack e = UcMWan.proto_wan_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * For each WAN entry, copies the interface, status, error, lannewip, type, ADSL name and
     * password, and the address block with IP, mask, gateway and both DNS servers. The whole
     * basic-info block is also kept in wan_basic_info.
     */
    public static Protocal0601Parser protocal0601ParserProtoBuf(byte[] data) {
        Protocal0601Parser p = null;

        try {
            UcMWan.proto_wan_common_ack e = UcMWan.proto_wan_common_ack.parseFrom(data);
            int size = e.getBasicInfo().getWanCount();
            p = new Protocal0601Parser(size);
            p.resp_code = (short) e.getErrCode();
            p.wan_basic_info = e.getBasicInfo();

            for (int i = 0; i < size; i++) {
                p.mWanBasicInfos[i].wan_Interface = e.getBasicInfo().getWan(i).getInterface();
                p.mWanBasicInfos[i].wan_sta = e.getBasicInfo().getWan(i).getWanStatus().getSta();
                p.mWanBasicInfos[i].wan_err = e.getBasicInfo().getWan(i).getWanStatus().getErr();
                p.mWanBasicInfos[i].wan_lannewip = e.getBasicInfo().getWan(i).getWanStatus().getLannewip();
                p.mWanBasicInfos[i].type = e.getBasicInfo().getWan(i).getType();
                p.mWanBasicInfos[i].adsl_info_name = e.getBasicInfo().getWan(i).getAdslInfo().getName();
                p.mWanBasicInfos[i].adsl_info_pwd = e.getBasicInfo().getWan(i).getAdslInfo().getPwd();
                p.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_backup_dns = e.getBasicInfo().getWan(i).getNetaddrInfo().getBackupDns();
                p.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_getway = e.getBasicInfo().getWan(i).getNetaddrInfo().getGateway();
                p.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_ip = e.getBasicInfo().getWan(i).getNetaddrInfo().getIpAddr();
                p.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_mask = e.getBasicInfo().getWan(i).getNetaddrInfo().getNetmask();
                p.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_primary_dns = e.getBasicInfo().getWan(i).getNetaddrInfo().getPrimaryDns();
            }

            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            new Protocal0601Parser(1);
            e.printStackTrace();
            // The fallback parser has one entry, and only its resp_code is filled from the JSON
            // text.
            p = new Protocal0601Parser(1);
            Protocal0601Parser p2 = new Protocal0601Parser(1);
            String str = EncodingUtils.getString(data, Xml.Encoding.UTF_8.toString());

            try {
                JSONObject e1 = new JSONObject(str);
                p2.resp_code = (short) e1.getInt("resp_code");
                LogUtil.e("fallback", p2.resp_code + "" + "");
                p.resp_code = p2.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        return p;
    }

    /**
     * Copies each WAN's current and maximum up and down rates along with its interface, and keeps
     * the full message text in describe.
     */
    public static Protocal0602Parser protocal0602ParserProtoBuf(byte[] data) {
        Protocal0602Parser p = null;

        try {
            UcMWan.proto_wan_common_ack e = UcMWan.proto_wan_common_ack.parseFrom(data);
            int size = e.getRateInfo().getWanCount();
            p = new Protocal0602Parser(size);
            p.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());

            for (int i = 0; i < size; i++) {
                p.wanRateDetail[i].cur_downlink = e.getRateInfo().getWan(i).getCurDownlink();
                p.wanRateDetail[i].cur_uplink = e.getRateInfo().getWan(i).getCurUplink();
                p.wanRateDetail[i].max_downlink = e.getRateInfo().getWan(i).getMaxDownlink();
                p.wanRateDetail[i].max_uplink = e.getRateInfo().getWan(i).getMaxUplink();
                p.wanRateDetail[i].infa = e.getRateInfo().getWan(i).getInterface();
            }

            LogUtil.v("verbose", e.toString());
            // describe receives the same text that is logged just above.
            p.describe = e.toString();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // This fallback parser is built with two entries, unlike the one-entry fallbacks
            // elsewhere. Only resp_code is filled from the JSON text.
            p = new Protocal0602Parser(2);
            Protocal0602Parser p2 = new Protocal0602Parser(2);
            String str = EncodingUtils.getString(data, Xml.Encoding.UTF_8.toString());

            try {
                JSONObject e1 = new JSONObject(str);
                p2.resp_code = (short) e1.getInt("resp_code");
                LogUtil.e("fallback", p2.resp_code + "" + "");
                p.resp_code = p2.resp_code;
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        return p;
    }

    /**
     * Fills set_guide_Status with one detect type per WAN.
     */
    public static Protocal0603Parser protocal0603ParserProtoBuf(byte[] data) {
        Protocal0603Parser p = null;

        try {
            UcMWan.proto_wan_common_ack e = UcMWan.proto_wan_common_ack.parseFrom(data);
            int size = e.getTypeInfo().getWanCount();
            p = new Protocal0603Parser(size);
            p.resp_code = (short) e.getErrCode();

            for (int i = 0; i < size; i++) {
                // Stores the enum's wire number rather than the enum, so an int array can hold it.
                p.set_guide_Status[i] = e.getTypeInfo().getWan(i).getDetectType().getNumber();
            }

            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            // A decode failure returns a one-entry parser with no JSON fallback.
            p = new Protocal0603Parser(1);
            e.printStackTrace();
        }

        return p;
    }

    /**
     * Returns null when the buffer is not a valid WAN ack, and the exception is dropped without
     * being printed. Callers must check for null.
     */
    public static Protocal0604Parser protocal0604ParserProtoBuf(byte[] data) {
        Protocal0604Parser p = null;

        try {
            UcMWan.proto_wan_common_ack e = UcMWan.proto_wan_common_ack.parseFrom(data);
            e.getTypeInfo().getWanCount();
            p = new Protocal0604Parser();
            p.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
        }

        return p;
    }

    /**
     * Returns null on a decode failure, like protocal0604ParserProtoBuf. On success it also keeps
     * the interface IP block.
     */
    public static Protocal0605Parser protocal0605ParserProtoBuf(byte[] data) {
        Protocal0605Parser p = null;

        try {
            UcMWan.proto_wan_common_ack e = UcMWan.proto_wan_common_ack.parseFrom(data);
            e.getTypeInfo().getWanCount();
            p = new Protocal0605Parser();
            p.resp_code = (short) e.getErrCode();
            p.proto_interface_ip_info = e.getInterfaceIp();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
        }

        return p;
    }

    /**
     * Status-only WAN ack. Unlike its two neighbours, it returns a body rather than null on
     * failure.
     */
    public static Protocal0606Parser protocal0606ParserProtoBuf(byte[] data) {
        Protocal0606Parser body = new Protocal0606Parser();

        try {
            UcMWan.proto_wan_common_ack e = UcMWan.proto_wan_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the LED status from the energy ack along with the code.
     */
    public static Protocal0700Parser protocal0700ParserProtoBuf(byte[] data) {
        Protocal0700Parser body = new Protocal0700Parser();

        try {
            UcMEnergy.energy_common_ack e = UcMEnergy.energy_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.status = e.getLed().getStatus();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only energy ack.
     */
    public static Protocal0701Parser protocal0701ParserProtoBuf(byte[] data) {
        Protocal0701Parser body = new Protocal0701Parser();

        try {
            UcMEnergy.energy_common_ack e = UcMEnergy.energy_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the timer's start time, end time and day as sent, and turns its status into a
     * boolean.
     */
    public static Protocal0702Parser protocal0702ParserProtoBuf(byte[] data) {
        Protocal0702Parser body = new Protocal0702Parser();

        try {
            UcMEnergy.energy_common_ack e = UcMEnergy.energy_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            // Only the value 1 gives true, so status 0 or 2 both give false.
            body.status = e.getTimer().getStatus() == 1;
            body.start_time = e.getTimer().getStartTime();
            body.end_time = e.getTimer().getEndTime();
            body.day = e.getTimer().getDay();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only energy ack.
     */
    public static Protocal0703Parser protocal0703ParserProtoBuf(byte[] data) {
        Protocal0703Parser body = new Protocal0703Parser();

        try {
            UcMEnergy.energy_common_ack e = UcMEnergy.energy_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the mode block's status along with the code.
     */
    public static Protocal0704Parser protocal0704ParserProtoBuf(byte[] data) {
        Protocal0704Parser body = new Protocal0704Parser();

        try {
            UcMEnergy.energy_common_ack e = UcMEnergy.energy_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.status = e.getMode().getStatus();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only energy ack.
     */
    public static Protocal0705Parser protocal0705ParserProtoBuf(byte[] data) {
        Protocal0705Parser body = new Protocal0705Parser();

        try {
            UcMEnergy.energy_common_ack e = UcMEnergy.energy_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the cloud enable value from the enable block.
     */
    public static Protocal0806Parser protocal0806ParserProtoBuf(byte[] data) {
        Protocal0806Parser body = new Protocal0806Parser();

        try {
            UcMCloudManage.cloud_info_common_ack e = UcMCloudManage.cloud_info_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.cloud_enable = e.getEnable().getEnable();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only cloud ack, logged under its own tag.
     */
    public static Protocal0807Parser protocal0807ParserProtoBuf(byte[] data) {
        Protocal0807Parser body = new Protocal0807Parser();

        try {
            UcMCloudManage.cloud_info_common_ack e = UcMCloudManage.cloud_info_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("messageParse", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only, but unlike the neighbouring rub-net acks it falls back to reading resp_code
     * from JSON text when the protobuf decode fails, writing directly into body.
     */
    public static Protocal0900Parser protocal0900ParserProtoBuf(byte[] data) {
        Protocal0900Parser body = new Protocal0900Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // The same body is returned in both outcomes, so if the text is not JSON either, the
            // code stays at the body's default.
            String str = EncodingUtils.getString(data, Xml.Encoding.UTF_8.toString());

            try {
                JSONObject e1 = new JSONObject(str);
                body.resp_code = (short) e1.getInt("resp_code");
                LogUtil.e("fallback", body.resp_code + "" + "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return body;
    }

    /**
     * Copies the net status before the code. A decode failure leaves both at their defaults.
     */
    public static Protocal0901Parser protocal0901ParserProtoBuf(byte[] data) {
        Protocal0901Parser body = new Protocal0901Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.status = e.getNet().getStatus();
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only rub-net ack.
     */
    public static Protocal0902Parser protocal0902ParserProtoBuf(byte[] data) {
        Protocal0902Parser body = new Protocal0902Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Builds a map from MAC to StrangeDevice out of the history list, keeping the date, time,
     * display name and MAC of each entry.
     */
    public static Protocal0903Parser protocal0903ParserProtoBuf(byte[] data) {
        Protocal0903Parser body = new Protocal0903Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            int size = e.getUhistory().getHistoryCount();
            // A LinkedHashMap keeps history order. A repeated MAC replaces the earlier device but
            // keeps the earlier position.
            LinkedHashMap histHash = new LinkedHashMap<String, StrangeDevice>();

            for (int h = 0; h < size; h++) {
                StrangeDevice device = new StrangeDevice();
                device.setAdd_date(e.getUhistory().getHistory(h).getDate());
                device.setAdd_time(e.getUhistory().getHistory(h).getTime());
                String name = e.getUhistory().getHistory(h).getDevName();
                // The regex needs at least one character, so the empty case is tested separately.
                // Both "" and "  " get the localized unknown name, while " a " is kept.
                if (name.isEmpty() || Pattern.matches("^[\\s]+$", name)) {
                    // The string resource is read through the main object held by NetWorkUtils, so
                    // that object must exist whenever a history entry has a blank name.
                    name = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);
                }

                device.setDev_name(name);
                device.setMac(e.getUhistory().getHistory(h).getMac());
                histHash.put(e.getUhistory().getHistory(h).getMac(), device);
            }

            LogUtil.v("verbose", e.toString());
            body.strangeDeviceMap = histHash;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only rub-net ack.
     */
    public static Protocal0904Parser protocal0904ParserProtoBuf(byte[] data) {
        Protocal0904Parser body = new Protocal0904Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Builds the blacklist as a map from MAC to OlHostDev. Names that equal "unknown", are empty,
     * or are only whitespace get the localized unknown name.
     */
    public static Protocal0905Parser protocal0905ParserProtoBuf(byte[] data) {
        Protocal0905Parser body = new Protocal0905Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            LogUtil.v("MessagerParser", e.toString());
            body.resp_code = (short) e.getErrCode();
            // A plain HashMap keeps no order, and a repeated MAC keeps only the last device.
            HashMap MacHash = new HashMap();

            for (int i = 0; i < e.getUsers().getBlackMacCount(); i++) {
                OlHostDev dev = new OlHostDev(11);
                String alsis = e.getUsers().getBlackMac(i).getDevName();
                // The literal check is case-sensitive, so "Unknown" is kept as the alias.
                if (alsis.equals("unknown") || alsis.isEmpty() || Pattern.matches("^[\\s]+$", alsis)) {
                    alsis = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);
                }

                dev.setHost_alias(alsis);
                dev.setMac(e.getUsers().getBlackMac(i).getMac());
                MacHash.put(e.getUsers().getBlackMac(i).getMac(), dev);
            }

            body.blackListHash = MacHash;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Reads only the error code and, unlike its neighbours, does not log the message.
     */
    public static Protocal0906Parser protocal0906ParserProtoBuf(byte[] data) {
        Protocal0906Parser body = new Protocal0906Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the global MAC filter enable value.
     */
    public static Protocal0907Parser protocal0907ParserProtoBuf(byte[] data) {
        Protocal0907Parser body = new Protocal0907Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.globel_mac_filter = e.getGEnable();
            LogUtil.v("macControl", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only rub-net ack.
     */
    public static Protocal0908Parser protocal0908ParserProtoBuf(byte[] data) {
        Protocal0908Parser body = new Protocal0908Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("macControl", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Does the same conversion as protocal0905ParserProtoBuf, reading the same black_mac list of
     * the users block, but stores the map in witheListHash.
     */
    public static Protocal0909Parser protocal0909ParserProtoBuf(byte[] data) {
        Protocal0909Parser body = new Protocal0909Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            HashMap MacHash = new HashMap();

            for (int i = 0; i < e.getUsers().getBlackMacCount(); i++) {
                OlHostDev dev = new OlHostDev(11);
                String alsis = e.getUsers().getBlackMac(i).getDevName();
                if (alsis.equals("unknown") || alsis.isEmpty() || Pattern.matches("^[\\s]+$", alsis)) {
                    alsis = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);
                }

                dev.setHost_alias(alsis);
                dev.setMac(e.getUsers().getBlackMac(i).getMac());
                MacHash.put(e.getUsers().getBlackMac(i).getMac(), dev);
            }

            body.witheListHash = MacHash;
            LogUtil.v("macControl", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only rub-net ack.
     */
    public static Protocal0910Parser protocal090aParserProtoBuf(byte[] data) {
        Protocal0910Parser body = new Protocal0910Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("macControl", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only rub-net ack.
     */
    public static Protocal0911Parser protocal090bParserProtoBuf(byte[] data) {
        Protocal0911Parser body = new Protocal0911Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("macControl", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only rub-net ack.
     */
    public static Protocal0912Parser protocal090cParserProtoBuf(byte[] data) {
        Protocal0912Parser body = new Protocal0912Parser();

        try {
            UcMRubNet.rub_net_common_ack e = UcMRubNet.rub_net_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("macControl", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Turns the online host list into OlHostDev objects, with defaults for optional fields and a
     * display alias, and keeps the message text in discribe. On a decode failure it tries the JSON
     * resp_code fallback, and olHostDevArray keeps its default.
     */
    public static Protocal1000Parser protocal0a00ParserProtoBuf(byte[] data) {
        Protocal1000Parser p = new Protocal1000Parser();

        try {
            UcMOlHost.ol_host_common_ack e = UcMOlHost.ol_host_common_ack.parseFrom(data);
            // The count is read before resp_code, but both come from the decoded message, so the
            // order does not change the result.
            int size = e.getInfo().getHostCount();
            p.resp_code = (short) e.getErrCode();
            ArrayList olHostDevArray = new ArrayList<OlHostDev>();

            for (int i = 0; i < size; i++) {
                OlHostDev hDev = new OlHostDev(3);
                hDev.setAccess_type(e.getInfo().getHost(i).getAccessType());
                hDev.setAsso_ssid(e.getInfo().getHost(i).getAssoSsid());
                hDev.setBw_limited(e.getInfo().getHost(i).getBwLimited());
                hDev.setCurr_down_rate(e.getInfo().getHost(i).getCurrDownRate());
                hDev.setCurr_up_rate(e.getInfo().getHost(i).getCurrUpRate());
                hDev.setDown_limit(e.getInfo().getHost(i).getDownLimit());
                String alis = e.getInfo().getHost(i).getHostAlias();
                String name = e.getInfo().getHost(i).getHostName();
                // A host without the online field counts as online. With the field present, only 1
                // is online, so 0 or 2 give OFFLINE.
                hDev.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
                if (e.getInfo().getHost(i).hasOnline()) {
                    hDev.state = e.getInfo().getHost(i).getOnline() != 1 ? CmdRouterListAResult.DevInfo.OnlineState.OFFLINE : CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
                }

                // Alias priority: a non-empty alias is used as it is, even if it is only spaces.
                // Otherwise a non-blank host name is used, and failing that the localized unknown
                // name. For alias "" and name "Phone", the alias becomes "Phone".
                if (alis.isEmpty()) {
                    if (!name.isEmpty() && !Pattern.matches("^[\\s]+$", name)) {
                        hDev.setHost_alias(name);
                    } else {
                        alis = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);
                        hDev.setHost_alias(alis);
                    }
                } else {
                    hDev.setHost_alias(alis);
                }

                hDev.setHost_name(name);
                hDev.setHost_type(e.getInfo().getHost(i).getHostType());
                hDev.setIp(e.getInfo().getHost(i).getIp());
                hDev.setMac(e.getInfo().getHost(i).getMac());
                hDev.setMac_blocked(e.getInfo().getHost(i).getMacBlocked());
                // -100 marks a missing online time, so it can be told apart from a real zero.
                if (e.getInfo().getHost(i).hasOnlineTime()) {
                    hDev.setOnline_time(e.getInfo().getHost(i).getOnlineTime());
                } else {
                    hDev.setOnline_time(-100);
                }

                // The manufacturer defaults to "unknown". One exact description is replaced by a
                // shorter tag, and any other value, including a differently cased one, passes
                // through unchanged.
                String devFactoryName = "unknown";
                if (e.getInfo().getHost(i).hasManufactoryDesc()) {
                    devFactoryName = e.getInfo().getHost(i).getManufactoryDesc();
                    if (devFactoryName.equals("tp-link")) {
                        devFactoryName = "tp";
                    }
                }

                hDev.setDeviceFactoryName(devFactoryName);
                hDev.setTrust(e.getInfo().getHost(i).getTrust());
                hDev.setUnder_pc_control(e.getInfo().getHost(i).getUnderPcControl());
                hDev.setUp_limit(e.getInfo().getHost(i).getUpLimit());
                olHostDevArray.add(hDev);
            }

            LogUtil.v_long("verbose", e.toString());
            // discribe keeps the same text that is logged just above.
            p.discribe = e.toString();
            p.olHostDevArray = olHostDevArray;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // This fallback writes into the p created at the top, so a decode failure still
            // returns a non-null parser.
            String str = EncodingUtils.getString(data, Xml.Encoding.UTF_8.toString());

            try {
                JSONObject e1 = new JSONObject(str);
                p.resp_code = (short) e1.getInt("resp_code");
                LogUtil.v_long("fallback", p.resp_code + "" + "");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        return p;
    }

    /**
     * Builds two lists with one element per host: an OlHostDev in allBaseInfoHosts and whatever
     * getHost returns in allRulesHosts. Index i of both lists refers to host i.
     */
    public static Protocal1001Parser protocal0a01ParserProtoBuf(byte[] data) {
        Protocal1001Parser body = new Protocal1001Parser();

        try {
            UcMOlHost.ol_host_common_ack e = UcMOlHost.ol_host_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            int size = e.getHostInfos().getHostInfoCount();
            body.allBaseInfoHosts = new ArrayList<OlHostDev>();
            body.allRulesHosts = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                Protocal1001Parser.AllRulesHost hosts = body.getHost();
                OlHostDev hDev = new OlHostDev(11);
                hDev.setAccess_type(e.getHostInfos().getHostInfo(i).getBasicInfo().getAccessType());
                hDev.setAsso_ssid(e.getHostInfos().getHostInfo(i).getBasicInfo().getAssoSsid());
                hDev.setBw_limited(e.getHostInfos().getHostInfo(i).getBasicInfo().getBwLimited());
                hDev.setCurr_down_rate(e.getHostInfos().getHostInfo(i).getBasicInfo().getCurrDownRate());
                hDev.setCurr_up_rate(e.getHostInfos().getHostInfo(i).getBasicInfo().getCurrUpRate());
                hDev.setDown_limit(e.getHostInfos().getHostInfo(i).getBasicInfo().getDownLimit());
                String alias = e.getHostInfos().getHostInfo(i).getBasicInfo().getHostAlias();
                String realName = e.getHostInfos().getHostInfo(i).getBasicInfo().getHostName();
                // Unlike protocal0a00ParserProtoBuf, online is read without a presence check. Only
                // 1 gives ONLINE; anything else, including the field's default, gives OFFLINE.
                hDev.state = e.getHostInfos().getHostInfo(i).getBasicInfo().getOnline() == 1 ? CmdRouterListAResult.DevInfo.OnlineState.ONLINE : CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
                if (alias.isEmpty()) {
                    if (!realName.isEmpty() && !Pattern.matches("^[\\s]+$", realName)) {
                        hDev.setHost_alias(realName);
                    } else {
                        alias = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);
                        hDev.setHost_alias(alias);
                    }
                } else {
                    hDev.setHost_alias(alias);
                }

                hDev.setHost_name(realName);
                hDev.setHost_type(e.getHostInfos().getHostInfo(i).getBasicInfo().getHostType());
                hDev.setIp(e.getHostInfos().getHostInfo(i).getBasicInfo().getIp());
                hDev.setMac(e.getHostInfos().getHostInfo(i).getBasicInfo().getMac());
                hDev.setMac_blocked(e.getHostInfos().getHostInfo(i).getBasicInfo().getMacBlocked());
                // An absent online time gets -100, the same marker as in the online-host list.
                if (e.getHostInfos().getHostInfo(i).getBasicInfo().hasOnlineTime()) {
                    hDev.setOnline_time(e.getHostInfos().getHostInfo(i).getBasicInfo().getOnlineTime());
                } else {
                    hDev.setOnline_time(-100);
                }

                hDev.setTrust(e.getHostInfos().getHostInfo(i).getBasicInfo().getTrust());
                hDev.setUnder_pc_control(e.getHostInfos().getHostInfo(i).getBasicInfo().getUnderPcControl());
                hDev.setUp_limit(e.getHostInfos().getHostInfo(i).getBasicInfo().getUpLimit());
                hDev.isLove = e.getHostInfos().getHostInfo(i).getBasicInfo().getLoveControl();
                body.allBaseInfoHosts.add(hDev);
                body.allRulesHosts.add(hosts);
            }

            LogUtil.v("allHosts", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Reads only the first host of the reply into allRulesHost, with its flow samples and QoS
     * rule. An empty host list makes getHostInfo(0) throw IndexOutOfBoundsException, which is not
     * caught here.
     */
    public static Protocal1002Parser protocal0a02ParserProtoBuf(byte[] data) {
        Protocal1002Parser p = new Protocal1002Parser();

        try {
            UcMOlHost.ol_host_common_ack e = UcMOlHost.ol_host_common_ack.parseFrom(data);
            p.resp_code = (short) e.getErrCode();
            p.allRulesHost = p.getHost();
            p.allRulesHost.olHostDev.setAccess_type(e.getHostInfos().getHostInfo(0).getBasicInfo().getAccessType());
            p.allRulesHost.olHostDev.setAsso_ssid(e.getHostInfos().getHostInfo(0).getBasicInfo().getAssoSsid());
            p.allRulesHost.olHostDev.setBw_limited(e.getHostInfos().getHostInfo(0).getBasicInfo().getBwLimited());
            p.allRulesHost.olHostDev.setCurr_down_rate(e.getHostInfos().getHostInfo(0).getBasicInfo().getCurrDownRate());
            p.allRulesHost.olHostDev.setCurr_up_rate(e.getHostInfos().getHostInfo(0).getBasicInfo().getCurrUpRate());
            p.allRulesHost.olHostDev.setDown_limit(e.getHostInfos().getHostInfo(0).getBasicInfo().getDownLimit());
            String alias = e.getHostInfos().getHostInfo(0).getBasicInfo().getHostAlias();
            String realName = e.getHostInfos().getHostInfo(0).getBasicInfo().getHostName();
            // Online follows the same rule as the all-hosts reply: only 1 counts as online.
            p.allRulesHost.olHostDev.state = e.getHostInfos().getHostInfo(0).getBasicInfo().getOnline() == 1 ? CmdRouterListAResult.DevInfo.OnlineState.ONLINE : CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
            if (alias.isEmpty()) {
                if (!realName.isEmpty() && !Pattern.matches("^[\\s]+$", realName)) {
                    p.allRulesHost.olHostDev.setHost_alias(realName);
                } else {
                    p.allRulesHost.olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));
                }
            } else {
                p.allRulesHost.olHostDev.setHost_alias(alias);
            }

            p.allRulesHost.olHostDev.setHost_name(realName);
            p.allRulesHost.olHostDev.setHost_type(e.getHostInfos().getHostInfo(0).getBasicInfo().getHostType());
            p.allRulesHost.olHostDev.setIp(e.getHostInfos().getHostInfo(0).getBasicInfo().getIp());
            p.allRulesHost.olHostDev.setMac(e.getHostInfos().getHostInfo(0).getBasicInfo().getMac());
            p.allRulesHost.olHostDev.setMac_blocked(e.getHostInfos().getHostInfo(0).getBasicInfo().getMacBlocked());
            if (e.getHostInfos().getHostInfo(0).getBasicInfo().hasOnlineTime()) {
                p.allRulesHost.olHostDev.setOnline_time(e.getHostInfos().getHostInfo(0).getBasicInfo().getOnlineTime());
            } else {
                p.allRulesHost.olHostDev.setOnline_time(-100);
            }

            p.allRulesHost.olHostDev.setTrust(e.getHostInfos().getHostInfo(0).getBasicInfo().getTrust());
            p.allRulesHost.olHostDev.setUnder_pc_control(e.getHostInfos().getHostInfo(0).getBasicInfo().getUnderPcControl());
            p.allRulesHost.olHostDev.setUp_limit(e.getHostInfos().getHostInfo(0).getBasicInfo().getUpLimit());
            p.allRulesHost.olHostDev.isLove = e.getHostInfos().getHostInfo(0).getBasicInfo().getLoveControl();
            // Each flow sample becomes a FlowInfoMsg with down bytes, up bytes and time, appended
            // in reply order.
            int count = e.getHostInfos().getHostInfo(0).getFlowInfoCount();

            for (int i = 0; i < count; i++) {
                Protocal1002Parser.AllRulesHost.FlowInfoMsg flow = p.allRulesHost.getFlowInfoMsg();
                flow.down_bytes = e.getHostInfos().getHostInfo(0).getFlowInfo(i).getDownBytes();
                flow.up_bytes = e.getHostInfos().getHostInfo(0).getFlowInfo(i).getUpBytes();
                flow.time = e.getHostInfos().getHostInfo(0).getFlowInfo(i).getTime();
                p.allRulesHost.flowInfoMsgs.add(flow);
            }

            // The full host-info block is kept too, so fields not copied above are still
            // reachable.
            p.allRulesHost.host_info_msg = e.getHostInfos();
            Protocal1100Parser qos = new Protocal1100Parser();
            // The single QoS rule is wrapped into a new one-rule qos_rules message and stored in a
            // Protocal1100Parser as qosNewRule. That parser's resp_code is not set.
            qos.qosRules = UcMHandQos.qos_rules.newBuilder().addQosRule(e.getHostInfos().getHostInfo(0).getQosRule()).build();

            p.allRulesHost.qosNewRule = qos;
            LogUtil.v("singleHost", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return p;
    }

    /**
     * Decodes a hand-QoS ack, not a host ack, and keeps only its code.
     */
    public static Protocal1003Parser protocal0a03ParserProtoBuf(byte[] data) {
        Protocal1003Parser body = new Protocal1003Parser();

        try {
            UcMHandQos.hand_qos_common_ack e = UcMHandQos.hand_qos_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Turns each QoS rule into an OlHostDev with enable, MAC, name, limits, share mode, policy
     * mode and priority enable, and keeps the whole info block in qosInfo.
     */
    public static Protocal1100Parser protocal0b00ParserProtoBuf(byte[] data) {
        Protocal1100Parser p = new Protocal1100Parser();

        try {
            UcMHandQos.hand_qos_common_ack e = UcMHandQos.hand_qos_common_ack.parseFrom(data);
            LogUtil.v("ccccccccccccccccccccc", "a");
            p.resp_code = (short) e.getErrCode();
            int size = e.getInfo().getRuleCount();
            ArrayList olHostDevArray = new ArrayList<OlHostDev>();

            for (int i = 0; i < size; i++) {
                OlHostDev oldDev = new OlHostDev(5);
                // -100 marks an absent enable field. An absent up rate below gets the same marker
                // as -100.0F, while the down rate has no presence check.
                if (e.getInfo().getRule(i).hasEnable()) {
                    oldDev.Qos_enable = e.getInfo().getRule(i).getEnable();
                } else {
                    oldDev.Qos_enable = -100;
                }

                oldDev.setMac(e.getInfo().getRule(i).getMacAddr());
                String alis = e.getInfo().getRule(i).getDevName();
                // Blank rule names get the localized unknown name. The literal "unknown" is kept
                // here, unlike in the blacklist parsers.
                if (alis.isEmpty() || Pattern.matches("^[\\s]+$", alis)) {
                    alis = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);
                }

                oldDev.setHost_alias(alis);
                // With the rate present, it is copied as is. Without it, -100.0F is stored so that
                // it cannot be taken for a real limit of zero.
                if (e.getInfo().getRule(i).hasURate()) {
                    oldDev.setUp_limit(e.getInfo().getRule(i).getURate());
                } else {
                    oldDev.setUp_limit(-100.0F);
                }

                oldDev.setDown_limit(e.getInfo().getRule(i).getDRate());
                oldDev.Qos_share_mode = e.getInfo().getRule(i).getShareMode();
                oldDev.Qos_policy_mode = e.getInfo().getRule(i).getPolicyMode();
                oldDev.Qos_priority_enable = e.getInfo().getRule(i).getPriorityEnable();
                olHostDevArray.add(oldDev);
            }

            LogUtil.v("verbose", e.toString());
            LogUtil.e("error", "" + data);
            p.QosDevArray = olHostDevArray;
            p.qosInfo = e.getInfo();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            LogUtil.v("fail", "failed");
        }

        return p;
    }

    /**
     * Status-only hand-QoS ack.
     */
    public static Protocal1101Parser protocal0b01ParserProtoBuf(byte[] data) {
        Protocal1101Parser body = new Protocal1101Parser();

        try {
            UcMHandQos.hand_qos_common_ack e = UcMHandQos.hand_qos_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the global enable value from the global-enable block.
     */
    public static Protocal1102Parser protocal0b02ParserProtoBuf(byte[] data) {
        Protocal1102Parser body = new Protocal1102Parser();

        try {
            UcMHandQos.hand_qos_common_ack e = UcMHandQos.hand_qos_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.global_en = e.getGEnable().getGlobalEn();
            LogUtil.v("Verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only hand-QoS ack.
     */
    public static Protocal1103Parser protocal0b03ParserProtoBuf(byte[] data) {
        Protocal1103Parser body = new Protocal1103Parser();

        try {
            UcMHandQos.hand_qos_common_ack e = UcMHandQos.hand_qos_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("Verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the maximum and minimum down and up limits into the four speed fields, unconverted.
     */
    public static Protocal1104Parser protocal0b04ParserProtoBuf(byte[] data) {
        Protocal1104Parser body = new Protocal1104Parser();

        try {
            UcMHandQos.hand_qos_common_ack e = UcMHandQos.hand_qos_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.down_max_speed = e.getMaxLimit().getMaxDownlimit();
            body.up_max_speed = e.getMaxLimit().getMaxUplimit();
            body.down_min_speed = e.getMaxLimit().getMinDownlimit();
            body.up_min_speed = e.getMaxLimit().getMinUplimit();
            LogUtil.v("Verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the global QoS enable, mode, supported mode, WAN down and up rates, reserved-down
     * percent and supported device mode, and keeps the whole block in globleQosInfo.
     */
    public static Protocal1105Parser protocal0b05ParserProtoBuf(byte[] data) {
        Protocal1105Parser body = new Protocal1105Parser();

        try {
            UcMHandQos.hand_qos_common_ack e = UcMHandQos.hand_qos_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.enable = e.getGlobleQos().getQos().getEnable();
            int mode = e.getGlobleQos().getQos().getMode();
            // A mode of 0 is stored as 1, and any other value is kept. So 0 gives 1, and 2 stays
            // 2.
            body.mode = mode == 0 ? 1 : mode;
            body.supt_mode = e.getGlobleQos().getQos().getSuptMode();
            body.wan_rate_down = e.getGlobleQos().getQos().getWanRateDown();
            body.wan_rate_up = e.getGlobleQos().getQos().getWanRateUp();
            body.wan_reserved_down_percent = e.getGlobleQos().getQos().getWanReservedDownPercent();
            body.supt_dev_mod = e.getGlobleQos().getSuptDevMod();
            body.globleQosInfo = e.getGlobleQos();
            LogUtil.v("Verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only hand-QoS ack.
     */
    public static Protocal1106Parser protocal0b06ParserProtoBuf(byte[] data) {
        Protocal1106Parser body = new Protocal1106Parser();

        try {
            UcMHandQos.hand_qos_common_ack e = UcMHandQos.hand_qos_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("Verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Turns each parental-control rule into an OlHostDev with flag, MAC, days, time text,
     * restriction, URLs and URL limit type, and keeps the whole info block in info.
     */
    public static Protocal1200Parser protocal0c00ParserProtoBuf(byte[] data) {
        Protocal1200Parser body = new Protocal1200Parser();

        try {
            UcMParentControl.parent_control_common_ack e = UcMParentControl.parent_control_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.info = e.getPcInfo();
            int ruleCount = e.getPcInfo().getRuleCount();
            ArrayList olHostDevArray = new ArrayList<OlHostDev>();

            for (int i = 0; i < ruleCount; i++) {
                OlHostDev hDev = new OlHostDev(7);
                hDev.pc_flag = e.getPcInfo().getRule(i).getPcFlag();
                hDev.mac = e.getPcInfo().getRule(i).getMac();
                hDev.days = e.getPcInfo().getRule(i).getDays();
                hDev.time_desc = e.getPcInfo().getRule(i).getTimeDesc();
                hDev.restricted = e.getPcInfo().getRule(i).getRestricted();
                hDev.urls = e.getPcInfo().getRule(i).getUrls();
                hDev.url_limit_type = e.getPcInfo().getRule(i).getUrlLimitType();
                // A non-blank device name is written directly to the field. A blank one goes
                // through setHost_alias with the localized unknown name.
                if (!e.getPcInfo().getRule(i).getDevName().isEmpty() && !Pattern.matches("^[\\s]+$", e.getPcInfo().getRule(i).getDevName())) {
                    hDev.host_alias = e.getPcInfo().getRule(i).getDevName();
                } else {
                    hDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));
                }

                olHostDevArray.add(hDev);
            }

            body.ruleArray = olHostDevArray;
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only parental-control ack.
     */
    public static Protocal1201Parser protocal0c01ParserProtoBuf(byte[] data) {
        Protocal1201Parser body = new Protocal1201Parser();

        try {
            UcMParentControl.parent_control_common_ack e = UcMParentControl.parent_control_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }


        return body;
    }

    /**
     * Copies the list limit type from its info block.
     */
    public static Protocal1202Parser protocal0c02ParserProtoBuf(byte[] data) {
        Protocal1202Parser body = new Protocal1202Parser();

        try {
            UcMParentControl.parent_control_common_ack e = UcMParentControl.parent_control_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.limit_type = e.getListLimitTypeInfo().getListLimitType();
            LogUtil.v("verbose", e.toString());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Copies the auth password, DDoS, DNS hijack and 24 password check states, plus the 50
     * password state when it is present.
     */
    public static Protocal1300Parser protocal0d00ParserProtoBuf(byte[] data) {
        Protocal1300Parser body = new Protocal1300Parser();

        try {
            UcMSafeCheck.safe_check_common_ack e = UcMSafeCheck.safe_check_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.auth_pwd_sta = e.getResult().getAuthPwdSta();
            body.ddos_attack_sta = e.getResult().getDdosAttackSta();
            body.dns_hijack_sta = e.getResult().getDnsHijackSta();
            body.wifi_24_pwd_sta = e.getResult().getWifi24PwdSta();
            if (e.getResult().hasWifi50PwdSta()) {
                body.wifi_50_pwd_sta = e.getResult().getWifi50PwdSta();
            } else {
                // If the reply lacks the 50 password state, the field is set to 4 instead of the
                // protobuf default.
                body.wifi_50_pwd_sta = 4;
            }

            LogUtil.v("Verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only safe-check ack.
     */
    public static Protocal1301Parser protocal0d01ParserProtoBuf(byte[] data) {
        Protocal1301Parser body = new Protocal1301Parser();

        try {
            UcMSafeCheck.safe_check_common_ack e = UcMSafeCheck.safe_check_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("Verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Keeps the guard block through its setter, so callers read the protobuf object.
     */
    public static Protocal1302Parser protocal0d02ParserProtoBuf(byte[] data) {
        Protocal1302Parser body = new Protocal1302Parser();

        try {
            UcMSafeCheck.safe_check_common_ack e = UcMSafeCheck.safe_check_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            body.setGuard_info(e.getGuard());
            LogUtil.v("Verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only safe-check ack.
     */
    public static Protocal1303Parser protocal0d03ParserProtoBuf(byte[] data) {
        Protocal1303Parser body = new Protocal1303Parser();

        try {
            UcMSafeCheck.safe_check_common_ack e = UcMSafeCheck.safe_check_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
            LogUtil.v("Verbose", e.toString());
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Keeps the time list and app list as protobuf lists and converts each URL group and its URLs
     * into inner UrlGroup and UrlInfo objects. It also keeps the raw URL group list.
     */
    public static Protocal1500Parser protocal0f00ParserProtoBuf(byte[] data) {
        Protocal1500Parser body = new Protocal1500Parser();

        try {
            UcMLoveControl.love_control_common_ack e = UcMLoveControl.love_control_common_ack.parseFrom(data);
            LogUtil.v("Verbose", e.toString());
            body.resp_code = (short) e.getErrCode();
            body.timeList = e.getTimeList();
            body.appInfoList = e.getAppList();
            // maxEtCnt is overwritten only when the reply carries it.
            if (e.hasMaxEtCnt()) {
                body.maxEtCnt = e.getMaxEtCnt();
            }

            // The group count is taken once from this list, and the loop reads the same list, so
            // the two cannot disagree.
            int duration = e.getUrlList().size();
            List urlLists = e.getUrlList();
            ArrayList UrlGroups = new ArrayList<Protocal1500Parser.UrlGroup>();

            for (int i = 0; i < duration; i++) {
                // UrlGroup and UrlInfo are inner classes, so each one is created through body and
                // bound to it.
                Protocal1500Parser.UrlGroup urlGroup = body.new UrlGroup();
                urlGroup.id = ((UcMLoveControl.url_group) urlLists.get(i)).getId();
                urlGroup.name = ((UcMLoveControl.url_group) urlLists.get(i)).getName();
                urlGroup.is_static = ((UcMLoveControl.url_group) urlLists.get(i)).getIsStatic();
                urlGroup.switch_on = ((UcMLoveControl.url_group) urlLists.get(i)).getSwitchOn();
                List url_list = ((UcMLoveControl.url_group) urlLists.get(i)).getUrlList();
                ArrayList UrlInfos = new ArrayList<Protocal1500Parser.UrlInfo>();

                // The inner loop copies the description, name and path of every URL in this group,
                // in reply order.
                for (int j = 0; j < ((UcMLoveControl.url_group) urlLists.get(i)).getUrlList().size(); j++) {
                    Protocal1500Parser.UrlInfo url_info = body.new UrlInfo();
                    url_info.url_desc = ((UcMLoveControl.url_info) url_list.get(j)).getUrlDesc();
                    url_info.url_name = ((UcMLoveControl.url_info) url_list.get(j)).getUrlName();
                    url_info.url_path = ((UcMLoveControl.url_info) url_list.get(j)).getUrlPath();
                    UrlInfos.add(url_info);
                }

                urlGroup.urlInfoList = UrlInfos;
                UrlGroups.add(urlGroup);
            }

            body.urlGroupList = UrlGroups;
            // urlGroupsList holds the original protobuf groups next to the converted urlGroupList,
            // and both have the same order and length.
            body.urlGroupsList = e.getUrlList();
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only love-control ack, with no logging.
     */
    public static Protocal1501Parser protocal0f01ParserProtoBuf(byte[] data) {
        Protocal1501Parser body = new Protocal1501Parser();

        try {
            UcMLoveControl.love_control_common_ack e = UcMLoveControl.love_control_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only love-control ack, with no logging.
     */
    public static Protocal1502Parser protocal0f02ParserProtoBuf(byte[] data) {
        Protocal1502Parser body = new Protocal1502Parser();

        try {
            UcMLoveControl.love_control_common_ack e = UcMLoveControl.love_control_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only love-control ack, with no logging.
     */
    public static Protocal1503Parser protocal0f03ParserProtoBuf(byte[] data) {
        Protocal1503Parser body = new Protocal1503Parser();

        try {
            UcMLoveControl.love_control_common_ack e = UcMLoveControl.love_control_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only love-control ack, with no logging.
     */
    public static Protocal1504Parser protocal0f04ParserProtoBuf(byte[] data) {
        Protocal1504Parser body = new Protocal1504Parser();

        try {
            UcMLoveControl.love_control_common_ack e = UcMLoveControl.love_control_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Status-only love-control ack, with no logging.
     */
    public static Protocal1505Parser protocal0f05ParserProtoBuf(byte[] data) {
        Protocal1505Parser body = new Protocal1505Parser();

        try {
            UcMLoveControl.love_control_common_ack e = UcMLoveControl.love_control_common_ack.parseFrom(data);
            body.resp_code = (short) e.getErrCode();
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * First of the header-prefixed replies: four bytes of response code, then the suitability
     * message. The code is set before the decode, so it survives a decode failure.
     */
    public static Protocal1600Parser protocal1000ParserProtoBuf(byte[] data) {
        Protocal1600Parser body = new Protocal1600Parser();
        // bytesToInt turns the four-byte prefix into an int, and the cast keeps its low 16 bits. A
        // prefix worth 65537 gives 1, and 0 stays 0.
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            // The message is decoded from offset 4, directly after the code prefix.
            body.setIsSuit(BasicInfo.IsSuit.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply: only the four-byte code is read, and any bytes after it are ignored.
     */
    public static Protocal1601Parser protocal1001ParserProtoBuf(byte[] data) {
        Protocal1601Parser body = new Protocal1601Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Header-only reply with the same four-byte code rule.
     */
    public static Protocal1602Parser protocal1002ParserProtoBuf(byte[] data) {
        Protocal1602Parser body = new Protocal1602Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Header-only reply with the same four-byte code rule.
     */
    public static Protocal1603Parser protocal1003ParserProtoBuf(byte[] data) {
        Protocal1603Parser p = new Protocal1603Parser();
        p.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return p;
    }

    /**
     * Header-only reply with the same four-byte code rule.
     */
    public static Protocal1604Parser protocal1004ParserProtoBuf(byte[] data) {
        Protocal1604Parser p = new Protocal1604Parser();
        p.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return p;
    }

    /**
     * Reads the code, then decodes the mesh-id info after it. A decode failure leaves the code set
     * and the info at its default.
     */
    public static Protocal1605Parser protocal1005ParserProtoBuf(byte[] data) {
        Protocal1605Parser body = new Protocal1605Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setMeshIdInfo(BasicInfo.MeshIdInfo.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply with the same four-byte code rule.
     */
    public static Protocal1606Parser protocal1006ParserProtoBuf(byte[] data) {
        Protocal1606Parser body = new Protocal1606Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the mesh node list from offset 4.
     */
    public static Protocal1700Parser protocal1100ParserProtoBuf(byte[] data) {
        Protocal1700Parser body = new Protocal1700Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setMeshNodeList(Node.MeshNodeList.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1701Parser protocal1101ParserProtoBuf(byte[] data) {
        Protocal1701Parser body = new Protocal1701Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1702Parser protocal1102ParserProtoBuf(byte[] data) {
        Protocal1702Parser body = new Protocal1702Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1703Parser protocal1103ParserProtoBuf(byte[] data) {
        Protocal1703Parser body = new Protocal1703Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1704Parser protocal1104ParserProtoBuf(byte[] data) {
        Protocal1704Parser body = new Protocal1704Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1705Parser protocal1105ParserProtoBuf(byte[] data) {
        Protocal1705Parser body = new Protocal1705Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the multi-upgrade firmware info after it.
     */
    public static Protocal1706Parser protocal1106ParserProtoBuf(byte[] data) {
        Protocal1706Parser body = new Protocal1706Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setFw_multi_upgrade_info_t(UcMOlUpgrade.fw_multi_upgrade_info_t.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1707Parser protocal1107ParserProtoBuf(byte[] data) {
        Protocal1707Parser body = new Protocal1707Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1709Parser protocal1109ParserProtoBuf(byte[] data) {
        Protocal1709Parser body = new Protocal1709Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then turns each WAN in the status message into a WanPortStatus.
     */
    public static Protocal1800Parser protocal1200ParserProtoBuf(byte[] data) {
        Protocal1800Parser body = new Protocal1800Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            Wan.WanStatus e = Wan.WanStatus.parseFrom(BytesUtils.subBytes(data, 4));
            int count = e.getWanCount();

            // Each WAN is copied field by field, covering the IPv4 and IPv6 addresses, gateways
            // and DNS servers, and appended through addWan in reply order.
            for (int i = 0; i < count; i++) {
                Protocal1800Parser.WanPortStatus portStatus = new Protocal1800Parser.WanPortStatus();
                portStatus.setIdx(e.getWanList().get(i).getIdx());
                portStatus.setMode(e.getWanList().get(i).getMode());
                portStatus.setIpaddr(e.getWanList().get(i).getIpaddr());
                portStatus.setMask(e.getWanList().get(i).getMask());
                portStatus.setGateway(e.getWanList().get(i).getGateway());
                portStatus.setDns1(e.getWanList().get(i).getDns1());
                portStatus.setDns2(e.getWanList().get(i).getDns2());
                portStatus.setIpv6addr(e.getWanList().get(i).getIpv6Addr());
                portStatus.setIpv6gwaddr(e.getWanList().get(i).getIpv6Gwaddr());
                portStatus.setPreipv6dns(e.getWanList().get(i).getPreipv6Dns());
                portStatus.setAltipv6dns(e.getWanList().get(i).getAltipv6Dns());
                body.addWan(portStatus);
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1801Parser protocal1201ParserProtoBuf(byte[] data) {
        Protocal1801Parser body = new Protocal1801Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes a WanCfg message after it.
     */
    public static Protocal1802Parser protocal1202ParserProtoBuf(byte[] data) {
        Protocal1802Parser body = new Protocal1802Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setWanCfg(Wan.WanCfg.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Reads the code, then decodes the WAN connection type after it.
     */
    public static Protocal1803Parser protocal1203ParserProtoBuf(byte[] data) {
        Protocal1803Parser body = new Protocal1803Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setWanConnType(Wan.WanConnType.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Reads the code, then decodes the WAN diagnosis message after it.
     */
    public static Protocal1804Parser protocal1204ParserProtoBuf(byte[] data) {
        Protocal1804Parser body = new Protocal1804Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setnWanDiag(Wan.nWanDiag.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Decodes the same WanCfg message type as protocal1202ParserProtoBuf, into a different result
     * type.
     */
    public static Protocal1805Parser protocal1205ParserProtoBuf(byte[] data) {
        Protocal1805Parser body = new Protocal1805Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setWanCfg(Wan.WanCfg.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1806Parser protocal1206ParserProtoBuf(byte[] data) {
        Protocal1806Parser body = new Protocal1806Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then copies the WAN port power status only when the message carries it.
     * Otherwise status keeps the parser's default.
     */
    public static Protocal1807Parser protocal1207ParserProtoBuf(byte[] data) {
        Protocal1807Parser p = new Protocal1807Parser();
        p.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            Wan.WanPortPower power = Wan.WanPortPower.parseFrom(BytesUtils.subBytes(data, 4));
            if (power.hasStatus()) {
                p.status = power.getStatus();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return p;
    }

    /**
     * Reads the code, then decodes the WAN rate message after it.
     */
    public static Protocal1808Parser protocal1208ParserProtoBuf(byte[] data) {
        Protocal1808Parser body = new Protocal1808Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setWanRate(Wan.WanRate.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1900Parser protocal1300ParserProtoBuf(byte[] data) {
        Protocal1900Parser body = new Protocal1900Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the full WLAN configuration after it.
     */
    public static Protocal1901Parser protocal1301ParserProtoBuf(byte[] data) {
        Protocal1901Parser body = new Protocal1901Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setWlanCfgAll(Wlan.WlanCfgAll.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1902Parser protocal1302ParserProtoBuf(byte[] data) {
        Protocal1902Parser body = new Protocal1902Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Decodes the same WlanCfgAll type as protocal1301ParserProtoBuf, into a different result
     * type.
     */
    public static Protocal1903Parser protocal1303ParserProtoBuf(byte[] data) {
        Protocal1903Parser body = new Protocal1903Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setWlanCfgAll(Wlan.WlanCfgAll.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Reads the code, then decodes the WLAN roaming settings after it.
     */
    public static Protocal1904Parser protocal1304ParserProtoBuf(byte[] data) {
        Protocal1904Parser body = new Protocal1904Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setWlanRoaming(Wlan.WlanRoaming.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1905Parser protocal1305ParserProtoBuf(byte[] data) {
        Protocal1905Parser body = new Protocal1905Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the WPS configuration after it.
     */
    public static Protocal1906Parser protocal1306ParserProtoBuf(byte[] data) {
        Protocal1906Parser body = new Protocal1906Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setWPSCfg(Wlan.WpsCfg.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }


        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1907Parser protocal1307ParserProtoBuf(byte[] data) {
        Protocal1907Parser body = new Protocal1907Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the device set after it.
     */
    public static Protocal1908Parser protocal1308ParserProtoBuf(byte[] data) {
        Protocal1908Parser body = new Protocal1908Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setDeviceSet(Wlan.DeviceSet.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal1909Parser protocal1309ParserProtoBuf(byte[] data) {
        Protocal1909Parser body = new Protocal1909Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the host lists after it.
     */
    public static Protocal2000Parser protocal1400ParserProtoBuf(byte[] data) {
        Protocal2000Parser body = new Protocal2000Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setHostLists(Onhosts.hostLists.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2001Parser protocal1401ParserProtoBuf(byte[] data) {
        Protocal2001Parser body = new Protocal2001Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the device mark list after it.
     */
    public static Protocal2002Parser protocal1402ParserProtoBuf(byte[] data) {
        Protocal2002Parser body = new Protocal2002Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setDeviceMarkList(Onhosts.DeviceMarkList.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2004Parser protocal1404ParserProtoBuf(byte[] data) {
        Protocal2004Parser body = new Protocal2004Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the MAC filter lists after it.
     */
    public static Protocal2100Parser protocal1500ParserProtoBuf(byte[] data) {
        Protocal2100Parser body = new Protocal2100Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setMf_lists(Macfilter.mf_lists.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2101Parser protocal1501ParserProtoBuf(byte[] data) {
        Protocal2101Parser body = new Protocal2101Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the time group after it.
     */
    public static Protocal2200Parser protocal1600ParserProtoBuf(byte[] data) {
        Protocal2200Parser body = new Protocal2200Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setTimeGroup(Family.TimeGroup.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2201Parser protocal1601ParserProtoBuf(byte[] data) {
        Protocal2201Parser body = new Protocal2201Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the user group after it.
     */
    public static Protocal2202Parser protocal1602ParserProtoBuf(byte[] data) {
        Protocal2202Parser body = new Protocal2202Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setUserGroup(Family.UserGroup.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2203Parser protocal1603ParserProtoBuf(byte[] data) {
        Protocal2203Parser body = new Protocal2203Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the family group after it.
     */
    public static Protocal2204Parser protocal1604ParserProtoBuf(byte[] data) {
        Protocal2204Parser body = new Protocal2204Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setFamilyGroup(Family.familyGroup.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2205Parser protocal1605ParserProtoBuf(byte[] data) {
        Protocal2205Parser body = new Protocal2205Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the port forwarding list after it.
     */
    public static Protocal2300Parser protocal1700ParserProtoBuf(byte[] data) {
        Protocal2300Parser body = new Protocal2300Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setPortFwdList(Advance.PortFwdList.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2301Parser protocal1701ParserProtoBuf(byte[] data) {
        Protocal2301Parser body = new Protocal2301Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        return body;
    }

    /**
     * Reads the code, then decodes the UPnP configuration after it.
     */
    public static Protocal2302Parser protocal1702ParserProtoBuf(byte[] data) {
        Protocal2302Parser body = new Protocal2302Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setuPnPCfg(Advance.UPnPCfg.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2303Parser protocal1703ParserProtoBuf(byte[] data) {
        Protocal2303Parser body = new Protocal2303Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the automatic maintenance settings after it.
     */
    public static Protocal2304Parser protocal1704ParserProtoBuf(byte[] data) {
        Protocal2304Parser body = new Protocal2304Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setAutoMaint(Advance.AutoMaint.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2305Parser protocal1705ParserProtoBuf(byte[] data) {
        Protocal2305Parser body = new Protocal2305Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes the DHCP configuration after it.
     */
    public static Protocal2306Parser protocal1706ParserProtoBuf(byte[] data) {
        Protocal2306Parser body = new Protocal2306Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setDhcpCfg(Advance.DhcpCfg.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2307Parser protocal1707ParserProtoBuf(byte[] data) {
        Protocal2307Parser body = new Protocal2307Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Reads the code, then decodes a QoS rule after it.
     */
    public static Protocal2308Parser protocal1708ParserProtoBuf(byte[] data) {
        Protocal2308Parser body = new Protocal2308Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setQosRule(Advance.QosRule.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2309Parser protocal1709ParserProtoBuf(byte[] data) {
        Protocal2309Parser body = new Protocal2309Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        return body;
    }

    /**
     * Reads the code, then decodes the device assistant settings after it.
     */
    public static Protocal2310Parser protocal170aParserProtoBuf(byte[] data) {
        Protocal2310Parser body = new Protocal2310Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setDeviceAssistant(Advance.DeviceAssistant.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2311Parser protocal170bParserProtoBuf(byte[] data) {
        Protocal2311Parser body = new Protocal2311Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        return body;
    }

    /**
     * Reads the code, then decodes the Elink configuration after it.
     */
    public static Protocal2313Parser protocal170dParserProtoBuf(byte[] data) {
        Protocal2313Parser body = new Protocal2313Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setElinkConfig(Advance.ElinkConfig.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2314Parser protocal170eParserProtoBuf(byte[] data) {
        Protocal2314Parser body = new Protocal2314Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        return body;
    }

    /**
     * Reads the code, then decodes the high device configuration after it.
     */
    public static Protocal2315Parser protocal170fParserProtoBuf(byte[] data) {
        Protocal2315Parser body = new Protocal2315Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setHighDeviceConfig(Advance.HighDeviceConfig.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2316Parser protocal1710ParserProtoBuf(byte[] data) {
        Protocal2316Parser body = new Protocal2316Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        return body;
    }

    /**
     * Reads the code, then decodes the dual-frequency settings after it.
     */
    public static Protocal2337Parser protocal1725ParserProtoBuf(byte[] data) {
        Protocal2337Parser body = new Protocal2337Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        try {
            body.setDualFrequencyConfig(Advance.DualFrequency.parseFrom(BytesUtils.subBytes(data, 4)));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2338Parser protocal1726ParserProtoBuf(byte[] data) {
        Protocal2338Parser body = new Protocal2338Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);

        return body;
    }

    /**
     * The code is read first inside the try, so it is kept when the login status fails to decode.
     * sta is copied only when the message carries it.
     */
    public static Protocal2400Parser protocal1800ParserProtoBuf(byte[] data) {
        Protocal2400Parser body = new Protocal2400Parser();

        try {
            body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
            Device.LoginSta e = Device.LoginSta.parseFrom(BytesUtils.subBytes(data, 4));
            if (e.hasSta()) {
                body.sta = e.getSta();
            }
        } catch (InvalidProtocolBufferException e1) {
            e1.printStackTrace();
        }

        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2401Parser protocal1801ParserProtoBuf(byte[] data) {
        Protocal2401Parser body = new Protocal2401Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }

    /**
     * Header-only reply; only the code is read.
     */
    public static Protocal2404Parser protocal1804ParserProtoBuf(byte[] data) {
        Protocal2404Parser body = new Protocal2404Parser();
        body.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(data, 0, 4), false);
        return body;
    }
}
