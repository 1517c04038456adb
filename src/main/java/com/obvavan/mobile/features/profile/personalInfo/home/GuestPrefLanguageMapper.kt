package com.obvavan.mobile.features.profile.personalInfo.home

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.recyclerview.UiBottomSheetOption

/**
 * Maps the guest's preferred-language choices (the profile text keys) to bottom-sheet options,
 * sorted by their localized label.
 */
class GuestPrefLanguageMapper(private val textRepository: TextRepository) {

    fun mapLanguageOptions(preferredLanguage: String): List<UiBottomSheetOption> =
        GUEST_LANGUAGES.map { (key, code) ->
            UiBottomSheetOption(
                id = key,
                label = textRepository.getText("profile", key),
                value = code,
                isSelected = preferredLanguage == code
            )
        }.sortedWith(LocalizationComparator()).toCollection(ArrayList())

    private companion object {
        // text key (IDNodes.ID_PROFILE_*) to the language code kept on the profile
        val GUEST_LANGUAGES = listOf(
            "english" to "en", "italian" to "it", "german" to "de", "french" to "fr", "dutch" to "nl",
            "swedish" to "sv", "korean" to "ko", "spanish" to "es", "russian" to "ru", "hungarian" to "hu",
            "turkish" to "tr", "mandarin" to "zh", "cantonese" to "yue", "persian" to "fa", "indonesia" to "id",
            "thai" to "th", "azerbaijani" to "az", "vietnamese" to "vi", "romanian" to "ro", "portuguese" to "pt",
            "creole" to "ht", "greek" to "el", "arabic" to "ar", "japanese" to "ja"
        )
    }
}
