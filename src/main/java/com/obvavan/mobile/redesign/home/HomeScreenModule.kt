package com.obvavan.mobile.redesign.home

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for this package. It declares no definitions.
 */
val module: Module = module {
}
