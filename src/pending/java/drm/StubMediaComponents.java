/*
 * Collects fixed or placeholder answers to many interfaces in one class, plus static helpers that
 * work only on their arguments. Most key, session and provisioning methods throw, and the timing
 * and seek methods return constant zeros or markers. The real work sits in a few pure functions:
 * UTF-8 validation, first-strong text direction, MIME-based metadata decoder choice, slot-mask
 * parsing, offset arrangement, padding orientation and type-projection erasure. The static
 * initializer builds the shared stub instances, two 2x2 anchor tables and four press events once,
 * at class initialization.
 */
package drm;

import anchors.HorizontalAnchors;

import android.media.MediaDrmException;

import arrangement.Arranger;

import builtins.BuiltInsLookup;

import callbacks.CallbackHost;

import checks.NullChecks;

import clock.FrameClock;

import collections.ArrayHelpers;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.z6_2;

import constraints.ConstraintRef;

import coroutines.Resumable;

import crypto.CryptoSettings;

import decoding.MetadataDecoder;

import descriptors.ClassInfo;
import descriptors.ModalityKind;
import descriptors.TypeParameterInfo;

import deserialization.EnumMappings;
import deserialization.ErrorReporter;
import deserialization.FlexibleTypeDeserializer;
import deserialization.HierarchyReporter;

import display.DisplayInfo;
import display.DisplayMetrics;

import edges.VerticalAnchors;

import extraction.InputSource;
import extraction.SeekMapping;
import extraction.UnseekableMapping;

import filters.Filter;
import filters.FilterProvider;

import flags.FlagRegistry;
import flags.FlagSupplier;

import formats.MediaFormat;

import functions.ContentCallback;
import functions.ContentFunction;

import handlers.EventHandler;

import http.AuthHandler;
import http.HttpResponse;
import http.HttpRoute;

import icy.IcyMetadataReader;

import id3.Id3MetadataReader;

import app.ui.core.PressEvent;

import java.lang.ref.WeakReference;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import javatypes.FlexibilityKind;
import javatypes.JavaTypeAttrs;

import app.ui.dispatch.Orientation;

import listening.Listener;

import masks.MaskSlotSource;

import mediadrm.LicenseRequest;
import mediadrm.MediaDrmBridge;
import mediadrm.ProvisioningRequest;
import mediadrm.ReadException;

import metadata.DecoderFactory;

import metadecoders.BinaryMetadataDecoder;

import naming.NamedDescriptor;

import noop.NoOpFilter;

import padding.Padding;
import padding.PaddingPair;

import parsing.JsonValues;
import parsing.ValueParser;

import playback.PlayerCallback;

import pool.PoolRegistry;

import proto.ProtoModality;
import proto.ProtoType;

import reflection.ClassLoaders;

import requests.HttpRequest;

import resources.Releasable;

import runtime.CodedException;

import scaling.ScaleProvider;

import scrolling.NestedScrollHandler;

import scte.SpliceMetadataReader;

import seeking.StreamSeeker;

import slots.Slot;
import slots.SlotFactory;

import text.DirectionHeuristic;
import text.DirectionHeuristics;
import text.TextDirectionHeuristic;

import types.AbstractType;
import types.PlainType;
import types.TypeArgument;
import types.TypeArguments;
import types.TypeAttributes;
import types.TypeFactory;
import types.UpperBoundEraser;
import types.VarianceKind;

import unit.Direction;
import unit.LayoutScope;
import unit.VelocityValue;

import util.HashUtils;
import util.JsonInput;

import versions.VersionProvider;

