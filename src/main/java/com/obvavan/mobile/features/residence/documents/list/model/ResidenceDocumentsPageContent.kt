/*
 * Wraps a single DomainProperty as a page's content, with value semantics: equality, hashing and
 * the text form all come only from that property, so two wrappers around equal properties compare,
 * hash and print the same.
 */
package com.obvavan.mobile.features.residence.documents.list.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

public class ResidenceDocumentsPageContent(
    public val property: DomainProperty
) {
    /**
     * The identity check is a shortcut; after the type check, the result rests only on the
     * property's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResidenceDocumentsPageContent) return false

        val content = other as ResidenceDocumentsPageContent

        if (property != content.property) return false

        return true
    }

    override fun hashCode(): Int {
        return property.hashCode()
    }

    override fun toString(): String {
        return "ResidenceDocumentsPageContent(property=$property)"
    }
}
