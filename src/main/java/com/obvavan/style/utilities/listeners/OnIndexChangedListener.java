package com.obvavan.style.utilities.listeners;

/**
 * Declares no methods, so implementing it adds no callbacks.
 */
public interface OnIndexChangedListener {
}
