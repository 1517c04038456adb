package com.obvavan.mobile.datamodule.domain.textRepository

/**
 * Node and text ids of TextRepository texts that are looked up from more than one place.
 */
object TextRepositoryConstant {
    const val GENERAL = "general"
    const val NOTIFICATION_SETTINGS_TERMS_AND_CONDITIONS = "notificationSettingsTermsAndConditions"
    const val PIN_CODE = "pinCode"
    const val INFO_LABEL = "infoLabel"
    const val INFO_MESSAGE = "infoMessage"
}
