/*
 * Holds what an error screen shows: an icon, title, message and button label. The primary
 * constructor is private, so callers always get the fixed error icon. The one-argument form also
 * supplies the default title and button text.
 */
package com.obvavan.mobile.widget.compose

import com.obvavan.mobileapp.R

/**
 * Data class to represent error screen data
 */
data class ErrorScreenData private constructor(
    val iconResId: Int,
    val title: String,
    val message: String,
    val buttonTitle: String
) {
    constructor(
        title: String,
        message: String,
        buttonTitle: String
    ) : this(
        // Default icon resource for error screen
        iconResId = R.drawable.ic_preference_bottom_sheet_error,
        title = title,
        message = message,
        buttonTitle = buttonTitle
    )

    /**
     * Calling it with no argument also uses the default message.
     */
    constructor(
        message: String = "Our apologies, We couldn’t load this page due to an unexpected error. Please try again."
    ) : this(
        title = "Page failed to load",
        message = message,
        buttonTitle = "Try Again"
    )
}
