package com.obvavan.mobile.redesign.home.v2

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no definitions, so the fragment's injected dependencies must come from other loaded
 * Koin modules.
 */
val module: Module = module {
}
