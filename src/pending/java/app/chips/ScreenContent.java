package app.chips;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;


import kotlin.jvm.functions.Function2;

import app.messages.ImageUtils;

import quiz2.QuizQuestionEntity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Draws one quiz question screen. Variant 0 uses drawQuestionA, variant 1 uses drawQuestionC, and
 * any other value uses drawQuestionB.
 */
public final class ScreenContent extends Lambda implements Function2 {
    public final int variant;
    public final QuizQuestionEntity item;
    public final Context context;
    public final int index;

    public ScreenContent(QuizQuestionEntity quizQuestionEntity, Context context, int n, int n2) {
        super(2);
        this.variant = n2;
        this.item = quizQuestionEntity;
        this.context = context;
        this.index = n;
    }

    /**
     * The n argument is ignored. The stored index is the flags word that gets forwarded.
     */
    public final void drawScreen(Composer composer, int n) {
        int variant = this.variant;
        Context context = this.context;
        QuizQuestionEntity quizQuestionEntity = this.item;
        int index = this.index;
        switch (variant) {
            case 0:
                // Or-ing with 1 sets the force bit before the flags are updated, so the callee
                // always recomposes instead of trying to skip.
                ImageUtils.drawQuestionA(quizQuestionEntity, context, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return;
            case 1:
                ImageUtils.drawQuestionC(quizQuestionEntity, context, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return;
            default:
                ImageUtils.drawQuestionB(quizQuestionEntity, context, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.drawScreen((Composer) object, ((Number) object2).intValue());
                return unit;
            case 1:
                this.drawScreen((Composer) object, ((Number) object2).intValue());
                return unit;
            default:
                this.drawScreen((Composer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
