/*
 * Top-level Android helpers: launching activities, running fragment transactions, observing
 * LiveData, and data-binding adapters that set view visibility, notification icons and clickable
 * text. The binding adapters are reached from layouts through the attribute names in their
 * annotations. Clickable spans send taps to BaseActivity's navigator through base(), so they only
 * navigate when the view's context is a BaseActivity. Notification titles and comment texts are
 * turned into SpannableStrings: mention ranges link to a user profile, and the rest of a
 * notification links to the item it refers to.
 */
@file:JvmName("ExtensionsKt")

package online.torterio.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController

import java.io.ByteArrayOutputStream

import online.torterio.R
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.HandleOnce
import online.torterio.remote.projects.comments.CommentMentionResponse
import online.torterio.ui.base.BaseActivity

/**
 * With newTask, NEW_TASK plus CLEAR_TASK replaces the whole task, so the started activity becomes
 * its root, and an Activity caller finishes itself. The bundle is always stored under the key
 * "args", even when it is null.
 */
inline fun <reified T> Context.startActivity(newTask: Boolean = false, args: Bundle? = null) {
    val intent = Intent(this, T::class.java)

    if (newTask) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    intent.putExtra("args", args)
    startActivity(intent)
    if (newTask && this is Activity) finish()
}

/**
 * The safe cast makes this a no-op that returns null for any Activity that is not a BaseActivity;
 * otherwise it returns the block's result.
 */
inline fun Activity.base(block: (baseActivity: BaseActivity) -> Unit) = (this as? BaseActivity)?.let(block)

/**
 * The block must return the transaction it was given, because commit() is called on that return
 * value and its id is passed back.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction): Int =
    beginTransaction().func().commit()

/**
 * A new ArrayList is filled from the receiver, so later changes to the source do not reach the
 * copy; the elements themselves are shared.
 */
fun <T> Iterable<T>.copy(): List<T> = ArrayList<T>().apply { addAll(this@copy) }


@BindingAdapter("visible")
fun View.visible(visible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no space in its layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}


/**
 * Only views whose params are MarginLayoutParams are changed; any other view is silently left as
 * it is. requestLayout() makes the new margins take effect.
 */
fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
        this.requestLayout()
    }
}

fun List<String>.contains(string: String, ignoreCase: Boolean): Boolean {
    // With ignoreCase false this is plain equality; with true, "Foo" matches "foo".
    return this.find { it.equals(string, ignoreCase) } != null
}

fun Bitmap.convertToByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    // The whole bitmap is compressed in memory as JPEG at quality 90, so the bytes are a lossy
    // encoding and not raw pixels.
    compress(Bitmap.CompressFormat.JPEG, 90, stream)

    return stream.toByteArray()
}

/**
 * Calls body for every value the LiveData emits while the owner is active; the observer is removed
 * with the owner's lifecycle.
 */
fun <T, LD : LiveData<T>> LifecycleOwner.onSuccess(liveData: LD, body: (T) -> Unit) =
    liveData.observe(this) { body(it) }

/**
 * getContentIfNotHandled is expected to give each failure only once, so re-observing after a
 * configuration change does not repeat it.
 */
fun <LD : LiveData<HandleOnce<Failure>>> LifecycleOwner.onFailure(liveData: LD, body: (Failure) -> Unit) {
    liveData.observe(this) {
        // When the content was already taken, the result is null and body is skipped.
        it.getContentIfNotHandled()?.let(body)
    }
}

