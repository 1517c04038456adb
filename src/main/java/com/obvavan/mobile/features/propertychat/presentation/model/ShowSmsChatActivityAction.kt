package com.obvavan.mobile.features.propertychat.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Opens the messaging app on the property's chat number.
 */
data class ShowSmsChatActivityAction(val phoneNumber: String) : ActivityAction
