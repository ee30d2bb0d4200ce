/*
 * Encodes and decodes a fixed 16-byte message header. Byte 0 packs version and header length as
 * nibbles, byte 1 packs compress and encrypt, bytes 2 and 3 are source and id, bytes 4 to 11 hold
 * four big-endian 16-bit fields, and bytes 12 to 15 hold a 32-bit padding value. The field
 * constructor plus toByteArray builds outgoing headers; the byte-array constructor parses incoming
 * ones with the same layout.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal;

import com.pelretra.pelretraRouter.network.net.Constants;

public class ProtocolHeader {

    public static  final byte HEADER_VER_LEN = 20;
    /**
     * Exact size of the encoded header: toByteArray returns this many bytes and the parsing
     * constructor reads this many from index 0.
     */
    public static  final  int HEADER_LENGTH = 16;

    byte hdrVer; // 4bit, 0-15
    byte hdrLen; // 4bit, 0-15
    byte compress; // 4bit, 0-15
    byte encrypt; // 4bit, 0-15 (0:no encrypt,1:encrypt)
    byte source; // 8bit,0 - 255
    byte id; // 8bit
    short msgType; // 16bit
    short bodyLen; // 16bit
    short reqType; // 16bit
    short respCode; // 16bit
    int padding; // 32bit

    /**
     * Sets version 2 and header length 4, and takes the source byte from CL_APP's ordinal, so
     * reordering DeviceType changes the byte that goes on the wire.
     */
    public ProtocolHeader(byte compress, byte encrypt, byte id, short msgType, short bodyLen, short reqType) {
        Constants.DeviceType deviceType = Constants.DeviceType.CL_APP;
        hdrVer = 2;
        hdrLen = 4;
        source = (byte) deviceType.ordinal();
        respCode = 0;
        padding = 0;

        this.compress = compress;
        this.encrypt = encrypt;
        this.id = id;
        this.msgType = msgType;
        this.bodyLen = bodyLen;
        this.reqType = reqType;
    }

    /**
     * Reads the first 16 bytes, so a shorter array throws ArrayIndexOutOfBoundsException; the
     * values assigned first are replaced by the decoded ones.
     */
    public ProtocolHeader(byte[] header) {
        hdrVer = 2;
        hdrLen = 4;
        Constants.DeviceType.CL_APP.ordinal();
        int offset = 0;

        byte b = header[offset++];
        // The byte is sign-extended to int before the shift, and the 0x0F mask drops the extended
        // bits; for 0x24 this gives version 2 and length 4.
        hdrVer = (byte) ((b >>> 4) & 0x0F);
        hdrLen = (byte) (b & 0x0F);

        b = header[offset++];
        compress = (byte) ((b >>> 4) & 0x0F);
        encrypt = (byte) (b & 0x0F);

        source = header[offset++];
        id = header[offset++];
        // Java evaluates operands left to right, so the first offset++ reads the high byte. For
        // bytes 0x01, 0x00 this gives 256; results above 0x7FFF become negative after the short
        // cast.
        msgType = (short) (((header[offset++] << 8) & 0x0000FF00) | (header[offset++] & 0x000000FF));
        bodyLen = (short) (((header[offset++] << 8) & 0x0000FF00) | (header[offset++] & 0x000000FF));
        reqType = (short) (((header[offset++] << 8) & 0x0000FF00) | (header[offset++] & 0x000000FF));
        respCode = (short) (((header[offset++] << 8) & 0x0000FF00) | (header[offset++] & 0x000000FF));
        // Same big-endian assembly over four bytes, with each shifted byte masked to its own 8-bit
        // slot.
        padding = ((header[offset++] << 24) & 0xFF000000) | ((header[offset++] << 16) & 0x00FF0000)
                | ((header[offset++] << 8) & 0x0000FF00) | (header[offset++] & 0x000000FF);
    }

    public byte[] toByteArray() {
        // Only the low four bits of each nibble field survive. Because b0's low nibble is zero,
        // the addition acts as an OR: version 2 and length 4 give 0x24.
        byte b0 = (byte) ((hdrVer << 4) & 0xF0);
        b0 = (byte) (b0 + (hdrLen & 0x0F));

        byte b1 = (byte) ((compress << 4) & 0xF0);
        b1 = (byte) (b1 + (encrypt & 0x0F));

        byte[] header = new byte[HEADER_LENGTH];
        header[0] = b0;
        header[1] = b1;
        header[2] = source;
        header[3] = id;
        // Writes the high byte first. A negative short is sign-extended but masked to 8 bits, so
        // -1 writes 0xFF, 0xFF.
        header[4] = (byte) ((msgType >>> 8) & 0xFF);
        header[5] = (byte) (msgType & 0xFF);
        header[6] = (byte) ((bodyLen >>> 8) & 0xFF);
        header[7] = (byte) (bodyLen & 0xFF);
        header[8] = (byte) ((reqType >>> 8) & 0xFF);
        header[9] = (byte) (reqType & 0xFF);
        header[10] = (byte) ((respCode >>> 8) & 0xFF);
        header[11] = (byte) (respCode & 0xFF);
        header[12] = (byte) ((padding >>> 24) & 0xFF);
        header[13] = (byte) ((padding >>> 16) & 0xFF);
        header[14] = (byte) ((padding >>> 8) & 0xFF);
        header[15] = (byte) (padding & 0xFF);

        return header;
    }

    public byte getHdrVer() {
        return hdrVer;
    }

    public byte getHdrLen() {
        return hdrLen;
    }

    public byte getId() {
        return id;
    }

    public short getMessageType() {
        return msgType;
    }

    public short getBodyLength() {
        return bodyLen;
    }

    public short getRequestType() {
        return reqType;
    }

    public short getRespCode() {
        return respCode;
    }

    public byte getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(byte encrypt) {
        this.encrypt = encrypt;
    }

    public byte getCompress() {
        return compress;
    }

    public void setCompress(byte compress) {
        this.compress = compress;
    }

    /**
     * Any non-zero nibble counts as set, not only 1.
     */
    public boolean isCompress() {
        return 0 != compress;
    }

    public boolean isEncrypt() {
        return 0 != encrypt;
    }
}
