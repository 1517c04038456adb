package com.obvavan.mobile.kmp.features.slr.usecase

/**
 * Declares no members, so it carries no contract of its own.
 */
interface GetMultiRestaurantAvailabilityUseCase {
}
