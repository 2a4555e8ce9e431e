/*
 * Runs one of many small deferred actions, chosen by the integer type and applied to target with
 * payload, so one Runnable class can be posted to handlers, executors or queues for unrelated
 * work. Each branch casts both fields to the types it expects, so a mismatched type and target
 * pair fails with ClassCastException when run. The branches cover a serial task queue, view
 * tagging, font and result callbacks, player state updates, DRM session acquisition, progressive
 * media duration handling, surface swapping, delayed profile installation, realtime socket
 * messages, popup display and permission requests. Only the two provider branches lock, and they
 * lock on the target object.
 */
package app.dispatch

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.profileinstaller.ProfileInstallerInitializer

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.f3_2

import io.jaldafen.android.presentation.mvp.dialog.view.DialogActivity
import io.jaldafen.android.presentation.mvp.list_dialogs.view.ListActivity

import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Objects
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

import online.torterio.R

import analytics.AnalyticsCollector
import analytics.ErrorEvent
import analytics.ResultCallback
import analytics.StringEvent
import callbacks.ResultListener
import common.Logger
import common.Platform
import common.ResultProvider
import components.DeferredProvider
import components.LazySet
import conversations.ConversationManager
import drm.DrmReference
import events.ListenerEvent
import extensions.ResultsExtensions
import fonts.FontCallback
import handlers.ActivityCallback
import inject.ValueProvider
import lists.ListUtils
import mappers.LabeledTask
import media.MediaTimeline
import media.TrackFormat
import media.VideoDimensions
import observers.LambdaSubscriber
import operators.ArrayObservable
import operators.EmptyObservable
import operators.JustObservable
import operators.ObserveOnObservable
import permissions.PermissionFragment
import permissions.PermissionRequester
import playback.MediaSourceHolder
import playback.PlaybackFailure
import playback.PlaybackInfoUpdate
import playback.PlaybackLoop
import playback.PlayerCore
import playback.PlayerListenerBridge
import playback.PlayerMessage
import playback.PlaylistTimeline
import popup.PopupWebDialog
import popupdata.PopupInfo
import profiling.AsyncHandlers
import profiling.ProfileTask
import realtime.ConnectionCallback
import realtime.IncomingFrame
import realtime.MessageRouter
import realtime.RealtimeEvent
import realtime.SdkDefaults
import realtime.SocketConnection
import render.SurfaceTextureHolder
import resultops.DeferredResults
import resultops.WrappedResults
import rx.RxFlow
import rx.RxObservable
import rx.RxScheduler
import rx.RxSource
import schedulers.RxSchedulers
import seeking.PositionIndex
import seeking.UnseekableIndex
import source.ForwardingIndex
import source.ProgressivePeriod
import sparse.SparseArrayTarget
import sparse.SparseArrays
import streams.Results
import strictmode.PolicyViolation
import strictmode.StrictModeConfig
import subjects.RxSubject
import support.Support
import tasks.DeferredTask
import ui.UiUtils
import validation.Validation
import video.VideoEventDispatcher
import viewtags.ViewTagMarker

/**
 * The three fields are fixed at construction, so one instance selects the same branch and the same
 * casts every time it runs.
 */
