/*
 * Turns residence document data into rows for the categories screen, with all text looked up from
 * the text repository under "resiDocumentCategories". The page mapper makes one row for each
 * non-empty document group, and each row gets a caption with its file count. A static helper
 * splits a flat document list into subcategories, and a comparator orders rows by name.
 */
package com.obvavan.mobile.features.residence.documents.categories.domain

import com.obvavan.mobile.datamodule.data.residential.documents.model.DocumentSubcategory
import com.obvavan.mobile.datamodule.data.residential.documents.model.DocumentSubcategory.*
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.residence.adapter.UiResiDocumentCategory
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesViewModel
import com.obvavan.mobile.features.residence.documents.categories.model.ResidenceDocumentCategoriesPageContent
import com.obvavan.mobile.features.residence.documents.categories.model.UiResidenceDocumentCategoriesPageContent

class ResidenceDocumentCategoriesMapper(private val textProvider: TextRepository) {
    fun getSubcategoryText(subcategory: DocumentSubcategory): String {
        // This `when` is an expression with no else branch, so it must cover every
        // DocumentSubcategory value. Adding a new subcategory will not compile until it gets a key
        // here.
        val key = when (subcategory) {
            BoardMinutes -> "boardMinutes"
            ReserveFund -> "reserveFund"
            Minutes -> "minutes"
            Letters -> "letters"
            AssociationDocuments -> "associationDocuments"
            Newsletters -> "newsletters"
            Audits -> "audits"
            RulesAndRegulations -> "rulesAndRegulations"
            ResidentForms -> "residentForms"
            Menus -> "menus"
            Contracts -> "contracts"
            FloorPlan -> "floorPlan"
            Insurance -> "insurance"
            Manuals -> "manuals"
            // The key is spelled differently from the constant. The text lookup uses the key, so
            // the key must stay as it is if the constant is renamed.
            UserGuids -> "userGuides"
            Warranties -> "warranties"
            MonthlyBilling -> "monthlyBilling"
            RentalStatement -> "rentalStatement"
            ResidentDocuments -> "residentDocuments"
            SpecialAssessment -> "specialAssessment"
            AssociationDues -> "associationDues"
            Financials -> "financials"
            Other -> "other"
        }
        return textProvider.getPlain("resiDocumentCategories", key)
    }

    fun toUiCategory(category: String, items: List<ResiDocument>): UiResiDocumentCategory {
        // Only exactly one item selects the singular "file" text. Zero items and two or more
        // select "files". Both lookups also pass the "{count}" token and the count as text, so
        // three items gives the key "files" and "3".
        val coverName = when (items.size) {
            1 -> {
                textProvider.getPlain("resiDocumentCategories", "file", "{count}", items.size.toString())
            }

            else -> {
                textProvider.getPlain("resiDocumentCategories", "files", "{count}", items.size.toString())
            }
        }
        // The category text fills both of the first two parameters. It also goes into the row's
        // action together with the same items list.
        return UiResiDocumentCategory(
            category, category, coverName,
            items,
            ResidenceDocumentCategoriesViewModel.ResidenceDocumentCategoryAction(category, items)
        )
    }

    class SortedSubcategoriesComparator : Comparator<UiResiDocumentCategory> {
        /**
         * This compares categoryName with its natural order. For strings that order is
         * case-sensitive, so "Zoning" comes before "board".
         */
        override fun compare(o1: UiResiDocumentCategory, o2: UiResiDocumentCategory): Int {
            return compareValues(o1.categoryName, o2.categoryName)
        }
    }

    /**
     * Rows always come in the fixed order board, homeowner, property, unit, resident, whatever
     * their localized names. A group with no documents gets no row, so if every group is empty the
     * page has an empty category list. Each row keeps the order its documents arrived in.
     */
    fun toUiPageContent(content: ResidenceDocumentCategoriesPageContent): UiResidenceDocumentCategoriesPageContent {
        val categories = mutableListOf<UiResiDocumentCategory>()
        if (content.boardDocuments.isNotEmpty()) {
            categories.add(
                toUiCategory(
                    textProvider.getPlain("resiDocumentCategories", "board"),
                    content.boardDocuments
                )
            )
        }
        if (content.homeownerDocuments.isNotEmpty()) {
            categories.add(
                toUiCategory(
                    textProvider.getPlain("resiDocumentCategories", "homeowner"),
                    content.homeownerDocuments
                )
            )
        }
        if (content.propertyDocuments.isNotEmpty()) {
            categories.add(
                toUiCategory(
                    textProvider.getPlain("resiDocumentCategories", "property"),
                    content.propertyDocuments
                )
            )
        }
        if (content.unitDocuments.isNotEmpty()) {
            categories.add(
                toUiCategory(
                    textProvider.getPlain("resiDocumentCategories", "unit"),
                    content.unitDocuments
                )
            )
        }
        if (content.residentDocuments.isNotEmpty()) {
            categories.add(
                toUiCategory(
                    textProvider.getPlain("resiDocumentCategories", "resident"),
                    content.residentDocuments
                )
            )
        }

        return UiResidenceDocumentCategoriesPageContent(content.property, categories)
    }

    companion object {
        @JvmStatic
        fun groupByCategory(items: List<ResiDocument>): LinkedHashMap<DocumentSubcategory, MutableList<ResiDocument>> {
            // The linked map keeps subcategories in the order of their first document, and each
            // list keeps the input order. For example, [A Minutes, B Audits, C Minutes] gives
            // Minutes [A, C] and then Audits [B].
            val result = linkedMapOf<DocumentSubcategory, MutableList<ResiDocument>>()
            items.forEach {
                // The list for a subcategory is created only on its first document, so the next
                // line always finds a list to append to.
                result.putIfAbsent(it.category, mutableListOf())
                result[it.category]?.add(it)
            }
            return result
        }
    }
}
