/*
 * Holds the arguments for one chip-drawing call so the composition runtime can run it later as a
 * two-argument function that takes a Composer and a changed-flags int. The kind field is fixed at
 * construction and picks which ChipComponent renderer runs. invoke unboxes its arguments and hands
 * them to renderCard, which passes the stored option, modifier, context and ints along unchanged.
 */
package app.chips;

import android.content.Context;

import functions.Function2;

import lang.Unit;

import notifications.reminder.ChipComponent;

import parsing.MessageParser;

import quiz2.QuizOptionEntity;

import runtime.Composer;

import support.ComposableLambdaBase;

import ui.ComposeModifier;

public final class CardContent extends ComposableLambdaBase implements Function2 {
    public final boolean enabled;
    public final Context appContext;
    public final int flags;
    /**
     * Selects the renderer: 0 draws the badge, 1 the outline, and any other value the selection.
     */
    public final int kind;

    public final QuizOptionEntity p0;

    public final ComposeModifier p1;

    public final int p2;

    public final int extra;

    public CardContent(QuizOptionEntity quizOptionEntity, int i, boolean z, ComposeModifier modifier, Context appContext, int flags, int extra, int kind) {
        super(2);
        this.kind = kind;
        this.p0 = quizOptionEntity;
        this.p2 = i;
        this.enabled = z;
        this.p1 = modifier;
        this.appContext = appContext;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * The changed argument is never read. The flags captured at construction are used instead,
     * with bit 0 forced on before MessageParser.updateChangedFlags, so stored flags 4 reach that
     * call as 5.
     */
    public final void renderCard(Composer composer, int changed) {
        int i = this.kind;
        int i2 = this.flags;
        switch (i) {
            case 0:
                ChipComponent.renderChipBadge(this.p2, MessageParser.updateChangedFlags(i2 | 1), this.extra, this.appContext, composer, this.p1, this.p0, this.enabled);
                return;
            case 1:
                ChipComponent.renderChipOutline(this.p2, MessageParser.updateChangedFlags(i2 | 1), this.extra, this.appContext, composer, this.p1, this.p0, this.enabled);
                return;
            default:
                ChipComponent.renderChipSelection(this.p2, MessageParser.updateChangedFlags(i2 | 1), this.extra, this.appContext, composer, this.p1, this.p0, this.enabled);
                return;
        }
    }

    /**
     * Casts to Composer and Number, so other argument types throw ClassCastException; it returns
     * Unit.INSTANCE whichever renderer ran.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        renderCard((Composer) obj, ((Number) obj2).intValue());
        return unit;
    }

    /**
     * Fixes kind at 1, so instances built here draw the outline chip. The ints arrive in a
     * different order from the other constructor: the first becomes p2, the second flags and the
     * third extra.
     */
    public CardContent(int i, int i2, int i3, Context appContext, ComposeModifier modifier, QuizOptionEntity quizOptionEntity, boolean z) {
        super(2);
        this.kind = 1;
        this.p0 = quizOptionEntity;
        this.enabled = z;
        this.p1 = modifier;
        this.p2 = i;
        this.appContext = appContext;
        this.flags = i2;
        this.extra = i3;
    }
}
