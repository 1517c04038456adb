/*
 * Runs one of five non-composable callbacks chosen by caseIndex, casting first, second and the
 * argument p1 as each case needs. Three cases are DisposableEffect bodies that return onDispose's
 * result: one opens a PDF renderer into a holder, one attaches a lifecycle observer, and one tears
 * down a WebView. Their cleanup runs when the effect leaves composition or restarts. The other two
 * fill a lazy list and apply a page change.
 */
package com.obvavan.mobile.widget.compose

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File

// Single-argument callbacks of the compose widgets; caseIndex picks the body.
class ComposeLambda1(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> run {
            val file = first as File
            val holder = second as PdfRendererHolder
            val scope = p1 as DisposableEffectScope
            // A missing file registers an empty cleanup, so nothing is opened and the holder keeps
            // its current values.
            if (!file.exists()) return@run scope.onDispose { }

            // A file that cannot be opened leaves the renderer unset.
            try {
                val pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                val renderer = PdfRenderer(pfd)
                holder.rendererState.value = renderer
                holder.fileDescriptor = pfd
            } catch (_: Exception) {}

            // Cleanup is registered even when opening failed. It closes the renderer before the
            // descriptor and nulls both, so a later run of the effect starts from an empty holder.
            scope.onDispose {
                holder.rendererState.value?.close()
                holder.rendererState.value = null
                holder.fileDescriptor?.close()
                holder.fileDescriptor = null
            }
        }

        1 -> run {
            val scope = p1 as DisposableEffectScope
            (first as LifecycleOwner).let { lifecycleOwner ->
                LifecycleEventObserver { owner, event -> (second as (Any, Any) -> Unit)(owner, event) }.let { fitnessErrorHandler ->
                    lifecycleOwner.lifecycle.addObserver(fitnessErrorHandler)
                    // Removing the observer on dispose stops events from reaching the second
                    // callback once the effect is gone.
                    scope.onDispose {
                        lifecycleOwner.lifecycle.removeObserver(fitnessErrorHandler)
                    }
                }
            }
        }

        2 -> run {
            val list = first as ArrayList<Any?>
            val itemContent = second as (Any?) -> Unit
            val lazyListScope = p1 as LazyListScope
            // Each element is shown through toString, and a click passes the element itself, not
            // its index, to the callback.
            lazyListScope.items(list) { country ->
                Text(
                    text = country.toString(),
                    modifier = Modifier.clickable { itemContent(country) }
                )
            }
            lazyListScope.item {
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }

        3 -> run {
            (first as (Int) -> Unit).let { function1 ->
                (second as MutableIntState).let { mutableIntState ->
                    (p1 as Int).let { localPage ->
                        mutableIntState.value = localPage
                        // The state changes before the callback runs, so the callback sees the new
                        // page; e.g. p1 = 2 sets the state to 2, then calls function1(2).
                        function1.invoke(localPage)
                    }
                }
            }
        }

        else -> run {
            val scope = p1 as DisposableEffectScope
            (first as WebView).let { webView ->
                (second as MutableState<Any?>).let { webViewState ->
                    scope.onDispose {
                        // The state is cleared before destroy(), so it no longer refers to the
                        // WebView once that view is destroyed.
                        webViewState.value = null
                        webView.destroy()
                    }
                }
            }
        }
    }

}
