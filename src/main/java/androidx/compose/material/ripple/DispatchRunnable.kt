package androidx.compose.material.ripple

import android.os.Trace
import android.view.MotionEvent
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import co.elastic.otel.android.internal.features.diskbuffering.DiskBufferingManager
import co.elastic.otel.android.internal.features.sessionmanager.samplerate.SampleRateManager
import com.obvavan.core.presentation.alert.AlertController
import com.obvavan.inroomdining.presentation.InRoomDiningSectionActivity
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.profile.view.OtpInputLayout
import com.obvavan.mobile.viewmodels.dining.CallbackAdapter
import com.obvavan.mobile.widget.TopBannerView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.installations.FirebaseInstallations
import com.telmerex.mobile.sdk.bridge.SdkResponseForwarder
import com.telmerex.mobile.sdk.core.SdkStatus2
import com.telmerex.mobile.sdk.c.SdkException2
import com.telmerex.mobile.sdk.filter.ErrorUtils
import com.telmerex.mobile.sdk.listener.OnSdkResponseListener2
import com.telmerex.mobile.sdk.registration.SdkCore
import com.telmerex.mobile.sdk.sync.LcMessageSynchronizer
import com.miviza.sdk.entrava.Entrava
import com.oblevex.justinmobile.obscured.ElapsedTimer
import com.oblevex.justinmobile.obscured.JustinBleSession
import com.oblevex.justinmobile.sdk.ble.IJustinBleResultAndDiscoverCallbacks
import com.oblevex.justinmobile.sdk.ble.JustinBle
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import kr.co.fenvalix.doorlock.L
import kr.co.fenvalix.doorlock.service.CookieService
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// Runs one of several small tasks, chosen by [action], against [target].
class DispatchRunnable(val target: Any?, val action: Int) : Runnable {

    /**
     * The tag is not kept. The violation becomes the target, and action 4 rethrows it when this
     * task runs.
     */
    constructor(tag: String, violation: Violation) : this(violation, 4)

