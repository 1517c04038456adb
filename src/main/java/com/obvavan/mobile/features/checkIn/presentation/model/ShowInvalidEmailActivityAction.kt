/*
 * Fieldless singleton ActivityAction; receivers can match it by identity or type.
 */
package com.obvavan.mobile.features.checkIn.presentation.model

import com.obvavan.core.presentation.ActivityAction

object ShowInvalidEmailActivityAction : ActivityAction
