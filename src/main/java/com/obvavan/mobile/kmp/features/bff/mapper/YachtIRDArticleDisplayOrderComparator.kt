/*
 * Sorts YachtIRDArticle items by ascending displayOrder; both arguments are cast to
 * YachtIRDArticle before compareValues compares their displayOrder values.
 */
package com.obvavan.mobile.kmp.features.bff.mapper

import com.obvavan.mobile.kmp.features.bff.model.yacht.YachtIRDArticle

class YachtIRDArticleDisplayOrderComparator<T> : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val firstArticle = o1 as YachtIRDArticle
        val secondArticle = o2 as YachtIRDArticle
        return compareValues(firstArticle.displayOrder, secondArticle.displayOrder)
    }
}
