/*
 * Supplies the labels of a hamburger menu from a TextRepository, one method per entry, each
 * reading its own fixed key under the node passed at construction. Every method returns the
 * repository's text when it is non-empty and otherwise the default argument, which callers may
 * override for each call. Nothing is stored between calls, so every call goes back to the
 * repository; the methods are independent and can be called in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node chooses which entries the keys are read from, so this class's guestCalendar label
 * resolves apart from the same key read by another class under a different node.
 */
class McmHamburgermenuString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun allHotels(defaultValue: String = "All hotels & resorts"): String {
        val result = repository.getText(node, "allHotels")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * Defaults such as this one hold two languages split by " | "; the whole string is returned as
     * it stands, and nothing here splits it or picks one part.
     */
    fun deleteAccount(defaultValue: String = "Delete Online Account | 刪除帳戶"): String {
        val result = repository.getText(node, "deleteAccount")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun discoverFS(defaultValue: String = "Discover Harborview | 探索海景"): String {
        val result = repository.getText(node, "discoverFS")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun guestCalendar(defaultValue: String = "Yacht Itinerary"): String {
        val result = repository.getText(node, "guestCalendar")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun home(defaultValue: String = "Home | 主頁"): String {
        val result = repository.getText(node, "home")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun itinerary(defaultValue: String = "Itinerary"): String {
        val result = repository.getText(node, "itinerary")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun leadWithCare(defaultValue: String = "Lead with care"): String {
        val result = repository.getText(node, "leadWithCare")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun legalPrivacy(defaultValue: String = "Legal & Privacy"): String {
        val result = repository.getText(node, "legalPrivacy")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun myStays(defaultValue: String = "My Stays"): String {
        val result = repository.getText(node, "myStays")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun notSellPersonalInfo(defaultValue: String = "Do Not Sell My Personal Information"): String {
        val result = repository.getText(node, "notSellPersonalInfo")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun privacyNotice(defaultValue: String = "Privacy Notice"): String {
        val result = repository.getText(node, "privacyNotice")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun privateJet(defaultValue: String = "Private Jet"): String {
        val result = repository.getText(node, "privateJet")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun privateRetreats(defaultValue: String = "Private Retreats"): String {
        val result = repository.getText(node, "privateRetreats")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun profiles(defaultValue: String = "Profiles | 個人資料"): String {
        val result = repository.getText(node, "profiles")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun residences(defaultValue: String = "Residences | 私人住宅"): String {
        val result = repository.getText(node, "residences")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun settings(defaultValue: String = "Settings"): String {
        val result = repository.getText(node, "settings")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun shop(defaultValue: String = "Harborview Shop | 海景網店"): String {
        val result = repository.getText(node, "shop")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * The key is the short "tc", so text stored for this entry must use that key rather than a
     * spelled-out name.
     */
    fun tc(defaultValue: String = "Terms & Conditions"): String {
        val result = repository.getText(node, "tc")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun yachts(defaultValue: String = "Yachts"): String {
        val result = repository.getText(node, "yachts")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * The key "yourResidences" and the default "My Residence" differ in wording; the repository is
     * asked only for the key, and the default text never takes part in the lookup.
     */
    fun yourResidences(defaultValue: String = "My Residence"): String {
        val result = repository.getText(node, "yourResidences")
        return if (result.isNotEmpty()) result else defaultValue
    }
}
