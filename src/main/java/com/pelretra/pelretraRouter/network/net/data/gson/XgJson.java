/*
 * Plain public-field holder of four strings with no logic, filled and read directly.
 */
package com.pelretra.pelretraRouter.network.net.data.gson;

public class XgJson {
    public String dtype;
    public String sn;
    public String name;
    public String mac;
}
