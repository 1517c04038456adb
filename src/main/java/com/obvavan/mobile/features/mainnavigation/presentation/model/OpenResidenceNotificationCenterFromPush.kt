package com.obvavan.mobile.features.mainnavigation.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Built for EMAIL_BLAST, UNIT_ACCESS and residence pushes; the activity reads the details from
 * the model's bundle.
 */
data class OpenResidenceNotificationCenterFromPush(
    val eventType: String?,
): ActivityAction
