package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.obvavan.mobile.theme.FSTheme

// Composable content of a pager tab label; the label of the current page gets its own color and style
class PagerTabLabel(
    val text: String,
    val pagerState: PagerState,
    val pageIndex: Int
) {

    @Composable
    operator fun invoke() {
        // The column gets only the plain Modifier.Companion, with no size or padding of its own.
        Column(Modifier, Arrangement.Top, Alignment.CenterHorizontally) {
            // Color and style test the same condition, so the matching page always gets primary
            // color with the derived style. Any other page gets secondary color with plain label
            // typography.
            val selected = pagerState.currentPage == pageIndex
            val tabColor = if (selected) {
                FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            } else {
                FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            }
            // The selected style starts from the label style rather than being defined separately.
            val labelStyle = if (selected) {
                FSTheme.FSTypography.labelLargeBold.copy(fontWeight = FontWeight.Bold)
            } else {
                FSTheme.FSTypography.labelLargeBold
            }
            Text(text = text, color = tabColor, style = labelStyle)
        }
    }
}
