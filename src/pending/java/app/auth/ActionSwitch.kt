/*
 * Bundles about thirty one-argument functions into one class. Each instance holds a kind code, and
 * invoke dispatches on that code. Kinds 0–5 ask an attached LayoutNode for relayout, remeasure or
 * invalidation through updateState. Kinds 6, 10–12 and 20–22 return a Boolean from isEnabled, and
 * kinds 18–19 return an Int length from getLength. Kinds 23–25 and 27 rebuild RichText, span
 * lists, Span and TaggedLink values from saved lists, restoring nested entries through the shared
 * Savers. The remaining kinds cast or wrap their argument, and the companion holds one prebuilt
 * instance for each kind from 0 to 29.
 */
package app.auth

import android.content.res.Configuration
import checks.Checker
import notifications.reminder.ChipComponent
import colors.ColorValue
import content.ContentItem
import errors.MismatchError
import events.Event
import filter.Candidate
import fonts.Weight
import functions.Action
import lambdas.ComposableLambdaBase
import measure.MeasureRequest
import metrics.ShiftValue
import queries.Query
import status.StatusFlag
import text.BlockItem
import text.LinkItem
import text.LinkStyles
import text.NonNullSaver
import text.RichText
import text.Savers
import text.Span
import text.SpanKind
import text.StyleItem
import text.TaggedLink
import text.UrlItem
import text.VerbatimItem

/**
 * kind picks the branch in every when below. Any kind that no case lists falls to the else branch,
 * so invoke turns the argument of kind 29, or of any value above 29, into a Weight built from an
 * Int.
 */
public final class ActionSwitch(@JvmField val kind: Int) : ComposableLambdaBase(1), Action {

    companion object {
        @JvmField val ACTION_0 = ActionSwitch(0)

        @JvmField val ACTION_1 = ActionSwitch(1)

        @JvmField val ACTION_2 = ActionSwitch(2)

        @JvmField val ACTION_3 = ActionSwitch(3)

        @JvmField val ACTION_4 = ActionSwitch(4)

        @JvmField val ACTION_5 = ActionSwitch(5)

        @JvmField val ACTION_6 = ActionSwitch(6)

        @JvmField val ACTION_7 = ActionSwitch(7)

        @JvmField val ACTION_8 = ActionSwitch(8)

        @JvmField val ACTION_9 = ActionSwitch(9)

        @JvmField val ACTION_10 = ActionSwitch(10)

        @JvmField val ACTION_11 = ActionSwitch(11)

        @JvmField val ACTION_12 = ActionSwitch(12)

        @JvmField val ACTION_13 = ActionSwitch(13)

        @JvmField val ACTION_14 = ActionSwitch(14)

        @JvmField val ACTION_15 = ActionSwitch(15)

        @JvmField val ACTION_16 = ActionSwitch(16)

        @JvmField val ACTION_17 = ActionSwitch(17)

        @JvmField val ACTION_18 = ActionSwitch(18)

        @JvmField val ACTION_19 = ActionSwitch(19)

        @JvmField val ACTION_20 = ActionSwitch(20)

        @JvmField val ACTION_21 = ActionSwitch(21)

        @JvmField val ACTION_22 = ActionSwitch(22)

        @JvmField val ACTION_23 = ActionSwitch(23)

        @JvmField val ACTION_24 = ActionSwitch(24)

        @JvmField val ACTION_25 = ActionSwitch(25)

        @JvmField val ACTION_26 = ActionSwitch(26)

        @JvmField val ACTION_27 = ActionSwitch(27)

        @JvmField val ACTION_28 = ActionSwitch(28)

        @JvmField val ACTION_29 = ActionSwitch(29)
    }

    /**
     * Kinds 10, 20 and 21 are true only when resolveStatus returns a non-null, active status, and
     * kind 12 also requires the MARKED flag. Every other kind, 22 included, reads flag 8 of
     * nodeState.
     */
    fun isEnabled(node: LayoutNode): Boolean {
        return when (kind) {
            // checks flag 8 of the node's state
            6 -> node.nodeState.includes(8)
            10 -> {
                // When no status resolves, the result is false rather than an exception.
                val info = node.resolveStatus()
                info != null && info.active
            }
            11 -> node.nodeState.includes(8)
            12 -> {
                val info = node.resolveStatus()
                info != null && info.active && info.contains(StatusFlag.MARKED)
            }
            20 -> {
                val info = node.resolveStatus()
                info != null && info.active
            }
            21 -> {
                val info = node.resolveStatus()
                info != null && info.active
            }
            else -> node.nodeState.includes(8)
        }
    }

