/*
 * Holds the choose-vacation page state. loadData collects the content use case's flow in the view
 * model scope, and each emission lands in contentLiveData as mapped content or an error. Filter
 * analytics go out separately.
 */
package com.obvavan.mobile.features.privateRetreats.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.mobile.features.privateRetreats.GetPrivateRetreatsContentUseCase
import com.obvavan.mobile.features.privateRetreats.domain.PRChooseVacationUiMapper

import kotlinx.coroutines.launch

class PRChooseVacationViewModel(
    val getPrivateRetreatsContent: GetPrivateRetreatsContentUseCase,
    val mapper: PRChooseVacationUiMapper,
    val analyticsManager: AnalyticsManager
): BaseBindingViewModel() {

    /**
     * Stays unset until the first emission, so observers receive nothing before then.
     */
    val contentLiveData = MutableLiveData<Resource<UiPRChooseVacationPageContent>>()

    /**
     * Each call launches a new collection without cancelling earlier ones, so concurrent
     * collections can both write contentLiveData.
     */
    fun loadData() {
        viewModelScope.launch {
            loadDataContent(this@PRChooseVacationViewModel)
        }
    }

    /**
     * Sends the chosen style and a fixed event name as one map under a fixed screen name.
     */
    fun trackVacationStyleFilter(vacationStyle: String) {
        HashMap<String, String>().let {
            it["filter_name"] = vacationStyle
            it["event_name"] = "filter_fahor"
            analyticsManager.trackScreenWithMap(
                "private_retreats_choose_vacation",
                it
            )
        }
    }
}
