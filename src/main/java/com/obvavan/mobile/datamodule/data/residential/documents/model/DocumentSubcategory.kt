/*
 * Maps free-text document subcategory labels to enum constants, with Other as the fallback. The
 * companion builds a lookup table once from each constant's lowercase label, and getFromValue
 * lowercases its input before looking it up.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.model

enum class DocumentSubcategory(
    val subcategoryName: String
) {
    BoardMinutes(subcategoryName = "board minutes"),
    ReserveFund(subcategoryName = "reserve fund"),
    Minutes(subcategoryName = "minutes"),
    Letters(subcategoryName = "letters"),
    AssociationDocuments(subcategoryName = "association documents"),
    Newsletters(subcategoryName = "newsletters"),
    Audits(subcategoryName = "audits"),
    RulesAndRegulations(subcategoryName = "rules and regulations"),
    ResidentForms(subcategoryName = "resident forms"),
    Menus(subcategoryName = "menus"),
    Contracts(subcategoryName = "contracts"),
    FloorPlan(subcategoryName = "floor plan"),
    Insurance(subcategoryName = "insurance"),
    Manuals(subcategoryName = "manuals"),
    UserGuids(subcategoryName = "user guides"),
    Warranties(subcategoryName = "warranties"),
    MonthlyBilling(subcategoryName = "monthly billing"),
    RentalStatement(subcategoryName = "rental statement"),
    ResidentDocuments(subcategoryName = "resident documents"),
    SpecialAssessment(subcategoryName = "special assessment"),
    AssociationDues(subcategoryName = "association dues"),
    Financials(subcategoryName = "financials"),
    Other(subcategoryName = "other");

    companion object {
        /**
         * Keyed by subcategoryName; the labels are all lowercase and distinct, so each constant
         * gets its own entry.
         */
        private val map: MutableMap<String, DocumentSubcategory> = mutableMapOf()

        init {
            values().forEach {
                map[it.subcategoryName] = it
            }
        }

        fun getFromValue(subcategoryName: String): DocumentSubcategory {
            // Lowercasing makes the match case-insensitive, so "Board Minutes" becomes "board
            // minutes" and returns BoardMinutes. Input with extra spaces, or an unknown label such
            // as "taxes", returns Other.
            val formatName = subcategoryName.lowercase()
            return map[formatName] ?: Other
        }
    }
}
