/*
 * Draws the hotel picker inside a ComposeView and reacts to a pick. Content builds a
 * SingleLineDropDown from the model's property names and hands each selection, as index and name,
 * to a remembered second instance. That instance's invoke stores the chosen property on the
 * fragment and clears the invalid-hotel flag. If a dialer exists, it also swaps the
 * no-confirmation-number view for a call button.
 */
package com.obvavan.mobile.features.findReservation.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.features.findReservation.presentation.model.FindReservationUiModel
import com.obvavan.mobile.utilities.FSUtility
import com.obvavan.mobile.widget.compose.SingleLineDropDown
import com.obvavan.style.extensions.hide
import com.obvavan.style.extensions.show

// Hotel drop-down: id 0 renders it, id 1 handles the selected hotel
class FindReservationComposeHandler(
    val fragment: FindReservationFragment,
    val model: FindReservationUiModel,
    val id: Int
) : Function2<Int, String, Unit> {

    @Composable
    fun Content() {
        val text = fragment.textRepository.getText("findReservation", "selectHotel")
        // Names keep propertyList order, so the index the drop-down reports maps straight back
        // into propertyList in invoke.
        val propertyNames = ArrayList(model.propertyList.map { it.mName })
        // True marks the hotel field as invalid. The state handler sets it when the property code
        // is rejected.
        val isHotelInvalid = fragment.viewModel.searchState
        // Keyed on fragment and model, so a new ui model yields a new selection handler bound to
        // its own property list.
        val onPropertySelected = remember(fragment, model) {
            FindReservationComposeHandler(fragment, model, 1)
        }
        SingleLineDropDown(text, propertyNames, isHotelInvalid) { name, index -> onPropertySelected(index, name) }
    }

    override fun invoke(intValue: Int, propertyName: String) {
        // The index must lie within propertyList; picking the third name gives index 2 and
        // propertyList[2].
        val property = model.propertyList[intValue]
        fragment.property = property
        fragment.viewModel.searchState = false
        val context = fragment.context
        // Offer calling the hotel only on devices that can place calls
        if (context != null && FSUtility.isDialerAvailable(context)) {
            fragment.binding.fragfindreservationCallassistance.show()
            // Listener id 3 falls to the else branch of FindReservationClickListener, which dials
            // the selected property's phone.
            fragment.binding.fragfindreservationCallassistance.setOnClickListener(FindReservationClickListener(fragment, 3))
            fragment.binding.fragfindreservationNoconfirmationnumber.hide()
        }
    }
}
