/*
 * Holds a quiz option, an Action and a Context so that a composable chip-drawing call can run
 * later, once a composer exists. invoke unpacks the composer and an int, calls drawAction and
 * returns VoidValue. drawAction picks one of four ViewBindingAdapters chip renderers by variant.
 * All fields are final, so an instance draws the same chip with the same arguments each time.
 */
package app.chips;

import android.content.Context;

import base.ComposableLambdaBase;
import base.ViewBindingAdapters;

import common.VoidValue;

import flags.MessageParser;

import functions.Action;
import functions.ContentBlock;

import quiz2.QuizOptionEntity;

import runtime.NodeComposer;

public final class ComposableAction extends ComposableLambdaBase implements ContentBlock {
    public final int variant;
    public final QuizOptionEntity item;
    public final Action action;
    public final Context context;
    public final int index;

    public ComposableAction(QuizOptionEntity quizOptionEntity, Action action, Context context, int n, int n2) {
        // The value 2 matches the number of arguments that invoke accepts.
        super(2);
        this.variant = n2;
        this.item = quizOptionEntity;
        this.action = action;
        this.context = context;
        this.index = n;
    }

    /**
     * The int parameter is not read here. The flags forwarded to the renderer come only from index
     * with its lowest bit forced on, then pass through MessageParser.updateChangedFlags. For
     * example, index 6 becomes 7 and index 7 stays 7.
     */
    public final void drawAction(NodeComposer composer, int n) {
        int variant = this.variant;
        Context context = this.context;
        Action action = this.action;
        QuizOptionEntity quizOptionEntity = this.item;
        int index = this.index;
        // Value 0 draws drawChipAction, 1 draws drawChipActionEnd, 2 draws drawChipActionAlt, and
        // any other value draws drawChipActionBottom.
        switch (variant) {
            case 0:
                ViewBindingAdapters.drawChipAction(quizOptionEntity, action, context, composer, MessageParser.updateChangedFlags(index | 1));
                return;
            case 1:
                ViewBindingAdapters.drawChipActionEnd(quizOptionEntity, action, context, composer, MessageParser.updateChangedFlags(index | 1));
                return;
            case 2:
                ViewBindingAdapters.drawChipActionAlt(quizOptionEntity, action, context, composer, MessageParser.updateChangedFlags(index | 1));
                return;
            default:
                ViewBindingAdapters.drawChipActionBottom(quizOptionEntity, action, context, composer, MessageParser.updateChangedFlags(index | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        VoidValue unit = VoidValue.INSTANCE;
        switch (this.variant) {
            case 0:
                this.drawAction((NodeComposer) object, ((Number) object2).intValue());
                return unit;
            case 1:
                this.drawAction((NodeComposer) object, ((Number) object2).intValue());
                return unit;
            case 2:
                this.drawAction((NodeComposer) object, ((Number) object2).intValue());
                return unit;
            default:
                this.drawAction((NodeComposer) object, ((Number) object2).intValue());
                return unit;
        }
    }
}
