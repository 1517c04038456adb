package com.obvavan.mobile.features.residence.meetTheTeam.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import java.util.ArrayList

/**
 * items is typed Any, so consumers must check each element's type.
 */
data class UiResidenceMeetTheTeamPageContent(
    val title: String,
    val subtitle: String,
    val description: String,
    val headerImage: String,
    val property: DomainProperty,
    val items: ArrayList<Any>
)
