package com.obvavan.mobile.features.browser

/**
 * Watches the device's network connection for the browser's timeout screen.
 */
interface ConnectionObserver
