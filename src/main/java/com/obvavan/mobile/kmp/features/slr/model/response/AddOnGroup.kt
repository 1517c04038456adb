/*
 * Plain, non-serializable model of a named add-on group and its items.
 */
package com.obvavan.mobile.kmp.features.slr.model.response

data class AddOnGroup (
    val description: String,
    val items: ArrayList<AddOnItem>,
    val name: String
)
