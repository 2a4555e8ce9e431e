/*
 * Dispatches a zero-argument function object on an integer tag. invoke() picks a branch by tag,
 * casts target to the type that branch expects and returns that branch's result. Tags 0–3 and 14
 * run through execute() and return Unit, tags 23 and 25 go through computeValue(), and tag 28 and
 * every higher tag go through computeMapping(). Each helper switches on the same tag again, so a
 * new tag must be handled consistently in invoke() and in the helper it delegates to. target is
 * cast without checks, so a tag paired with the wrong kind of target fails with ClassCastException
 * at the first cast.
 */
package app.auth

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.d1
import app.scope.MemberScope
import app.settings.PropertyDelegate
import app.settings.SettingsStore
import builtins.JvmBuiltins
import builtins.JvmBuiltinsHolder
import caching.Cache
import caching.CacheHolder
import callback.CallbackOwner
import classes.ClassRequest
import com.vk.id.test.TestAuthProviderActivity
import components.ComponentContainer
import components.LazyHolder
import compose.ComposeSetter
import events.ChangeRef
import events.LoggerEvent
import functions.ArityLambda
import geometry.OffsetValue
import input.InputHost
import input.InputViewHolder
import java.net.URLEncoder
import keys.BuiltinNames
import keys.ServiceKeys
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.cancel
import layout.DensityWrapper
import layout.LayoutHolder
import logging.LogLevel
import mapping.AnnotatedTypeHolder
import mapping.AnnotationNames
import mapping.ArrayTypeConstants
import mapping.ArrayTypeHolder
import mapping.TypeMappings
import naming.ClassIds
import naming.KotlinName
import offset.OffsetHolder
import popup.PopupState
import provider.ProviderHolder
import reflection.ClassifierOwner
import reflection.ClassifierReference
import reflection.MemberOwner
import reflection.MemberReference
import reflection.ParameterOwner
import reflection.ParameterReference
import reflection.TypeArgument
import reflection.TypeProvider
import reflection.TypeReflection
import reflection.WildcardHolder
import refs.ArrayRef
import refs.JavaClassRef
import scroll.ScrollEvent
import services.ServiceHolder
import snapshot.SnapshotBuilder
import snapshot.SnapshotHolder
import types.ClassType
import types.GenericType
import user.UserProfile
import values.ArrayValue
import values.EnumEntryValue
import versions.VersionInfo
import viewstate.ViewState
import viewstate.ViewStateFactory

/**
 * Each instance binds one tag to one target for its whole life. Lambda gets arity 0 because the
 * function takes no arguments, and every input is read from target.
 */
