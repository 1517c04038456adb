/*
 * Holds the edit-name screen's data: the title options, built once by the mapper at construction,
 * the prefix picked in the dropdown, and the list of recycler items.
 */
package com.obvavan.mobile.features.profile.personalInfo.name

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserTitleType

class PersonalInfoEditNameViewModel(
    val mapper: PersonalInfoEditNamePageMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {
    /**
     * The fragment sets this when the dropdown changes, and it stays null until the user picks
     * one.
     */
    var selectedPrefix: String? = null
    val titleOptions: List<Pair<DomainUserTitleType, String>> =
        mapper.buildTitleOptions()

    /**
     * This starts with no value, so its observers receive nothing until a list is posted.
     */
    val state = MutableLiveData<List<RecyclerItem>>()
}
