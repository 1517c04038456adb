package com.obvavan.mobile.features.mobileKey

import org.koin.dsl.module

/**
 * Koin module for the mobile key feature; it holds no definitions.
 */
val mobileKeyModule = module {
}
