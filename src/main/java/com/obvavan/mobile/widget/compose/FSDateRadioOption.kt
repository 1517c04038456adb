/*
 * One radio choice for FSDateField; its type sets what selecting it does.
 */
package com.obvavan.mobile.widget.compose

data class FSDateRadioOption(
    val type: FSDateRadioOptionType,
    val title: String,
    val description: String? = null,
    val clickableAction: String? = null,
)
