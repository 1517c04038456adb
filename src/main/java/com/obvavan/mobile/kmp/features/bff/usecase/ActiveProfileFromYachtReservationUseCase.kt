/*
 * Declares a memberless interface, implemented by DefaultActiveProfileFromYachtReservationUseCase
 * with no body.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

interface ActiveProfileFromYachtReservationUseCase
