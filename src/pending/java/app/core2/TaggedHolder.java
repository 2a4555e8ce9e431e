/*
 * Packs many unrelated small behaviours into two untyped slots, first and second, whose contents
 * are fixed by the constructor and by tag. Each method casts the slots to the types it expects, so
 * calling a method on an instance built for another role fails with a cast or null-dereference
 * exception. Media-source events pass through resolveWindowPeriod and are posted as tasks on a
 * player dispatcher. Tag 25 turns the slots into the tail and head of a linked queue, tag 12 into
 * a bucket registry of decoder entries, and the no-argument constructor into a per-version
 * availability cache. Only tag 7 changes equals and hashCode, and only tags 2 and 7 change
 * toString.
 */
package app.core2;

import ae.ProjectDetailsViewModel;
import ae.ReadMessageUseCase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.WindowInsetsAnimation;

import c5.Dispatcher;
import c5.HandlerDispatcher;
import c5.UpstreamDiscardTask;

import c9.SendMessageUseCase;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.u_2;
import com.vanniktech.rxpermission.ShadowActivity;
import com.yandex.metrica.uiaccessor.FragmentLifecycleCallback;

import g5.LoadErrorTask;
import g5.LoadStartedTask;
import g5.LoadTask;
import g5.PlayerHolder;
import g5.Timeline;
import g5.WindowHolder;

import h7.SourceHolder;

import j5.SubscribeToMessageSentUseCase;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import m5.LoadEventInfo;
import m5.MediaLoadData;
import m5.MediaPeriodId;
import m5.ParticipantLeftHandler;

import n4.LoadEventTask;

import ol.Composer;
import ol.Scope;

import s4.FragmentActivityRef;
import s4.FragmentLifecycleListener;
import s4.FragmentManagerRef;
import s4.LifecycleCallbackEntry;

import s5.TrackOutput;
import s5.TrackOutputProvider;

import v8.LoadScheduler;

import vc.ContextHolder;
import vc.ContextProvider;
import vc.Settings;

import w6.CaptionSelector;

import z4.Format;
import z4.FormatBuilder;

import z8.LoadRequest;

/**
 * Multi-purpose holder whose behaviour depends on {@link #tag}.
 */
public final class TaggedHolder implements ParticipantLeftHandler, SubscribeToMessageSentUseCase, t8.StreamDecoder, DataFetcher.DataCallback, SendMessageUseCase, rb.TaskSubscriber, u_2, wc.Provider, ReadMessageUseCase, mi.Listener, vf.Subscriber, pi.Closeable {
    /**
     * Second untyped slot; depending on the constructor it holds a dispatcher owner, lock, map,
     * queue head, output array or another collaborator.
     */
    public Object second;
    /**
     * First untyped slot, paired with second; its meaning is fixed by tag and read back through
     * casts in each method.
     */
    public Object first;
    /**
     * Selects the role of this instance; only equals, hashCode and toString branch on it, and
     * every other method assumes matching slot types.
     */
    public final int tag;

    public TaggedHolder() {
        // Tag 16 role: first is an empty version-to-result cache and second is the default
        // checker, both used by getAvailability.
        ra.AvailabilityHolder d = ra.AvailabilityHolder.DEFAULT;
        this.tag = 16;
        this.first = new SparseIntArray();
        this.second = d;
    }

