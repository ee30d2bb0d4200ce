/*
 * Parses a byte buffer of type-length-value records into a map keyed by type. Each record is one
 * type byte, one length byte and that many value bytes. Parsing stops quietly at the first
 * malformed or out-of-range record and returns what was read so far.
 */
package com.pelretra.pelretraRouter.network.net.mesh.udp;

import java.util.HashMap;

public class MeshTlvUtils
{


    public static HashMap<TlvMeshUdp .TlvType, TlvMeshUdp > parseByteArrayToTlvMeshUdps(byte []data)
    {

        HashMap <TlvMeshUdp .TlvType, TlvMeshUdp > protoMap=new HashMap<>();
        int i= 0;
        int deviceType = 0;
        while(i<data.length)
        {
            short type=(short) (data[i]&0xff);
            // A first zero type is stored like any other record, but a second one ends parsing, so
            // zero padding after the records adds at most one TYPE_INVALID entry.
            if(type == 0)
            {
                deviceType ++;
                if(deviceType > 1)
                {
                    return protoMap;
                }

            }
            if(type>TlvMeshUdp .TlvType.TYPE_MAX.ordinal()){
                return protoMap;
            }
            if(i + 1 >= data.length){
                return protoMap;
            }
            short l=(short)(data[i+1]&0xff);
            if(l > data.length - i - 2){
                return protoMap;
            }
            byte []v=new byte[l];
            i+=2;
            System.arraycopy(data, i, v, 0, l);
            i+=l;
            TlvMeshUdp tlv=new TlvMeshUdp (TlvMeshUdp .TlvType.values()[type],v);
            // When a type repeats, the first value is kept.
            if(!protoMap.containsKey(tlv.getType())){
                protoMap.put(tlv.getType(), tlv);
            }
        }
        return protoMap;
    }
}
