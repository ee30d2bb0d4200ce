/*
 * Turns a response body into a result object chosen by the request type. parser sends the listed
 * cloud request types to parseCloudMessage, which finds the static parseMsg<requestType> method in
 * this class by reflection. It sends request type 213 to parseDirectInfo, which finds a protobuf
 * parser on NetParser named from the hex form of the message type. A failed lookup or invocation,
 * including an exception thrown inside the invoked method, is printed and yields a null result.
 * The parseMsg methods decode either JSON through NetParser or a TLV list through TlvUtils.
 */
package com.pelretra.pelretraRouter.network.net.data.netutil;

import com.pelretra.pelretraRouter.util.LogUtil;
import com.pelretra.pelretraRouter.network.net.NetParser;
import com.pelretra.pelretraRouter.util.Utils;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppCloudAuthAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppCloudAuthLResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppEncryptAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppEncryptLResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppNewVerAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdNotificatonResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdRouterListAResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdSharedAccountsResult;
import com.pelretra.pelretraRouter.network.net.cloud.CmdWhereRouteAResult;
import com.pelretra.pelretraRouter.network.net.cloud.Tlv;
import com.pelretra.pelretraRouter.network.net.data.protocal.BaseResult;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.BaseProtoBufParser;
import com.pelretra.pelretraRouter.network.net.data.protocal.body.CmdFailParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class MessageParser {

    public static BaseResult parseCloudMessage(short messageType, byte[] results) {
        BaseResult baseResult = null;

        try {
            LogUtil.v("MessageParser", new String(results, StandardCharsets.UTF_8));
            // 按类型反射调用对应的 parseMsg<类型> 方法
            Method method = MessageParser.class.getDeclaredMethod("parseMsg" + messageType, byte[].class);
            // The target methods are static, so the class object passed as receiver is ignored.
            // For type 202 the name resolves to parseMsg202; a type with no matching method ends
            // in NoSuchMethodException and null.
            baseResult = (BaseResult) method.invoke(MessageParser.class, results);
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return baseResult;
    }

    public static BaseResult parseDirectInfo(short messageType, byte[] results) {
        BaseResult baseResult = null;

        try {
            LogUtil.v("MessageParser", new String(results, StandardCharsets.UTF_8));
            String cmdKey = Utils.formatHex(messageType);
            // The name comes from Utils.formatHex of the message type, not the request type, and
            // the method is looked up on NetParser rather than on this class.
            Method method = NetParser.class.getDeclaredMethod("protocal" + cmdKey + "ParserProtoBuf", byte[].class);
            LogUtil.v("id", Utils.formatHex(messageType));
            baseResult = (BaseResult) method.invoke(NetParser.class, results);
            LogUtil.e("parseDirectInfo", ((BaseProtoBufParser) baseResult).resp_code + "");
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return baseResult;
    }

    /**
     * Reads MESH, SN, IP and PORT from a JSON object. Bad JSON or a missing key stops at that
     * field, so the parser comes back with only the earlier fields set, never null.
     */
    public static CmdFailParser parseMsg1(byte[] results) {
        CmdFailParser parser = new CmdFailParser();

        String result = new String(results, StandardCharsets.UTF_8);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            parser.setMesh(jsonObject.getString("MESH"));
            parser.setSn(jsonObject.getString("SN"));
            parser.setIp(jsonObject.getString("IP"));
            parser.setPort(jsonObject.getInt("PORT"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return parser;
    }

    //跟请求命令15对应的应答命令
    public static CmdAppCloudAuthAResult parseMsg15(byte[] results) {
        CmdAppCloudAuthAResult parser = null;
        // Only the TLV_RAND_TYPE entry is kept; if the body has none, randNum is null.
        Tlv randNum = TlvUtils.parseByteArrayToTlvs(results).get(Tlv.TlvType.TLV_RAND_TYPE);
        parser = new CmdAppCloudAuthAResult();
        parser.randNum = randNum;
        return parser;
    }

    //跟请求命令17对应的应答命令
    public static CmdAppCloudAuthLResult parseMsg17(byte[] results) {
        // new String(byte[]) decodes with the platform default charset, unlike the UTF-8 used for
        // logging in the dispatch methods.
        return NetParser.cmd17ParserJson(new String(results));
    }

    //跟请求命令19对应的应答命令
    public static CmdAppEncryptAResult parseMsg19(byte[] results) {
        CmdAppEncryptAResult parser = null;
        Tlv randNum = TlvUtils.parseByteArrayToTlvs(results).get(Tlv.TlvType.TLV_RAND_TYPE);
        parser = new CmdAppEncryptAResult();
        parser.randNum = randNum;
        return parser;
    }

    //获取路由器列表
    public static CmdRouterListAResult parseMsg202(byte[] results) {
        return NetParser.cmd202ParserJson(new String(results));
    }

    public static CmdAppEncryptLResult parseMsg21(byte[] results) {
        return NetParser.cmd21ParserJson(new String(results));
    }

    public static CmdWhereRouteAResult parseMsg233(byte[] results) {
        return NetParser.cmd233ParserJson(new String(results));
    }

    /**
     * 检查新版本
     */
    public static CmdAppNewVerAResult parseMsg262(byte[] results) {
        return NetParser.cmd262ParserJson(new String(results));
    }

    public static CmdNotificatonResult parseMsg283(byte[] results) {
        return NetParser.cmd283ParserJson(new String(results));
    }

    public static CmdAppPartyLoginAuthResult parseMsg298(byte[] results) {
        return NetParser.cmd298ParserJson(new String(results));
    }

    public static CmdSharedAccountsResult parseMsg333(byte[] results) {
        return NetParser.cmd333ParserJson(new String(results));
    }

    public static BaseResult parser(byte[] results, short messageType, short requestType) {
        BaseResult baseResult = null;
        // Dispatch is on requestType, and messageType matters only for 213. Any request type not
        // listed returns null.
        switch (requestType) {
            case 1:
            case 15:
            case 17:
            case 19:
            case 21:
            case 202://路由器列表
            case 233:
            case 262://检查新版本
            case 268:
            case 283:
            case 298:
            case 333:
                // requestType, not messageType, picks the parseMsg method here.
                baseResult = parseCloudMessage(requestType, results);
                break;
            case 213:
                baseResult = parseDirectInfo(messageType, results);
                // A null result from parseDirectInfo is not logged.
                if (baseResult != null) {
                    LogUtil.e("BaseResult", ((BaseProtoBufParser) baseResult).resp_code + "");
                }
                break;
        }
        return baseResult;
    }
}
