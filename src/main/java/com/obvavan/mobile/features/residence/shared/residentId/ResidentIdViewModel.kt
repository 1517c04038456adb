/*
 * Holds the resident ID page content as LiveData and fills it from the GetResidentIdPageContent
 * flow for one property.
 */
package com.obvavan.mobile.features.residence.shared.residentId

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.residence.shared.residentId.model.UiResidentIdPageContent
import kotlinx.coroutines.flow.catch

class ResidentIdViewModel(
    val getContent: GetResidentIdPageContent
) : BaseBindingViewModel() {
    val pageContent = MutableLiveData<UiResidentIdPageContent>()

    fun loadContent(ownedPropertyId: String, propertyCode: String) {
        launch {
            getContent.getData(ownedPropertyId, propertyCode)
                // Load errors are ignored; the page keeps its last content.
                .catch {
                }
                .collect {
                    // postValue works from any thread. Values posted in quick succession, before
                    // the main thread runs, may reach observers only as the last one.
                    pageContent.postValue(it)
                }
        }
    }
}
