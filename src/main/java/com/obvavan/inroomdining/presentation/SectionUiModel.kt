/*
 * Holds the state of the section screen: its sections, the categories for each section, check-in
 * status, property and outlet codes, delivery time and filters.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.inroomdining.domain.IrdSection
import com.obvavan.inroomdining.providers.otalio.IrdFilter
import java.util.Stack
import org.joda.time.DateTime

data class SectionUiModel(
    val isLoading: Boolean,
    val selectedSectionCode: String,
    val sections: List<IrdSection>,
    val categories: List<Pair<IrdSection, List<RecyclerItem>>>,
    val isUserCheckedIn: Boolean?,
    val propertyCode: String,
    val irisPropertyCode: String,
    val quantity: Int,
    val deliveryTime: DateTime?,
    val isSectionAvailable: Boolean = false,
    val outletCode: String,
    val filters: List<IrdFilter>
) : UiModel(Stack(), Stack(), Stack())
