/*
 * Fetches a property by code as a Single, then flatMaps it into a second Single from a lambda
 * given this use case, the code and the property, and casts that result to a property and content
 * pair.
 */
package com.obvavan.mobile.activities.fullscreen.domain

import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.SwitchLambda
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import io.reactivex.Single

/**
 * Loads a property and then its content, and pairs the two.
 */
class LoadPropertyAndContentUseCase(
    val propertyRepository: PropertyRepository,
    private val logger: Logger
) {
    /**
     * The lambda returns an untyped value, so the cast to the generic Single type needs this
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(propertyCode: String): Single<Pair<Property, PropertyContent>> =
        propertyRepository.getProperty(propertyCode)
            .flatMap { SwitchLambda(4, this, propertyCode).invoke(it) as Single<Pair<Property, PropertyContent>> }
}
