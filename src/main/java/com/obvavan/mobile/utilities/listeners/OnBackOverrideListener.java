/*
 * Callback pair for back handling: a boolean consumeBack query and a void onBackOverride action.
 */
package com.obvavan.mobile.utilities.listeners;

public interface OnBackOverrideListener {
    boolean consumeBack();

    void onBackOverride();
}
