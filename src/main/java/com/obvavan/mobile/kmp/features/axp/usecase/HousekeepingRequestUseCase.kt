/*
 * Declares HousekeepingRequestUseCase as an interface with no members.
 */
package com.obvavan.mobile.kmp.features.axp.usecase

interface HousekeepingRequestUseCase
