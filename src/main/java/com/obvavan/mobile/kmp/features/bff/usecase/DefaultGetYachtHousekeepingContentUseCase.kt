/*
 * Implements the housekeeping content interface with no dependencies or members.
 */
package com.obvavan.mobile.kmp.features.bff.usecase

internal class DefaultGetYachtHousekeepingContentUseCase : GetYachtHousekeepingContentUseCase {
}
