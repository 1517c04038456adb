/*
 * Singleton click action without payload, distinguished from the others purely by type.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object BookFacilityAction : ClickAction
