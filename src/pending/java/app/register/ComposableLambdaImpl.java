/*
 * Adapts two composable screen calls to a two-argument function. Each constructor captures one
 * screen's arguments and fixes index. invoke forwards the composer to compose, which switches on
 * index. Index 0 calls ImageUtils.EmployeesProfileContent, and any other index calls
 * DimenResources.ScreenContent. The captured changed and defaults values are passed along with the
 * call.
 */
package app.register;

import android.content.Context;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Action;

import app.internal.ComposableLambdaBase;

import app.compose2.ComposeContent;

import app.compose.MutableState;
import app.compose.Composer;

import app.lang.Unit;

import app.messages.ImageUtils;
import app.parser.MessageParser;
import app.core2.DimenResources;

public final class ComposableLambdaImpl extends ComposableLambdaBase implements Function2 {
    /**
     * Set only by the constructors: 0 for the employees-profile call, 1 for the screen-content
     * call.
     */
    public final int index;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Function2 content;
    public final Object arg4;
    public final Object arg5;
    public final Context context;
    /**
     * Change flags captured at construction; compose reads these rather than its int argument.
     */
    public final int changed;
    public final int defaults;

    public final void compose(Composer composer, int i) {
        int index = this.index;
        int changed = this.changed;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (index) {
            case 0:
                // changed | 1 sets the lowest bit before MessageParser.updateChangedFlags, so a
                // captured 6 is passed on as 7, and a captured 7 stays 7.
                ImageUtils.EmployeesProfileContent((MutableState) arg1, (MutableState) arg2, (MutableState) arg3, (MutableState) arg4, content, (EmployeesProfileViewModel) arg5, context, composer, MessageParser.updateChangedFlags(changed | 1), defaults);
                return;
            default:
                // The arg fields are cast back to the types the second constructor stored, so
                // their order must match that constructor's parameters.
                DimenResources.ScreenContent((ComposeContent) arg1, (String) arg2, (Function0) arg3, content, (Function2) arg4, (Action) arg5, context, composer, MessageParser.updateChangedFlags(changed | 1), defaults);
                return;
        }
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // p1 must be a Number or the cast throws; both branches are identical and always
                // return Unit.INSTANCE.
                this.compose((Composer) p0, ((Number) p1).intValue());
                return unit;
            default:
                this.compose((Composer) p0, ((Number) p1).intValue());
                return unit;
        }
    }

    public ComposableLambdaImpl(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function2 onEvent, EmployeesProfileViewModel viewModel, Context context, int changed, int defaults) {
        // The arity 2 matches invoke's two parameters.
        super(2);
        this.index = 0;
        this.arg1 = mutableState;
        this.arg2 = mutableState2;
        this.arg3 = mutableState3;
        this.arg4 = mutableState4;
        // onEvent is kept in content, which compose passes right after the four states.
        this.content = onEvent;
        this.arg5 = viewModel;
        this.context = context;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableLambdaImpl(ComposeContent p0, String p1, Function0 p2, Function2 p3, Function2 p4, Action p5, Context context, int changed, int defaults) {
        super(2);
        this.index = 1;
        this.arg1 = p0;
        this.arg2 = p1;
        this.arg3 = p2;
        // p3 goes to content and p4 to arg4, which puts them in ScreenContent's argument order:
        // content before the Function2 held in arg4.
        this.content = p3;
        this.arg4 = p4;
        this.arg5 = p5;
        this.context = context;
        this.changed = changed;
        this.defaults = defaults;
    }
}
