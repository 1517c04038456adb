package com.obvavan.mobile.features.profile.personalInfo.address

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.seamlessArrival.adapter.UiTextFieldModule
import com.obvavan.mobile.modules.FsModuleStyle

class PersonalInfoAddressPageMapper(
    private val textRepository: TextRepository,
    private val addressTypeMapper: AddressTypeMapper,
) {
    /**
     * Builds a light-styled text field whose validation always marks it as required.
     */
    companion object {
        fun createTextField(
            id: String,
            label: String,
            value: String = "",
        ) = UiTextFieldModule(
            id = id,
            value = value,
            style = FsModuleStyle.Light,
            config =
                TextFieldConfig().apply {
                    this.label = label
                    // Required validation applies to every field built here, whatever its id.
                    this.validation = FieldValidation(isRequired = true)
                },
        )
    }
}
