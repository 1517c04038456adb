package com.obvavan.mobile.features.leadWithCare

import org.koin.dsl.module

/**
 * It declares no definitions, so loading it adds no Koin bindings.
 */
val leadWithCareModule = module {
}
