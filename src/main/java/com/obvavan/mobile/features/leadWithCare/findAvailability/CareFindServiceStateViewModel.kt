/*
 * Loads a property's care content on an IO thread and publishes it on the main thread. Every tab
 * fragment observes the one LiveData it sets. requestRestaurantById finds nothing until a bindData
 * load succeeds, since the restaurant list starts empty.
 */
package com.obvavan.mobile.features.leadWithCare.findAvailability

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.leadWithCare.findAvailability.domain.GetFindServiceStateUseCase

class CareFindServiceStateViewModel(getContent: GetFindServiceStateUseCase) : BaseBindingViewModel() {

    private val findServiceStateUseCase: GetFindServiceStateUseCase = getContent

    val stateLiveData = MutableLiveData<CareFindServiceStateUiModel>()

    private var restaurants: List<Restaurant> = emptyList()

    /**
     * Loads the property's content and posts its care tabs; the restaurants are kept for header
     * taps.
     */
    fun bindData(propertyCode: String) {
        // A failed load is only logged, so stateLiveData and restaurants keep their previous
        // values.
        disposables.add(
            findServiceStateUseCase(propertyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content ->
                    restaurants = content.dining?.restaurants.orEmpty()
                    // Restaurants are stored before the state is set. Observers reacting to the
                    // new state can already look them up.
                    stateLiveData.value = findServiceStateUseCase.map(content)
                }, { Log.e("CareFindServiceState", "loading the care statuses failed", it) })
        )
    }

    // The outlet id of a dining header is the restaurant's identifier.
    fun requestRestaurantById(id: String): Restaurant? = restaurants.find { it.identifier == id }
}
