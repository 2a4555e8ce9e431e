/*
 * Defers one of nine chip-layout renderers in ViewBindingAdapters until the composition runtime
 * calls it with a Composer and a changed-flags int. Every constructor argument is stored and
 * passed on unchanged in the same order: two lists, a RemoteDataSource, a ChipAction, a float and
 * a Context. Only kind decides which renderer receives them. The recomposition flags come from the
 * captured flags, not from the runtime's argument.
 */
package app.chips;

import android.content.Context;

import app.animation.ChipAction;

import functions.Function2;

import java.util.List;

import lang.Unit;

import lazylist.RemoteDataSource;

import parsing.MessageParser;

import runtime.Composer;

import support.ComposableLambdaBase;

import support.ViewBindingAdapters;

public final class FlowListContent extends ComposableLambdaBase implements Function2 {
    public final Context context;
    public final int flags;
    /**
     * Values 0 to 7 pick a named renderer; any other value, negatives included, falls through to
     * renderChipCloud.
     */
    public final int kind;

    public final List p0;

    public final List p1;

    public final RemoteDataSource p2;

    public final ChipAction p3;

    public final float p4;

    /**
     * The int before kind is the flags value and the last int is kind, so the order of these two
     * matters at every call site.
     */
    public FlowListContent(List list, List list2, RemoteDataSource remoteDataSource, ChipAction chipAction, float f, Context context, int i, int i2) {
        super(2);
        this.kind = i2;
        this.p0 = list;
        this.p1 = list2;
        this.p2 = remoteDataSource;
        this.p3 = chipAction;
        this.p4 = f;
        this.context = context;
        this.flags = i;
    }

    /**
     * Forces bit 0 of the stored flags on before MessageParser.updateChangedFlags, so flags 6 is
     * passed as 7. The changed parameter is not read, so a new value from the runtime does not
     * reach the renderer.
     */
    public final void renderContent(Composer composer, int changed) {
        int i = this.kind;
        int i2 = this.flags;
        switch (i) {
            case 0:
                ViewBindingAdapters.renderChipFlow(this.p0, this.p1, this.p2, this.p3, this.p4, this.context, composer, MessageParser.updateChangedFlags(i2 | 1));
                return;
            case 1:
                ViewBindingAdapters.renderChipWrap(this.p0, this.p1, this.p2, this.p3, this.p4, this.context, composer, MessageParser.updateChangedFlags(i2 | 1));
                return;
            case 2:
                ViewBindingAdapters.renderChipSingle(this.p0, this.p1, this.p2, this.p3, this.p4, this.context, composer, MessageParser.updateChangedFlags(i2 | 1));
                return;
            case 3:
                ViewBindingAdapters.renderChipList(this.p0, this.p1, this.p2, this.p3, this.p4, this.context, composer, MessageParser.updateChangedFlags(i2 | 1));
                return;
            case 4:
                ViewBindingAdapters.renderChipStrip(this.p0, this.p1, this.p2, this.p3, this.p4, this.context, composer, MessageParser.updateChangedFlags(i2 | 1));
                return;
            case 5:
                ViewBindingAdapters.renderChipGrid(this.p0, this.p1, this.p2, this.p3, this.p4, this.context, composer, MessageParser.updateChangedFlags(i2 | 1));
                return;
            case 6:
                ViewBindingAdapters.renderChipGroup(this.p0, this.p1, this.p2, this.p3, this.p4, this.context, composer, MessageParser.updateChangedFlags(i2 | 1));
                return;
            case 7:
                ViewBindingAdapters.renderChipSpacing(this.p0, this.p1, this.p2, this.p3, this.p4, this.context, composer, MessageParser.updateChangedFlags(i2 | 1));
                return;
            // This branch also catches out-of-range kinds such as 8 or 42, so a typo in kind
            // silently draws the cloud layout.
            default:
                ViewBindingAdapters.renderChipCloud(this.p0, this.p1, this.p2, this.p3, this.p4, this.context, composer, MessageParser.updateChangedFlags(i2 | 1));
                return;
        }
    }

    /**
     * Casts its arguments to Composer and Number, throwing ClassCastException for anything else,
     * and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return unit;
    }
}
