/*
 * Holds one class that implements many interfaces, mostly with empty bodies or fixed return
 * values, and a companion object of shared instances and static helpers. The media helpers work
 * through the content resolver: they look up a file path, open a metadata retriever and rotate a
 * bitmap using its EXIF orientation. The parsers turn codes into model enums, and all but two fall
 * back to a default for unknown or null codes. The type builders feed each other: T takes a
 * descriptor's constructor and calls U. U either reuses the classifier's ready type or works out a
 * member scope and calls W, and V and W wrap the result in attributes only when there are any.
 */
package app.util

import app.factory2.d0_2
import am.m_2
import app.prefetch.h0_2
import android.animation.ValueAnimator
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.chip.ChipGroup
import com.google.firebase.messaging.FirebaseMessaging
import d2.i1_2
import d2.j1_2
import e0.l1_2
import e0.o1_2
import app.scope.n_2
import app.settings.f3_2
import app.settings.g3_2
import gl.h_2
import gn.p_2
import app.chat.flow.f0_2
import app.function.k_2
import im.l_2
import im.s_2
import im.w_2
import imaging.BitmapUtils
import j5.g0_2
import j5.o_2
import j5.q_2
import j5.r_2
import j8.e0_2
import java.net.InetAddress
import java.net.UnknownHostException
import java.text.DecimalFormat
import java.util.concurrent.ConcurrentHashMap
import lm.f_2
import lm.t_2
import localization.Localizer
import localization.StringKey
import m5.n0_2
import mm.c0_2
import mm.f1_2
import mm.m1_2
import mm.p0_2
import mm.u_2
import mm.w0_2
import mm.y0_2
import mm.y_2
import models.AccentColor
import models.AccessMode
import models.CoverColor
import models.JoinMode
import models.PublicationStatus
import models.RegisterType
import models.RequestState
import models.ResponseSpeed
import om.i_2
import online.torterio.R
import online.torterio.helper.views.ChipWithIcon
import app.preview.j0_2
import app.rubric.RubricEntity
import xk.a1_2
import xk.g1_2
import xk.j_2
import xk.z0_2
import zj.g_2

/**
 * The interface methods keep no state between calls; the companion's instances all come from the
 * no-argument constructor, so callers share them.
 */
