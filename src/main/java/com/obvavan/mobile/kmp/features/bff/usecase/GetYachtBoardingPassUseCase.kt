package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.BoardingPassData

/**
 * APIs related to the boarding pass
 */
interface GetYachtBoardingPassUseCase {

    suspend operator fun invoke(yachtId: String, guestIds: List<String>): List<BoardingPassData>
}
