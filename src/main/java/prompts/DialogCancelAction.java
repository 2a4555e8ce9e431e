/*
 * Wraps one fragment dismissal as a no-argument Kotlin function, so it can be passed where a () ->
 * Unit is expected.
 */
package prompts;

import app.compose.ComposeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A dialog's cancel button: closes the dialog and does nothing else. (R8 merged several dialog
 * lambdas; kind 1 is the one NavigationHelper.showPresentationDownloadDialog uses.)
 */
public final class DialogCancelAction extends Lambda implements Function0 {
    public final ComposeFragment dialog;
    public final int kind;

    public DialogCancelAction(ComposeFragment dialog, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        // Unit.INSTANCE is the value a Kotlin () -> Unit returns.
        return Unit.INSTANCE;
    }
}
