/*
 * Turns a tapped position into navigation from the spa service screen to the treatment screen. The
 * treatment comes from the adapter that the shared reference cell holds when the click happens.
 */
package com.obvavan.mobile.fragments.spa

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.adapters.spa.SpaServiceAdapter
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import kotlin.jvm.internal.Ref

/**
 * Kind 0 means the service's treatment list (other kinds do nothing). The cast throws if the
 * fragment is null or of another type.
 */
class SpaItemClickListener(
    private val holder: Ref.ObjectRef<*>,
    val fragment: ViewBindingFragment<*>?,
    private val kind: Int,
) {
    fun onItemClick(pos: Int) {
        when (kind) {
            0 -> {
                val spaServiceFragment = fragment as SpaServiceFragment
                // A null adapter, service or list, or a position out of range, gives a null
                // treatment instead of throwing. For example, pos 3 in a two-item list still
                // navigates, but with no treatment.
                val treatment = (holder.element as SpaServiceAdapter?)?.service?.treatments?.getOrNull(pos)

                // Without a view there is nothing to navigate from, so the tap is dropped.
                spaServiceFragment.view?.let {
                    spaServiceFragment.navigation.navigateToDirections(
                        it,
                        ArchComponentsNavigationDirections(
                            SpaServiceFragmentDirections.ActionSpaServiceToSpaTreatment(
                                spaTreatment = treatment,
                                propertyCode = spaServiceFragment.propertyCode,
                                url = spaServiceFragment.selectedService?.websiteUrl
                            )
                        )
                    )
                }
            }
            else -> Unit
        }
    }
}
