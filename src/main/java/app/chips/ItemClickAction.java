/*
 * Wraps a one-argument callback as a no-argument Kotlin function, so a click can report which quiz
 * option it came from. invoke calls runAction, which passes the stored item's id to action, and
 * then returns Unit.
 */
package app.chips;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import quiz2.QuizOptionEntity;

public final class ItemClickAction extends Lambda implements Function0 {
    public final int variant;
    public final Function1 action;
    public final QuizOptionEntity item;

    public ItemClickAction(Function1 action, QuizOptionEntity quizOptionEntity, int n) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, unlike
        // ItemBooleanAction's arity 1.
        super(0);
        this.variant = n;
        this.action = action;
        this.item = quizOptionEntity;
    }

    public final void runAction() {
        int n = this.variant;
        Function1 action = this.action;
        QuizOptionEntity quizOptionEntity = this.item;
        // Cases 0, 1 and 2 and the default all invoke action with the item id, so variant never
        // changes the outcome. Reading the id needs a non-null item.
        switch (n) {
            case 0: {
                action.invoke(quizOptionEntity.id);
                return;
            }
            case 1: {
                action.invoke(quizOptionEntity.id);
                return;
            }
            case 2: {
                action.invoke(quizOptionEntity.id);
                return;
            }
            default: {
                action.invoke(quizOptionEntity.id);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.runAction();
                return unit;
            case 1:
                this.runAction();
                return unit;
            case 2:
                this.runAction();
                return unit;
            default:
                this.runAction();
                return unit;
        }
    }
}
