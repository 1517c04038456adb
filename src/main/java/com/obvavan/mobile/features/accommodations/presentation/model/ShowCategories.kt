/*
 * Activity action with no data, pushed after a successful load.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.ActivityAction

internal object ShowCategories : ActivityAction
