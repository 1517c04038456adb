/*
 * A function object that chooses one of three behaviours by `kind`. `target`, `state` and `flag`
 * are captured at construction, and the single argument is cast to whatever that branch expects.
 * Kind 0 filters properties, kind 1 applies an opt-in toggle, and any other kind adds a composable
 * destination to a navigation graph.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.domain

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.canShowForNBF
import com.obvavan.mobile.features.residence.emergencyCommunications.presentation.EmCommPhoneViewModel
import com.obvavan.mobile.redesign.myStays.presentation.ui.MyStaysScreen
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel

class BFSearchLambda(
    private val target: Any?,
    private val kind: Int,
    private val state: Any?,
    private val flag: Boolean
) : (Any?) -> Any? {

    /**
     * Fixes `kind` to 1, so this instance always takes the opt-in branch.
     */
    constructor(viewModel: EmCommPhoneViewModel, flag: Boolean, state: MutableState<Boolean>) :
        this(viewModel, 1, state, flag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Filters the properties offered in the destination search
            0 -> {
                val useCase = target as BFLoadSearchContentUseCase
                val properties = p1 as List<DomainProperty>
                // For kind 0, `state` must be a non-null Boolean; null makes `!!` throw.
                val includeTnp = (state as Boolean?)!!
                // "TNP" is dropped from the hidden list, so it cannot hide a property by
                // `propertyCode`. Properties whose `apiCode` is "TNP" are kept only when
                // `includeTnp` is true.
                val hiddenCodes = useCase.settingsRepository.residenceSearchHiddenPropertyCodes.filter { it != "TNP" }
                var result = properties
                    .filter { !hiddenCodes.contains(it.propertyCode) && (it.apiCode != "TNP" || includeTnp) }
                    .filter { !it.isYacht }
                // When `flag` is set, the list is further narrowed to properties with
                // `canShowForNBF`.
                if (flag) {
                    result = result.filter { it.canShowForNBF }
                }
                result
            }
            1 -> {
                val viewModel = target as EmCommPhoneViewModel
                val checkedState = state as MutableState<Boolean>
                val isChecked = p1 as Boolean
                // The shared state is updated before the view model is told, and the view model
                // also receives `flag`.
                checkedState.value = isChecked
                viewModel.onOptInChanged(isChecked, flag)
                Unit
            }
            else -> {
                val viewModel = target as MyStaysViewModel
                val onEvent = state as (Any?) -> Unit
                val builder = p1 as NavGraphBuilder
                // Registers the route "main", which shows MyStaysScreen with the captured view
                // model, event callback and flag.
                builder.composable("main") {
                    MyStaysScreen(viewModel, onEvent, flag)
                }
                Unit
            }
        }
    }
}