    /**
     * Kind 18 returns request.size. Every other kind, 19 included, returns the span of the bounds:
     * bounds with start 3 and end 10 give 7, and the result goes negative if end is before start.
     */
    fun getLength(request: MeasureRequest): Int {
        return when (kind) {
            18 -> request.size
            else -> {
                val bounds = request.bounds
                bounds.end - bounds.start
            }
        }
    }

    /**
     * Each branch does nothing for a detached node. Kind 0 asks for a lookahead relayout and kinds
     * 1 and 2 a plain relayout. Kind 3 remeasures, kind 4 does a lookahead remeasure, and any
     * other kind, such as 5 from invoke, invalidates the node.
     */
    fun updateState(node: LayoutNode) {
        when (kind) {
            0 -> if (node.isAttached()) {
                node.requestLookaheadRelayout(false)
            }
            1 -> if (node.isAttached()) {
                node.requestRelayout(false)
            }
            2 -> if (node.isAttached()) {
                node.requestRelayout(false)
            }
            3 -> if (node.isAttached()) {
                LayoutNode.remeasureWithDefaults(node, false, 7)
            }
            4 -> if (node.isAttached()) {
                LayoutNode.lookaheadRemeasureWithDefaults(node, false, 7)
            }
            else -> if (node.isAttached()) {
                node.invalidateNode()
            }
        }
    }

