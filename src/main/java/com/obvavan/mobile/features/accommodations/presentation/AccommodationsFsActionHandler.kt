/*
 * Turns accommodations events into view model inputs, and the id chosen at construction picks one
 * action per instance. Most ids wrap the value in an input model and emit it on
 * viewModel.inputSubject. Ids 2, 6 and anything above 7 instead return a Boolean that is true only
 * when a clicked item carries the expected action and viewModel.isActive is set. Id 1 reorders the
 * load data before emitting it.
 */
package com.obvavan.mobile.features.accommodations.presentation

import com.obvavan.core.presentation.corerecyclerview.ClickedRecyclerItem
import com.obvavan.mobile.features.accommodations.domain.AccommodationData
import com.obvavan.mobile.features.accommodations.presentation.model.LoadAccommodationsFailedInput
import com.obvavan.mobile.features.accommodations.presentation.model.LoadAccommodationsSuccessInput
import com.obvavan.mobile.features.accommodations.presentation.model.OnAccommodationClicked
import com.obvavan.mobile.features.accommodations.presentation.model.OnCallClickedInput
import com.obvavan.mobile.features.accommodations.presentation.model.OnCheckRatesClickedInput
import com.obvavan.mobile.features.accommodations.presentation.model.OnUserSignedInStateChangedInput

class AccommodationsFsActionHandler(
    val viewModel: AccommodationsFsViewModel,
    val id: Int
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (id) {
            0 -> viewModel.inputSubject.onNext(
                OnCallClickedInput(
                    value as String
                )
            )
            1 -> {
                val data = value as AccommodationData
                // for private retreats, accommodations are sorted and categories are ordered to follow them.
                if ((viewModel.searchType?.name ?: "") == "PrivateRetreats") {
                    // sort accommodations using the private retreats comparator.
                    if (data.accommodations.size > 1)
                        data.accommodations.sortWith(PrivateRetreatsComparator())
                    val categoriesById = data.categories.associateBy { category -> category.id }
                    //sort categories based on accommodations order
                    val sortedCategories =
                        data.accommodations.map { accommodation -> accommodation.id }
                            .mapNotNull { categoryId ->
                                categoriesById[categoryId]
                            }.toMutableList()
                    data.categories = sortedCategories
                }
                viewModel.inputSubject.onNext(LoadAccommodationsSuccessInput(data))
            }
            // This is a type check, so every AccommodationCardClick passes; ids 6 and above 7
            // compare the action to a single value with ==.
            2 -> (value as ClickedRecyclerItem).clickAction is AccommodationCardClick && viewModel.isActive
            3 -> {
                val isSignedIn = value as Boolean
                viewModel.inputSubject.onNext(OnUserSignedInStateChangedInput(isSignedIn))
            }
            4 -> {
                val click = value as AccommodationCardClick
                viewModel.inputSubject.onNext(
                    OnAccommodationClicked(click.accommodationId, click.accommodationCategoryId)
                )
            }
            5 -> viewModel.inputSubject.onNext(
                LoadAccommodationsFailedInput
            )
            6 -> (value as ClickedRecyclerItem).clickAction == AccommodationCheckRatesClick && viewModel.isActive
            7 -> viewModel.inputSubject.onNext(
                OnCheckRatesClickedInput
            )
            else -> (value as ClickedRecyclerItem).clickAction == AccommodationCallPropertyClick && viewModel.isActive
        }
    }
}
