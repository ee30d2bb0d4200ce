/*
 * Holds one type-length-value record, a TlvType and its raw value bytes. It serializes the record
 * as one type byte, one length byte and then the value, the same layout MeshTlvUtils parses.
 */
package com.pelretra.pelretraRouter.network.net.mesh.udp;

public class TlvMeshUdp {
    public TlvMeshUdp(TlvType type, byte[] value) {
        this.type = type;
        this.value = value;
    }

    private TlvType type;
    private byte[] value;

    public TlvType getType() {
        return this.type;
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
     * Only the low eight bits of the length are written, so values of 0 to 255 bytes round-trip
     * through the parser. For example, TYPE_ROLE with a 1-byte value v gives {3, 1, v}.
     */
    public byte[] toTlvByteArray() {
        short s = this.type.parseShort();
        short len = (short) this.value.length;
        byte[] t = {(byte) (s & 0xff)};
        byte[] l = {(byte) (len & 0xff)};
        byte[] result = new byte[2 + value.length];
        System.arraycopy(t, 0, result, 0, 1);
        System.arraycopy(l, 0, result, 1, 1);
        System.arraycopy(value, 0, result, 2, value.length);
        return result;
    }

    /**
     * Each code equals its constant's ordinal, which the parser relies on when mapping a type byte
     * through values(). TYPE_MAX is the highest code the parser accepts.
     */
    public enum TlvType {
        TYPE_INVALID(0),
        TYPE_BRAND(1),
        TYPE_MODEL(2),
        TYPE_ROLE(3),
        TYPE_LANIP(4),
        TYPE_DEFCFG(5),
        TYPE_NETWORK(6),
        TYPE_USRBIND(7),
        TYPE_MPPSEC(8),
        TYPE_CFG_TIMESTAMP(9),
        TYPE_DEVMAC(10),
        TYPE_DEVSSID(11),
        TYPE_MESHID(12),
        TYPE_SN(13),
        TYPE_MAX(14);
        private final short shortValue;

        TlvType(int portNum) {
            shortValue = (short) portNum;
        }

        public short parseShort() {
            return shortValue;
        }
    }
}