@BindingAdapter("scrollable")
fun EditText.scrollable(parameter: Boolean) {
    // Passing false adds no listener and does not remove one set earlier.
    if (parameter) {
        setOnTouchListener { v, event ->
            if (hasFocus()) {
                // While the field has focus, the parent is told not to intercept touches, so drags
                // scroll the text instead of an enclosing container.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        // A scroll event lets the parent intercept again and is consumed; every
                        // other event returns false so the EditText still handles it.
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            return@setOnTouchListener false
        }
    }
}

@BindingAdapter("notificationImage")
fun ImageView.src(notificationType: Int) {
    // Types 3 and 4 share one icon, and 1 and 5 share another; any other value leaves the current
    // image unchanged.
    when (notificationType) {
        0 -> {
            setImageResource(R.drawable.ic_notification_subscribtion)
        }
        1 -> {
            setImageResource(R.drawable.ic_notification_like)
        }
        2 -> {
            setImageResource(R.drawable.ic_notification_comment)
        }
        3 -> {
            setImageResource(R.drawable.ic_notification_ex)
        }
        4 -> {
            setImageResource(R.drawable.ic_notification_ex)
        }
        5 -> {
            setImageResource(R.drawable.ic_notification_like)
        }
    }
}

@BindingAdapter(
    value = ["bind:notificationType", "bind:creator", "bind:notificationTitle",
        "bind:userId", "bind:projectId", "bind:currentUserId", "bind:challengeId", "bind:skillId"
    ], requireAll = true
)
fun TextView.text(
    notificationType: Int, creator: String?, notificationTitle: String,
    userId: String?,
    projectId: Long?,
    currentUserId: String,
    challengeId : Long?,
    skillId : Long?
) {

    // Both spans are attached to this copy of the title, and the view shows it only if both
    // setSpan calls succeed.
    val spannableString: SpannableString = SpannableString(notificationTitle);
    // Styles the creator's name bold in the primary color and opens that user's profile; it does
    // nothing when userId is null.
    val clickableSpan_creator: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.colorPrimary)
            ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            if (userId != null) {
                (context as Activity).base {
                    it.navigator.showUser(
                        userId,
                        it.findNavController(R.id.containerView)
                    )
                }
            }
        }
    }
    val string = notificationTitle
    // Covers the rest of the title and opens the target chosen by notificationType; a null id for
    // that type makes the tap a no-op.
    val clickableSpan_rest: ClickableSpan = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.blackText)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            (context as Activity).base {
                val navController = it.findNavController(R.id.containerView)
                when (notificationType) {
                    0 -> if(userId!=null) {
                        it.navigator.showUser(userId, navController)
                    }
                    1 -> if(projectId!=null) {
                        it.navigator.showProjectDetails(projectId, currentUserId, navController)
                    }
                    2 -> if(projectId!=null) {
                        it.navigator.showComments(projectId, navController)
                    }
                    3 -> if(challengeId!=null) {
                        it.navigator.showChallengeDetails(challengeId, navController)
                    }
                    4 -> if(skillId!=null) {
                        it.navigator.showSkillDetails(skillId, navController)
                    }
                    5 -> if(projectId!=null) {
                        it.navigator.showComments(projectId, navController)
                    }
                }
            }
        }
    }

    // With a null creator the title is shown as plain text.
    if (creator != null)
        try {
            // End of the creator's name. Example "@anna liked your project": '@' is at 0, the
            // first space of the substring is at 5, so fromCreator is 6 and the creator span
            // covers "@anna ". With no '@', substring(-1) throws; with no space after it, the end
            // becomes 0 and setSpan throws. Either way the catch shows plain text.
            val fromCreator = string.substring(string.indexOf('@'), string.length).indexOf(' ')+1

            spannableString.setSpan(
                clickableSpan_creator,
                string.indexOf('@'),
                fromCreator,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            spannableString.setSpan(
                clickableSpan_rest,
                fromCreator,
                string.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            text = spannableString
            movementMethod = LinkMovementMethod.getInstance()
        }catch (e: Exception){
            // The fallback replaces the text but leaves the movement method as it was.
            text = notificationTitle
        }
    else
        text = notificationTitle
}

@BindingAdapter("htmlText")
fun TextView.text(textValue: String?) {
    if (textValue != null) {
        // From API 24 the flagged overload is used; older versions use the two-argument form. No
        // image getter is given, so images in the markup are not loaded. A null value leaves the
        // old text.
        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(textValue, Html.FROM_HTML_MODE_LEGACY, null, null)
        else
            Html.fromHtml(textValue, null, null)

        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.htmlText(
    textValue: String?,
    activity: Activity? = null,
    type: Int
) {
    if (textValue != null) {
        // Images in the markup are resolved through PicassoImageGetter, which gets the activity,
        // this view and type.
        val getter = PicassoImageGetter(activity, this, type)
        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(textValue, Html.FROM_HTML_MODE_LEGACY, getter, null)
        else
            Html.fromHtml(textValue, getter, null)

        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun MotionLayout.hideResetButton(resetButton: ImageButton?) {
    // This replaces any transition listener set before. Only the completed callback does work: the
    // button is hidden when the layout settles on R.id.end and shown in any other state.
    this.setTransitionListener(object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        }

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            resetButton?.visible(currentId != R.id.end)
        }

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        }
    })
}

@BindingAdapter("commentText")
fun TextView.text(comment: CommentsEntity){
    val commentString = comment.text
    val spannableString: SpannableString =  SpannableString(comment.text)

    // Plain text is set first, so a comment with no mentions, or none found, still shows its text.
    text = comment.text
    if(comment.mentions!=null) {
        comment.mentions!!.forEach { m: CommentMentionResponse ->
            var indexOf: Int = commentString.indexOf(convertToMention(m.nickName), 0)

            while (indexOf >= 0) {
                // A span instance can only be attached once, so each occurrence gets its own
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = resources.getColor(R.color.colorPrimary )
                        ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        (context as Activity).base {
                            // The nav controller is looked up from this TextView, not from the
                            // activity's container as in the notification spans.
                            it.navigator.showUser(
                                m.id, findNavController()
                            )
                        }
                    }
                }

                try {
                    spannableString.setSpan(
                        clickableSpan,
                        indexOf,
                        indexOf + m.nickName.length + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text = spannableString
                    movementMethod = LinkMovementMethod.getInstance()
                    indexOf = commentString.indexOf(convertToMention(m.nickName), indexOf + 1)
                }catch (e: Exception){
                    text = comment.text
                }
            }

        }
    }
}

fun convertToMention(str: String): String{
    // The trailing space means a mention matches only when a space follows it: "bob" becomes "@bob
    // ", so "@bobby" and a "@bob" at the very end of the text are not matched.
    return "@$str "
}
