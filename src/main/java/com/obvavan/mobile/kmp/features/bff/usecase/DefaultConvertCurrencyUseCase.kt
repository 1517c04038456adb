/*
 * Implements ConvertCurrencyUseCase with no constructor parameters, state or members.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

class DefaultConvertCurrencyUseCase : ConvertCurrencyUseCase
