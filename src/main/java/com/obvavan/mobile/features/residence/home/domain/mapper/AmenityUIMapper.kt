/*
 * Empty mapper class whose only member is the TextRepository, exposed as textProvider.
 */
package com.obvavan.mobile.features.residence.home.domain.mapper

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class AmenityUIMapper(val textProvider: TextRepository) {

}
