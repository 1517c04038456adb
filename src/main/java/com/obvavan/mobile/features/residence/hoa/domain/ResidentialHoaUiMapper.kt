/*
 * Holds the text, document and event-detail mappers for the HOA screen, along with a static helper
 * that picks the page's documents of one type, newest upload first.
 */
package com.obvavan.mobile.features.residence.hoa.domain

import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.documents.list.domain.ResidentialDocumentsUiMapper
import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventDetailsMapper
import com.obvavan.mobile.features.residence.hoa.model.ResidenceHoaPageContent
import org.joda.time.DateTime

class ResidentialHoaUiMapper(
    val textRepository: TextRepository,
    val documentsUiMapper: ResidentialDocumentsUiMapper,
    val eventDetailsMapper: ResidenceEventDetailsMapper
) {
    companion object {

        /**
         * The type match is exact and case-sensitive, so no match gives an empty list. The sort is
         * stable, so equal dates keep their original order.
         */
        fun getDocumentsByType(documentType: String, content: ResidenceHoaPageContent): List<ResiDocument> =
            content.resiPropertyDocuments
                .filter { documentType == it.documentType }
                .sortedByDescending { DateTime(it.uploadDate) } // descending order by uploadDate
    }

}
