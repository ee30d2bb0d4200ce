/*
 * Holds an int array, set_guide_Status, whose length the constructor sets and whose values start
 * at 0.
 */
package com.pelretra.pelretraRouter.network.net.data.protocal.body;

public class Protocal0603Parser extends BaseProtoBufParser {
    public int set_guide_Status[];

    public Protocal0603Parser(int size) {
        set_guide_Status = new int[size];
    }
}
