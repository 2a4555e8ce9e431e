/*
 * Bundles many unrelated callbacks in one class: the int type picks the role an instance plays,
 * and the payload and holder slots keep that role's two objects. Each constructor fixes type and
 * fills the slots. Each method then casts those slots to the types its role expects, so a method
 * works only on an instance built for that role. For example, releaseLock needs the type-9 map and
 * LockPool, applyHandlers the type-16 TreeMaps, and search the ClockAdjuster and ParseBuffer from
 * the type-5 constructor. Nothing is shared between instances; all state lives in the three
 * fields.
 */
package app.core2;

import android.app.job.JobParameters;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.f0_2;

import appcore.AppInstance;

import bytes.ByteReader;

import callbacks.FontCallback;

import cancel.CancelListener;

import collections.CollectionUtils;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.m_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.u_2;
import com.yandex.metrica.ConfigurationJobService;
import com.yandex.metrica.impl.ob.O6;

import diskcache.LockPool;
import diskcache.WriteLock;

import dispatch.CallbackTask;

import engine.CachedResource;

import events.EventContext;

import extractor.InputSource;
import extractor.TimestampSearcher;

import fonts.FontResult;
import fonts.ResultRunnable;

import functions.Action;

import guards.Guards;

import holders.DataHolder;

import imageload.HeaderParser;
import imageload.LoadOptions;
import imageload.OrientationReader;
import imageload.ResultEncoder;

import installations.InstallationEntry;
import installations.InstallationStatus;

import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;
import io.jaldafen.android.data.db.CarrotSdkDB;

import ipc.MessengerCompat;

import iterables.CollectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import json.InstanceFactory;

import jsonbase.JsonIoException;

import jvm.Signatures;

import locator.ServiceLocator;

import maps.SmallMap;

import media.ClockAdjuster;
import media.MediaUtil;
import media.ParseBuffer;

import notifications.reminder.ChipComponent;

import nullchecks.NullChecks;

import online.torterio.R;

import org.json.JSONException;
import org.json.JSONObject;

import playback.DataException;
import playback.FormatException;
import playback.LoadException;
import playback.ReadException;
import playback.SourceException;
import playback.StreamException;

import pools.BitmapStore;
import pools.BufferPool;

import ps.PsTimestamps;

import ranges.DateRangeHolder;

import records.ValueRecord;

import registry.TaskRegistry;

import requests.Request;
import requests.RequestHandler;
import requests.Response;

import resource.BitmapResult;

import responses.WrappedResponse;

import scope.Scope;

import seek.SeekResult;

import services.AppServices;

import signatures.EnhancementInfo;
import signatures.FunctionBuilder;
import signatures.TypeQualifiers;

import storage.DatabaseTask;

import tasks.CompletionListener;
import tasks.Task;
import tasks.TaskSource;

import transforms.SignatureFormatter;

import ui.CopyTextActivity;

import util.Buffers;
import util.ClassKey;

import work.CancellableWork;

