package com.obvavan.mobile.utilities.listeners;

/**
 * Declares no methods, so it only serves as a type marker.
 */
public interface OnEULAActionListener {
}
