/*
 * Immutable data for one radio option, with all three fields nullable.
 */
package com.obvavan.mobile.widget.compose

data class FSVerticalRadioOption(val title: String?,
                                 val description: String?,
                                 val clickableAction: String?) {
}
