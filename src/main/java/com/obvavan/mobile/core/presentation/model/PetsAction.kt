/*
 * Singleton ClickAction carrying no data; only its type distinguishes it.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object PetsAction : ClickAction
