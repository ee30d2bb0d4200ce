/*
 * Declares an empty final class with no members or behavior.
 */
package com.pelretra.pelretraRouter.network.net.data.netutil;

public final class NetUtilsPlaceholder {
}
