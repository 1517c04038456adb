package com.obvavan.mobile.datamodule.domain.elite

import com.obvavan.mobile.datamodule.data.architecture.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Benefits arrive as a stream of cards; the pass JWT is one result wrapped in Resource.
 */
interface EliteCardRepository {
    /**
     * For collecting elite benefits data.
     */
    suspend fun getEliteBenefits(): Flow<EliteCard>
    /**
     * For requesting JWT with access token.
     */
    suspend fun getElitePassJwt(request: ElitePassJwtRequest): Resource<ElitePassJwt>
}
