/*
 * Declares an interface with no members for implementers to provide.
 */
package com.telmerex.mobile.sdk.callback;

public interface Observer2 {
}
