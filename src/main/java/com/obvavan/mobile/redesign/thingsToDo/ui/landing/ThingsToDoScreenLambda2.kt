/*
 * Turns one untyped value from the landing fragment into one of three actions picked by selector,
 * reading args, navigation and viewModel from the fragment only when invoked. Each branch casts
 * the value to what it needs, so a value of the wrong type for the selector throws at the cast.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.landing

import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.redesign.thingsToDo.ui.viewAll.ThingsToDoViewAllArgumentsModel

/**
 * Callbacks of [ThingsToDoScreenFragment], picked by [selector]:
 * 0 opens the "view all" screen for the selected filters, 1 tracks the page view once it is ready,
 * any other value resets the filter items.
 */
class ThingsToDoScreenLambda2(
    val fragment: ThingsToDoScreenFragment,
    val selector: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (this.selector) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val filters = value as List<FilterItem>
                // Selected primary types first, then the names of the selected sub items
                val experiences = buildList<String> {
                    // Selected filters add their PrimaryExperienceType string first, then the
                    // selected sub items of every filter, even unselected ones: A (selected, type
                    // dining, sub item x selected) and B (unselected, sub item z selected) give
                    // [dining, x, z].
                    addAll(filters.filter { it.isSelected }.map { (it.type as PrimaryExperienceType).type })
                    addAll(filters.map { item -> item.items.filter { it.isSelected }.map { it.name } }.flatten())
                }
                // Copies the landing reservation fields and passes false as showFilters.
                val viewAllArgs = ThingsToDoViewAllArgumentsModel(
                    this.fragment.args.thingsToDoArgumentsModel.propertyCode,
                    this.fragment.args.thingsToDoArgumentsModel.confirmationNumber,
                    this.fragment.args.thingsToDoArgumentsModel.reservationType,
                    false,
                    experiences,
                    this.fragment.args.thingsToDoArgumentsModel.departmentType
                )
                val action = ThingsToDoScreenFragmentDirections.actionThingsToDoFragmentToThingsToDoViewAllFragment(viewAllArgs)

                val navigator = this.fragment.navigation
                // Throws if the fragment has no view, so this branch needs a live view.
                val requireView = this.fragment.requireView()
                navigator.navigateToDirections(requireView, ArchComponentsNavigationDirections(action))
            }
            1 -> {
                if (value as Boolean) {
                    this.fragment.viewModel.trackScreen()
                }
            }
            else -> {
                // Only checks that the value is a list; its contents are not used.
                value as List<*>
                this.fragment.viewModel.getThingsToDoFilterItemsUseCase.resetFilterItems()
            }
        }
    }
}
