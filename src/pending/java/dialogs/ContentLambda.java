/*
 * A two-argument composable function object that, given a Composer, renders a captured quiz
 * accrual entity with its Context through one of three ContentTextKt composables chosen by kind: 0
 * for AccrualContent, 1 for AccrualDetails, and any other kind for AccrualSummary.
 */
package dialogs;

import android.content.Context;

import content.ContentTextKt;

import app.function.Function2;

import ik.Lambda;

import quiz2.QuizAccrualEntity;

import u0.Composer;

import vj.Unit;

public final class ContentLambda extends Lambda implements Function2 {
    public final int kind;

    /**
     * The entity, Context and flags are captured once here and reused by every call of invoke.
     */
    public ContentLambda(QuizAccrualEntity quizAccrualEntity, Context context, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.content = quizAccrualEntity;
        this.context = context;
        this.changedFlags = changedFlags;
    }

    public final QuizAccrualEntity content;

    public final Context context;
    public final int changedFlags;

    @Override
    public final Object invoke(Object object,  Object object2) {
      Composer composer=(Composer)object;
      int changed = ((Number)object2).intValue();
      Unit unit=Unit.INSTANCE;

                // Every kind takes the same path here; the choice between views is made inside
                // render.
                switch (this.kind) {
                case 0:render(composer, changed);
                return unit;
                case 1:render(composer, changed);
                return unit;
                default:render(composer, changed);
                return unit;
            }
    }

    public final void render(Composer composer, int i) {
        int i2;
        int i3 = this.kind;
        Context context = this.context;
        QuizAccrualEntity quizAccrualEntity = this.content;
        int n = this.changedFlags;
        switch (i3) {
            default: {
                // Each branch ORs the lowest bit into the captured flags, so 4 becomes 5, and
                // passes the result through J before the call.
                i2 = n | 1;
                ContentTextKt.AccrualSummary(quizAccrualEntity, context, composer, jf.a_2.J(i2));
                break;
            }
            case 0: {
                i2 = n | 1;
                ContentTextKt.AccrualContent(quizAccrualEntity, context, composer, jf.a_2.J(i2));
                break;
            }
            case 1: {
                i2 = n | 1;
                ContentTextKt.AccrualDetails(quizAccrualEntity, context, composer, jf.a_2.J(i2));
            }
        }
    }
}
