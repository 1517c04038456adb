/*
 * Marker interface that declares no methods, so implementing it adds no behaviour.
 */
package com.obvavan.mobile.utilities.listeners;

public interface OnHouseKeepingOrderEditListener {
}
