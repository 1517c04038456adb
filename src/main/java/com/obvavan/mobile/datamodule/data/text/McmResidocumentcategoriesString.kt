/*
 * Supplies the display strings for a document library screen: its title, search hint, empty-state
 * messages, file counts and document category names. Each method asks the injected TextRepository
 * for one key under the fixed node. When the repository returns an empty string, the method falls
 * back to its own default argument. The two count methods then run the chosen template through
 * replacePlaceholders. No state is kept between calls, so methods can be called in any order, and
 * each call reads the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is set at construction and paired with a per-method key on every lookup, so one
 * instance serves one text node; another node needs another instance.
 */
class McmResidocumentcategoriesString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * Only an empty result triggers the fallback. A string of spaces from the repository is not
     * empty, so it is returned unchanged. Callers can pass their own defaultValue to replace the
     * built-in English text.
     */
    fun title(defaultValue: String = "Document library") =
        repository.getText(node, "title")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    /**
     * The key passed to getText is spelled like the method name, here and in every method below. A
     * renamed method still reads the old key until that string literal is changed too.
     */
    fun queryHint(defaultValue: String = "Search documents") =
        repository.getText(node, "queryHint")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun other(defaultValue: String = "Other") =
        repository.getText(node, "other")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun all(defaultValue: String = "All") =
        repository.getText(node, "all")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun noSearchResult(defaultValue: String = "There are no relevant results for this search.") =
        repository.getText(node, "noSearchResult")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun noFiles(defaultValue: String = "There are currently no files within your library.") =
        repository.getText(node, "noFiles")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    /**
     * The parentheses make the fallback happen first, so placeholder replacement applies to
     * whichever template wins, repository text or default. For example, with an empty repository
     * value and count "3", the template "{count} file" goes to replacePlaceholders with the pair
     * count to "3".
     */
    fun file(count: String, defaultValue: String = "{count} file") =
        (repository.getText(node, "file")
            .takeIf { it.isNotEmpty() } ?: defaultValue)
        .replacePlaceholders(mapOfPair("count", count))

    /**
     * Because count is a String, nothing here chooses between singular and plural; the caller
     * picks file or files and formats the number itself.
     */
    fun files(count: String, defaultValue: String = "{count} files") =
        (repository.getText(node, "files")
            .takeIf { it.isNotEmpty() } ?: defaultValue)
        .replacePlaceholders(mapOfPair("count", count))

    fun residentDocuments(defaultValue: String = "Resident Documents") =
        repository.getText(node, "residentDocuments")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun unitDocuments(defaultValue: String = "Unit Documents") =
        repository.getText(node, "unitDocuments")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    /**
     * Text stored under this key replaces the whole label, including the slash that appears only
     * in the default.
     */
    fun rentalOrLeaseDocuments(defaultValue: String = "Rental/Lease documents") =
        repository.getText(node, "rentalOrLeaseDocuments")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    /**
     * The key is homeowner although the default label is plural; only the key string decides which
     * entry is read.
     */
    fun homeowner(defaultValue: String = "Homeowners documents") =
        repository.getText(node, "homeowner")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun developerDocuments(defaultValue: String = "Developer documents") =
        repository.getText(node, "developerDocuments")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun board(defaultValue: String = "Board documents") =
        repository.getText(node, "board")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun property(defaultValue: String = "Property documents") =
        repository.getText(node, "property")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun governingDocuments(defaultValue: String = "Governing documents") =
        repository.getText(node, "governingDocuments")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun residentForms(defaultValue: String = "Resident Forms") =
        repository.getText(node, "residentForms")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun minutes(defaultValue: String = "Minutes") =
        repository.getText(node, "minutes")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun legal(defaultValue: String = "Legal") =
        repository.getText(node, "legal")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun reserveFund(defaultValue: String = "Reserve Fund") =
        repository.getText(node, "reserveFund")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun associationDocuments(defaultValue: String = "Association Documents") =
        repository.getText(node, "associationDocuments")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun associationDues(defaultValue: String = "Association Dues") =
        repository.getText(node, "associationDues")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun warranties(defaultValue: String = "Warranties") =
        repository.getText(node, "warranties")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun waiversAndForms(defaultValue: String = "Waivers & Forms") =
        repository.getText(node, "waiversAndForms")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun monthlyBilling(defaultValue: String = "Monthly Billing") =
        repository.getText(node, "monthlyBilling")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun contracts(defaultValue: String = "Contracts") =
        repository.getText(node, "contracts")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    /**
     * The key is sent to getText exactly as written, mixed case included.
     */
    fun fFAndEInformation(defaultValue: String = "FF&E information") =
        repository.getText(node, "fFAndEInformation")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun insurance(defaultValue: String = "Insurance") =
        repository.getText(node, "insurance")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun manuals(defaultValue: String = "Manuals") =
        repository.getText(node, "manuals")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun rulesAndRegulations(defaultValue: String = "Rules and Regulations") =
        repository.getText(node, "rulesAndRegulations")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun specialAssessment(defaultValue: String = "Special Assessment") =
        repository.getText(node, "specialAssessment")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun contractsAndAgreements(defaultValue: String = "Contracts & Agreements") =
        repository.getText(node, "contractsAndAgreements")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun financials(defaultValue: String = "Financials") =
        repository.getText(node, "financials")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    /**
     * The digit is part of the key string; the slash and spaces exist only in the default text.
     */
    fun vendorOr3rdPartyDocuments(defaultValue: String = "Vendor / 3rd Party Documents") =
        repository.getText(node, "vendorOr3rdPartyDocuments")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun userGuides(defaultValue: String = "User Guides") =
        repository.getText(node, "userGuides")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun audits(defaultValue: String = "Audits") =
        repository.getText(node, "audits")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun boardMinutes(defaultValue: String = "Board Minutes") =
        repository.getText(node, "boardMinutes")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    /**
     * These short labels sit beside residentDocuments and unitDocuments above; each reads its own
     * key, so changing one leaves the other untouched.
     */
    fun resident(defaultValue: String = "Resident") =
        repository.getText(node, "resident")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun unit(defaultValue: String = "Unit") =
        repository.getText(node, "unit")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun rentalStatement(defaultValue: String = "Rental Statement") =
        repository.getText(node, "rentalStatement")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun newsletters(defaultValue: String = "Newsletters") =
        repository.getText(node, "newsletters")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun letters(defaultValue: String = "Letters") =
        repository.getText(node, "letters")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun menus(defaultValue: String = "Menus") =
        repository.getText(node, "menus")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    fun maintenance(defaultValue: String = "Maintenance") =
        repository.getText(node, "maintenance")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    

    /**
     * Because nothing in the class lists its methods, a new label needs only another method in
     * this same pattern with its own key and default.
     */
    fun floorPlan(defaultValue: String = "Floor Plan") =
        repository.getText(node, "floorPlan")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    
}
