/*
 * Supplies the labels and messages for a document library screen by looking up keys under one node
 * of a text repository and falling back to built-in English defaults. Every accessor calls
 * repository.getText with the constructor's node and its own key, keeps the result only when it is
 * not empty, and otherwise returns its defaultValue argument. The two count accessors, files and
 * file, then pass the chosen template to replacePlaceholders together with a "count" pair. No
 * state is kept between calls, so accessors can be called in any order, and each call queries the
 * repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node picks which part of the repository is searched, and every key below is looked up within
 * it. The fallback test is isNotEmpty, so a stored value of only spaces is returned as it is,
 * while an empty stored value gives the default. A caller can pass its own defaultValue to change
 * the fallback without touching the repository. For file("3"), an empty lookup for "file" makes
 * "{count} file" the template, which then goes to replacePlaceholders with the pair "count" to
 * "3"; a non-empty stored template takes the same path.
 */
class McmResidocumentsString (private val repository: TextRepository, private val node: String) {

    /**
     * Please contact our team anytime you need
     */
    fun pleaseContactOurTeam(defaultValue : String = "Please contact our team anytime you need assistance."): String
    = repository.getText(node, "pleaseContactOurTeam").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * There are currently no files within
     */
    fun noFiles(defaultValue : String = "There are currently no files within your library."): String
    = repository.getText(node, "noFiles").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * Audits
     */
    fun audits(defaultValue : String = "Audits"): String
    = repository.getText(node, "audits").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * Property
     */
    fun property(defaultValue : String = "Property documents"): String
    = repository.getText(node, "property").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * Contracts
     */
    fun contracts(defaultValue : String = "Contracts"): String
    = repository.getText(node, "contracts").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * Board
     */
    fun board(defaultValue : String = "Board documents"): String
    = repository.getText(node, "board").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * Monthly Billing
     */
    fun monthlyBilling(defaultValue : String = "Monthly Billing"): String
    = repository.getText(node, "monthlyBilling").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * Special Assessment
     */
    fun specialAssessment(defaultValue : String = "Special Assessment"): String
    = repository.getText(node, "specialAssessment").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * Reserve Fund
     */
    fun reserveFund(defaultValue : String = "Reserve Fund"): String
    = repository.getText(node, "reserveFund").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * Homeowner
     */
    fun homeowner(defaultValue : String = "Homeowners documents"): String
    = repository.getText(node, "homeowner").takeIf { it.isNotEmpty() } ?: defaultValue
    
    /**
     * View
     */
    fun view(defaultValue : String = "View"): String
    = repository.getText(node, "view").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Warranties
     */
    fun warranties(defaultValue : String = "Warranties"): String
    = repository.getText(node, "warranties").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Menus
     */
    fun menus(defaultValue : String = "Menus"): String
    = repository.getText(node, "menus").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * User Guides
     */
    fun userGuides(defaultValue : String = "User Guides"): String
    = repository.getText(node, "userGuides").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Rental Statement
     */
    fun rentalStatement(defaultValue : String = "Rental Statement"): String
    = repository.getText(node, "rentalStatement").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Letters
     */
    fun letters(defaultValue : String = "Letters"): String
    = repository.getText(node, "letters").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Minutes
     */
    fun minutes(defaultValue : String = "Minutes"): String
    = repository.getText(node, "minutes").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Resident Documents
     */
    fun residentDocuments(defaultValue : String = "Resident Documents"): String
    = repository.getText(node, "residentDocuments").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Resident
     */
    fun resident(defaultValue : String = "Resident"): String
    = repository.getText(node, "resident").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Resident Forms
     */
    fun residentForms(defaultValue : String = "Resident Forms"): String
    = repository.getText(node, "residentForms").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Insurance
     */
    fun insurance(defaultValue : String = "Insurance"): String
    = repository.getText(node, "insurance").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Rules and Regulations
     */
    fun rulesAndRegulations(defaultValue : String = "Rules and Regulations"): String
    = repository.getText(node, "rulesAndRegulations").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Other
     */
    fun other(defaultValue : String = "Other"): String
    = repository.getText(node, "other").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Newsletters
     */
    fun newsletters(defaultValue : String = "Newsletters"): String
    = repository.getText(node, "newsletters").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Download
     */
    fun download(defaultValue : String = "Download"): String
    = repository.getText(node, "download").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Unit
     */
    fun unit(defaultValue : String = "Unit"): String
    = repository.getText(node, "unit").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Files
     */
    fun files(count : String, defaultValue : String = "{count} files"): String
    = replacePlaceholders(repository.getText(node, "files").takeIf { it.isNotEmpty() } ?: defaultValue, mapOfPair("count", count))

    /**
     * Title
     */
    fun title(defaultValue : String = "Document library"): String
    = repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Downloaded
     */
    fun downloaded(defaultValue : String = "Downloaded"): String
    = repository.getText(node, "downloaded").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * File
     */
    fun file(count : String, defaultValue : String = "{count} file"): String
    = replacePlaceholders(repository.getText(node, "file").takeIf { it.isNotEmpty() } ?: defaultValue, mapOfPair("count", count))

    /**
     * Association Documents
     */
    fun associationDocuments(defaultValue : String = "Association Documents"): String
    = repository.getText(node, "associationDocuments").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Association Dues
     */
    fun associationDues(defaultValue : String = "Association Dues"): String
    = repository.getText(node, "associationDues").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Board Minutes
     */
    fun boardMinutes(defaultValue : String = "Board Minutes"): String
    = repository.getText(node, "boardMinutes").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Floor Plan
     */
    fun floorPlan(defaultValue : String = "Floor Plan"): String
    = repository.getText(node, "floorPlan").takeIf { it.isNotEmpty() } ?: defaultValue

}
