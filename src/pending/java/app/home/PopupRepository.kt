/*
 * Keeps three untyped slots whose roles depend on the constructor used, which also fixes kind.
 * Each method casts the slots to the types it expects, so a method only works on an instance built
 * with the matching layout, and a mismatch fails with ClassCastException. Some layouts back
 * database access to the popupdbentity table, ViewModel lookup, DRM provisioning, timestamped
 * sample output or change tracking. The four-argument constructor and setBackendName let callers
 * fill any other layout, such as the buffer, parser list and pool that the image methods read. For
 * the sample path, init must run before consume, because init fills the adjuster and track slots.
 */
package app.home

import android.content.ClipDescription
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import assertions.Assertions

import bytes.ByteBufferInputStream
import bytes.ByteBufferUtil

import callbacks.ResolveCallback

import collect.ImmutableList

import com.bumptech.glide.load.ImageHeaderParser
import com.google.android.gms.internal.measurement.b_2
import com.google.firebase.messaging.FirebaseMessaging

import dao.PopupDeleteStatement
import dao.PopupInsertionAdapter

import decoding.DecoderConfig

import drm.DrmSession
import drm.DrmSessionManager

import executors.ExecutorScheduler

import extractor.ExtractorOutput
import extractor.TrackOutput

import fcm.BroadcastProcessor
import fcm.StoredToken

import flowables.CreateFlowable
import flowables.SubscribeToParticipantExcludedUseCase
import flowables.UnsubscribeOnFlowable

import format.Format
import format.FormatBuilder

import functions.MaybeMapper

import gif.GifDrawable

import guards.Guards

import headers.TypeReader

import helpers.SharedHelpers

import holders.ValueHolder

import imaging.BitmapResource
import imaging.ImageSource

import inputcontent.ContentInfoImpl

import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass

import loading.LoadOptions

import maybes.CallableMaybe

import mediacommon.ParsableByteArray
import mediacommon.TimestampAdjuster
import mediacommon.Util

import models.ModelSource

import persistence.InsertAdapter
import persistence.LayoutNode
import persistence.RemoteDataSource
import persistence.RxQueries
import persistence.StatementPool

import pooling.ArrayPool
import pooling.BitmapPool

import priority.Priority

import provider.ValueSource

import queries.PopupQueryCallable

import reactive.Flowable
import reactive.Scheduler

import readers.OrientationReader

import resolution.ExtrasKeys
import resolution.Resolver

import resources.Resource

import runtime.ObservableState

import schedulers.SchedulerDefaults

import sources.InvalidationSource

import store.TokenStore

import taskutil.TaskResults

import tasks.SuccessContinuation
import tasks.Task

import transcoding.ResourceTranscoder

import transport.TransportContext

import ts.SectionReader
import ts.TrackIdGenerator

import viewmodel.Extras
import viewmodel.MutableExtras

/**
 * Multi-purpose holder: [kind] selects which role the three slots [first], [second] and [third] play.
 */
