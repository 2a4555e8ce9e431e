/*
 * Packs several Compose callbacks and list-click handlers into one three-argument function object;
 * the integer kind picks the behaviour and the single payload supplies its input. invoke is the
 * entry point: kind 0 returns the payload, kinds 1 and 3 to 6 build a Modifier through
 * composeModifier, kind 2 measures a child with a minimum size, kind 7 writes a modifier and key
 * hash into a layout node, and every other kind is handled as an item click. Kind 3 creates its
 * own kind-2 instance, so those two branches share one MinSizeState. composeModifier caches
 * derived objects in the composer's remembered slots, so the order of slot calls inside each
 * branch must stay the same on every recomposition.
 */
package app.ui.lambda

import android.view.View
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.comments.CommentsEntity
import magnifier.CenterLambda
import magnifier.MagnifierLambda
import kotlin.jvm.internal.Lambda
import online.torterio.data.profile.avatars.AvatarEntity
import online.torterio.ui.profile.edit.EditProfileFragment
import online.torterio.ui.projects.projectDetails.ProjectDetailsFragment
import params.IdParams
import projectdetails.ResultCallback
import selection.ContentSelectionManager
import selection.FieldSelectionManager
import selection.SizeLambda
import tabs.IndicatorPosition
import textfield.FieldModifier
import textfield.FieldState
import textfield.PlaceLambda
import textsize.MinSizeState
import textsize.computeDefaultTextSize
import textsize.defaultText

