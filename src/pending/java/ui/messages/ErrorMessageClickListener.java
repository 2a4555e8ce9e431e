/*
 * Handles the buttons of the error-sending bottom sheet, picked by action: 0 passes the message id
 * to the dispatcher's copyText, 1 checks that the message still exists, and 2 or any other value
 * deletes it. Actions other than 0 look the message up by id in the MessageRepository singleton,
 * show a toast from a string resource when it is missing, and then finish the activity held by the
 * dispatcher.
 */
package ui.messages;

import android.view.View;
import android.widget.Toast;

import app.core2.TaskDispatcher;

import io.zaldara.cqandroid_lib.network.responses.messages.MessageData;
import io.jaldafen.android.presentation.mvp.bottom_sheets.ErrorSendingMessageBottomSheetSDKActivity;

import locator.ServiceLocator;

import online.torterio.R;

import repository.MessageRepository;

public final class ErrorMessageClickListener implements View.OnClickListener {
  public final int action;
  public final ErrorSendingMessageBottomSheetSDKActivity activity;

  public ErrorMessageClickListener(ErrorSendingMessageBottomSheetSDKActivity bottomSheet, int i) {
    this.action = i;
    this.activity = bottomSheet;
  }

  @Override
  public final void onClick(View view) {
    String string;
    int i = this.action;
    // The bottom sheet is used through its ErrorMessageActivityBase type to reach its dispatcher
    // and messageId fields.
    ErrorMessageActivityBase activityBase = this.activity;
    switch (i) {

      case 0:
        int i2 = ErrorSendingMessageBottomSheetSDKActivity.F;
        activityBase.dispatcher.copyText(
            activityBase.messageId);
        return;

      case 1:
        int i3 = ErrorSendingMessageBottomSheetSDKActivity.F;
        TaskDispatcher dispatcher = activityBase.dispatcher;
        dispatcher.getClass();
        // Only a missing message produces the toast; the sheet is finished whether or not the
        // message is found.
        if (MessageRepository.getInstance().getMessage(activityBase.messageId) == null) {
          // The toast uses the dispatcher's holder as its context, while the text is read through
          // the ServiceLocator context.
          ErrorMessageActivityBase activity = (ErrorMessageActivityBase) dispatcher.holder;
          string = ServiceLocator.instance.getContext().getString(R.string.repeat_message_error_message);
          Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
        }
        ((ErrorMessageActivityBase) dispatcher.holder).finish();
        return;

      default:
        int i4 = ErrorSendingMessageBottomSheetSDKActivity.F;
        TaskDispatcher dispatcher2 = activityBase.dispatcher;
        dispatcher2.getClass();
        MessageData messageData = MessageRepository.getInstance().getMessage(
          activityBase.messageId);
        // Deletes only when the lookup finds a message; otherwise it shows the delete-error toast,
        // and it finishes in both cases.
        if (messageData != null) {
          MessageRepository.getInstance().deleteMessage(messageData);
        } else {
          ErrorMessageActivityBase activity2 = (ErrorMessageActivityBase) dispatcher2.holder;
          string = ServiceLocator.instance.getContext().getString(R.string.delete_message_error_message);
          Toast.makeText(activity2, string, Toast.LENGTH_SHORT).show();
        }
        ((ErrorMessageActivityBase) dispatcher2.holder).finish();
        return;
    }
  }
}
