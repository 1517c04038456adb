/*
 * Holds a labelled group of form fields with a hidden flag, minimum and maximum occupancy and a
 * secondary label.
 */
package com.obvavan.mobile.kmp.features.bff.domain

data class FormFieldSet(val label: String,
                        val hidden: Boolean,
                        val minOccupancy: Int,
                        val maxOccupancy: Int,
                        val fields: List<Any>,
                        val secondaryLabel: String)
