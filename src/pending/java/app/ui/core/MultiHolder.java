/*
 * Packs several unrelated helpers into one class whose three generic fields are reused differently
 * by each constructor, with kind recording the layout. The first layout is a complex color built
 * by inflate from a selector or gradient resource, holding a ColorStateList and current color, or
 * a Shader. A sparse layout keeps a SparseArray with value as a lookup cursor. A listener layout
 * fans load events out to registered entries. A frame-scanning layout implements Extractor seeking
 * over a StreamState, and a proxy layout sends an HTTP CONNECT over a socket. Each method casts
 * the fields to its own layout's types, so call it only on a holder built for that layout.
 */
package app.ui.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import androidx.media3.ui.PlayerControlView;

import app.dispatch.SeekResult;
import app.settings.ProxyConfig;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.f3_2;

import frames.ChipGroupUtils;
import strings.HashUtils;
import text.ComposeNodeUpdater;
import colors.ColorStateListInflater;
import styles.Styleable;
import base.ViewBindings;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.StreamState;

import errors.BoundsException;
import errors.ContentException;
import errors.MismatchException;
import errors.ParserException;
import errors.ReadException;
import errors.SeekException;

import holders.LoadState;

import util.ByteArrayBuffer;
import util.Dispatcher;
import util.Sink;

import source.Chunk;
import source.Listener;
import source.ListenerEntry;
import source.LoadEventInfo;
import source.LoadTask;
import source.MediaLoadData;
import source.SessionInfo;

import events.ListenerTask;
import callbacks.ErrorTask;

import proxy.HeaderMap;
import proxy.Http;

import sync.LatchHolder;
import providers.ResourceProvider;
import scheduling.Scheduler;
import work.Task;
import timing.TaskFactory;
import media.SparseHolder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.xmlpull.v1.XmlPullParserException;

public final class MultiHolder implements Extractor {
    // Tells which constructor layout filled the fields below.
    public int kind;
    /**
     * Main payload, whose type depends on the layout: a Shader, a SparseArray, a SessionInfo, a
     * StreamState, the host string for CONNECT, and so on.
     */
    public final Object primary;
    /**
     * Integer slot read per layout: the current color, the sparse lookup cursor (-1 before first
     * use), the two-byte frame sync code, or the number written after the host in the CONNECT
     * target.
     */
    public int value;
    /**
     * Second payload: a ColorStateList, the listener list, the LoadState handed to frame checks,
     * the Sink that gets replaced chunks, the HeaderMap of proxy headers, or the name string used
     * by toString.
     */
    public Object secondary;

    /**
     * Builds a listener layout from an empty copy-on-write list and no session info; the delegated
     * constructor sets kind to 4.
     */
    public MultiHolder() {
        this(new CopyOnWriteArrayList(), 0, null);
    }

    /**
     * Frame-scanning layout: value is the sync code that findSyncPosition compares against, and
     * each holder gets its own fresh LoadState for the header checks.
     */
    public MultiHolder(int value, StreamState primary) {
        this.kind = 7;
        this.primary = primary;
        this.value = value;
        this.secondary = new LoadState();
    }

    public MultiHolder(PlayerControlView view) {
        this(view, 1, null, 2);
    }

    public MultiHolder(ProxyConfig proxyConfig) {
        this.kind = 0;
        this.primary = proxyConfig;
    }

    public MultiHolder(LatchHolder latchHolder, int value) {
        this.kind = 12;
        this.secondary = latchHolder;
        this.primary = new CountDownLatch(1);
        this.value = value;
    }

    /**
     * Generic layout where the caller picks kind; the two four-argument forms differ only in
     * argument order, and inflate uses the Object, Object, int, int form.
     */
    public MultiHolder(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.value = i;
        this.secondary = obj2;
    }

    public MultiHolder(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.value = i;
    }

