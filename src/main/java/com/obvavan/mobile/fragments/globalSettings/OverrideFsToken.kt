/*
 * An ActivityAction carrying one string value; data-class equality compares that value.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction

internal data class OverrideFsToken(val value: String): ActivityAction
