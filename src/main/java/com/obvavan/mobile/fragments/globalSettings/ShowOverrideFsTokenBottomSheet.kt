package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction

/**
 * Opens the sheet in which a new access token can be entered.
 */
internal object ShowOverrideFsTokenBottomSheet : ActivityAction
