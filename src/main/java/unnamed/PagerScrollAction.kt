/*
 * Each call launches a coroutine in the scope that animates the pager to the fixed page.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerScrollAction(val scope: CoroutineScope, val pagerState: PagerState, val page: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { pagerState.animateScrollToPage(page) }
    }
}
