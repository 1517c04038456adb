package com.obvavan.mobile.features.profile.emailComm

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

class EmailCommunicationViewModel(
    val pageMapper: EmailCommunicationPageMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Rows built by the observer; the click listener reads them back to build the update request.
     */
    val uiModel = MutableLiveData<EmailCommunicationUiModel>()
}
