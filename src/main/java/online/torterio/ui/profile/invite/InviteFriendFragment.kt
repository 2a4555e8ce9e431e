/*
 * Hosts the invite-a-friend screen, which is rendered by Compose from InviteFriendViewModel.
 * onCreate injects dependencies, builds the view model, mirrors its inviteOption into inviteSource
 * and routes errors to onEffect. Only then does it call loadData, so the observers are in place
 * before any data arrives. onViewCreated sets the Compose content.
 */
package online.torterio.ui.profile.invite

import extensions.observe
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import app.settings.sync.BaseViewModel
import app.databinding.ComposeOnlyBinding
import extensions.nonNull
import invitation.InviteFriendViewModel
import online.torterio.R
import online.torterio.app.App

class InviteFriendFragment : BaseMvvmFragment<ComposeOnlyBinding, InviteFriendViewModel>() {
    override lateinit var viewModel: InviteFriendViewModel
    override val layoutId = R.layout.fragment_invite_friend
    /**
     * Empty until inviteOption delivers a value, then replaced by each later one.
     */
    var inviteSource = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[InviteFriendViewModel::class.java].apply {

            nonNull(inviteOption) { inviteSource = it }
            observe(errors) { onEffect(it) }
        }

        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.setContent {
            InviteFriendScreen(vm = viewModel)
        }
    }

    /**
     * Always false.
     */
    val backEnabled: Boolean
        get() = false

    companion object{
        const val initialFlag = 0
    }
}