class PopupRepository : ContentInfoImpl, SectionReader, ImageSource, ResourceTranscoder, SuccessContinuation,
    ValueSource, Cloneable {

    /**
     * Only the kind-11 constructor, clone and getRoot branch on this value. Every other method
     * trusts its caller to use a matching layout.
     */
    @JvmField
    val kind: Int
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * For kind 11, it seeds first and second with fresh b_2 instances and third with an empty
     * list. For any other kind, all three slots stay null until they are assigned directly.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 11) {
            return
        }
        first = b_2("", 0L, null)
        second = b_2("", 0L, null)
        third = ArrayList<b_2>()
    }

    /**
     * Stores the slots exactly as given, with no checks. This supports layouts such as a
     * ByteBuffer, a parser list and an ArrayPool, which the image methods read.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The factory may be null only while getViewModel keeps finding a stored instance. Creating a
     * new ViewModel casts it to a non-null type.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory?, extras: Extras) {
        kind = 3
        first = store
        second = factory
        third = extras
    }

    /**
     * Third starts empty. clone copies its elements, and nothing else in this class adds to it.
     */
    constructor(event: b_2) {
        kind = 11
        first = event
        second = event.clone()
        third = ArrayList<b_2>()
    }

    /**
     * The insert adapter and the delete statement pool are built on the same database that
     * insertPopup and deletePopup open transactions on.
     */
    constructor(database: LayoutNode) {
        kind = 0
        first = database
        second = PopupInsertionAdapter(database, 5)
        third = PopupDeleteStatement(database, 2)
    }

    /**
     * Second stays null here, and onProvisionError also resets it. The set in first collects
     * sessions that a provisioning error must notify.
     */
    constructor(manager: DrmSessionManager) {
        kind = 4
        third = manager
        first = HashSet<Any?>()
    }

    /**
     * The Format carries only the sample MIME type. init emits it to the track, and consume
     * replaces it when the subsample offset changes.
     */
    constructor(sampleMimeType: String?) {
        kind = 5
        val builder = FormatBuilder()
        builder.sampleMimeType = sampleMimeType
        first = Format(builder)
    }

    /**
     * The parameters land out of order: name goes to third, source to first and config to second.
     */
    constructor(name: String?, source: ModelSource?, config: DecoderConfig?) {
        kind = 10
        third = name
        first = source
        second = config
    }

    constructor(resolver: Resolver, callback: ResolveCallback?) {
        kind = 17
        first = resolver
        second = callback
        third = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Third snapshots the holder's value at construction. hasChanged compares the live value
     * against this snapshot.
     */
    constructor(holder: ValueHolder, parent: PopupRepository?) {
        kind = 1
        first = holder
        second = parent
        third = holder.getValue()
    }

    /**
     * Returns null when second is null.
     */
    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * It requires init to have run first, because checkStateNotNull throws while second is still
     * null. Third must also hold the TrackOutput. The sample time is the last unadjusted timestamp
     * plus the offset, so 1_000 plus 500 gives 1_500. If no unadjusted timestamp exists, it uses
     * the first-sample timestamp instead.
     */
    override fun consume(data: ParsableByteArray) {
        Assertions.checkStateNotNull(second as TimestampAdjuster?)
        val sdkInt = Util.SDK_INT
        val adjuster = second as TimestampAdjuster
        // Both fields are read while holding the adjuster's monitor, so they stay consistent with
        // other code that synchronizes on the same adjuster.
        val sampleTimestampUs = synchronized(adjuster) {
            val lastUnadjustedUs = adjuster.lastUnadjustedTimestampUs
            if (lastUnadjustedUs != TIME_UNSET) lastUnadjustedUs + adjuster.timestampOffsetUs
            else adjuster.getFirstSampleTimestampUs()
        }
        val subsampleOffsetUs = (second as TimestampAdjuster).getTimestampOffsetUs()
        // If either time is unset, the data is not forwarded, and neither is any format change.
        if (sampleTimestampUs != TIME_UNSET && subsampleOffsetUs != TIME_UNSET) {
            val format = first as Format
            // The format is re-emitted only when the offset differs from the stored one. Because
            // the new Format is stored, an unchanged offset on the next call emits nothing.
            if (subsampleOffsetUs != format.subsampleOffsetUs) {
                val builder = FormatBuilder(format)
                builder.subsampleOffsetUs = subsampleOffsetUs
                val updated = Format(builder)
                first = updated
                (third as TrackOutput).format(updated)
            }
            // All unread bytes go out as one sample. With position 10 and limit 74, that is 64
            // bytes, reported with offset 0.
            val sampleSize = data.limit - data.position
            (third as TrackOutput).sampleData(sampleSize, data)
            (third as TrackOutput).sampleMetadata(sampleTimestampUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * The buffer first passes through ByteBufferUtil.rewind, the same preparation that
     * getImageType and getImageOrientation apply.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val buffer = ByteBufferUtil.rewind(first as ByteBuffer?)
        return BitmapFactory.decodeStream(ByteBufferInputStream(buffer), null, options)
    }

    // Only the measurement-event variant can be copied; the others behave like a non-cloneable object.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // The copy is built with the single-event constructor from a clone of first, so the copy's
        // second comes from that clone rather than from this second. Then each list element is
        // cloned into the copy's list, keeping their order.
        when (kind) {
            11 -> {
                val copy = PopupRepository((first as b_2).clone())
                for (item in third as List<*>) {
                    val event = item as b_2
                    @Suppress("UNCHECKED_CAST")
                    (copy.third as MutableList<Any?>).add(event.clone())
                }
                return copy
            }
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * Stores the adjuster that consume reads, then obtains a track for the generated id and
     * immediately gives it the current Format. That way the track has a format before any sample
     * arrives.
     */
    override fun init(timestampAdjuster: TimestampAdjuster, extractorOutput: ExtractorOutput, idGenerator: TrackIdGenerator) {
        second = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.maybeThrowUninitializedError()
        val output = extractorOutput.track(idGenerator.trackId, 5)
        third = output
        output.format(first as Format)
    }

    override fun getContentInfo(): Any? {
        return null
    }

    override fun requestPermission() {}

    /**
     * getContentUri reads first and getLinkUri reads third, so a content-info instance needs both
     * URIs placed in those slots.
     */
    override fun getContentUri(): Uri? {
        return first as Uri?
    }

    /**
     * Returns -1 when first holds no buffer. Otherwise it hands the parser list and a reader over
     * the buffer and the array pool to SharedHelpers.getOrientation.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val parsers = second as List<*>?
        val buffer = ByteBufferUtil.rewind(first as ByteBuffer?)
        val arrayPool = third as ArrayPool?
        return if (buffer == null) -1 else SharedHelpers.getOrientation(parsers, OrientationReader(buffer, 8, arrayPool))
    }

    override fun release() {}

    override fun getLinkUri(): Uri? {
        return third as Uri?
    }

    /**
     * Runs after a token request. It always persists the new token, broadcasts NEW_TOKEN only for
     * the default app when the token is new or differs from the cached one, and then returns the
     * token as the result.
     */
    override fun then(result: Any?): Task {
        val messaging = first as FirebaseMessaging
        val subtype = second as String?
        val cachedToken = third as StoredToken?
        val token = result as String
        val tokenStore = FirebaseMessaging.d(messaging.b)
        val app = messaging.a
        app.checkNotDeleted()
        // The default app and named apps use different persistence keys, so their stored tokens do
        // not overwrite each other.
        val persistenceKey = if ("[DEFAULT]" == app.name) "" else app.getPersistenceKey()
        val appVersion = messaging.h.getAppVersion()
        // The write happens under the token store's monitor. commit writes synchronously, and a
        // null encoding leaves the stored value untouched.
        synchronized(tokenStore) {
            val encoded = StoredToken.encode(token, appVersion, System.currentTimeMillis())
            if (encoded != null) {
                val editor = (tokenStore.preferences as SharedPreferences).edit()
                editor.putString(TokenStore.tokenKey(persistenceKey, subtype), encoded)
                editor.commit()
            }
        }
        // When the cached token equals the result, no broadcast is sent. A missing cached token
        // always counts as new.
        if (cachedToken == null || token != cachedToken.token) {
            val defaultApp = messaging.a
            defaultApp.checkNotDeleted()
            if ("[DEFAULT]" == defaultApp.name) {
                // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled
                // for this tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    defaultApp.checkNotDeleted()
                    val appName = defaultApp.name.toString()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: $appName")
                }
                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                BroadcastProcessor(messaging.b).process(intent)
            }
        }
        return TaskResults.forResult(token)
    }

    /**
     * Returns UNKNOWN when first holds no buffer, without consulting any parser.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = second as List<*>?
        val buffer = ByteBufferUtil.rewind(first as ByteBuffer?)
        return if (buffer == null) ImageHeaderParser.ImageType.UNKNOWN
        else SharedHelpers.getType(parsers, TypeReader(1, buffer))
    }

    override fun obtain(): Any? {
        Guards.requireValue(first)
        throw NullPointerException()
    }

    /**
     * Builds a reactive chain in which an invalidation source on popupdbentity is subscribed and
     * unsubscribed on a scheduler backed by the database's query executor. It is then combined
     * with a mapper over the callable that runs the select. The buffer size and the Int.MAX_VALUE
     * concurrency are each passed through verifyPositive before use.
     */
    fun observePopups(): SubscribeToParticipantExcludedUseCase {
        val statement = RemoteDataSource.acquire(0, "SELECT * FROM popupdbentity")
        val database = first as LayoutNode
        val tableNames = arrayOf("popupdbentity")
        val callable = PopupQueryCallable(this, 4, statement)
        val nothing = RxQueries.NOTHING
        val executor = database.queryExecutor
        val defaultScheduler: Scheduler = SchedulerDefaults.DEFAULT
        val scheduler = ExecutorScheduler(executor)
        val maybe = CallableMaybe(callable)
        val source = InvalidationSource(tableNames, 6, database)
        val defaultBufferSize = Flowable.BUFFER_SIZE
        val subscribed = CreateFlowable(source).subscribeOn(scheduler)
        val unsubscribed = UnsubscribeOnFlowable(subscribed, scheduler)
        val bufferSize = Flowable.BUFFER_SIZE
        SharedHelpers.verifyPositive(bufferSize, "bufferSize")
        val observed = SubscribeToParticipantExcludedUseCase(unsubscribed, scheduler, bufferSize, 1)
        val mapper = MaybeMapper(21, maybe)
        SharedHelpers.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        return SubscribeToParticipantExcludedUseCase(observed, mapper, Int.MAX_VALUE, 0)
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped, while finally still ends the
     * transaction.
     */
    fun insertPopup(popupDbEntity: LoginMessageKey?) {
        val database = first as LayoutNode
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as InsertAdapter).insert(popupDbEntity)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * A statement is taken from the pool and its single argument bound at index 1. A null id binds
     * SQL NULL.
     */
    fun deletePopup(id: String?) {
        val database = first as LayoutNode
        database.assertNotSuspendingTransaction()
        val statementPool = third as StatementPool
        val _stmt = statementPool.acquire()
        var _argIndex = 1
        if (id == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, id)
        }
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statementPool.release(_stmt)
        }
    }

    /**
     * A bitmap drawable is wrapped with the BitmapPool from first and passed to the transcoder in
     * second. A GIF drawable is passed unchanged to the transcoder in third. Anything else,
     * including null, yields null.
     */
    override fun transcode(resource: Resource, options: LoadOptions): Resource? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            return (second as ResourceTranscoder).transcode(
                BitmapResource.obtain(drawable.bitmap, first as BitmapPool?),
                options
            )
        }
        if (drawable is GifDrawable) {
            return (third as ResourceTranscoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Names every missing field in one message. If both are null, the message reads "Missing
     * required properties: backendName priority". Second may stay null.
     */
    fun build(): TransportContext {
        var missing: String
        if (first as String? == null) {
            missing = " backendName"
        } else {
            missing = ""
        }
        if (third as Priority? == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return TransportContext(first as String, second as ByteArray?, third as Priority)
    }

    /**
     * Every kind, 18, 19 or any other, returns first cast to ConstraintLayout.
     */
    fun getRoot(): ConstraintLayout {
        when (kind) {
            18 -> return first as ConstraintLayout
            19 -> return first as ConstraintLayout
            else -> return first as ConstraintLayout
        }
    }

    /**
     * A stored instance of modelClass under key is reused, and an OnRequeryFactory is notified
     * about it first. Otherwise the factory creates a new one, which replaces whatever was stored
     * under key.
     */
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String): T {
        val store = first as ViewModelStore
        val existing = store.a[key] as ViewModel?
        if (modelClass.isInstance(existing)) {
            val factory = second as ViewModelProvider.Factory?
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existing!!)
            }
            @Suppress("UNCHECKED_CAST")
            return existing as T
        }
        val extras = MutableExtras(third as Extras)
        // The key is set on a MutableExtras built from the stored extras before any create call.
        extras.set(ExtrasKeys.VIEW_MODEL_KEY, key)
        val factory = second as ViewModelProvider.Factory
        // Older factories may not implement the newer create overloads.
        val created: T = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(modelClass.java, extras)
            } catch (e1: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        val updatedStore = first as ViewModelStore
        // A displaced entry of another class under the same key has a() called once the new
        // instance is stored.
        val previous = updatedStore.a.put(key, created) as ViewModel?
        previous?.a()
        return created
    }

    /** True when the held value differs from the one captured at construction, here or in a parent. */
    fun hasChanged(): Boolean {
        // The comparison uses identity, so an equal but newly created value counts as a change.
        // The parent chain is walked recursively until a change is found or the chain ends.
        if ((first as ObservableState).getValue() === third) {
            val parent = second as PopupRepository?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * The set is snapshotted before it is cleared, so exactly the sessions present at the call are
     * notified and the set ends up empty. Code 1 is passed when thrownByMediaDrm is true, and 3
     * otherwise.
     */
    fun onProvisionError(error: Exception?, thrownByMediaDrm: Boolean) {
        second = null
        val sessions = ImmutableList.copyOf(first as Set<*>)
        (first as MutableSet<*>).clear()
        val iterator = sessions.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as DrmSession
            session.onProvisionError(if (thrownByMediaDrm) 1 else 3, error)
        }
    }

    /**
     * A null name throws at once instead of leaving first unset for build to report.
     */
    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        first = backendName
    }

    companion object {
        /** Marker for an unset time value. */
        private const val TIME_UNSET = -9223372036854775807L
    }

}
