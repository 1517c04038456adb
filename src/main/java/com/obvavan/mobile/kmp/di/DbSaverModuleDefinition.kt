package com.obvavan.mobile.kmp.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module placeholder.
 */
fun getDbSaverModule(): Module = module {
}
