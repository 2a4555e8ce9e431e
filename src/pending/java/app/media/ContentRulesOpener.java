/*
 * Opens a dialog for an AddProjectFragment, with the dialog chosen by an integer kind. Kind 0
 * records an analytics event and builds a new ContentRulesDialog. It passes the configured
 * content-rules HTML under "html_data", stores the dialog on the fragment and shows it. Any other
 * kind shows a fresh VideoDurationDialogFragment. Both dialogs are shown through the fragment's
 * child fragment manager under the tag "dialogFragment". MediaPickerCallback passes kind 1 as the
 * extra-button action of its video-length dialog.
 */
package app.media;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.yandex.metrica.YandexMetrica;

import app.quatezo.VideoDurationDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import online.torterio.ui.projects.add.AddProjectFragment;

public final class ContentRulesOpener extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke: 0 opens the content rules, any other value opens the video
     * duration dialog.
     */
    public final int kind;
    public final /* synthetic */ AddProjectFragment this$0;

    public ContentRulesOpener(AddProjectFragment addProjectFragment, int i) {
        super(0);
        this.kind = i;
        this.this$0 = addProjectFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                YandexMetrica.reportEvent("Button - open content rules");
                // The new dialog is written to the fragment field first, so the null checks below
                // re-read that same field before using it.
                this.this$0.contentRulesDialogFragment = new ContentRulesDialog();
                Bundle bundle = new Bundle();
                String html = this.this$0.getViewModel().getConfig().getContentRules().html;
                // Missing rules HTML becomes an empty string, so the dialog always receives a
                // string argument.
                if (html == null) {
                    html = "";
                }
                bundle.putString("html_data", html);
                Fragment playerItem = this.this$0.contentRulesDialogFragment;
                if (playerItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentRulesDialogFragment");
                    throw null;
                }
                playerItem.setArguments(bundle);
                DialogFragment playerDialog = this.this$0.contentRulesDialogFragment;
                if (playerDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentRulesDialogFragment");
                    throw null;
                }
                playerDialog.show(this.this$0.getChildFragmentManager(), "dialogFragment");
                break;
            default:
                // No arguments are set and nothing is stored on the fragment for this dialog.
                new VideoDurationDialogFragment().show(this.this$0.getChildFragmentManager(), "dialogFragment");
                break;
        }
        return Unit.INSTANCE;
    }
}
