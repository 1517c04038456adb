package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.model.yacht.VoyageModel

/**
 * Retrieve current and future voyage(s) associated with user.
 */
interface GetVoyageUseCase {
    suspend fun getVoyage(voyageHeader: String, language: String?): VoyageModel
}
