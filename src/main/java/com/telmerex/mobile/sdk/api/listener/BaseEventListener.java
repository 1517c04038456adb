package com.telmerex.mobile.sdk.api.listener;

/**
 * Common type of the SDK's event listeners (backend, reader, LC message and Neon file events).
 */
public interface BaseEventListener
{
}
