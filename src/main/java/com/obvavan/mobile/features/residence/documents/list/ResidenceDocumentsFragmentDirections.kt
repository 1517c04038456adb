package com.obvavan.mobile.features.residence.documents.list

/**
 * The private constructor leaves only the companion functions usable. Each one forwards unchanged
 * to NavHomeDirections, which decides the action and the arguments it carries.
 */
class ResidenceDocumentsFragmentDirections private constructor() {
    companion object
}
