/*
 * Supplies the display texts for a home access screen, each read from a text repository under one
 * node and a fixed key. Plain getters return the repository text, or the caller's default when
 * that text is empty. The three formatted getters pick a template the same way, then pass it with
 * a map of named arguments to replacePlaceholders. Instances hold no state beyond the two
 * constructor values, so calls can come in any order and each one queries the repository afresh.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node is passed unchanged as the first argument of every lookup, so one instance reads all its
 * keys from a single node, and texts from another node need another instance.
 */
class McmHomeaccessString(private val repository: TextRepository, private val node: String) {

    /**
     * The key literal, not the method name, selects the entry, so renaming the method keeps the
     * lookup while editing the string changes it. A whitespace-only text is not empty, so it is
     * returned as is rather than replaced by the default.
     */
    fun accessType(defaultValue: String = "Access Type") =
        repository.getText(node, "accessType").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * example: All Access
     */
    fun allAccess(defaultValue: String = "All Access") =
        repository.getText(node, "allAccess").takeIf { it.isNotEmpty() } ?: defaultValue

    fun close(defaultValue: String = "Close") =
        repository.getText(node, "close").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * example: Common Areas Access
     */
    fun commonAreaAccess(defaultValue: String = "Common Areas Access") =
        repository.getText(node, "commonAreaAccess").takeIf { it.isNotEmpty() } ?: defaultValue

    fun contractor(defaultValue: String = "Contractor") =
        repository.getText(node, "contractor").takeIf { it.isNotEmpty() } ?: defaultValue

    fun employee(defaultValue: String = "Employee") =
        repository.getText(node, "employee").takeIf { it.isNotEmpty() } ?: defaultValue

    fun familyAndFriends(defaultValue: String = "Family & Friends") =
        repository.getText(node, "familyAndFriends").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * example: First name
     */
    fun firstName(defaultValue: String = "First name") =
        repository.getText(node, "firstName").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Substitution runs after the fallback, so a repository template and the default both get
     * filled. For example, with an empty repository text, fromDate("9:00") hands "from
     * {fromDateTime}" and the map fromDateTime to 9:00 to replacePlaceholders.
     */
    fun fromDate(fromDateTime: String, defaultValue: String = "from {fromDateTime}"): String {
        // This key must be spelled the same as the name inside braces in the template. A
        // repository text that spells it differently will not match this key.
        val params = mapOf(
            "fromDateTime" to fromDateTime
        )
        val result = repository.getText(node, "fromDate").takeIf { it.isNotEmpty() } ?: defaultValue
        return result.replacePlaceholders(params)
    }

    /**
     * Both arguments go into one name-keyed map, so a repository template may place them in either
     * order.
     */
    fun fromDateToDate(fromDateTime: String, toDateTime: String, defaultValue: String = "from {fromDateTime} to {toDateTime}"): String {
        val params = mapOf(
            "fromDateTime" to fromDateTime,
            "toDateTime" to toDateTime
        )
        val result = repository.getText(node, "fromDateToDate").takeIf { it.isNotEmpty() } ?: defaultValue
        return result.replacePlaceholders(params)
    }

    /**
     * Overriding defaultValue changes only the fallback, and a non-empty repository text still
     * takes precedence over it.
     */
    fun grantAccess(defaultValue: String = "Grant Access") =
        repository.getText(node, "grantAccess").takeIf { it.isNotEmpty() } ?: defaultValue

    fun grantRestrictAccess(defaultValue: String = "Home Access") =
        repository.getText(node, "grantRestrictAccess").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default is lower case, as in restricted(), unlike the title-case labels around it.
     * homeAccessConfirmation's default places {accessType} mid-sentence, where such a word fits.
     */
    fun granted(defaultValue: String = "granted") =
        repository.getText(node, "granted").takeIf { it.isNotEmpty() } ?: defaultValue

    fun homeAccessConfirmation(accessType: String, name: String, dateTime: String, defaultValue: String = "You've successfully {accessType} access for {name} {dateTime}. Our Staff will confirm your request shortly."): String {
        val params = mapOf(
            "accessType" to accessType,
            "name" to name,
            "dateTime" to dateTime
        )
        // The same fallback rule applies here, so an empty repository entry yields the default
        // sentence with all three names still to be filled.
        val result = repository.getText(node, "homeAccessConfirmation").takeIf { it.isNotEmpty() } ?: defaultValue
        return result.replacePlaceholders(params)
    }

    fun homeAccessImageUploadFailure(defaultValue: String = "Your request has been processed but there was a problem saving your attachment. Please contact our front desk.") =
        repository.getText(node, "homeAccessImageUploadFailure").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * example: Last name
     */
    fun lastName(defaultValue: String = "Last name") =
        repository.getText(node, "lastName").takeIf { it.isNotEmpty() } ?: defaultValue

    fun none(defaultValue: String = "None") =
        repository.getText(node, "none").takeIf { it.isNotEmpty() } ?: defaultValue

    fun note(defaultValue: String = "Note") =
        repository.getText(node, "note").takeIf { it.isNotEmpty() } ?: defaultValue

    fun relationshipDetails(defaultValue: String = "Relationship Details") =
        repository.getText(node, "relationshipDetails").takeIf { it.isNotEmpty() } ?: defaultValue

    fun relationshipType(defaultValue: String = "Type of Relationship") =
        repository.getText(node, "relationshipType").takeIf { it.isNotEmpty() } ?: defaultValue

    fun restrictAccess(defaultValue: String = "Restrict Access") =
        repository.getText(node, "restrictAccess").takeIf { it.isNotEmpty() } ?: defaultValue

    fun restricted(defaultValue: String = "restricted") =
        repository.getText(node, "restricted").takeIf { it.isNotEmpty() } ?: defaultValue

    fun storage(defaultValue: String = "Storage") =
        repository.getText(node, "storage").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * example: Storage Access
     */
    fun storageAccess(defaultValue: String = "Storage Access") =
        repository.getText(node, "storageAccess").takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Home Access UPD3") =
        repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * example: To (optional)
     */
    fun toOptional(defaultValue: String = "To (optional)") =
        repository.getText(node, "toOptional").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * example: Unit Access
     */
    fun unitAccess(defaultValue: String = "Unit Access") =
        repository.getText(node, "unitAccess").takeIf { it.isNotEmpty() } ?: defaultValue

    fun uploadPhoto(defaultValue: String = "Upload photo") =
        repository.getText(node, "uploadPhoto").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * example: Valid From
     */
    fun validFrom(defaultValue: String = "Valid From") =
        repository.getText(node, "validFrom").takeIf { it.isNotEmpty() } ?: defaultValue

    fun vehicle(defaultValue: String = "Vehicle") =
        repository.getText(node, "vehicle").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * example: Vehicle Access
     */
    fun vehicleAccess(defaultValue: String = "Vehicle Access") =
        repository.getText(node, "vehicleAccess").takeIf { it.isNotEmpty() } ?: defaultValue
    /**
     * The default ends in a question mark. A non-empty repository text replaces it whole, since no
     * part of the default is kept once the lookup returns text.
     */
    fun whoAreYouGrantingAccess(defaultValue: String = "Who are you granting access to?") =
        repository.getText(node, "whoAreYouGrantingAccess").takeIf { it.isNotEmpty() } ?: defaultValue

}
