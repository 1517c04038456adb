package com.obvavan.mobile.activities.fullscreen.domain

import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import io.reactivex.Single

// Mode 0 pairs the property with its content; mode 1 maps an error to the chat availability of the property.
internal class PropertyContentMapper private constructor(
    private val mode: Int,
    private val property: Property
) : (Any) -> Any {

    constructor(property: Property) : this(0, property)

    /**
     * The use case argument is not stored. It only selects mode 1, because the check goes through
     * the static isChatEnabled.
     */
    constructor(isChatAvailableUseCase: IsChatAvailableUseCase, property: Property) : this(1, property)

    override fun invoke(input: Any): Any = when (mode) {
        // Any input other than PropertyContent fails here with a ClassCastException. Mode 1
        // ignores the input.
        0 -> property to (input as PropertyContent)
        else -> Single.just(
            property.mChatAvailable && property.chatChannels.size > 0 &&
                IsChatAvailableUseCase.isWithinChatHours(property)
        )
    }
}
