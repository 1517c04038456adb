/*
 * Supplies the display strings for a stay-preference screen covering mattress, pillow and room
 * choices. Each method asks the shared TextRepository for one key under the fixed node and falls
 * back to a built-in English default when the repository gives back an empty string, so callers
 * get text to show even when the key has no value. Methods are independent and may be called in
 * any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node picked at construction is used for every lookup, and each key passed to getText is a
 * string literal matching its method's name, so changing a key means editing that literal, not
 * just the method name. Nothing is cached here, so every call goes to the repository again.
 */
class McmStaypreferenceString(private val repository: TextRepository, private val node: String) {

    /**
     * For example, if getText returns "" this yields "Edit Mattress Type", or the caller's own
     * defaultValue if one is passed; a string of only spaces counts as non-empty and is returned
     * unchanged.
     */
    fun editMattressType(defaultValue: String = "Edit Mattress Type"): String =
            repository.getText(node, "editMattressType").takeIf { it.isNotEmpty() } ?: defaultValue

    fun editPillowType(defaultValue: String = "Edit Pillow Type"): String =
            repository.getText(node, "editPillowType").takeIf { it.isNotEmpty() } ?: defaultValue

    fun editRoomType(defaultValue: String = "Edit Room Type"): String =
            repository.getText(node, "editRoomType").takeIf { it.isNotEmpty() } ?: defaultValue

    fun firmMattress(defaultValue: String = "Pillowtop Mattress - Firm"): String =
            repository.getText(node, "firmMattress").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Long descriptive text goes through the same empty check; any non-empty repository value,
     * however short, replaces the whole default.
     */
    fun mattressDesc(defaultValue: String = "The Maple Crest standard of luxury, designed for optimum comfort. May be customised to your preferred level of firmness."): String =
            repository.getText(node, "mattressDesc").takeIf { it.isNotEmpty() } ?: defaultValue

    fun mattressType(defaultValue: String = "Mattress Type "): String =
            repository.getText(node, "mattressType").takeIf { it.isNotEmpty() } ?: defaultValue

    fun nonSmokingRoom(defaultValue: String = "Non Smoking Room"): String =
            repository.getText(node, "nonSmokingRoom").takeIf { it.isNotEmpty() } ?: defaultValue

    fun pillowDesc(defaultValue: String = "Our standard of luxurious comfort, made with hypo-allergenic down."): String =
            repository.getText(node, "pillowDesc").takeIf { it.isNotEmpty() } ?: defaultValue

    fun pillowFeather(defaultValue: String = "Feather"): String =
            repository.getText(node, "pillowFeather").takeIf { it.isNotEmpty() } ?: defaultValue

    fun pillowFirm(defaultValue: String = "Firm"): String =
            repository.getText(node, "pillowFirm").takeIf { it.isNotEmpty() } ?: defaultValue

    fun pillowFoam(defaultValue: String = "Foam"): String =
            repository.getText(node, "pillowFoam").takeIf { it.isNotEmpty() } ?: defaultValue

    fun pillowMemoryFoam(defaultValue: String = "Memory Foam"): String =
            repository.getText(node, "pillowMemoryFoam").takeIf { it.isNotEmpty() } ?: defaultValue

    fun pillowOrthopedic(defaultValue: String = "Orthopedic"): String =
            repository.getText(node, "pillowOrthopedic").takeIf { it.isNotEmpty() } ?: defaultValue

    fun pillowType(defaultValue: String = "Pillow Type"): String =
            repository.getText(node, "pillowType").takeIf { it.isNotEmpty() } ?: defaultValue

    fun plushMattress(defaultValue: String = "Pillowtop Mattress - Plush"): String =
            repository.getText(node, "plushMattress").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * This default is a full sentence confirming an update, not a field label.
     */
    fun prefUpdated(defaultValue: String = "Your preferences have been updated."): String =
            repository.getText(node, "prefUpdated").takeIf { it.isNotEmpty() } ?: defaultValue

    fun roomType(defaultValue: String = "Room Type"): String =
            repository.getText(node, "roomType").takeIf { it.isNotEmpty() } ?: defaultValue

    fun signatureMattress(defaultValue: String = "Signature Mattress - Medium Firm"): String =
            repository.getText(node, "signatureMattress").takeIf { it.isNotEmpty() } ?: defaultValue

    fun smokingRoom(defaultValue: String = "Smoking Room"): String =
            repository.getText(node, "smokingRoom").takeIf { it.isNotEmpty() } ?: defaultValue

    fun stayPrefTitle(defaultValue: String = "Stay Preferences "): String =
            repository.getText(node, "stayPrefTitle").takeIf { it.isNotEmpty() } ?: defaultValue


}
