// STAND-IN for the customer-chat SDK's conversation screen, an SDK that can't be had here (not served).
// The app only starts it (NavigationHelper: extra "CONVERSATION_ID_ARG"; declared in AndroidManifest.xml);
// without the SDK there is no conversation to show, so the screen stays empty until the user goes back.
package io.jaldafen.android.presentation.mvp.dialog.view;

import android.app.Activity;

public class DialogActivity extends Activity {
}
