/*
 * A type-length-value element: a TlvType tag plus raw bytes. toTlvByteArray writes it as a 2-byte
 * big-endian type, a 2-byte big-endian length and then the value. The nested TlvType enum gives
 * each tag its 16-bit code. The result classes here hold such elements, as in randNum.
 */
package com.pelretra.pelretraRouter.network.net.cloud;

public class Tlv {
    /**
     * The constructor overwrites this default with its argument.
     */
    private TlvType type = TlvType.TLV_MSG_NONE;
    private byte value[];

    public Tlv(TlvType type,byte value[]){
        this.type=type;
        this.value=value;
    }

    public TlvType getType() {
        return type;
    }

    public byte[] getValue() {
        return value;
    }

    public void setType(TlvType type) {
        this.type = type;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    /**
     * 组合Tlv 的type和value 一起返回, 数组长度为 type+Length+value 长度.
     */
    public byte[] toTlvByteArray(){
        byte[] oneArry;
        short shortType = type.parseShort();
        // The length field is value.length cast to short, so only its low 16 bits are written;
        // value must not be null.
        short length = (short) value.length;

        byte[] shortBytes = new byte[2];
        shortBytes[0] = (byte) ((shortType >>> 8) & 0xFF);
        shortBytes[1] = (byte) (shortType  & 0xFF);

        byte[] shortBytes2 = new byte[2];
        shortBytes2[0] = (byte) ((length >>> 8) & 0xFF);
        shortBytes2[1] = (byte) (length  & 0xFF);

        // For TLV_RAND_TYPE (0x0004) with a 3-byte value, the output is 00 04 00 03 followed by
        // the 3 value bytes, 7 bytes in all.
        oneArry = new byte[value.length+4];
        System.arraycopy(shortBytes,0,oneArry,0,2);
        System.arraycopy(shortBytes2,0,oneArry,2,2);
        System.arraycopy(value,0,oneArry,4,value.length);
        return oneArry;
    }
    public enum TlvType {

        TLV_MSG_NONE(0x0000),
        TLV_SERIAL_TYPE(0x0001),
        TLV_MAC_TYPE(0x0002),
        TLV_VERSION_TYPE(0x0003),
        TLV_RAND_TYPE(0x0004),
        TLV_NAME_TYPE(0x0005),
        TLV_AES_MD5_TYPE(0x0006),
        TLV_COMPRESS_TYPE(0x0007),
        TLV_ENCRYPT_TYPE(0x0008),
        TLV_PASSIVE_TYPE(0x0009),
        TLV_KEEP_ALIVE_TYPE(0x000a),
        TLV_UPLOAD_TIME_TYPE(0x000b),
        TLV_IP_TYPE(0x000c),
        TLV_PORT_TYPE(0x000d),

        TLV_MSG_MAX(0x000e);

        /**
         * Every listed code fits in 16 bits, so the cast keeps it unchanged, and parseShort
         * returns it as stored.
         */
        private final short shortValue;

        private TlvType(int value) {
            shortValue = (short) value;
        }

        public short parseShort() {
            return shortValue;
        }

    }
}
