/*
 * Activity action that hands a token string to the activity.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction

data class CopyTokenAction(val token: String) : ActivityAction
