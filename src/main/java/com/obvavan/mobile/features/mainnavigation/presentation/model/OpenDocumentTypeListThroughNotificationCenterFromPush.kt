/*
 * Activity action carrying a document-sharing push's extra JSON and type string, both nullable.
 */
package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class OpenDocumentTypeListThroughNotificationCenterFromPush(
    val extraJson: String?,
    val eventType: String?,
): ActivityAction
