/*
 * Declares an interface with no members, implemented by DefaultPreArrivalDataUseCase.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

interface PreArrivalDataUseCase
