/*
 * Groups category items under a named, coded section of an article.
 */
package com.obvavan.mobile.kmp.features.bff.model.yacht

class YachtIRDSection(
    val sectionName: String,
    val code: String,
    val items: ArrayList<YachtIRDCategoryItem>
)
