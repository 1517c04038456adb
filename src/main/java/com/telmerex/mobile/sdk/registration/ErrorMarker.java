/*
 * Marker interface with no members, so it only tags the types that implement it.
 */
package com.telmerex.mobile.sdk.registration;

public interface ErrorMarker {

}
