/*
 * Turns a user, a country list and the app-language state into the language and country page: an
 * ordered list of row models plus the option lists the page's pickers show. The previous screen
 * name picks the layout. "settings" gives only the title, the language header and the app-language
 * section. Any other value also appends the guest preference block with preferred language and
 * country rows. Text comes from the text repository by section and key, and preferred-language
 * options come from the injected language mapper. Country and app-language options are built here
 * with ids made from their index.
 */
package com.obvavan.mobile.features.profile.languageCountry

import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserCountry
import com.obvavan.mobile.features.profile.personalInfo.home.GuestPrefLanguageMapper
import com.obvavan.mobile.features.profile.personalInfo.home.PersonalInfoAction
import com.obvavan.mobile.features.profile.recyclerview.UiBottomSheetOption
import com.obvavan.mobile.features.profile.recyclerview.UiProfileInfoEditAction
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobileapp.R
import unnamed.ComposeAndStringHelpers

class ProfileLanguageCountryPageMapper(
    private val textRepository: TextRepository,
    private val languageMapper: GuestPrefLanguageMapper,
) {

    /**
     * Section header above the app-language row. The localized text serves as both the row id and
     * its label.
     */
    private fun buildLanguageHeader(): UiStyleableText {
        val languageText = textRepository.getText("profile", "language")
        return UiStyleableText(
            id = languageText,
            text = languageText,
            style = R.style.fs2_c3_text_view,
            paddingStart = R.dimen.spacing_default,
            paddingTop = R.dimen.spacing_large,
            paddingEnd = R.dimen.spacing_default
        )
    }

    private fun buildTitleHeader(previousScreen: String): UiStyleableText {
        // Only the exact value "settings" counts, and every other value falls through to the
        // language-and-country title.
        val isSettings = (previousScreen == "settings")

        val languageText = if(isSettings) {
            textRepository.getText("settings", "appLanguage")
        }else{
            textRepository.getText("profile", "languageAndCountry")
        }
        return UiStyleableText(
            id = languageText,
            text = languageText,
            style = R.style.fs5_h2_textview,
            paddingStart = R.dimen.spacing_default,
            paddingTop = R.dimen.spacing_large,
            paddingEnd = R.dimen.spacing_default,
            paddingBottom = R.dimen.spacing_default
        )
    }

    /**
     * Returns the app-language edit row followed by its translation note. It returns nothing when
     * no current language is known or the available list is empty. In that case the caller still
     * adds the language header, so it stands alone.
     */
    private fun buildAppLanguageSection(
        currentAppLanguage: Language?,
        availableAppLanguages: List<Language>
    ): List<Any> {
        return if (currentAppLanguage != null && availableAppLanguages.isNotEmpty()) {
            mutableListOf<Any>().apply {
                // The row shows the current language name, and tapping it emits
                // UpdateAppLanguageAction for the view model.
                add(
                    UiProfileInfoEditAction(
                        id = "appLanguage",
                        title = textRepository.getText("profile", "appLanguage"),
                        hideTitle = false,
                        editInfo = currentAppLanguage.name,
                        editInfoColorResId = 0,
                        icon = R.drawable.ic_profile_edit,
                        action = ProfileLanguageCountryViewModel.UpdateAppLanguageAction
                    )
                )

                val translationMessage = textRepository.getText("settings", "translationMessage")
                add(
                    UiStyleableText(
                        id = translationMessage,
                        text = translationMessage,
                        style = R.style.fs5_d2_textview,
                        paddingStart = R.dimen.spacing_default,
                        paddingTop = R.dimen.spacing_default,
                        paddingEnd = R.dimen.spacing_default
                    )
                )
            }
        } else {
            emptyList()
        }
    }

    /**
     * Builds the option lists first, then reuses them to find the display labels for the
     * preferred-language and country rows. The rows therefore show the same labels the pickers
     * offer.
     */
    fun createUiModel(
        user: DomainUser,
        countries: List<DomainUserCountry>,
        currentAppLanguage: Language?,
        availableAppLanguages: List<Language>,
        previousScreen: String
    ): ProfileLanguageCountryUiModel {
        val preferredLanguage = user.preferredLanguage

        // Requires the mapper to return an ArrayList, because the UI model stores ArrayList and
        // any other List type would fail this cast.
        val languageOptions =
            languageMapper.mapLanguageOptions(preferredLanguage) as ArrayList<UiBottomSheetOption>

        // One option per country, with an id made from its index and "country". An option is
        // selected when its code equals the user's country of residence. For example, if the third
        // country's code matches, the option with index 2 is the one marked.
        val countryOptions = countries.mapIndexed { index, country ->
            UiBottomSheetOption(
                id = ComposeAndStringHelpers.concatIntString(index, "country"),
                label = country.title,
                value = country.code,
                isSelected = user.countryOfResidence == country.code
            )
        } as ArrayList<UiBottomSheetOption>

        // Uses the same guard as the app-language section: without a current language, or with an
        // empty list, no options are offered. Otherwise an option is selected when its code
        // matches the current language's code, not its name.
        val appLanguageOptions = if (currentAppLanguage != null && availableAppLanguages.isNotEmpty()) {
            availableAppLanguages.mapIndexed { index, language ->
                UiBottomSheetOption(
                    id = ComposeAndStringHelpers.concatIntString(index, "language"),
                    label = language.name,
                    value = language.code,
                    isSelected = currentAppLanguage.code == language.code
                )
            }
        } else {
            emptyList()
        }
        val items = buildList {
            // Both branches start with the same title, header and app-language section. Only the
            // non-settings branch adds the guest preference block.
            if(previousScreen == "settings") {
                add(buildTitleHeader(previousScreen))
                add(buildLanguageHeader())
                addAll(buildAppLanguageSection(currentAppLanguage, availableAppLanguages))
            }
            else {
                add(buildTitleHeader(previousScreen))
                add(buildLanguageHeader())
                addAll(buildAppLanguageSection(currentAppLanguage, availableAppLanguages))

                //guest preferences section
                val guestPreferenceMessage: String =
                    textRepository.getText("profile", "preferredLanguageMessage")

                val guestPreferenceSection = buildList {
                    // PREFERRED LANGUAGE EDIT ACTION
                    val preferredLanguageTitle = textRepository.getText("profile", "preferredLanguage")
                    // Shows the label of the option whose value equals the stored preferred
                    // language. A code with no matching option yields an empty label, not the
                    // no-preference text that the country row falls back to.
                    val preferredLanguageValue = if (user.preferredLanguage.isNotEmpty()) {
                        languageOptions.firstOrNull { it.value == user.preferredLanguage }?.label.orEmpty()
                    } else {
                        ""
                    }

                    add(
                        UiProfileInfoEditAction(
                            id = "language",
                            title = preferredLanguageTitle,
                            hideTitle = false,
                            editInfo = preferredLanguageValue,
                            editInfoColorResId = 0,
                            icon = R.drawable.ic_profile_edit,
                            action = PersonalInfoAction.UpdatePrefLanguage
                        )
                    )

                    //HELPER TEXT VIEW INSIDE preference box
                    add(
                        UiStyleableText(
                            id = guestPreferenceMessage,
                            text = guestPreferenceMessage,
                            style = R.style.fs5_d2_textview,
                            paddingStart = R.dimen.spacing_default,
                            paddingTop = R.dimen.spacing_default,
                            paddingEnd = R.dimen.spacing_default
                        )
                    )

                    // DIVIDER VIEW INSIDE preference box
                    add(
                        UiRecyclerViewDivider(
                            id = "divider",
                            lineColor = R.color.light_gray_2,
                            paddingStart = R.dimen.spacing_30,
                            paddingEnd = R.dimen.spacing_30,
                        )
                    )

                    // PREFERRED COUNTRY TITLE VIEW INSIDE preference box
                    val countryText = textRepository.getText("profile", "country")
                    add(
                        UiStyleableText(
                            id = countryText,
                            text = countryText,
                            style = R.style.fs2_c3_text_view,
                            paddingStart = R.dimen.spacing_default,
                            paddingEnd = R.dimen.spacing_default
                        )
                    )

                    // COUNTRY EDIT ACTION
                    val countryTitle = textRepository.getText("profile", "countryRegion")
                    val noPrefTxt = textRepository.getText("profile", "noPref")
                    // Country falls back to the no-preference text in two cases: when the user has
                    // no country stored, and when the stored code matches no option. For example,
                    // a code missing from the countries list displays noPref.
                    val countryValue = if (user.countryOfResidence.isNotEmpty()) {
                        countryOptions.firstOrNull { it.value == user.countryOfResidence }?.label
                            ?: noPrefTxt
                    } else {
                        noPrefTxt
                    }


                    // The value is greyed out only when its text equals the no-preference text,
                    // checked by string comparison. A matched country keeps the default color, 0.
                    add(
                        UiProfileInfoEditAction(
                            id = "country",
                            title = countryTitle,
                            hideTitle = false,
                            editInfo = countryValue,
                            editInfoColorResId = if (countryValue == noPrefTxt) R.color.no_preference_gray else 0,
                            icon = R.drawable.ic_profile_edit,
                            action = PersonalInfoAction.UpdateCountry
                        )
                    )
                }
                // The preference block is appended after the app-language section, so it always
                // comes last on non-settings pages.
                addAll(guestPreferenceSection)
            }
        }



        // appLanguages carries the raw available list even when appLanguagesOptions is empty
        // because no current language was given.
        return ProfileLanguageCountryUiModel(
            items = items,
            appLanguages = availableAppLanguages,
            appLanguagesOptions = appLanguageOptions,
            languageOptions = languageOptions,
            countryOptions = countryOptions
        )


    }
}
