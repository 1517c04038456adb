/*
 * Loads a property's team page and exposes it to the view as UI content. loadContent starts a
 * coroutine that collects the flow returned by getContent, maps each emission through mapper, and
 * stores the result in contentLiveData.
 */
package com.obvavan.mobile.features.residence.meetTheTeam

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.residence.meetTheTeam.domain.GetMeetTheTeamPageContent
import com.obvavan.mobile.features.residence.meetTheTeam.domain.MeetTheTeamPageMapper
import com.obvavan.mobile.features.residence.meetTheTeam.model.UiResidenceMeetTheTeamPageContent
import kotlinx.coroutines.launch

class ResidenceMeetTheTeamViewModel(
    val getContent: GetMeetTheTeamPageContent,
    val mapper: MeetTheTeamPageMapper
) : BaseBindingViewModel() {

    val contentLiveData: MutableLiveData<UiResidenceMeetTheTeamPageContent> = MutableLiveData()

    // Loads the page content for the property and publishes each mapped emission
    fun loadContent(propertyCode: String) {
        // viewModelScope runs on the main thread by default, which allows the direct value
        // assignment below; collection stops when the view model is cleared.
        viewModelScope.launch {
            val content = getContent.loadData(propertyCode)
            content.collect {
                contentLiveData.value = mapper.mapToUi(it)
            }
        }
    }

}
