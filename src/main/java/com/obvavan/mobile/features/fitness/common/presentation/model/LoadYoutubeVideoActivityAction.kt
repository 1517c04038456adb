/*
 * An ActivityAction whose only payload is one youtube video id string.
 */
package com.obvavan.mobile.features.fitness.common.presentation.model

import com.obvavan.core.presentation.ActivityAction

class LoadYoutubeVideoActivityAction(val youtubeVideoId: String) : ActivityAction
