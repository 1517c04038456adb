/*
 * Loads property data from the repository in two styles. execute returns an Rx Single that
 * subscribes and delivers on the IO scheduler. The suspend methods await the same repository
 * Singles inside withContext on the injected dispatcher, which defaults to Dispatchers.IO.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetDomainPropertyUseCase(
    private val propertyRepository: PropertyRepository,
    private val schedulersProvider: SchedulersProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    fun execute(propertyCode: String): Single<DomainProperty> = propertyRepository
        .getDomainProperty(propertyCode)
        .subscribeOn(schedulersProvider.ioScheduler())
        .observeOn(schedulersProvider.ioScheduler())

    suspend fun executeSuspend(propertyCode: String): DomainProperty {
        // await suspends until the Single succeeds and rethrows its error as an exception, so
        // failures reach the caller.
        return withContext(dispatcher) {
            propertyRepository.getDomainProperty(propertyCode).await()
        }
    }

    /**
     * contentUrl may be null and is passed unchanged to the repository.
     */
    suspend fun findPropertyContentBy(propertyCode: String, contentUrl: String?): PropertyContent {
        return withContext(dispatcher) {
            propertyRepository.findPropertyContentBy(propertyCode, contentUrl).await()
        }
    }
}
