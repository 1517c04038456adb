/*
 * Implements GetCurrenciesUseCase with an empty constructor and no members.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

class DefaultGetCurrenciesUseCase() : GetCurrenciesUseCase
