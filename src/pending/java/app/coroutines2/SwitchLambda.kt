/*
 * Implements many unrelated one-argument functions in one class, choosing the behaviour by the
 * integer kind fixed at construction. invoke casts its argument to the type that branch expects,
 * so a wrong argument type throws ClassCastException. Some branches pass the argument on to
 * applyAction, applyLayout or computeOffset, and each of those switches on the same kind again.
 * Branches that only perform side effects return Unit, and the others return a newly built value.
 */
package app.coroutines2

import app.animation2.KeyframeConfig
import app.animation2.TwoValueVector
import app.function.Action
import app.preview.FloatTriple
import app.ui.core.EditBufferState
import app.ui.core.PackedValue
import app.ui.core.VectorDefaults
import app.ui.dispatch.ScrollAxis
import canvas.DrawTarget
import com.bumptech.glide.d_2
import drawing.AuthRemoteDataSource
import easing.EasingPresets
import geometry.DpValue
import lambdas.ComposableLambdaBase
import mapping.ValueMap
import nodes.ComposeNodeUpdater
import properties.PropertySetters
import properties.StatusFlag
import properties.StatusInfo
import properties.SubscribeToParticipantInvitedUseCase
import textinput.KeyboardAction
import textinput.SurroundingDeletion
import textinput.TextInputState
import textlayout.RemoteDataSource
import textutil.TextBindingAdapters

// Shared implementation for several single-argument lambdas, selected by [kind].
class SwitchLambda(@JvmField val kind: Int): ComposableLambdaBase(1), Action {

    /**
     * One shared instance per kind, where VariantN carries kind N for N from 1 to 29, so callers
     * can reuse an instance instead of allocating one.
     */
    companion object {
        @JvmField val Variant1 = SwitchLambda(1)
        @JvmField val Variant2 = SwitchLambda(2)
        @JvmField val Variant3 = SwitchLambda(3)
        @JvmField val Variant4 = SwitchLambda(4)
        @JvmField val Variant5 = SwitchLambda(5)
        @JvmField val Variant6 = SwitchLambda(6)
        @JvmField val Variant7 = SwitchLambda(7)
        @JvmField val Variant8 = SwitchLambda(8)
        @JvmField val Variant9 = SwitchLambda(9)
        @JvmField val Variant10 = SwitchLambda(10)
        @JvmField val Variant11 = SwitchLambda(11)
        @JvmField val Variant12 = SwitchLambda(12)
        @JvmField val Variant13 = SwitchLambda(13)
        @JvmField val Variant14 = SwitchLambda(14)
        @JvmField val Variant15 = SwitchLambda(15)
        @JvmField val Variant16 = SwitchLambda(16)
        @JvmField val Variant17 = SwitchLambda(17)
        @JvmField val Variant18 = SwitchLambda(18)
        @JvmField val Variant19 = SwitchLambda(19)
        @JvmField val Variant20 = SwitchLambda(20)
        @JvmField val Variant21 = SwitchLambda(21)
        @JvmField val Variant22 = SwitchLambda(22)
        @JvmField val Variant23 = SwitchLambda(23)
        @JvmField val Variant24 = SwitchLambda(24)
        @JvmField val Variant25 = SwitchLambda(25)
        @JvmField val Variant26 = SwitchLambda(26)
        @JvmField val Variant27 = SwitchLambda(27)
        @JvmField val Variant28 = SwitchLambda(28)
        @JvmField val Variant29 = SwitchLambda(29)
    }

