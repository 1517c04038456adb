/*
 * Declares YachtCheckinRequestUseCase as an interface with no members.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

interface YachtCheckinRequestUseCase {
}
