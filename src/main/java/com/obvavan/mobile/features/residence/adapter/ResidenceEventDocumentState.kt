/*
 * Three states a residence event document can be in: default, downloading, error.
 */
package com.obvavan.mobile.features.residence.adapter

enum class ResidenceEventDocumentState {
    DEFAULT,
    DOWNLOADING,
    ERROR,
}
