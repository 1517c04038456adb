package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDArticle

/**
 * APIs related to the in-room dining menu
 */
interface GetYachtIRDMenuUseCase {
    /** The yacht's in-room dining menu (BFF GET /v1/yacht/in-room-dining-menu). */
    suspend operator fun invoke(): List<YachtIRDArticle>
}