class SkillStateParser : tm.a_2, j1_2, o1_2, f9.a_2, g3_2, h_2, p_2, g_2, l_2, s_2, w_2, r_2, e0_2, kf.b_2, l1.b_2,
    n0_2, nb.c_2 {

    constructor(storageManager: t_2) {
        // The cast throws ClassCastException when the storage manager is any other t_2
        // implementation; the map is created with capacity 3, load factor 1.0 and concurrency
        // level 2.
        val lockBasedManager = storageManager as lm.p_2
        val map = ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
        f_2(lockBasedManager, map)
    }

    constructor(values: IntArray?, animator: ValueAnimator?)

    constructor()

    /**
     * Registers two listeners, one on the view's attach state and one in the list a of
     * ab.a_2.Q(view), and returns them with the view in one x.r_2 so the holder keeps a reference
     * to both registrations.
     */
    fun N(view: g2.a_2): x.r_2 {
        val attachListener = androidx.appcompat.view.menu.g_2(3, view)
        view.addOnAttachStateChangeListener(attachListener)
        val poolingListener = f3_2(view)
        ab.a_2.Q(view).a.add(poolingListener)
        return x.r_2(6, view, attachListener, poolingListener)
    }

    fun Q(hostname: String): List<InetAddress> {
        try {
            val allByName = InetAddress.getAllByName(hostname)
            return allByName.toList()
        } catch (e: NullPointerException) {
            val exception = UnknownHostException("Broken system behaviour for dns lookup of " + hostname)
            exception.initCause(e)
            throw exception
        }
    }

    fun S(view: View?, width: Int, height: Int) {
    }

    override fun a() {
    }

    override fun b(): z2.b_2 {
        return o
    }

    override fun c(format: z4.v_2): Int {
        // Uses the same test on format.o as k: 1 when it is set, 0 when it is null.
        return if (format.o != null) 1 else 0
    }

    override fun d(level: kf.a_2?, tag: String, message: String, exception: Exception?) {
    }

    override fun e(): Long {
        return 9205357640488583168L
    }

    override fun f(first: String?, second: String?): String? {
        return null
    }

    /**
     * Both casts throw ClassCastException for other types; each element of q() is mapped through
     * a() in order.
     */
    override fun g(o: Any?): Iterable<*> {
        val parameter = o as g1_2
        val overridden: Collection<*> = (parameter as al.z0_2).q()
        return overridden.map { (it as al.z0_2).a() }
    }

    override fun getLayoutDirection(): z2.k_2 {
        return z2.k_2.Ltr
    }

    override fun h(looper: Looper?, playerId: f0_2?) {
    }

    override fun i(state: l1_2?) {
    }

    override fun j() {
    }

    override fun k(eventDispatcher: o_2?, format: z4.v_2): j5.l_2? {
        // A null format.o yields null; otherwise the result wraps a j5.k_2 built with a fresh g0_2
        // and the code 6001.
        if (format.o == null) {
            return null
        }
        return j5.v_2(j5.k_2(g0_2(), 6001))
    }

    override fun l(): Boolean {
        return true
    }

    override fun m(descriptor: xk.d_2) {
    }

    override fun n(store: i1_2) {
        // Empties the caller's store on every call instead of leaving it unchanged.
        store.clear()
    }

    override fun o(eventDispatcher: o_2?, format: z4.v_2?): q_2 {
        return q_2.v0
    }

    override fun p(reader: k8.b_2, scale: Float): Any {
        // The value read is scaled linearly, so a reading of 2.0 with scale 1.5 gives 3.0.
        return j8.m_2.d(reader) * scale
    }

    override fun q(resource: v8.e0_2?, options: t8.l_2?): v8.e0_2? {
        return resource
    }

    override fun r() {
    }

    override fun s(positionUs: Long): Int {
        return 0
    }

    override fun t(first: Any?, second: Any?): Boolean {
        return false
    }

    override fun u(formatHolder: eh.e_2?, buffer: f5.h_2, flags: Int): Int {
        // Every call sets the buffer field b to 4 and returns -4, whatever flags and formatHolder
        // hold.
        buffer.b = 4
        return -4
    }

    override fun x(descriptor: al.b_2, unresolvedSuperClasses: ArrayList<*>?) {
    }

    companion object {
        @JvmField
        val a = SkillStateParser()

        @JvmField
        val b = h0_2(0)

        @JvmField
        val c = h0_2(1)

        @JvmField
        val d = SkillStateParser()

        @JvmField
        val e = SkillStateParser()

        @JvmField
        val f = SkillStateParser()

        @JvmField
        val g = SkillStateParser()

        @JvmField
        val h = SkillStateParser()

        @JvmField
        val i = SkillStateParser()

        @JvmField
        val j = SkillStateParser()

        @JvmField
        val k = SkillStateParser()

        @JvmField
        val l = SkillStateParser()

        @JvmField
        val m = SkillStateParser()

        @JvmField
        val n = SkillStateParser()

        /**
         * Shared instance returned by b(), built with both arguments at 1.0.
         */
        @JvmField
        val o = z2.c_2(1.0f, 1.0f)

        @JvmField
        val p = SkillStateParser()

        @JvmStatic
        fun A(lowerBound: c0_2, upperBound: c0_2): m1_2 {
            // Equal bounds return the lower bound itself instead of a new u_2 pair.
            if (lowerBound == upperBound) {
                return lowerBound
            }
            return u_2(lowerBound, upperBound)
        }

        @JvmStatic
        fun getFilePath(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
            var path: String? = null
            // A null uri returns null before any query runs.
            if (uri == null) {
                return null
            }
            val projection = arrayOf("_data")
            val cursor: Cursor? = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            // Only the first row's "_data" column is read; a null cursor or an empty result leaves
            // the path null.
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
            }
            // Closed on the normal path whether or not a row was found.
            cursor?.close()
            return path
        }

        // Long names keep their first 10 characters and the last 10 before the extension.
        @JvmStatic
        fun shortenFileName(fileName: String): String {
            var name = fileName
            // Without a dot, lastIndexOf gives -1, so the extension is the whole name, the length
            // test below sees -1 and the name is returned unchanged.
            val extension = name.substring(name.lastIndexOf(".") + 1)
            val length = extension.length
            // For "abcdefghijklmnopqrstuvwxyz.pdf" the base is 30 - 3 - 1 = 26 > 23, so start is
            // "abcdefghij", end starts at index 16, and the result is
            // "abcdefghij...qrstuvwxyz.pdf".
            if (name.length - length - 1 > 23) {
                val start = name.substring(0, 10)
                val end = name.substring(name.length - length - 1 - 10)
                name = start + "..." + end
            }
            return name
        }

        // Sizes below 1000 are shown in KB, larger ones are converted to MB.
        @JvmStatic
        fun formatFileSize(context: Context, size: Long): String {
            val text: String
            if (size == 0L) {
                text = Localizer.c(context, StringKey.ADD_PROJECT__TV_PRESENTATION_SIZE_0_B)
            } else if (size < 1000L) {
                text = Localizer.c(context, StringKey.ADD_PROJECT__TV_PRESENTATION_SIZE_KB, size.toString())
            } else {
                // For 1536 the quotient 1.536 formats as "1.5"; locales that write a decimal comma
                // are turned back to a dot below.
                val formatted = DecimalFormat("#.#").format(size.toDouble() / 1000)
                val normalized = formatted.replace(",", ".")
                text = Localizer.c(context, StringKey.ADD_PROJECT__TV_PRESENTATION_SIZE_MB, normalized)
            }
            return text
        }

        @JvmStatic
        fun createMetadataRetriever(context: Context?, uri: Uri): MediaMetadataRetriever? {
            val retriever = MediaMetadataRetriever()
            try {
                // On failure the retriever is released before null is returned; on success the
                // caller owns the open retriever and its release.
                retriever.setDataSource(context, uri)
                return retriever
            } catch (e: Exception) {
                retriever.release()
                return null
            }
        }

        @JvmStatic
        fun parseAccessMode(code: String?): AccessMode {
            // Matching ignores case and compares each constant's code in declaration order; a null
            // or unknown code falls back to OPEN, and the sibling parsers below follow the same
            // pattern with their own defaults.
            return AccessMode.values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: AccessMode.OPEN
        }

        @JvmStatic
        fun parseRequestState(code: String?): RequestState? {
            // Unlike its siblings it has no default and returns null for an unknown or null code.
            return RequestState.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
        }

        @JvmStatic
        fun parseJoinMode(code: String?): JoinMode {
            return JoinMode.values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: JoinMode.OPEN
        }

        @JvmStatic
        fun parsePublicationStatus(code: String?): PublicationStatus {
            return PublicationStatus.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
                ?: PublicationStatus.PUBLISHED
        }

        @JvmStatic
        fun parseResponseSpeed(code: String?): ResponseSpeed {
            return ResponseSpeed.values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: ResponseSpeed.FAST
        }

        @JvmStatic
        fun parseAccentColor(code: String?): AccentColor {
            return AccentColor.values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: AccentColor.CARROT
        }

        @JvmStatic
        fun parseCoverColor(code: String?): CoverColor {
            return CoverColor.values().firstOrNull { it.code.equals(code, ignoreCase = true) } ?: CoverColor.CARROT
        }

        @JvmStatic
        fun parseRegisterType(code: String?): RegisterType {
            // Unlike the enum parsers, matching here is exact and case-sensitive, and null or any
            // other code throws a plain Exception.
            if (code == "by_email") {
                return RegisterType.BY_EMAIL
            }
            if (code == "by_phone") {
                return RegisterType.BY_PHONE
            }
            if (code == "by_social") {
                return RegisterType.BY_SOCIAL
            }
            if (code == "by_eljur") {
                return RegisterType.BY_ELJUR
            }
            throw Exception("Unknown RegisterType code " + code)
        }

        @JvmStatic
        fun O(attributes: p0_2, constructor: m_2): c0_2 {
            // Builds a non-nullable type without arguments whose scope is the one om.m_2.a gives
            // for i_2.INTEGER_LITERAL_TYPE_SCOPE.
            return V(
                attributes, constructor, emptyList<Any?>(), false,
                om.m_2.a(i_2.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type")
            )
        }

        // Integer division: any ratio below 2:1 in either direction is accepted.
        @JvmStatic
        fun isAcceptableAspectRatio(bitmap: Bitmap): Boolean {
            val width = bitmap.width
            val height = bitmap.height
            // For 300x200, 300 / 200 = 1 is accepted; for 400x200, 400 / 200 = 2 is rejected; a
            // square passes through the width >= height check.
            return if (width > height) width / height <= 1 else width >= height || height / width <= 1
        }

        // Rotates the image according to its EXIF orientation (3, 6 and 8).
        @JvmStatic
        fun rotateBitmapFromExif(context: Context, uri: Uri): Bitmap {
            // The bitmap is decoded first, and the stream opened next is used only to read the
            // orientation.
            var bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            val inputStream = context.contentResolver.openInputStream(uri)
            // Without a stream no orientation can be read, so the bitmap is returned unrotated.
            if (inputStream == null) {
                return bitmap!!
            }
            // The use block closes the stream once the orientation has been read.
            val orientation = inputStream.use { q4.g_2(it).c() }
            val degrees = when (orientation) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
            if (degrees != 0) {
                val rotated = BitmapUtils.rotate(bitmap, degrees)
                // If rotation yields null, the unrotated bitmap is returned.
                if (rotated != null) {
                    bitmap = rotated
                }
            }
            return bitmap!!
        }

        @JvmStatic
        fun T(attributes: p0_2, descriptor: xk.g_2, arguments: List<*>): c0_2 {
            // Delegates with the descriptor's own constructor and a non-nullable result.
            val constructor: w0_2 = descriptor.f()
            return U(attributes, constructor, arguments, false)
        }

        @JvmStatic
        fun U(attributes: p0_2, constructor: w0_2, arguments: List<*>, nullable: Boolean): c0_2 {
            val type: c0_2
            // With no attributes, no arguments, not nullable and a classifier present, the
            // classifier's ready-made type from i() is reused and no scope is built.
            if (attributes.isEmpty() && arguments.isEmpty() && !nullable && constructor.n() != null) {
                val classifier: j_2 = constructor.n()!!
                type = classifier.i()
            } else {
                val classifier: j_2? = constructor.n()
                val memberScope: n_2
                if (classifier is a1_2) {
                    memberScope = classifier.i().y0()
                } else if (classifier is xk.g_2) {
                    cm.c_2.i(cm.c_2.j(classifier))
                    val refiner = nm.g_2.a
                    val moduleAware = classifier as? d0_2
                    // Without arguments the unsubstituted scope is used; with arguments a
                    // substitution from the constructor and arguments picks the scope, and d0_2
                    // classifiers get the variant that takes the refiner.
                    if (arguments.isEmpty()) {
                        memberScope = moduleAware?.U(refiner) ?: classifier.u0()
                    } else {
                        val substitution: f1_2 = y0_2.b.h(constructor, arguments)
                        memberScope = moduleAware?.P(substitution, refiner) ?: classifier.R(substitution)
                    }
                } else if (classifier is z0_2) {
                    memberScope = om.m_2.a(
                        i_2.SCOPE_FOR_ABBREVIATION_TYPE, true,
                        (classifier as al.p_2).name.a
                    )
                } else {
                    // Any classifier that is none of the kinds above is accepted only for a y_2
                    // constructor, whose b feeds the intersection scope; otherwise
                    // IllegalStateException names both values.
                    if (constructor !is y_2) {
                        throw IllegalStateException("Unsupported classifier: " + classifier + " for constructor: " + constructor)
                    }
                    memberScope = fm.g_2.d("member scope for intersection type", constructor.b)
                }
                // The computed scope goes to W together with an x.b0_2 built from the same
                // arguments, attributes, constructor and nullability.
                type = W(
                    attributes, constructor, arguments, nullable, memberScope,
                    x.b0_2(arguments, attributes, constructor, nullable)
                )
            }
            return type
        }

        @JvmStatic
        fun V(attributes: p0_2, constructor: w0_2, arguments: List<*>, nullable: Boolean, memberScope: n_2): c0_2 {
            // The refined-type factory passed here is a j0_2 built from the same inputs as the
            // type.
            val type: c0_2 = mm.d0_2(
                constructor, arguments, nullable, memberScope,
                j0_2(2, constructor, arguments, attributes, memberScope, nullable)
            )
            // Attributes are attached through e0_2 only when present, so an empty set returns the
            // bare type.
            return if (!attributes.isEmpty()) mm.e0_2(type, attributes) else type
        }

        @JvmStatic
        fun W(
            attributes: p0_2,
            constructor: w0_2,
            arguments: List<*>,
            nullable: Boolean,
            memberScope: n_2,
            refinedTypeFactory: k_2
        ): c0_2 {
            val type: c0_2 = mm.d0_2(constructor, arguments, nullable, memberScope, refinedTypeFactory)
            return if (!attributes.isEmpty()) mm.e0_2(type, attributes) else type
        }

        @JvmStatic
        fun inflateChip(inflater: LayoutInflater, group: ChipGroup?, rubricEntity: RubricEntity): ChipWithIcon {
            // Inflated without attaching to the group, so the caller adds the chip; the layout's
            // root must be a ChipWithIcon or the cast throws.
            val view = inflater.inflate(R.layout.chip, group, false)
            val chip = view as ChipWithIcon
            chip.text = rubricEntity.title
            return chip
        }

        @JvmStatic
        fun formatPair(first: Int, second: Int): String {
            // For 3 and 10 the result is "3/10".
            return "$first/$second"
        }

        // Queues topic operations for the "guests" and "users" topics on the messaging topics task.
        @JvmStatic
        fun subscribeToTopics() {
            val messaging = FirebaseMessaging.c()
            val guestsOperation = zc.g_2("guests", 1, 0)
            val guestsTask = messaging.g
            // Both topic operations use the same executor, and their result objects are not
            // returned, so callers cannot wait on either subscription.
            val executor = rb.j_2.a
            val guestsResult = rb.n_2()
            val guestsListener = rb.l_2(executor, guestsOperation, guestsResult)
            guestsTask.b.q(guestsListener)
            guestsTask.n()
            // The users half repeats the guests steps, with n4.v_2 building the operation instead
            // of zc.g_2.
            val usersMessaging = FirebaseMessaging.c()
            val usersOperation = n4.v_2("users", 0)
            val usersTask = usersMessaging.g
            val usersResult = rb.n_2()
            val usersListener = rb.l_2(executor, usersOperation, usersResult)
            usersTask.b.q(usersListener)
            usersTask.n()
        }
    }
}
