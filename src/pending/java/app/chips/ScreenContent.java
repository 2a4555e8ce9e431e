/*
 * Defers drawing of a quiz question until a composer is available. The question, the context and
 * an int are fixed at construction. invoke unpacks the composer and calls drawScreen, returning
 * VoidValue, and drawScreen chooses one of three ImageUtils question renderers by variant.
 */
package app.chips;

import android.content.Context;

import base.ComposableLambdaBase;

import common.VoidValue;

import flags.MessageParser;

import functions.ContentBlock;

import app.messages.ImageUtils;

import quiz2.QuizQuestionEntity;

import runtime.NodeComposer;

public final class ScreenContent extends ComposableLambdaBase implements ContentBlock {
    public final int variant;
    public final QuizQuestionEntity item;
    public final Context context;
    public final int index;

    public ScreenContent(QuizQuestionEntity quizQuestionEntity, Context context, int n, int n2) {
        // The value 2 matches invoke's two arguments.
        super(2);
        this.variant = n2;
        this.item = quizQuestionEntity;
        this.context = context;
        this.index = n;
    }

    /**
     * The int parameter is ignored. The flags passed on are index with its lowest bit forced on,
     * run through MessageParser.updateChangedFlags; for example, index 2 gives 3.
     */
    public final void drawScreen(NodeComposer composer, int n) {
        int variant = this.variant;
        Context context = this.context;
        QuizQuestionEntity quizQuestionEntity = this.item;
        int index = this.index;
        // Value 0 selects drawQuestionA, 1 selects drawQuestionC, and any other value selects
        // drawQuestionB.
        switch (variant) {
            case 0:
                ImageUtils.drawQuestionA(quizQuestionEntity, context, composer, MessageParser.updateChangedFlags(index | 1));
                return;
            case 1:
                ImageUtils.drawQuestionC(quizQuestionEntity, context, composer, MessageParser.updateChangedFlags(index | 1));
                return;
            default:
                ImageUtils.drawQuestionB(quizQuestionEntity, context, composer, MessageParser.updateChangedFlags(index | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        VoidValue unit = VoidValue.INSTANCE;
        switch (this.variant) {
            case 0:
                this.drawScreen((NodeComposer) object, ((Number) object2).intValue());
                return unit;
            case 1:
                this.drawScreen((NodeComposer) object, ((Number) object2).intValue());
                return unit;
            default:
                this.drawScreen((NodeComposer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
