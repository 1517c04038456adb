/*
 * One Function1 serves several Rx and UI steps of the reservation and terms screens, and [kind]
 * picks the step. Kind 1 builds the Single that fetches the page params. Its error path runs
 * callbacks that wrap other instances of this class and of ResidenceFeatureLambda through
 * RxFragmentCallback, so load errors reach kind 3. Kind 2 passes a String to setUrlAndRefresh,
 * kind 0 logs a failed guest sign out, and other kinds load HTML into the terms screen.
 */
package com.obvavan.mobile.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.core.data.mcm.mobileApi.MobileApiError
import com.obvavan.mobile.databinding.FragmentTermsBinding
import com.obvavan.mobile.datamodule.data.db.enums.ErrorCode
import com.obvavan.mobile.features.residence.myfinance.presentation.ResidenceFeatureLambda
import com.obvavan.style.extensions.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleResumeNext

// Function callback; [kind] selects the fragment and the handling of the argument.
class MakeReservationFragmentHandler(
    val fragment: Fragment,
    val kind: Int
): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            0 -> {
                ((fragment as MakeReservationFragment).logger as AndroidLogger).logError(fragment,"auto sign out the guest failed ${(p1 as Throwable)}")
                Unit
            }
            1 -> {
                // The page and its error view are views: the params arrive on the main thread.
                val source = (fragment as MakeReservationFragment).paramsProvider.provideParams(fragment.buildInputParams())
                    .observeOn(AndroidSchedulers.mainThread())
                // On error, this first doOnError runs ResidenceFeatureLambda(26) through accept
                // kind 5. The next doOnError then hands the same throwable to this class with kind
                // 3.
                val withErrorCallback = SingleDoOnError<String>(source, RxFragmentCallback(ResidenceFeatureLambda(26), 5))
                val withErrorView = SingleDoOnError<String>(withErrorCallback, RxFragmentCallback(MakeReservationFragmentHandler(fragment, 3), 6))
                // After both error callbacks, the resume step invokes ResidenceFeatureLambda(27)
                // and switches to SingleNever, so a failed load neither emits a value nor ends the
                // stream.
                SingleResumeNext(withErrorView, RxFragmentCallback(ResidenceFeatureLambda(27), 0))
            }
            2 -> {
                (fragment as MakeReservationFragment).setUrlAndRefresh(p1 as String)
            }
            3 -> {
                (p1 as Throwable).let {
                    // An invalid access token gets the auth error; every other error shows the
                    // error view.
                    if(it is MobileApiError && it.errorCode == ErrorCode.INVALID_MOBILE_ACCESS_TOKEN) {
                        (fragment as MakeReservationFragment).showAuthError()
                    } else {
                        (fragment as MakeReservationFragment).errorView.apply {
                            // The error view's positive button is MakeReservationDialogAction kind
                            // 1, which pushes Trigger.NoData and hides this view to retry the
                            // load.
                            showError(fragment.textRepository.value.getText("fstWeb", "errorMessage"), MakeReservationDialogAction(fragment, 1))
                            show()
                        }
                    }
                }
                Unit
            }
            else -> {
                (fragment as TermsFragment).let {
                    val htmlData = p1 as String
                    // An empty string leaves the WebView untouched and the loading view still
                    // visible.
                    if (htmlData.isNotEmpty()) {
                        (it.binding as FragmentTermsBinding).fragtermsTermsText.loadDataWithBaseURL(
                            "",
                            htmlData,
                            "text/html",
                            "utf-8",
                            ""
                        )
                        (it.binding as FragmentTermsBinding).loadingView.setVisibility(View.GONE)
                    }
                }
                Unit
            }
        }
    }
}
