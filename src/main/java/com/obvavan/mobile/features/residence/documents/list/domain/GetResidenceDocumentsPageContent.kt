/*
 * Supplies the residence documents page with the loaded property and with the documents of one
 * category and subcategory. getData turns the property load into a Flowable and then a Flow,
 * wrapping each property in page content. getDataFilteredBySubcategory first asks the repository
 * to request data, then maps each emitted wrapper. For each one it picks document lists by
 * category, groups them by subcategory and returns the requested group.
 */
package com.obvavan.mobile.features.residence.documents.list.domain

import com.obvavan.mobile.datamodule.data.residential.documents.ResiDocumentsRepository
import com.obvavan.mobile.datamodule.data.residential.documents.model.DocumentSubcategory
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.features.hotel.domain.LoadPropertyUseCase
import com.obvavan.mobile.features.residence.documents.categories.domain.ResidenceDocumentCategoriesMapper
import com.obvavan.mobile.features.residence.documents.list.model.ResidenceDocumentsPageContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import java.util.Locale

class GetResidenceDocumentsPageContent(
    private val loadPropertyUseCase: LoadPropertyUseCase,
    private val getResiDocumentsRepository: ResiDocumentsRepository,
    residenceDocumentCategoriesMapper: ResidenceDocumentCategoriesMapper
) {
    fun getData(propertyCode: String): Flow<ResidenceDocumentsPageContent> {
        return loadPropertyUseCase.execute(propertyCode).toFlowable().asFlow().map { property ->
            ResidenceDocumentsPageContent(property.property)
        }
    }

    suspend fun getDataFilteredBySubcategory(
        propertyCode: String,
        category: String,
        subcategory: String
    ): Flow<List<ResiDocument>> {
        // This runs once for each call of this suspend function, before the returned flow is
        // collected.
        getResiDocumentsRepository.requestData(propertyCode)
        // The "Property_Documents" case joins the homeowner, property and board lists in that
        // order. An unknown category gives an empty list, so every emission is empty.
        return getResiDocumentsRepository.getData(propertyCode)
            .map { wrapper ->
                val documents = when (category) {
                    "Unit_Documents" -> wrapper.unitDocuments
                    "Property_Documents" -> wrapper.homeownerDocuments + (wrapper.propertyDocuments + wrapper.boardDocuments)
                    "Resident_Documents" -> wrapper.residentDocuments
                    else -> listOf()
                }
                val resiCategory1Category = ResidenceDocumentCategoriesMapper.groupByCategory(documents)
                // Subcategory is lowercased with the root locale before lookup; an absent group
                // gives an empty list, not null.
                resiCategory1Category[DocumentSubcategory.getFromValue(subcategory.lowercase(Locale.ROOT))]
                    .orEmpty()
            }
    }

}
