package com.obvavan.mobile.features.propertychat

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * This Koin module has no definitions, so loading it registers nothing.
 */
val module: Module =
    module {
    }
