/*
 * Loads a property's content by code, awaiting the repository's Rx source inside withContext so
 * the lookup runs on the injected dispatcher, which is IO by default.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetPropertyContentUseCase(
    private val propertyRepository: PropertyRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun execute(propertyCode: String): PropertyContent {
        return withContext(dispatcher) {
            // await suspends until the source emits, and an error it signals is thrown from
            // execute.
            return@withContext propertyRepository.findPropertyContentBy(propertyCode).await()
        }
    }
}
