package com.obvavan.mobile.kmp.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module holding a single no-op [Unit] definition.
 */
fun getDatabaseModule(): Module = module {
    // As a single, this no-op runs at most once per Koin instance.
    single<Unit>(definition = UnitSingleDefinition)
}