public class StubMediaComponents implements TextDirectionHeuristic, DecoderFactory, FilterProvider, MaskSlotSource,
        NestedScrollHandler, FlexibleTypeDeserializer, EventHandler, StreamSeeker, AuthHandler, ScaleProvider,
        VersionProvider, ErrorReporter, HierarchyReporter, MediaDrmBridge, ValueParser, Arranger, CallbackHost,
        Releasable, TypeFactory, FlagSupplier {
    public static volatile StubMediaComponents sharedInstance;
    public static f3_2 parametersAccessor;
    public static final StubMediaComponents primaryStub;
    public static final StubMediaComponents secondaryStub;
    public static final StubMediaComponents tertiaryStub;
    /**
     * Row 0 holds startToStart and startToEnd, and row 1 holds endToStart and endToEnd. The first
     * index picks the first half of each name and the second index the second half; keyPairTable
     * uses the same layout for top and bottom.
     */
    public static final ContentFunction[][] keyPairs;
    public static final ContentCallback[][] keyPairTable;
    public static final StubMediaComponents fourthStub;
    public static final StubMediaComponents fifthStub;
    public static final FrameClock clockStub;
    public static final StubMediaComponents sixthStub;
    public static final StubMediaComponents seventhStub;
    public static final StubMediaComponents eighthStub;
    public static final StubMediaComponents ninthStub;
    public static final StubMediaComponents tenthStub;
    public static final StubMediaComponents eleventhStub;
    public static final StubMediaComponents twelfthStub;
    public static final PressEvent pressKindZero;
    public static final PressEvent pressKindTwo;
    public static final PressEvent pressKindThree;
    public static final PressEvent pressKindFour;
    public static final StubMediaComponents thirteenthStub;

    /**
     * Always nulls both left links and records 2 in lastAnchor, then clears one pair chosen by the
     * direction's ordinal. Ordinal 0 clears the start pair and leaves lastAnchor at 6, ordinal 1
     * clears the end pair and leaves 8, and any other ordinal stops after the left pair. For
     * example, ordinal 1 ends with leftToLeft, leftToRight, endToStart and endToEnd null.
     */
    public static void clearFirstState(ConstraintRef binder, Direction ownerType) {
        binder.leftToLeft = null;
        binder.lastAnchor = 2;
        binder.leftToRight = null;
        switch (ownerType.ordinal()) {
            case 0 -> {
                binder.startToStart = null;
                binder.lastAnchor = 6;
                binder.startToEnd = null;
            }
            case 1 -> {
                binder.endToStart = null;
                binder.lastAnchor = 8;
                binder.endToEnd = null;
            }
            default -> {
            }
        }
    }

    /**
     * Mirror of clearFirstState for the right side, with lastAnchor 4 after the right pair. For
     * ordinal 0 or 1 the two methods clear opposite pairs: here ordinal 0 clears the end pair and
     * ordinal 1 the start pair.
     */
    public static void clearSecondState(ConstraintRef binder, Direction ownerType) {
        binder.rightToLeft = null;
        binder.lastAnchor = 4;
        binder.rightToRight = null;
        switch (ownerType.ordinal()) {
            case 0 -> {
                binder.endToStart = null;
                binder.lastAnchor = 8;
                binder.endToEnd = null;
            }
            case 1 -> {
                binder.startToStart = null;
                binder.lastAnchor = 6;
                binder.startToEnd = null;
            }
            default -> {
            }
        }
    }

    public StubMediaComponents() {}

    /**
     * Looks up a public getParameters on the runtime class of the member object itself, not on its
     * declaring class. If there is none, the result holds null for both methods. Otherwise
     * java.lang.reflect.Parameter is loaded through that class's loader and its getName is stored
     * alongside. The later lookups are not caught, so their exceptions reach the caller.
     */
    public static f3_2 resolveParameterNames(Member reflector) throws ClassNotFoundException, NoSuchMethodException {
        Class ownerClass = reflector.getClass();
        Method getParametersMethod;
        try {
            getParametersMethod = ownerClass.getMethod("getParameters");
        } catch (NoSuchMethodException exception) {
            return new f3_2(null, 24, null);
        }
        ClassLoader classLoader = ClassLoaders.loaderFor(ownerClass);
        Class parameterClass = classLoader.loadClass("java.lang.reflect.Parameter");
        Method getNameMethod = parameterClass.getMethod("getName");
        return new f3_2(getParametersMethod, 24, getNameMethod);
    }

    /**
     * Chooses the argument that replaces a type parameter during erasure. Attributes that are not
     * JavaTypeAttrs always give an out projection of the erased bound. A non-raw JavaTypeAttrs is
     * first switched to INFLEXIBLE, so only raw attributes keep their own flexibility for the
     * switch.
     */
    public static TypeArgument eraseTypeProjection(TypeParameterInfo param,
                                           TypeAttributes typeAttr,
                                           UpperBoundEraser typeParameterUpperBoundEraser,
                                           AbstractType erasedUpperBound) {
        NullChecks.requireParam("typeAttr", typeAttr);
        NullChecks.requireParam("typeParameterUpperBoundEraser", typeParameterUpperBoundEraser);
        NullChecks.requireParam("erasedUpperBound", erasedUpperBound);
        if (!(typeAttr instanceof JavaTypeAttrs)) {
            return new TypeArgument(erasedUpperBound, VarianceKind.OUT_VARIANCE);
        }
        JavaTypeAttrs flexible = (JavaTypeAttrs) typeAttr;
        if (!flexible.isRaw) {
            flexible = flexible.withFlexibility(FlexibilityKind.INFLEXIBLE);
        }
        switch (flexible.flexibility.ordinal()) {
            case 0, 1 -> {
                // If the parameter's variance does not allow out, the result is an invariant
                // nullable Any from the parameter's built-ins, whatever the bound.
                if (!param.getVariance().allowsOut) {
                    return new TypeArgument(BuiltInsLookup.builtInsOf(param).nullableAnyType(), VarianceKind.INVARIANT);
                }
                List parameters = erasedUpperBound.getConstructor().getParameters();
                NullChecks.requireValue("getParameters(...)", parameters);
                // A bound whose constructor has no type parameters yields a star projection of the
                // parameter; one with parameters yields out erasedUpperBound.
                return (parameters.isEmpty())
                        ? TypeArguments.makeStarProjection(param, flexible)
                        : new TypeArgument(erasedUpperBound, VarianceKind.OUT_VARIANCE);
            }
            case 2 -> {
                return new TypeArgument(erasedUpperBound, VarianceKind.INVARIANT);
            }
            default -> throw new CodedException(12, 0);
        }
    }

    /**
     * Picks the padding pair along one axis: ordinal 0 pairs top with bottom, ordinal 1 pairs left
     * with right, and other ordinals throw. reverseDirection swaps the ends, so top 4 and bottom 8
     * with reversal give leading 8 and trailing 4.
     */
    public static PaddingPair resolveOrientedPadding(Orientation orientation,
                                             Padding basePadding,
                                             boolean reverseDirection) {
        NullChecks.requireParam("orientation", orientation);
        NullChecks.requireParam("padding", basePadding);
        PaddingPair orientedPadding;
        switch (orientation.ordinal()) {
            case 0 -> orientedPadding = new PaddingPair(basePadding.top, basePadding.bottom);
            case 1 -> orientedPadding = new PaddingPair(basePadding.left, basePadding.right);
            default -> throw new CodedException(12, 0);
        }
        if (reverseDirection) {
            orientedPadding =  new PaddingPair(orientedPadding.trailing, orientedPadding.leading);
        } else if (reverseDirection) {
            throw new CodedException(12, 0);
        }
        return orientedPadding;
    }

    /**
     * Maps a modality through the MODALITY_ORDER table: entries 1 to 4 give FINAL, OPEN, ABSTRACT
     * and SEALED. A null modality, mapped to -1, or any other entry falls back to FINAL.
     */
    public static ModalityKind mapModality(ProtoModality dModality) {
        int i = (dModality == null) ? -1 : EnumMappings.MODALITY_ORDER[dModality.ordinal()];
        if (i == 1) {
            return ModalityKind.FINAL;
        }
        if (i == 2) {
            return ModalityKind.OPEN;
        }
        if (i == 3) {
            return ModalityKind.ABSTRACT;
        }
        if (i == 4) {
            return ModalityKind.SEALED;
        }
        return ModalityKind.FINAL;
    }

    /**
     * Checks that inputData is well-formed UTF-8 from offset up to, but not including, index
     * length, so length acts as an end index rather than a count. Bytes are signed: ASCII is 0 to
     * 127 and continuation bytes are -128 to -65. Each lead is checked together with its
     * continuation bytes before the scan moves on, and an empty range returns true.
     */
    public static boolean isValidUtf8(byte[] inputData, int offset, int length) {
        int position = offset;
        while (position < length && inputData[position] >= 0) {
            position++;
        }
        while (true) {
            if (position >= length) {
                return true;
            }
            int current = position + 1;
            int firstByte = inputData[position];
            if (firstByte < 0) {
                // Leads below -32 start two-byte sequences. Leads below -62 are overlong forms or
                // stray continuation bytes and fail, as does a missing or non-continuation second
                // byte. For example, -61 followed by -87 passes and advances two places.
                if (firstByte < -32) {
                    if (current >= length) {
                        return false;
                    }
                    if (firstByte < -62 || inputData[current++] > -65) {
                        return false;
                    }
                } else if (firstByte < -16) {
                    // Three-byte leads run from -32 to -17, and both continuation bytes must be
                    // present and at most -65. A -32 lead needs a second byte of at least -96 to
                    // exclude overlong forms, and a -19 lead needs one below -96 to exclude
                    // surrogate code points.
                    if (current >= length - 1 || inputData[current] > -65 || (firstByte == -32 && inputData[current] < -96) || ((firstByte == -19 && inputData[current] >= -96) || inputData[current + 1] > -65)) {
                        return false;
                    }
                    current += 2;
                } else if (current >= length - 2 || inputData[current] > -65 || (firstByte << 28) + (inputData[current] + 112) >> 30 != 0 || inputData[current + 1] > -65 || inputData[current + 2] > -65) {
                    // Four-byte leads need three continuation bytes. The shifted sum of the lead
                    // and second byte is nonzero for leads above -12, for overlong second bytes
                    // and for code points beyond U+10FFFF, so all of those fail here.
                    return false;
                } else {
                    current += 3;
                }
            }
            position = current;
        }
    }

    /**
     * Opening a session always throws. The other key, query and provisioning methods throw
     * IllegalStateException, while closeSession, setListener and attachCallback do nothing.
     */
    @Override
    public byte[] openSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public AbstractType createFlexibleType(ProtoType proto, String flexibleId, PlainType lowerBound, PlainType upperBound) {
        NullChecks.requireParam("proto", proto);
        NullChecks.requireParam("flexibleId", flexibleId);
        NullChecks.requireParam("lowerBound", lowerBound);
        NullChecks.requireParam("upperBound", upperBound);
        throw new IllegalArgumentException("This method should not be used.");
    }

    /**
     * Creates a new decoder per call by exact match on sampleMimeType, with AIT and emsg sharing
     * BinaryMetadataDecoder under different arguments. A null or unlisted type throws, so callers
     * can test isMetadataMime first, which accepts exactly these five types.
     */
    public MetadataDecoder createDecoder(MediaFormat html) {
        String mimeType = html.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new BinaryMetadataDecoder(0);
                case "application/x-icy":
                    return new IcyMetadataReader();
                case "application/id3":
                    return new Id3MetadataReader(null);
                case "application/x-emsg":
                    return new BinaryMetadataDecoder(1);
                case "application/x-scte35":
                    return new SpliceMetadataReader();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(HashUtils.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    /**
     * Completes at once with a zero VelocityValue without touching the continuation; fetchFallback
     * does the same.
     */
    @Override
    public Object fetchPlaceholder(long time, long itemCount, Resumable continuation) {
        return new VelocityValue(0L);
    }

    /**
     * Builds one slot per character: '_' becomes a placeholder and every other character goes
     * through the overridable slotForChar. For example, "7__" gives slotForChar('7') followed by
     * two placeholders. A null or empty string throws before any slot is made.
     */
    public Slot[] parseSlotMask(CharSequence digitString) {
        int stringLength;
        if (digitString != null) {
            stringLength = digitString.length();
        } else {
            stringLength = 0;
        }
        if (stringLength == 0) {
            throw new IllegalArgumentException("String representation of the mask's slots is empty");
        } else {
            Slot[] modelSlots = new Slot[digitString.length()];
            for (int i = 0; i < digitString.length(); i++) {
                char characterAt = digitString.charAt(i);
                if (characterAt == '_') {
                    modelSlots[i] = SlotFactory.placeholder();
                } else {
                    modelSlots[i] = slotForChar(characterAt);
                }
            }
            return modelSlots;
        }
    }

    public Slot slotForChar(char c) {
        return SlotFactory.literal(c);
    }

    public boolean isMetadataMime(MediaFormat html) {
        String mimeType = html.sampleMimeType;
        return Objects.equals(mimeType, "application/id3") || Objects.equals(mimeType, "application/x-emsg") || Objects.equals(mimeType, "application/x-scte35") || Objects.equals(mimeType, "application/x-icy") || Objects.equals(mimeType, "application/vnd.dvb.ait");
    }

    @Override
    public long getZeroOffset(long seconds, long deltaMillis, int granularity) {
        return 0L;
    }

    @Override
    public void releaseResources() {}

    /**
     * The FlagRegistry read and the x6_2 call discard their results. The value returned is the
     * Long from z6_2.a, unboxed and then boxed again as the Object result.
     */
    @Override
    public Object readLongFlag() {
        List flagPayload = FlagRegistry.ENTRIES;
        ((z6_2) x6_2.b.b()).getClass();
        return ((Long) z6_2.a.b()).longValue();
    }

    @Override
    public float getDefaultScale() {
        return 0;
    }

    @Override
    public Filter getDefaultFilter(String propertyName) {
        return NoOpFilter.INSTANCE;
    }

    @Override
    public HttpRequest parseResponse(HttpRoute call, HttpResponse response) {
        NullChecks.requireParam("response", response);
        return null;
    }

    /**
     * Lays items end to end: each offset is the running sum of the sizes before it, so sizes 10
     * and 20 give offsets 0 and 10. offsetPositions must be at least as long as
     * itemArrayPositions.
     */
    @Override
    public void computeOffsets(LayoutScope layoutScope, int occupiedItems, int[] itemArrayPositions, int[] offsetPositions) {
        NullChecks.requireParam("<this>", layoutScope);
        int accumulatedOffset = 0;
        int itemIndex = 0;
        for (int itemSize : itemArrayPositions) {
            offsetPositions[itemIndex] = accumulatedOffset;
            accumulatedOffset += itemSize;
            itemIndex++;
        }
        // If the items fill less than occupiedItems, the last item is moved so it ends exactly at
        // occupiedItems. With sizes 10 and 20 and occupiedItems 50, the offsets become 0 and 30.
        // With no items and a positive occupiedItems, this path throws NoSuchElementException.
        if (accumulatedOffset < occupiedItems) {
            int lastItemIndex = ArrayHelpers.lastIndex(offsetPositions);
            if (!((itemArrayPositions.length == 0))) {
                offsetPositions[lastItemIndex] = occupiedItems - itemArrayPositions[ArrayHelpers.lastIndex(itemArrayPositions)];
            } else {
                throw new NoSuchElementException("Array is empty.");
            }
        }
    }

    @Override
    public void rejectKeyRequest(byte[] sessionId, byte[] keyRequest) {
        throw new IllegalStateException();
    }

    @Override
    public Map queryProperties(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public long getZeroDuration(int startIndex, long endTime) {
        return 0L;
    }

    @Override
    public long getUnknownTimestamp(InputSource message) {
        return -1L;
    }

    @Override
    public void closeSession(byte[] sessionId) {}

    /**
     * The mapping cannot seek and is built with Long.MIN_VALUE + 1.
     */
    @Override
    public SeekMapping createUnsetTimeline() {
        return new UnseekableMapping(-9223372036854775807L);
    }

    /**
     * Scans the first count characters and stops at the first with a strong, embedding or override
     * directionality. Left-to-right, LRE and LRO give 1; right-to-left, Arabic, RLE and RLO give
     * 0. Weak and neutral characters keep 2, so "abc" returns 1 at its first character while "123"
     * scans to the end and returns 2.
     */
    @Override
    public int getTextDirection(CharSequence sequence,
                                int count) {
        int substringLength = count + 0;
        byte result = 2;
        for (int j = 0; j < substringLength && result == 2; j++) {
            byte charDirection = Character.getDirectionality(sequence.charAt(j));
            DirectionHeuristic direction = DirectionHeuristics.DEFAULT;
            if (charDirection != 0) {
                if (charDirection != 1 && charDirection != 2) {
                    switch (charDirection) {
                        case 14, 15 -> result = 1;
                        case 16, 17 -> result = 0;
                        default -> result = 2;
                    }
                } else {
                    result = 0;
                }
            } else {
                result = 1;
            }
        }
        return result;
    }

    @Override
    public void inferVisibility(ClassInfo javaClassDescriptor) {
        NullChecks.requireParam("descriptor", javaClassDescriptor);
        throw new IllegalStateException("Cannot infer visibility for " + javaClassDescriptor);
    }

    @Override
    public void setListener(Listener listener) {}

    @Override
    public byte[] decryptKey(byte[] content, byte[] analyzer) {
        throw new IllegalStateException();
    }

    /**
     * Rounds the scaled number with Math.round, with halves going up: 2.4 times 1.5 is 3.6, which
     * gives 4, 2.5 gives 3 and -2.5 gives -2. The rounded value is boxed as the result.
     */
    @Override
    public Object scaleValue(JsonInput cSSValue,
                             float scaleFactor) throws ReadException {
        return Math.round(JsonValues.readNumber(cSSValue) * scaleFactor);
    }

    @Override
    public ProvisioningRequest getCurrentState() {
        throw new IllegalStateException();
    }

    @Override
    public void removeKeys(byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public LicenseRequest buildProvisionRequest(byte[] extraData,
                                        List data,
                                        int rtspMode,
                                        HashMap sdpDescription) {
        throw new IllegalStateException();
    }

    @Override
    public Object fetchFallback(long time, Resumable continuation) {
        return new VelocityValue(0L);
    }

    @Override
    public int getDefaultVersion() {
        return 1;
    }

    @Override
    public void attachCallback(byte[] sessionId,
                               PlayerCallback playerCallback) {}

    @Override
    public CryptoSettings acquireSession(byte[] keyRequestProperties) {
        throw new IllegalStateException();
    }

    /**
     * Both descriptor-reporting methods treat the report as fatal: they null-check the descriptor,
     * then throw IllegalStateException naming it, here together with the unresolved list's
     * toString.
     */
    @Override
    public void reportIncompleteHierarchy(NamedDescriptor descriptor, ArrayList unresolvedSuperClasses) {
        NullChecks.requireParam("descriptor", descriptor);
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolvedSuperClasses);
    }

    @Override
    public void onPositionChanged(long global) {}

    @Override
    public boolean validateResponse(final String signature, final byte[] rsaKey) {
        throw new IllegalStateException();
    }

    public StubMediaComponents(int keyFieldType) {
        Object parametersAccessor = l3_2.f;
    }

    /**
     * Registers the display's metrics, bounds, insets, cutout and frame with PoolRegistry in that
     * order. A null displayInfo fails when metrics is read, and a null config fails at
     * config.getClass(), both before any registration.
     */
    public StubMediaComponents(DisplayInfo displayInfo, PoolRegistry config) {
        new WeakReference<DisplayInfo>(displayInfo);
        DisplayMetrics displayMetrics = displayInfo.metrics;
        config.getClass();
        PoolRegistry.register(displayMetrics);
        PoolRegistry.register(displayInfo.bounds);
        PoolRegistry.register(displayInfo.insets);
        PoolRegistry.register(displayInfo.cutout);
        PoolRegistry.register(displayInfo.frame);
    }

    static {
        // Fills the static finals once, in declaration order. The stub instances come from the
        // empty no-argument constructor and carry no state of their own.
        primaryStub = new StubMediaComponents();
        secondaryStub = new StubMediaComponents();
        tertiaryStub = new StubMediaComponents();
        keyPairs = new ContentFunction[][] {
                {HorizontalAnchors.startToStart, HorizontalAnchors.startToEnd},
                {HorizontalAnchors.endToStart, HorizontalAnchors.endToEnd}
        };
        keyPairTable = new ContentCallback[][] {
                {VerticalAnchors.topToTop, VerticalAnchors.topToBottom},
                {VerticalAnchors.bottomToTop, VerticalAnchors.bottomToBottom}
        };
        fourthStub = new StubMediaComponents();
        fifthStub = new StubMediaComponents();
        clockStub = new FrameClock();
        sixthStub = new StubMediaComponents();
        seventhStub = new StubMediaComponents();
        eighthStub = new StubMediaComponents();
        ninthStub = new StubMediaComponents();
        tenthStub = new StubMediaComponents();
        eleventhStub = new StubMediaComponents();
        twelfthStub = new StubMediaComponents();
        pressKindZero = new PressEvent(0);
        pressKindTwo = new PressEvent(2);
        pressKindThree = new PressEvent(3);
        pressKindFour = new PressEvent(4);
        thirteenthStub = new StubMediaComponents();
    }
}
