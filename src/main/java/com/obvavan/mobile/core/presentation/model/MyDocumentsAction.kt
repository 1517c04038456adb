/*
 * Data-free ClickAction object; every reference points to the same instance.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object MyDocumentsAction : ClickAction
