/*
 * Defers a row-drawing call until the composition runtime calls it with a Composer and a
 * changed-flags int. Kinds 0 and 1 draw a chip row through ChipComponent from a QuizOptionEntity
 * and a Context. Any other kind, which the second constructor sets to 2, passes a modifier,
 * alignment, boolean and content function to a_2.a. The Object fields p0 and p1 change meaning
 * with kind and are cast back in renderRow.
 */
package app.chips;

import android.content.Context;

import androidx.compose.foundation.layout.a_2;

import functions.ContentFunction;

import functions.Function2;

import lang.Unit;

import notifications.reminder.ChipComponent;

import parsing.MessageParser;

import quiz2.QuizOptionEntity;

import runtime.Composer;

import support.ComposableLambdaBase;

import ui.ComposeAlignment;

import ui.ComposeModifier;

public final class RowContent extends ComposableLambdaBase implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final int kind;

    /**
     * Holds a QuizOptionEntity for kinds 0 and 1 and a ComposeAlignment for other kinds.
     */
    public final Object p0;

    /**
     * Holds a Context for kinds 0 and 1 and a ContentFunction otherwise.
     */
    public final Object p1;

    public final ComposeModifier p2;

    public final int extra;

    /**
     * Here the first int is flags, the second is extra and the third is kind, an order that
     * differs from the second constructor.
     */
    public RowContent(int i, int i2, int i3, Context context, ComposeModifier composeModifier, QuizOptionEntity quizOptionEntity, boolean z) {
        super(2);
        this.kind = i3;
        this.p0 = quizOptionEntity;
        this.enabled = z;
        this.p2 = composeModifier;
        this.p1 = context;
        this.flags = i;
        this.extra = i2;
    }

    /**
     * The parameter i is not read. Bit 0 of the stored flags is set before
     * MessageParser.updateChangedFlags, so flags 2 goes in as 3.
     */
    public final void renderRow(Composer composer, int i) {
        int i2 = this.kind;
        int i3 = this.flags;
        Object obj2 = this.p1;
        Object obj3 = this.p0;
        switch (i2) {
            case 0:
                ChipComponent.renderChipBadgeRow((QuizOptionEntity) obj3, this.enabled, this.p2, (Context) obj2, composer, MessageParser.updateChangedFlags(i3 | 1), this.extra);
                return;
            case 1:
                ChipComponent.renderChipOutlineRow((QuizOptionEntity) obj3, this.enabled, this.p2, (Context) obj2, composer, MessageParser.updateChangedFlags(i3 | 1), this.extra);
                return;
            default:
                a_2.a(this.p2, (ComposeAlignment) obj3, this.enabled, (ContentFunction) obj2, composer, MessageParser.updateChangedFlags(i3 | 1), this.extra);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        renderRow((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind at 2, so renderRow takes its default branch and casts p0 and p1 to
     * ComposeAlignment and ContentFunction.
     */
    public RowContent(ComposeModifier composeModifier, ComposeAlignment composeAlignment, boolean z, ContentFunction contentFunction, int i, int i2) {
        super(2);
        this.kind = 2;
        this.p2 = composeModifier;
        this.p0 = composeAlignment;
        this.enabled = z;
        this.p1 = contentFunction;
        this.flags = i;
        this.extra = i2;
    }
}
