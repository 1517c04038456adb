/*
 * Loads the FAQ tabs through the use case and publishes them on a LiveData. The subscription is
 * kept in the base class's disposables. A failure is only logged and leaves the LiveData
 * unchanged.
 */
package com.obvavan.mobile.features.leadWithCare.faq

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.leadWithCare.faq.domain.GetCareFaqContentUseCase

class CareFaqsViewModel(private val getContent: GetCareFaqContentUseCase) : BaseBindingViewModel() {
    val contentLiveData: MutableLiveData<List<CareFaqUiModel>> = MutableLiveData()

    fun getCareFaqs(propertyCode: String?, type: CareFaqType) {
            // propertyCode.toString() turns a null code into the string "null", so the use case
            // always gets a non-null string.
            disposables.add(
                    getContent(
                        type,
                        propertyCode.toString()
                    ).subscribe(
                        { contentLiveData.value = it },
                        ::logException
                    )
            )
    }

    private fun logException(throwable: Throwable) {
        Log.e("CareFaqsViewModel", "loading the FAQs failed", throwable)
    }
}
