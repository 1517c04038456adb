package com.obvavan.mobile.features.residence.emergencyCommunications.presentation.utill

import com.obvavan.mobile.features.residence.emergencyCommunications.data.UiEmCommResidenceInformationContent

/**
 * Maps a human-readable [value] to its type key (home|work|other).
 * Returns `null` when [value] does not match any known label.
 */
fun UiEmCommResidenceInformationContent?.toAddressTypeLabel(value: String?): String? {
    // A null receiver or blank value gives null. The trimmed value is matched case-insensitively,
    // and the first matching label wins.
    if (value.isNullOrBlank() || this == null) return null
    val trimmed = value.trim()
    return when {
        trimmed.equals(phoneTypeHome, ignoreCase = true) -> "home"
        trimmed.equals(phoneTypeWork, ignoreCase = true) -> "work"
        trimmed.equals(phoneTypeOther, ignoreCase = true) -> "other"
        else -> null
    }
}

/**
 * Maps a human-readable contact type label to its type key
 * (mobile|home|work|other). Returns `null` when [value] does not match any
 * known label.
 */
fun UiEmCommResidenceInformationContent?.toContactTypeLabel(value: String?): String? {
    if (value.isNullOrBlank() || this == null) return null
    val trimmed = value.trim()
    // If two labels share the same text, the earlier branch wins. For example, mobileLabel takes
    // precedence over homeLabel.
    return when {
        trimmed.equals(phoneTypeMobile, ignoreCase = true) -> "mobile"
        trimmed.equals(phoneTypeHome, ignoreCase = true) -> "home"
        trimmed.equals(phoneTypeWork, ignoreCase = true) -> "work"
        trimmed.equals(phoneTypeOther, ignoreCase = true) -> "other"
        else -> null
    }
}
