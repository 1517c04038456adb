/*
 * Data class ClickAction holding one contentUrl string; equal URLs give equal actions.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class OpenPdfReaderAction(val contentUrl: String): ClickAction
