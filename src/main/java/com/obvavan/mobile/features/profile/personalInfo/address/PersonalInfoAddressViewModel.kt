/*
 * Keeps the address screen's state in two LiveData values: uiModel for the layout and formState
 * for the entered values. setInitialData must run first; it stores the country list and sets both
 * values through the mapper. Later text and dropdown edits change the current form through
 * updateField without assigning formState again.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserAddress
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry

class PersonalInfoAddressViewModel(
    val mapper: PersonalInfoAddressPageMapper,
    val validator: PersonalInfoAddressValidator,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    val uiModel: MutableLiveData<PersonalInfoAddressUiModel> = MutableLiveData()
    val formState: MutableLiveData<PersonalInfoAddressUiForm> = MutableLiveData()

    /** The form that the primary checkbox edits in place. */
    val formLiveData: MutableLiveData<PersonalInfoAddressUiForm> get() = formState

    private var countries: List<DomainUserCountry> = listOf()

    fun setInitialData(countries: List<DomainUserCountry>, address: DomainUserAddress?) {
        this.countries = countries
        uiModel.value = mapper.map(countries, address)
        formState.value = mapper.mapForm(address)
    }

    fun trackScreen(isEdit: Boolean) {
        analyticsManager.trackScreen(if (isEdit) "profile:edit address" else "profile:add address")
    }

    fun updateTextField(id: String, text: String) {
        // A null form, as before setInitialData, ignores the edit.
        formState.value?.updateField(id, text)
    }

    /** The form keeps codes: a country name becomes its code, a type label its type name. */
    fun updateDropdownField(id: String, value: String) {
        val code = when (id) {
            // Example: choosing the country titled "Canada" stores that country's code; a title
            // matching no country, or a label matching no type option, returns without changing
            // the form.
            PersonalInfoAddressPageMapper.COUNTRY -> countries.firstOrNull { it.title == value }?.code
            else -> mapper.addressTypeMapper.getTypeOptions().firstOrNull { it.second == value }?.first?.name
        } ?: return
        formState.value?.updateField(id, code)
    }
}
