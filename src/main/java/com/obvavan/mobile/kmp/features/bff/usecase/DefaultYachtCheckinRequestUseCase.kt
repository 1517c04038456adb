/*
 * Implements YachtCheckinRequestUseCase with a class that adds no members.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

class DefaultYachtCheckinRequestUseCase : YachtCheckinRequestUseCase {
}
