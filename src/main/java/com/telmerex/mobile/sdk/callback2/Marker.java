/*
 * Empty interface with no methods; implementing it adds no behavior or contract.
 */
package com.telmerex.mobile.sdk.callback2;

public interface Marker {

}
