/*
 * Splits a byte array into TLV entries, each a 2-byte big-endian type, a 2-byte big-endian length
 * and that many value bytes, and keys them by TlvType.
 */
package com.pelretra.pelretraRouter.network.net.data.netutil;

import com.pelretra.pelretraRouter.network.net.cloud.Tlv;

import java.util.HashMap;

public class TlvUtils {

    public static HashMap<Tlv.TlvType, Tlv> parseByteArrayToTlvs(byte[] results) {
        HashMap<Tlv.TlvType, Tlv> tlvMap = new HashMap<>();
        Tlv tlv;
        int i = 0;
        Tlv.TlvType[] tlvTypes = Tlv.TlvType.values();
        // Example: 00 01 00 02 AA BB gives type 1 with value AA BB, and i moves from 0 to 6. An
        // entry whose length runs past the end stops parsing.
        while (i + 4 <= results.length) {
            short type = (short) ((results[i] << 8) & 0xff00 | results[i + 1] & 0xff);
            short length = (short) ((results[i + 2] << 8) & 0xff00 | results[i + 3] & 0xff);
            int valueLength = length & 0xffff;
            if (valueLength > results.length - i - 4) {
                break;
            }
            byte[] values = new byte[valueLength];

            i += 4;
            System.arraycopy(results, i, values, 0, valueLength);
            i += valueLength;

            // The type is an index into TlvType.values(), so types outside that range, including
            // those read as negative shorts, are skipped. A repeated type replaces the earlier
            // entry.
            if (type < 0 || type >= tlvTypes.length) {
                continue;
            }

            tlv = new Tlv(tlvTypes[type], values);
            tlvMap.put(tlv.getType(), tlv);
        }

        return tlvMap;
    }
}
