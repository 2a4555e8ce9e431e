/*
 * Collects stateless helpers for the rest of the app. They turn server titles and codes into app
 * enums with fallback defaults, check form input and return a string resource id (R.string.none
 * meaning valid), pack size constraints into a Long, and build or inspect reflection descriptors
 * from JVM classes and Kotlin metadata. Every helper is a @JvmStatic function on the companion, so
 * callers need no instance. The class itself has no fields, and its interface overrides give fixed
 * or pass-through results. Validators test their rules in a fixed order and return the message of
 * the first rule that fails. hasIncompatibleValueParameterKinds calls mapValueParameterType on
 * both sides of an override, so the two must stay consistent.
 */
package app.util2

import android.os.Bundle
import android.util.Patterns
import app.challenge.entity.ChallengeEntity
import app.common.Failure
import app.common.ServerFailureError
import app.common.UnknownFailure
import app.types.ActivityStatus
import app.types.AnswerFormat
import app.types.AnswerStatus
import app.types.ArchiveStatus
import app.types.ChallengeSpeed
import app.types.ChallengeStatus
import app.types.ContestType
import app.types.Difficulty
import app.types.PublicationStatus
import app.types.ResultCode
import app.types.SharingPermission
import app.types.StatusCode
import app.types.UserStatus
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.security.MessageDigest
import java.util.Arrays
import java.util.Locale
import mm.n1_2
import online.torterio.R
import online.torterio.remote.media.ImageResponse
import online.torterio.remote.skills.SkillPartV1

/**
 * Implements twelve interfaces but holds no state, so all instances behave the same; the five
 * overrides at the end of the class give fixed or pass-through answers.
 */
