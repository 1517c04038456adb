/*
 * Declares an implementation of PreArrivalDataUseCase that adds no members.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

class DefaultPreArrivalDataUseCase : PreArrivalDataUseCase
