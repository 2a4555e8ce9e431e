/*
 * Defers one of six question-section renderers until the composition runtime calls it with a
 * Composer and a changed-flags int. Every branch receives the same QuizQuestionEntity, Function1
 * and Context captured at construction. It also receives the stored flags with bit 0 set, passed
 * through MessageParser.updateChangedFlags. Kind alone decides which renderer is called.
 */
package app.chips;

import android.content.Context;

import app.messages.ImageUtils;

import functions.Function1;

import functions.Function2;

import lang.Unit;

import parsing.MessageParser;

import quiz2.QuizQuestionEntity;

import runtime.Composer;

import support.ComposableLambdaBase;

import support.ViewBindingAdapters;

public final class SectionContent extends ComposableLambdaBase implements Function2 {
    public final Context context;
    public final int flags;
    /**
     * 0 draws the header, 1 calls ImageUtils.showImage, 2 the footer, 3 the compact form and 4 the
     * full form; any other value draws the body.
     */
    public final int kind;

    public final QuizQuestionEntity p0;

    public final Function1 p1;

    /**
     * The fourth argument is flags and the fifth is kind, so swapping them changes which renderer
     * runs.
     */
    public SectionContent(QuizQuestionEntity quizQuestionEntity, Function1 function1, Context context, int i, int i2) {
        super(2);
        this.kind = i2;
        this.p0 = quizQuestionEntity;
        this.p1 = function1;
        this.context = context;
        this.flags = i;
    }

    /**
     * The i argument is ignored in favour of the stored flags. For example, flags 8 reaches the
     * renderer as updateChangedFlags(9).
     */
    public final void renderSection(Composer composer, int i) {
        int i2 = this.kind;
        int i3 = this.flags;
        Context context = this.context;
        Function1 function1 = this.p1;
        QuizQuestionEntity quizQuestionEntity = this.p0;
        switch (i2) {
            case 0:
                ViewBindingAdapters.renderSectionHeader(quizQuestionEntity, function1, context, composer, MessageParser.updateChangedFlags(i3 | 1));
                return;
            case 1:
                ImageUtils.showImage(quizQuestionEntity, function1, context, composer, MessageParser.updateChangedFlags(i3 | 1));
                return;
            case 2:
                ViewBindingAdapters.renderSectionFooter(quizQuestionEntity, function1, context, composer, MessageParser.updateChangedFlags(i3 | 1));
                return;
            case 3:
                ViewBindingAdapters.renderSectionCompact(quizQuestionEntity, function1, context, composer, MessageParser.updateChangedFlags(i3 | 1));
                return;
            case 4:
                ViewBindingAdapters.renderSectionFull(quizQuestionEntity, function1, context, composer, MessageParser.updateChangedFlags(i3 | 1));
                return;
            default:
                ViewBindingAdapters.renderSectionBody(quizQuestionEntity, function1, context, composer, MessageParser.updateChangedFlags(i3 | 1));
                return;
        }
    }

    /**
     * Unboxes the Number to an int and returns Unit.INSTANCE after rendering; wrong argument types
     * throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        renderSection((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
