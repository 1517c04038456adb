/*
 * Filter entry whose items list nests child filters of the same shape.
 */
package com.obvavan.mobile.datamodule.data.thingsToDo.model

data class FilterItem(
    val name: String,
    val type: ExperienceType,
    val isSelected: Boolean = false,
    val items: MutableList<FilterItem> = mutableListOf()
)
