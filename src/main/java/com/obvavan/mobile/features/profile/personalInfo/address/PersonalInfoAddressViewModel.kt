package com.obvavan.mobile.features.profile.personalInfo.address

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

class PersonalInfoAddressViewModel(
    val mapper: PersonalInfoAddressPageMapper,
    val validator: PersonalInfoAddressValidator,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Observed by renderer kind 0.
     */
    val uiModel: MutableLiveData<PersonalInfoAddressUiModel> = MutableLiveData()
    /**
     * Replaced by a new instance after each save attempt, so renderer kind 1 redraws the field
     * errors.
     */
    val formState: MutableLiveData<PersonalInfoAddressUiForm> = MutableLiveData()

}
