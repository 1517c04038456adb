/*
 * Names one spa by name and slug, with its categories.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

data class VoyageSpaItem(val name: String,
                         val slug: String,
                         val categories: List<VoyageSpaCategory>)
