package com.obvavan.mobile.features.residence.documents.list.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

import java.util.ArrayList

/**
 * Elements of allItems read back only as Any?, and nothing can be added through this type.
 */
class UiResidentialDocumentsPageContent(val property: DomainProperty, val allItems: ArrayList<*>)
