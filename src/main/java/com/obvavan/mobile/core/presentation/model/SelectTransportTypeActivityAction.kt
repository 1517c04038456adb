/*
 * Singleton ActivityAction holding no data; its type is its only information.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

object SelectTransportTypeActivityAction : ActivityAction
