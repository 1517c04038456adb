/*
 * A function object whose behaviour depends on which constructor built it. The property-only
 * constructor makes invoke pair a user with the stored property, which LoadPropertyUseCase and
 * LambdaAdapter rely on. The other constructor ignores its use case argument and makes invoke
 * build chat data. mode never changes after construction.
 */
package com.obvavan.mobile.features.hotel.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.features.propertychat.domain.LoadPropertyChatDataUseCase

class UserPropertyPairer : Function1<Any, Any> {

    /**
     * 0 pairs a user with the property; 1 builds chat data.
     */
    private val mode: Int
    private val property: DomainProperty

    constructor(property: DomainProperty) {
        mode = 0
        this.property = property
    }

    constructor(
        @Suppress("UNUSED_PARAMETER") loadPropertyChatDataUseCase: LoadPropertyChatDataUseCase,
        property: DomainProperty
    ) {
        mode = 1
        this.property = property
    }

    override fun invoke(param: Any): Any =
        when (mode) {
            0 -> {
                // In mode 0 the argument must be a DomainUser, or a ClassCastException is thrown.
                // The result is Pair(user, property).
                val domainUser = param as DomainUser
                Pair(domainUser, property)
            }
            else -> {
                // In mode 1 the argument must be a DomainProperty. Only its name is used; every
                // other value comes from the stored property.
                val chatProperty = param as DomainProperty
                with(property) {
                    LoadPropertyChatDataUseCase.buildPropertyData(
                        propertyCode,
                        residenceCode,
                        chatProperty.name,
                        chatCode,
                        chatChannels,
                        isResidenceProperty,
                        isChatAvailable
                    )
                }
            }
        }
}
