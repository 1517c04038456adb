package com.obvavan.mobile.redesign.myStays.di

import org.koin.dsl.module

/**
 * Koin module for this feature; it declares no definitions yet.
 */
val myStaysModule = module {

}
