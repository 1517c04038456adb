/*
 * Feeds the pets page to the UI: loadContent collects the combined page-content flow and maps each
 * emission into the pageContent LiveData that the screen observes.
 */
package com.obvavan.mobile.features.residence.pet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.residence.pet.domain.GetResidencePetsPageContent
import com.obvavan.mobile.features.residence.pet.domain.ResidencePetsUiMapper
import com.obvavan.mobile.features.residence.pet.model.UiResidencePetsPageContent
import kotlinx.coroutines.launch

class ResidencePetsViewModel(
    private val getContent: GetResidencePetsPageContent,
    private val mapper: ResidencePetsUiMapper
) : BaseBindingViewModel() {

    val pageContent = MutableLiveData<UiResidencePetsPageContent>()

    fun loadContent(
        ownedPropertyId: String,
        propertyCode: String
    ) {
        // Each call starts a separate collection that is cancelled when the ViewModel is cleared,
        // and a later call does not cancel an earlier one.
        viewModelScope.launch {
            getContent.loadData(ownedPropertyId, propertyCode).collect {
                pageContent.value = mapper.mapContent(it)
            }
        }
    }
}
