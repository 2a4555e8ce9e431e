/*
 * Bundles one deferred composable call into an object that the composition runtime can invoke with
 * a composer and a flags number. The int kind is fixed at construction and picks which of eight
 * targets render calls. The three Object slots and the two ints carry that target's arguments, and
 * render casts them back to the types the target expects. invoke only unwraps its arguments and
 * hands off to render, which uses the stored flags rather than the ones passed in.
 */
package app.ui.content2;

import android.content.Context;

import layouts.BoxMeasurePolicy;
import layouts.LazyItemScope;

import lazyitems.LazyItemProvider;
import lazyitems.LazyLayoutState;

import runtime.Composer;

import content.ContentTextKt;

import core.Unit;

import quiz2.QuizResultEntity;

import modifier.ComposeModifier;

import app.function.ContentFunction;
import app.function.Action;
import app.function.Function0;
import app.function.Function2;

import support.ComposableLambdaBase;

import common.MessageParser;

import components.ContentComponents;

import dialogs.CollectionsKt;

import popup.PopupState;

public final class ContentLambda extends ComposableLambdaBase implements Function2 {
    /**
     * Kinds 0 to 6 each select one target, and any other value falls to the QuizResultText branch.
     */
    public final int kind;
    /**
     * Argument slots whose meaning depends on kind, so their order need not follow the target's
     * parameter order: for kind 3, first holds the content function and second the modifier.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For most kinds these are two flag words, and changed gets bit 0 set before it is forwarded;
     * for kinds 1 and 2, changed is an ordinary int argument and changed2 carries the flags.
     */
    public final int changed;
    public final int changed2;

    /**
     * General constructor; the caller must pass objects that match the casts render makes for that
     * kind, or render throws ClassCastException.
     */
    public ContentLambda(int changed, int changed2, int kind,
                         Object first, Object second, Object third) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * The i parameter is never read; each branch ORs 1 into a stored flag word and passes it
     * through MessageParser.updateChangedFlags, so every replay uses the flags captured at
     * construction.
     */
    public final void render(Composer composer, int i) {
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int kind = this.kind;
        int changed2 = this.changed2;
        switch (kind) {
            case 0:
                ContentSection.show((ComposableLambda) first, (ComposeModifier) second, (ContentFunction) third, composer, MessageParser.updateChangedFlags(changed | 1), changed2);
                break;
            case 1:
                // Here changed goes through as a plain argument between item and data, and the bit
                // 0 is set on changed2 instead.
                androidx.compose.foundation.lazy.layout.a_2.d((LazyItemProvider) first, second, changed, third, composer, MessageParser.updateChangedFlags(changed2 | 1));
                break;
            case 2:
                androidx.compose.foundation.lazy.layout.a_2.b(first, changed, (LazyLayoutState) second, (Function2) third, composer, MessageParser.updateChangedFlags(changed2 | 1));
                break;
            case 3:
                androidx.compose.ui.layout.a_2.a((ComposeModifier) second, (Function2) first, (BoxMeasurePolicy) third, composer, MessageParser.updateChangedFlags(changed | 1), changed2);
                break;
            case 4:
                ContentComponents.draw((LazyItemScope) first, (ComposeModifier) second, (Function2) third, composer, MessageParser.updateChangedFlags(changed | 1), changed2);
                break;
            case 5:
                androidx.compose.ui.viewinterop.a_2.b((Action) first, (ComposeModifier) second, (Action) third, composer, MessageParser.updateChangedFlags(changed | 1), changed2);
                break;
            case 6:
                CollectionsKt.PopupContent((Function0) first, (PopupState) second, (Function2) third, composer, MessageParser.updateChangedFlags(changed | 1), changed2);
                break;
            default:
                // Reached for kind 7 and for any value outside 0 to 6, such as a negative kind.
                ContentTextKt.QuizResultText((QuizResultEntity) first, (Function0) second, (Context) third, composer, MessageParser.updateChangedFlags(changed | 1), changed2);
                break;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 1:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 2:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 3:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 4:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 5:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            case 6:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) changedFlags).intValue());
                return unit;
        }
    }

    /**
     * Fixes kind 3 and places the modifier in second and the measure policy in third, matching the
     * casts in render's case 3.
     */
    public ContentLambda(ComposeModifier modifier, Function2 function2, BoxMeasurePolicy measurePolicy, int changed, int changed2) {
        super(2);
        this.kind = 3;
        this.second = modifier;
        this.first = function2;
        this.third = measurePolicy;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public ContentLambda(LazyItemProvider provider, Object item, int changed, Object data, int changed2) {
        super(2);
        this.kind = 1;
        this.first = provider;
        this.second = item;
        this.changed = changed;
        this.third = data;
        this.changed2 = changed2;
    }

    public ContentLambda(Object item, int changed, LazyLayoutState layoutState, Function2 function2, int changed2) {
        super(2);
        this.kind = 2;
        this.first = item;
        this.changed = changed;
        this.second = layoutState;
        this.third = function2;
        this.changed2 = changed2;
    }
}
