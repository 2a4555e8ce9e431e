/*
 * Shows the invite code held in the view model's inviteOption LiveData and lets the user share or
 * copy it. The code is mirrored into local Compose state by an observer registered for the current
 * lifecycle owner and removed on dispose; both actions read that state and stay disabled while it
 * is empty.
 */
package online.torterio.ui.profile.invite

import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import clipboard.copyToClipboard
import invitation.InviteFriendViewModel
import localization.StringKey
import localization.StringResolver
import online.torterio.R

/**
 * Invite a friend: back arrow and title, the user's referral code, and buttons to share it or
 * copy it (a short message confirms the copy).
 */
@Composable
fun InviteFriendScreen(vm: InviteFriendViewModel) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    // Null when no dispatcher owner is in the composition; the back arrow then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Seeded with the current value, or empty when the LiveData has none yet, so the buttons start
    // disabled until a code arrives.
    var code by remember { mutableStateOf(vm.inviteOption.value.orEmpty()) }
    // Re-registers when the view model or owner changes, removing the previous observer first.
    DisposableEffect(vm, owner) {
        val observer = Observer<String> { code = it }
        vm.inviteOption.observe(owner, observer)
        onDispose { vm.inviteOption.removeObserver(observer) }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_arrow_back_grey),
                contentDescription = null,
                modifier = Modifier.clickable { backDispatcher?.onBackPressed() }
            )
            // The title reuses the profile's referral-invite button text rather than a key of its
            // own.
            Text(
                StringResolver.resolve(context, StringKey.PROFILE__BTN_MORE_REFERRAL_INVITE),
                modifier = Modifier.padding(start = 16.dp)
            )
        }
        // Shows an empty line until the code arrives.
        Text(code, modifier = Modifier.padding(16.dp))
        // Share sends the bare code as plain text through the system chooser; a null title leaves
        // the chooser its default heading.
        Button(
            onClick = {
                val send = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, code)
                }
                context.startActivity(Intent.createChooser(send, null))
            },
            enabled = code.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            Text(StringResolver.resolve(context, StringKey.INVITE_FRIEND__BTN_SHARE))
        }
        // Copy puts the code on the clipboard through copyToClipboard and confirms with a short
        // toast.
        TextButton(
            onClick = {
                copyToClipboard(context, code)
                Toast.makeText(context, StringResolver.resolve(context, StringKey.COMMON__MSG_CODE_COPIED), Toast.LENGTH_SHORT).show()
            },
            enabled = code.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            Text(StringResolver.resolve(context, StringKey.INVITE_FRIEND__BTN_COPY))
        }
    }
}
