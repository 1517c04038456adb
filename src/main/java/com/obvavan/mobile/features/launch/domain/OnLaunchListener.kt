package com.obvavan.mobile.features.launch.domain

/**
 * It has no members; it only types the callback passed to execute.
 */
interface OnLaunchListener
