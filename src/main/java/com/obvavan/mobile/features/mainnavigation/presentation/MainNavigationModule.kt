package com.obvavan.mobile.features.mainnavigation.presentation

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no definitions, so loading it registers nothing with Koin.
 */
val module: Module = module {
}
