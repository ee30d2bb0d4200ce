/*
 * Declares a final class with no members.
 */
package com.pelretra.pelretraRouter.activity.Anew.base;

public final class EmptyHolder {
}
