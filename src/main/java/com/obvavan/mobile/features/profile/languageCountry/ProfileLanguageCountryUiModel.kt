/*
 * Bundles the page's row models with the option lists the pickers use for app language, preferred
 * language and country.
 */
package com.obvavan.mobile.features.profile.languageCountry

import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.features.profile.recyclerview.UiBottomSheetOption

data class ProfileLanguageCountryUiModel(
    val items: List<Any>,
    val appLanguages: List<Language>,
    val appLanguagesOptions: List<UiBottomSheetOption>,
    val languageOptions: ArrayList<UiBottomSheetOption>,
    val countryOptions: ArrayList<UiBottomSheetOption>
)
