/*
 * Load callback with two outcomes and no payload: onDataLoaded on success, error on failure.
 */
package com.obvavan.mobile.utilities.listeners;

public interface OnDataLoadedListener {
    void onDataLoaded();

    void error();
}
