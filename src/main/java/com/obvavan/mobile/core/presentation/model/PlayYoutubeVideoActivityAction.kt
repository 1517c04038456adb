/*
 * Data class ActivityAction holding one videoUrl string; equality compares that value.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class PlayYoutubeVideoActivityAction(val videoUrl: String) : ActivityAction