    override fun run() {
        val target = target
        // Each branch casts the target to the type it expects, so an action paired with the wrong
        // target type fails with ClassCastException. Any action not listed below, including
        // negative ones, falls to the last branch.
        when (action) {
            0 -> RippleHostView.a(target as RippleHostView)
            // Throwing here raises the violation on whichever thread runs this task.
            4 -> throw target as Violation
            3 -> {
                target as AndroidComposeViewAccessibilityDelegateCompat
                Trace.beginSection("measureAndLayout")
                // The finally blocks keep each beginSection matched by an endSection on this
                // thread, even when the traced call throws.
                try {
                    target.c.v(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    target.e()
                } finally {
                    Trace.endSection()
                }
                // Cleared only after both steps return. If either throws, the flag stays set.
                target.I = false
            }

            5 -> {
                target as ProcessLifecycleOwner
                val registry = target.f
                // ON_STOP needs the flag set by the ON_PAUSE branch, so a stop is never dispatched
                // before a pause has been.
                if (target.b == 0) {
                    target.c = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }
                if (target.a == 0 && target.c) {
                    registry.f(Lifecycle.Event.ON_STOP)
                    target.d = true
                }
            }

            6 -> {
                target as DiskBufferingManager
                val logger = target.o
                logger.debug("About to start exporting from disk")
                val exporter = target.n
                if (exporter != null) {
                    var exportCount = 0
                    // Keeps exporting until no signal type has anything left on disk
                    while (true) {
                        val exporterLogger = exporter.d
                        // A missing exporter or one that throws counts as false for this pass and
                        // does not stop the other two from running.
                        var exported = try {
                            exporter.a?.c() ?: false
                        } catch (e: Throwable) {
                            exporterLogger.error("Error while trying to export spans from disk", e)
                            false
                        }
                        val metricsExported = try {
                            exporter.b?.c() ?: false
                        } catch (e: Throwable) {
                            exporterLogger.error("Error while trying to export metrics from disk", e)
                            false
                        }
                        // Each exporter runs every pass, whatever the others returned, so one
                        // signal type failing does not hold back the rest.
                        if (metricsExported) {
                            exported = true
                        }
                        val logsExported = try {
                            exporter.c?.c() ?: false
                        } catch (e: Throwable) {
                            exporterLogger.error("Error while trying to export logs from disk", e)
                            false
                        }
                        if (logsExported) {
                            exported = true
                        }
                        if (!exported) {
                            logger.debug("Times signals exported from disk: {}", exportCount)
                            break
                        }
                        exportCount++
                    }
                } else {
                    logger.debug("Signal from disk exporter is null")
                }
            }

            1 -> {
                target as AndroidContentCaptureManager

                // Returns before touching the cached nodes or the root snapshot, so they keep
                // their previous values.
                if (!target.e()) return
                val currentSemanticsNodes = target.n
                val view = target.a
                view.v(true)
                target.p(view.semanticsOwner.a(), target.o)
                target.o(view.semanticsOwner.a(), target.o)
                val newSemanticsNodes = target.b()
                newSemanticsNodes.forEachKey { id ->
                    val oldNode = currentSemanticsNodes.c(id) as SemanticsNodeCopy?
                    val newNode = checkNotNull(
                        (newSemanticsNodes.c(id) as SemanticsNodeWithAdjustedBounds?)?.a
                    ) { "no value for specified key" }
                    val virtualId = newNode.g
                    val config = newNode.d

                    if (oldNode == null) {
                        // New node: report its text
                        for (entry in config) {
                            if (entry.key == SemanticsProperties.v) {
                                val paneTitle =
                                    ((config.getOrNull(SemanticsProperties.v) as List<*>?)?.firstOrNull() as AnnotatedString?).toString()
                                val session = target.c
                                if (session != null) {
                                    val autofillId = checkNotNull(session.a(virtualId)) { "Invalid content capture ID" }
                                    session.c(autofillId, paneTitle)
                                }
                            }
                        }
                    } else {
                        // Known node: report its text only when it changed
                        for (entry in config) {
                            if (entry.key == SemanticsProperties.v) {
                                val paneTitleOld =
                                    (oldNode.a.getOrNull(SemanticsProperties.v) as List<*>?)?.firstOrNull() as AnnotatedString?
                                val paneTitle =
                                    (config.getOrNull(SemanticsProperties.v) as List<*>?)?.firstOrNull() as AnnotatedString?
                                if (paneTitleOld != paneTitle) {
                                    val paneTitleStr = paneTitle.toString()
                                    val session = target.c
                                    if (session != null) {
                                        val autofillId = checkNotNull(session.a(virtualId)) { "Invalid content capture ID" }
                                        session.c(autofillId, paneTitleStr)
                                    }
                                }
                            }
                        }
                    }
                }

                // The cache is emptied and refilled from the current nodes, so ids no longer
                // present are dropped before the next comparison.
                currentSemanticsNodes.d()

                target.b().forEach { id, node ->
                    val newNode = node as SemanticsNodeWithAdjustedBounds

                    currentSemanticsNodes.i(id, SemanticsNodeCopy(newNode.a, target.b()))
                }
                // The root snapshot and the node cache together are the baseline for the next run.
                target.o = SemanticsNodeCopy(view.semanticsOwner.a(), target.b())
                target.p = false
            }

            2 -> {
                target as AndroidComposeView
                // Cleared before the check, so it is reset even when the check throws.
                target.X0 = false
                val event = target.R0!!
                // The stored event must still be the hover exit. Any other action means it was
                // replaced, and that is treated as an error.
                if (event.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                target.J(event)
            }

            7 -> {
                target as SampleRateManager

                val serializedValue: Int =
                    target.b.a.a().getInt("sample_rate_export_enabled", -1)
                if (serializedValue == -1) {
                    target.a()
                } else {
                    target.e.set(serializedValue == 1)
                }
                // Runs after either branch, once the flag is settled.
                target.d.g(SampleRateManager::class.java)
            }

            8 -> {
                val activity = target as InRoomDiningSectionActivity
                val message =
                    (activity.textRepository.value as TextRepository).getText("ird", "orderDisabled")

                (activity.alertController.value as AlertController).showAlert(
                    context = activity,
                    title = null,
                    message = message,
                    buttonText = null,
                )
            }

            9 -> {
                target as OtpInputLayout
                target.binding.inputEditText.requestFocus()
                target.onFocusRequested?.invoke(target.binding.inputEditText)
            }

            10 -> {
                val behavior = target as BottomSheetBehavior<*>
                behavior.J = true
                behavior.I(3)
            }

            11 -> {
                target as TopBannerView
                val listener = target.positiveButtonClickListener
                listener?.onPositiveButtonClick()
            }

            12 -> {
                target as WorkInitializer
                (target.d as SQLiteEventStore).K(CallbackAdapter(target, 11))
            }

            13 -> {
                target as CarouselLayoutManager
                target.w0()
            }

            14 -> {
                FirebaseInstallations.d(target as FirebaseInstallations)
            }

            15 -> {
                target as LcMessageSynchronizer
                try {
                    val params: JSONObject =
                        target.buildRequest(target.requestParams, target.requestOptions)
                    target.backend.send(
                        "synchronizeLcMessages",
                        params,
                        target
                    )
                } catch (ex: Exception) {
                    // Any failure while building or sending the request is turned into a core
                    // error status. With no listener set, it is dropped.
                    val sdkEx = SdkException2(
                        ErrorUtils.createStatus(
                            SdkStatus2.StatusCode.CORE_ERROR,
                            ex
                        )
                    )
                    val responseListener: OnSdkResponseListener2? = target.responseListener
                    if (responseListener != null) {
                        ((responseListener as SdkResponseForwarder).core as SdkCore).onSynchronizeFailed(sdkEx.status())
                    }
                }
            }

            16 -> {
                Entrava.configureRoomLock(target as Entrava)
            }

            17 -> {
                target as JustinBle

                target.onError(JustinException(410))
            }

            18 -> {
                target as JustinBleSession

                val message = "\u04FF Device Found: ${ElapsedTimer.elapsedSeconds()} sec"
                val discoverCallbacks =
                    target.resultCallbacks as IJustinBleResultAndDiscoverCallbacks?
                discoverCallbacks?.onDeviceFound()
            }

            19 -> {
                target as CountDownLatch

                target.countDown()
            }


            else -> {
                target as CookieService
                try {
                    target.isRunning.set(true)
                    while (target.isRunning.get()) {
                        // The command becomes current before it runs. It is cleared only after
                        // finish, so it is current for the whole execute, wait and finish
                        // sequence.
                        val entry = target.commandQueue.takeFirst()
                        target.currentCommand = entry
                        if (entry != null) {
                            // A fresh latch with a count of one is installed before execute. A
                            // completion signalled during execute is then not lost, and a latch
                            // left from an earlier command cannot end this wait.
                            entry.executor.mCountDownLatch = CountDownLatch(1)
                            if (entry.executor.execute(entry.mBundle)) {
                                try {
                                    val current = target.currentCommand
                                    if (current != null) {
                                        val executor = current.executor
                                        // Waits at most timeoutMillis. The result of the wait is
                                        // not checked, so a timeout continues just like a
                                        // completion.
                                        executor.mCountDownLatch.await(executor.timeoutMillis, TimeUnit.MILLISECONDS)
                                    }
                                } catch (e: InterruptedException) {
                                    L.logWithThrowable(L.Level.ERROR, "CommandThread : setWait ", e)
                                }
                            }
                        }
                        // Finish runs even when execute returned false or the wait was
                        // interrupted.
                        val current = target.currentCommand
                        if (current != null) {
                            current.executor.finish(current.mBundle)
                        }
                        target.currentCommand = null
                    }
                } catch (e: InterruptedException) {
                    L.logMessage(L.Level.ERROR, "CommandThread interrupted")
                }
                // Counted down after the loop ends, either because the running flag was cleared or
                // because the thread was interrupted.
                target.threadFinishedLatch?.countDown()
            }
        }
    }
}
