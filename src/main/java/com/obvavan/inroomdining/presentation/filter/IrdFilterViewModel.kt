/*
 * Holds the filter state for the bottom sheet: menu items loaded once at construction, each
 * starting unselected, plus localized labels from the text repository. The fragment edits items
 * directly and supplies itemsCallback and applyCallback. trackFilterApply sends one analytics
 * event when filters are applied.
 */
package com.obvavan.inroomdining.presentation.filter

import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.getReservationForAnalytics
import com.obvavan.analyticsmodule.analytics.reservationAnalyticsParams
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.inroomdining.DefaultInRoomDiningRepository
import com.obvavan.inroomdining.InRoomDiningRepository
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import kotlinx.coroutines.launch

class IrdFilterViewModel(
    private val propertyCode: String,
    private val confirmationNumber: String,
    textRepository: TextRepository,
    irdRepository: InRoomDiningRepository,
    private val getReservationUseCase: GetReservationUseCase,
    val analyticsManager: AnalyticsManager,
) : BaseBindingViewModel() {
    var itemsCallback: ((List<UiIrdFilterItem>) -> Unit)? = null
    var applyCallback: ((List<UiIrdFilterItem>) -> Unit)? = null
    /**
     * This list is mutable and shared with the fragment, which replaces its entries in place.
     */
    val items = mutableListOf<UiIrdFilterItem>()
    val menuFilterTitle = textRepository.getText("ird", "menuFilter")
    val clearText = textRepository.getText("global", "clear")
    val applyText = textRepository.getText("ird", "applyFilter")

    init {
        items.clear()
        // The repository must be a DefaultInRoomDiningRepository or the cast throws, and a null
        // content state leaves items empty.
        items.addAll((irdRepository as DefaultInRoomDiningRepository).contentManagerState.value?.getMenuItems()?.map {
            UiIrdFilterItem(
                id = it.id,
                title = it.title,
                selected = false
            )
        }.orEmpty())
        itemsCallback?.invoke(items.toList())
    }

    fun trackFilterApply() {
        viewModelScope.launch {
            // No event is sent when no reservation is found for this confirmation number and
            // property.
            getReservationUseCase.getReservationForAnalytics(confirmationNumber, propertyCode)?.let {
                val map = buildMap {
                    putAll(it.reservationAnalyticsParams())
                    // These fixed keys are put after the reservation params, so they replace any
                    // keys with the same names.
                    put("event_name", "interaction")
                    put("interaction_type", "yacht_ird")
                    put("interaction_name", "filter")
                    put("screen_title", "yacht:ird:menu")
                }.toMutableMap()
                analyticsManager.trackEventMap("interaction", map)
            }
        }
    }
}
