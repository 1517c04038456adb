package com.obvavan.mobile.features.browser

/**
 * The remote settings the browser's timeout screen reads.
 */
interface RemoteConfigRepository
