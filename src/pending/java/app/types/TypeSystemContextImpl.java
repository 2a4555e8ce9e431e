/*
 * Implements a type-system context in one class with no instance state; its type queries mostly
 * forward to typeutil.TypeOps. It also supplies small services for other interfaces: locale
 * parsing, a bitmap pool that allocates fresh bitmaps and recycles returned ones, identity offset
 * mapping, pass-through overscroll, flexible-type deserialization, a declaration filter and a
 * numeric flag read. Several type methods pass this context back into TypeOps, and some build on
 * the lowerBoundIfFlexible and upperBoundIfFlexible fallbacks. Static helpers cover index checks,
 * JVM signature strings, mutable built-in lookup, text foreground styles and capacity growth.
 * Every instance behaves alike, and no call order is needed.
 */
package app.types;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.messages.ImageUtils;
import app.messages.Intrinsics;
import app.util.SkillStateParser;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.internal.measurement.x6_2;
import com.google.android.gms.internal.measurement.z6_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Declares no instance fields, so the static instances below differ only by identity, and any of
 * them can serve any of the implemented interfaces.
 */
public class TypeSystemContextImpl implements FlagProvider, checker.TypeCheckerContext, inference.InferenceContext, textinput.OffsetMapping, coroutines.ContextElement, intl.LocaleDelegate, functions.Producer, bitmappool.BitmapPool, overscroll.OverscrollEffect, descriptors.DeclarationFilter, deserialization.FlexibleTypeDeserializer {

    /**
     * The fourteen static instances are built eagerly when the class loads, through the
     * no-argument constructor, which runs no code of its own.
     */
    public static final TypeSystemContextImpl instanceA = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceB = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceC = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceD = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceE = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceF = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceG = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceH = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceI = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceJ = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceK = new TypeSystemContextImpl();
    /**
     * Shared result of listOrEmpty for empty input, so every empty list maps to this one object
     * instead of a new AnnotationsImpl.
     */
    public static final annotations.EmptyAnnotations emptyListHolder = new annotations.EmptyAnnotations();
    public static final TypeSystemContextImpl instanceM = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceN = new TypeSystemContextImpl();
    public static final TypeSystemContextImpl instanceO = new TypeSystemContextImpl();

    public TypeSystemContextImpl() {
    }

    // Construction always ends with a NullPointerException.
    public TypeSystemContextImpl(Context context, effects.EffectFactory effectFactory, effects.EffectListener listener, media.Format format) {
        new mediautil.Registry();
        new collection.SimpleArraySet();
        new collection.SimpleArraySet();
        if (mediautil.Util.SDK_INT >= 29) {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        }
        media.VideoSize videoSize = media.VideoSize.UNKNOWN;
        mediautil.Util.validate(null);
        media.ColorInfo colorInfo = format.colorInfo;
        if (colorInfo != null) {
            int colorTransfer = colorInfo.colorTransfer;
            // Only transfer values 6 and 7 keep the format's own color info; any other value, like
            // a missing colorInfo, falls back to ColorInfo.DEFAULT.
            if ((colorTransfer != 7 && colorTransfer != 6 ? 0 : 1) == 0) {
                colorInfo = media.ColorInfo.DEFAULT;
            }
        } else {
            colorInfo = media.ColorInfo.DEFAULT;
        }
        // When the chosen info has transfer 7, a builder copy with transfer 6 is built; info that
        // already has transfer 6 skips this step.
        if (colorInfo.colorTransfer == 7) {
            media.ColorInfoBuilder builder = new media.ColorInfoBuilder(colorInfo);
            builder.colorTransfer = 6;
            builder.build();
        }
        immutable.ListIteratorBase emptyIterator = immutable.ImmutableList.EMPTY_ITERATOR;
        immutable.ImmutableMap emptyMap = immutable.ImmutableMap.EMPTY;
        // effectFactory.create runs before the throw, so any side effects it has take place even
        // though construction then fails.
        effectFactory.create();
        throw null;
    }

    // Absolute value of the shoelace formula over three (x, y) points.
    public static float triangleArea(float[] points) {
        // Needs at least six floats; a shorter array throws ArrayIndexOutOfBoundsException, and
        // entries past index 5 are ignored.
        float x1 = points[0];
        float y1 = points[1];
        float x2 = points[2];
        float y2 = points[3];
        float x3 = points[4];
        float y3 = points[5];
        // Worked example: for (0,0), (4,0), (0,3) the sum here is 12, then 0.5 times 12 minus two
        // zero products gives an area of 6.
        float sum = ((x2 * y3) + ((y1 * x3) + (x1 * y2))) - (y2 * x3);
        float area = 0.5f * ((sum - (y1 * x2)) - (x1 * y3));
        // Listing the points in the opposite turning direction negates the raw value, so the sign
        // is dropped to return a non-negative area.
        return area < 0.0f ? -area : area;
    }

