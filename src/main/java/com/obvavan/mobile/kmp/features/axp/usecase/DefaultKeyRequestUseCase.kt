/*
 * Declares a class with no body that implements KeyRequestUseCase.
 */
package com.obvavan.mobile.kmp.features.axp.usecase

class DefaultKeyRequestUseCase : KeyRequestUseCase
