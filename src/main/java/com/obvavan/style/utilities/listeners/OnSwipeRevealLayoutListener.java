/*
 * Callback pair fired when a swipe-reveal layout finishes closing or opening.
 */
package com.obvavan.style.utilities.listeners;

public interface OnSwipeRevealLayoutListener {
    void onClosed();
    void onOpened();
}
