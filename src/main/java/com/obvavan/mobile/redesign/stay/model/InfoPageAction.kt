/*
 * An ActivityAction that pairs a DomainProperty with a DomainPropertyInfoPage, so both travel
 * together to whatever handles the action.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainPropertyInfoPage

data class InfoPageAction(
    val domainProperty: DomainProperty,
    val infoPage: DomainPropertyInfoPage
) : ActivityAction
