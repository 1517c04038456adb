/*
 * Hosts the reservation type screen in a fragment. onCreateView returns a ComposeView whose
 * content reads the screen's texts, builds the back, hotel and yacht handlers, and passes them to
 * SelectReservationPage. Navigation, the text repository and the navigation args are all resolved
 * lazily, so nothing is looked up until the composition or a click reads them. Both selection
 * handlers pass the sign-up type from the args on to the next screen. The hotel handler also
 * passes last name, hotel code and confirmation number, which it reads from the fragment's raw
 * arguments bundle.
 */
package com.obvavan.mobile.redesign.registration.selectReservationType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.registration.findReservation.FindReservationsArguments
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import org.koin.android.ext.android.inject
import java.util.Locale

class SelectReservationTypeFragment : Fragment() {
    /**
     * Koin resolves these on the first read of value, which happens only inside the composition or
     * a click handler, once the fragment is attached.
     */
    private val navigation: Lazy<Navigation> = inject()
    private val textRepository: Lazy<TextRepository> = inject()
    /**
     * navArgs parses the fragment's arguments on first access, and only type is ever read from it.
     */
    private val args: Lazy<SelectReservationTypeFragmentArgs> = navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is tied to the fragment's view lifecycle. It is released when the
            // view is destroyed, even while the fragment itself stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProvideFSThemeWithDarkMode {
                    // All four texts come from the signUp group and are read again on every
                    // recomposition. The button labels are upper-cased with Locale.ROOT so the
                    // result does not depend on the device locale; a Turkish locale, for example,
                    // would otherwise turn i into a dotted capital.
                    val title = textRepository.value.getText("signUp", "selectReservationTypeTitle")
                    val hotelButton =
                        textRepository.value.getText("signUp", "hotelType").uppercase(Locale.ROOT)
                    val yachtButton =
                        textRepository.value.getText("signUp", "yachtType").uppercase(Locale.ROOT)
                    val description =
                        textRepository.value.getText("signUp", "selectReservationTypeDescription")

                    // Leave the activity when there is no back stack entry to return to
                    val onBack: () -> Unit = {
                        if (!(navigation.value as ArchitectureComponentsNavigation).navigateUp(requireView())) {
                            requireActivity().finish()
                        }
                    }
                    val onHotelSelected: () -> Unit = {
                        val lastName = arguments?.getString("lastName")
                        val hotelCode = arguments?.getString("hotelCode")
                        val confirmationNumber = arguments?.getString("confirmationNumber")
                        navigation.value.navigateToDirections(
                            requireView(),
                            ArchComponentsNavigationDirections(
                                SelectReservationTypeFragmentDirections.openFindHotelReservation(
                                    lastName = lastName,
                                    hotelCode = hotelCode,
                                    confirmationNumber = confirmationNumber,
                                    type = args.value.type,
                                ),
                            ),
                        )
                    }
                    // The yacht path carries only the sign-up type, wrapped in
                    // FindReservationsArguments.
                    val onYachtSelected: () -> Unit = {
                        navigation.value.navigateToDirections(
                            requireView(),
                            ArchComponentsNavigationDirections(
                                SelectReservationTypeFragmentDirections.openFindYachtReservation(
                                    data = FindReservationsArguments(args.value.type)
                                ),
                            ),
                        )
                    }
                    SelectReservationPage(
                        title = title,
                        hotelButton = hotelButton,
                        yachtButton = yachtButton,
                        description = description,
                        onBack = onBack,
                        onHotelSelected = onHotelSelected,
                        onYachtSelected = onYachtSelected,
                    )
                }
            }
        }
    }
}
