package com.obvavan.mobile.features.leadWithCare.faq

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.leadWithCare.faq.domain.GetCareFaqContentUseCase

class CareFaqsViewModel(private val getContent: GetCareFaqContentUseCase) : BaseBindingViewModel() {
    val contentLiveData: MutableLiveData<List<CareFaqListItem>> = MutableLiveData()

    fun getCareFaqs(propertyCode: String?, type: CareFaqType) {
            // toString turns a null code into the text "null", matching the argument default.
            // Errors are only logged and leave the previous list in place.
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
}
