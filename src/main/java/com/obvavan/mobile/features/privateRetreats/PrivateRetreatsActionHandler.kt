package com.obvavan.mobile.features.privateRetreats

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

// Builds the handler that loads the property once the signed-in state is known
fun PrivateRetreatsLandingPageViewModel.hookupModel(propertyCode: String): (Boolean) -> Unit = { isUserSignedIn ->
    loadPropertyUseCase.loadProperty(propertyCode).subscribe {
        // This subscription and the content load below run independently. Content may be published
        // before domainProperty is set.
        domainProperty = it as DomainProperty?
    }
    propertyRepository.getProperty(propertyCode).subscribe { property ->
        getPrivateRetreatProperty(property, isUserSignedIn)
    }
}