// One class backs several three-argument lambdas; [kind] selects which one runs.
class MultiLambda(val kind: Int, val payload: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the modifier for kinds 1 and 3 to 6, each in its own replace group that is closed
     * before returning. Every cached object is rebuilt only when its inputs report a change or its
     * slot is still unfilled.
     */
    @OptIn(InternalComposeApi::class)
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        // rememberedValue returns this sentinel for a slot that has never been written, so the
        // identity checks below detect the first composition.
        val empty = Composer.Empty
        val payload = this.payload
        when (kind) {
            1 -> {
                composer.startReplaceGroup(-1415685722)
                val state = payload as FieldState
                val changed = composer.changed(state)
                var remembered = composer.rememberedValue()
                // The FieldModifier is reused across recompositions and recreated only when the
                // FieldState no longer compares equal to the previous one.
                if (changed || remembered === empty) {
                    remembered = FieldModifier(state)
                    composer.updateRememberedValue(remembered)
                }
                val result = remembered as FieldModifier
                composer.endReplaceGroup()
                return result
            }
            3 -> {
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(LocalDensity)
                val fontFamilyResolver = composer.consume(LocalFontFamilyResolver)
                val layoutDirection = composer.consume(LocalLayoutDirection)
                val style = payload as TextStyle
                // A non-short-circuit or is used because each changed call reads and writes its
                // own slot; skipping the second call would shift every later slot.
                val styleChanged = composer.changed(style) or composer.changed(layoutDirection)
                var resolvedValue = composer.rememberedValue()
                if (styleChanged || resolvedValue === empty) {
                    // Fills the style's unset fields using the current layout direction; this runs
                    // again only when the style or the direction changes.
                    resolvedValue = resolveDefaults(style, layoutDirection)
                    composer.updateRememberedValue(resolvedValue)
                }
                val resolvedStyle = resolvedValue as TextStyle
                val resolverChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
                var typefaceValue = composer.rememberedValue()
                if (resolverChanged || typefaceValue === empty) {
                    // Missing weight, style or synthesis fall back to Normal, Normal and All
                    // before resolving, and the result is a State that holds the typeface.
                    typefaceValue = fontFamilyResolver.resolve(
                        resolvedStyle.fontFamily,
                        resolvedStyle.fontWeight ?: FontWeight.Normal,
                        resolvedStyle.fontStyle ?: FontStyle.Normal,
                        resolvedStyle.fontSynthesis ?: FontSynthesis.All
                    )
                    composer.updateRememberedValue(typefaceValue)
                }
                val typeface = typefaceValue as State<*>
                var sizeValue = composer.rememberedValue()
                // The MinSizeState is created only once; later input changes mutate this same
                // object in the block below instead of replacing it.
                if (sizeValue === empty) {
                    sizeValue = MinSizeState(layoutDirection, density, fontFamilyResolver, style, typeface.value)
                    composer.updateRememberedValue(sizeValue)
                }
                val sizeState = sizeValue as MinSizeState
                val currentTypeface = typeface.value
                // If any of the five inputs differs from the stored copy, all five are overwritten
                // together and minSize is recomputed with computeDefaultTextSize, so the stored
                // inputs always match the size they produced.
                if (layoutDirection != sizeState.layoutDirection || density != sizeState.density ||
                    fontFamilyResolver != sizeState.fontFamilyResolver || resolvedStyle != sizeState.style ||
                    currentTypeface != sizeState.typeface
                ) {
                    sizeState.layoutDirection = layoutDirection
                    sizeState.density = density
                    sizeState.fontFamilyResolver = fontFamilyResolver
                    sizeState.style = resolvedStyle
                    sizeState.typeface = currentTypeface
                    sizeState.minSize = computeDefaultTextSize(resolvedStyle, density, fontFamilyResolver, defaultText, 1)
                }
                // changedInstance compares by identity, and sizeState is the same remembered
                // object each time, so the measure lambda is usually built once and reads the
                // updated minSize when it runs.
                val sizeChanged = composer.changedInstance(sizeState)
                var measure = composer.rememberedValue()
                if (sizeChanged || measure === empty) {
                    // A kind-2 instance is the measure block; the kind-2 branch of invoke enforces
                    // this state's minSize.
                    measure = MultiLambda(2, sizeState)
                    composer.updateRememberedValue(measure)
                }
                @Suppress("UNCHECKED_CAST")
                val result = Modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)
                composer.endReplaceGroup()
                return result
            }
            4 -> {
                composer.startReplaceGroup(-1914520728)
                val density = composer.consume(LocalDensity)
                var sizeValue = composer.rememberedValue()
                if (sizeValue === empty) {
                    // The magnifier size starts at 0 by 0 and is one MutableState shared by the
                    // center lambda and the size lambda below.
                    sizeValue = mutableStateOf(IntSize(0, 0))
                    composer.updateRememberedValue(sizeValue)
                }
                @Suppress("UNCHECKED_CAST")
                val magnifierSize = sizeValue as MutableState<IntSize>
                val manager = payload as FieldSelectionManager
                val managerChanged = composer.changedInstance(manager)
                var center = composer.rememberedValue()
                if (managerChanged || center === empty) {
                    // The center lambda is rebuilt only when a different manager instance arrives,
                    // and it receives the shared size state.
                    center = CenterLambda(manager, 7, magnifierSize)
                    composer.updateRememberedValue(center)
                }
                val centerLambda = center as Function0<*>
                val densityChanged = composer.changed(density)
                var sizeUpdate = composer.rememberedValue()
                // The size lambda depends on density, so it is rebuilt whenever the density
                // changes.
                if (densityChanged || sizeUpdate === empty) {
                    sizeUpdate = SizeLambda(density, magnifierSize, 1)
                    composer.updateRememberedValue(sizeUpdate)
                }
                val sizeLambda = sizeUpdate as Function1<*, *>
                // Kinds 4 and 5 differ only in the manager type and in the codes passed to
                // CenterLambda and SizeLambda.
                val result = modifier.composed(MagnifierLambda(centerLambda, 3, sizeLambda))
                composer.endReplaceGroup()
                return result
            }
            5 -> {
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(LocalDensity)
                var sizeValue = composer.rememberedValue()
                if (sizeValue === empty) {
                    sizeValue = mutableStateOf(IntSize(0, 0))
                    composer.updateRememberedValue(sizeValue)
                }
                @Suppress("UNCHECKED_CAST")
                val magnifierSize = sizeValue as MutableState<IntSize>
                val manager = payload as ContentSelectionManager
                val managerChanged = composer.changedInstance(manager)
                var center = composer.rememberedValue()
                if (managerChanged || center === empty) {
                    center = CenterLambda(manager, 8, magnifierSize)
                    composer.updateRememberedValue(center)
                }
                val centerLambda = center as Function0<*>
                val densityChanged = composer.changed(density)
                var sizeUpdate = composer.rememberedValue()
                if (densityChanged || sizeUpdate === empty) {
                    sizeUpdate = SizeLambda(density, magnifierSize, 3)
                    composer.updateRememberedValue(sizeUpdate)
                }
                val sizeLambda = sizeUpdate as Function1<*, *>
                val result = modifier.composed(MagnifierLambda(centerLambda, 3, sizeLambda))
                composer.endReplaceGroup()
                return result
            }
            else -> {
                // Reached from invoke for kind 6, where the payload is an IndicatorPosition.
                composer.startReplaceGroup(-398757863)
                val position = payload as IndicatorPosition
                // Width and left edge use separate 250 ms FastOutSlowIn tweens, so when the
                // position changes the indicator moves and resizes over the same time.
                val widthState = animateDpAsState(
                    position.width,
                    tween(durationMillis = 250, easing = FastOutSlowInEasing),
                    composer,
                    0
                )
                val offsetSpec = tween<Dp>(durationMillis = 250, easing = FastOutSlowInEasing)
                val offsetState = animateDpAsState(position.left, offsetSpec, composer, 0)
                // Filling the width and then wrapping content at BottomStart puts the indicator at
                // the bottom-left, and the offset then moves it sideways.
                val base = modifier.fillMaxWidth(1.0f).wrapContentSize(Alignment.BottomStart)
                val offsetChanged = composer.changed(offsetState)
                var offsetValue = composer.rememberedValue()
                if (offsetChanged || offsetValue === empty) {
                    // The offset is given as a lambda over the animated state, not as a fixed Dp,
                    // so the current animated value is read each time the lambda runs.
                    offsetValue = OffsetLambda(offsetState, 4)
                    composer.updateRememberedValue(offsetValue)
                }
                @Suppress("UNCHECKED_CAST")
                val result = base.offset(offsetValue as Density.() -> IntOffset).width(widthState.value)
                composer.endReplaceGroup()
                return result
            }
        }
    }

    /**
     * Handles a list item click for any kind that invoke does not route elsewhere; i is the
     * adapter position of the clicked item.
     */
    fun onItemClick(item: Any?, view: View, i: Int) {
        when (kind) {
            10 -> {
                val f = this.payload as EditProfileFragment
                // Both the old and the new position are notified so the two rows rebind; with row
                // 2 selected and row 5 clicked, rows 2 and 5 are redrawn, and clicking the
                // selected row notifies that row twice.
                val oldPosition = f.adapter.selected
                f.adapter.notifyItemChanged(oldPosition)

                f.adapter.selected = i
                f.adapter.notifyItemChanged(i)

                // The chosen avatar id is only stored on the fragment here; the item must be an
                // AvatarEntity or the cast throws.
                f.pendingAvatarId = (item as AvatarEntity).id
            }
            else -> {
                // A safe cast is used, so a null item or one that is not a CommentsEntity is
                // ignored without error.
                val data = item as? CommentsEntity
                if (data != null) {
                    val viewModel = (this.payload as ProjectDetailsFragment).viewModel
                    val commentId = data.commentId
                    val params = IdParams(commentId)
                    // The callback gets the comment id and the clicked position, linking the
                    // task's result back to that row.
                    val callback = ResultCallback(viewModel, commentId, i, 1)
                    viewModel.task.run(params, callback)
                }
            }
        }
    }

    /**
     * Dispatches on kind; the meaning of p1, p2 and p3 depends on the branch, and each cast throws
     * if the caller passes other types.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                // An empty replace group keeps the composer's group structure intact while the
                // payload is returned as it is.
                composer.startReplaceGroup(438406499)
                composer.endReplaceGroup()
                return payload
            }
            // Kind 2 is left out because its arguments are a measure scope, a measurable and
            // constraints rather than a modifier and a composer.
            1, 3, 4, 5, 6 -> return composeModifier(p1 as Modifier, p2 as Composer)
            2 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Each minimum is clamped into the incoming range; with constraints 0 to 300 and a
                // minSize width of 120 the child gets minWidth 120, while with 0 to 100 it gets
                // 100.
                val minSize = (payload as MinSizeState).minSize
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight)
                    )
                )
                // The layout takes the child's measured size, and PlaceLambda places that
                // placeable inside it.
                return scope.layout(placeable.width, placeable.height, placementBlock = PlaceLambda(placeable, 5))
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val updater = p1 as SkippableUpdater<ComposeUiNode>
                val composer = p2 as Composer
                val compositeKeyHash = composer.compositeKeyHash
                // materialize expands composed modifiers, such as the magnifier ones built for
                // kinds 4 and 5, into plain modifiers in this composer before they are set on the
                // node.
                val materialized = composer.materialize(payload as Modifier)
                updater.update {
                    set(materialized, ComposeUiNode.SetModifier)
                    set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                }
                return Unit
            }
            else -> {
                // The third argument may be any Number and is narrowed to an Int position.
                onItemClick(p1, p2 as View, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