    @Override
    public final void onLoadStarted(int index, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        // Each media event callback follows this pattern: translate the period into a (window
        // index, period id) pair, drop the event when the pair is null, and otherwise post a task
        // carrying this holder and the event data to the player's dispatcher.
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            // The integer argument tells this use of LoadEventTask apart from the one in
            // onLoadError, which passes 3.
            LoadEventTask task = new LoadEventTask(2, this, pair, mediaLoadData);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    @Override
    public final void onUpstreamDiscarded(int index, MediaPeriodId mediaPeriodId, int state) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            UpstreamDiscardTask task = new UpstreamDiscardTask(this, pair, state, 1);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    @Override
    public final void onLoadCanceled(int index, MediaPeriodId mediaPeriodId) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            // LoadStartedTask is shared by four callbacks, told apart by its last argument: 0
            // here, 1 for release, 2 for format change and 3 for creation.
            LoadStartedTask task = new LoadStartedTask(this, pair, 0);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    @Override
    public final void onLoadError(int index, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean wasCanceled) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            LoadErrorTask task = new LoadErrorTask(this, pair, loadEventInfo, mediaLoadData, iOException, wasCanceled, 0);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int index, MediaPeriodId mediaPeriodId) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            LoadStartedTask task = new LoadStartedTask(this, pair, 2);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    @Override
    public final void onLoadStarted(int index, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            // LoadTask is shared with onLoadCompleted (0) and onLoadRetried (2); the last argument
            // tells them apart.
            LoadTask task = new LoadTask(this, pair, loadEventInfo, mediaLoadData, 1);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    @Override
    public final void onReleased() {
    }

    /**
     * Used with the List constructor (tag 5), where formats and the TrackOutput array share
     * indices, so format i configures and fills slot i.
     */
    public final void configureCaptionTracks(TrackOutputProvider trackOutputProvider, CaptionSelector captionSelector) {
        for (int i = 0; i < ((TrackOutput[]) this.second).length; i++) {
            // The selector is started and advanced before each track() call, and its current id
            // names the new output, requested with track type 3.
            captionSelector.start();
            captionSelector.advance();
            TrackOutput output = trackOutputProvider.track(captionSelector.id, 3);
            Format format = (Format) ((List) this.first).get(i);
            String mimeType = format.sampleMimeType;
            // Only the CEA-608 and CEA-708 caption types make valid true; any other type, null
            // included, reaches checkArgument as false with that type in the message.
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            w9.ViewBindings.checkArgument("Invalid closed caption MIME type provided: " + mimeType, valid);
            String id = format.id;
            // A format without an id takes the selector's fallbackLanguage after one more advance.
            if (id == null) {
                captionSelector.advance();
                id = captionSelector.fallbackLanguage;
            }
            // The new format copies only the id, MIME type, role flags, language, accessibility
            // channel and codecs; no other field of the source format is carried over.
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.sampleMimeType = mimeType;
            builder.roleFlags = format.roleFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.codecs = format.codecs;
            output.format(new Format(builder));
            ((TrackOutput[]) this.second)[i] = output;
        }
    }

    @Override
    public final Object apply(Object value) {
        // Turns each requested permission into one result source, keeping input order, and starts
        // at most one permission activity for those that have no source yet.
        me.PermissionHelper helper = (me.PermissionHelper) this.second;
        String[] permissions = (String[]) this.first;
        ArrayList results = new ArrayList<>(permissions.length);
        ArrayList pending = new ArrayList<>();
        Context context = helper.context;
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            // A return of 0 from checkSelfPermission yields an immediate source with code 1, a
            // permission revoked by policy yields code 4, and any other permission waits on a
            // shared completion source.
            if (context.checkSelfPermission(permission) == 0) {
                results.add(gi.Source.of(new me.PermissionRequest(permission, 1)));
            } else if (!context.getPackageManager().isPermissionRevokedByPolicy(permission, context.getPackageName())) {
                HashMap tasks = helper.tasks;
                // Pending requests share a TaskCompletionSource through helper.tasks, so a
                // repeated permission reuses it and is queued only once; for example, two CAMERA
                // entries give two results but one pending entry.
                tj.TaskCompletionSource source = (tj.TaskCompletionSource) tasks.get(permission);
                if (source == null) {
                    pending.add(permission);
                    source = new tj.TaskCompletionSource();
                    tasks.put(permission, source);
                }
                results.add(source);
            } else {
                results.add(gi.Source.of(new me.PermissionRequest(permission, 4)));
            }
        }
        // All permissions that were newly queued go into a single permissions extra on one started
        // activity.
        if (!pending.isEmpty()) {
            String[] requested = (String[]) pending.toArray(new String[0]);
            int ignored = ShadowActivity.b;
            context.startActivity(new Intent(context, ShadowActivity.class).putExtra("permissions", requested).addFlags(268435456));
        }
        // The results are wrapped with the prefetch size from gi.Constants, which is passed to
        // putTag under the label prefetch first.
        ti.PrefetchList prefetchList = new ti.PrefetchList(3, results);
        int bufferSize = gi.Constants.value;
        ie.ValueChecks.putTag(bufferSize, "prefetch");
        return new ti.PrefetchResult(prefetchList, bufferSize);
    }