    public MultiHolder(CopyOnWriteArrayList list, int i, SessionInfo sessionInfo) {
        this.kind = 4;
        this.secondary = list;
        this.value = i;
        this.primary = sessionInfo;
    }

    public MultiHolder(ResourceProvider resourceProvider, String str) {
        this.kind = 10;
        this.primary = resourceProvider;
        this.secondary = str;
        this.value = 0;
    }

    public MultiHolder(Scheduler scheduler) {
        this.kind = 9;
        this.secondary = TaskFactory.create(150, new Task(29, this));
        this.primary = scheduler;
    }

    /**
     * Same as the int, StreamState constructor with the arguments swapped.
     */
    public MultiHolder(StreamState streamState, int i) {
        this(i, streamState);
    }

    /**
     * Sparse layout: value -1 means no cursor yet, and put and valueAtKey turn it into 0 on first
     * use.
     */
    public MultiHolder(SparseHolder sparseHolder) {
        this.kind = 5;
        this.primary = new SparseArray<>();
        this.secondary = sparseHolder;
        this.value = -1;
    }

    /**
     * Parses a complex color resource. A selector root gives a kind-1 holder with the
     * ColorStateList in secondary and its default color in value. A gradient root gives a kind-1
     * holder with the Shader in primary. Any other root throws XmlPullParserException.
     */
    public static MultiHolder inflate(Resources resources, int id, Resources.Theme theme) throws IOException, XmlPullParserException {
        int next;
        XmlResourceParser xml = resources.getXml(id);
        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
        // Skips events until START_TAG (2) or END_DOCUMENT (1); a document with no element stops
        // on 1 and is rejected next.
        do {
            next = xml.next();
        } while (next != 2 && next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = xml.getName();
        switch (name) {
            case "selector":
                ColorStateList colorStateList = ColorStateListInflater.inflate(resources, xml, asAttributeSet, theme);
                return new MultiHolder((Object) null, colorStateList, colorStateList.getDefaultColor(), 1);
            case "gradient":
                String name2 = xml.getName();
                if (name2.equals("gradient")) {
                    TypedArray typedArray = d_2.R(resources, theme, asAttributeSet, Styleable.gradientColor);
                    float startX = d_2.A(typedArray, xml, "startX", 8, 0.0f);
                    float startY = d_2.A(typedArray, xml, "startY", 9, 0.0f);
                    float endX = d_2.A(typedArray, xml, "endX", 10, 0.0f);
                    float endY = d_2.A(typedArray, xml, "endY", 11, 0.0f);
                    float centerX = d_2.A(typedArray, xml, "centerX", 3, 0.0f);
                    float centerY = d_2.A(typedArray, xml, "centerY", 4, 0.0f);
                    int type = d_2.B(typedArray, xml, "type", 2, 0);
                    // A color comes from the typed array only when d_2.I accepts that attribute
                    // name; otherwise it stays 0. A present centerColor also picks the three-stop
                    // fallback below.
                    int startColor = d_2.I(xml, "startColor") ? typedArray.getColor(0, 0) : 0;
                    boolean hasCenterColor = d_2.I(xml, "centerColor");
                    int centerColor = d_2.I(xml, "centerColor") ? typedArray.getColor(7, 0) : 0;
                    int endColor = d_2.I(xml, "endColor") ? typedArray.getColor(1, 0) : 0;
                    int tileModeValue = d_2.B(typedArray, xml, "tileMode", 6, 0);
                    float gradientRadius = d_2.A(typedArray, xml, "gradientRadius", 5, 0.0f);
                    typedArray.recycle();
                    // Children sit one level below the gradient. An END_TAG (3) above that depth
                    // is the gradient's own closing tag and ends the scan, and elements nested
                    // deeper are ignored.
                    int innerDepth = xml.getDepth() + 1;
                    ArrayList offsets = new ArrayList(20);
                    ArrayList colors = new ArrayList(20);
                    while (true) {
                        int event = xml.next();
                        if (event == 1) {
                            break;
                        }
                        int depth = xml.getDepth();
                        if (depth < innerDepth && event == 3) {
                            break;
                        } else if (event == 2 && depth <= innerDepth && xml.getName().equals("item")) {
                            TypedArray itemArray = d_2.R(resources, theme, asAttributeSet, Styleable.gradientColorItem);
                            boolean hasValue = itemArray.hasValue(0);
                            boolean hasValue2 = itemArray.hasValue(1);
                            // Both item attributes are required, so a stop lacking either fails
                            // the whole inflation instead of taking a default.
                            if (!hasValue || !hasValue2) {
                                throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                            }
                            int itemColor = itemArray.getColor(0, 0);
                            float offset = itemArray.getFloat(1, 0.0f);
                            itemArray.recycle();
                            colors.add(Integer.valueOf(itemColor));
                            offsets.add(Float.valueOf(offset));
                        }
                    }
                    // Explicit item stops win; only with no items do the start, center and end
                    // colors form the stops.
                    f3_2 colorStops = colors.size() > 0 ? new f3_2(colors, offsets) : null;
                    if (colorStops == null) {
                        if (hasCenterColor) {
                            colorStops = new f3_2(startColor, centerColor, endColor);
                        } else {
                            colorStops = new f3_2(startColor, endColor);
                        }
                    }
                    Shader shader;
                    // Type 1 makes a RadialGradient and requires a positive radius, type 2 a
                    // SweepGradient with no tile mode, and any other type a LinearGradient.
                    // tileMode 1 maps to REPEAT, 2 to MIRROR and anything else to CLAMP. For
                    // example, type 0 with tileMode 2 gives a mirrored linear gradient from
                    // startX,startY to endX,endY.
                    if (type != 1) {
                        Shader.TileMode tileMode;
                        if (type != 2) {
                            switch (tileModeValue) {
                                case 1:
                                    tileMode = Shader.TileMode.REPEAT;
                                    break;
                                case 2:
                                    tileMode = Shader.TileMode.MIRROR;
                                    break;
                                default:
                                    tileMode = Shader.TileMode.CLAMP;
                                    break;
                            }
                            shader = new LinearGradient(startX, startY, endX, endY, (int[]) colorStops.b, (float[]) colorStops.c, tileMode);
                        } else {
                            shader = new SweepGradient(centerX, centerY, (int[]) colorStops.b, (float[]) colorStops.c);
                        }
                    } else if (gradientRadius > 0.0f) {
                        Shader.TileMode tileMode2;
                        switch (tileModeValue) {
                            case 1:
                                tileMode2 = Shader.TileMode.REPEAT;
                                break;
                            case 2:
                                tileMode2 = Shader.TileMode.MIRROR;
                                break;
                            default:
                                tileMode2 = Shader.TileMode.CLAMP;
                                break;
                        }
                        shader = new RadialGradient(centerX, centerY, gradientRadius, (int[]) colorStops.b, (float[]) colorStops.c, tileMode2);
                    } else {
                        throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                    }
                    return new MultiHolder(shader, null, 0, 1);
                }
                throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + name2);
            default:
                throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
        }
    }