    /**
     * Each cast throws ClassCastException when the argument has the wrong type. Side-effect kinds
     * return Unit so that every kind returns a value.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                updateState(p1 as LayoutNode)
                Unit
            }
            1 -> {
                updateState(p1 as LayoutNode)
                Unit
            }
            2 -> {
                updateState(p1 as LayoutNode)
                Unit
            }
            3 -> {
                updateState(p1 as LayoutNode)
                Unit
            }
            4 -> {
                updateState(p1 as LayoutNode)
                Unit
            }
            5 -> {
                updateState(p1 as LayoutNode)
                Unit
            }
            6 -> isEnabled(p1 as LayoutNode)
            7 -> {
                // Kind 7 only checks that the argument is a Configuration. In the same way, kind 8
                // returns true for any Candidate, kind 9 returns false for any Event and kind 15
                // returns null for any Query.
                p1 as Configuration
                Unit
            }
            8 -> {
                p1 as Candidate
                true
            }
            9 -> {
                p1 as Event
                false
            }
            10 -> isEnabled(p1 as LayoutNode)
            11 -> isEnabled(p1 as LayoutNode)
            12 -> isEnabled(p1 as LayoutNode)
            13 -> p1 as ContentItem
            14 -> ChipComponent.from(p1)
            15 -> {
                p1 as Query
                null
            }
            16 -> {
                Checker.check(p1)
                Unit
            }
            17 -> {
                (p1 as Number).toLong()
                Unit
            }
            18 -> getLength(p1 as MeasureRequest)
            19 -> getLength(p1 as MeasureRequest)
            20 -> isEnabled(p1 as LayoutNode)
            21 -> isEnabled(p1 as LayoutNode)
            22 -> isEnabled(p1 as LayoutNode)
            23 -> {
                // Kind 23 expects at least four entries: the text, two saved span lists and a
                // third saved list. A shorter list throws IndexOutOfBoundsException.
                val values = p1 as List<*>
                val first = values[1]
                val saver = Savers.spanListSaver
                // a stored false stands for an absent value unless the saver is a NonNullSaver
                val firstList = if (first == false && saver !is NonNullSaver || first == null) null else saver.restore(first) as List<*>?
                val second = values[2]
                // The second saved list follows the same absent-value rule as the first.
                val secondList = if (second == false && saver !is NonNullSaver || second == null) null else saver.restore(second) as List<*>?
                val text = (values[0] as String?)!!
                // An empty restored list becomes null, so RichText gets null for the first two
                // lists rather than an empty list. The third list is passed on even when it is
                // empty.
                val firstSpans = firstList?.ifEmpty { null }
                val secondSpans = secondList?.ifEmpty { null }
                val third = values[3]
                // This is the same absent-value test as above, written with the condition
                // inverted.
                val thirdList = if ((third != false || saver is NonNullSaver) && third != null) saver.restore(third) as List<*>? else null
                RichText(text, firstSpans, secondSpans, thirdList)
            }
            24 -> {
                val values = p1 as List<*>
                // Kind 24 restores each element with spanSaver into a list of the same size. A
                // false or null element throws NullPointerException at the !! below.
                val result = ArrayList<Span>(values.size)
                val count = values.size
                for (index in 0 until count) {
                    val item = values[index]
                    val saver = Savers.spanSaver
                    val span = if (item == false && saver !is NonNullSaver || item == null) null else saver.restore(item) as Span?
                    result.add(span!!)
                }
                result
            }
            25 -> {
                val values = p1 as List<*>
                // Kind 25 reads a five-entry list: the span kind, the payload, start, end and tag.
                // None of the first entry or the last three may be null.
                val type = (values[0] as SpanKind?)!!
                val start = (values[2] as Int?)!!
                val end = (values[3] as Int?)!!
                val tag = (values[4] as String?)!!
                // Ordinals 0 to 5 each restore the payload with their own saver, and ordinal 6
                // takes it as a plain String. Any other ordinal throws MismatchError.
                when (type.ordinal) {
                    0 -> {
                        val item = values[1]
                        val saver = Savers.styleSaver
                        val value = if ((item != false || saver is NonNullSaver) && item != null) saver.restore(item) as StyleItem? else null
                        // A payload that is absent or restores to null throws
                        // NullPointerException, so a Span always gets a payload.
                        Span(value!!, start, end, tag)
                    }
                    1 -> {
                        val item = values[1]
                        val saver = Savers.blockSaver
                        val value = if ((item != false || saver is NonNullSaver) && item != null) saver.restore(item) as BlockItem? else null
                        Span(value!!, start, end, tag)
                    }
                    2 -> {
                        val item = values[1]
                        val saver = Savers.verbatimSaver
                        val value = if ((item != false || saver is NonNullSaver) && item != null) saver.restore(item) as VerbatimItem? else null
                        Span(value!!, start, end, tag)
                    }
                    3 -> {
                        val item = values[1]
                        val saver = Savers.urlSaver
                        val value = if ((item != false || saver is NonNullSaver) && item != null) saver.restore(item) as UrlItem? else null
                        Span(value!!, start, end, tag)
                    }
                    4 -> {
                        val item = values[1]
                        val saver = Savers.linkSaver
                        val value = if ((item != false || saver is NonNullSaver) && item != null) saver.restore(item) as LinkItem? else null
                        Span(value!!, start, end, tag)
                    }
                    5 -> {
                        val item = values[1]
                        val saver = Savers.taggedLinkSaver
                        val value = if ((item != false || saver is NonNullSaver) && item != null) saver.restore(item) as TaggedLink? else null
                        Span(value!!, start, end, tag)
                    }
                    6 -> {
                        val value = values[1] as String?
                        Span(value!!, start, end, tag)
                    }
                    else -> throw MismatchError(12, 0)
                }
            }
            // Kind 26 wraps the Float argument in a ShiftValue.
            26 -> ShiftValue(p1 as Float)
            27 -> {
                val values = p1 as List<*>
                // Kind 27 expects the url first and the saved styles second. Unlike span payloads,
                // styles may come back null and are passed to TaggedLink as null.
                val url = (values[0] as String?)!!
                val item = values[1]
                val saver = Savers.linkStylesSaver
                val styles = if ((item != false || saver is NonNullSaver) && item != null) saver.restore(item) as LinkStyles? else null
                TaggedLink(url, styles)
            }
            28 -> {
                // Kind 28 maps a stored false to an unspecified color. Any other argument must be
                // an Int.
                if (p1 == false) {
                    ColorValue(ColorValue.UNSPECIFIED)
                } else {
                    ColorValue(androidx.compose.ui.graphics.a_2.c(p1 as Int))
                }
            }
            else -> Weight(p1 as Int)
        }
    }
}
