package com.obvavan.mobile.features.ird.preference

import com.obvavan.core.presentation.ActivityAction

/** Start (or view) the in-room dining order: open the ordering session and, once loaded, the menu. */
object StartOrderAction : ActivityAction
