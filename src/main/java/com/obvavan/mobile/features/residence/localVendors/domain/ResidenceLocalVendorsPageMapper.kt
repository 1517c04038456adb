/*
 * Declares the mapper type handed to the list view model.
 */
package com.obvavan.mobile.features.residence.localVendors.domain

class ResidenceLocalVendorsPageMapper
