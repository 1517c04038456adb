/*
 * Reports an operation's outcome through one of two argument-free callbacks.
 */
package com.obvavan.mobile.utilities.listeners;

public interface OnSuccessListener {

    void successful();
    void unsuccessful();

}
