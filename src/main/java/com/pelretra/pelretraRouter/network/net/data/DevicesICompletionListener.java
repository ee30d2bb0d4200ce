/*
 * A marker subtype that inherits onSuccess and onFailure from ICompletionListener unchanged.
 */
package com.pelretra.pelretraRouter.network.net.data;

public interface DevicesICompletionListener extends ICompletionListener {
}
