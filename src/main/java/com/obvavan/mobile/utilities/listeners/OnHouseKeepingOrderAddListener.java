package com.obvavan.mobile.utilities.listeners;

/**
 * Told when an item of the make-request list at an adapter position is chosen (a housekeeping
 * order added, or a service, request type or chat picked).
 */
public interface OnHouseKeepingOrderAddListener {
    void onHouseKeepingOrderAdded(int position);
}
