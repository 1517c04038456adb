/*
 * Builds the runner's WebView on the main thread, sets it up and starts loading the page. Any
 * failure is logged, reported and passed to the runner's fail method. The new view is stored on
 * the runner before the null check, so a failed creation leaves webView null for any later
 * teardown.
 */
package app.deviceinfo;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import unnamed.ComposeAndStringHelpers;

import util.Logger2;

/**
 * CreateWebViewTask — creates the WebView on the main thread and loads the page.
 */
class CreateWebViewTask implements Runnable {
    public final WebViewRunner runner;

    public CreateWebViewTask(WebViewRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        WebViewRunner outer = this.runner;
        try {
            // A WebView may only be created on the main looper; run from any other thread, the
            // task fails the runner instead of creating one.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Logger2.error(WebViewRunner.TAG, WebViewRunner.NOT_MAIN_THREAD_MESSAGE);
                outer.fail(new IllegalStateException(WebViewRunner.NOT_MAIN_THREAD_ERROR));
                return;
            }
            // A runner that is already destroyed gets no new view, so a teardown that has finished
            // is not undone.
            if (outer.destroyed.get()) return;

            Context ctx = outer.context;
            WebView wv;
            try {
                // An Application context is used as is; otherwise the application context is
                // taken, and the given context is used when that comes back null.
                Context ctx2 = ctx instanceof Application
                        ? ctx
                        : ctx.getApplicationContext();
                if (ctx2 == null) ctx2 = ctx;
                wv = new WebView(ctx2);
            } catch (Exception e) {
                Logger2.error(WebViewRunner.TAG,
                        ComposeAndStringHelpers.concat(new StringBuilder(), WebViewRunner.CREATE_FAILED_PREFIX, e));
                ErrorReporter.report(e);
                wv = null;
            }

            outer.webView = wv;
            if (wv == null) {
                outer.fail(new RuntimeException(WebViewRunner.WEBVIEW_MISSING_ERROR));
                return;
            }

            try { wv.setWillNotDraw(true); } catch (Throwable ignored) { }

            // Configuration and the interfaces are applied before the load call, so the page's
            // scripts can reach them from the first run.
            outer.configureWebView();
            outer.attachInterfaces();
            outer.webView.loadDataWithBaseURL(
                    outer.baseUrl,
                    WebViewRunner.PAGE_DATA,
                    WebViewRunner.MIME_TYPE,
                    WebViewRunner.ENCODING,
                    null
            );
        } catch (Exception e) {
            Logger2.error(WebViewRunner.TAG,
                    ComposeAndStringHelpers.concat(new StringBuilder(), WebViewRunner.RUN_FAILED_PREFIX, e));
            ErrorReporter.report(e);
            outer.fail(e);
        }
    }
}
