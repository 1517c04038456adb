/*
 * Activity-level action singleton that carries no data for its handler.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

object BookNowActivityAction : ActivityAction
