package com.obvavan.mobile.redesign.dining.slr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.navArgs
import com.obvavan.core.presentation.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

class ReserveTableFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view detaches from the window, so the content survives detach and reattach
            // inside the sheet.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ReserveTableFragmentContent()
            }
        }
    }

    @Composable
    fun ReserveTableFragmentContent() {
        ReserveTableFragmentState(
            navigation = navigation,
            navArgs = navArgs,
        )
    }

    /**
     * Both delegates are lazy and resolve on first read during composition. By then the fragment
     * is attached and its arguments are set.
     */
    private val navigation: Navigation by inject()
    private val navArgs: ReserveTableFragmentArgs by navArgs()

}