    @Override
    public final void release() {
    }

    /**
     * Brackets target sample j between two consecutive valid frames. After the first scan matches,
     * the peek position is at that frame's start, and skipping max(6, minFrameSize) bytes forces
     * the second scan past it. If first <= j < second, the first frame is the hit. If second <= j,
     * the result carries the second frame with -2. Otherwise the first frame is already beyond j,
     * and the result uses the read position with -1. Example: frames at samples 4096 and 8192 with
     * j = 5000 give targetFound at the first frame's offset.
     */
    @Override
    public final SeekResult findSeekPoint(ExtractorInput extractorInput, long j) throws ParserException, SeekException, ReadException, MismatchException, BoundsException, ContentException, EOFException, InterruptedIOException {
        long position = extractorInput.getPosition();
        long findSyncPosition = findSyncPosition(extractorInput);
        long peekPosition = extractorInput.getPeekPosition();
        extractorInput.advancePeekPosition(Math.max(6, ((StreamState) this.primary).minFrameSize));
        long findSyncPosition2 = findSyncPosition(extractorInput);
        long peekPosition2 = extractorInput.getPeekPosition();
        return findSyncPosition <= j && findSyncPosition2 > j ? SeekResult.targetFound(peekPosition) : findSyncPosition2 <= j ? new SeekResult(findSyncPosition2, peekPosition2, -2) : new SeekResult(findSyncPosition, position, -1);
    }

