/*
 * A data-free singleton ActivityAction, so every dispatch shares one instance.
 */
package com.obvavan.mobile.fragments.globalSettings

import com.obvavan.core.presentation.ActivityAction

internal object NavigateBackAction : ActivityAction
