package com.obvavan.mobile.kmp.common

/**
 * This class is for providing common stuff for each platform
 */
const val iOS = "iOS"
/**
 * Compile-time constants, so they are inlined wherever used.
 */
const val Android = "Android"
