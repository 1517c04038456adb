/*
 * Lists document kinds, ties each one to a fixed label string, and resolves such a string back to
 * its constant.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.model

import androidx.annotation.Keep

@Keep
enum class DocumentType(
    val value: String
) {
    boardDocument("Board Members + Staff"),
    homeownerDocument("Resident Owners + Board Members + Staff"),
    propertyDocument("All Residents + Staff"),
    unitDocument("Unit_Documentation"),
    residentDocument("Resident_Digital_Document");

    companion object {
        /**
         * Matching on value is exact and case-sensitive; null or any other string, such as "Unit
         * Documentation" with a space, returns null.
         */
        fun getFromValue(name: String?): DocumentType? {
            return when (name) {
                residentDocument.value -> residentDocument
                unitDocument.value -> unitDocument
                propertyDocument.value -> propertyDocument
                boardDocument.value -> boardDocument
                homeownerDocument.value -> homeownerDocument
                else -> null
            }
        }
    }
}
