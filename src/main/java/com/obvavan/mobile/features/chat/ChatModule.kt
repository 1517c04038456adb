package com.obvavan.mobile.features.chat

import org.koin.dsl.module

/**
 * Koin module with no definitions, so loading it registers nothing.
 */
val chatModule = module {
}
