/*
 * Holds the text repository that the settings view model reads its screen texts from.
 */
package com.obvavan.mobile.redesign.settings

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class SettingsScreenMapper(
    val textRepository: TextRepository,
) {
}
