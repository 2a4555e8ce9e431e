/*
 * Packs one of several composable calls, or a drag handler, into a single two-argument function
 * object whose behaviour is chosen by kind. Each constructor stores up to five arguments in the
 * generic Object fields plus two ints, and later calls cast them back to the types the chosen
 * target expects. For every kind except 8, invoke treats its arguments as a Composer and an int
 * and delegates to renderContent. Kind 8 instead receives a pointer change and a packed drag
 * amount and moves two stored offsets within bounds.
 */
package app.ui.lambda;

import android.content.Context;

import animation.AnimationController;
import animation.LayoutNode;
import animation.TransitionState;
import binding.ViewBindings;
import app.chat.entity.ChatEntity;
import common.ComposableLambdaBase;
import common.ViewBindingAdapters;
import app.compose.RubricMapper;
import content.ContentItem;
import content.ContentScreens;
import core.Unit;
import app.function.Action;
import app.function.ContentFunction;
import app.function.Function0;
import app.function.Function2;
import geometry.DpValue;
import input.PointerChange;
import app.messages.Intrinsics;
import lang.StatusViews;
import layout.ControllerLayout;
import messages.MessageParser;
import modifier.ComposeModifier;
import options.TextOptions;
import popup.SubscribeToParticipantInvitedUseCase;
import profile.ProfileViewModel;
import app.projects.model.ProjectEntity;
import notifications.reminder.ChipComponent;
import state.Composer;
import state.MutableFloatState;
import state.MutableState;
import state.MutableStateA;
import status.StatusItem;
import tasks.TaskOptions;
import text.ContentTextKt;

public final class ContentLambda extends ComposableLambdaBase implements Function2 {
    /**
     * Selects the branch in renderContent and invoke; kind 8 is the drag handler, and every other
     * value renders content.
     */
    public final int kind;

    /**
     * Meaning depends on kind: the changed-flags input for kinds 0 to 4 and the default, a plain
     * argument for kinds 5 to 7, and the horizontal limit for kind 8.
     */
    public final int flags;
    /**
     * Also kind dependent: a trailing argument for kinds 0 to 4 and the default, the changed-flags
     * input for kinds 5 to 7, and the vertical limit for kind 8.
     */
    public final int mask;
    /**
     * These Object fields hold constructor arguments whose real type is fixed only by kind; a
     * mismatch between constructor and kind shows up as a ClassCastException when invoke runs.
     */
    public final Object state;
    public final Object content;
    public final Object modifier;
    public final Object options;
    public final Object context;


    /**
     * Builds the kind 8 drag handler: flags and mask are the horizontal and vertical limits, state
     * and modifier hold the x and y offsets, content and options are read for width and height,
     * and context is read as an extent.
     */
    public ContentLambda(int flags, int mask, MutableStateA state, MutableStateA content, MutableStateA modifier, MutableStateA options, MutableStateA context) {
        super(2);
        kind = 8;
        this.flags = flags;
        this.mask = mask;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.options = options;
        this.context = context;
    }

    /**
     * Takes kind from the caller, who must pass a kind whose casts in renderContent fit the stored
     * values.
     */
    public ContentLambda(Object state, int flags, Object content, Object modifier, Action options, Object context, int mask, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.flags = flags;
        this.content = content;
        this.modifier = modifier;
        this.options = options;
        this.context = context;
        this.mask = mask;
    }


    public ContentLambda(Object state, Object content, Object modifier, Object options, Object context, int flags, int mask, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.options = options;
        this.context = context;
        this.flags = flags;
        this.mask = mask;
    }


    /**
     * Fixed to kind 2; the second parameter is stored in modifier and the third in content, the
     * slots ContentScreens.show reads them from.
     */
    public ContentLambda(SubscribeToParticipantInvitedUseCase state, Function0 modifier, ComposeModifier content, ContentItem options, Action context, int flags, int mask) {
        super(2);
        this.kind = 2;

        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.options = options;
        this.context = context;
        this.flags = flags;
        this.mask = mask;
    }



    /**
     * Fixed to kind 5, whose render call takes flags as a plain argument and mask as the
     * changed-flags input.
     */
    public ContentLambda(StatusItem state, MutableState content, MutableState modifier, int flags, Function2 options, Context context, int mask) {
        super(2);
        kind = 5;
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.options = options;
        this.context = context;
        this.mask = mask;
    }

    /**
     * Fixed to kind 3; the MutableState goes to modifier and the ComposeModifier to content,
     * matching the casts in renderContent.
     */
    public ContentLambda(AnimationController state, MutableState modifier, TaskOptions options, ComposeModifier content, ContentFunction context, int flags, int mask) {
        super(2);
        this.kind = 3;
        this.state = state;
        this.modifier = modifier;
        this.options = options;
        this.content = content;
        this.context = context;
        this.flags = flags;
        this.mask = mask;
    }


