package com.obvavan.mobile.features.residence.meetTheTeam.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import java.util.ArrayList

/**
 * The page header and its rows.
 */
data class UiResidenceMeetTheTeamPageContent(
    val title: String,
    val subtitle: String,
    val description: String,
    val headerImage: String,
    val property: DomainProperty,
    val items: ArrayList<RecyclerItem>
)