    @Override
    public final Object createContextHolder() {
        Context context = ((ContextProvider) this.first).holder.context;
        // A null context raises NullPointerException before the settings provider is consulted.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object settings = ((wc.Provider) this.second).createContextHolder();
        return new ContextHolder(context, (Settings) settings);
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        // Only the scheduler's current request may report; a failure from a request that has since
        // been replaced fails the identity check below and is ignored.
        LoadScheduler scheduler = (LoadScheduler) this.second;
        LoadRequest request = (LoadRequest) this.first;
        LoadRequest current = scheduler.current;
        if (current != null && current == request) {
            v8.LoadCallback callback = scheduler.callback;
            v8.CacheKey key = scheduler.key;
            DataFetcher fetcher = request.fetcher;
            callback.onLoadFailed(key, exception, fetcher, fetcher.getDataSource());
        }
    }

    @Override
    public final void clear() {
        // Polls repeatedly and stops as soon as a poll returns null or the queue then reports
        // empty.
        while (pollFirst() != null && !isEmpty()) {
        }
    }

    @Override
    public final void onBitmapDecoded(Bitmap bitmap, w8.ResultCallback callback) {
        try {
            // When the holder carries an error, a non-null decoded bitmap is still passed to the
            // callback before the error is thrown; with no error, nothing happens.
            IOException error = ((m9.ErrorHolder) this.second).error;
            if (error != null) {
                if (bitmap != null) {
                    callback.onResult(bitmap);
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the IOException unchanged, although this method declares no
            // checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDataReady(Object data) {
        LoadScheduler scheduler = (LoadScheduler) this.second;
        LoadRequest request = (LoadRequest) this.first;
        LoadRequest current = scheduler.current;
        if (current != null && current == request) {
            v8.Policy policy = scheduler.holder.policy;
            // Non-null data from a data source the policy accepts becomes the result and
            // completion is signalled; null data or a rejected source goes to onLoadStarted with
            // the request key and the scheduler key.
            if (data != null && policy.check(request.fetcher.getDataSource())) {
                scheduler.result = data;
                scheduler.callback.onLoadCompleted();
            } else {
                DataFetcher fetcher = request.fetcher;
                scheduler.callback.onLoadStarted(request.key, data, fetcher, fetcher.getDataSource(), scheduler.key);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Only tag 7 compares contents: it equals a SelectionEvent whose start matches first and
        // whose end matches second, each compared null-safely; other tags use Object equality.
        switch (this.tag) {
            case 7: {
                boolean result = false;
                if (other instanceof b4.SelectionEvent) {
                    b4.SelectionEvent event = (b4.SelectionEvent) other;
                    Object start = event.start;
                    Object first = this.first;
                    if (start == first || (start != null && start.equals(first))) {
                        Object second = this.second;
                        Object end = event.end;
                        if (end == second || (end != null && end.equals(second))) {
                            result = true;
                        }
                    }
                }
                return result;
            }
            default:
                return super.equals(other);
        }
    }

    /**
     * Reads the tag 22 map while holding its lock, and returns null for an absent key.
     */
    public final List getLocked(String key) {
        try {
            ((ReentrantLock) this.second).lock();
            return (List) ((Map) this.first).get(key);
        } finally {
            ((ReentrantLock) this.second).unlock();
        }
    }

    @Override
    public final boolean offerLast(Object object) {
        // Null elements are refused because pollFirst returns null to mean empty.
        if (object == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        // Atomically swaps the tail to the new node, then links the old tail to it; between these
        // steps the node is reachable only through the tail, a gap that pollFirst waits out.
        vi.QueueNode node = new vi.QueueNode(object);
        ((vi.QueueNode) ((AtomicReference) this.first).getAndSet(node)).lazySet(node);
        return true;
    }

    @Override
    public final Object pollFirst() {
        // The head is an already-consumed stub whose next node holds the oldest value; the head
        // advances with a plain lazySet, not a compare-and-set, so only one thread may poll at a
        // time.
        vi.QueueNode head = (vi.QueueNode) ((AtomicReference) this.second).get();
        vi.QueueNode next = (vi.QueueNode) head.get();
        if (next != null) {
            Object value = next.value;
            // Clearing the value lets this node become the new stub without keeping the element
            // reachable.
            next.value = null;
            ((AtomicReference) this.second).lazySet(next);
            return value;
        }
        if (head != (vi.QueueNode) ((AtomicReference) this.first).get()) {
            // A producer has swapped the tail but not linked the node yet; wait for it.
            vi.QueueNode linked;
            do {
                linked = (vi.QueueNode) head.get();
            } while (linked == null);
            Object value = linked.value;
            linked.value = null;
            ((AtomicReference) this.second).lazySet(linked);
            return value;
        }
        // Head equals tail, so the queue is empty.
        return null;
    }

    @Override
    public final int hashCode() {
        switch (this.tag) {
            case 7: {
                // Tag 7 hashes first's hash XOR second's hash, with null counting as 0; for
                // example, a null first and a second whose hash is 5 give 5.
                Object first = this.first;
                int hash = first == null ? 0 : first.hashCode();
                Object second = this.second;
                return hash ^ (second != null ? second.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        // Empty when the consumer head and the producer tail are the same node, as they are right
        // after the tag 25 constructor.
        return ((AtomicReference) this.second).get() == ((AtomicReference) this.first).get();
    }

    @Override
    public final void onLoadCompleted(int index, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            LoadTask task = new LoadTask(this, pair, loadEventInfo, mediaLoadData, 0);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    @Override
    public final int decodeStream(t8.StreamParser streamParser) throws IOException {
        try {
            // The stream is reset whether parsing succeeds or throws, so the next parser starts
            // again from the stream's mark.
            return streamParser.parse((InputStream) this.first, (w8.DecodeOptions) this.second);
        } finally {
            ((InputStream) this.first).reset();
        }
    }

    @Override
    public final vd.ParamBundle l(n_2 value) {
        // The value is set under the key held in second on the result of copy(), and that result
        // is returned rather than the held bundle.
        vd.ParamBundle copy = ((vd.ParamBundle) this.first).copy();
        copy.set((String) this.second, value);
        return copy;
    }

    @Override
    public final Object createInstance() {
        try {
            // Creates an instance of the held class through the shared factory; any failure is
            // wrapped in a RuntimeException naming the class.
            return ProjectDetailsViewModel.instance.newInstance((Class) this.first);
        } catch (Exception exception) {
            throw new RuntimeException("Unable to create instance of " + (Class) this.first
                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                    exception);
        }
    }

    /**
     * Maps a child period onto the combined source: a null id only shifts the index, while a
     * non-null id must match one of this window's periods by sequence number, or null is returned
     * and the caller drops the event.
     */
    public final Pair resolveWindowPeriod(int index, MediaPeriodId mediaPeriodId) {
        MediaPeriodId resolved = null;
        if (mediaPeriodId != null) {
            WindowHolder holder = (WindowHolder) this.first;
            for (int i = 0; i < holder.periods.size(); i++) {
                if (((MediaPeriodId) holder.periods.get(i)).sequenceNumber == mediaPeriodId.sequenceNumber) {
                    Object uid = holder.uid;
                    int ignored = Timeline.defaultIndex;
                    // The matching id is rebuilt with its uid replaced by the pair (window uid,
                    // original uid).
                    resolved = mediaPeriodId.withUid(Pair.create(uid, mediaPeriodId.uid));
                    break;
                }
            }
            if (resolved == null) {
                return null;
            }
        }
        // Example: index 2 with indexOffset 5 gives window index 7, paired with the resolved id or
        // null.
        return Pair.create(index + ((WindowHolder) this.first).indexOffset, resolved);
    }

    @Override
    public final void resetMarkLimit() {
        c9.MarkableInputStream stream = (c9.MarkableInputStream) this.first;
        // Sets the mark limit to the current buffer length while holding the stream's own lock.
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Tag 12 registry: first lists bucket names in first-registration order without duplicates,
     * second maps each name to its entry list, and both are guarded by this object's monitor.
     */
    public final synchronized List getOrCreateBucket(String bucket) {
        if (!((List) this.first).contains(bucket)) {
            ((List) this.first).add(bucket);
        }
        List entries = (List) ((Map) this.second).get(bucket);
        // A new bucket gets an empty list that is stored before returning, so callers can add
        // entries to the returned list directly.
        if (entries == null) {
            entries = new ArrayList<>();
            ((Map) this.second).put(bucket, entries);
        }
        return entries;
    }

    @Override
    public final void onMediaPeriodCreated(int index, MediaPeriodId mediaPeriodId) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            LoadStartedTask task = new LoadStartedTask(this, pair, 3);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    /**
     * Walks the buckets in registration order and collects each matching entry's resource class
     * once, keeping the first occurrence.
     */
    public final synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
        ArrayList classes = new ArrayList<>();
        for (String bucket : (List<String>) this.first) {
            List entries = (List) ((Map) this.second).get(bucket);
            if (entries == null) {
                continue;
            }
            for (h9.DecoderEntry entry : (List<h9.DecoderEntry>) entries) {
                // Example: an entry with data type Object and resource type String matches
                // dataClass Integer and resourceClass CharSequence, because Object accepts Integer
                // and CharSequence accepts String.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !classes.contains(entry.resourceClass)) {
                    classes.add(entry.resourceClass);
                }
            }
        }
        return classes;
    }

    @Override
    public final void onMediaPeriodReleased(int index, MediaPeriodId mediaPeriodId) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            LoadStartedTask task = new LoadStartedTask(this, pair, 1);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    @Override
    public final void subscribe(Activity activity) {
        // Activities without fragment support are ignored.
        if (activity instanceof FragmentActivityRef) {
            // The fragment callback is created on the first fragment-capable activity and reused
            // by every later subscribe.
            if (this.second == null) {
                this.second = new FragmentLifecycleCallback((vf.FragmentListener) this.first, activity);
            }
            FragmentManagerRef fragmentManager = ((FragmentActivityRef) activity).getFragmentManager();
            fragmentManager.attachCallback((FragmentLifecycleListener) this.second);
            FragmentLifecycleListener listener = (FragmentLifecycleListener) this.second;
            fragmentManager.callbacks.entries.add(new LifecycleCallbackEntry(listener));
        }
    }

    @Override
    public final Object write(rb.Task task) {
        qa.MessengerRouter router = (qa.MessengerRouter) this.first;
        Bundle extras = (Bundle) this.second;
        // A failed task, or a successful one whose result lacks the messenger key, is returned
        // unchanged.
        if (task.isSuccessful()) {
            BaseBundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                rb.Task routed = router.route(extras);
                qa.MessengerSource source = qa.MessengerSource.INSTANCE;
                ol.DirectExecutor executor = ol.DirectExecutor.INSTANCE;
                rb.Task forwarded = new rb.Task();
                rb.ForwardListener listener = new rb.ForwardListener(source, executor, forwarded);
                // The routed task gets a listener that forwards into a new task, drain() is then
                // called on it, and that new task is returned in place of the input.
                routed.listeners.add(listener);
                routed.drain();
                task = forwarded;
            }
        }
        return task;
    }

    @Override
    public final String toString() {
        // Tag 2 prints inset bounds, tag 7 prints a pair, and other tags use Object.toString.
        switch (this.tag) {
            case 2:
                return "Bounds{lower=" + this.first + " upper=" + this.second + "}";
            case 7:
                return "Pair{" + this.first + " " + this.second + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Answers are cached per minimum version in the SparseIntArray, where -1 from get means not
     * cached.
     */
    public final int getAvailability(Context context, ua.ApiClient client) {
        notifications.reminder.Preconditions.checkNotNull(context);
        notifications.reminder.Preconditions.checkNotNull(client);
        int minVersion = client.getMinVersion();
        int result = ((SparseIntArray) this.first).get(minVersion, -1);
        // On a miss, a cached 0 for any higher minimum version is reused; for example, with cache
        // {20: 0} and minVersion 15 the result is 0 without a check, and 15 maps to 0 afterwards.
        if (result == -1) {
            result = 0;
            int i = 0;
            while (true) {
                if (i >= ((SparseIntArray) this.first).size()) {
                    result = -1;
                    break;
                }
                int key = ((SparseIntArray) this.first).keyAt(i);
                if (key > minVersion && ((SparseIntArray) this.first).get(key) == 0) {
                    break;
                }
                i++;
            }
            // No higher version was cached with 0, so the checker decides, and its answer is
            // cached for minVersion.
            if (result == -1) {
                result = ((ra.AvailabilityChecker) this.second).check(context, minVersion);
            }
            ((SparseIntArray) this.first).put(minVersion, result);
            return result;
        }
        return result;
    }

    @Override
    public final void unsubscribe(Activity activity) {
        // Does nothing if subscribe never created the fragment callback.
        if (activity instanceof FragmentActivityRef && this.second != null) {
            ((FragmentActivityRef) activity).getFragmentManager().attachCallback((FragmentLifecycleListener) this.second);
        }
    }

    @Override
    public final void onLoadError(int index, MediaPeriodId mediaPeriodId, Exception exception) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            LoadEventTask task = new LoadEventTask(3, this, pair, exception);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    @Override
    public final void onLoadRetried(int index, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair pair = resolveWindowPeriod(index, mediaPeriodId);
        if (pair != null) {
            Dispatcher dispatcher = ((PlayerHolder) this.second).dispatcher;
            LoadTask task = new LoadTask(this, pair, loadEventInfo, mediaLoadData, 2);
            ((HandlerDispatcher) dispatcher).post(task);
        }
    }

    public TaggedHolder(int tag) {
        this.tag = tag;
        // Slot contents depend on tag: 7 and 13 leave both null, 12 sets up the bucket registry,
        // 19 holds two rectangles, 22 a map and its lock, 25 an empty queue, and any other tag a
        // 512-byte buffer in first written through the data stream in second.
        switch (tag) {
            case 7:
            case 13:
                break;
            case 12:
                this.first = new ArrayList<>();
                this.second = new HashMap<>();
                break;
            case 19:
                this.first = new Rect();
                this.second = new Rect();
                break;
            case 22:
                this.first = new HashMap<>();
                this.second = new ReentrantLock();
                break;
            case 25: {
                this.first = new AtomicReference<>();
                this.second = new AtomicReference<>();
                // One stub node is both head and tail, so isEmpty is true and pollFirst returns
                // null until the first offer.
                vi.QueueNode node = new vi.QueueNode();
                ((AtomicReference) this.second).lazySet(node);
                ((AtomicReference) this.first).getAndSet(node);
                break;
            }
            default:
                this.first = new ByteArrayOutputStream(512);
                this.second = new DataOutputStream((ByteArrayOutputStream) this.first);
                break;
        }
    }

    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.tag = 2;
        // Tag 2 keeps the lower insets in first and the upper insets in second, the order toString
        // prints them.
        this.first = v3.InsetValues.of(bounds.getLowerBound());
        this.second = v3.InsetValues.of(bounds.getUpperBound());
    }

    public TaggedHolder(SourceHolder source, int tag) {
        this.tag = tag;
        // Tag 6 pairs the source with an identity-based set; any other tag pairs it with an
        // observer of the same source.
        if (tag != 6) {
            this.first = source;
            this.second = new app.core.SourceObserver(source, 3);
            return;
        }
        this.second = Collections.newSetFromMap(new IdentityHashMap<>());
        this.first = source;
    }

    /**
     * This constructor and the next differ only in argument order, so callers must pass first and
     * second in the order each signature expects.
     */
    public TaggedHolder(Object first, int tag, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    public TaggedHolder(Object second, Object first, int tag) {
        this.tag = tag;
        this.second = second;
        this.first = first;
    }

    public TaggedHolder(List formats) {
        this.tag = 5;
        this.first = formats;
        // The output array starts with one null slot per format, filled in by
        // configureCaptionTracks.
        this.second = new TrackOutput[formats.size()];
    }

    public TaggedHolder(Composer composer, Scope scope) {
        this.tag = 26;
        this.first = composer;
        this.second = scope;
    }

    public TaggedHolder(ta.ClientManager manager, ta.ClientKey key) {
        // Tag 15 stores the key in first and the manager in second, the reverse of the argument
        // order.
        this.tag = 15;
        this.second = manager;
        this.first = key;
    }

    public TaggedHolder(vf.FragmentListener listener) {
        this.tag = 24;
        // Second stays null until subscribe creates the fragment callback from this listener.
        this.first = listener;
    }

    /**
     * The generic cast lets any Throwable, checked or not, be thrown without a throws clause; it
     * never returns normally, and its return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
