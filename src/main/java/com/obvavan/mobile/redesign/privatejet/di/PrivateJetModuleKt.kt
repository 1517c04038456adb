package com.obvavan.mobile.redesign.privatejet.di

import org.koin.dsl.module

/**
 * This Koin module has no definitions, so loading it adds no bindings.
 */
val privateJetModule = module {
}
