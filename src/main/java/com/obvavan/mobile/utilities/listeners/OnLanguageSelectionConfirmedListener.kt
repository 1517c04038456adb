/*
 * Receives the newly chosen Language once a selection is confirmed.
 */
package com.obvavan.mobile.utilities.listeners

import com.obvavan.mobile.datamodule.domain.languageRepository.model.Language

interface OnLanguageSelectionConfirmedListener {
    fun languageSelectionConfirmed(newLanguage: Language)
}
