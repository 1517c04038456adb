/*
 * Declares a Koin module that registers no definitions.
 */
package com.obvavan.mobile.features.amenitiesRequest

import org.koin.dsl.module

val module = module {
}