class DispatchTask(
        val target: Any?,
        val type: Int,
        val payload: Any?
    ): Runnable {

    /**
     * Values 4 and 21 have no branch of their own, so they fall into the else branch along with
     * any other unmatched value, and target is then cast to DialogActivity.
     */
    override fun run() {
        when (type) {
            0 -> {
                val self = target as SerialTaskQueue
                val runnable = payload as Runnable
                // scheduleNext runs in finally, so the queue advances even when the runnable
                // throws. The exception still propagates after scheduleNext returns.
                try {
                    runnable.run()
                } finally {
                    self.scheduleNext()
                }
            }
            1 -> {
                val self = target as SparseArrayTarget
                val snapshot = payload as LongSparseArray<*>
                // Restoring is done entirely by SparseArrays.restore. This branch does no work of
                // its own.
                SparseArrays.restore(self, snapshot)
            }
            2 -> {
                val self = target as ViewTagMarker
                val views = payload as Array<View>
                // A tag id of -1 turns that step off. Each view gets its own System.nanoTime()
                // reading, so views later in the array carry equal or later timestamps.
                if (self.timestampTagId != -1) {
                    views.forEach { view ->
                        view.setTag(self.timestampTagId, System.nanoTime())
                    }
                }
                // Setting the tag to null clears whatever value each view held under clearTagId.
                // This runs after the timestamps, so the two steps stay separate even if both ids
                // are set.
                if (self.clearTagId != -1) {
                    for (i in views.indices) {
                        views[i].setTag(self.clearTagId, null)
                    }
                }
            }
            3 -> {
                val self = target as FontCallback
                val arg1 = payload as Typeface
                // The Typeface is delivered on whatever thread runs this task.
                self.onFontRetrieved(arg1)
            }
            5 -> {
                val self = target as String
                val arg2 = payload as PolicyViolation
                val policy = StrictModeConfig.defaultPolicy
                // target supplies the description in the log message. The violation is logged at
                // error level and then rethrown, so the thread running this task receives the
                // exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $self", arg2)
                throw arg2
            }
            6 -> {
                val self = target as ResultProvider
                val arg1 = payload as ResultListener
                // result() is evaluated on the running thread and passed straight to the listener.
                arg1.onResult(self.result())
            }
            7 -> {
                val self = target as PlayerCore
                val playbackInfoUpdate = payload as PlaybackInfoUpdate
                // hasPendingPrepare starts true and discontinuityPositionUs starts at the sentinel
                // -9223372036854775807. Both change only below, once every outstanding operation
                // has been acknowledged.
                var hasPendingPrepare = true
                var discontinuityPositionUs = -9223372036854775807L
                // Subtracts the acknowledgements this update carries. The reason fields just below
                // are recorded on every update, but the state is published only when the counter
                // reaches zero.
                self.pendingOperationAcks -= playbackInfoUpdate.operationAcks
                val pendingOperationAcks = self.pendingOperationAcks
                if (playbackInfoUpdate.hasPositionDiscontinuity) {
                    self.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason
                    self.pendingDiscontinuity = true
                }
                if (playbackInfoUpdate.hasPlayWhenReadyChangeReason) {
                    self.pendingPlayWhenReadyChangeReason = playbackInfoUpdate.playWhenReadyChangeReason
                }
                // Example: with 3 pending acks and an update carrying 2, the counter becomes 1 and
                // nothing is published. A later update carrying 1 brings it to 0 and publishes.
                if (pendingOperationAcks == 0) {
                    val newTimeline: MediaTimeline = playbackInfoUpdate.playbackInfo.timeline
                    // Going from a non-empty to an empty timeline resets the masking window index
                    // to -1 and its position to 0.
                    if (!self.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        self.maskingWindowIndex = -1
                        self.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        val timeline = newTimeline as PlaylistTimeline
                        val timelines = Arrays.asList(*timeline.timelines)
                        // checkState requires one child timeline for each media source holder.
                        // Each holder then receives the child at the same index.
                        Support.checkState(timelines.size == self.mediaSourceHolders.size)
                        for (j in timelines.indices) {
                            (self.mediaSourceHolders[j] as MediaSourceHolder).timeline = timelines[j] as MediaTimeline
                        }
                    }
                    if (self.pendingDiscontinuity) {
                        // If the period id matches and the requested content position equals the
                        // current position, hasPendingPrepare becomes false and the position stays
                        // at the sentinel.
                        if (playbackInfoUpdate.playbackInfo.periodId == self.playbackInfo.periodId &&
                            playbackInfoUpdate.playbackInfo.requestedContentPositionUs == self.playbackInfo.positionUs
                        ) {
                            hasPendingPrepare = false
                        }
                        if (hasPendingPrepare) {
                            // For a non-ad period in a non-empty timeline, the position is made
                            // window-relative by adding positionInWindowUs, which getPeriodByUid
                            // fills into the shared self.period. For example, 2,000,000 us
                            // requested in a period starting 500,000 us into the window gives
                            // 2,500,000 us.
                            if (!newTimeline.isEmpty() && !playbackInfoUpdate.playbackInfo.periodId.isAd()) {
                                val playbackInfo = playbackInfoUpdate.playbackInfo
                                val periodId = playbackInfo.periodId
                                val requestedPositionUs = playbackInfo.requestedContentPositionUs
                                val period = self.period
                                newTimeline.getPeriodByUid(periodId.periodUid, period)
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = playbackInfoUpdate.playbackInfo.requestedContentPositionUs
                            }
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L
                        hasPendingPrepare = false
                    }
                    // The flag is cleared before publishing, so the next fully acknowledged update
                    // does not inherit a stale discontinuity.
                    self.pendingDiscontinuity = false
                    // Publishes the new info with the stored play-when-ready and discontinuity
                    // reasons and the computed prepare flag and position. The remaining arguments
                    // are constants here.
                    self.updatePlaybackInfo(
                        playbackInfoUpdate.playbackInfo,
                        1,
                        self.pendingPlayWhenReadyChangeReason,
                        hasPendingPrepare,
                        self.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }
            8 -> {
                val self = target as PlaybackLoop
                val pendingMessage = payload as PlayerMessage
                try {
                    // A PlaybackFailure is logged and rethrown as a RuntimeException that keeps
                    // the failure as its cause.
                    PlaybackLoop.deliverMessage(pendingMessage)
                } catch (e: PlaybackFailure) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            9 -> {
                val self = target as f3_2
                val arg1 = payload as String
                val listener = self.c as PlayerListenerBridge
                val sessionId = Platform.sdkInt
                // The analytics collector is reached through a PlayerListenerBridge. Event 1012
                // carries a StringEvent stamped with the collector's current event time, and the
                // same time is used as the first sendEvent argument.
                val chat = listener.player.analyticsCollector as AnalyticsCollector
                val messageId = chat.currentEventTime()
                chat.sendEvent(
                    messageId, 1012,
                    StringEvent(messageId, arg1, 0)
                )
            }
            10 -> {
                val self = target as DrmReference
                val drmSession = payload as TrackFormat
                val drmSessionManager = self.manager
                // A session is acquired only while prepareCount is non-zero and this reference is
                // not released. Otherwise the task does nothing. The playback looper is asserted
                // non-null, and the reference is recorded in preacquiredReferences after
                // acquiring.
                if (drmSessionManager.prepareCount != 0 && !self.isReleased) {
                    val playbackLooper = drmSessionManager.playbackLooper!!
                    self.session =
                            drmSessionManager.acquireSession(playbackLooper, self.eventDispatcher, drmSession, false)
                    drmSessionManager.preacquiredReferences.add(self)
                }
            }
            11 -> {
                val self = target as ProgressivePeriod
                var nextTimeline = payload as PositionIndex
                // When metadata is present, an unseekable index with the sentinel duration is
                // installed instead of the supplied one.
                self.positionIndex = if (self.streamMetadata == null) {
                    nextTimeline
                } else {
                    UnseekableIndex(-9223372036854775807L)
                }
                // The shadowing nextTimeline exists only inside this block. Later lines read the
                // payload index again, not the installed one.
                if (nextTimeline.durationUs() == -9223372036854775807L &&
                    self.durationUs != -9223372036854775807L) {
                    // Update the duration and retain the old last known non-unset value.
                    val nextTimeline: PositionIndex = self.positionIndex
                    self.positionIndex =
                            ForwardingIndex(self, nextTimeline)
                }
                // Duration is read back from whichever index was installed, so in the wrapped case
                // it comes from the ForwardingIndex.
                self.durationUs = self.positionIndex.durationUs()
                // Liveness is decided from the payload's own duration, not the installed index. An
                // unknown length with a sentinel duration gives isLive true and dataType 7; any
                // other combination gives dataType 1.
                val nextTimelineIsLive = !self.isLengthKnown && nextTimeline.durationUs() == -9223372036854775807L
                self.isLive = nextTimelineIsLive
                self.dataType = if (nextTimelineIsLive) 7 else 1
                self.listener.onSourceInfoRefreshed(self.durationUs, nextTimeline.isSeekable(), self.isLive)
                // The listener is told about the refresh first. maybeFinishPrepare is tried only
                // while prepared is false.
                if (!self.prepared) {
                    self.maybeFinishPrepare()
                }
            }
            12 -> {
                val self = target as DeferredTask
                throw NullPointerException()
            }
            13 -> {
                val self = target as VideoEventDispatcher
                val arg1 = payload as Exception
                val listener = self.listener as PlayerListenerBridge
                val sessionId = Platform.sdkInt
                val chat = listener.player.analyticsCollector as AnalyticsCollector
                val messageId = chat.currentEventTime()
                // Follows the same path as the string event branch, but sends event 1030 with an
                // ErrorEvent wrapping the exception.
                chat.sendEvent(
                    messageId, 1030,
                    ErrorEvent(messageId, arg1, 0)
                )
            }
            14 -> {
                val self = target as VideoEventDispatcher
                val arg1 = payload as VideoDimensions
                val listener = self.listener as PlayerListenerBridge
                val sessionId = Platform.sdkInt
                val exoPlayerImpl = listener.player
                // The video size is stored on the player before the ListenerEvent is sent under
                // event id 25.
                exoPlayerImpl.videoSize = arg1
                val c = ListenerEvent(9, arg1)
                exoPlayerImpl.listeners.sendEvent(25, c)
            }
            15 -> {
                val self = target as VideoEventDispatcher
                val arg1 = payload as String
                val listener = self.listener as PlayerListenerBridge
                val sessionId = Platform.sdkInt
                val chat = listener.player.analyticsCollector as AnalyticsCollector
                val messageId = chat.currentEventTime()
                // Sends event 1019. The StringEvent's third argument is 1 here, where the branch
                // for event 1012 passes 0.
                chat.sendEvent(
                    messageId, 1019,
                    StringEvent(messageId, arg1, 1)
                )
            }
            16 -> {
                val self = target as SurfaceTextureHolder
                val surfaceTexture = payload as SurfaceTexture
                // The old values are captured before the fields are overwritten. A null value
                // means nothing was set before, and no release is attempted for it.
                val oldSurfaceTexture = self.surfaceTexture
                val oldSurface = self.surface

                val surface = Surface(surfaceTexture)
                self.surfaceTexture = surfaceTexture
                self.surface = surface

                // The list is a CopyOnWriteArrayList, so the loop iterates a snapshot even if
                // listeners are added or removed during the calls.
                for (handler in self.listeners as CopyOnWriteArrayList<PlayerListenerBridge>) {
                    handler.player.setVideoSurface(surface)
                }
                // Release the old resources only after the new surface has been set.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            17 -> {
                val self = target as ProfileInstallerInitializer
                val context = payload as Context
                val handler: Handler
                // From API 28 (P), the handler comes from AsyncHandlers.create on the main looper.
                // Older versions use a plain main-looper Handler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    handler = Handler(Looper.getMainLooper())
                }
                val random = Random()
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the ProfileTask runs
                // 5000 to 5999 ms later. For example, a draw of 250 posts it at 5250 ms.
                val delayMs = random.nextInt(Math.max(1000, 1))
                handler.postDelayed(
                        ProfileTask(context, 0),
                        (delayMs + 5000).toLong(),
                )
            }
            18 -> {
                val self = target as JobInfoSchedulerService
                val params = payload as JobParameters
                val needsReschedule = false
                // Reports the job as finished with no reschedule requested.
                self.jobFinished(params, needsReschedule)
            }
            19 -> {
                val self = target as DeferredProvider
                val delegate = payload as ValueProvider
                // After the first call, delegate no longer equals the EMPTY marker, so any second
                // provide throws here before touching the handler.
                if (self.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared and the delegate is stored under the
                // target's lock, as one step for any other code locking the same object. The
                // handler is then invoked outside the lock and asserted non-null.
                val handler = synchronized(self) {
                    val current = self.handler
                    self.handler = null
                    self.delegate = delegate
                    current
                }
                handler!!.handle(delegate)
            }
            // Type 20 is handled by addResult, which works on a LazySet with a ValueProvider
            // payload.
            20 -> addResult()
            22 -> {
                val self = target as MessageRouter
                val arg1 = payload as RealtimeEvent
                // The event is routed on the running thread.
                self.dispatch(arg1)
            }
            23 -> {
                val self = target as SocketConnection
                val arg1 = payload as IncomingFrame
                val buffer: ByteBuffer = arg1.data
                // The frame's ByteBuffer is passed to the receiver as it is, and the invocation is
                // logged only after onBytes returns.
                self.receiver.onBytes(buffer)
                self.logger.log("OnReceived callback has been invoked.")
            }
            24 -> {
                val self = target as SocketConnection
                val arg1 = payload as String
                // A new single-thread executor replaces whatever executor the connection held.
                self.executor = Executors.newSingleThreadExecutor()
                val scheduler: RxScheduler = RxSchedulers.background
                val source: RxSubject = self.messages

                val bufferSize = RxFlow.bufferSize
                // requireNonNull and verifyPositive reject a null scheduler or a non-positive
                // buffer size before the observe-on wrapper is built around the subject.
                Objects.requireNonNull(scheduler, "scheduler is null")
                Validation.verifyPositive(bufferSize, "bufferSize")
                val observable: RxObservable = ObserveOnObservable(source, scheduler, bufferSize)
                // Subscribes before the message is emitted, passing ConnectionCallback instances
                // tagged 4, 5 and 6 to the LambdaSubscriber.
                observable.subscribe(
                        LambdaSubscriber(
                            ConnectionCallback(self, 4),
                            ConnectionCallback(self, 5),
                            ConnectionCallback(self, 6)
                        )
                )
                // Because the subscription above already exists, this emission reaches the new
                // subscriber through the background scheduler.
                source.emit(arg1)
            }
            25 -> {
                val self = target as Activity
                val arg1 = payload as PopupInfo
                // completeAction is shared by both paths below. The results and callbacks differ
                // depending on whether the popup is shown.
                val completeAction = SdkDefaults.completeAction
                val popUpId = arg1.popUpId
                val results: Results
                val onNext: ResultCallback
                val onError: ResultCallback

                // The popup is shown only outside the SDK's own chat screens and while none is open
                if (self !is DialogActivity && self !is ListActivity && !PopupWebDialog.isOpen) {
                    val popupWebHandler = PopupWebDialog(self)
                    val dialog = popupWebHandler.createDialog()
                    // The dialog is shown before the popup blocks and background are loaded into
                    // its content.
                    dialog.show()
                    popupWebHandler.content.loadPopup(
                        popUpId, arg1.popUpBlocks, arg1.popUpBkg
                    )
                    // displaySize stays 0 by 0 if any link from the dialog to the display is null,
                    // and that skips the resize below.
                    val displaySize = Point()
                    val owner = popupWebHandler.dialog
                    if (owner != null) {
                        val ownerActivity = owner.ownerActivity
                        if (ownerActivity != null) {
                            val window = ownerActivity.window
                            if (window != null) {
                                val windowManager = window.windowManager
                                if (windowManager != null) {
                                    val defaultDisplay = windowManager.defaultDisplay
                                    if (defaultDisplay != null) {
                                        defaultDisplay.getSize(displaySize)
                                    }
                                }
                            }
                        }
                    }
                    if (displaySize.x > 0) {
                        val root = popupWebHandler.rootView
                        val inflated = root?.findViewById<FrameLayout>(R.id.popup_web_view_container)
                        val lp  = inflated?.layoutParams
                        if (lp != null) {
                            // The width is the smaller of the display width and 350 dp, minus 30
                            // dp. For example, on a 1080 px display where dpToPx gives 1050 and
                            // 90, the width is 1050 - 90 = 960 px.
                            lp.width =
                                Math.min(displaySize.x, UiUtils.dpToPx(350f, popupWebHandler.context)) -
                                        UiUtils.dpToPx(30f, popupWebHandler.context)
                        }
                        // The params object is assigned back to the container so the new width
                        // takes effect in the next layout.
                        popupWebHandler.rootView?.findViewById<FrameLayout>(R.id.popup_web_view_container)?.layoutParams = lp
                    }
                    // Messages for the popup id are marked read, and the results chain below is
                    // built from a LabeledTask over the same id.
                    ConversationManager.getInstance().readAllMessages(popUpId)
                    results = WrappedResults(
                        DeferredResults(
                            1,
                            LabeledTask(Results.of(popUpId), "Observable.markConversationAsRead()", 9)
                        )
                    )
                    onNext = ResultCallback(15)
                    onError = ResultCallback(16)
                } else {
                    // When no popup is shown, the id is attached to a result of true, with
                    // callbacks 17 and 18 instead of 15 and 16.
                    results = ResultsExtensions.attachConversation(Results.of(true), popUpId)
                    onNext = ResultCallback(17)
                    onError = ResultCallback(18)
                }
                // Both paths end in one subscription, with the callbacks chosen above and the
                // shared completeAction.
                results.subscribe(onNext, onError, completeAction)
            }
            26 -> {
                val self = target as DialogActivity
                val url = payload as String

                // Storage permissions are requested only below API 33
                if (Build.VERSION.SDK_INT < 33) {
                    val permissions = ListUtils.asList(
                        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    )
                    val rxPermission = PermissionRequester(self)
                    // The request is made only if either storage permission is missing. Otherwise
                    // control falls through to the call on the last line of this branch.
                    if (!rxPermission.isGranted("android.permission.READ_EXTERNAL_STORAGE") || !rxPermission.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                        val requested = (permissions as Collection<String>).toTypedArray()
                        // The array is copied before use, and an empty copy is rejected by the
                        // check just below.
                        val requestedCopy = Arrays.copyOf(requested, requested.size)
                        val trigger = PermissionRequester.TRIGGER
                        val triggerSource = JustObservable(trigger)
                        if (requestedCopy == null || requestedCopy.isEmpty()) {
                            throw IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission")
                        }
                        // Emits the trigger only while every permission already has a pending request
                        val pending: RxObservable = if (requestedCopy.any {
                                    !(rxPermission.fragment.get() as PermissionFragment).pendingSubjects.containsKey(it)
                                }) {
                            EmptyObservable.INSTANCE
                        } else {
                            JustObservable(trigger)
                        }
                        // The immediate trigger and the pending source are merged through an
                        // identity flatMap with concurrency 2. Each emitted trigger is then mapped
                        // through an f3_2 built from the requester and the permission copy.
                        val sources = arrayOf<RxSource>(triggerSource, pending)
                        val request = ArrayObservable(0, sources)
                            .flatMap(Support.identity, 2)
                            .flatMap(f3_2(rxPermission, requestedCopy, 22), Int.MAX_VALUE)
                        // The outcome goes to ActivityCallback tag 29 along with the url.
                        request.subscribe(
                            LambdaSubscriber(ActivityCallback(self, 29, url), Support.defaultErrorHandler, Support.emptyAction)
                        )
                        // Returning here means the call on the last line of this branch is not
                        // made on this path.
                        return
                    }
                }
                // Reached on API 33 and above, or when both storage permissions are already
                // granted.
                self.D.B(url)
            }
            else -> {
                val self = target as DialogActivity
                val adminsAvatars = payload as Array<ImageView>
                (self.L(R.id.admins_container) as LinearLayout).removeAllViews()
                // The container looked up by R.id.admins_container is cleared first, so it ends up
                // holding exactly the avatars in the array, in array order.
                for (adminsAvatar in adminsAvatars) {
                    (self.L(R.id.admins_container) as LinearLayout).addView(adminsAvatar)
                }
            }
        }
    }

    /**
     * Adds to the LazySet under its lock. Before values exist, the provider itself is queued in
     * providers; once values exist, the provider's get() is called and its value is added instead.
     * Because get() runs inside the lock, a slow provider holds the lock until it returns.
     */
    private fun addResult() {

        val self = target as LazySet
        val delegate = payload as ValueProvider
        synchronized(self) {
            var p: Any? = delegate
            val queue = if (self.values == null) {
                self.providers
            } else {
                val values = self.values
                p = delegate.get()
                values
            }
            (queue as MutableSet<Any?>).add(p)
        }
    }

}
