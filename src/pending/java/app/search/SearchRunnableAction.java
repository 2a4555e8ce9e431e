/*
 * A zero-argument action whose kind decides what runs with the stored target and argument. Kinds 0
 * to 4 run perform and return UnitResult. Kind 0 posts a project to the presenter's click events.
 * Kinds 1 and 2 pass a skill type id or a user id to an Action. Kind 3 launches a scroll-to-top
 * coroutine. Kind 4 ends a reorder drag. Kind 5 returns whether target equals the dragging key.
 * Any other kind returns a computed ratio.
 */
package app.search;

import checks.NullChecks;

import core.ComposableLambdaBase;

import coroutines.TaskScope;

import functions.Action;
import functions.Action0;

import geometry.PackedOffset;

import items.ChallengeProjectData;

import lang.UnitResult;

import lists.ListScrollState;

import reorder.AutoScroller;
import reorder.ItemLayoutInfo;
import app.animation.OffsetAnimationCoroutine;
import reorder.ReorderHandle;
import reorder.ReorderState;
import reorder.StopScrollCoroutine;

import scroll.ScrollToTopCoroutine;

import app.entity.SkillEntity;

import state.ValueState;

import tasks.Launcher;

import units.PackedIntOffset;

import app.model.profile.UserEntity;

public final class SearchRunnableAction extends ComposableLambdaBase implements Action0 {
    // Selects which callback this instance performs
    public final int kind;
    public final Object target;
    public final Object argument;

    public SearchRunnableAction(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * The kinds reaching this method are 0 to 4 from invoke, and kind 4 lands in the default
     * branch.
     */
    public final void perform() {
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                ((SearchPresenter) target).projectClickEvents.k((ChallengeProjectData) argument);
                return;
            case 1:
                ((Action) target).invoke(((SkillEntity) argument).skillTypeId);
                return;
            case 2:
                ((Action) target).invoke(((UserEntity) argument).userId);
                return;
            case 3:
                Launcher.launch((TaskScope) target, null, 0, new ScrollToTopCoroutine((ListScrollState) argument, null), 3);
                return;
            default: {
                // The start offset is captured first, while the drag state is still set. Clearing
                // happens further down.
                ReorderState reorderState = ((ReorderHandle) target).state;
                ItemLayoutInfo draggingInfo = reorderState.draggingItemLayoutInfo();
                PackedIntOffset startOffset;
                if (draggingInfo != null) {
                    startOffset = new PackedIntOffset(draggingInfo.getOffset());
                } else {
                    startOffset = null;
                }
                ItemLayoutInfo currentInfo = reorderState.draggingItemLayoutInfo();
                // The settle animation runs only when the dragged item has a layout index.
                // Otherwise the state is just reset.
                if ((currentInfo != null ? Integer.valueOf(currentInfo.getIndex()) : null) != null) {
                    reorderState.settlingItemKey.setValue(reorderState.draggingItemKey());
                    long itemOffset = reorderState.draggingItemOffset();
                    Launcher.launch(reorderState.scope, null, 0, new OffsetAnimationCoroutine(reorderState, itemOffset, null), 3);
                }
                // Resets the drag offset, the dragging item and the initial offset (0 when no
                // start offset was captured), then stops auto-scrolling. The argument callback
                // runs last, after all drag state has been cleared.
                reorderState.dragOffset.setValue(new PackedOffset(0L));
                reorderState.draggingItem.setValue(null);
                reorderState.initialItemOffset.setValue(new PackedIntOffset(startOffset != null ? startOffset.packedValue : 0L));
                AutoScroller scroller = reorderState.scroller;
                Launcher.launch(scroller.scope, null, 0, new StopScrollCoroutine(scroller, null), 3);
                reorderState.hoveredItem.setValue(null);
                reorderState.targetItem.setValue(null);
                ((Action0) argument).invoke();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (i) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            case 4:
                perform();
                return unit;
            case 5:
                // True when the key held in target equals the current dragging item key.
                return Boolean.valueOf(NullChecks.areEqual(target, ((ReorderState) argument).draggingItemKey()));
            default:
                // Divides the number returned by target's action by the argument's number scaled
                // down by 1000. Example: 50 and 2000 give 50 / 2.0 = 25.0.
                return Float.valueOf(((Number) ((Action0) ((ValueState) target).getValue()).invoke()).floatValue()
                        / (((Number) ((ValueState) argument).getValue()).floatValue() / 1000.0F));
        }
    }
}
