/*
 * Holds a service request confirmation's texts, its icon resource and three optional button
 * titles. Equality stays data-class generated, over the same seven properties as the hand-written
 * hash.
 */
package com.obvavan.mobile.redesign.serviceMenu.model

data class ServiceRequestConfirmationUiModel(
    val topBarText: String,
    val iconRes: Int,
    val title: String,
    val description: String,
    val secondaryButton1Title: String?,
    val secondaryButton2Title: String?,
    val closeButtonTitle: String?
) {

    // Hashing and string form list iconRes ahead of topBarText.
    override fun hashCode(): Int {
        // Seeds with iconRes, then folds in each later field as 31 times the running result plus
        // its hash, so field order changes the value.
        var result = iconRes.hashCode()
        result = 31 * result + topBarText.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // A null title adds 0 at its step.
        result = 31 * result + (secondaryButton1Title?.hashCode() ?: 0)
        result = 31 * result + (secondaryButton2Title?.hashCode() ?: 0)
        result = 31 * result + (closeButtonTitle?.hashCode() ?: 0)
        return result
    }

    /**
     * Absent titles appear as null here, since string concatenation renders null that way.
     */
    override fun toString(): String =
        "ServiceRequestConfirmationUiModel(iconRes=" + iconRes +
            ", topBarText=" + topBarText +
            ", title=" + title +
            ", description=" + description +
            ", secondaryButton1Title=" + secondaryButton1Title +
            ", secondaryButton2Title=" + secondaryButton2Title +
            ", closeButtonTitle=" + closeButtonTitle + ')'
}