class DigestUtilKt() : ol.i0_2, rb.h_2, t8.j_2, rb.a_2, aa.d_2, xk.w0_2, gl.i_2, gl.l_2, x.k1_2, w4.b_2,
    zj.g_2, zk.c_2 {

    constructor(variant: Int) : this()

    /**
     * Every constant except DEFAULT_SPEC is a separate DigestUtilKt instance. They behave the
     * same, but identity comparisons between any two of them are false.
     */
    companion object {

        @JvmField
        val INSTANCE = DigestUtilKt()

        @JvmField
        val EMPTY = DigestUtilKt()

        @JvmField
        val NO_OP = DigestUtilKt()

        @JvmField
        val DEFAULT = DigestUtilKt()

        @JvmField
        val ALL = DigestUtilKt()

        @JvmField
        val DEFAULT_SPEC = f0.g0_2(21)

        @JvmField
        val DO_NOTHING = DigestUtilKt()

        @JvmField
        val IDENTITY = DigestUtilKt()

        @JvmField
        val PLAIN = DigestUtilKt()

        @JvmField
        val BASIC = DigestUtilKt()

        @JvmField
        val STATELESS = DigestUtilKt()

        @JvmStatic
        fun DifficultyDao(score: Int): Difficulty {
            // Matches on the numeric score rather than the title; a score no entry carries falls
            // back to Easy, and if two entries shared a score the first in declaration order would
            // win.
            return Difficulty.values().firstOrNull { it.score == score } ?: Difficulty.Easy
        }

        @JvmStatic
        fun saveAuthorStyle(title: String?): Difficulty {
            // The title comparison ignores case, so "hard" and "HARD" both match an entry titled
            // "Hard"; a null or unknown title gives Easy.
            return Difficulty.values()
                .firstOrNull { it.title.equals(title, ignoreCase = true) } ?: Difficulty.Easy
        }

        @JvmStatic
        fun mockInputModels(): List<ChallengeEntity> {
            // Builds two fixed entities on each call, with ids 642 and 643, both Hard with the
            // value 500 and ArchiveStatus.PUBLISHED, sharing skill id 55. Constructor arguments
            // are positional, so their order must follow ChallengeEntity's parameter order.
            val image = ImageResponse(
                webUrl = "https://static.media.example/images/6069ec12-0146-4dc1-aacd-d8b15a08b52f.jpg"
            )
            val image2 = ImageResponse(
                webUrl = "https://static.media.example/images/7004cf75-b1d6-42c5-98b9-1e83ea4c6f11.jpg"
            )

            return listOf(
                ChallengeEntity(
                    642L,
                    "Концепт-кар КАМАЗ будущего",
                    image,
                    listOf(
                        SkillPartV1(55L, "PROинтерес", null),
                        SkillPartV1(22L, "Графический дизайн", null)
                    ),
                    Difficulty.Hard,
                    "Hard",
                    500,
                    emptyList(),
                    0,
                    0,
                    false,
                    "",
                    ChallengeSpeed.PATIENCE,
                    emptyList(),
                    null,
                    ArchiveStatus.PUBLISHED,
                    false
                ),
                ChallengeEntity(
                    643L,
                    "Презентуй продукт",
                    image2,
                    listOf(SkillPartV1(55L, "PROинтерес", null)),
                    Difficulty.Hard,
                    "Hard",
                    500,
                    emptyList(),
                    0,
                    0,
                    false,
                    "",
                    ChallengeSpeed.PATIENCE,
                    emptyList(),
                    null,
                    ArchiveStatus.PUBLISHED,
                    false
                )
            )
        }

        @JvmStatic
        fun getVisibilityMap(title: String?): ChallengeStatus {
            // Same case-insensitive title lookup as the Difficulty one; a null or unmatched title
            // gives DRAFT.
            return ChallengeStatus.values().firstOrNull {
                it.title.equals(title, ignoreCase = true)
            } ?: ChallengeStatus.DRAFT
        }

        @JvmStatic
        fun getTypeQualifierDefaults(title: String?): ContestType {
            // A null or unmatched title gives CONTEST.
            return ContestType.values()
                .firstOrNull { it.title.equals(title, ignoreCase = true) } ?: ContestType.CONTEST
        }

        // Finds the singleton failure of the sealed hierarchy with the given code
        @JvmStatic
        fun asContestId(code: Int?): Failure {
            // Each direct sealed subclass must be an object. A class subclass has a null
            // objectInstance, and the cast would then throw. A null code matches only a failure
            // whose code is itself null; otherwise UnknownFailure is returned.
            val failures = Failure::class.sealedSubclasses.map { it.objectInstance as Failure }
            return failures.firstOrNull { it.code == code } ?: UnknownFailure
        }

        @JvmStatic
        fun fromInt(serverError: String): ServerFailureError {
            // Stores the message on the single ServerFailureError object and returns that same
            // object, so it holds the message from the most recent call.
            val error = ServerFailureError
            error.serverError = serverError
            return error
        }

        @JvmStatic
        fun getSelectionMap(title: String?): AnswerStatus {
            // A null or unmatched title gives NOT_SELECTED.
            return AnswerStatus.values()
                .firstOrNull { it.title.equals(title, ignoreCase = true) } ?: AnswerStatus.NOT_SELECTED
        }

        @JvmStatic
        fun getStateMap(title: String?): UserStatus {
            // A null or unmatched title gives CREATED.
            return UserStatus.values()
                .firstOrNull { it.title.equals(title, ignoreCase = true) } ?: UserStatus.CREATED
        }

        @JvmStatic
        fun getAnswerFormatMap(title: String?): AnswerFormat {
            // A null or unmatched title gives TEXT_ONLY.
            return AnswerFormat.values()
                .firstOrNull { it.title.equals(title, ignoreCase = true) } ?: AnswerFormat.TEXT_ONLY
        }

        // Resolves the class that holds a property or field declared in a special container
        @JvmStatic
        fun findContainerClass(
            container: im.d0_2,
            forProperty: Boolean,
            forField: Boolean,
            isConst: Boolean?,
            movedFromInterfaceCompanion: Boolean,
            kotlinClassFinder: ol.z_2,
            jvmMetadataVersion: ul.g_2
        ): ol.d0_2? {
            val interfaceKind = ql.i_2.INTERFACE
            val source: xk.v0_2 = container.c
            // Property lookups need isConst. Calling with forProperty set and isConst null throws
            // before any lookup.
            if (forProperty) {
                if (isConst == null) {
                    throw IllegalStateException("isConst should not be null for property (container=$container)")
                }
                // For a property of an interface container, the holder is the nested class named
                // "DefaultImpls" under the container's class id.
                if (container is im.b0_2 && container.g == interfaceKind) {
                    val classId = container.f.d(vl.f_2.e("DefaultImpls"))
                    return lh.f_2.K(kotlinClassFinder, classId, jvmMetadataVersion)
                }
                // For a const property in an im.c0_2 container, the internal class name has
                // slashes turned into dots before lookup, e.g. "a/b/FooKt" becomes "a.b.FooKt". If
                // the source is not an ol.t_2, this case is skipped.
                if (isConst && container is im.c0_2) {
                    val className = (source as? ol.t_2)?.c
                    if (className != null) {
                        val internalName = className.e()
                        val classId = vl.b_2.k(vl.c_2(internalName.replace('/', '.')))
                        return lh.f_2.K(kotlinClassFinder, classId, jvmMetadataVersion)
                    }
                }
            }
            // A field of a companion object belongs to the outer class when that class is a plain
            // or enum class. An interface or annotation class qualifies only when
            // movedFromInterfaceCompanion is set, because && binds tighter than || here.
            if (forField && container is im.b0_2) {
                if (container.g == ql.i_2.COMPANION_OBJECT) {
                    val outerClass = container.e
                    if (outerClass != null) {
                        val kind = outerClass.g
                        if (kind == ql.i_2.CLASS || kind == ql.i_2.ENUM_CLASS ||
                            movedFromInterfaceCompanion && (kind == interfaceKind || kind == ql.i_2.ANNOTATION_CLASS)
                        ) {
                            // Gives null when the outer class's source is not an ol.f0_2; no later
                            // case is tried.
                            return (outerClass.c as? ol.f0_2)?.b
                        }
                    }
                }
            }
            if (container is im.c0_2 && source is ol.t_2) {
                // The class already stored on the source is preferred; only when it is null is the
                // class looked up again through the finder.
                return source.d ?: lh.f_2.K(kotlinClassFinder, source.c(), jvmMetadataVersion)
            }
            // Reached when no case above applies, e.g. a non-field, non-property request on an
            // im.b0_2 container.
            return null
        }

        @JvmStatic
        fun isValidEmail(email: String): Boolean {
            // The whole string must match Android's EMAIL_ADDRESS pattern, not just part of it.
            return Patterns.EMAIL_ADDRESS.matcher(email)
                .matches()
        }

        @JvmStatic
        fun validateNickname(nickname: String): Int {
            // Rules are checked top to bottom and the first failure decides the message, so "  "
            // gets the blank message, not the length one.
            return when {
                isBlankInput(nickname) -> R.string.common__msg_error_nickname_blank
                nickname.length < 3 -> R.string.common__msg_error_nickname_length
                // The pattern needs at least three characters and allows dots only between the
                // first and last: "a.b" passes, while ".ab" and "ab." fail.
                !Regex("^[a-zA-Z0-9-_][a-zA-Z0-9-_.]+[a-zA-Z0-9-_]$").matches(nickname) -> R.string.common__msg_error_nickname_pattern
                else -> R.string.none
            }
        }

        @JvmStatic
        fun validatePassword(password: String): Int {
            // The first failing check wins: "abc12" gets the length message, "abcdef" the
            // no-numbers one, and "123456" the no-alphabet one.
            return when {
                isBlankInput(password) -> R.string.common__msg_error_email_or_password_blank
                password.length < 6 -> R.string.common__msg_error_password_length
                !Regex("[a-zA-Z]").containsMatchIn(password) -> R.string.common__msg_error_password_no_alphabet
                !Regex("[0-9]").containsMatchIn(password) -> R.string.common__msg_error_password_no_numbers
                else -> R.string.none
            }
        }

        // Only numbers with the +7 prefix are accepted
        @JvmStatic
        fun validatePhone(phonePrefix: String, phone: String): Int {
            // The blank check runs before the prefix is looked at, so a blank phone always gets
            // the blank message.
            if (isBlankInput(phone)) {
                return R.string.common__msg_error_phone_blank
            }
            val validPhonePattern = Regex("^[0-9]{10}$")
            return when {
                // With "+7", the phone must be exactly ten digits: "9123456789" gives
                // R.string.none, while the eleven-digit "89123456789" gives the pattern error. Any
                // other prefix always gives the pattern error.
                if (phonePrefix == "+7") !validPhonePattern.containsMatchIn(phone) else true -> R.string.common__msg_error_phone_pattern
                else -> R.string.none
            }
        }

        @JvmStatic
        fun isBlankInput(value: String): Boolean {
            // True for the empty string and for strings of only whitespace.
            return value.isBlank()
        }

        @JvmStatic
        fun validateEmail(email: String): Int {
            // Blank is reported before a pattern mismatch, so "" never reaches the email pattern.
            return when {
                isBlankInput(email) -> R.string.common__msg_error_email_blank
                !isValidEmail(email) -> R.string.common__msg_error_email_pattern
                else -> R.string.none
            }
        }

        // Maps a value parameter to its JVM type, boxing it where the JVM signature needs an object
        @JvmStatic
        fun mapValueParameterType(function: xk.w_2, parameter: xk.g1_2): ol.x_2 {
            // A "remove" function with one value parameter gets special handling when its
            // parameter maps to a JVM int but the overridden one takes an object.
            val isRemove = (function as al.p_2).name.b() == "remove"
            var isRemoveAtInt = false
            if (isRemove && function.A0().size == 1 &&
                !(cm.c_2.k(function).o_3() is hl.c_2) && !uk.l_2.A(function)
            ) {
                val valueParameters = function.a_7().A0()
                val parameterType = (valueParameters.single() as al.a1_2).b()
                val jvmType = w9.a_2.n0(parameterType)
                // The override chain is examined only when the single parameter's JVM type is the
                // primitive INT.
                if ((jvmType as? ol.w_2)?.i == dm.c_2.INT) {
                    val overridden = fl.j_2.a(function)
                    if (overridden != null) {
                        val overriddenParameters = overridden.a_7().A0()
                        val overriddenType = (overriddenParameters.single() as al.a1_2).b()
                        val overriddenJvmType = w9.a_2.n0(overriddenType)
                        val owner = overridden.o_3()
                        // Set only when the overridden function's owner name equals uk.p_2.J.i()
                        // and its parameter maps to the class "java/lang/Object".
                        isRemoveAtInt = cm.c_2.h(owner) == uk.p_2.J.i() && overriddenJvmType is ol.v_2 &&
                            overriddenJvmType.i == "java/lang/Object"
                    }
                }
            }
            val type: mm.z_2
            if (!isRemoveAtInt) {
                // Otherwise conversion still applies to a one-parameter function whose parameter
                // class equals its owner class under cm.c_2.g, provided uk.l_2.u(owner) is
                // non-null.
                var hasSameClassParameter = false
                if (function.A0().size == 1) {
                    val owner = function.o_3() as? xk.g_2
                    if (owner != null) {
                        val parameterClass = (function.A0().single() as al.a1_2).b().H0().n() as? xk.g_2
                        if (parameterClass != null) {
                            hasSameClassParameter = uk.l_2.u(owner) != null &&
                                cm.c_2.g(owner) == cm.c_2.g(parameterClass)
                        }
                    }
                }
                type = if (!hasSameClassParameter) {
                    (parameter as al.a1_2).b()
                } else {
                    ie.b_2.E0((parameter as al.a1_2).b())
                }
            } else {
                type = ie.b_2.E0((parameter as al.a1_2).b())
            }
            // Both branches feed the chosen type into the same w9.a_2.n0 mapping used for the
            // checks above.
            return w9.a_2.n0(type)
        }

        @JvmStatic
        fun reportResolverCacheNull(index: Int) {
            // Always throws: it only builds the message naming which argument was null.
            val args = arrayOfNulls<Any>(3)
            // The index picks the parameter and the method together. For example, 5 gives "field"
            // in "recordField", and 8 gives "descriptor" in "recordClass". Any index outside 1..8,
            // such as 0, gives "fqName" in "getClassResolvedFromSource".
            args[0] = when (index) {
                1 -> "member"
                2, 4, 6, 8 -> "descriptor"
                3 -> "element"
                5 -> "field"
                7 -> "javaClass"
                else -> "fqName"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/JavaResolverCache$1"
            args[2] = when (index) {
                1, 2 -> "recordMethod"
                3, 4 -> "recordConstructor"
                5, 6 -> "recordField"
                7, 8 -> "recordClass"
                else -> "getClassResolvedFromSource"
            }
            throw IllegalArgumentException(
                String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            )
        }

        @JvmStatic
        fun reportSignaturePropagatorNull(index: Int) {
            val args = arrayOfNulls<Any>(3)
            // Indices 5 and 6 name "descriptor" and "signatureErrors" in "reportSignatureErrors".
            // Every other index refers to "resolvePropagatedSignature", e.g. 2 gives "returnType",
            // and any index outside 1..6 gives "method".
            args[0] = when (index) {
                1 -> "owner"
                2 -> "returnType"
                3 -> "valueParameters"
                4 -> "typeParameters"
                5 -> "descriptor"
                6 -> "signatureErrors"
                else -> "method"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1"
            args[2] = if (index != 5 && index != 6) "resolvePropagatedSignature" else "reportSignatureErrors"
            throw IllegalArgumentException(
                String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            )
        }

        // Looks the absolute value up in the first table and interpolates the matching value of the second
        @JvmStatic
        fun interpolateScale(value: Float, fromSizes: FloatArray, toSizes: FloatArray): Float {
            // The magnitude is mapped and the sign is reapplied at the end, so -3 and 3 map to
            // values of equal size and opposite sign.
            val absValue = Math.abs(value)
            val sign = Math.signum(value)
            // fromSizes must be sorted ascending and hold at least one entry, and toSizes needs an
            // entry at each of its indices.
            val index = Arrays.binarySearch(fromSizes, absValue)
            val mapped: Float
            if (index >= 0) {
                mapped = toSizes[index]
            } else {
                // Turns the negative insertion result into the index of the largest smaller entry:
                // for 3 in [1, 2, 4], binarySearch returns -3, so lowerIndex is 1 and the bracket
                // is 2..4.
                val lowerIndex = -(index + 1) - 1
                // Above the last entry the last pair's ratio scales the signed value directly, so
                // this path returns before the sign step. For example, from [1, 2, 4] to [2, 4,
                // 8], value -8 gives 8 / 4 * -8 = -16.
                if (lowerIndex >= fromSizes.size - 1) {
                    val lastFrom = fromSizes[fromSizes.size - 1]
                    val lastTo = toSizes[fromSizes.size - 1]
                    // A zero last entry would make the ratio a division by zero, so 0 is returned
                    // instead.
                    if (lastFrom == 0.0f) {
                        return 0.0f
                    }
                    return lastTo / lastFrom * value
                }
                val startFrom: Float
                val endFrom: Float
                val startTo: Float
                val endTo: Float
                // Below the first entry the bracket starts at zero on both sides, e.g. 0.5 in [1,
                // 2, 4] falls between 0 and 1.
                if (lowerIndex == -1) {
                    startFrom = 0.0f
                    endFrom = fromSizes[0]
                    startTo = 0.0f
                    endTo = toSizes[0]
                } else {
                    startFrom = fromSizes[lowerIndex]
                    endFrom = fromSizes[lowerIndex + 1]
                    startTo = toSizes[lowerIndex]
                    endTo = toSizes[lowerIndex + 1]
                }
                // Receives the two output endpoints, the two input endpoints and the magnitude, in
                // that order.
                mapped = com.bumptech.glide.d_2.p(startTo, endTo, startFrom, endFrom, absValue)
            }
            // An input of 0 has signum 0, so the result is 0 whatever the mapped value.
            return sign * mapped
        }

        @JvmStatic
        fun methodSignature(
            owner: DigestUtilKt,
            className: String,
            name: String,
            parameters: String,
            returnType: String
        ): fl.n0_2 {
            // The name string is wrapped by vl.f_2.e; the parameters and return type strings go in
            // unchanged.
            return fl.n0_2(className, vl.f_2.e(name), parameters, returnType)
        }

        @JvmStatic
        fun modalityOf(isSealed: Boolean, isAbstract: Boolean, isOpen: Boolean): xk.a0_2 {
            // Flags are tested in precedence order, so sealed wins over abstract: (true, true,
            // false) gives SEALED, and all false gives FINAL.
            return when {
                isSealed -> xk.a0_2.SEALED
                isAbstract -> xk.a0_2.ABSTRACT
                isOpen -> xk.a0_2.OPEN
                else -> xk.a0_2.FINAL
            }
        }

        // Reads the Kotlin metadata annotation of the class; null when it has none or it is unusable
        @JvmStatic
        fun createReflectClass(klass: Class<*>): cl.c_2? {
            val visitor = pl.g_2()
            // The visitor is filled with the fields of the class's metadata annotation before any
            // of them are read.
            u3.o_2.N(klass, visitor)
            val currentVersion = ul.g_2.g
            val header: pl.b_2? = run {
                val kind = visitor.g
                val versionArray = visitor.a
                // With no kind or no version array there is no header, and the method returns
                // null.
                if (kind == null || versionArray == null) {
                    return@run null
                }
                // Bit 8 of visitor.c is passed to the version as its boolean flag.
                val metadataVersion = ul.g_2(versionArray, (visitor.c and 8) != 0)
                // When the version check fails, the data moves from d into f and d is cleared, but
                // a header is still built.
                if (!metadataVersion.b(currentVersion)) {
                    visitor.f = visitor.d
                    visitor.d = null
                } else if ((kind == pl.a_2.CLASS || kind == pl.a_2.FILE_FACADE || kind == pl.a_2.MULTIFILE_CLASS_PART) &&
                    visitor.d == null
                ) {
                    return@run null
                }
                val serializedFields = visitor.h
                if (serializedFields != null) {
                    ul.a_2.b(serializedFields)
                }
                pl.b_2(kind, metadataVersion, visitor.d, visitor.f, visitor.e, visitor.b, visitor.c)
            }
            if (header == null) {
                return null
            }
            return cl.c_2(klass, header)
        }

        @JvmStatic
        fun createAnnotationArgument(value: Any, name: vl.f_2?): dl.e_2 {
            // The enum test uses the class, so constants with their own bodies, whose class is a
            // subclass, still match. It runs first, so enums never reach the later branches.
            val type = value.javaClass
            return if (Enum::class.java.isAssignableFrom(type)) {
                dl.u_2(name, value as Enum<*>)
            } else if (value is Annotation) {
                dl.f_2(name, value)
            } else if (value is Array<*>) {
                @Suppress("UNCHECKED_CAST")
                dl.g_2(name, value as Array<Any?>)
            } else if (value is Class<*>) {
                dl.q_2(name, value)
            } else {
                // Every other value, such as strings or boxed numbers, falls here; this
                // constructor takes the value before the name.
                dl.w_2(value, name)
            }
        }

        @JvmStatic
        fun createJavaType(type: Type): dl.c0_2 {
            // Primitive classes such as int are handled first, since they are neither arrays nor
            // generic types.
            val isClass = type is Class<*>
            if (isClass) {
                val typeClass = type as Class<*>
                if (typeClass.isPrimitive) {
                    return dl.a0_2(typeClass)
                }
            }
            // A non-array type goes to dl.f0_2 if it is a wildcard and to dl.r_2 otherwise, e.g. a
            // parameterized List<String>. Array classes such as IntArray and generic array types
            // go to dl.h_2.
            return if (type !is GenericArrayType && (!isClass || !(type as Class<*>).isArray)) {
                if (type is WildcardType) dl.f0_2(type) else dl.r_2(type)
            } else {
                dl.h_2(type)
            }
        }

        // Builds the abstract invoke function; leading "in" type parameters become its value parameters
        @JvmStatic
        fun createInvokeDescriptor(functionClass: vk.c_2, isSuspend: Boolean): vk.f_2 {
            val descriptor = vk.f_2(functionClass, null, xk.c_2.DECLARATION, isSuspend)
            val thisAsReceiver = functionClass.E0()
            val typeParameters = functionClass.k
            val inParameters = ArrayList<xk.a1_2>()
            // Collection stops at the first type parameter that is not "in", so for in, out, in
            // only the first one becomes a value parameter.
            for (typeParameter in typeParameters) {
                if (typeParameter.c0() != n1_2.IN_VARIANCE) {
                    break
                }
                inParameters.add(typeParameter)
            }
            val valueParameters = inParameters.withIndex().map { (index, typeParameter) ->
                val typeName = typeParameter.name.b()
                // "T" and "E" get fixed names; any other name is lowercased with Locale.ROOT, so
                // "P1" becomes "p1" on any device locale.
                val parameterName = when (typeName) {
                    "T" -> "instance"
                    "E" -> "receiver"
                    else -> typeName.lowercase(Locale.ROOT)
                }
                // The parameter's position in the in-list becomes its index, and its type is the
                // type parameter's own type.
                al.z0_2(
                    descriptor, null, index, nb.o_2.l, vl.f_2.e(parameterName), typeParameter.i(),
                    false, false, false, null, xk.v0_2.a
                )
            }
            // The return type is the last type parameter's type, so functionClass must have at
            // least one type parameter or last() throws.
            descriptor.R0(
                null, thisAsReceiver, emptyList(), emptyList(), valueParameters, typeParameters.last().i(),
                xk.a0_2.ABSTRACT, xk.s_2.e
            )
            descriptor.x = true
            return descriptor
        }

        @JvmStatic
        fun createScopesHolder(
            scopeFactory: hk.k_2,
            classDescriptor: xk.g_2,
            storageManager: lm.t_2,
            kotlinTypeRefinerForOwnerModule: nm.h_2
        ): xk.t0_2 {
            // The constructor takes the class descriptor first and the scope factory third, a
            // different order from this method's parameters.
            return xk.t0_2(classDescriptor, storageManager, scopeFactory, kotlinTypeRefinerForOwnerModule)
        }

        // True when a Java override maps some value parameter to a primitive where the overridden one does not, or vice versa
        @JvmStatic
        fun hasIncompatibleValueParameterKinds(superDescriptor: xk.b_2, subDescriptor: xk.b_2): Boolean {
            // Only a pair with an hl.f_2 sub-function and an xk.w_2 super-function is compared;
            // every other pair gives false.
            if (subDescriptor is hl.f_2 && superDescriptor is xk.w_2) {
                subDescriptor.A0().size
                superDescriptor.A0().size
                val subParameters = subDescriptor.n0_3().A0()
                val superParameters = superDescriptor.a_7().A0()
                // zip stops at the shorter list, so parameters beyond the other side's count are
                // not compared.
                for ((subParameter, superParameter) in subParameters.zip(superParameters)) {
                    // Each side is mapped through mapValueParameterType, and the first pair where
                    // only one side is an ol.w_2 gives true.
                    val subIsPrimitive = mapValueParameterType(subDescriptor as xk.w_2, subParameter!!) is ol.w_2
                    if (subIsPrimitive != mapValueParameterType(superDescriptor, superParameter!!) is ol.w_2) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun fitPreferringHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Heights are capped at 262142. Int.MAX_VALUE is kept as the unbounded marker rather
            // than capped, e.g. a minHeight of 300000 becomes 262142.
            val clampedMinHeight = Math.min(minHeight, 262142)
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // The width bound comes from ik.k_2.c0 of the capped max height, or of the min height
            // when the max is unbounded.
            val maxAllowedWidth = ik.k_2.c0(if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight)
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowedWidth, maxWidth) else Int.MAX_VALUE
            // The min width is lowered to that bound too, so the width range never starts above
            // its own cap.
            return ik.k_2.e(Math.min(maxAllowedWidth, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        @JvmStatic
        fun fitPreferringWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The mirror of fitPreferringHeight: widths are capped and the height bound is derived
            // from them.
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val maxAllowedHeight = ik.k_2.c0(if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth)
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowedHeight, maxHeight) else Int.MAX_VALUE
            return ik.k_2.e(clampedMinWidth, clampedMaxWidth, Math.min(maxAllowedHeight, minHeight), clampedMaxHeight)
        }

        @JvmStatic
        fun fixedSize(width: Int, height: Int): Long {
            // Negative sizes are reported through s0 before the constraints are built.
            if (!(width >= 0 && height >= 0)) {
                com.bumptech.glide.c_2.s0("width($width) and height($height) must be >= 0")
            }
            // Min and max are equal on both axes, so only this exact size fits.
            return ik.k_2.C0(width, width, height, height)
        }

        @JvmStatic
        fun exactHeight(height: Int): Long {
            if (height < 0) {
                com.bumptech.glide.c_2.s0("height($height) must be >= 0")
            }
            // Width is left open from 0 to Int.MAX_VALUE while height is fixed.
            return ik.k_2.C0(0, Int.MAX_VALUE, height, height)
        }

        @JvmStatic
        fun exactWidth(width: Int): Long {
            if (width < 0) {
                com.bumptech.glide.c_2.s0("width($width) must be >= 0")
            }
            // Height is left open from 0 to Int.MAX_VALUE while width is fixed.
            return ik.k_2.C0(width, width, 0, Int.MAX_VALUE)
        }

        @JvmStatic
        fun getActivityMap(title: String?): ActivityStatus {
            // A null or unmatched title gives ACTIVE.
            return ActivityStatus.values()
                .firstOrNull { it.title.equals(title, ignoreCase = true) } ?: ActivityStatus.ACTIVE
        }

        @JvmStatic
        fun statusCodeOf(code: String): StatusCode? {
            // Compares the code, not the title, ignoring case, and returns null instead of a
            // default when nothing matches.
            return StatusCode.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
        }

        @JvmStatic
        fun getArchiveMap(title: String?): ArchiveStatus {
            // A null or unmatched title gives PUBLISHED.
            return ArchiveStatus.values()
                .firstOrNull { it.title.equals(title, ignoreCase = true) } ?: ArchiveStatus.PUBLISHED
        }

        @JvmStatic
        fun resultCodeOf(code: String): ResultCode? {
            // Returns null when no code matches, ignoring case.
            return ResultCode.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
        }

        @JvmStatic
        fun getPublicationMap(title: String?): PublicationStatus {
            // A null or unmatched title gives PUBLISHED.
            return PublicationStatus.values()
                .firstOrNull { it.title.equals(title, ignoreCase = true) } ?: PublicationStatus.PUBLISHED
        }

        @JvmStatic
        fun getSharingMap(title: String?): SharingPermission {
            // A null or unmatched title gives NOBODY, the default with no sharing.
            return SharingPermission.values()
                .firstOrNull { it.title.equals(title, ignoreCase = true) } ?: SharingPermission.NOBODY
        }
    }

    /**
     * Adds nothing to the digest, whatever value and option are passed.
     */
    override fun a(value: ByteArray, option: Any?, digest: MessageDigest) {}

    /**
     * The scope must be an f2.g0_2, otherwise the cast throws a ClassCastException.
     */
    override fun d(scope: q1.e_2) {
        (scope as f2.g0_2).a()
    }

    // Bundles that came through the messenger channel are not passed on
    override fun k(result: Any?): rb.n_2 {
        // A null result stays null, and a bundle containing the "google.messenger" key is replaced
        // by null.
        val bundle = result as Bundle?
        return jf.a_2.o(if (bundle != null && bundle.containsKey("google.messenger")) null else bundle)
    }

    override fun t(task: rb.n_2): Any? {
        // Returns 403 whatever the task holds.
        return 403
    }

    override fun t0(classDescriptor: km.i_2, function: km.s_2): Boolean {
        // Returns true for every descriptor and function pair.
        return true
    }
}
