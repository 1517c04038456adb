/*
 * Singleton ActivityAction that carries no data; its identity alone is the signal.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.core.presentation.ActivityAction

internal object FeaturedItemActivityAction : ActivityAction