    /**
     * Ignores i; each branch casts the stored fields back and calls its target with the Composer,
     * setting the lowest bit of the flags value before MessageParser.changedFlags converts it.
     * Kind 8 has no branch here, and invoke never passes kind 8 to this method.
     */
    public final void renderContent(Composer composer, int i) {
        switch (kind) {
            case 0: {
                int i2 = flags | 1;
                ViewBindingAdapters.labelItem(state, (ComposeModifier) content, (LayoutNode) modifier, (String) options, (ContentFunction) context, composer, MessageParser.changedFlags(i2), mask);
                return;
            }
            case 1: {
                int i2 = flags | 1;
                ViewBindingAdapters.transitionItem((TransitionState) state, (ComposeModifier) content, (LayoutNode) modifier, (Action) options, (ContentFunction) context, composer, MessageParser.changedFlags(i2), mask);
                return;
            }
            case 2: {
                int i2 = flags | 1;
                ContentScreens.show((SubscribeToParticipantInvitedUseCase) state, (Function0) modifier, (ComposeModifier) content, (ContentItem) options, (Action) context, composer, MessageParser.changedFlags(i2), mask);
                return;
            }
            case 3: {
                int i2 = flags | 1;
                ControllerLayout.render((AnimationController) state, (MutableState) modifier, (TaskOptions) options, (ComposeModifier) content, (ContentFunction) context, composer, MessageParser.changedFlags(i2), mask);
                return;
            }
            case 4: {
                int i2 = flags | 1;
                androidx.compose.ui.viewinterop.a_2.a((Action) state, (ComposeModifier) content, (Action) modifier, (Action) options, (Action) context, composer, MessageParser.changedFlags(i2), mask);
                return;
            }
            case 5: {
                // Kinds 5 to 7 swap the roles of the ints: flags is passed through as data and
                // mask supplies the changed flags.
                StatusViews.statusRow((StatusItem) state, (MutableState) content, (MutableState) modifier, flags, (Function2) options, (Context) context, composer, MessageParser.changedFlags(mask | 1));
                return;
            }
            case 6: {
                ChipComponent.chip((ChatEntity) state, flags, (Action) content, (Action) modifier, (Action) options, (Context) context, composer, MessageParser.changedFlags(mask | 1));
                return;
            }
            case 7: {
                ViewBindingAdapters.projectItem((ProjectEntity) state, flags, (ProfileViewModel) content, (Context) modifier, (Action) options, (Action) context, composer, MessageParser.changedFlags(mask | 1));
                return;
            }
            default: {
                int i2 = flags | 1;
                ContentTextKt.contentText((Function0) state, (Action) content, (Action) modifier, (TextOptions) options, (Context) context, composer, MessageParser.changedFlags(i2), mask);
                return;
            }
        }
    }

    /**
     * For rendering kinds obj must be the Composer and obj2 a Number; the result is always Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;


        switch (kind) {
            case 0: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            }
            case 1: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            }
            case 2: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            }
            case 3: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            }
            case 4: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            }
            case 5: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            }
            case 6: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            }
            case 7: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            }
            case 8: {
                // Drag handler: moves the offsets by the drag amount, kept inside the bounds.
                PointerChange invoke = (PointerChange) obj;
                long j = ((DpValue) obj2).packed;

                Intrinsics.x("<anonymous parameter 0>", invoke);
                MutableStateA that = (MutableStateA)this.state;

                MutableStateA content1 = (MutableStateA)this.content;

                MutableStateA anotherThis = (MutableStateA)this.modifier;

                MutableStateA anotherContent = (MutableStateA)this.options;

                MutableStateA thisModifier = (MutableStateA)this.context;

                // Example: with flags 300, a width of 100, a current x of 180 and a drag of 50,
                // the target 230 is clamped to 200; a width above 300 makes the upper bound 0, so
                // x stays at 0.
                float f = RubricMapper.readX(that);
                float dpX = DpValue.xOf(j);

                float targetOffsetX = f + dpX;
                float maxOffsetX = (flags - RubricMapper.readWidth(content1));
                if (maxOffsetX < 0.0f) {
                    maxOffsetX = 0.0f;
                }
                float clampedOffsetX = ViewBindings.clamp(targetOffsetX, 0.0f, maxOffsetX);
                ((MutableFloatState) that).setFloatValue(clampedOffsetX);

                float effectiveDragOffset = RubricMapper.readY(anotherThis);
                float dpY = DpValue.yOf(j);

                float rawOffsetY = effectiveDragOffset + dpY;
                float actualBoundaryHeight = (mask - RubricMapper.readHeight(anotherContent));
                if (actualBoundaryHeight < 0.0f) {
                    actualBoundaryHeight = 0.0f;
                }
                float clampedOffsetY = ViewBindings.clamp(rawOffsetY, 0.0f, actualBoundaryHeight);


                // A second vertical window follows, from minOffset(mask, extent) up to that lower
                // value plus the extent minus the height of the sized item.
                float pivotNormalized = RubricMapper.readExtent(thisModifier);
                float actualPivotY = RubricMapper.readHeight(anotherContent);

                float pivotNormalizedAdjusted = ViewBindingAdapters.minOffset(mask, pivotNormalized);
                float maxEffective = pivotNormalizedAdjusted + pivotNormalized - actualPivotY;
                // If the window is empty or inverted the upper end wins; a lower end of 10, an
                // extent of 50 and a height of 60 give an upper end of 0, so y becomes 0.
                float finalOffsetY = pivotNormalizedAdjusted < maxEffective
                        ? ViewBindings.clamp(clampedOffsetY, pivotNormalizedAdjusted, maxEffective)
                        : maxEffective;
                // Only y goes through RubricMapper.writeY; x was already written directly on the
                // float state above.
                RubricMapper.writeY(anotherThis, finalOffsetY);
                return unit;
            }

            default: {
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            }
        }
    }
}
