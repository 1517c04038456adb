package com.obvavan.mobile.fragments.spa

import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.adapters.spa.SpaAdapter
import com.obvavan.mobile.adapters.spa.SpaServiceAdapter
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import kotlin.jvm.internal.Ref

/**
 * Kind 0 means the service's treatment list. Any other value means the spa featured list. The cast
 * throws if the fragment is null or of the other type.
 */
class SpaItemClickListener(
    private val holder: Ref.ObjectRef<*>,
    private val fragment: ViewBindingFragment<*>?,
    private val kind: Int,
) {
    fun onItemClick(pos: Int) {
        when (kind) {
            0 -> {
                val f = fragment as SpaServiceFragment
                // With getOrNull, an out-of-range position navigates with a null treatment instead
                // of throwing.
                val treatment = (holder.element as SpaServiceAdapter?)?.service?.treatments?.getOrNull(pos)

                // Navigation is skipped when the fragment has no view.
                f.view?.let {
                    f.navigation.value.navigateToDirections(
                        it,
                        ArchComponentsNavigationDirections(
                            SpaServiceFragmentDirections.actionSpaServiceToSpaTreatment(
                                spaTreatment = treatment,
                                propertyCode = f.propertyCode,
                                url = f.selectedService?.websiteUrl
                            )
                        )
                    )
                }
            }
            else -> {
                val f = fragment as SpaFragment
                val link = (holder.element as SpaAdapter?)?.getTypedData(pos)?.featured?.link
                if (f.activity != null) {
                    f.deepLinkNavigator.openLink(link, fragment)
                }
            }
        }
    }
}
