/*
 * Static helpers that slice, join, pad and convert byte arrays to and from hex text, ints and
 * longs. The methods share no state: bytesToInt slices with subBytes, and hexStringToBytes uses
 * the private charToByte lookup.
 */
package com.pelretra.pelretraRouter.network.net;

public class BytesUtils {

    public static byte[] subBytes(byte[] src, int begin) {
        return subBytes(src, begin, src.length);
    }

    /**
     * Copies src[begin, end) into a new array. begin == end gives an empty array, and a bound
     * outside 0..src.length throws rather than returning null.
     */
    public static byte[] subBytes(byte[] src, int begin, int end) {
        if (begin < 0 || begin > end || end > src.length) {
            throw new IndexOutOfBoundsException("Sub byte array is out of bounds in source byte array");
        }

        byte[] bs = new byte[end - begin];
        for (int i = begin; i < end; i++) {
            bs[i - begin] = src[i];
        }
        return bs;
    }

    /**
     * Null arguments are skipped in both passes, so join(a, null, b) equals join(a, b). The first
     * pass sizes the result and the second copies at a running offset.
     */
    public static byte[] byteArrayJoin(byte[]... bytes) {
        int totalLength = 0;
        for (byte[] bs : bytes) {
            if (bs != null) {
                totalLength += bs.length;
            }
        }

        byte[] newBytes = new byte[totalLength];
        int newLoc = 0;
        for (byte[] bs : bytes) {
            if (bs != null) {
                System.arraycopy(bs, 0, newBytes, newLoc, bs.length);
                newLoc += bs.length;
            }
        }

        return newBytes;
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Null or empty input returns null, not an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads single-digit values, so 0x0A becomes "0a"; output is lowercase.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    public static int bytesToInt(byte[] bytes, boolean bigEndian) {
        if (bytes == null || bytes.length < 1) {
            return -1;
        }

        int int32Value = 0;

        // bytes 长度大于4
        if (bytes.length > 4) {
            // Only the first four bytes count; the rest are ignored.
            int32Value = bytesToInt(BytesUtils.subBytes(bytes, 0, 4), bigEndian);
        } else { // bytes 长度小于等于4
            for (int i = 0; i < bytes.length; i++) {
                int offset = bigEndian ? (bytes.length - i - 1) : i;
                byte int8Value = bytes[i];
                // The mask drops the byte's sign extension. For example, bigEndian {0x01, 0x80}
                // gives (0x01 << 8) | 0x80 = 384.
                int32Value |= int8Value << (offset * 8) & (0xFF << (offset * 8));
            }
        }

        return int32Value;
    }

    /**
     * 计算对齐的字节长度
     *
     * @param length    原始字节长度
     * @param alignment 对齐数值
     * @return 对齐后的字节长度
     */
    public static int calculateAlignLength(int length, int alignment) {
        // Rounds up to the next multiple: length 10 with alignment 8 gives (10/8+1)*8 = 16. An
        // alignment of 0 throws ArithmeticException.
        return length % alignment == 0 ? length : (length / alignment + 1) * alignment;
    }

    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 将数据填充到对应对齐长度
     *
     * @param bytes 原始数据
     * @param alignLength 对齐的长度
     * @return 填充后的数据
     */
    public static byte[] fillDataToLength(byte[] bytes, int alignLength) {
        // A target shorter than the data returns null, and an equal one returns the same array
        // rather than a copy. Otherwise the tail is zero-filled.
        if (alignLength < bytes.length) {
            return null;
        } else if (alignLength == bytes.length) {
            return bytes;
        }

        byte[] newBytes = new byte[alignLength];
        System.arraycopy(bytes, 0, newBytes, 0, bytes.length);

        return newBytes;
    }

    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Upper-casing lets the table in charToByte accept lowercase digits. An odd trailing
        // character is dropped by length / 2.
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    public static byte[] longToByte(long number) {
        long temp = number;
        byte[] b = new byte[8];
        for (int i = 0; i < b.length; i++) {
            // Writes the low byte first, so the result is little-endian. Because >> keeps the
            // sign, -1 gives eight 0xFF bytes.
            b[i] = new Long(temp & 0xff).byteValue();
            temp = temp >> 8; // 向右移8位
        }
        return b;
    }

}
