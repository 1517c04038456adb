package com.obvavan.mobile.kmp.features.bff.usecase

import com.obvavan.mobile.kmp.features.bff.api.ResiBffApi
import com.obvavan.mobile.kmp.features.bff.model.residence.myFinance.ResiDocumentsResponse

/**
 * My Finance use case over the resi BFF API. Callers reach the house account, activity and
 * remittance requests through [api]; statements go through [getDocuments].
 */
class DefaultResiMyFinanceUseCase(
    val api: ResiBffApi
) : GetResiMyFinanceUseCase {

    /**
     * Statements and payment history documents of a house account. The documents are published
     * under the account's content distribution id; the property, unit and account identify the
     * account they belong to.
     */
    suspend fun getDocuments(
        contentDistributionId: String,
        propertyCode: String,
        unitNumber: String,
        houseAccountId: String
    ): ResiDocumentsResponse = api.getResiDocuments(contentDistributionId)
}
