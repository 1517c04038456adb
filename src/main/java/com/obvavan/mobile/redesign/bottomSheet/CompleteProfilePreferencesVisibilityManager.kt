package com.obvavan.mobile.redesign.bottomSheet

import android.content.Context

/**
 * Keeps the given Context for as long as this instance lives.
 */
class CompleteProfilePreferencesVisibilityManager(
    private val context: Context
) {
    companion object
}
