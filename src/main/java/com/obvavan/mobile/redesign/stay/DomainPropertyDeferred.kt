/*
 * Suspends until the repository's Rx lookup of the property for the view model's propertyCode
 * yields.
 */
package com.obvavan.mobile.redesign.stay

import kotlinx.coroutines.rx2.await

private suspend fun StayPageViewModel.domainPropertyDeferred() = propertyRepository.getDomainProperty(
    propertyCode
).await()
