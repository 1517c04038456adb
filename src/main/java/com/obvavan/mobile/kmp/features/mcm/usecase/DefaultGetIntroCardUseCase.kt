/*
 * Implements GetIntroCardUseCase and adds no members or behaviour of its own.
 */
package com.obvavan.mobile.kmp.features.mcm.usecase

class DefaultGetIntroCardUseCase : GetIntroCardUseCase