public final class TaskDispatcher implements TimestampSearcher,
    RequestHandler,
    CancelListener,
    OrientationReader,
    ResultEncoder,
    u_2,
    CompletionListener,
    InstanceFactory,
    O6 {
  /**
   * Set once by a constructor; a() branches on it, and every other method assumes the constructor
   * matching its role was used.
   */
  public int type;
  /**
   * Meaning and runtime class depend on type; methods cast without checking, so a mismatched role
   * fails with ClassCastException.
   */
  public Object payload;
  public Object holder;
  /**
   * Builds the role's containers from the number alone: 9, 11 and 16 get their own maps, and any
   * other value leaves both slots null.
   */
  public TaskDispatcher(int n) {
    type = n;
    if (n != 9) {
      if (n != 11) {
        if (n != 16) {
          return;
        }
        // Type 16: both slots are TreeMaps keyed by Integer, which applyHandlers walks in
        // ascending key order.
        payload = new TreeMap<>();
        holder = new TreeMap<>();
        return;
      }
      // Type 11: holder is the SmallMap that putCachedList fills under its own monitor.
      payload = new AtomicReference<>();
      holder = new SmallMap();
      return;
    }
    // Type 9: payload maps keys to WriteLock entries, and holder is the pool that releaseLock
    // returns unused locks to.
    payload = new HashMap<>();
    holder = new LockPool(0);
  }
  /**
   * Type 0 keeps the database and a DatabaseTask built on the same instance.
   */
  public TaskDispatcher(CarrotSdkDB carrotSdkDB) {
    type = 0;
    payload = carrotSdkDB;
    holder = new DatabaseTask(carrotSdkDB, 2);
  }
  /**
   * Type 1 keeps the card whose padding setCardPadding adjusts.
   */
  public TaskDispatcher(CardView cardView) {
    type = 1;
    holder = cardView;
  }
  /**
   * For type 22, tells the job service in holder that the job whose parameters are in payload has
   * finished, without asking for a reschedule, and swallows any throwable. For every other type,
   * it only drops the holder reference.
   */
  @Override
  public final void a() {
    switch (type) {
      default:
        holder = null;
        return;
      case 22:
        try {
          ((ConfigurationJobService) holder).jobFinished((JobParameters) payload, false);
          return;
        } catch (Throwable unused) {
          return;
        }
    }
  }
  /**
   * Rewraps the scratch buffer around the shared empty array, so the up to 20000 bytes peeked by
   * search are no longer held.
   */
  @Override
  public final void onSearchFinished() {
    ParseBuffer buffer = (ParseBuffer) holder;
    byte[] empty = MediaUtil.EMPTY_BYTES;
    buffer.wrap(empty.length, empty);
  }
  /**
   * Type 23 keeps only the context. Any other type resolves the package that owns a known string
   * resource, so getString can look up further strings by name in that same package.
   */
  public TaskDispatcher(Context context, int n) {
    type = n;
    if (n != 23) {
      ChipComponent.checkNotNull(context);
      Resources resources = context.getResources();
      payload = resources;
      holder = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
      return;
    }
    payload = context;
  }
  /**
   * Type 21 pairs the uri with a fresh ValueRecord.
   */
  public TaskDispatcher(Uri uri) {
    type = 21;
    payload = uri;
    holder = new ValueRecord();
  }
  /**
   * The int argument is ignored; the result is identical to the single-argument constructor.
   */
  public TaskDispatcher(Uri uri, int n) {
    this(uri);
  }
  /**
   * Type 13 wraps the binder in whichever messenger class matches its interface descriptor and
   * leaves the other slot null. Any other descriptor is logged and rejected with RemoteException,
   * so no instance is created.
   */
  public TaskDispatcher(IBinder iBinder)
      throws RemoteException {
    type = 13;
    String descriptor = iBinder.getInterfaceDescriptor();
    if ("android.os.IMessenger".equals(descriptor)) {
      this.payload = new Messenger(iBinder);
      this.holder = null;
      return;
    }
    if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
      holder = new MessengerCompat(iBinder);
      payload = null;
      return;
    }
    // String.valueOf turns a null descriptor into "null", so building the log message cannot
    // throw.
    String value = String.valueOf(descriptor);
    Log.w("MessengerIpcClient", value.length() != 0 ? "Invalid interface descriptor: ".concat(value) : new String("Invalid interface descriptor: "));
    throw new RemoteException();
  }
  /**
   * Type 24 pairs the builder, whose field a receives the signatures added by addFunction, with
   * the class name that prefixes each of them.
   */
  public TaskDispatcher(f0_2 builder, String className) {
    type = 24;
    NullChecks.checkParameter("className", className);
    holder = builder;
    payload = className;
  }
  /**
   * Type 5 prepares search: payload converts raw stream timestamps, and holder is a reusable
   * scratch buffer.
   */
  public TaskDispatcher(ClockAdjuster adjuster) {
    type = 5;
    payload = adjuster;
    holder = new ParseBuffer();
  }
  public TaskDispatcher(ClockAdjuster adjuster, int n) {
    this(adjuster);
  }
  /**
   * Type 19 keeps the app and the file readInstallation and persistInstallation use, named from
   * its persistence key, e.g. key "k" gives PersistedInstallation.k.json in the files directory.
   * The app must not be deleted at construction.
   */
  public TaskDispatcher(AppInstance app) {
    type = 19;
    app.ensureNotDeleted();
    File filesDir = app.context.getFilesDir();
    String fileName = "PersistedInstallation." + app.persistenceKey() + ".json";
    payload = new File(filesDir, fileName);
    holder = app;
  }
  /**
   * Type 25 records the thread that created the instance alongside the target.
   */
  public TaskDispatcher(Object target) {
    type = 25;
    payload = target;
    holder = Thread.currentThread();
  }
  /**
   * Generic constructor: the object before the int goes to payload, the one after it to holder.
   */
  public TaskDispatcher(Object first, int n, Object second) {
    type = n;
    payload = first;
    holder = second;
  }
  /**
   * Same as the other generic constructor but with the slots swapped: first goes to holder, second
   * to payload.
   */
  public TaskDispatcher(Object first, Object second, int n) {
    type = n;
    holder = first;
    payload = second;
  }
  /**
   * Drops both references; later calls that cast the slots will fail.
   */
  public final void clearReferences() {
    payload = null;
    holder = null;
  }
  /**
   * Expects payload to be a Context (or null) and holder the CopyTextActivity. Every branch shows
   * a short toast, and the activity is finished afterwards in all cases.
   */
  public final void copyText(String textId) {
    Toast toast;
    // Without an id there is nothing to copy. The error text comes from payload's resources, or
    // falls back to "Error" when no context was given.
    if (textId == null) {
      Context context = (Context) payload;
      String message = context == null ? "Error" : context.getResources().getString(R.string.copy_text_error_message);
      CopyTextActivity activity = (CopyTextActivity) holder;
      toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
      toast.show();
    } else {
      // An id that no stored message matches is treated as an error, just like a null id.
      MessageData data = AppServices.getInstance().findMessage(textId);
      if (data != null) {
        ((ClipboardManager) ServiceLocator.instance.getContext().getSystemService("clipboard"))
            .setPrimaryClip(ClipData.newPlainText(data.d(), data.d()));
        CopyTextActivity activity = (CopyTextActivity) holder;
        String message = ServiceLocator.instance.getContext().getString(R.string.copy_text_done_message);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
      } else {
        CopyTextActivity activity = (CopyTextActivity) holder;
        String message = ServiceLocator.instance.getContext().getString(R.string.copy_text_error_message);
        toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
        toast.show();
      }
    }
    ((CopyTextActivity) this.holder).finish();
  }
  /**
   * Runs the block against a fresh FunctionBuilder, turns the collected name, parameter types and
   * return type into a signature string, and records that signature's qualifiers in the builder
   * held by holder. Adding the same signature twice replaces the earlier entry.
   */
  public final void addFunction(String name, Action block) {
    Map signatures = ((f0_2) holder).a;
    FunctionBuilder builder = new FunctionBuilder(this, name);
    // The block must run first because it fills the builder's name, parameters and return type,
    // which everything below reads.
    block.invoke(builder);
    String className = (String) payload;
    ArrayList parameters = builder.parameters;
    ArrayList parameterTypes = new ArrayList<>(CollectionHelpers.sizeOrDefault(parameters));
    for (DateRangeHolder parameter : (ArrayList<DateRangeHolder>) parameters) {
      parameterTypes.add((String) parameter.first);
    }
    String returnType = (String) builder.returnType.first;
    String functionName = builder.name;
    NullChecks.checkParameter("name", functionName);
    NullChecks.checkParameter("ret", returnType);
    // The return type is wrapped only when longer than one character, e.g. "V" stays "V" while
    // "java/lang/String" becomes "Ljava/lang/String;". Parameters are joined with no separator
    // between the parentheses.
    String signature = Signatures.methodSignature(className,
        new StringBuilder().append(functionName).append('(').append(CollectionUtils.joinToString(parameterTypes, "", null, null, SignatureFormatter.INSTANCE, 30)).append(')')
            .append(returnType.length() > 1 ? "L" + returnType + ";" : returnType).toString());
    TypeQualifiers returnQualifiers = (TypeQualifiers) builder.returnType.second;
    // Parameter qualifiers are kept in the same order as the parameter types used in the
    // signature, so index i refers to parameter i.
    ArrayList parameterQualifiers = new ArrayList<>(CollectionHelpers.sizeOrDefault(parameters));
    for (DateRangeHolder parameter : (ArrayList<DateRangeHolder>) parameters) {
      parameterQualifiers.add((TypeQualifiers) parameter.second);
    }
    signatures.put(signature, new EnhancementInfo(returnQualifiers, parameterQualifiers));
  }
  /**
   * Uses the resources and package name prepared by the non-23 Context constructor.
   */
  public final String getString(String name) {
    int identifier = ((Resources) payload).getIdentifier(name, "string", (String) holder);
    // getIdentifier returns 0 when no string of that name exists in the package, so a missing name
    // yields null rather than an exception.
    if (identifier == 0) {
      return null;
    }
    return ((Resources) payload).getString(identifier);
  }
  /**
   * Delegates to the handler in payload; holder must be non-null.
   */
  @Override
  public final Response handle(Request request) {
    Response response = ((RequestHandler) payload).handle(request);
    Guards.checkNotNull(holder);
    new WrappedResponse(response);
    // This handler returns the delegated response to its caller.
    return response;
  }
  /**
   * The whole decision is made by the encoder in holder.
   */
  @Override
  public final int encodeStrategy(LoadOptions options) {
    return ((ResultEncoder) holder).encodeStrategy(options);
  }
  /**
   * Creates a child of the scope in payload, binds the name kept in holder to the value there, and
   * also records that name in the child's definedNames, leaving the parent scope unchanged.
   */
  @Override
  public final Scope l(n_2 value) {
    Scope child = ((Scope) payload).createChild();
    String name = (String) holder;
    child.set(name, value);
    ((Map) child.definedNames).put(name, Boolean.TRUE);
    return child;
  }
  @Override
  public final void onCancel() {
    ((CancellableWork) payload).cancel();
  }
  /**
   * Serialises every field of the entry to JSON. Any JSONException or IOException, including a
   * failed rename, is swallowed, so callers learn nothing about failure.
   */
  public final void persistInstallation(InstallationEntry entry) {
    try {
      JSONObject jSONObject = new JSONObject();
      jSONObject.put("Fid", entry.fid);
      // Status is stored as its ordinal, and readInstallation maps it back with values()[status],
      // so the enum's order decides how saved files are read.
      jSONObject.put("Status", entry.status.ordinal());
      jSONObject.put("AuthToken", entry.authToken);
      jSONObject.put("RefreshToken", entry.refreshToken);
      jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationTime);
      jSONObject.put("ExpiresInSecs", entry.expiresIn);
      jSONObject.put("FisError", entry.fisError);
      AppInstance app = (AppInstance) this.holder;
      app.ensureNotDeleted();
      // The JSON is written to a temporary file in the same directory and then renamed onto the
      // target, so the target is replaced in one step instead of being rewritten in place.
      File file = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
      FileOutputStream fileOutputStream = new FileOutputStream(file);
      fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
      fileOutputStream.close();
      if (file.renameTo((File) this.payload)) return;
      throw new IOException("unable to rename the tmpfile to PersistedInstallation");
    } catch (JSONException | IOException iOException) {
      return;
    }
  }
  /**
   * Reads the whole file into memory in 16 KB chunks and rebuilds an entry from it. Each missing
   * key falls back to its default.
   */
  public final InstallationEntry readInstallation() {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    byte[] chunk = new byte[16384];
    JSONObject object;
    try {
      try (FileInputStream input = new FileInputStream((File) payload)) {
        while (true) {
          int read = input.read(chunk, 0, 16384);
          if (read < 0) {
            // A negative read count means end of file, so the collected bytes are parsed only once
            // everything has been read.
            object = new JSONObject(output.toString());
            break;
          }
          output.write(chunk, 0, read);
        }
      }
    } catch (IOException | JSONException e) {
      // A missing file or malformed JSON gives an empty object: fid, tokens and error become null,
      // both times 0, and the status the one with ordinal 0.
      object = new JSONObject();
    }
    String fid = object.optString("Fid", null);
    int status = object.optInt("Status", 0);
    String authToken = object.optString("AuthToken", null);
    String refreshToken = object.optString("RefreshToken", null);
    long tokenCreationTime = object.optLong("TokenCreationEpochInSecs", 0L);
    long expiresIn = object.optLong("ExpiresInSecs", 0L);
    String fisError = object.optString("FisError", null);
    int flags = InstallationEntry.FLAGS;
    DataHolder builder = new DataHolder(5);
    builder.tokenCreationTime = 0L;
    // The builder starts from ATTEMPT_MIGRATION with zero times, but the stored status and values
    // read above overwrite those defaults.
    builder.setStatus(InstallationStatus.ATTEMPT_MIGRATION);
    builder.expiresIn = 0L;
    builder.fid = fid;
    // The stored Status must be a valid ordinal of InstallationStatus; values written by
    // persistInstallation are.
    builder.setStatus(InstallationStatus.values()[status]);
    builder.authToken = authToken;
    builder.refreshToken = refreshToken;
    builder.tokenCreationTime = tokenCreationTime;
    builder.expiresIn = expiresIn;
    builder.fisError = fisError;
    return builder.build();
  }
  /**
   * Code 0 posts the result value to the callback through a ResultRunnable; any other code posts a
   * CallbackTask carrying that code. Both run on the handler in holder, not on the caller's
   * thread.
   */
  public final void postResult(FontResult result) {
    int code = result.code;
    int n;
    if (code == 0) {
      n = 1;
    } else {
      n = 0;
    }
    if (n != 0) {
      FontCallback callback = (FontCallback) this.payload;
      ((Handler) this.holder).post(new ResultRunnable(0, this, callback, result.value));
      return;
    }
    FontCallback callback = (FontCallback) this.payload;
    ((Handler) this.holder).post(new CallbackTask(this, callback, code, 4));
  }
  /**
   * Caches the list under a key built from all three classes in their given order. Locking the map
   * lets readers on other threads that lock the same map see a complete entry.
   */
  public final void putCachedList(Class<?> classes, Class<?> classes2, Class<?> classes3, List<Class<?>> list) {
    synchronized ((SmallMap) this.holder) {
      ((SmallMap) this.holder).put(new ClassKey(classes, classes2, classes3), list);
      return;
    }
  }
  /**
   * Reads the orientation from the shared byte buffer using the pool in holder.
   */
  @Override
  public final int readOrientation(HeaderParser parser) throws IOException {
    try {
      return parser.getOrientation((ByteBuffer) this.payload, (BufferPool) this.holder);
    }
    finally {
      // Rewinding in finally leaves the buffer at its start for the next reader, even when parsing
      // throws.
      Buffers.rewind((ByteBuffer) this.payload);
    }
  }
  /**
   * Stores the four requested values in d, then applies each one plus the matching side of c. For
   * example, left 4 with c.left 2 sets a left value of 6.
   */
  public final void setCardPadding(int n, int n2, int n3, int n4) {
    ((CardView) this.holder).d.set(n, n2, n3, n4);
    CardView cardView = (CardView) this.holder;
    CardView.a(cardView, n + cardView.c.left, n2 + cardView.c.top, n3 + cardView.c.right,
        n4 + cardView.c.bottom);
  }
  /**
   * Removes the finished task's source from the registry's pending set, holding the same lock the
   * registry uses for that set.
   */
  @Override
  public final void onComplete(Task task) {
    TaskRegistry registry = (TaskRegistry) this.payload;
    TaskSource source = (TaskSource) this.holder;
    synchronized (registry.lock) {
      registry.pending.remove(source);
      return;
    }
  }
  /**
   * Each holder of a key's WriteLock counts as one interested thread. When the count reaches 0,
   * the entry leaves the map and goes back to the pool for reuse. Calling this for a key that has
   * no entry fails.
   */
  public final void releaseLock(String str) {
    WriteLock writeLock;
    synchronized (this) {
      Object found = ((Map) payload).get(str);
      d_2.n(found);
      writeLock = (WriteLock) found;
      int held = writeLock.interestedThreads;
      // Releasing more times than the lock was taken would drive the count below zero, so this is
      // rejected before anything changes.
      if (held < 1) {
        throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str
            + ", interestedThreads: " + writeLock.interestedThreads);
      }
      // Example: a count of 2 drops to 1 and the entry stays; a count of 1 drops to 0 and the
      // entry is removed.
      if ((writeLock.interestedThreads = held - 1) == 0) {
        WriteLock removed = (WriteLock) ((Map) payload).remove(str);
        if (!removed.equals(writeLock)) {
          throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
              + ", but actually removed: " + removed + ", safeKey: " + str);
        }
        ((LockPool) holder).offer(removed);
      }
    }
    // The underlying lock is released after leaving the monitor, so threads waiting for this lock
    // don't hold up other keys' bookkeeping.
    writeLock.lock.unlock();
  }
  /**
   * Runs each handler in payload, then each in holder, all in ascending key order and all sharing
   * one wrapper around the context. A payload handler's changes to the event are kept only for
   * some outcomes; holder handlers can change the event freely.
   */
  public final void applyHandlers(Scope scope, EventContext context) {
    m5_2 wrapper = new m5_2(context);
    for (Integer key : (Set<Integer>) ((TreeMap) payload).keySet()) {
      com.google.android.gms.internal.measurement.b_2 snapshot = ((com.google.android.gms.internal.measurement.b_2) context.event)
          .clone();
      n_2 result = ((m_2) ((TreeMap) payload).get(key)).e(scope, Collections.singletonList(wrapper));
      int outcome;
      if (result instanceof com.google.android.gms.internal.measurement.g_2) {
        outcome = o5_2.h(result.a());
      } else {
        outcome = -1;
      }
      // Only outcome 2, or a result that isn't a g_2 (counted as -1), discards the handler's
      // edits; any other outcome keeps them.
      if (outcome != 2 && outcome != -1) {
        continue;
      }
      // Restore the event as it was before this handler ran.
      context.event = snapshot;
    }
    for (Integer key : (Set<Integer>) ((TreeMap) holder).keySet()) {
      n_2 result = ((m_2) ((TreeMap) holder).get(key)).e(scope, Collections.singletonList(wrapper));
      if (result instanceof com.google.android.gms.internal.measurement.g_2) {
        o5_2.h(result.a());
      }
    }
  }
  /**
   * Always throws, using the message kept in payload.
   */
  @Override
  public final Object create() {
    throw new JsonIoException((String) this.payload);
  }
  // Scans the peeked bytes pack by pack (start code 442) for the pack closest to the target timestamp.
  @Override
  public final SeekResult search(InputSource input, long targetTimestamp) throws SourceException, ReadException, DataException, LoadException, StreamException, FormatException, EOFException, InterruptedIOException {
    // Looks at no more than the 20000 bytes after the current position. For example, 5000
    // remaining bytes means only 5000 are peeked, and the input position is not advanced.
    long startPosition = input.getPosition();
    int bytesToSearch = (int) Math.min(20000L, input.getLength() - startPosition);
    ((ParseBuffer) this.holder).reset(bytesToSearch);
    input.peekFully(((ParseBuffer) this.holder).data, 0, bytesToSearch);
    ParseBuffer buffer = (ParseBuffer) this.holder;
    int lastPackEnd = -1;
    int candidatePosition = -1;
    // This value marks both an unset candidate and an SCR that could not be read.
    long candidateTimestamp = -9223372036854775807L;
    while (true) {
      int limit = buffer.limit;
      int position = buffer.position;
      if (limit - position < 4) {
        // When the window runs out, the last pack below the target, if there was one, gives a
        // result that points past the final pack walked through.
        return candidateTimestamp != -9223372036854775807L ? new SeekResult(candidateTimestamp, startPosition + lastPackEnd, -2) : SeekResult.NO_RESULT;
      }
      if (ByteReader.peekInt(position, buffer.data) != 442) {
        buffer.skipBytes(1);
        continue;
      }
      buffer.skipBytes(4);
      long scr = PsTimestamps.readScr(buffer);
      if (scr != -9223372036854775807L) {
        long adjusted = ((ClockAdjuster) this.payload).adjust(scr);
        long offset;
        if (adjusted > targetTimestamp) {
          // Example with target 500000: a first readable pack at 600000 returns a result with
          // offset -1 at the window start. If an earlier pack at 300000 was seen, the search is
          // found at that pack's position instead.
          if (candidateTimestamp == -9223372036854775807L) {
            return new SeekResult(adjusted, startPosition, -1);
          }
          offset = candidatePosition;
          return SeekResult.found(startPosition + offset);
        }
        // A pack less than 100000 below the target is close enough, e.g. 450000 for target 500000,
        // and is found at the position just after its SCR.
        if (100000L + adjusted > targetTimestamp) {
          offset = buffer.position;
          return SeekResult.found(startPosition + offset);
        }
        candidatePosition = buffer.position;
        candidateTimestamp = adjusted;
      }
      // Moves past the rest of the pack. Each header and packet length is checked against the
      // bytes still available first; if the data is cut short, the position jumps to the window
      // limit, which ends the scan on the next pass.
      int packLimit = buffer.limit;
      packEnd: {
        truncated: {
          if (packLimit - buffer.position >= 10) {
            buffer.skipBytes(9);
            // Only the low three bits of this byte give the number of stuffing bytes to skip.
            int stuffingLength = buffer.readUnsignedByte() & 7;
            if (buffer.limit - buffer.position >= stuffingLength) {
              buffer.skipBytes(stuffingLength);
              int headerLimit = buffer.limit;
              int headerPosition = buffer.position;
              if (headerLimit - headerPosition >= 4) {
                // An optional block with start value 443 is skipped using its own two-byte length.
                if (ByteReader.peekInt(headerPosition, buffer.data) == 443) {
                  buffer.skipBytes(4);
                  int headerLength = buffer.readUnsignedShort();
                  if (buffer.limit - buffer.position < headerLength) {
                    break truncated;
                  }
                  buffer.skipBytes(headerLength);
                }
                while (true) {
                  int packetLimit = buffer.limit;
                  int packetPosition = buffer.position;
                  if (packetLimit - packetPosition < 4) {
                    break packEnd;
                  }
                  int startCode = ByteReader.peekInt(packetPosition, buffer.data);
                  // Packets are walked until the next pack (442), value 441, or any four bytes
                  // whose top three bytes are not 00 00 01.
                  if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                    break packEnd;
                  }
                  buffer.skipBytes(4);
                  if (buffer.limit - buffer.position < 2) {
                    break;
                  }
                  int packetLength = buffer.readUnsignedShort();
                  // The position is capped at the limit, so an oversized packet length ends the
                  // walk instead of overrunning the data.
                  buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                }
              }
            }
          }
        }
        buffer.setPosition(packLimit);
      }
      lastPackEnd = buffer.position;
    }
  }
  /**
   * Takes the bitmap out of the drawable resource, pairs it with the store in payload, and lets
   * the encoder in holder write it to the file.
   */
  @Override
  public final boolean encode(Object object, File file, LoadOptions options) {
    CachedResource resource = (CachedResource) object;
    return ((ResultEncoder) this.holder).encode(new BitmapResult(((BitmapDrawable) resource.get()).getBitmap(), (BitmapStore) this.payload), file, options);
  }
}
