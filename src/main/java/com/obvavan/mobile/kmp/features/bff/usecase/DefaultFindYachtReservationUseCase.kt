/*
 * Implements FindYachtReservationUseCase with an empty constructor and no members.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

class DefaultFindYachtReservationUseCase() : FindYachtReservationUseCase
