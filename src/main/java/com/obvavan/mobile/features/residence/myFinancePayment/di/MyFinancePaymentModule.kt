/*
 * Declares this feature's Koin module, which registers no definitions.
 */
package com.obvavan.mobile.features.residence.myFinancePayment.di

import org.koin.dsl.module

val myFinancePaymentModule = module {
}
