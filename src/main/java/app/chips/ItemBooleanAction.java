/*
 * Adapts a one-argument Kotlin callback that receives a Boolean into a call that carries a quiz
 * option's id. invoke unboxes the argument and calls runAction, which ignores the Boolean and
 * passes the stored item's id to action; invoke then returns the Unit singleton.
 */
package app.chips;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import quiz2.QuizOptionEntity;

public final class ItemBooleanAction extends Lambda implements Function1 {
    /**
     * Selects a switch branch in runAction and invoke, but every value, 0 or otherwise, leads to
     * the same action call.
     */
    public final int variant;
    public final Function1 action;
    public final QuizOptionEntity item;

    public ItemBooleanAction(Function1 action, QuizOptionEntity quizOptionEntity, int n) {
        super(1);
        this.variant = n;
        this.action = action;
        this.item = quizOptionEntity;
    }

    public final void runAction(boolean bl) {
        int n = this.variant;
        Function1 action = this.action;
        QuizOptionEntity quizOptionEntity = this.item;
        switch (n) {
            case 0: {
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
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The cast fails with ClassCastException for a non-Boolean argument, and a null
                // argument throws on unboxing.
                this.runAction((Boolean) object);
                return unit;
            default:
                this.runAction((Boolean) object);
                return unit;
        }
    }
}
