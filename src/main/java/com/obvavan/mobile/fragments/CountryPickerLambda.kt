/*
 * Renders the country drop-down from a list of countries and writes the picked Country and a
 * cleared submit flag back to the fragment's view model through a remembered callback object.
 */
package com.obvavan.mobile.fragments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.obvavan.mobile.datamodule.data.db.model.Country
import com.obvavan.mobile.widget.compose.SingleLineDropDown

// Country drop-down of the create-profile form; picking an entry stores the country on the view model.
@Composable
fun CountryDropDown(fragment: CreateProfileFragment, countries: List<Country>) {
    val title = fragment.textRepository.getText("createProfile", "country")
    val isSubmitting = fragment.viewModel.isSubmitting
    // Null names become empty strings, keeping one label per country so indexes line up.
    val countryNames = ArrayList(countries.map { it.mName.orEmpty() })
    val selectedCountryName = fragment.viewModel.inputText
    val onCountrySelected = remember(fragment, countries) { CountryPickerLambda(fragment, countries) }
    SingleLineDropDown(title, countryNames, isSubmitting.value, selectedCountryName.value) { name, idx -> onCountrySelected(idx, name) }
}

class CountryPickerLambda(
    private val fragment: CreateProfileFragment,
    private val countries: List<Country>,
) : (Int, String) -> Unit {
    override fun invoke(idx: Int, countryName: String) {
        fragment.viewModel.country = countries[idx]
        // Clears the flag the create click sets when no country was chosen.
        fragment.viewModel.isSubmitting.value = false
    }
}
