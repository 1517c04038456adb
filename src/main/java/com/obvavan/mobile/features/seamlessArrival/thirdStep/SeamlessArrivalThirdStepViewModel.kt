/*
 * Holds the summary screen's rows in LiveData. provideUiItems runs the mapper synchronously and
 * publishes the result, and the two nested ClickAction types mark which edit link was tapped.
 */
package com.obvavan.mobile.features.seamlessArrival.thirdStep

import com.obvavan.mobile.features.seamlessArrival.SeamlessArrivalSelectedData
import org.joda.time.DateTimeZone
import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction

class SeamlessArrivalThirdStepViewModel(
    private val mapper: SeamlessArrivalThirdStepUiMapper
) : BaseBindingViewModel() {

    val pageLiveData = MutableLiveData<UiSeamlessArrivalThirdStepPageContent>()

    /** Builds the summary rows from the choices of the first two steps. */
    fun provideUiItems(selectedData: SeamlessArrivalSelectedData, propertyTimeZone: DateTimeZone, isForArrival: Boolean) {
        // Sets value directly, so this must be called on the main thread.
        pageLiveData.value = mapper.map(selectedData, propertyTimeZone, isForArrival)
    }

    class EditFirstPageInputs : ClickAction

    class EditSecondPageInputs : ClickAction
}