    /**
     * Keys must arrive in non-decreasing order, checked against the last key with
     * ViewBindings.checkArgument. When i equals the last key, the chunk stored there is first
     * passed to the Sink in secondary, and append then replaces it under that key. The first put
     * also checks that the array is still empty before the cursor becomes 0.
     */
    public final void put(int i, Chunk chunk) {
        if (this.value == -1) {
            ViewBindings.checkState(((SparseArray) this.primary).size() == 0);
            this.value = 0;
        }
        SparseArray sparseArray = (SparseArray) this.primary;
        if (sparseArray.size() > 0) {
            int keyAt = sparseArray.keyAt(sparseArray.size() - 1);
            boolean z = true;
            if (i < keyAt) {
                z = false;
            }
            ViewBindings.checkArgument(z);
            if (keyAt == i) {
                ((Sink) this.secondary).accept(sparseArray.valueAt(sparseArray.size() - 1));
            }
        }
        sparseArray.append(i, chunk);
    }

    /**
     * Hands one ListenerTask per entry to Dispatcher.postOrRun with that entry's handler. With the
     * CopyOnWriteArrayList the list constructors install, the loop walks a snapshot, so concurrent
     * changes to the list do not disturb it.
     */
    public final void notifyEvent(MediaLoadData mediaLoadData) {
        for (ListenerEntry listenerEntry : (List<ListenerEntry>) this.secondary) {
            Listener listener = listenerEntry.listener;
            Dispatcher.postOrRun(listenerEntry.handler, new ListenerTask(6, this, listener, mediaLoadData));
        }
    }

    /**
     * Scans forward one byte at a time from the peek position for a frame whose first two bytes,
     * read big-endian, equal value and whose header passes ChipGroupUtils.checkFrameHeader.
     * Example: bytes 0x12 0x34 give 0x1234. On a match, the peek position is left at the frame
     * start and the number in the LoadState is returned. If nothing matches before the last 6
     * bytes, the peek moves to the end and totalSamples is returned.
     */
    public final long findSyncPosition(ExtractorInput extractorInput) throws ParserException, SeekException, ReadException, MismatchException, BoundsException, ContentException, EOFException, InterruptedIOException {
        while (extractorInput.getPeekPosition() < extractorInput.getLength() - 6) {
            long framePosition = extractorInput.getPeekPosition();
            byte[] header = new byte[2];
            extractorInput.peekFully(header, 0, 2);
            boolean found = false;
            // The first two bytes must carry the expected frame sync code.
            if (((header[0] & 0xff) << 8 | header[1] & 0xff) == this.value) {
                // Holds the 2 sync bytes plus up to 14 more; peek is looped because one call may
                // return fewer bytes than asked, and -1 at end of input stops early.
                ByteArrayBuffer buffer = new ByteArrayBuffer(16);
                System.arraycopy(header, 0, buffer.data, 0, 2);
                int total = 0;
                while (total < 14) {
                    int read = extractorInput.peek(buffer.data, 2 + total, 14 - total);
                    if (read == -1) {
                        break;
                    }
                    total += read;
                }
                buffer.setLimit(total);
                // Peeking moved the peek position. Resetting to the read position and advancing by
                // the difference puts it back at the candidate start, so the check and the
                // one-byte step both start there.
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition((int) (framePosition - extractorInput.getPosition()));
                found = ChipGroupUtils.checkFrameHeader(buffer, (StreamState) this.primary, this.value, (LoadState) this.secondary);
            } else {
                extractorInput.resetPeekPosition();
                extractorInput.advancePeekPosition((int) (framePosition - extractorInput.getPosition()));
            }
            if (found) {
                break;
            }
            extractorInput.advancePeekPosition(1);
        }
        // Still inside the scan range only when the loop broke on a match.
        if (extractorInput.getPeekPosition() < extractorInput.getLength() - 6) {
            return ((LoadState) this.secondary).value;
        }
        extractorInput.advancePeekPosition((int) (extractorInput.getLength() - extractorInput.getPeekPosition()));
        return ((StreamState) this.primary).totalSamples;
    }

