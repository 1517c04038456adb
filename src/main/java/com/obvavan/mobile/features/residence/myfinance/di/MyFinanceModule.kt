/*
 * Declares a Koin module for this feature that registers no definitions.
 */
package com.obvavan.mobile.features.residence.myfinance.di

import org.koin.dsl.module

val myFinanceModule = module {
}
