package com.obvavan.mobile.redesign.legalandprivacy

/**
 * The empty companion gives extension functions a receiver to attach to.
 */
abstract class LegalAndPrivacyFragmentDirections {
    companion object
}
