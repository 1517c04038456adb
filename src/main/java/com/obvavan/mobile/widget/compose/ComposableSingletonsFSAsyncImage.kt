/*
 * Builds one top-level untracked composable lambda once, with a fixed key and
 * CheckInComposeFunction4(2) as its body.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.internal.composableLambdaInstance
import com.obvavan.mobile.features.checkIn.domain.CheckInComposeFunction4

val fsAsyncImageLambda = composableLambdaInstance(
    key = 1513413736,
    tracked = false,
    block = CheckInComposeFunction4(2)
)