    /**
     * Returns the entry with the greatest key not above i, or the first entry when i is below
     * every key. The cursor moves back, then forward, from its last spot, so nearby successive
     * lookups take few steps. Example: with keys 0, 10, 20, cursor 0 and i = 15, the cursor moves
     * to index 1 and the value for 10 is returned; a later i = 5 steps back to index 0. The array
     * needs at least one entry.
     */
    public final Object valueAtKey(int i) {
        if (this.value == -1) {
            this.value = 0;
        }
        SparseArray sparseArray = (SparseArray) this.primary;
        while (true) {
            int i2 = this.value;
            if (i2 <= 0 || i >= sparseArray.keyAt(i2)) {
                break;
            }
            this.value--;
        }
        while (this.value < sparseArray.size() - 1 && i >= sparseArray.keyAt(this.value + 1)) {
            this.value++;
        }
        return sparseArray.valueAt(this.value);
    }

    /**
     * Needs a non-empty array; gives the value under the highest key.
     */
    public final Object lastValue() {
        SparseArray sparseArray = (SparseArray) this.primary;
        return sparseArray.valueAt(sparseArray.size() - 1);
    }

    /**
     * True only for a holder with no Shader in primary and a stateful ColorStateList in secondary,
     * as inflate builds from a selector.
     */
    public final boolean isStateful() {
        return ((Shader) this.primary) == null && ((ColorStateList) this.secondary) != null && ((ColorStateList) this.secondary).isStateful();
    }

    /**
     * Looks up the color for the state set, falling back to the list's default, and returns true
     * only when that differs from the stored color, which it then replaces. A holder that is not
     * stateful always returns false.
     */
    public final boolean updateColorForState(int[] iArr) {
        int colorForState;
        if (isStateful()) {
            colorForState = ((ColorStateList) this.secondary).getColorForState(iArr, ((ColorStateList) this.secondary).getDefaultColor());
            if (colorForState != this.value) {
                this.value = colorForState;
                return true;
            }
        }
        return false;
    }

