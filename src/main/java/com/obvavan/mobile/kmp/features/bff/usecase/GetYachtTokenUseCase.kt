package com.obvavan.mobile.kmp.features.bff.usecase

/**
 * API for retrieving Yacht Token.
 */
interface GetYachtTokenUseCase {

    suspend operator fun invoke(): String
}
