/*
 * Builds the residence document categories page content by joining the property loaded for a
 * property id with the documents stored for a residence id. Each of the five document groups is
 * sorted by upload date, oldest first, before it is put into the page model.
 */
package com.obvavan.mobile.features.residence.documents.categories.domain

import com.obvavan.mobile.datamodule.data.residential.documents.ResiDocumentsRepository
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.documents.categories.model.ResidenceDocumentCategoriesPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class GetResidenceDocumentCategoriesPageContent(
    private val getResiDocumentsRepository: ResiDocumentsRepository,
    private val loadPropertyUseCase: LoadPropertyUseCase
) {

    suspend fun getData(residenceId: String, propertyId: String): Flow<ResidenceDocumentCategoriesPageContent> =
        loadPropertyUseCase.execute(propertyId).toFlowable().asFlow().combine(
            getResiDocumentsRepository.getData(residenceId)
        ) { aboutHotel, documents ->
            ResidenceDocumentCategoriesPageContent(
                property = aboutHotel.property,
                boardDocuments = documents.boardDocuments.sortedBy {
                    it.uploadDate
                },
                homeownerDocuments = documents.homeownerDocuments.sortedBy {
                    it.uploadDate
                },
                propertyDocuments = documents.propertyDocuments.sortedBy {
                    it.uploadDate
                },
                unitDocuments = documents.unitDocuments.sortedBy {
                    it.uploadDate
                },
                residentDocuments = documents.residentDocuments.sortedBy {
                    it.uploadDate
                }
            )
        }
}
