package com.obvavan.mobile.features.home.presentation

import org.koin.dsl.module

/**
 * Koin module with no definitions; loading it registers nothing.
 */
val homeModule = module {
}
