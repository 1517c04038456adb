/*
 * Declares a field-less singleton ActivityAction, so one shared instance serves every use.
 */
package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

internal object GlobalSettingsActivityAction : ActivityAction
