package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle

import com.obvavan.mobile.theme.FSTheme

// Composable content of a pager tab label; the label of the current page gets its own color and style
class PagerTabLabel(
    val text: String,
    val pagerState: PagerState,
    val pageIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Composable body. When the low two bits of changed equal 2 and impl.B() is true, it calls
     * impl.P() and returns before building the column or the label.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val impl = composer as ComposerImpl
        if ((changed and 3) == 2 && impl.B()) {
            impl.P()
            return
        }

        // The column gets only the plain Modifier.Companion, with no size or padding of its own.
        val spacerModifier = Modifier.Companion

        val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.o, composer, 48)

        // Read before the node is emitted, so the check below compares impl.K() against this
        // earlier value.
        val compositionHash = impl.P

        // Composition Local Map
        val persistentMap = impl.m()

        // Modifier composition
        val modifier = ComposedModifierKt.c(composer, spacerModifier)

        val factory = ComposeUiNode.Companion.b

        impl.a0()

        if (impl.O) {
            impl.l(factory)
        } else {
            impl.j0()
        }

        Updater.b(composer, policy, ComposeUiNode.Companion.f)
        Updater.b(composer, persistentMap, ComposeUiNode.Companion.e)

        val setCompositeKeyHash = ComposeUiNode.Companion.g
        if (impl.O || impl.K() != compositionHash) {
            ComposeHelpers.updateCompositeKeyHash(
                compositionHash,
                impl,
                compositionHash,
                setCompositeKeyHash
            )
        }

        val setModifier = ComposeUiNode.Companion.d
        Updater.b(composer, modifier, setModifier)

        // Color and style test the same condition, so the matching page always gets primary color
        // with the derived style. Any other page gets secondary color with plain typography.label.
        val tabColor = if (pagerState.j() == pageIndex) {
            // Each branch passes its own key to impl.W. The single impl.q(false) after the if
            // follows whichever branch ran.
            impl.W(-1190898314)
            val palette = FSTheme.getCustomColorsPalette(composer).textColors
            val color = palette.primary
            color
        } else {
            impl.W(-1190895938)
            val palette = FSTheme.getCustomColorsPalette(composer).textColors
            val color = palette.secondary
            color
        }

        impl.q(false)

        val labelStyle = if (pagerState.j() == pageIndex) {
            impl.W(-1190891309)
            val typography = FSTheme.getFSTypography(composer)

            val baseStyle = typography.label

            // The selected style starts from typography.label rather than being defined
            // separately.
            val boldStyle = TextStyle.a(
                baseStyle,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                null,
                null,
                16773119
            )
            boldStyle
        } else {
            impl.W(-1190888979)
            val typography = FSTheme.getFSTypography(composer)

            val style = typography.label
            style
        }

        impl.q(false)

        TextKt.b(
            text,
            null,
            tabColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            composer,
            0,
            0,
            65530
        )

        impl.q(true)
    }
}
