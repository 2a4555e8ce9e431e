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
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import animation.SuccessAnimationTimer
import app.common.ErrorMessage
import app.navigation.NavigationHelper
import io.zaldara.cqandroid_lib.network.responses.conversation.DataConversation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import locale.LocaleUtils
import online.torterio.app.App
import online.torterio.ui.base.BaseActivity
import s4.y_2
import utils.KeyboardUtils

abstract class BaseMvvmFragment<VDB : m4.m_2, out VM : BaseViewModel> : y_2() {

    private val bottomNavigationVisible: Boolean = true
    open fun isBottomNavigationVisible(): Boolean = bottomNavigationVisible

    // Layout
    /**
     * Returns layout id
     * */
    @LayoutRes
    abstract fun getLayoutId(): Int

    // ViewModel
    /**
     * Returns corresponding ViewModel for the fragment
     * */
    abstract fun getViewModel(): VM

    // Binding
    lateinit var viewDataBinding: VDB

    lateinit var navigator: NavigationHelper

    lateinit var localeUtils: LocaleUtils

    /**
     * Returns whether the locale has been applied
     * */
    fun isLocaleApplied(): Boolean =
        g()?.applicationContext?.run { localeUtils.isLocaleApplied(this) } ?: false

    // View model
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var fragmentRouter: AppComponent? = null

    lateinit var globalLayoutListener: ContentLayoutListener

    // Utility Views
    var progressDialog: pc.n_2? = null
    lateinit var baseActivity: BaseActivity

    /**
     * Passes [ErrorMessage] to the hosting [BaseActivity]
     * */
    @CallSuper
    open fun onEffect(message: ErrorMessage) {
        (g() as? BaseActivity)?.onProgressEvent(message)
    }

    // Root of the activity's popup layout
    val progressLayout: ConstraintLayout?
        get() = if (::baseActivity.isInitialized) {
            // Null until P() assigns baseActivity, so calls made before view creation find no
            // layout.
            baseActivity.activityBaseViewDataBinding.popupLayout.getLayout()
        } else {
            null
        }

    fun hideProgress() {
        (g() as? BaseActivity)?.let {
            Log.d("AppDebug", "hideProgress: called in BaseFragment")
            it.hideProgressBar()
        }
    }

    fun showProgress() {
        (g() as? BaseActivity)?.let {
            // The progress bar is toggled only when the binding exists, yet touches are blocked
            // either way.
            if (it._activityBaseViewDataBinding != null) {
                ik.k_2.N1(it.activityBaseViewDataBinding.progressBar, true)
            }

            // Makes the whole window ignore touches until the flag is cleared elsewhere.
            it.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    fun playSuccessAnimation() {
        (g() as? BaseActivity)?.let {
            val successView = it.activityBaseViewDataBinding.successView
            ik.k_2.N1(successView, true)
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
        (g() as? BaseActivity)?.showKeyboard(view)
    }

    fun hideKeyboard() {
        (g() as? BaseActivity)?.let { KeyboardUtils.hideKeyboard(it) }
    }

    fun bindCloseAction() {
        progressLayout?.setOnClickListener {
            goBack()
        }
    }

    fun showDialog(
        drawable: Drawable? = null,
        title: String?,
        subtitle: String? = null,
        buttonText: String? = null,
        onButtonClick: () -> Unit = {},
        @DrawableRes buttonDrawable: Int = 0,
        cancellable: Boolean = true,
        duration: Int = -1
    ) {
        (g() as? BaseActivity)?.let {
            progressDialog = it.createSnackbar(
                drawable,
                title,
                subtitle,
                buttonText,
                onButtonClick,
                buttonDrawable,
                cancellable,
                duration
            )
        }
    }

    final override fun C(inflater: LayoutInflater, container: ViewGroup?): View {
        viewDataBinding = m4.d_2.b(inflater, getLayoutId(), container, false).also {
            it.q(s())
        }

        return viewDataBinding.e
    }


    @CallSuper
    override fun I() {
        super.I()
        // The same call runs in I(), E() and O(), so an open snackbar is closed on each of these
        // lifecycle steps.
        progressDialog?.a(3)
    }

    override fun P(view: View, bundle: Bundle?) {
        // Binding; 17 is the binding variable id of the view model
        viewDataBinding.r(17, getViewModel())
        viewDataBinding.d()

        // Retrieving UI
        baseActivity = T() as BaseActivity
        ik.k_2.N1(baseActivity.activityBaseViewDataBinding.bottomNavigation, isBottomNavigationVisible())

        // With bottom navigation shown the window pans for the keyboard; without it the window
        // resizes.
        g()?.window?.setSoftInputMode(
            if (isBottomNavigationVisible()) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        // Passing true clears the full-screen flag; it does not set it.
        setFullScreen(true)

        // The listener is removed in E() from the same content view, so contentView must resolve
        // to the same child both times.
        val rootView = contentView
        globalLayoutListener = ContentLayoutListener(rootView, this)
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

        // Runs one second after view creation and is tied to the fragment's lifecycle, so it is
        // cancelled if the fragment is destroyed before the delay ends.
        lifecycleScope.launch {
            delay(1000)

            val chatFab: View = baseActivity.activityBaseViewDataBinding.zaldaRaFb
            xg.d_2.b()
            // A missing repository or user throws from inside the coroutine, which ends the
            // coroutine before the chat button's visibility or click listener is set.
            if (xg.d_2.b.i() == null) {
                throw pg.a_2("User repository is empty")
            }
            if (xg.d_2.b.i().a() == null) {
                throw pg.a_2("User not found")
            }
            val conversationStore = ze.a_2.a()
            // Iterates over a copy of the store's list, so changes to the store during the loop do
            // not affect it.
            val rawDialogs = ArrayList<DataConversation>(conversationStore.b)
            val res = ArrayList<Any?>()
            for (dialog in rawDialogs) {
                // A conversation counts only when the check on its value passes and its counter is
                // above zero; the button shows when at least one conversation counts.
                if (pq.d_2.E(dialog.i()) && dialog.l() > 0) {
                    res.add(dialog.c())
                }
            }
            ik.k_2.N1(chatFab, res.isNotEmpty())

            chatFab.setOnClickListener {
                goBack()
            }
        }
    }

    open fun onResumeHook() {}

    @CallSuper
    override fun E() {
        super.E()
        progressDialog?.a(3)
        contentView?.run {
            viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    //Keyboard visibility
    open fun onKeyboardVisibilityChanged(isVisible: Boolean) {}

    // Utility
    fun goBack() {
        g()?.onBackPressed()
    }

    /**
     * First child of the activity's content frame; null when the content frame has no children.
     */
    val contentView: View?
        get() = (T().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .getChildAt(0)

    fun setFullScreen(isFullScreen: Boolean) {
        if (isFullScreen) {
            g()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            g()?.window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    @CallSuper
    override fun O() {
        super.O()
        progressDialog?.a(3)
    }

    @CallSuper
    override fun N() {
        super.N()
        // If the class name cannot be read, the screen name falls back to an empty string.
        try {
            App.currentScreenName = javaClass.simpleName
        } catch (e: Exception) {
            App.currentScreenName = ""
        }
    }

    open fun onPostStart() {
    }
}
