/*
 * Activity action carrying the tab position of a section to select.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.ActivityAction

data class SelectSectionActivityAction(val tabPosition: Int) : ActivityAction {

}