    override fun invoke(p1: Any?): Any? = when (kind) { 0 -> { 
        p1 as TextInputState
        Unit
    }
    1 -> { 
        p1 as EditBufferState
        // Kind 1 moves to the previous position and kind 2 to the next, because this re-check of
        // kind is what separates the two otherwise identical branches.
        if (kind == 1) p1.moveToPrevious() else p1.moveToNext()
        Unit
    }
    2 -> { p1 as EditBufferState
        if (kind == 1) p1.moveToPrevious() else p1.moveToNext()
        Unit
    }
    3 -> computeOffset(p1 as EditBufferState)
    4 -> computeOffset(p1 as EditBufferState)
    5 -> computeOffset(p1 as EditBufferState)
    6 -> { 
        computeOffset(p1 as EditBufferState) }
    7 -> {
        computeOffset(p1 as EditBufferState) }
    8 -> { 
        computeOffset(p1 as EditBufferState)
    }
    9 -> { 
        // Expects a list whose element 0 is a Float position and whose element 1 is a Boolean,
        // where true selects the vertical axis and false the horizontal one.
        p1 as List<*>
        ScrollPositionState(
            (p1.get(1) as Boolean).let { if (it) ScrollAxis.Vertical else ScrollAxis.Horizontal },
            (p1.get(0) as Float)
        )
    }
    10 -> { applyAction(p1 as SubscribeToParticipantInvitedUseCase)
        Unit }
    11 -> { 
        (p1 as Number).toLong()
        Unit }
    12 -> {
        p1 as List<*>
        Unit
    }
    13 -> { p1 as KeyboardAction
        p1.value
        Unit }
    14 -> {
        val offset = p1 as DpValue
        // The vector is built from the packed coordinates only when d_2.M accepts the packed
        // value, and otherwise the shared unspecified vector is returned. Branch 15 performs the
        // reverse packing.
        val packed = offset.packedValue
        if (d_2.M(packed)) TwoValueVector(DpValue.xOf(packed), DpValue.yOf(packed)) else
            VectorDefaults.unspecified
    }
    15 -> { p1 as TwoValueVector
        DpValue(d_2.c(p1.firstValue, p1.secondValue))
    }
    16 -> {
        PackedValue((p1 as Number).toLong())
    }
    17 -> {
        p1 as TextInputState
        Unit
    }
    18 -> { applyAction(p1 as SubscribeToParticipantInvitedUseCase)
        Unit }
    19 -> { applyAction(p1 as SubscribeToParticipantInvitedUseCase)
        Unit }
    20 -> { applyLayout(p1 as KeyframeConfig)
        Unit }
    21 -> { applyLayout(p1 as KeyframeConfig)
        Unit }
    22 -> { applyAction(p1 as SubscribeToParticipantInvitedUseCase)
        Unit }
    23 -> { applyAction(p1 as SubscribeToParticipantInvitedUseCase)
        Unit }
    24 -> { p1 as DrawTarget
        p1 as AuthRemoteDataSource
        val position = p1.scope.context
        // The value read before save is what restore later receives, and calling it in finally
        // puts the canvas state back even if drawContent throws.
        val jobId = position.size()
        position.canvas().save()
        try {
            // The clip spans from the most negative float to Float.MAX_VALUE horizontally and from
            // 0 to Float.MAX_VALUE vertically, so only the region above y = 0 is bounded.
            position.transform.clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
            p1.drawContent()
        } finally {
            ComposeNodeUpdater.restore(position, jobId)
        }
        Unit
    }
    25 -> { applyAction(p1 as SubscribeToParticipantInvitedUseCase)
        Unit }
    26 -> { applyAction(p1 as SubscribeToParticipantInvitedUseCase)
        Unit }
    27 -> { applyAction(p1 as SubscribeToParticipantInvitedUseCase)
        Unit }
    28 -> {
        p1 as List<*>
        // Reads only indices 0 to 2, so a longer list has its extra elements ignored and a shorter
        // one throws IndexOutOfBoundsException.
        FloatTriple(
            (p1.get(0) as Number).toFloat(),
            (p1.get(1) as Number).toFloat(),
            (p1.get(2) as Number).toFloat()
        )
    }
    else -> {
        // Kind 29 falls through to here and wraps a map.
        p1 as Map<*, *>
        ValueMap(p1)
    }
}

    /**
     * Kinds 18, 19 and 26 set mode 0. Kinds 22 and 27 set flagKey to true through the else branch,
     * and 23 and 25 do nothing. Kind 10 also casts the argument to StatusInfo, which throws if it
     * is not one.
     */
    fun applyAction(action: SubscribeToParticipantInvitedUseCase) {
        when (kind) {
            10 -> (action as StatusInfo).setProperty(StatusFlag.markerKey, Unit)
            18 -> PropertySetters.setMode(action, 0)
            19 -> PropertySetters.setMode(action, 0)
            22 -> StatusFlag.flagKey.assign(action, true)
            23, 25 -> {}
            26 -> PropertySetters.setMode(action, 0)
            else -> StatusFlag.flagKey.assign(action, true)
        }
    }

    /**
     * Both kinds use the same 1332 ms duration, and 666 is half of it. Kind 20 goes from 0 at time
     * 0 to 290 at 666. Kind 21 goes from 0 at 666 to 290 at 1332, which is read back from
     * durationMillis, so the two cover the first and second halves.
     */
    fun applyLayout(layout: KeyframeConfig) {
        when (kind) {
            20 -> {
                layout.durationMillis = 1332
                layout.addKeyframe(0, 0.0f).easing = EasingPresets.standard
                layout.addKeyframe(666, 290f)
            }

            else -> {
                layout.durationMillis = 1332
                layout.addKeyframe(666, 0.0f).easing = EasingPresets.standard
                layout.addKeyframe(layout.durationMillis, 290f)
            }
        }
    }

    /**
     * Builds a deletion as (count before the selection start, count after it). With the start at
     * 10 and a previous break at 7, kind 3 gives (3, 0). With a next break at 14, kind 4 gives (0,
     * 4), or null when nextBreak returns -1. Kinds 5 to 8 return null whenever the word or line
     * offset they read is null.
     */
    fun computeOffset(state: EditBufferState): SurroundingDeletion? = when (kind) {
        3 -> {
            val start = RemoteDataSource.startOf(state.selection)
            val text = state.buffer.text
            SurroundingDeletion(start - TextBindingAdapters.previousBreak(RemoteDataSource.startOf(state.selection), text), 0)
        }
        4 -> {
            val text = state.buffer.text
            val next = TextBindingAdapters.nextBreak(RemoteDataSource.startOf(state.selection), text)
            if (next != -1) SurroundingDeletion(0, next - RemoteDataSource.startOf(state.selection)) else null
        }
        5 -> state.previousWordOffset()?.let { SurroundingDeletion(RemoteDataSource.startOf(state.selection) - it.toInt(), 0) }
        6 -> state.nextWordOffset()?.let { SurroundingDeletion(0, it.toInt() - RemoteDataSource.startOf(state.selection)) }
        7 -> state.lineStartOffset()?.let { SurroundingDeletion(RemoteDataSource.startOf(state.selection) - it.toInt(), 0) }
        else -> state.lineEndOffset()?.let { SurroundingDeletion(0, it.toInt() - RemoteDataSource.startOf(state.selection)) }
    }
}
