package com.obvavan.mobile.utilities.listeners;

/**
 * The host of the EULA screen: told whether the user accepted or declined.
 */
public interface OnEULAActionListener {
    void onEulaAccept();

    void onEulaDecline();
}
