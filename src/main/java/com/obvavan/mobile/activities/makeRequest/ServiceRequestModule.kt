package com.obvavan.mobile.activities.makeRequest

import org.koin.dsl.module

/**
 * This Koin module is empty, so loading it registers nothing.
 */
val module = module {
}
