/*
 * Builds the add or edit address page and the form it starts from. A null address means adding:
 * the title and button read "addAddress" and "add", nothing is preselected, and delete is hidden.
 * The ids in the companion name both the UI modules and the form fields, so the form's updateField
 * can find the right field from a module id. All labels come from the text repository's "profile"
 * group, and every text field and dropdown is marked required.
 */
package com.obvavan.mobile.features.profile.personalInfo.address

import com.obvavan.mobile.datamodule.data.propertyContent.common.FieldValidation
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.DropdownFieldConfig
import com.obvavan.mobile.datamodule.data.propertyContent.common.fieldConfigs.TextFieldConfig
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserAddress
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.features.seamlessArrival.adapter.UiDropdownFieldModule
import com.obvavan.mobile.features.seamlessArrival.adapter.UiStyleableCheckbox
import com.obvavan.mobile.features.seamlessArrival.adapter.UiTextFieldModule
import com.obvavan.mobile.modules.FsModuleStyle
import com.obvavan.mobileapp.R

class PersonalInfoAddressPageMapper(
    private val textRepository: TextRepository,
    val addressTypeMapper: AddressTypeMapper,
) {
    /**
     * The page for adding (no address) or editing an address; only an existing address can be
     * deleted.
     */
    fun map(countries: List<DomainUserCountry>, address: DomainUserAddress?): PersonalInfoAddressUiModel {
        // The country names keep the order of the countries list, and the country dropdown is
        // built from them.
        val countryNames = ArrayList<String?>(countries.map { it.title })
        // Each pair holds a type and its label; the dropdown shows the labels and looks up
        // positions by type.
        val types = addressTypeMapper.getTypeOptions()
        // indexOfFirst gives -1 when nothing matches, so no option is preselected. For example, a
        // new address finds no type equal to null, while an address of type BU gets position 2.
        return PersonalInfoAddressUiModel(
            title = textRepository.getText("profile", if (address == null) "addAddress" else "editAddress"),
            buttonText = textRepository.getText("profile", if (address == null) "add" else "save"),
            addressTypes = types.map { it.second },
            countries = countryNames,
            streetModule = createTextField(STREET, textRepository.getText("profile", "street"), address?.streetLine1.orEmpty()),
            countryModule = createDropdown(COUNTRY, textRepository.getText("profile", "countryRegion"), countryNames.filterNotNull(),
                countries.indexOfFirst { it.code == address?.countryCode }),
            cityModule = createTextField(CITY, textRepository.getText("profile", "city"), address?.city.orEmpty()),
            stateModule = createTextField(STATE, textRepository.getText("profile", "state"), address?.stateProvinceCode.orEmpty()),
            zipCodeModule = createTextField(ZIP_CODE, textRepository.getText("profile", "zipCode"), address?.postalCode.orEmpty()),
            typeModule = createDropdown(TYPE, textRepository.getText("profile", "type"), types.map { it.second },
                types.indexOfFirst { it.first == address?.type }),
            primaryCheckBox = UiStyleableCheckbox(
                id = PRIMARY,
                text = textRepository.getText("profile", "primary"),
                isChecked = address?.isPrimary ?: false,
                style = R.style.fs4_b2_text_view
            ),
            deleteAvailable = address != null,
            deleteText = textRepository.getText("profile", "deleteAddress"),
        )
    }

    /** The form the page starts from: the address's own values, or empty fields when adding. */
    fun mapForm(address: DomainUserAddress?) = PersonalInfoAddressUiForm(
        street = PersonalInfoAddressField(STREET, address?.streetLine1.orEmpty()),
        country = PersonalInfoAddressField(COUNTRY, address?.countryCode.orEmpty()),
        city = PersonalInfoAddressField(CITY, address?.city.orEmpty()),
        state = PersonalInfoAddressField(STATE, address?.stateProvinceCode.orEmpty()),
        zipCode = PersonalInfoAddressField(ZIP_CODE, address?.postalCode.orEmpty()),
        type = PersonalInfoAddressField(TYPE, address?.type?.name.orEmpty()),
        isPrimary = address?.isPrimary ?: false,
        isValid = address != null,
    )

    /**
     * Every dropdown uses the light style and is required; position may be -1 when there is no
     * preselection.
     */
    private fun createDropdown(id: String, label: String, options: List<String>, position: Int) = UiDropdownFieldModule(
        id = id,
        preSelectedPosition = position,
        style = FsModuleStyle.Light,
        config = DropdownFieldConfig().apply {
            this.label = label
            this.options = options
            this.validation = FieldValidation(required = true)
        },
    )

    companion object {
        // Sits in the companion so text fields can be built without a mapper instance; an omitted
        // value leaves the field empty.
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
                    this.validation = FieldValidation(required = true)
                },
        )

        // Field ids of the form.
        const val STREET = "street"
        // The form fields made by mapForm use these same ids, which is how updateField matches a
        // module's id to a form field.
        const val COUNTRY = "country"
        const val CITY = "city"
        const val STATE = "state"
        const val ZIP_CODE = "zipCode"
        const val TYPE = "type"
        // Used only by the checkbox; the form keeps isPrimary as a Boolean, so updateField never
        // matches this id.
        const val PRIMARY = "primary"
    }
}
