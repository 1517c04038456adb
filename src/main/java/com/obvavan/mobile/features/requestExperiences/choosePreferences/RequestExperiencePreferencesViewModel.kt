/*
 * Keeps the editable preference fields of the request form in LiveData maps keyed by field name.
 * Edits go through updateFieldText, which replaces the changed field in fieldsByName and
 * republishes the map. formItems observes fieldsByName and passes each emission to
 * UiActionCallback with type 0. A map has to be set on fieldsByName before any edit takes effect.
 */
package com.obvavan.mobile.features.requestExperiences.choosePreferences

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.features.requestExperiences.analytics.ActivityRequestAnalytics
import com.obvavan.mobile.features.seamlessArrival.secondStep.SeamlessArrivalStepValidator

class RequestExperiencePreferencesViewModel(
    private val mapper: RequestExperiencePreferencesUiMapper,
    val validator: SeamlessArrivalStepValidator,
    private val dateTimeFormatter: DateTimeFormatter,
    private val analyticsManager: AnalyticsManager,
    private val activityRequestAnalytics: ActivityRequestAnalytics
) : BaseBindingViewModel() {

    val submitEnabled = MutableLiveData<Boolean>()

    val formItems = MediatorLiveData<MutableMap<String, SAProductField>>()

    var selectedFields = emptySet<String>()

    private var isFieldsDirty = false

    val fieldsByName = MutableLiveData<MutableMap<String, SAProductField>>()
    private val mutableFields = MutableLiveData<MutableMap<String, SAProductField>>()
    /**
     * Returns the backing mutableFields itself, typed as MutableLiveData, so callers can also
     * write to it.
     */
    val fields: MutableLiveData<MutableMap<String, SAProductField>>
        get() {
            return mutableFields
        }

    init {
        // Each change of the fields re-validates the required ones for the submit button.
        formItems.addSource(fieldsByName) { UiActionCallback(this, 0)(it) }
    }


    fun updateFieldText(inputId: String, text: String) {
        // If the map is unset or has no entry for inputId, nothing changes. The same map instance
        // is mutated and then set again, so observers get a new emission holding the same object.
        // Setting the value needs the main thread.
        val map = fieldsByName.value
        map?.get(inputId)?.copy(
            value = text
        )?.run {
            map[inputId] = this
            fieldsByName.value = map
        }
    }
}
