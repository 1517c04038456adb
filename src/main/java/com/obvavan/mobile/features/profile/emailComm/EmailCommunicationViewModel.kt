package com.obvavan.mobile.features.profile.emailComm

import androidx.lifecycle.MutableLiveData
import com.obvavan.mobile.features.profile.recyclerview.UiCheckBoxButton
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

    /**
     * Flips the checkbox row [id]. The "allow communications" row sets every mailing type row to
     * its new state, and is itself checked only while every mailing type row is.
     */
    fun toggleCheckboxSelection(id: String) {
        val items = uiModel.value?.items ?: return
        val row = items.filterIsInstance<UiCheckBoxButton>().firstOrNull { it.id == id } ?: return
        val checked = !row.isEnabled
        val toggled = items.map {
            if (it is UiCheckBoxButton && (it.id == id || (id == ALL_COMMUNICATIONS && it.mailingType.isNotEmpty()))) it.copy(isEnabled = checked) else it
        }
        val allChecked = toggled.filterIsInstance<UiCheckBoxButton>().filter { it.mailingType.isNotEmpty() }.all { it.isEnabled }
        uiModel.value = EmailCommunicationUiModel(toggled.map {
            if (it is UiCheckBoxButton && it.id == ALL_COMMUNICATIONS) it.copy(isEnabled = allChecked) else it
        })
    }

    /**
     * Unsubscribe from all: every checkbox row is unchecked.
     */
    fun disableAllCheckboxes() {
        val items = uiModel.value?.items ?: return
        uiModel.value = EmailCommunicationUiModel(items.map { if (it is UiCheckBoxButton) it.copy(isEnabled = false) else it })
    }

    fun trackAnalyticsPage() {
        analyticsManager.trackScreenWithMap("profile:email_communication", mapOf("site_section" to "profile"))
    }

    private companion object {
        const val ALL_COMMUNICATIONS = "allow communications"
    }
}
