/*
 * Returns the exclusive guest services use case's Boolean for the given property and language.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

private suspend fun StayPageViewModel.exclusiveDeferred(
    domainProperty: DomainProperty,
    lang: String,
): Boolean = getExclusiveGuestServicesUseCase.execute(domainProperty, lang)
