package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import com.obvavan.mobile.widget.compose.CountryItem

/** The kind of keyboard and check a text input gets. */
enum class InputType {
    TEXT,
    EMAIL,
    PHONE,
}

/**
 * One field of the arrival-document forms (emergency contact, profile forms): a free text, a
 * phone number with its country prefix, or a choice from a dropdown. An empty or null error means
 * the field shows no error.
 */
sealed class ArrivalDocumentInputType {
    abstract val id: String
    abstract val label: String
    abstract val isMandatory: Boolean
    abstract val enabled: Boolean

    data class TextInput(
        val maxChars: Int = Int.MAX_VALUE,
        override val id: String = "",
        val value: String = "",
        override val label: String = "",
        val error: String? = null,
        val type: InputType = InputType.TEXT,
        override val isMandatory: Boolean = false,
        override val enabled: Boolean = true,
        val disablePlaceHolder: Boolean = false,
    ) : ArrivalDocumentInputType() {
        val inputType: InputType get() = type
        val errorText: String get() = error.orEmpty()
        val isError: Boolean get() = !error.isNullOrEmpty()
    }

    data class PhoneInput(
        override val id: String = "",
        val value: String = "",
        override val label: String = "",
        val countryItem: CountryItem = CountryItem("", ""),
        val allCountries: List<CountryItem> = emptyList(),
        val error: String? = null,
        override val isMandatory: Boolean = false,
        override val enabled: Boolean = true,
    ) : ArrivalDocumentInputType() {
        val phoneNumber: String get() = value
        val errorText: String get() = error.orEmpty()
        val isError: Boolean get() = !error.isNullOrEmpty()
        val country: CountryItem get() = countryItem
        val selectedCountry: CountryItem get() = countryItem
        val countries: List<CountryItem> get() = allCountries
        val countryList: List<CountryItem> get() = allCountries
        val prefix: String get() = countryItem.prefix
    }

    data class DropdownInput(
        override val id: String = "",
        val value: String = "",
        override val label: String = "",
        val options: List<String> = emptyList(),
        val placeholder: String = "",
        val error: String? = null,
        override val isMandatory: Boolean = false,
        override val enabled: Boolean = true,
    ) : ArrivalDocumentInputType() {
        val selected: String get() = value
        val errorText: String get() = error.orEmpty()
        val isError: Boolean get() = !error.isNullOrEmpty()
    }
}
