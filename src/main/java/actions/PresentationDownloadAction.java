/*
 * Runs when the presentation dialog's download button is pressed. The FileEntity's local path and
 * name become a DownloadManager request, and the activity supplies the system download service
 * that queues it. The dialog is dismissed last. invoke returns Unit.INSTANCE because the class
 * implements Kotlin's Function0 for Kotlin callers.
 */
package actions;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import app.compose.ComposeFragment;
import app.media.model.FileEntity;
import app.navigation.NavigationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The download button of the presentation dialog (NavigationHelper.showPresentationDownloadDialog):
 * the system download manager fetches the file into Downloads, then the dialog closes (as
 * app.animation2.TaskRunnable's kind 5 does). (R8 merged several lambdas; kind 5 is the one used.)
 */
public final class PresentationDownloadAction extends Lambda implements Function0 {
    public final NavigationHelper navigator;
    public final FileEntity file;
    public final Activity activity;
    public final ComposeFragment dialog;
    public final int kind;

    public PresentationDownloadAction(NavigationHelper navigator, FileEntity file, Activity activity, ComposeFragment dialog, int kind) {
        // Arity 0 passed to Lambda matches Function0's invoke, which takes no arguments.
        super(0);
        this.navigator = navigator;
        this.file = file;
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Without a local path nothing is downloaded, but the dialog still closes.
        if (file.localPath != null) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(file.localPath));
            request.setTitle(file.fileName);
            // Metered connections are allowed, so the download also runs over mobile data.
            request.setAllowedOverMetered(true);
            // Visibility 1 keeps the notification shown after the download completes.
            request.setNotificationVisibility(1);
            // The file lands in the public Downloads directory under its own name; String.valueOf
            // turns a null name into the text "null" instead of throwing.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, String.valueOf(file.fileName));
            // getSystemService returns Object, hence the cast.
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService("download");
            // Without a download service, the request is dropped.
            if (downloadManager != null) {
                // The id returned by enqueue is not kept, so this code does not follow the
                // download afterwards.
                downloadManager.enqueue(request);
            }
        }
        // Dismissal runs on every path, including when there is no local path or no download
        // service.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
