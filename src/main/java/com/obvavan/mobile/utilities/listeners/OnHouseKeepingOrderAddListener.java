package com.obvavan.mobile.utilities.listeners;

/**
 * Declares no methods; implementing it adds no obligations.
 */
public interface OnHouseKeepingOrderAddListener {
}
