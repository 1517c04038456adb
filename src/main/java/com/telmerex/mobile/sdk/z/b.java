/*
 * Declares an interface with no members; it adds no methods.
 */
package com.telmerex.mobile.sdk.z;

public interface b {
}
