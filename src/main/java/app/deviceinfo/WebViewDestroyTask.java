/*
 * Tears down the runner's WebView step by step, then marks the runner destroyed. It sets both the
 * state, under stateLock, and the destroyed flag that the other tasks check before acting. Each
 * teardown call has its own catch, so one failing step does not skip the rest, and webView is set
 * to null whatever destroy does. The guard branch on WebViewRunner.flowCounter is reached only
 * when an exception escaped the outer block.
 */
package app.deviceinfo;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import util.Logger2;

/**
 * WebViewDestroyTask — tears down the WebView and marks the runner destroyed.
 */
class WebViewDestroyTask implements Runnable {
    public final WebViewRunner runner;

    public WebViewDestroyTask(WebViewRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        WebViewRunner outer = this.runner;
        boolean failed = false;
        try {
            WebView oldWebView = outer.webView;
            if (oldWebView != null) {
                // Loading stops first, so the page is halted before its clients and interfaces are
                // detached.
                oldWebView.stopLoading();
                try { outer.webView.setWebChromeClient(null); } catch (Exception ignored) { }
                try { outer.webView.setWebViewClient(new WebViewClient()); } catch (Exception ignored) { }
                // Both JavaScript interfaces are removed before the cleanup load, so the page
                // loaded next has no access to them.
                try { outer.webView.removeJavascriptInterface(WebViewRunner.FIRST_INTERFACE_NAME); } catch (Exception ignored) { }
                try { outer.webView.removeJavascriptInterface(WebViewRunner.SECOND_INTERFACE_NAME); } catch (Exception ignored) { }
                try { outer.webView.loadUrl(WebViewRunner.CLEANUP_URL); } catch (Exception ignored) { }
                try { outer.webView.clearHistory(); } catch (Exception ignored) { }
                try { outer.webView.clearCache(true); } catch (Exception ignored) { }
                try { outer.webView.clearFormData(); } catch (Exception ignored) { }
                try { outer.webView.clearSslPreferences(); } catch (Exception ignored) { }
                try { outer.webView.removeAllViews(); } catch (Exception ignored) { }
                try {
                    outer.webView.destroy();
                } catch (Exception ignored) {
                } finally {
                    // Cleared in finally, so a throwing destroy still drops the runner's
                    // reference.
                    outer.webView = null;
                }
            }
        } catch (Exception e) {
            Logger2.error(WebViewRunner.TAG, new StringBuilder().append(WebViewRunner.DESTROY_FAILED_PREFIX).append(e.getMessage()).toString());
            ErrorReporter.report(e);
            // Also cleared when an earlier step failed outside its own catch, so no half torn-down
            // view stays on the runner.
            outer.webView = null;
            failed = true;
        } finally {
            // Runs on every path, so even a failed teardown leaves the runner in the DESTROYED
            // state with destroyed set to true.
            synchronized (outer.stateLock) {
                outer.state = WebViewRunner.State.DESTROYED;
            }
            outer.destroyed.set(true);
        }
        // After a clean teardown the task ends here; only a failed one goes on to the flowCounter
        // branch.
        if (!failed) return;

        // Guard branch on the runner's flow counter
        if ((WebViewRunner.flowCounter ^ 0x252d) != 0) {
            while (true) {
                int current = WebViewRunner.flowCounter;
                int probe = current + 169;
                if (probe != 75) {
                    if (probe != 215) {
                        continue;
                    }
                    while (true) {
                        WebViewRunner.flowCounter = WebViewRunner.flowCounter % 73 % 38;
                    }
                }
                while (true) {
                    WebViewRunner.flowCounter = (WebViewRunner.flowCounter + current) % 87 ^ 0x941;
                }
            }
        }
    }
}
