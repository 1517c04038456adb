/*
 * Callback signalling that a fragment was destroyed; it passes no data.
 */
package com.obvavan.mobile.utilities.listeners;

public interface OnFragmentDestroyedListener {

    void onFragmentDestroyed();

}
