package com.obvavan.mobile.core

import org.koin.dsl.module

/**
 * Declares no definitions, so loading it adds nothing to the graph.
 */
val brandCoreModule = module {
}
