/*
 * Gathers static helpers that the rest of the program calls through the companion of an abstract
 * class: Java reflection over generic types, starting, blocking on and joining coroutines,
 * synchronous shortcuts for reactive sources whose value can be read at once, name rendering, and
 * index checks. The reflection helpers form a chain: getGenericSupertype finds how a class
 * declares a supertype, resolveTypeVariable substitutes type variables against a context type, and
 * getRawType2, getTypeArgument and typesEqual take the results apart or compare them. State shared
 * between calls lives in mutable companion fields, and getProcessName caches its answer in
 * processName and processId.
 */
package app.util3

import app.factory2.a0_2
import android.content.Context
import android.os.StrictMode
import he.DataHolder
import io.zaldara.cqandroid_lib.network.responses.messages.Attachment
import io.jaldafen.android.data.db.PushDB
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kj.p_2
import mm.c0_2
import mm.i1_2
import mm.p0_2
import mm.t_2
import mm.z_2
import app.types.o_2
import app.stream.d0_2
import ok.s_2
import rk.y1_2
import s4.w_2
import ti.m0_2
import uu.u0_2
import uu.w0_2
import vj.q_2
import wj.r_2
import xk.b0_2
import xm.d1
import xm.e1_2
import xm.k1_2
import xm.l0_2
import xm.n0_2
import xm.n1_2
import xm.s0_2
import xm.s1_2
import xm.u_2
import xm.v0_2
import xm.v_2

abstract class Coroutines {
    companion object{
        /**
         * sharedInstance, pushDatabase and appContext start as null and are plain mutable statics
         * with no locking, so any reader must handle null and any writer replaces the value for
         * every caller.
         */
        @JvmField
        var sharedInstance:DataHolder?=null
        @JvmField
        var pushDatabase: PushDB?=null
        @JvmField
        var appContext:Context?=null
        /**
         * Caches getProcessName's answer; while it stays null, each call tries the lookup again.
         */
        @JvmField
        var processName:String?=null
        /**
         * 0 means not yet known: getProcessName fills it from the running process on first use,
         * and a positive value set beforehand is used instead.
         */
        @JvmField
        var processId:Int=0
        @JvmField
        val noDecisionState = zc.g_2(
            "NO_DECISION",
            4,
            0
        )
        @JvmField
        val unitValue = uu.a_2()
        @JvmField
        val emptyIntArray = IntArray(0)
        @JvmField
        val emptyObjectArray = arrayOfNulls<Any>(0)
        /**
         * Shared empty array, used by resolveTypeVariable as the lower bounds of a rebuilt
         * upper-bounded wildcard.
         */
        @JvmField
        val emptyTypeArray = arrayOfNulls<Type>(0)

        /**
         * Returns null when y1_2.c finds nothing for the property; otherwise g.value is cast to
         * Field, so a non-null value of another type fails with ClassCastException.
         */
        @JvmStatic
        fun getJavaField(property: s_2): Field? {
            val impl = y1_2.c(property)
            return if (impl != null) impl.g.value as Field? else null
        }

        /**
         * Unlike getJavaField, a member that isn't a Method yields null through the safe cast
         * rather than an exception, and a null at any step of the chain also gives null.
         */
        @JvmStatic
        fun getJavaMethod(function: ok.f_2): Method? {
            val member = y1_2.a(function)?.b()?.r()
            return member as? Method
        }

        /**
         * Throws IllegalStateException naming the context when the lookup under o_2.k gives null;
         * a non-null value of another type fails the cast instead.
         */
        @JvmStatic
        fun getJob(context: zj.h_2): s0_2 {
            return context.A(o_2.k) as s0_2?
                ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
        }

        /**
         * Reads the name from /proc/<pid>/cmdline, whose arguments are separated by NUL
         * characters, and trims every character up to and including space from both ends, which
         * strips trailing NULs. Only opening the file runs with disk reads allowed under
         * StrictMode; the previous thread policy is restored right after, before readLine. An
         * IOException leaves the name null, and because only a non-null name sticks, a failed
         * lookup is retried on the next call.
         */
        @JvmStatic
        fun getProcessName():String?{
            if(processName==null){
                if (processId == 0)
                    processId = android.os.Process.myPid()
                var line:String?=null
                // A negative id skips the file read, so processName stays null.
                if(processId>0) {
                    var br: BufferedReader? = null
                    try {
                        val cmdlineFile = "/proc/$processId/cmdline"
                        val oldPolicy = StrictMode.allowThreadDiskReads()
                        try {
                            br = BufferedReader(FileReader(cmdlineFile))
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy)
                        }
                        val read = br.readLine()
                        pq.d_2.W(read)
                        line = read.trim { it <= ' ' }
                    } catch (e: IOException) {
                    } finally {
                        // br is still null here if the FileReader couldn't be opened.
                        cb.e_2.j(br)
                    }
                }
                processName = line
            }
            return processName
        }

        /**
         * Reduces a generic Type to the Class that erases it: List<String> gives List,
         * List<String>[] gives List[], a type variable gives Object, and a wildcard is replaced by
         * its first upper bound and looped again, so ? super Integer gives Object and ? extends
         * Number gives Number. A null argument throws NullPointerException with "type == null";
         * any other Type implementation throws IllegalArgumentException.
         */
        @JvmStatic
        fun getRawType2(type2: Type?): Class<*>{
            var type: Type = Objects.requireNonNull(type2, "type == null")
            while(true) {
                if (type is Class<*>)
                    return type
                if (type is ParameterizedType) {
                    val rawType = type.rawType
                    // A ParameterizedType whose raw type isn't a Class is rejected with
                    // IllegalArgumentException.
                    return (if (rawType is Class<*>) rawType else {
                        throw IllegalArgumentException()
                    }) as Class<*>
                } else if (type is GenericArrayType)
                    // A zero-length array is created only to obtain its Class; the recursion
                    // handles nested arrays such as List<String>[][].
                    return java.lang.reflect.Array.newInstance(
                        getRawType2(type.genericComponentType),
                        0
                    ).javaClass
                else if ((type is TypeVariable<*>))
                    return Any::class.java
                else if (type is WildcardType)
                    type = type.upperBounds[0]
                else
                    throw IllegalArgumentException(
                        "Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type.javaClass.name}"
                    )
            }
        }

        /**
         * Rejects a raw type that doesn't implement Map with IllegalArgumentException, then finds
         * how that class declares Map and resolves the declaration's variables against context.
         * For a class Foo<V> implementing Map<String, V> with context Foo<Integer>, V is looked up
         * in Foo<Integer> and the result stands for Map<String, Integer>.
         */
        @JvmStatic
        fun getMapSupertype(context: Type, contextRawType: Class<*>): Type?{
            if (!Map::class.java.isAssignableFrom(contextRawType))
                throw IllegalArgumentException()
            return resolveTypeVariable(
                context,
                contextRawType,
                getGenericSupertype(
                    context,
                    contextRawType,
                    Map::class.java
                )
            )
        }

