package com.obvavan.mobile.kmp.features.bff.repository

/**
 * Empty; DefaultGetHomeOverviewUseCase depends on it only as a type.
 */
interface HomeRepository {
}
