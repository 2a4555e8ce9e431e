/*
 * Packs many unrelated small helpers into one class that keeps an int kind and three untyped
 * slots, source, target and holder. Each constructor fills the slots for one role, and each method
 * casts them back to the types that role expects. The roles include an object pool wrapper, a
 * saved-file database accessor, image header reads over a rewindable stream, media extractor
 * selection, builders that check required values, and a messaging token request. Only toString and
 * getLayout look at kind, so every other method must be called on an instance built by the
 * matching constructor, or a cast or null dereference fails.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import platform.Version;

import imaging.Resettable;
import imaging.RewindableStream;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.m_2;
import com.google.firebase.messaging.FirebaseMessaging;

import media.DataSpec;
import media.DrmException;
import media.SignalRErrorHandler;
import media.SubscribeToParticipantInvitedUseCase;
import media.ParticipantLeftHandler;

import usecase.SubscribeToMessageReadUseCase;

import database.AppDatabase;
import database.RemoteDataSource;
import database.SavedFileDao;
import database.StatementPool;

import dialogs.LayoutHelper;

import ui.Loader;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import parsing.ParsingException;

import fragments.Container;
import fragments.Editor;

import demux.ExtractorFactory;
import demux.ExtractorOutput;
import demux.ExtractorProvider;

import runtime.NoOp;

import binding.TextBindingAdapters;

import login.ParamChecks;
import login.LoginViewModel;
import login.Message;

import cache.Reader;

import playback.Failure;

import app.core2.TaggedHolder;

public final class ChatViewModel implements Loader, Resettable, pool.Pool, inject.Supplier {
    /**
     * Tag set by the constructor; toString branches on 2 and 6, and getLayout on 19 and 20.
     */
    public int kind;
    /**
     * Meaning depends on the constructor; in the pool role it is the factory that acquire calls
     * when the pool is empty.
     */
    public Object source;
    public Object target;
    /**
     * In the pool role this is the backing pool; in the database role it is the statement pool
     * used by deleteByUrl; in the stream role it is the parser list.
     */
    public Object holder;

    /**
     * Delegates to the (kind, unused) constructor, leaving all three slots null; the second
     * assignment repeats the same kind.
     */
    public ChatViewModel() {
        this(18, null);
        this.kind = 18;
    }

    /**
     * Marks a Poolable as recycled, clears the instance as a List unless the use case in target
     * has type 4, then returns whatever the pool in holder answers; any instance reaching the
     * default branch must be a List or the cast throws.
     */
    @Override
    public final boolean release(Object instance) {
        if (instance instanceof factory.Poolable) {
            ((factory.Poolable) instance).getVerifier().recycled = true;
        }
        switch (((SubscribeToMessageReadUseCase) this.target).type) {
            case 4:
                break;
            default:
                ((List) instance).clear();
                break;
        }
        return ((pool.Pool) this.holder).release(instance);
    }


    @Override
    public final Object provide() {
        // Builds ParamChecks from the message and parcel supplied by the suppliers in source and
        // target plus the module context of the LoginViewModel in holder; a null context throws
        // rather than returning null.
        Object message = ((inject.Supplier) this.source).provide();
        login.Parcel parcel = (login.Parcel) ((inject.Supplier) this.target).provide();
        Context context = ((LoginViewModel) this.holder).module.context;
        if (context != null) return new ParamChecks((Message) message, parcel, context);
        else throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }


    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        Object stream = ((m_2) this.source).b;
        RewindableStream rewindableStream = (RewindableStream) stream;
        // Rewinding first means header reads done earlier by getImageType or getOrientation do not
        // leave the decoder starting mid-stream.
        rewindableStream.reset();
        return BitmapFactory.decodeStream(rewindableStream, null, options);
    }

    @Override
    public final Object acquire() {
        // Pairs with release: takes from the pool in holder, and only when it yields null creates
        // a fresh instance through the factory in source, logging its class when verbose logging
        // is enabled for the FactoryPools tag.
        Object instance = ((pool.Pool) this.holder).acquire();
        if (instance == null) {
            instance = ((factory.PoolFactory) this.source).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance.getClass());
            }
        }
        // The recycled flag is cleared on every Poolable handed out, whether reused or newly
        // created, undoing the flag set by release.
        if (instance instanceof factory.Poolable) ((factory.Poolable) instance).getVerifier().recycled = false;
        return instance;
    }


    /**
     * Inserts through the DAO in target inside a transaction on the database in source;
     * setTransactionSuccessful is reached only if insert returns, while endTransaction runs on
     * every path.
     */
    public final void saveFile(SavedFile savedFile) {
        ((AppDatabase) this.source).assertNotMainThread();
        ((AppDatabase) this.source).beginTransaction();
        try {
            ((SavedFileDao) this.target).insert(savedFile);
            ((AppDatabase) this.source).setTransactionSuccessful();
        } finally {
            ((AppDatabase) this.source).endTransaction();
        }
    }


    @Override
    public final void resetLength() {
        RewindableStream rewindableStream = (RewindableStream) ((m_2) this.source).b;
        synchronized (rewindableStream) {
            // Under the stream's own lock, lets later marks cover the whole current buffer.
            rewindableStream.markLimit = rewindableStream.buffer.length;
        }
    }


    @Override
    public final void bindViews(NestedScrollView nestedScrollView) {
        // Passes the views in source and target as the two indicator views for the scroll view.
        LayoutHelper.updateScrollIndicators(nestedScrollView, (View) this.source, (View) this.target);
    }

    @Override
    public final int getOrientation() throws IOException {
        List parsers = (List) this.holder;
        RewindableStream rewindableStream = (RewindableStream) ((m_2) this.source).b;
        // Rewinds before parsing so the parsers in holder read the header from the start, using
        // the reader in target.
        rewindableStream.reset();
        return util.CollectionsKt.readOrientation((Reader) this.target, rewindableStream, parsers);
    }


    /**
     * Binds url, or SQL NULL when url is null, as the first argument of a statement borrowed from
     * the pool in holder, then runs it in a transaction.
     */
    public final void deleteByUrl(String url) {
        ((AppDatabase) this.source).assertNotMainThread();
        sql.SqlStatement statement = ((StatementPool) this.holder).acquire();
        if (url == null) {
            statement.bindNull(1);
        } else statement.bindString(1, url);

        ((AppDatabase) this.source).beginTransaction();
        try {
            statement.executeUpdateDelete();
            ((AppDatabase) this.source).setTransactionSuccessful();
        } finally {
            ((AppDatabase) this.source).endTransaction();
            ((StatementPool) this.holder).release(statement);
        }
    }

    public final SavedFile findByUrl(String url) {
        Cursor cursor;
        SavedFile savedFile;
        // The same url is bound to both placeholders, so a row matches on either column; for
        // example findByUrl("a") returns a row whose localUri is "a" even if its url differs.
        RemoteDataSource query = RemoteDataSource.acquire(2, "SELECT * FROM savedfile WHERE url = ? OR localUri = ?");
        if (url == null) {
            query.bindNull(1);
        } else query.bindString(1, url);
        if (url == null) {
            query.bindNull(2);
        } else query.bindString(2, url);
        ((AppDatabase) this.source).assertNotMainThread();
        cursor = ((AppDatabase) this.source).query(query);
        try {
            int idIndex = TextBindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int localUriIndex = TextBindingAdapters.getColumnIndexOrThrow(cursor, "localUri");
            int urlIndex = TextBindingAdapters.getColumnIndexOrThrow(cursor, "url");
            savedFile = null;
            // Only the first row is read; with no matching row the method returns null.
            if (cursor.moveToFirst()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);

                savedFile = new SavedFile(id);
                if (cursor.isNull(localUriIndex)) savedFile.localUri = null;
                else savedFile.localUri = cursor.getString(localUriIndex);
                if (cursor.isNull(urlIndex)) savedFile.url = null;
                else savedFile.url = cursor.getString(urlIndex);

            }

        } finally {
            // Closing the cursor and releasing the query here happens even when a column lookup
            // throws.
            cursor.close();
            query.release();
        }
        return savedFile;
    }


    public final scheduler.Config buildConfig() {
        // Gathers the name of every unset slot before throwing, so source and target both null
        // gives "Missing required properties: delta maxAllowedDelay".
        String missing = "";
        if (this.source == null) missing = " delta";
        if (this.target == null) missing = missing.concat(" maxAllowedDelay");
        if (this.holder == null) missing = text.StringUtils.concat(missing, " flags");
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:".concat(missing));
        return new scheduler.Config((Long) this.source, (Long) this.target, (Set) this.holder);
    }

    @Override
    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        List parsers = (List) this.holder;
        RewindableStream rewindableStream = (RewindableStream) ((m_2) this.source).b;
        // Same rewind-then-parse order as getOrientation, so either read can follow the other on
        // one stream.
        rewindableStream.reset();
        return util.CollectionsKt.readImageType((Reader) this.target, rewindableStream, parsers);
    }


    public final auth.Token buildToken() {
        String missing = "";
        // Only target is required here; source and holder are passed to the Token as given, null
        // included.
        if (this.target == null) missing = " tokenExpirationTimestamp";
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:".concat(missing));
        return new auth.Token((String) this.source, (Long) this.target, (auth.TokenType) this.holder);
    }


    public final Object getCache() {
        persist.Storage storage;
        // Fills source once under the instance lock, so concurrent callers share one Storage and
        // later calls skip the container lookup.
        synchronized (this) {
            if (this.source == null) {
                persist.StorageKey key = (persist.StorageKey) this.holder;
                Container container = (Container) this.target;
                Object defaultKey = persist.StorageKey.DEFAULT;
                // Throws NullPointerException when holder is null, before the container is
                // touched.
                key.getClass();
                // Reuse the instance already registered under tag "b", otherwise add a new one.
                persist.Storage found = (persist.Storage) container.findByTag("b");
                // A Storage already registered under tag "b" is reused; otherwise a new one is
                // added with that tag and committed.
                if (found == null) {
                    found = new persist.Storage();
                    Editor editor = new Editor(container);
                    editor.add(0, found, "b", 1);
                    editor.commit();
                }
                this.source = found;
            }
            storage = (persist.Storage) this.source;
        }
        return storage;
    }

    public final long getDuration() {
        Object current = this.holder;
        // Returns -1 when no timeline has been set in holder, otherwise that timeline's position.
        return current != null ? ((demux.Timeline) current).getPosition() : -1L;
    }


    public final ConstraintLayout getLayout() {
        // Every branch returns the view in source, so kind does not change the result.
        switch (this.kind) {
            case 19:
                return (ConstraintLayout) this.source;
            case 20:
                return (ConstraintLayout) this.source;
            default:
                return (ConstraintLayout) this.source;
        }
    }


    /**
     * Wraps the data spec in a fresh input stored in holder on every call, but chooses an
     * extractor only once and keeps it in target.
     */
    public final void selectExtractor(DataSpec dataSpec, Uri uri, Map headers, long position, long streamLength, ExtractorOutput extractorOutput) throws SignalRErrorHandler, media.ExtractorException, DrmException, media.UnsupportedException, SubscribeToParticipantInvitedUseCase, ParticipantLeftHandler, InterruptedIOException, Failure {
        demux.ExtractorInput extractorInput = new demux.ExtractorInput(dataSpec, position, streamLength);
        this.holder = extractorInput;
        // Once an extractor is chosen, later calls only replace the input and return before init,
        // so init is not repeated.
        if (this.target != null) return;
        demux.Extractor[] extractors = ((ExtractorFactory) this.source).createExtractors(uri, headers);
        // A single candidate is taken without sniffing.
        if (extractors.length == 1) {
            this.target = extractors[0];
        } else {
            int length = extractors.length;
            // Try each extractor in turn until one recognises the stream.
            for (int i = 0; i < length; i++) {
                demux.Extractor candidate = extractors[i];
                try {
                    // The first candidate to sniff true wins; for example with three candidates
                    // where the second matches, the first is sniffed and reset, the second is
                    // chosen, and the third is never tried.
                    if (candidate.sniff(extractorInput)) {
                        this.target = candidate;
                        // Resetting the peek position after each attempt lets the next candidate,
                        // or the chosen extractor, peek from the start.
                        extractorInput.peekPosition = 0;
                        break;
                    }
                } catch (EOFException ignored) {
                    // Running out of data only rules out this extractor.
                } catch (Throwable throwable) {
                    // A failing sniff must not have moved the read position when no extractor is
                    // chosen; the peek position is reset before the error propagates.
                    checks.ViewBindings.checkState(this.target != null || extractorInput.position == position);
                    extractorInput.peekPosition = 0;
                    throw throwable;
                }
                // Requires that sniffing only peeked: without a match, the read position must
                // still equal the requested start.
                checks.ViewBindings.checkState(this.target != null || extractorInput.position == position);
                extractorInput.peekPosition = 0;
            }
            // Lists every candidate's simple name, so candidates A and B give "None of the
            // available extractors (A, B) could read the stream."
            if (this.target == null) {
                StringBuilder sb = new StringBuilder("None of the available extractors (");
                int sdkInt = Version.SDK_INT;
                StringBuilder names = new StringBuilder();
                for (int index = 0; index < extractors.length; index++) {
                    names.append(extractors[index].getClass().getSimpleName());
                    if (index < extractors.length - 1) names.append(", ");
                }
                sb.append(names.toString());
                sb.append(") could read the stream.");
                throw new ParsingException(sb.toString());
            }
        }
        ((demux.Extractor) this.target).init(extractorOutput);
    }

    /**
     * Writes row index of the three arrays made by the size constructor; index must be below that
     * size, and each row is null until stored.
     */
    public final void storeTables(int index, int[] first, int[] second, String[] names) {
        ((String[][]) this.source)[index] = names;
        ((int[][]) this.target)[index] = first;
        ((int[][]) this.holder)[index] = second;
    }


    public final tasks.Task getToken() {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.source;
        String key = (String) this.target;
        work.CachedToken cachedToken = (work.CachedToken) this.holder;

        rpc.MessagingRpc messagingRpc = firebaseMessaging.c;
        // Sends a request through the RPC taken from the FirebaseMessaging in source and continues
        // it on RpcExecutor with a TaskCallback.
        tasks.Task response = messagingRpc.request(platform.SenderIds.of((firebase.App) messagingRpc.app), "*", new Bundle())
                .continueWith(work.RpcExecutor.INSTANCE, new callbacks.TaskCallback(22, messagingRpc));
        work.TaskExecutor executor = work.TaskExecutor.INSTANCE;

        // Built from the key in target and the cached token in holder; runs on TaskExecutor once
        // the response task finishes.
        app.home.PopupRepository repository = new app.home.PopupRepository(13, firebaseMessaging, key, cachedToken);
        // The caller receives this new Task, not response; it is passed to the listener together
        // with the executor and repository.
        tasks.Task result = new tasks.Task();
        tasks.ContinuationListener listener = new tasks.ContinuationListener(executor, repository, result);
        response.listeners.add(listener);
        response.flushIfComplete();
        return result;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                String row = "[ ";
                // When source is null, no values are printed and row stays "[ ".
                if (((solver.Variable) this.source) != null) {
                    // Reads indices 0 to 8, so values must hold at least nine entries.
                    for (int i = 0; i < 9; i++)
                        row = text.StringUtils.builderOf(row).append(((solver.Variable) this.source).values[i]).append(" ").toString();
                }
                return format.Checker.joinBuilder(row, "] ").append((solver.Variable) this.source).toString();
            case 6:
                // Appends only the parts that are set, so a request with only action "VIEW" gives
                // "NavDeepLinkRequest{ action=VIEW }".
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                if (this.source != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf((Uri) this.source));
                }
                if (this.target != null) {
                    builder.append(" action=");
                    builder.append((String) this.target);
                }
                if (this.holder != null) {
                    builder.append(" mimetype=");
                    builder.append((String) this.holder);
                }
                builder.append(" }");
                String result = builder.toString();
                app.messages.Intrinsics.w("sb.toString()", result);
                return result;
            default:
                return super.toString();
        }
    }


    /**
     * Database role used by saveFile, deleteByUrl and findByUrl; target must pass the SavedFileDao
     * cast in saveFile and holder the StatementPool cast in deleteByUrl.
     */
    public ChatViewModel(AppDatabase appDatabase) {
        this.kind = 0;
        this.source = appDatabase;
        this.target = new DatabaseHelper(appDatabase, 0);
        this.holder = new DatabaseDeleter(appDatabase, 0);
    }


    /**
     * Three parallel arrays of equal length, filled row by row by storeTables.
     */
    public ChatViewModel(int size) {
        this.kind = 3;
        this.source = new String[size][];
        this.target = new int[size][];
        this.holder = new int[size][];
    }


    /**
     * The first argument goes to holder and the second to target; source stays null.
     */
    public ChatViewModel(Object first, int kind, Object second) {
        this.kind = kind;
        this.holder = first;
        this.target = second;
    }

    /**
     * Arguments map to source, target and holder in order.
     */
    public ChatViewModel(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.source = first;
        this.target = second;
        this.holder = third;
    }

    /**
     * The second argument is ignored, so all slots stay null.
     */
    public ChatViewModel(int kind, Object unused) {
        this.kind = kind;
    }

    public ChatViewModel(Intent intent) {
        // Data goes to source, action to target and MIME type to holder, the slots toString reads
        // for kind 6.
        this(intent.getData(), intent.getAction(), intent.getType(), 6);
        this.kind = 6;
        app.messages.Intrinsics.x("intent", intent);
    }


    /**
     * Builds one shape animation and one opacity animation per mask, both in the mask list's index
     * order, with the list itself kept in holder.
     */
    public ChatViewModel(List masks) {
        this.kind = 7;
        this.holder = masks;
        this.source = new ArrayList(masks.size());
        this.target = new ArrayList(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            ((List) this.source).add(new anim.ShapeAnimation((List) ((mask.Mask) masks.get(i)).path.keyframes));
            ((List) this.target).add(((mask.Mask) masks.get(i)).opacity.createAnimation());
        }
    }


    public ChatViewModel(Reader reader, input.SourceStream stream, List parsers) {
        this.kind = 8;
        com.bumptech.glide.d_2.n(reader);
        this.target = reader;
        com.bumptech.glide.d_2.n(parsers);
        this.holder = (List) parsers;
        // The stream is held by the m_2 built here, which decodeBitmap, getOrientation,
        // getImageType and resetLength all read.
        this.source = new m_2(stream, reader);
    }


    public ChatViewModel(int kind, int unused) {
        this.kind = kind;
        // Only kind 15 gets a map in holder; any other kind leaves all slots null.
        if (kind == 15) {
            this.holder = new HashMap();
        }
    }

    /**
     * Pool role used by acquire and release; source must be the factory acquire calls and target
     * the use case whose type release checks.
     */
    public ChatViewModel(pool.BoundedPool boundedPool, Object instance, SubscribeToMessageReadUseCase useCase) {
        this.kind = 9;
        this.holder = boundedPool;
        this.source = instance;
        this.target = useCase;
    }


    public ChatViewModel(ExtractorProvider provider) {
        // Only source is set; target and holder start null.
        this.kind = 5;
        this.source = provider;
    }

    public ChatViewModel(runtime.Host host, TaggedHolder taggedHolder) {
        NoOp noOp = NoOp.INSTANCE;
        this.kind = 11;
        this.source = host;
        this.target = taggedHolder;
        // holder always gets the shared NoOp instance rather than a caller value.
        this.holder = noOp;
    }


    public ChatViewModel(ranges.IndexRange range, List[] lists, Method method) {
        // Stores the argument range, the lists and the method in source, target and holder, in
        // that order.
        this.kind = 17;
        app.messages.Intrinsics.x("argumentRange", range);
        this.source = range;
        this.target = lists;
        this.holder = method;
    }
}
