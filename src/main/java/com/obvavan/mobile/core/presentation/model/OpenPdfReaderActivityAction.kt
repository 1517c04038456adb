/*
 * Data class ActivityAction holding a contentUrl string; equality is by that value.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class OpenPdfReaderActivityAction(val contentUrl: String): ActivityAction
