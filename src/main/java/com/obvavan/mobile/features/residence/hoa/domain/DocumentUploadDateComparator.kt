/*
 * Orders ResiDocument values newest first by their uploadDate, wrapped in Joda DateTime values.
 */
package com.obvavan.mobile.features.residence.hoa.domain

import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import kotlin.comparisons.compareValues
import org.joda.time.DateTime

class DocumentUploadDateComparator: Comparator<ResiDocument> {
    override fun compare(first: ResiDocument, second: ResiDocument): Int {
        // Arguments are swapped, so a later upload sorts ahead.
        return compareValues(DateTime(second.uploadDate), DateTime(first.uploadDate))
    }
}
