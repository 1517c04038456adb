/*
 * Suspends on the Rx lookup of property content by the view model's propertyCode and the content
 * URL of the domain property.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import kotlinx.coroutines.rx2.await

/**
 * The domain property must be loaded first.
 */
private suspend fun StayPageViewModel.propertyContentDeferred(domainProperty: DomainProperty) =
    propertyRepository.findPropertyContentBy(
        propertyCode,
        domainProperty.propertyContentUrl,
    ).await()
