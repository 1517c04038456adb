/*
 * Lets one object serve as an RxJava Action or Function over an untyped target, with kind choosing
 * what run does and flag supplying the boolean it applies.
 */
package com.obvavan.mobile.datamodule.data.cache

import com.obvavan.mobile.datamodule.data.propertyRepository.PropertyRepositoryImpl
import com.obvavan.mobile.features.mobileKey.domain.UiMobileKey
import com.obvavan.mobile.features.mobileKey.presentation.MobileKeyViewModel
import io.reactivex.functions.Action
import io.reactivex.functions.Function

class CallbackAdapter(
    val target: Any,
    val flag: Boolean,
    val kind: Int
) : Action, Function<Any, Any> {

    override fun run() {
        when (kind) {
            // Kind 0 needs a CacheRepositoryImpl target and blocks the calling thread until the
            // preference save completes.
            0 ->
                (target as CacheRepositoryImpl).saveShowRoomNumberPref(flag).blockingAwait()
            else -> {
                val mobileKeyViewModel = target as MobileKeyViewModel
                val key = mobileKeyViewModel.currentKey.value
                // A null current key leaves the view model unchanged; otherwise a copy with the
                // new guest flag replaces it.
                key?.let {
                    it.copy(isGuestSignedIn = flag).let {
                        mobileKeyViewModel.currentKey.value = it
                    }
                }
            }
        }

    }

    /**
     * Used as an error mapper: t must be a Throwable and target a PropertyRepositoryImpl.
     */
    override fun apply(t: Any): Any =
        PropertyRepositoryImpl.featuredPropertiesFallback(target as PropertyRepositoryImpl, flag, t as Throwable)
}
