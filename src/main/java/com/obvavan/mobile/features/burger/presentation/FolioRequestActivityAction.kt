/*
 * Action pushed when a signed-in user requests a folio.
 */
package com.obvavan.mobile.features.burger.presentation

import com.obvavan.core.presentation.ActivityAction

object FolioRequestActivityAction : ActivityAction