class SwitchTask(val tag: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? {
        // Every branch overwrites this. Tag 6 sets it to null on purpose when the offset is
        // unspecified.
        var retVal : Any? = null
        when (tag) {
            // Tags 0 to 3 only run a side effect in execute(), then return Unit so the caller
            // still gets a value.
            0 -> { execute(); retVal = Unit }

            1 -> { execute(); retVal = Unit }

            2 -> { execute(); retVal = Unit }

            3 -> { execute(); retVal = Unit }

            // Gets the input-method service from the view's context. The cast throws if that
            // lookup yields null.
            4 -> { target as InputHost
                val systemService = target.view.context.getSystemService("input_method")
                retVal = systemService as InputMethodManager
            }

            5 -> { target as InputViewHolder
                // Passing false marks the connection as not backed by a full text editor.
                val baseInputConnection = BaseInputConnection(target.view,  /* fullEditor= */false)
                retVal = baseInputConnection
            }

            6 -> { target as OffsetHolder
                // Yields null when the packed offset equals the sentinel constant or is reported
                // unspecified. Only otherwise is it resolved through source.
                retVal = if (target.state.value.packed != 9205357640488583168L &&
                    !OffsetValue.isUnspecified(target.state.value.packed)
                ) target.source.resolve(target.state.value.packed)
                else null }

            7 -> { target as PopupState
                val event: ScrollEvent? = PopupState.scrollEventOf(target)
                val nonNullScrollEvent: ScrollEvent? =
                    if (event != null && event.isValid()) event else null
                // True only when a valid scroll event exists and the popup content size is known.
                // An invalid event counts the same as no event.
                retVal = (nonNullScrollEvent != null && target.popupContentSize != null) }

            8 -> { target as LayoutHolder
                retVal = DensityWrapper(target.density)
            }

            9 -> { target as d1
                retVal = ComposeSetter.bindViewModel(target) }

            10 -> { target as ViewState
                retVal = ViewStateFactory(target.context, target.config) }

            11 -> { target as CallbackOwner
                // Wraps target in a function object of arity 2.
                retVal =  ArityLambda(2, target)
            }

            12 -> { target as ProviderHolder
                target.provider.javaClass
                retVal = 0 }

            13 -> {
                // Must run off the main thread. On the main looper it throws IllegalStateException
                // before touching the cache.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    target as ChangeRef
                    val cache: Cache = (target.ref.value as CacheHolder).cache
                    val snapshot: SnapshotHolder = cache.snapshot()
                    val builder = SnapshotBuilder(snapshot)

                    // A logging event is added only when the logger level is not NONE. With
                    // logging off, the new snapshot holds only what the builder started from.
                    if (LogLevel.NONE != (target.ref.value as CacheHolder).logger.level.value) {
                        val logger = LoggerEvent((target.ref.value as CacheHolder).verbose, (target.ref.value as CacheHolder).logger)
                        builder.add(logger)
                    }

                    // Replaces the cache's snapshot with one built from the old snapshot plus the
                    // optional logger, then returns that same cache.
                    cache.snapshot = SnapshotHolder(builder)
                    retVal = (target.ref.value as CacheHolder).cache
                } else {
                    throw IllegalStateException("UI thread")
                }
            }

            14 -> { execute(); retVal = Unit }

            // Tags 15 and 16 only adapt target to an Iterator. They fail with ClassCastException
            // if target is not an array or an Iterable, respectively.
            15 -> retVal = (target as Array<*>).iterator()

            16 -> retVal = (target as Iterable<*>).iterator()

            17 -> {
                retVal = target as TypeProvider
                retVal = target.type().let { TypeReflection.createType(it) }
            }

            18 -> {
                target as ClassifierOwner
                retVal = ClassifierReference(target)
            }

            19 -> {
                target as MemberOwner
                retVal = MemberReference(target)
            }

            20 -> {
                target as ParameterOwner
                retVal = ParameterReference(target)
            }
            // Creates one TypeArgument per upper bound, with null as its second argument. An empty
            // bounds array gives an empty list.
            21 -> retVal = (target as WildcardHolder).wildcard.upperBounds.map {
                TypeArgument(it, null)
            }
            22 -> {
                var res = 0
                target as Map<*, *>
                // sum over the entries of (value hash) xor (127 * key hash)
                for (entry in target.entries) {
                    // Keys must be String and values non-null. A non-String key throws
                    // ClassCastException and a null value throws NullPointerException. Arrays hash
                    // by content, so arrays with equal contents add the same amount. Example: key
                    // "a" (hash 97) with value true (hash 1231) adds 1231 xor 12319 = 13520.
                    val key = entry.key as String
                    val value = entry.value
                    val valueHash = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value!!.hashCode()
                    }
                    // Int addition wraps on overflow. Addition is commutative, so the result does
                    // not depend on the order of the entries.
                    res += valueHash xor (key.hashCode() * 127)
                }
                retVal = res
            }
            23 -> retVal = computeValue()
            24 -> {
                target as JvmBuiltinsHolder
                val initializer = target.initializer
                // The initializer can be used once. It is cleared after the first call, so
                // invoking again with the same holder throws this AssertionError.
                if (initializer == null) throw AssertionError("JvmBuiltins instance has not been initialized properly")
                val jvmNames = initializer() as JvmBuiltins
                target.initializer = null
                retVal = jvmNames
            }
            25 -> retVal = computeValue()
            26 -> {
                with(target as ClassRequest) {
                    // Finds the class for classId through resolver and returns it converted to a
                    // descriptor.
                    retVal = resolver
                        .findClass(classId)
                        .toDescriptor()
                }
            }
            27 -> with(target as VersionInfo) {
                // Example: base name "core", migration version 2 and one override "x" at version 3
                // give ["core", "under-migration:2", "@x:3"]. Without a migration that entry is
                // skipped, and overrides follow the map's iteration order.
                retVal = buildList {
                    add(base.name)
                    migration?.let { add("under-migration:${it.version}") }
                    for ((key, info) in overrides) {
                        add("@${key}:${info.version}")
                    }
                }.toTypedArray()
            }
            28 -> retVal = computeMapping()

            else -> retVal = computeMapping()

        }
        return retVal
    }

    /**
     * Holds the side-effecting branches. Tags 0–3 match exactly, and tag 14, like any other tag
     * that reaches here, falls into the last branch.
     */
    fun execute() {
        when (tag) {
            0 -> { target as TaskHolder; target.queue().submit(target.task) }

            1 -> { target as RegistrationType
                val registration = target.next
                // Releases the next registration only if one is present. A null next does nothing.
                if (registration != null) registration.release()
            }

            2 -> { target as PropertyDelegate
                // Cancels the property with no cause.
                target.property.cancel(null) }

            // Only the reference is cleared. Nothing is closed or flushed here.
            3 -> { target as SettingsStore; target.cache = null }

            else -> {
                val activity = target as TestAuthProviderActivity
                // A missing redirectUri, deviceId or state extra does not fail. It is concatenated
                // into the text as "null".
                val redirectUri = activity.intent.getStringExtra("redirectUri")
                // The user extra is read again for each field. Each missing field falls back to
                // its own placeholder string.
                val firstName = activity.intent.getParcelableExtra<UserProfile>("user")?.firstName ?: "Some first name"
                val lastName = activity.intent.getParcelableExtra<UserProfile>("user")?.lastName ?: "Some last name"
                val avatar = activity.intent.getParcelableExtra<UserProfile>("user")?.avatar ?: "Some avatar"
                val deviceId = activity.intent.getStringExtra("deviceId")
                // The extra defaults to false, so the oauth block is built unless the caller
                // passes true explicitly; then "null" is written into the payload.
                val oauth = if (!activity.intent.getBooleanExtra("overrideOAuthToNull", false)) {
                    ("\n        {\n            \"code\":\"d654574949e8664ba1\",\n            \"state\":\"" +
                        activity.intent.getStringExtra("state") +
                        "\",\n            \"oauth_response_type\":\"code\",\n            \"oauth_code_challenge\":\"\",\n            \"oauth_code_challenge_method\":\"\"\n        }\n        ").trimIndent()
                } else {
                    null
                }
                // ttl comes from activity.s. trimIndent strips the common indentation before the
                // payload is encoded.
                val payload = ("\n        {\n        \"type\":\"oauth\",\n        \"auth\":1,\n        \"user\":{\n            \"id\":30320723,\n            \"first_name\":\"" +
                    firstName + "\",\n            \"last_name\":\"" + lastName + "\",\n            \"avatar\":\"" +
                    avatar + "\",\n            \"avatar_base\":null,\n            \"phone\":\"Some phone\"\n        },\n        \"ttl\":" +
                    activity.s + ",\n        \"uuid\":\"" + deviceId + "\",\n        \"oauth\":" + oauth + "\n    }\n    ").trimIndent()
                // The payload is URL-encoded as UTF-8 and appended after "/?payload=" on the
                // redirect URI.
                val uri = (redirectUri + "/?payload=" + URLEncoder.encode(payload, Charsets.UTF_8.name())).trimIndent()
                // Delivers the result by opening the URI with a VIEW intent, then finishes this
                // activity.
                activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(uri)))
                activity.finish()
            }
        }
    }

    /**
     * Tag 23 resolves the serializers-module service and returns its member scope. Every other tag
     * that reaches here, which is tag 25 from invoke(), calls the holder's factory with its
     * argument. The cast to MemberScope throws if the factory returns anything else.
     */
    fun computeValue() : MemberScope { when (tag) {
        23 -> return ((target as ComponentContainer)
            .resolve(ServiceKeys.SerializersModule) as ServiceHolder).memberScope
        else -> {
            return (target as LazyHolder).run { factory(argument) as MemberScope }
        }
    } }

    /**
     * retVal starts as an empty map, which is returned whenever no mapping is found.
     */
    fun computeMapping() : Map<*, *> { var retVal : Map<*, *> = emptyMap<Any, Any>(); when (tag) {
        28 -> {
            target as AnnotatedTypeHolder
            // A non-class argument gives no value. Otherwise the class's Kotlin name is looked up
            // in enumEntries, and a hit becomes an ENUM-class entry named after that entry.
            val classType = target.argument as? ClassType
            val value = classType?.let {
                TypeMappings.enumEntries[KotlinName.of((it as JavaClassRef).asKClass.name).asString()] }?.let { entry ->
                EnumEntryValue(
                    ClassIds.of(BuiltinNames.ENUM),
                    KotlinName.of(entry.name)
                )
            }
            // Returns a single-entry map keyed by target, or the empty map when the lookup missed.
            return value?.let { mapOf(AnnotationNames.target to it) } ?: retVal
        }

        else -> {
            // Reached for tag 29 and above from invoke().
            target as ArrayTypeHolder
            val argument = target.argument
            // A generic argument contributes its array values and a class argument contributes
            // itself. Any other argument yields null and so an empty map. Only ClassType elements
            // are kept, each mapped through enumSets, and names that are not found contribute
            // nothing.
            val value : ArrayValue? = when (argument) {
                is GenericType -> (argument as ArrayRef).values()
                is ClassType -> listOf(argument)
                else -> null
            }?.filterIsInstance<ClassType>()
            ?.flatMap { TypeMappings.enumSets[KotlinName.of((it as JavaClassRef).asKClass.name).asString()] ?: emptySet() }
            ?.map {
                // Each enum element found becomes an ENUM-class entry, and the list is wrapped in
                // an ArrayValue using DEFAULT.
                EnumEntryValue(ClassIds.of(BuiltinNames.ENUM),
                    KotlinName.of(it.name))
            }?.let { ArrayValue(it, ArrayTypeConstants.DEFAULT) }
            // An empty element list still produces an ArrayValue. So the map is non-empty whenever
            // the argument is a generic or class type, even if no enum names matched.
            retVal = value?.let { mapOf(AnnotationNames.retention to it) } ?: retVal
        }

        }
        return retVal
    }

}
