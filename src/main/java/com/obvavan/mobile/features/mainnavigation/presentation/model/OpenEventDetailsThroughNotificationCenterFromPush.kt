/*
 * Activity action carrying an invite push's extra JSON and type string, both nullable.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class OpenEventDetailsThroughNotificationCenterFromPush(
    val extraJson: String?,
    val eventType: String?,
): ActivityAction
