/*
 * Keeps the country list for the primary guest form in LiveData, and the click listener indexes it
 * by dropdown position.
 */
package com.obvavan.mobile.features.bookingFlow.primaryGuestDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.features.profile.personalInfo.home.GetUserCountriesUserCase
import kotlinx.coroutines.launch

class BFAddPrimaryGuestDetailsViewModel(
    private val getUserCountries: GetUserCountriesUserCase
) : BaseBindingViewModel() {

    val countries: MutableLiveData<List<DomainUserCountry>> = MutableLiveData()

    fun loadCountries() {
        // Runs in viewModelScope, so the fetch is cancelled if the view model is cleared.
        viewModelScope.launch {
            // Countries are fetched only once; a missing result is stored as an empty list
            if (countries.value == null) {
                countries.value = getUserCountries.userRepo.getCountries() ?: emptyList()
            }
        }
    }
}
