package app.chips;

import base.ComposableLambdaBase;

import common.VoidValue;

import functions.Action;
import functions.Callback;

import quiz2.QuizOptionEntity;

/**
 * A no-argument callback that passes the option id to the action. Every variant does the same
 * thing, so the variant only separates call sites.
 */
public final class ItemClickAction extends ComposableLambdaBase implements Callback {
    public final int variant;
    public final Action action;
    public final QuizOptionEntity item;

    public ItemClickAction(Action action, QuizOptionEntity quizOptionEntity, int n) {
        super(0);
        this.variant = n;
        this.action = action;
        this.item = quizOptionEntity;
    }

    /**
     * The action receives the id, not the option entity itself.
     */
    public final void runAction() {
        int n = this.variant;
        Action action = this.action;
        QuizOptionEntity quizOptionEntity = this.item;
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
        VoidValue unit = VoidValue.INSTANCE;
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
