/*
 * Publishes a fixed list of service categories to the UI as a StateFlow of loading, success or
 * error states. The state starts at Loading, and the init block launches a coroutine on
 * viewModelScope that builds the categories and then moves the state to Success with the list. If
 * building throws, the state becomes Error with the exception message. Only this class writes the
 * state; observers read it through uiState.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.redesign.serviceMenu.data.ServiceCategoryUiModel
import com.obvavan.mobile.redesign.serviceMenu.data.ServiceMenuItemUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ServiceMenuListViewModel : ViewModel() {

    /**
     * Private and writable only here; uiState exposes the same flow read-only, so collectors see
     * every assignment made by the init block.
     */
    private val mutableUiState =
        MutableStateFlow<ServiceMenuListUiState>(ServiceMenuListUiState.Loading)
    val uiState: StateFlow<ServiceMenuListUiState> = mutableUiState.asStateFlow()

    init {

        mutableUiState.value = ServiceMenuListUiState.Loading

        viewModelScope.launch {

            // runCatching turns any exception from createCategories into onFailure; an exception
            // with a null message is reported as "Unknown error".
            runCatching {
                createCategories()
            }.onSuccess { data ->
                mutableUiState.value = ServiceMenuListUiState.Success(data)
            }.onFailure { error ->
                mutableUiState.value =
                    ServiceMenuListUiState.Error(
                        error = error.message ?: "Unknown error"
                    )
            }
        }
    }

    /**
     * Builds four categories holding ten items in a fixed display order. Category ids run "1" to
     * "4", and item ids run "1" to "10" without repeating across categories, so an item id alone
     * identifies one entry in the whole menu.
     */
    private fun createCategories(): List<ServiceCategoryUiModel> {
        return listOf(
            ServiceCategoryUiModel(
                id = "1",
                name = "Housekeeping Services",
                services = listOf(
                    ServiceMenuItemUiModel("1", "room_cleaning", "Room Service", false),
                    ServiceMenuItemUiModel("2", "turn_down_service", "Turn Down Service", true)
                )
            ),
            ServiceCategoryUiModel(
                id = "2",
                name = "Food & Beverage Services",
                services = listOf(
                    ServiceMenuItemUiModel("3", "tray_removal", "Dining Tray Removal", false)
                )
            ),
            ServiceCategoryUiModel(
                id = "3",
                name = "Laundry & Garment Care",
                services = listOf(
                    ServiceMenuItemUiModel("4", "laundry_pickup", "Laundry Pick Up", false),
                    ServiceMenuItemUiModel("5", "express_pressing", "Express Pressing", true)
                )
            ),
            ServiceCategoryUiModel(
                id = "4",
                name = "Guest Services",
                services = listOf(
                    ServiceMenuItemUiModel("6", "shoe_shine", "Shoe Shine", true),
                    ServiceMenuItemUiModel("7", "wake_up_call", "Wake-Up Call", false),
                    ServiceMenuItemUiModel("8", "valet_parking", "Request Valet", false),
                    ServiceMenuItemUiModel("9", "decor", "Unpacking Assistance", true),
                    ServiceMenuItemUiModel("10", "credit_card", "Folio Request", false)
                )
            )
        )
    }
}