        /**
         * index must lie in [0, argument count), otherwise require throws IllegalArgumentException
         * with the range in its message. For Map<String, ? extends Number>, index 1 gives Number
         * and index 2 throws; a bare ? or a ? super T argument gives Object.
         */
        @JvmStatic
        fun getTypeArgument(index: Int, type: ParameterizedType): Type
        {
            val actualTypeArguments = type.actualTypeArguments
            require(!(index < 0 || index >= actualTypeArguments.size)) { "Index $index not in range [0," + actualTypeArguments.size + ") for " + type }
            val actual = actualTypeArguments[index]
            return if (actual is WildcardType)
                actual.upperBounds[0]
            else
                actual
        }

        /**
         * Gives the exception to the handler found in context under d0_2.i and stops there. If no
         * handler is found, or the lookup, the cast or the handler throws, the exception goes to
         * ik.k_2.Y0 instead. A handler failure that is a different object is wrapped in a
         * RuntimeException caused by it, and w9.a_2.h receives both before the wrapped one is
         * passed on; if the handler rethrows the same object, it goes on unwrapped.
         */
        @JvmStatic
        fun handleCoroutineException(context: zj.h_2, exception: Throwable){
            var cause = exception
            try {
                val handler = context.A(d0_2.i) as xm.s_2?
                if (handler != null) {
                    handler.C(context, cause)
                    return
                }
            } catch(handlerException: Throwable) {
                if (cause !== handlerException) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    w9.a_2.h(wrapped, cause)
                    cause = wrapped
                }
                ik.k_2.Y0(context, cause)
                return
            }
            ik.k_2.Y0(context, cause)
        }

        /**
         * Any wildcard counts, even ? extends Number, and a parameterized type checks each
         * argument recursively, so List<String> gives false while List<T> and Map<String, ?> give
         * true. The owner type isn't inspected. null and unknown Type implementations throw
         * IllegalArgumentException, the message saying "null" for null.
         */
        @JvmStatic
        fun containsTypeVariable(type: Type?): Boolean
        {
            if (type is Class<*>)
            {
                return false
            }
            if (type is ParameterizedType)
            {
                return type.actualTypeArguments.any { containsTypeVariable(it) }
            }
            if (type is GenericArrayType)
            {
                return containsTypeVariable(type.genericComponentType)
            }
            if (type is TypeVariable<*>)
            {
                return true
            }
            if (type is WildcardType)
            {
                return true
            }
            throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <$type> is of type ${type?.javaClass?.name ?: "null"}")
        }

        /**
         * A context with nothing under o_2.k counts as active and gives true; otherwise the job's
         * b() decides.
         */
        @JvmStatic
        fun isJobActive(context: zj.h_2): Boolean {
            return (context.A(o_2.k) as s0_2?)?.b()?:true
        }

        /**
         * Matches by isInstance rather than exact class, so passing Annotation::class.java matches
         * any entry; an empty array gives false.
         */
        @JvmStatic
        fun hasAnnotation(annotations:Array<Annotation>, type:Class<*>):Boolean{
            return annotations.any { annotation -> type.isInstance(annotation) }
        }

        /**
         * The new vm.j_2 is passed twice to w9.a_2.J together with block, and that call's result
         * is stored in the object's d before the object is returned.
         */
        @JvmStatic
        fun createBlockingTask(block: hk.n_2<*, *, *>): vm.j_2 {
            val iterator = vm.j_2()
            iterator.d = w9.a_2.J(iterator, iterator, block)
            return iterator
        }

        /**
         * context is merged with scope by ab.a_2.b0 first. Mode 2 builds a d1 that also receives
         * block; any other accepted mode builds a k1_2 with true. In both cases m0 receives the
         * same mode, the coroutine twice and block, and the coroutine is returned.
         */
        @JvmStatic
        fun startCoroutine(scope: u_2, context: zj.h_2?, start: Int, block: hk.n_2<*, *, *>): k1_2{
            val newContext = ab.a_2.b0(scope, context)
            // start mode 0 is not accepted here
            if (start == 0) throw NullPointerException()
            val coroutine: k1_2 =
                if (start == 2) d1(newContext, block)
                else k1_2(newContext, true)
            coroutine.m0(start, coroutine, block)
            return coroutine
        }

        /**
         * defaults is a bit mask: bit 1 swaps the given context for zj.i_2.a and bit 2 forces
         * start mode 1, so defaults = 3 ignores both context and start while defaults = 0 passes
         * them through.
         */
        @JvmStatic
        fun startCoroutineWithDefaults(scope: u_2, context: zj.a_2?, start: Int, block: hk.n_2<*, *, *>, defaults: Int):k1_2{
            return startCoroutine(
                scope,
                if ((defaults and 1) != 0) zj.i_2.a else context,
                if ((defaults and 2) != 0) 1 else start,
                block
            )
        }

        /**
         * message is a String.format pattern filled with args, then a line naming the declaring
         * class's simple name and the method is appended, giving e.g. "bad value\n    for method
         * Api.send"; cause may be null.
         */
        @JvmStatic
        fun buildMethodError(method: Method, cause: Exception?, message: String, vararg args: Any?):IllegalArgumentException{
            return IllegalArgumentException(
                String.format(message, *args)+
                        "\n    for method ${method.declaringClass.simpleName}.${method.name}", cause);
        }

        /**
         * index is zero-based and rendered one-based, so index 0 appends " (parameter #1)". The
         * suffix joins the pattern before formatting, so it also goes through String.format with
         * args.
         */
        @JvmStatic
        fun buildParameterError(method: Method, index: Int, message: String, vararg args: Any?): IllegalArgumentException{
            return buildMethodError(method, null, message+ " (parameter #${index + 1})", *args);
        }

        /**
         * Same as buildParameterError, but keeps cause on the resulting exception.
         */
        @JvmStatic
        fun buildParameterErrorWithCause(method: Method, cause: Exception?, index: Int, message: String, vararg args: Any?): IllegalArgumentException{
            return buildMethodError(method, cause, message+ " (parameter #${index + 1})", *args);
        }

        /**
         * Grows a holder that is null, a single value or an ArrayList: null plus a gives a, a plus
         * b gives a new list [a, b] with capacity 4, and [a, b] plus c appends c in place and
         * returns the same list.
         */
        @JvmStatic
        fun addToValues(values: Any?, value: Any?): Any?{
            var newValues = values;
            when (newValues) {
                null -> {
                    return value
                }
                is ArrayList<*> -> {
                    (newValues as ArrayList<Any?>).add(value)
                    return newValues
                }
                else -> {
                    newValues = ArrayList<Any?>(4)
                    newValues.add(values)
                    newValues.add(value)
                    return newValues
                }
            }
        }

        /**
         * Returns a vl.f_2 taken from accessorName after prefix, or null. defaults is a bit mask:
         * bit 4 sets capitalizedOnly and bit 8 discards ifScarce. accessorName.b being true gives
         * null. The name must start with prefix, be longer than it and not have a lower-case a..z
         * right after it, so with prefix "is", "isOpen" passes while "is" and "isolate" give null.
         */
        @JvmStatic
        fun propertyNameFromPrefix(accessorName:vl.f_2, prefix:String, ifScarce:String?, defaults:Int):vl.f_2? {
            val capitalizedOnly = (defaults and 4) != 0
            val addedPrefix = if ((defaults and 8) != 0) null else ifScarce
            if(accessorName.b)
                return null
            val oldName=accessorName.c()
            if(!oldName.startsWith(prefix) || oldName.length==prefix.length || oldName[prefix.length] in 'a'..'z')
                return null
            // With ifScarce kept, the result is ifScarce prepended to wm.l_2.r1(prefix, oldName),
            // with no case change.
            if (addedPrefix != null)
                return vl.f_2.e(addedPrefix + wm.l_2.r1(prefix, oldName))
            // Without bit 4 the accessor name comes back as it is, once the prefix checks have
            // passed.
            if(!capitalizedOnly) return accessorName
            var newName = wm.l_2.r1(prefix, oldName)
            // The case change runs only when eh.a_2.X0 holds at index 0; otherwise newName goes
            // straight to the vl.f_2.f check below.
            if (newName.isNotEmpty() && eh.a_2.X0(newName, 0)) {
                if (newName.length != 1 && eh.a_2.X0(newName, 1)) {
                    // lower-case the leading run of upper-case letters, leaving the last one before a lower-case letter
                    val iterator = nk.g_2(0, newName.length - 1).iterator()
                    var firstNotUpper: Int? = null
                    while (iterator.c) {
                        val index = (iterator.a() as Number).toInt()
                        if (!eh.a_2.X0(newName, index)) {
                            firstNotUpper = index
                            break
                        }
                    }
                    // firstNotUpper is at least 2 here, since X0 held at 0 and 1, so end is at
                    // least 1; the character at end keeps its form and starts the unchanged tail.
                    // If X0 holds at every scanned index, the whole name goes through eh.a_2.O1.
                    newName = if (firstNotUpper != null) {
                        val end = firstNotUpper - 1
                        eh.a_2.O1(newName.substring(0, end)) + newName.substring(end)
                    } else {
                        eh.a_2.O1(newName)
                    }
                } else {
                    // With no match at index 1, or a one-character name, only an ASCII A..Z first
                    // character is lower-cased, so "Name" becomes "name".
                    val first = newName[0]
                    if (first in 'A'..'Z')
                        newName = Character.toLowerCase(first).toString() + newName.substring(1)
                }
            }
            // A name that vl.f_2.f rejects gives null.
            if(!vl.f_2.f(newName))
                return null
            return vl.f_2.e(newName)
        }

        /**
         * Joins the rendered segments with dots: segments a and my-name give "a.`my-name`".
         * renderEscapedName never returns an empty string, so a dot goes between every pair, and
         * an empty list gives "".
         */
        @JvmStatic
        fun renderNameSegments(names: List<vl.f_2>)= buildString {
            names.forEach {
                if (isNotEmpty()) append(".")
                append(renderEscapedName(it))
            }
        }

        /**
         * Wraps the name in backticks when it is in xl.d0_2.a, contains anything but letters,
         * digits or underscores, is empty, or starts with a code point that can't start a Java
         * identifier: "1abc" becomes "`1abc`" and "" becomes "``", while "abc_1" stays as it is.
         */
        @JvmStatic
        fun renderEscapedName(name:vl.f_2):String{
            val shouldEscape = name.b() in xl.d0_2.a || !name.b().all { it.isLetterOrDigit() || it=='_' } || !(name.b().isNotEmpty() && Character.isJavaIdentifierStart(name.b().codePointAt(0)))
            return if (shouldEscape) "`${name.b()}`" else name.b()        }

        /**
         * Returns type itself only when arguments is empty and newAttributes is the very object
         * G0() returns, compared by identity. Empty arguments with other attributes go through
         * P0_2; non-empty arguments rebuild an om.j_2 from its fields with a copy of its g array,
         * and any other c0_2 goes through bh.c_2.U.
         */
        @JvmStatic
        fun replaceArgumentsAndAttributes(type: c0_2, arguments: List<*>, newAttributes: p0_2): c0_2{
            return when{
                arguments.isEmpty() && newAttributes === type.G0() -> type
                arguments.isEmpty() -> type.P0_2(newAttributes)
                type is om.j_2-> om.j_2(
                    type.b,
                    type.c,
                    type.d, arguments, type.f, type.g.copyOf()
                )
                else -> bh.c_2.U(
                    newAttributes,
                    type.H0(), arguments, type.I0()
                )
            }
        }

        /**
         * defaults bit 1 keeps the type's own F0() arguments and bit 2 its annotations; without
         * them the matching argument must be non-null or !! throws. The type comes back unchanged
         * when the arguments are empty or the same list and the annotations are the same object.
         * An empty yk.l_2 is swapped for o_2.l before the attributes are built. A t_2 has its b
         * and c parts rebuilt with the same attributes; any shape other than t_2 or c0_2 throws
         * w_2.
         */
        @JvmStatic
        fun replaceArgumentsAndAnnotations(type: z_2,
                                           arguments: List<*>?,
                                           annotations: yk.h_2?,
                                           defaults: Int):z_2
        {
            val newArguments = if ((defaults and 1) != 0) type.F0() else arguments!!
            val newAnnotations = if ((defaults and 2) != 0) type.annotations else annotations!!
            val upperArguments: List<*> =
                if ((defaults and 4) != 0) newArguments else throw NullPointerException("newArgumentsForUpperBound")
            if ((newArguments.isEmpty() || newArguments === type.F0()) && newAnnotations === type.annotations) {
                return type
            }

            val newAttributes = eh.a_2.p1(type.G0(), if (newAnnotations is yk.l_2 && newAnnotations.isEmpty()) o_2.l else newAnnotations)
            val unwrappedType = type.K0()
            return when (unwrappedType) {
                is t_2 -> bh.c_2.A(
                    replaceArgumentsAndAttributes(unwrappedType.b, newArguments, newAttributes),
                    replaceArgumentsAndAttributes(unwrappedType.c, upperArguments, newAttributes)
                )
                is c0_2 -> replaceArgumentsAndAttributes(unwrappedType, newArguments, newAttributes)
                else -> throw w_2(12, 0)
            }
        }

        /**
         * Bit 1 keeps the type's F0() arguments and bit 2 its G0() attributes; a cleared bit
         * requires the matching argument to be non-null, or !! throws NullPointerException.
         */
        @JvmStatic
        fun replaceArgumentsAndAttributesOrDefault(type: c0_2, arguments: List<*>?, newAttributes: p0_2?, defaults: Int): c0_2{
            return replaceArgumentsAndAttributes(
                type,
                if ((defaults and 1) != 0) type.F0() else arguments!!,
                if ((defaults and 2) != 0) type.G0() else newAttributes!!
            );
        }

        /**
         * Each rendering must start with its own prefix, or the result is null; the remainders are
         * then compared. Lower "a.List<T>" with prefix "a.", upper "b.List<T>?" with prefix "b."
         * and folded prefix "c." give "c.List<T>!", equal remainders give "c.List<T>" with no
         * mark, and remainders that isNullableVersionOf rejects give null.
         */
        @JvmStatic
        fun foldFlexibleRendering(lowerRendered:String, lowerPrefix:String, upperRendered:String, upperPrefix:String, foldedPrefix:String):String? {
            if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
            val lowerSuffix = lowerRendered.substring(lowerPrefix.length)
            val upperSuffix = upperRendered.substring(upperPrefix.length)

            val flexibleRepresentation = foldedPrefix + lowerSuffix

            return when {
                lowerSuffix == upperSuffix -> flexibleRepresentation
                isNullableVersionOf(lowerSuffix, upperSuffix) -> "$flexibleRepresentation!"
                else -> null
            }
        }

        @JvmStatic
        fun createEmptyBuilder():v0_2{
            return v0_2(null)
        }

        /**
         * Replaces type variables inside toResolve with what context supplies for them, rebuilding
         * only the parts that change and returning the original objects otherwise, so callers can
         * detect change by identity. A non-array Class, a null owner and anything it can't resolve
         * come back as they are.
         */
        @JvmStatic
        fun resolveTypeVariable(context: Type, contextRawType: Class<*>, toResolve: Type?): Type?
        {
            var toResolve = toResolve
            while (true)
            {
                // A variable declared by a class is looked up in the form of that class reached
                // from context. One declared by a method or constructor, or a supertype reached
                // only as a raw Class, leaves the variable as it is and ends the loop.
                if (toResolve is TypeVariable<*>)
                {
                    val typeVariable: TypeVariable<*> = toResolve
                    val genericDeclaration = typeVariable.genericDeclaration as? Class<*>
                    var resolved: Type = typeVariable
                    if (genericDeclaration != null)
                    {
                        val type = getGenericSupertype(context, contextRawType, genericDeclaration)
                        if (type is ParameterizedType)
                        {
                            val parameterizedType: ParameterizedType = type
                            var index = -1

                            // The variable's position among its declaring class's parameters picks
                            // the actual argument, so V in Foo<K, V> takes index 1; not finding it
                            // throws NoSuchElementException.
                            for (length in genericDeclaration.typeParameters.indices)
                            {
                                if (typeVariable == genericDeclaration.typeParameters[length])
                                {
                                    index = length
                                    break
                                }
                            }
                            if (index == -1) throw NoSuchElementException()

                            resolved = parameterizedType.actualTypeArguments[index]
                        }
                    }

                    // The substitute may itself be a variable of another class, so the loop runs
                    // again on it; only an unchanged variable stops it.
                    if (resolved === typeVariable) return resolved
                    toResolve = resolved
                    continue
                }
                else if (toResolve is Class<*> && toResolve.isArray)
                {
                    // A Class array's component is itself a Class, which resolves to the same
                    // object, so the original comes back.
                    val original = toResolve
                    val componentType = original.componentType
                    val newComponentType = resolveTypeVariable(context, contextRawType, componentType)
                    return if (componentType === newComponentType) original else u0_2(newComponentType)
                }
                else if (toResolve is GenericArrayType)
                {
                    val original = toResolve
                    val componentType = original.genericComponentType
                    val newComponentType = resolveTypeVariable(context, contextRawType, componentType)
                    return if (componentType === newComponentType) original else u0_2(newComponentType)
                }
                else if (toResolve is ParameterizedType)
                {
                    // The owner and every argument are resolved. args is cloned on the first
                    // change only, so the original's array is never written to and an unchanged
                    // type comes back as the same object.
                    val original = toResolve
                    val ownerType = original.ownerType
                    val newOwnerType = resolveTypeVariable(context, contextRawType, ownerType)
                    var changed = newOwnerType !== ownerType
                    var args = original.actualTypeArguments
                    for (t in args.indices)
                    {
                        val resolvedTypeArgument = resolveTypeVariable(context, contextRawType, args[t])
                        if (resolvedTypeArgument !== args[t])
                        {
                            if (!changed)
                            {
                                args = args.clone()
                                changed = true
                            }
                            args[t] = resolvedTypeArgument
                        }
                    }
                    return if (changed) uu.v0_2(newOwnerType, original.rawType, args) else original
                }
                else if (toResolve is WildcardType)
                {
                    // Only a single lower bound is resolved or, failing that, a single upper
                    // bound. A changed lower bound gives a new w0_2 with upper bounds [Object], a
                    // changed upper bound one with emptyTypeArray as lower bounds, and an
                    // unchanged wildcard is returned as it is.
                    val original: WildcardType = toResolve
                    val lowerBounds = original.lowerBounds
                    val upperBounds = original.upperBounds
                    if (lowerBounds.size == 1)
                    {
                        val lowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0])
                        if (lowerBound !== lowerBounds[0])
                        {
                            return w0_2(arrayOf<Type>(Any::class.java), arrayOf(lowerBound))
                        }
                    } else if (upperBounds.size == 1)
                    {
                        val upperBound = resolveTypeVariable(context, contextRawType, upperBounds[0])
                        if (upperBound !== upperBounds[0])
                        {
                            return w0_2(arrayOf(upperBound), emptyTypeArray)
                        }
                    }
                }
                return toResolve
            }
        }

        /**
         * Wraps an lh.a_2 in a ti.f_2. Compared with createAttachmentObservable, the third
         * argument is the host instead of an Attachment and the last one is 1 instead of 0.
         */
        @JvmStatic
        fun createConversationObservable(connection: gi.h_2<*>, sessionUrlHost:String, conversationId:String, makeApiRequest:Boolean):ti.f_2{
            return ti.f_2(
                1,
                lh.a_2(
                    connection,
                    conversationId,
                    sessionUrlHost,
                    makeApiRequest,
                    1
                )
            )
        }

        /**
         * Runs block from the calling thread and parks it until the coroutine's M() is no longer
         * an xm.p0_2, then returns the unwrapped state or throws the xm.o_2's a. With nothing
         * under o_2.n in context, an event loop from n1_2.a() joins the context; otherwise
         * whatever n1_2.a.get() holds is used, which may be null.
         */
        @JvmStatic
        fun runBlockingCoroutine(context: e1_2, block: hk.n_2<*, *, *>): Any?
        {
            val currentThread = Thread.currentThread()
            val interceptor = context.A(o_2.n) as zj.e_2?
            val scope =n0_2.a
            val eventLoop: l0_2?
            val baseContext: zj.h_2
            if (interceptor == null) {
                eventLoop = n1_2.a();
                baseContext=ie.b_2.S0(context, eventLoop)
            }else {
                eventLoop = n1_2.a.get() as l0_2?
                baseContext = context
            }

            val newContext = ab.a_2.b0(scope, baseContext)
            val coroutine = xm.c_2(
                newContext, currentThread,
                eventLoop
            )
            coroutine.m0(1, coroutine, block)

            // v0(false) and s0(false) bracket the wait on the coroutine's loop, with s0 in finally
            // so it also runs after an interrupt or any throw.
            val loop = coroutine.e
            loop?.v0(false)
            try {
                while (true) {
                    // Interruption is checked before each park; Thread.interrupted() clears the
                    // flag, the coroutine receives the cause through u, and the same
                    // InterruptedException is thrown to the caller.
                    if (Thread.interrupted()) {
                        val cause = InterruptedException()
                        coroutine.u(cause)
                        throw cause
                    }
                    // Without a loop the park has no time limit. The state is read after x0 and
                    // before parking, and LockSupport.parkNanos may return early or spuriously, so
                    // every pass re-reads it.
                    val parkNanos = loop?.x0() ?: Long.MAX_VALUE
                    if (coroutine.M() !is xm.p0_2) break
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                loop?.s0(false)
            }
            val state = ok.c0_2.I(coroutine.M())
            if (state is xm.o_2) throw state.a
            return state
        }

        @JvmStatic
        fun createAttachmentObservable(attachment: Attachment, connection: gi.h_2<*>, conversationId:String, makeApiRequest:Boolean):ti.f_2{
            val a1=lh.a_2(
                connection,
                conversationId,
                attachment,
                makeApiRequest,
                0
            )

            return ti.f_2(1, a1)
        }

        /**
         * When name equals prefix, the result is vl.c_2.c. When wm.l_2.C1 accepts the texts and
         * the character at the prefix's length is '.', the part after that dot remains, so "a.b.c"
         * under "a.b" gives "c" while "a.bc" is not under "a.b". A name not under prefix, or a
         * prefix whose d() is true, comes back as name.
         */
        @JvmStatic
        fun dropPackagePrefix(name: vl.c_2, prefix: vl.c_2): vl.c_2{
            val isSubpackage = name == prefix ||
                prefix.d() ||
                (wm.l_2.C1(name.b(), prefix.b(), false) && name.b()[prefix.b().length] == '.')
            return if (!isSubpackage || prefix.d())
                name
            else
                if (name == prefix) vl.c_2.c else vl.c_2(
                    name.b().substring(prefix.b().length + 1)
                )
        }

        /**
         * After collector.g(value) returns, a bn.a_2 carrying the collector is thrown, so a caller
         * sees either g's own exception or bn.a_2, never a normal return.
         */
        @JvmStatic
        suspend fun callSuspendingFunction(collector: an.g_2<Any?>, value: Any?) {
            collector.g(value)
            throw bn.a_2(collector)
        }

        /**
         * Rethrows VirtualMachineError (such as OutOfMemoryError or StackOverflowError),
         * ThreadDeath and LinkageError unchanged, and returns silently for anything else, so the
         * caller goes on handling an ordinary throwable.
         */
        @JvmStatic
        fun rethrowFatalError(throwable: Throwable) {
            if (throwable is VirtualMachineError) throw throwable
            if (throwable is ThreadDeath) throw throwable
            if (throwable is LinkageError) throw throwable
        }

        /**
         * K0() must yield a c0_2; anything else throws IllegalStateException naming the type.
         */
        @JvmStatic
        fun asSimpleType(type: z_2): c0_2{
            return type.K0() as? c0_2 ?: throw IllegalStateException("This is should be simple type: $type")
        }

        /**
         * defaults bit 1 clears t_alignLeftOrStart, bit 2 clears t_leftOrStart and bit 4 drops
         * typeParameter. A non-null parameter goes through eh.a_2.x1 first, and kl.a_2 receives
         * leftOrStart before alignLeftOrStart.
         */
        @JvmStatic
        fun createOptions(usage: i1_2, t_alignLeftOrStart: Boolean, t_leftOrStart: Boolean, typeParameter: al.k_2?, defaults: Int):kl.a_2{
            val alignLeftOrStart = if ((defaults and 1) != 0) false else t_alignLeftOrStart
            val leftOrStart = if ((defaults and 2) != 0) false else t_leftOrStart
            val parameter = if ((defaults and 4) != 0) null else typeParameter
            return kl.a_2(
                usage,
                leftOrStart,
                alignLeftOrStart,
                if (parameter != null) eh.a_2.x1(parameter) else null,
                34
            )
        }

        /**
         * Throws IllegalStateException unless the element under o_2.k in the caller's coroutine
         * context is producer itself, compared by identity. producer's h receives an fl.f_2
         * holding the new xm.g_2. block runs in finally, so it runs whether the wait ends
         * normally, by cancellation or by an exception.
         */
        @JvmStatic
        suspend fun awaitChannelClose(producer: zm.o_2, block: x.w0_2) {
            check(coroutineContext[o_2.k] === producer) { "awaitClose() can only be invoked from the producer context" }
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val cont = xm.g_2(1, w9.a_2.h0(continuation))
                    cont.u()
                    (producer as zm.n_2).h(fl.f_2(20, cont))
                    cont.t()
                }
            } finally {
                block.invoke()
            }
        }

        /**
         * Handles source at once when it is an ej.e_2 and returns true; any other source gives
         * false and is left to the caller. A mapped source that is also an ej.e_2 is read at once
         * and delivered through a p_2; otherwise s is passed to its f. Each early exit calls
         * s.e(d) before s.b(ex) or s.c(), so s receives e first; a null at either step goes to
         * s.c(), and every caught throwable first reaches ab.a_2.n0.
         */
        @JvmStatic
        fun <T, R> tryScalarFlatMapObservable(
            source: bj.e_2<out T>,
            s: bj.f_2<in R>,
            mapper: ej.c_2<in T, out bj.e_2<out R>>
        ): Boolean {
            val d = fj.b_2.INSTANCE
            if (source is ej.e_2<*>) {
                val t = try {
                    source.get()
                } catch (ex: Throwable) {
                    ab.a_2.n0(ex)
                    s.e(d)
                    s.b(ex)
                    return true
                }
                if (t == null) {
                    s.e(d)
                    s.c()
                    return true
                }
                val r: bj.e_2<out R> = try {
                    val o = mapper.apply(t as T)
                    // A null from mapper becomes a NullPointerException with this message, caught
                    // below and sent to s.b.
                    Objects.requireNonNull(o, "The mapper returned a null ObservableSource")
                    o
                } catch (ex: Throwable) {
                    ab.a_2.n0(ex)
                    s.e(d)
                    s.b(ex)
                    return true
                }
                if(r is ej.e_2<*>) {
                    val u = try {
                        r.get()
                    } catch (ex: Throwable) {
                        ab.a_2.n0(ex)
                        s.e(d)
                        s.b(ex)
                        return true
                    }
                    if (u == null) {
                        s.e(d)
                        s.c()
                        return true
                    }
                    // s.e receives the p_2 before run() is called on it, keeping e ahead of
                    // anything else s gets.
                    val sd = p_2(s, u)
                    s.e(sd)
                    sd.run()
                }else
                    (r as bj.d_2<out R>).f(s )
                return true
            }
            return false
        }

        /**
         * Calls a(null) on job and then P with the continuation. A COROUTINE_SUSPENDED token is
         * passed up so the caller suspends; any other result is replaced by q_2.a.
         */
        @JvmStatic
        fun awaitJobCompletion(job: s0_2, continuation: zj.d_2<q_2>):Any? {
            job.a(null)
            val token=job.P(continuation)

            return if (token !== ak.a_2.COROUTINE_SUSPENDED) q_2.a else token
        }

        /**
         * The same shortcut as tryScalarFlatMapObservable for the gi types, keyed on Callable.
         * Caught throwables go to eh.a_2.G1, a null mapper result is checked by ie.b_2.m1 inside
         * the try, and a mapped source that isn't a Callable is given observer through p.
         */
        @JvmStatic
        fun <T, U> tryScalarMapToObservable(
            source: gi.i_2<T>,
            observer: gi.j_2<in U>,
            mapper: mi.c_2<in T, out gi.i_2<out U>>
        ): Boolean {
            val d = ni.c_2.INSTANCE
            if (source is Callable<*>) {
                val t: T = try {
                    (source as Callable<T>).call()
                } catch (ex: Throwable) {
                    eh.a_2.G1(ex)
                    observer.e(d)
                    observer.b(ex)
                    return true
                }
                if (t == null) {
                    observer.e(d)
                    observer.c()
                    return true
                }
                val r: gi.i_2<out U> = try {
                    val o = mapper.apply(t)
                    ie.b_2.m1(
                        "The mapper returned a null ObservableSource",
                        o
                    )
                    o
                } catch (ex: Throwable) {
                    eh.a_2.G1(ex)
                    observer.e(d)
                    observer.b(ex)
                    return true
                }
                if(r is Callable<*>) {
                    val u: U = try {
                        r.call() as U
                    } catch (ex: Throwable) {
                        eh.a_2.G1(ex)
                        observer.e(d)
                        observer.b(ex)
                        return true
                    }
                    if (u == null) {
                        observer.e(d)
                        observer.c()
                        return true
                    }
                    val sd = m0_2(observer, u)
                    observer.e(sd)
                    sd.run()
                }else
                    (r as gi.h_2<out U>).p(observer )
                return true
            }
            return false
        }

        /**
         * Calls a(null) on each entry of job.B(); an entry that isn't an s0_2 fails the cast with
         * ClassCastException and ends the loop.
         */
        @JvmStatic
        fun cancelChildren(job: s0_2) {
            val iterator = job.B().iterator()
            while (iterator.hasNext()) {
                val child = iterator.next() as s0_2
                child.a(null)
            }
        }

        /**
         * True when upper equals lower once every '?' is removed from upper (so also when they are
         * equal, or lower "Map<K, V>" meets upper "Map<K?, V>"), when upper is lower plus a
         * trailing '?', or when upper is lower in parentheses plus '?', as "() -> Unit" against
         * "(() -> Unit)?".
         */
        @JvmStatic
        fun isNullableVersionOf(lower: String, upper: String): Boolean {
            val MENACING_INFIX = "?"
            return lower == upper.replace(MENACING_INFIX, "") ||
                    (upper.endsWith(MENACING_INFIX) && "$lower$MENACING_INFIX" == upper) ||
                    "($lower)$MENACING_INFIX" == upper
        }

        /**
         * Throws IllegalArgumentException when args.size differs from lh.e_2.Z(callable); Z is
         * evaluated again to build the message.
         */
        @JvmStatic
        fun checkArgumentCount(callable: sk.f_2, args: Array<out Any?>){
            val valueParameters = callable.let { lh.e_2.Z(it) }
            val argumentSize = args.size
            if (valueParameters != argumentSize)
                throw IllegalArgumentException(
                    "Callable expects ${lh.e_2.Z(callable)} arguments, but $argumentSize were provided."
                )
        }

        /**
         * A Class gives getName, so String[] renders as "[Ljava.lang.String;"; other types use
         * toString.
         */
        @JvmStatic
        fun typeName(type: Type): String {
            return if (type is Class<*>) {
                type.name
            } else {
                type.toString()
            }
        }

        /**
         * Valid indexes run from 0 up to size - 1, so size 0 rejects every index;
         * checkPositionIndex also accepts index == size.
         */
        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        // Converts the bits of the value, read as an unsigned number, to a double
        @JvmStatic
        fun ulongToDouble(value: Long): Double {
            // ushr 11 keeps the top 53 bits as a non-negative Long that converts exactly, times
            // 2048 puts them back in place, and the low 11 bits are added last. For -1L this is
            // (2^53 - 1) * 2048 + 2047 = 2^64 - 1, which rounds to 1.8446744073709552E19.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        /**
         * Only primitive Class objects such as int.class are rejected; Integer and generic types
         * pass.
         */
        @JvmStatic
        fun checkNotPrimitive(type: Type)
        {
            if (type is Class<*> && type.isPrimitive)
                throw IllegalArgumentException()
        }

        /**
         * Runs block in the merged context along one of three paths. ensureActive throws first
         * when the new context's job isn't active. The identical context object uses cn.q_2; an
         * equal o_2.n element uses s1_2, with cb.e_2.y before and cb.e_2.t in finally restoring
         * oldValue even if block throws; anything else runs through xm.z_2 and the decision loop.
         * A COROUTINE_SUSPENDED result is passed to ab.a_2.d0 with the continuation.
         */
        @JvmStatic
        fun callWithContextUndispatched(context: zj.h_2, block: hk.n_2<*, *, *>, continuation: zj.d_2<Any?>):Any?{
            val oldContext = continuation.getContext()
            // The merge is oldContext.R(context) when context.h0(false, b3.f_2.v) gives false, and
            // ab.a_2.J otherwise.
            val newContext = if (!(context.h0(
                    false,
                    b3.f_2.v
                ) as Boolean)
            ) oldContext.R(context) else ab.a_2.J(oldContext, context, false)

            ensureActive(newContext)
            val result: Any?=when{
                newContext===oldContext->{
                    val coroutine= cn.q_2(continuation, newContext)
                    pq.d_2.w0(coroutine, coroutine, block)
                }
                newContext.A(o_2.n) == oldContext.A(o_2.n)->{
                    val coroutine= s1_2(continuation, newContext)
                    val oldValue = cb.e_2.y(coroutine.c, null)
                    try {
                        pq.d_2.w0(coroutine, coroutine, block)
                    } finally {
                        cb.e_2.t(coroutine.c, oldValue)
                    }
                }
                else->{
                    val coroutine = xm.z_2(continuation, newContext)
                    // If starting throws, the coroutine receives l with eh.a_2.l0(e) and the same
                    // exception is rethrown.
                    try {
                        v_2.u0(w9.a_2.h0(w9.a_2.J(coroutine, coroutine, block)), q_2.a, null)
                    } catch (e: Throwable) {
                        coroutine.l(eh.a_2.l0(e))
                        throw e
                    }
                    // 0 = undecided, 1 = suspended, 2 = already resumed
                    var suspended = false
                    // The loop retries only when compareAndSet loses a race on state 0. Finding 1
                    // already set throws; finding 2 means the result is read below, unwrapped or
                    // thrown as the xm.o_2's a.
                    while (true) {
                        val decision = xm.z_2.e
                        val state = decision.get(coroutine)
                        if (state != 0) {
                            if (state != 2)
                                throw IllegalStateException("Already suspended")
                            break
                        }
                        if (decision.compareAndSet(coroutine, 0, 1)) {
                            suspended = true
                            break
                        }
                    }
                    if (suspended) {
                        ak.a_2.COROUTINE_SUSPENDED
                    } else {
                        val state = ok.c0_2.I(coroutine.M())
                        if (state is xm.o_2) throw state.a
                        state
                    }
                }
            }
            if(result === ak.a_2.COROUTINE_SUSPENDED)
                ab.a_2.d0(continuation)
            return result
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Adds each raw type to visitedTypes before going deeper and returns null when it was
         * already there, so a cycle ends in null instead of endless recursion. A null from either
         * recursive call makes the whole result null. Without a parameter from te.a_2.G and with
         * te.a_2.T false, type itself comes back; paths that don't return early end in
         * typeSystem.V0 of the expanded supertype.
         */
        @JvmStatic
        fun findExpandedType(type: pm.f_2, visitedTypes: HashSet<Any?>): pm.f_2?{
            val typeSystem=o_2.b
            val rawType= typeSystem.A(type)
            if (!visitedTypes.add(rawType)) return null
            val typeParameter= te.a_2.G(rawType)

            val expandedSupertype: pm.f_2
            if (typeParameter!=null) {
                val supertypeWithAnnotation = te.a_2.E(typeParameter)
                expandedSupertype=findExpandedType(supertypeWithAnnotation, visitedTypes) ?: return null
                val shouldBeMadeNullable = !te.a_2.T(typeSystem.A(supertypeWithAnnotation)) &&
                        (!(supertypeWithAnnotation is pm.g_2) || !te.a_2.Z(supertypeWithAnnotation as pm.g_2))
                if (expandedSupertype is pm.g_2 && te.a_2.Z(expandedSupertype) &&
                    te.a_2.Y(type) && !shouldBeMadeNullable)
                    return typeSystem.V0(supertypeWithAnnotation)
                if (te.a_2.Y(expandedSupertype) || !typeSystem.R0(type))
                    return expandedSupertype
            } else {
                if (!te.a_2.T(rawType)) return type
                val supertype=te.a_2.H(type) ?: return null
                expandedSupertype=findExpandedType(supertype, visitedTypes) ?: return null
                if (!te.a_2.Y(type)) return expandedSupertype
                if (te.a_2.Y(expandedSupertype) || (expandedSupertype is pm.g_2 && te.a_2.Z(expandedSupertype)))
                    return type
            }

            return typeSystem.V0(expandedSupertype)
        }

        /**
         * Picks medium or high from the content color read from the composer. When
         * w9.a_2.U(composer).e() is true, medium wins unless androidx.compose.ui.graphics.a_2.p of
         * the color exceeds 0.5; when false, medium wins unless it is below 0.5, so exactly 0.5
         * gives medium either way. composer must be a u0.p_2, or the cast throws.
         */
        @JvmStatic
        fun selectContentAlpha(high:Float,medium: Float,
                               composer: u0.l_2): Float {
            val composerImpl = composer as u0.p_2
            val contentColor = (composerImpl.l(o0.l_2.a) as o1.v_2).a
            val useMedium = if (w9.a_2.U(composerImpl).e())
                !(androidx.compose.ui.graphics.a_2.p(contentColor) > 0.5)
            else
                !(androidx.compose.ui.graphics.a_2.p(contentColor) < 0.5)
            return if (useMedium) medium else high
        }

        /**
         * Throws job.T() when a job is found under o_2.k and its b() is false; a context without a
         * job throws nothing.
         */
        @JvmStatic
        fun ensureActive(context: zj.h_2) {
            val job = context.A(o_2.k) as s0_2?
            if (job != null && !job.b())
                throw job.T()
        }

        @JvmStatic
        fun initEnumEntries(es: Array<out Enum<*>>){
            ck.a_2(es)
        }

        /**
         * Compares by structure: Class by equals, parameterized types by owner, raw type and
         * arguments, generic arrays by recursing on the component, wildcards by both bound arrays,
         * and type variables by identical declaration and equal name. Arguments and bounds go
         * through Arrays.equals, so each element's own equals decides, not this method. Different
         * kinds, or a null b with a non-null a, give false.
         */
        @JvmStatic
        fun typesEqual(a: Type, b: Type?): Boolean {
            if (a === b) return true
            if (a is Class<*>) return a == b // Class already specifies the owner type.
            if (a is ParameterizedType) {
                if (b !is ParameterizedType) return false

                // Check owner type
                val ownerA = a.ownerType
                val ownerB = b.ownerType
                // Two null owners match through the identity test; a single null owner fails.
                if (ownerA !== ownerB && (ownerA == null || ownerA != ownerB)
                ) return false

                // Check raw type
                val rawA = a.rawType
                val rawB = b.rawType
                if (rawA != rawB) return false

                // Check arguments type
                val argsA = a.actualTypeArguments
                val argsB = b.actualTypeArguments
                return Arrays.equals(
                    argsA,
                    argsB
                )
            }
            if (a is GenericArrayType) {
                if (b !is GenericArrayType) return false
                return typesEqual(
                    a.genericComponentType,
                    b.genericComponentType
                )
            }
            if (a is WildcardType) {
                if (b !is WildcardType) return false
                val aUpperBounds = a.upperBounds
                val bUpperBounds = b.upperBounds
                val aLowerBounds = a.lowerBounds
                val bLowerBounds = b.lowerBounds
                return Arrays.equals(
                    aUpperBounds,
                    bUpperBounds
                ) && Arrays.equals(
                    aLowerBounds,
                    bLowerBounds
                )
            }
            if (a is TypeVariable<*>) {
                if (b !is TypeVariable<*>) return false
                return a.genericDeclaration === b.genericDeclaration && a.name == b.name
            }
            return false
        }

        /**
         * Returns null unless resolveClassByClassId finds an xk.g_2.
         */
        @JvmStatic
        fun findClassDescriptorOrNull(module: b0_2, classId: vl.b_2): xk.g_2? {
            return resolveClassByClassId(
                module, classId
            ) as? xk.g_2
        }

        /**
         * The first lookup passes wj.s_2.c2(segments) to the package view's g.c, and each later
         * segment is looked up through the previous result's l0().c, all with
         * el.c_2.FROM_DESERIALIZATION. For segments Outer and Inner, Inner is searched under
         * Outer; a miss, or a step result that isn't an xk.g_2, gives null. packageView must be an
         * a0_2, or the cast throws.
         */
        @JvmStatic
        fun resolveClassByClassId(module: b0_2, classId: vl.b_2): xk.j_2?{
            a2.b_2.H(module.O(yl.o_2.a))

            val packageName=classId.g()

            val packageView=module.Z(packageName)
            val segments = classId.h().a.f()
            val descriptor = (packageView as a0_2).g

            var result: xk.j_2? = descriptor.c(wj.s_2.c2(segments), el.c_2.FROM_DESERIALIZATION)
            if(result==null)
                return null
            val sub=segments.subList(1, segments.size)
            for (name in sub) {
                if (result !is xk.g_2) return null
                result = result.l0().c(name, el.c_2.FROM_DESERIALIZATION) as? xk.g_2
                if (result == null) return null
            }
            return result
        }

        /**
         * Falls back to notFoundClasses.w with an object built from classId when no descriptor is
         * found.
         */
        @JvmStatic
        fun resolveClassOrNotFound(module: b0_2, classId: vl.b_2, notFoundClasses: vd.p_2): xk.g_2
        {
            return findClassDescriptorOrNull(module, classId) ?: notFoundClasses.w(
                classId,
                vm.k_2.A0(
                    vm.k_2.x0(
                        vm.l_2.o0(
                            classId,
                            xk.t_2.j
                        ), xk.u_2.b
                    )
                )
            )
        }

        /**
         * Passes each element's g() to r_2.T1 together with one shared HashSet, so repeated values
         * appear once. A null g() on any element makes the whole result null; an empty input gives
         * an empty set.
         */
        @JvmStatic
        fun unionOfIterables(types: Iterable<fm.n_2<*>>):HashSet<Any?>? {
            val result = HashSet<Any?>()
            for (type in types) {
                val values = type.g() as Iterable<*>? ?: return null
                r_2.T1(values, result)
            }
            return result
        }

        /**
         * Yields 0.74 or 0.6 through selectContentAlpha.
         */
        @JvmStatic
        fun getHighEmphasisAlpha(composer: u0.l_2):Float =selectContentAlpha(high = 0.74f,
            medium = 0.6f,composer = composer)

        /**
         * Both choices are 0.38, so the result is 0.38 whatever the color, though composer is
         * still read and must be a u0.p_2.
         */
        @JvmStatic
        fun getMediumEmphasisAlpha(composer: u0.l_2):Float =selectContentAlpha(high = 0.38f,
            medium = 0.38f,composer = composer)

        /**
         * Walks from rawType to toResolve and returns the generic form in which toResolve is
         * declared: for class Foo extends ArrayList<String> and toResolve List, Foo has no direct
         * interfaces, the walk reaches ArrayList, and the recursion returns ArrayList's List<E>,
         * whose E resolveTypeVariable then maps to String. toResolve equal to rawType returns
         * context; no match returns toResolve itself.
         */
        @JvmStatic
        fun getGenericSupertype(context: Type, rawType: Class<*>, toResolve: Class<*>): Type
        {
            if (toResolve === rawType)
            {
                return context
            }

            if (toResolve.isInterface)
            {
                // Only rawType's own interfaces are searched, taking the first that is or extends
                // toResolve; interfaces of superclasses are reached through the superclass walk
                // below.
                val interfaces = rawType.interfaces

                for (i in interfaces.indices)
                {
                    if (interfaces[i] === toResolve)
                    {
                        return rawType.genericInterfaces[i]
                    }
                    else if (toResolve.isAssignableFrom(interfaces[i]))
                    {
                        return getGenericSupertype(rawType.genericInterfaces[i], interfaces[i], toResolve)
                    }
                }
            }

            // Check our supertypes
            if (!rawType.isInterface)
            {
                var rawType: Class<*> = rawType

                // The walk stops at Object. A superclass that is toResolve returns the generic
                // superclass directly; one that merely extends it recurses with that superclass's
                // generic form as context.
                while (rawType !== Any::class.java)
                {
                    val rawSupertype = rawType.superclass

                    if (rawSupertype === toResolve)
                    {
                        return rawType.genericSuperclass
                    }
                    else if (toResolve.isAssignableFrom(rawSupertype))
                    {
                        return getGenericSupertype(rawType.genericSuperclass, rawSupertype, toResolve)
                    }

                    rawType = rawSupertype
                }
            }

            // We can't resolve this further.
            return toResolve
        }
    }

    /**
     * Subclasses implement accepts and evaluate; none of the companion helpers call them.
     */
    abstract fun accepts(item: e2.c_2): Boolean

    abstract fun evaluate(item: e2.i_2): Any?
}