    public static void checkElementIndex(int index, int size) {
        // Accepts 0 through size - 1, meaning an existing element; index 3 with size 3 throws, and
        // size 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(strings.StringUtils.concat("index: ", index, ", size: ", size));
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike checkElementIndex, an index equal to size passes, so size 3 accepts 0 through 3
        // and size 0 accepts only 0.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(strings.StringUtils.concat("index: ", index, ", size: ", size));
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // Bounds are tested before order, so fromIndex 5, toIndex 2 with size 1 throws
        // IndexOutOfBoundsException; an empty range such as 2 to 2 passes.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(builders.Checker.newBuilder("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size).toString());
        }
        // A negative toIndex with a valid fromIndex, for example 0 to -1 with size 4, is reported
        // here as an ordering error.
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(strings.StringUtils.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * Wraps each parameter descriptor in a JVM constructor descriptor, so 'I' becomes
     * '<init>(I)V'; input order and duplicates are kept, and a call with no arguments yields an
     * empty array.
     */
    public static String[] toConstructorSignatures(String... parameterLists) {
        ArrayList arrayList = new ArrayList(parameterLists.length);
        for (String parameters : parameterLists) {
            arrayList.add("<init>(" + parameters + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    /**
     * The read-only class's qualified name keys readOnlyToMutable, and the mapped mutable name is
     * resolved in the same built-ins the input came from; a class with no entry throws
     * IllegalArgumentException.
     */
    public static descriptors.ClassDescriptor toMutableCollectionType(descriptors.ClassDescriptor kotlinReadOnly) {
        names.FqNameUnsafe kotlinFqName = resolve.DescriptorNames.getFqName(kotlinReadOnly);
        String prefix = platform.ClassMapping.functionPrefix;
        names.FqName mutableFqName = (names.FqName) platform.ClassMapping.readOnlyToMutable.get(kotlinFqName);
        if (mutableFqName != null) {
            return descriptorutil.BuiltInsUtils.builtIns(kotlinReadOnly).getBuiltInClassByFqName(mutableFqName);
        }
        throw new IllegalArgumentException("Given class " + kotlinReadOnly + " is not a read-only collection");
    }

    public static annotations.Annotations listOrEmpty(List list) {
        // Non-empty lists are wrapped in a new AnnotationsImpl; an empty list returns the shared
        // emptyListHolder rather than allocating.
        if (!list.isEmpty()) {
            return new annotations.AnnotationsImpl(list, 0);
        }
        return emptyListHolder;
    }

    /**
     * A null brush gives UnspecifiedStyle. A SolidColor's value goes through d_2.Q with alpha and
     * then through colorOrUnspecified. A ShaderBrush keeps alpha beside it in a BrushStyle, and
     * any other Brush type throws UnexpectedBranchException.
     */
    public static style.TextForegroundStyle styleFromBrush(float alpha, graphics.Brush brush) {
        if (brush == null) {
            return style.UnspecifiedStyle.INSTANCE;
        }
        if (brush instanceof graphics.SolidColor) {
            return colorOrUnspecified(com.bumptech.glide.d_2.Q(alpha, ((graphics.SolidColor) brush).value));
        }
        if (!(brush instanceof graphics.ShaderBrush)) {
            throw new errors.UnexpectedBranchException(12, 0);
        }
        return new style.BrushStyle((graphics.ShaderBrush) brush, alpha);
    }

    public static style.TextForegroundStyle colorOrUnspecified(long color) {
        boolean specified;
        // Exactly 16 is treated as the unspecified color and yields UnspecifiedStyle; every other
        // value, 0 included, becomes a ColorStyle.
        if (color != 16) {
            specified = true;
        } else {
            specified = false;
        }
        if (specified) {
            return new style.ColorStyle(color);
        }
        return style.UnspecifiedStyle.INSTANCE;
    }

    public static LinkedHashSet joinInternalSignatures(String internalName, String... signatures) {
        Intrinsics.checkNotNullParameter("internalName", internalName);
        Intrinsics.checkNotNullParameter("signatures", signatures);
        // The LinkedHashSet drops repeated signatures while keeping first-seen order, so
        // 'java/lang/String' with 'length()I' gives 'java/lang/String.length()I'.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String signature : signatures) {
            linkedHashSet.add(internalName + "." + signature);
        }
        return linkedHashSet;
    }

    public static LinkedHashSet joinJavaLangSignatures(String name, String... signatures) {
        Intrinsics.checkNotNullParameter("signatures", signatures);
        // The package prefix is added first, so ('Object', 'hashCode()I') yields
        // 'java/lang/Object.hashCode()I'; a null name throws NullPointerException from
        // String.concat.
        return joinInternalSignatures(javaLangPath(name), (String[]) Arrays.copyOf(signatures, signatures.length));
    }

    public static LinkedHashSet joinJavaUtilSignatures(String name, String... signatures) {
        // Works like joinJavaLangSignatures under java/util/, but without its own signatures
        // check, so a null array fails in Arrays.copyOf instead.
        return joinInternalSignatures(javaUtilPath(name), (String[]) Arrays.copyOf(signatures, signatures.length));
    }

    /**
     * Each path helper only prepends a package prefix in JVM internal form, so 'Consumer' becomes
     * 'java/util/function/Consumer'.
     */
    public static String javaUtilFunctionPath(String name) {
        return "java/util/function/".concat(name);
    }

    public static String javaLangPath(String name) {
        return "java/lang/".concat(name);
    }

    public static String javaUtilPath(String name) {
        return "java/util/".concat(name);
    }

    public static descriptors.ClassDescriptor getBuiltInClassDescriptor(TypeSystemContextImpl typeSystemContextImpl, names.FqName fqName, builtins.KotlinBuiltIns builtIns) {
        // The context is only null-checked through getClass. The Java name is mapped to a Kotlin
        // class id, and a name without a mapping returns null instead of throwing.
        typeSystemContextImpl.getClass();
        Intrinsics.checkNotNullParameter("builtIns", builtIns);
        String prefix = platform.ClassMapping.functionPrefix;
        names.ClassId classId = platform.ClassMapping.mapJavaToKotlin(fqName);
        if (classId == null) {
            return null;
        }
        return builtIns.getBuiltInClassByFqName(classId.asSingleFqName());
    }

    // Grows by half, but at least to the minimum, capped near Integer.MAX_VALUE.
    public static int growCapacity(int i, int i2) {
        // Capacity 10 with minimum 12 grows to 15; with minimum 20 the half-step is too small, so
        // 20 is used.
        int i3 = i + (i >> 1);
        if (i3 - i2 < 0) {
            i3 = i2;
        }
        // Values above 2147483639 are clamped: old 10 with minimum 2147483645 first becomes the
        // minimum, which exceeds the cap, so Integer.MAX_VALUE is returned.
        if (i3 - 2147483639 > 0) {
            i3 = i2 > 2147483639 ? Integer.MAX_VALUE : 2147483639;
        }
        return i3;
    }

    /**
     * Forms the same 'owner.descriptor' string as one entry of joinInternalSignatures, after
     * null-checking both parts.
     */
    public static String memberSignature(String internalName, String jvmDescriptor) {
        Intrinsics.checkNotNullParameter("internalName", internalName);
        Intrinsics.checkNotNullParameter("jvmDescriptor", jvmDescriptor);
        return internalName + "." + jvmDescriptor;
    }

    @Override
    public impl.TypeConstructor typeConstructorOf(model.TypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        impl.SimpleType simpleType = typeutil.TypeOps.asSimpleType(type);
        // A simple type gives its own constructor; any other type, such as a flexible one, uses
        // the constructor of its lower bound via lowerBoundIfFlexible.
        return typeutil.TypeOps.typeConstructor(simpleType == null ? lowerBoundIfFlexible(type) : simpleType);
    }

    @Override
    public impl.DefinitelyNotNullType asDefinitelyNotNullType(model.SimpleTypeMarker type) {
        return typeutil.TypeOps.asDefinitelyNotNullType(type);
    }

    @Override
    public boolean isClassTypeConstructor(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.isClassTypeConstructor(constructor);
    }

    @Override
    public Locale parseLanguageTag(String languageTag) {
        // forLanguageTag does not throw on an ill-formed tag but yields an empty locale whose tag
        // is 'und'. That case is logged, and an explicit 'und' input logs too, yet the locale is
        // returned either way.
        Locale locale = Locale.forLanguageTag(languageTag);
        if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
            Log.e("Locale",
                    "The language tag " + languageTag
                    + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.");
        }
        return locale;
    }

    @Override
    public boolean isStarProjection(impl.TypeProjection projection) {
        Intrinsics.checkNotNullParameter("$receiver", projection);
        return projection.isStarProjection();
    }

    @Override
    public model.TypeMarker makeDefinitelyNotNullOrNotNull(model.TypeMarker type) {
        // Hands this context to TypeOps along with the type, as substitutionSupertypePolicy,
        // possibleIntegerTypes, commonSupertype and asCapturedType also do.
        return typeutil.TypeOps.makeDefinitelyNotNullOrNotNull(this, type);
    }

    @Override
    public impl.DynamicType asDynamicType(model.TypeMarker type) {
        return typeutil.TypeOps.asDynamicType(type);
    }

    @Override
    public impl.SimpleType original(model.DefinitelyNotNullTypeMarker type) {
        return typeutil.TypeOps.original(type);
    }

    @Override
    public Object convert(Object value) {
        // Only casts, so the same object is returned, and a value that is not a ConvertedValue
        // throws ClassCastException.
        return (converters.ConvertedValue) value;
    }

    @Override
    public impl.KotlinType deserializeFlexibleType(protobuf.ProtoType proto, String flexibleId, impl.SimpleType lowerBound, impl.SimpleType upperBound) {
        Intrinsics.checkNotNullParameter("proto", proto);
        Intrinsics.checkNotNullParameter("flexibleId", flexibleId);
        Intrinsics.checkNotNullParameter("lowerBound", lowerBound);
        Intrinsics.checkNotNullParameter("upperBound", upperBound);
        // Only the id 'kotlin.jvm.PlatformType' produces a real type; any other id becomes an
        // error type whose description names the id and both bounds.
        if (!Intrinsics.areEqual(flexibleId, "kotlin.jvm.PlatformType")) {
            return errortypes.ErrorUtils.createErrorType(errortypes.ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        }
        // A proto carrying the IS_RAW extension gives a raw type over the two bounds; without it,
        // an ordinary flexible type is built from them.
        if (proto.hasExtension(jvmproto.JvmExtensions.IS_RAW)) {
            return new rawtypes.RawTypeImpl(lowerBound, upperBound);
        }
        return SkillStateParser.flexibleType(lowerBound, upperBound);
    }

    @Override
    public boolean hasRecursiveBounds(model.TypeParameterMarker parameter, model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.hasRecursiveBounds(parameter, constructor);
    }

    @Override
    public impl.UnwrappedType lowerType(model.CapturedTypeMarker type) {
        return typeutil.TypeOps.lowerType(type);
    }

    @Override
    public boolean isMarkedNullable(model.SimpleTypeMarker type) {
        return typeutil.TypeOps.isMarkedNullable(type);
    }

    /**
     * Does nothing, so subtype constraints reported to this context are not recorded.
     */
    @Override
    public void addSubtypeConstraint(model.SimpleTypeMarker subType, model.TypeConstructorMarker superType) {
    }

    @Override
    public boolean isErrorTypeEqualsToAnything() {
        return false;
    }

    @Override
    public Object applyToFling(long velocity, lambdas.FlingAction performFling, coroutines.Continuation continuation) {
        // The whole velocity goes to performFling. A suspended result is passed up unchanged,
        // while any completed result is replaced by Unit.
        Object result = performFling.invoke(new units.Velocity(velocity), continuation);
        if (result == suspension.SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return core.UnitValue.INSTANCE;
    }

    @Override
    public impl.TypeProjection getArgumentOrNull(model.SimpleTypeMarker type, int index) {
        Intrinsics.checkNotNullParameter("<this>", type);
        // Out-of-range indices, negative or not below the argument count, give null instead of
        // failing; index 2 on a type with two arguments returns null.
        if (index >= 0 && index < typeutil.TypeOps.argumentsCount(type)) {
            return typeutil.TypeOps.getArgument(type, index);
        }
        return null;
    }

    @Override
    public long applyToScroll(long delta, int source, scrolling.ScrollAction performScroll) {
        // The packed delta is wrapped and handed to performScroll unchanged; the packed value of
        // the Offset it returns is the result.
        return ((geometry.Offset) performScroll.invoke(new geometry.Offset(delta))).packedValue;
    }

    @Override
    public boolean isIntersection(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.isIntersection(constructor);
    }

    @Override
    public boolean isNothing(model.SimpleTypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        // Only the type's constructor is tested, so whether the type is marked nullable plays no
        // part.
        return typeutil.TypeOps.isNothingConstructor(typeutil.TypeOps.typeConstructor(type));
    }

    @Override
    public impl.FlexibleType asFlexibleType(model.TypeMarker type) {
        return typeutil.TypeOps.asFlexibleType(type);
    }

    @Override
    public model.CaptureStatus captureStatus(model.CapturedTypeMarker type) {
        return typeutil.TypeOps.captureStatus(type);
    }

    @Override
    public Collection supertypes(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.supertypes(constructor);
    }

    public boolean isMarkedNullableType(model.TypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        // Only SimpleTypeMarker values can answer true; every other marker gives false without
        // consulting TypeOps.
        return type instanceof model.SimpleTypeMarker && typeutil.TypeOps.isMarkedNullable((model.SimpleTypeMarker) type);
    }

    @Override
    public boolean isDenotable(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.isDenotable(constructor);
    }

    @Override
    public boolean isProjectionNotNull(model.CapturedTypeMarker type) {
        return typeutil.TypeOps.isProjectionNotNull(type);
    }

    @Override
    public boolean isNothingConstructor(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.isNothingConstructor(constructor);
    }

    @Override
    public boolean isStubType(model.SimpleTypeMarker type) {
        return typeutil.TypeOps.isStubType(type);
    }

    public model.TypeMarker makeNullableIfSimple(model.TypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        impl.SimpleType simpleType = typeutil.TypeOps.asSimpleType(type);
        // Non-simple types, and simple types for which withNullability returns null, come back
        // unchanged.
        if (simpleType != null) {
            impl.SimpleType nullableType = typeutil.TypeOps.withNullability(simpleType, true);
            if (nullableType != null) {
                type = nullableType;
            }
        }
        return type;
    }

    @Override
    public boolean isError(model.TypeMarker type) {
        return typeutil.TypeOps.isError(type);
    }

    @Override
    public impl.TypeProjection projection(capture.CapturedTypeConstructor constructor) {
        return typeutil.TypeOps.projection(constructor);
    }

    @Override
    public boolean isIntegerLiteralTypeConstructor(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.isIntegerLiteralTypeConstructor(constructor);
    }

    @Override
    public impl.SimpleType lowerBoundIfFlexible(model.TypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        impl.FlexibleType flexibleType = typeutil.TypeOps.asFlexibleType(type);
        impl.SimpleType bound;
        // A flexible type's lower bound is returned when present. Otherwise the type itself must
        // be simple, and checkNotNull throws when it is neither.
        if (flexibleType != null) {
            bound = typeutil.TypeOps.lowerBound(flexibleType);
            if (bound != null) {
                return bound;
            }
        }
        bound = typeutil.TypeOps.asSimpleType(type);
        Intrinsics.checkNotNull(bound);
        return bound;
    }

    @Override
    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // Each call allocates a new bitmap; nothing is reused, because putBitmap recycles bitmaps
        // instead of storing them.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public ui.Modifier effectModifier() {
        int marker = ui.Modifier.marker;
        return ui.EmptyModifier.INSTANCE;
    }

    @Override
    public Object readFlagValue() {
        List list = FlagRegistry.flags;
        ((z6_2) x6_2.b.b()).getClass();
        // Reads the value held by z6_2.n, unboxes it as a Long and returns it boxed again; a
        // non-Long value fails the cast.
        return ((Long) z6_2.n.b()).longValue();
    }

    @Override
    public int argumentListSize(model.TypeArgumentListMarker argumentList) {
        Intrinsics.checkNotNullParameter("<this>", argumentList);
        int size;
        // A simple type reports its argument count and an ArgumentList its size; any other
        // implementation throws IllegalStateException naming its class.
        if (argumentList instanceof model.SimpleTypeMarker) {
            size = typeutil.TypeOps.argumentsCount((model.TypeMarker) argumentList);
        } else {
            if (!(argumentList instanceof model.ArgumentList)) {
                throw new IllegalStateException(("unknown type argument list type: " + argumentList + ", "
                        + reflection.ClassReferences.of(argumentList.getClass())).toString());
            }
            size = ((model.ArgumentList) argumentList).size();
        }
        return size;
    }

    @Override
    public void putBitmap(Bitmap bitmap) {
        // Recycles at once rather than pooling, so the caller must not draw or read the bitmap
        // afterwards.
        bitmap.recycle();
    }

    @Override
    public impl.SimpleType upperBound(model.FlexibleTypeMarker type) {
        return typeutil.TypeOps.upperBound(type);
    }

    @Override
    public intl.LocaleList getCurrentLocaleList() {
        // Always a one-element list built from the JVM default locale at call time.
        return new intl.LocaleList(lists.ListFactory.singletonList(new intl.PlatformLocale(Locale.getDefault())));
    }

    @Override
    public checker.SupertypesPolicy substitutionSupertypePolicy(model.SimpleTypeMarker type) {
        return typeutil.TypeOps.substitutionSupertypePolicy(this, type);
    }

    @Override
    public List getArguments(model.TypeMarker type) {
        return typeutil.TypeOps.getArguments(type);
    }

    @Override
    public impl.SimpleType lowerBound(model.FlexibleTypeMarker type) {
        return typeutil.TypeOps.lowerBound(type);
    }

    @Override
    public impl.SimpleType asSimpleType(model.TypeMarker type) {
        return typeutil.TypeOps.asSimpleType(type);
    }

    @Override
    public boolean hasFlexibleNullability(impl.UnwrappedType type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        // True when the bounds disagree on nullability. A non-flexible type compares itself with
        // itself through both fallbacks, so it gives false.
        return typeutil.TypeOps.isMarkedNullable(lowerBoundIfFlexible(type)) != typeutil.TypeOps.isMarkedNullable(upperBoundIfFlexible(type));
    }

    @Override
    public model.TypeVariance getVariance(model.TypeParameterMarker parameter) {
        return typeutil.TypeOps.getVariance(parameter);
    }

    /**
     * Empty, like clearMemory, since this pool holds no bitmaps to release.
     */
    @Override
    public void trimMemory(int level) {
    }

    @Override
    public boolean isAnyConstructor(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.isAnyConstructor(constructor);
    }

    @Override
    public impl.SimpleType withNullability(model.SimpleTypeMarker type, boolean nullable) {
        return typeutil.TypeOps.withNullability(type, nullable);
    }

    @Override
    public impl.TypeProjection argumentAt(model.TypeArgumentListMarker argumentList, int index) {
        Intrinsics.checkNotNullParameter("<this>", argumentList);
        impl.TypeProjection projection;
        // Dispatches like argumentListSize; an ArgumentList element that is null fails the
        // not-null check.
        if (argumentList instanceof model.SimpleTypeMarker) {
            projection = typeutil.TypeOps.getArgument((model.TypeMarker) argumentList, index);
        } else {
            if (!(argumentList instanceof model.ArgumentList)) {
                throw new IllegalStateException(("unknown type argument list type: " + argumentList + ", "
                        + reflection.ClassReferences.of(argumentList.getClass())).toString());
            }
            Object argument = ((model.ArgumentList) argumentList).get(index);
            Intrinsics.checkNotNullExpressionValue("get(...)", argument);
            projection = (impl.TypeProjection) argument;
        }
        return projection;
    }

    @Override
    public model.TypeVariance getProjectionVariance(impl.TypeProjection projection) {
        Intrinsics.checkNotNullParameter("$receiver", projection);
        impl.ProjectionKind projectionKind = projection.getProjectionKind();
        Intrinsics.checkNotNullExpressionValue("getProjectionKind(...)", projectionKind);
        return ImageUtils.toVariance(projectionKind);
    }

    @Override
    public model.TypeArgumentListMarker asArgumentList(model.SimpleTypeMarker type) {
        return typeutil.TypeOps.asArgumentList(type);
    }

    @Override
    public int originalToTransformed(int offset) {
        // Identity in both directions, together with transformedToOriginal, so every offset maps
        // to itself and text positions never shift.
        return offset;
    }

    @Override
    public boolean isCapturedType(model.SimpleTypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        impl.SimpleType simpleType = typeutil.TypeOps.asSimpleType(type);
        // Non-simple types never count as captured; a simple type counts only when asCapturedType
        // returns a non-null result.
        return (simpleType != null ? typeutil.TypeOps.asCapturedType(this, simpleType) : null) != null;
    }

    @Override
    public model.TypeParameterMarker getParameter(model.TypeConstructorMarker constructor, int index) {
        return typeutil.TypeOps.getParameter(constructor, index);
    }

    @Override
    public boolean isAny(model.SimpleTypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        // Tested on the constructor only, as in isNothing.
        return typeutil.TypeOps.isAnyConstructor(typeutil.TypeOps.typeConstructor(type));
    }

    @Override
    public void inspectSimpleType(model.SimpleTypeMarker type) {
        typeutil.TypeOps.inspectSimpleType(type);
    }

    @Override
    public int argumentsCount(model.TypeMarker type) {
        return typeutil.TypeOps.argumentsCount(type);
    }

    @Override
    public Collection possibleIntegerTypes(model.SimpleTypeMarker type) {
        return typeutil.TypeOps.possibleIntegerTypes(this, type);
    }

    @Override
    public boolean isOldCapturedType(model.CapturedTypeMarker type) {
        Intrinsics.checkNotNullParameter("$receiver", type);
        // Only the capture.CapturedType class counts; other captured markers give false.
        return type instanceof capture.CapturedType;
    }

    @Override
    public impl.UnwrappedType commonSupertype(model.SimpleTypeMarker a, model.SimpleTypeMarker b) {
        return typeutil.TypeOps.commonSupertype(this, a, b);
    }

    @Override
    public model.SimpleTypeMarker originalIfDefinitelyNotNull(model.SimpleTypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        impl.DefinitelyNotNullType definitelyNotNullType = typeutil.TypeOps.asDefinitelyNotNullType(type);
        // A definitely-not-null type is unwrapped to its original; other types, or a null
        // original, return the input.
        if (definitelyNotNullType != null) {
            impl.SimpleType originalType = typeutil.TypeOps.original(definitelyNotNullType);
            if (originalType != null) {
                type = originalType;
            }
        }
        return type;
    }

    @Override
    public impl.UnwrappedType projectionType(impl.TypeProjection projection) {
        Intrinsics.checkNotNullParameter("$receiver", projection);
        return projection.getType().unwrap();
    }

    @Override
    public boolean isDenotableNotNullable(model.TypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        // The constructor comes from typeConstructorOf, so a flexible type is judged by its lower
        // bound's constructor, while nullability is checked on the type itself.
        return typeutil.TypeOps.isDenotable(typeConstructorOf(type)) && !typeutil.TypeOps.isNullableType(type);
    }

    @Override
    public impl.TypeConstructor typeConstructor(model.SimpleTypeMarker type) {
        return typeutil.TypeOps.typeConstructor(type);
    }

    @Override
    public model.CapturedTypeMarker asCapturedType(model.SimpleTypeMarker type) {
        return typeutil.TypeOps.asCapturedType(this, type);
    }

    @Override
    public List getParameters(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.getParameters(constructor);
    }

    @Override
    public impl.SimpleType upperBoundIfFlexible(model.TypeMarker type) {
        // Mirrors lowerBoundIfFlexible with the upper bound, including the same checkNotNull
        // failure for a type that is neither flexible nor simple.
        Intrinsics.checkNotNullParameter("<this>", type);
        impl.FlexibleType flexibleType = typeutil.TypeOps.asFlexibleType(type);
        impl.SimpleType bound;
        if (flexibleType != null) {
            bound = typeutil.TypeOps.upperBound(flexibleType);
            if (bound != null) {
                return bound;
            }
        }
        bound = typeutil.TypeOps.asSimpleType(type);
        Intrinsics.checkNotNull(bound);
        return bound;
    }

    @Override
    public impl.TypeProjection getArgument(model.TypeMarker type, int index) {
        return typeutil.TypeOps.getArgument(type, index);
    }

    @Override
    public impl.UnwrappedType intersectTypes(ArrayList types) {
        impl.UnwrappedType result;
        impl.SimpleType simpleType;
        int size = types.size();
        // An empty list throws IllegalStateException, and a single type is returned as is without
        // building an intersection.
        if (size != 0) {
            if (size != 1) {
                ArrayList arrayList = new ArrayList(collections.CollectionExtensions.collectionSizeOrDefault(types));
                Iterator it = types.iterator();
                boolean hasFlexible = false;
                boolean hasError = false;
                while (it.hasNext()) {
                    impl.UnwrappedType type = (impl.UnwrappedType) it.next();
                    // Once any element is an error type, hasError stays true for the rest of the
                    // loop.
                    if (hasError || ImageUtils.isError(type)) {
                        hasError = true;
                    } else {
                        hasError = false;
                    }
                    if (type instanceof impl.SimpleType) {
                        simpleType = (impl.SimpleType) type;
                    } else if (type instanceof impl.FlexibleType) {
                        Intrinsics.checkNotNullParameter("<this>", type);
                        simpleType = ((impl.FlexibleType) type).lowerBound;
                        hasFlexible = true;
                    } else {
                        throw new errors.UnexpectedBranchException(12, 0);
                    }
                    arrayList.add(simpleType);
                }
                // One error element turns the whole result into an error type that names the full
                // input list.
                if (hasError) {
                    result = errortypes.ErrorUtils.createErrorType(errortypes.ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
                } else {
                    checker.IntersectionTypeBuilder builder = checker.IntersectionTypeBuilder.INSTANCE;
                    // With no flexible input, the lower-bound list is intersected directly.
                    // Otherwise the result is flexible, pairing the intersection of lower bounds
                    // with the intersection of upperIfFlexible of every original type.
                    if (!hasFlexible) {
                        result = builder.intersect(arrayList);
                    } else {
                        ArrayList arrayList2 = new ArrayList(collections.CollectionExtensions.collectionSizeOrDefault(types));
                        Iterator it2 = types.iterator();
                        while (it2.hasNext()) {
                            arrayList2.add(Intrinsics.upperIfFlexible((impl.UnwrappedType) it2.next()));
                        }
                        result = SkillStateParser.flexibleType(builder.intersect(arrayList), builder.intersect(arrayList2));
                    }
                }
            } else {
                // The one-element case returns that element itself rather than a copy.
                result = (impl.UnwrappedType) iterables.CollectionUtils.single(types);
            }
            return result;
        }
        throw new IllegalStateException("Expected some types".toString());
    }

    @Override
    public int transformedToOriginal(int offset) {
        return offset;
    }

    @Override
    public void inspectFlexibleType(model.TypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        typeutil.TypeOps.asFlexibleType(type);
    }

    @Override
    public boolean isFunctionAvailable(deserialized.DeserializedClassDescriptor classDescriptor, deserialized.FunctionDescriptor function) {
        Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
        // A function is filtered out only when annotated PLATFORM_DEPENDENT; the class descriptor
        // is null-checked but does not affect the answer.
        return !function.getAnnotations().hasAnnotation(deserialization.PlatformAnnotations.PLATFORM_DEPENDENT);
    }

    @Override
    public void validateSimpleType(model.SimpleTypeMarker type) {
        typeutil.TypeOps.validateSimpleType(type);
    }

    @Override
    public boolean isLocalType(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.isLocalType(constructor);
    }

    @Override
    public boolean identicalArguments(model.SimpleTypeMarker a, model.SimpleTypeMarker b) {
        return typeutil.TypeOps.identicalArguments(a, b);
    }

    @Override
    public boolean isDefinitelyNotNullType(model.TypeMarker type) {
        Intrinsics.checkNotNullParameter("<this>", type);
        impl.SimpleType simpleType = typeutil.TypeOps.asSimpleType(type);
        return (simpleType != null ? typeutil.TypeOps.asDefinitelyNotNullType(simpleType) : null) != null;
    }

    @Override
    public boolean areEqualTypeConstructors(model.TypeConstructorMarker a, model.TypeConstructorMarker b) {
        return typeutil.TypeOps.areEqualTypeConstructors(a, b);
    }

    @Override
    public int parametersCount(model.TypeConstructorMarker constructor) {
        return typeutil.TypeOps.parametersCount(constructor);
    }

    @Override
    public Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        // Allocates exactly like getBitmap, so the bitmap starts with fresh contents rather than
        // reused ones.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public checker.NewCapturedTypeConstructor typeConstructorOfCaptured(model.CapturedTypeMarker type) {
        return typeutil.TypeOps.capturedTypeConstructor(type);
    }

    @Override
    public impl.SimpleType captureFromArguments(model.SimpleTypeMarker type) {
        model.CaptureStatus status = model.CaptureStatus.FOR_SUBTYPING;
        return typeutil.TypeOps.captureFromArguments(type);
    }

    @Override
    public impl.UnwrappedType unwrapType(model.TypeMarker type) {
        return typeutil.TypeOps.unwrapType(type);
    }

    @Override
    public boolean isRawType(model.TypeMarker type) {
        Intrinsics.checkNotNullParameter("$receiver", type);
        return type instanceof javatypes.RawType;
    }

    @Override
    public void clearMemory() {
    }

    public TypeSystemContextImpl(Drawable drawable, painter.PainterState state) {
        // Only state is null-checked and nothing is stored, so the result behaves like the
        // no-argument instance.
        Intrinsics.checkNotNullParameter("state", state);
    }

    public TypeSystemContextImpl(BillingClient client) {
        new Handler(Looper.getMainLooper());
        new LinkedHashSet<>();
    }
}