    /**
     * The three load dispatchers differ only in the last LoadTask argument, 0, 1 or 2, each
     * posting one task per entry through its handler.
     */
    public final void dispatchLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        for (ListenerEntry listenerEntry : (List<ListenerEntry>) this.secondary) {
            Listener listener = listenerEntry.listener;
            Dispatcher.postOrRun(listenerEntry.handler, new LoadTask(this, listener, loadEventInfo, mediaLoadData, 0));
        }
    }

    public final void dispatchLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        for (ListenerEntry listenerEntry : (List<ListenerEntry>) this.secondary) {
            Listener listener = listenerEntry.listener;
            Dispatcher.postOrRun(listenerEntry.handler, new LoadTask(this, listener, loadEventInfo, mediaLoadData, 1));
        }
    }

    public final void dispatchLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        for (ListenerEntry listenerEntry : (List<ListenerEntry>) this.secondary) {
            Listener listener = listenerEntry.listener;
            Dispatcher.postOrRun(listenerEntry.handler, new LoadTask(this, listener, loadEventInfo, mediaLoadData, 2));
        }
    }

    /**
     * Same fan-out, passing the exception and flag to one ErrorTask per entry.
     */
    public final void dispatchLoadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        for (ListenerEntry listenerEntry : (List<ListenerEntry>) this.secondary) {
            Listener listener = listenerEntry.listener;
            Dispatcher.postOrRun(listenerEntry.handler, new ErrorTask(this, listener, loadEventInfo, mediaLoadData, iOException, z, 1));
        }
    }

    /**
     * Only kind 13 has a custom form: the secondary string, a colon, then value, so "abc" and 5
     * give "abc:5". Every other kind uses Object.toString.
     */
    @Override
    public final String toString() {
        StringBuffer stringBuffer;
        switch (this.kind) {
            case 13:
                stringBuffer = new StringBuffer();
                stringBuffer.append((String) this.secondary);
                stringBuffer.append(":");
                stringBuffer.append(this.value);
                return stringBuffer.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sends a CONNECT for primary:value with every header from the HeaderMap, then requires status
     * 200. It consumes the response headers, so on return the socket's input is positioned at the
     * first tunneled byte.
     */
    public final void establishTunnel(Socket socket) throws IOException {
        OutputStream outputStream;
        String format = String.format("%s:%d", new Object[]{(String) this.primary, Integer.valueOf(this.value)});
        StringBuilder builder = ComposeNodeUpdater.newBuilder("CONNECT ", format, " HTTP/1.1\r\nHost: ", format, "\r\n");
        for (Map.Entry entry : (Set<Map.Entry>) ((HeaderMap) this.secondary).headers.entrySet()) {
            String str = (String) entry.getKey();
            // A header with several values is written once per value, and a null value is sent as
            // empty.
            for (String str2 : (List<String>) entry.getValue()) {
                if (str2 == null) {
                    str2 = "";
                }
                HashUtils.appendAll(builder, str, ": ", str2, "\r\n");
            }
        }
        // The blank line ends the request headers.
        builder.append("\r\n");
        byte[] bytes = Http.toBytes(builder.toString());
        outputStream = socket.getOutputStream();
        outputStream.write(bytes);
        outputStream.flush();
        InputStream inputStream = socket.getInputStream();
        String statusLine = Http.readLine(inputStream);
        if (statusLine == null || statusLine.length() == 0) {
            throw new IOException("The response from the proxy server does not contain a status line.");
        }
        // Splits on runs of spaces into at most three parts, so "HTTP/1.1 200 Connection
        // established" puts "200" at index 1 and keeps the reason phrase whole.
        String[] split = statusLine.split(" +", 3);
        if (split.length < 2) {
            throw new IOException("The status line in the response from the proxy server is badly formatted. The status line is: " + statusLine);
        } else if ("200".equals(split[1])) {
            // Skip the response headers up to the first empty line.
            while (true) {
                // i counts bytes on the current line. LF (10), or CR LF (13, 10), arriving while i
                // is 0 marks the empty line that ends the headers, and returning right there
                // leaves the tunnel data unread.
                int i = 0;
                while (true) {
                    int read = inputStream.read();
                    if (read == -1) {
                        throw new EOFException("The end of the stream from the proxy server was reached unexpectedly.");
                    } else if (read == 10) {
                        if (i == 0) {
                            return;
                        }
                        break;
                    } else if (read != 13) {
                        i++;
                    } else {
                        read = inputStream.read();
                        if (read == -1) {
                            throw new EOFException("The end of the stream from the proxy server was reached unexpectedly after a carriage return.");
                        } else if (read != 10) {
                            // A CR not followed by LF counts as two ordinary bytes, including the
                            // one already consumed.
                            i += 2;
                        } else {
                            if (i == 0) {
                                return;
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            throw new IOException("The status code in the response from the proxy server is not '200 Connection established'. The status line is: " + statusLine);
        }
    }
}
