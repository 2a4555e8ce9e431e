package app.settings.sync

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import animation.SuccessAnimationTimer
import app.text.ChatsNavigator
import app.common.ErrorMessage
import chat.ChatSdkException
import chat.ConversationStore
import chat.ServiceLocator
import com.google.android.material.snackbar.Snackbar
import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import online.torterio.app.App
import online.torterio.ui.base.BaseActivity
import online.torterio.helper.visible
import online.torterio.ui.base.BaseFragment

abstract class BaseMvvmFragment<VDB : ViewDataBinding, VM : BaseViewModel> : BaseFragment<VDB, VM>() {

    private val bottomNavigationVisible: Boolean = true
    open fun isBottomNavigationVisible(): Boolean = bottomNavigationVisible

    lateinit var localeUtils: ChatsNavigator

    /**
     * Returns whether the locale has been applied
     * */
    fun isLocaleApplied(): Boolean =
        activity?.applicationContext?.run { localeUtils.isRussian(this) } ?: false

    var fragmentRouter: Any? = null

    lateinit var globalLayoutListener: ContentLayoutListener

    // Utility Views
    var progressDialog: Snackbar? = null

    /**
     * Passes [ErrorMessage] to the hosting [BaseActivity]
     * */
    @CallSuper
    open fun onEffect(message: ErrorMessage) {
        (activity as? BaseActivity)?.onProgressEvent(message)
    }

    // Root of the activity's popup layout
    val progressLayout: ConstraintLayout?
        get() = if (::baseActivity.isInitialized) {
            // Null until onViewCreated() assigns baseActivity, so calls made before view creation find no
            // layout.
            baseActivity.activityBaseViewDataBinding.popupLayout.layout
        } else {
            null
        }

    override fun hideProgress() {
        (activity as? BaseActivity)?.let {
            Log.d("AppDebug", "hideProgress: called in BaseFragment")
            it.hideProgressBar()
        }
    }

    override fun showProgress() {
        (activity as? BaseActivity)?.let {
            // The progress bar is toggled only when the binding exists, yet touches are blocked
            // either way.
            if (it._activityBaseViewDataBinding != null) {
                it.activityBaseViewDataBinding.progressBar.visible(true)
            }

            // Makes the whole window ignore touches until the flag is cleared elsewhere.
            it.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    fun playSuccessAnimation() {
        (activity as? BaseActivity)?.let {
            val successView = it.activityBaseViewDataBinding.successView
            successView.visible(true)
            val alphaOut =
                ObjectAnimator.ofFloat(it.activityBaseViewDataBinding.successView, "alpha", 0f)
            val alphaIn =
                ObjectAnimator.ofFloat(it.activityBaseViewDataBinding.successView, "alpha", 1f)
            val alphaOutAnimator = AnimatorSet()
            alphaOutAnimator.play(alphaOut).with(alphaIn)
            alphaOutAnimator.start()

            SuccessAnimationTimer(it).start()
        }
    }

    fun showKeyboardFor(view: View) {
        (activity as? BaseActivity)?.showKeyboard(view)
    }

    fun hideKeyboard() {
        (activity as? BaseActivity)?.hideSoftKeyboard()
    }

    fun bindCloseAction() {
        progressLayout?.setOnClickListener {
            goBack()
        }
    }

    fun showDialog(
        image: Drawable? = null,
        title: String? = null,
        message: String? = null,
        buttonText: String? = null,
        onButtonClick: () -> Unit = {},
        @DrawableRes buttonDrawable: Int = 0,
        cancellable: Boolean = true,
        durationMs: Int = -1
    ) {
        (activity as? BaseActivity)?.let {
            progressDialog = it.createSnackbar(
                image,
                title,
                message,
                buttonText,
                onButtonClick,
                buttonDrawable,
                cancellable,
                durationMs
            )
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<VDB>(inflater, layoutId, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }


    @CallSuper
    override fun onPause() {
        super.onPause()
        // The same call runs in onPause(), onDestroyView() and onStop(), so an open snackbar is closed on each of these
        // lifecycle steps.
        progressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        viewModel.attachPreferences(requireContext())
        // Binding; 17 is the binding variable id of the view model
        binding.setVariable(17, viewModel)
        binding.executePendingBindings()

        // Retrieving UI
        baseActivity = requireActivity() as BaseActivity
        baseActivity.activityBaseViewDataBinding.bottomNavigation.visible(isBottomNavigationVisible())

        // With bottom navigation shown the window pans for the keyboard; without it the window
        // resizes.
        activity?.window?.setSoftInputMode(
            if (isBottomNavigationVisible()) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // Passing true clears the full-screen flag; it does not set it.
        setFullScreen(true)

        // The listener is removed in onDestroyView() from the same content view, so contentView must resolve
        // to the same child both times.
        val rootView = contentView
        globalLayoutListener = ContentLayoutListener(rootView, this)
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

        // Runs one second after view creation and is tied to the fragment's lifecycle, so it is
        // cancelled if the fragment is destroyed before the delay ends.
        lifecycleScope.launch {
            delay(1000)

            val chatFab: View = baseActivity.activityBaseViewDataBinding.zaldaRaFb
            ServiceLocator.checkInitialized()
            // A missing repository or user throws from inside the coroutine, which ends the
            // coroutine before the chat button's visibility or click listener is set.
            if (ServiceLocator.component.userRepository == null) {
                throw ChatSdkException("User repository is empty")
            }
            if (ServiceLocator.component.userRepository.user == null) {
                throw ChatSdkException("User not found")
            }
            val conversationStore = ConversationStore.getInstance()
            // Iterates over a copy of the store's list, so changes to the store during the loop do
            // not affect it.
            val rawDialogs = ArrayList<DataConversation>(conversationStore.conversations)
            val res = ArrayList<Any?>()
            for (dialog in rawDialogs) {
                // A conversation counts only when the check on its value passes and its counter is
                // above zero; the button shows when at least one conversation counts.
                if (DataConversation.isGlobalScope(dialog.scope) && dialog.unreadPartsCount > 0) {
                    res.add(dialog.id)
                }
            }
            chatFab.visible(res.isNotEmpty())

            chatFab.setOnClickListener {
                // The chat SDK's conversation screen.
                app.navigation.NavigationHelper.openSupportByType(model.SupportProvider.CHAT, "", "", "", requireContext())
            }
        }
    }

    open fun onResumeHook() {}

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        contentView?.run {
            viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    //Keyboard visibility
    open fun onKeyboardVisibilityChanged(isVisible: Boolean) {}

    // Utility
    fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * First child of the activity's content frame; null when the content frame has no children.
     */
    val contentView: View?
        get() = (requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .getChildAt(0)

    fun setFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        progressDialog?.dismiss()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // If the class name cannot be read, the screen name falls back to an empty string.
        try {
            App.currentScreenName = javaClass.simpleName
        } catch (e: Exception) {
            App.currentScreenName = ""
        }
    }

    open fun onPostStart() {
    }

    /** Leaves the screen: the nav graph's up from this screen. */
    fun safeNavigateUp() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
    }

    /** Shows [message] through the hosting activity, as [onEffect] does. */
    fun showError(message: ErrorMessage) {
        onEffect(message)
    }
}
