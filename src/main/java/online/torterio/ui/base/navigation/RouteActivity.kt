/*
 * Startup screen that first takes its dependencies from the app component and attaches observers
 * to two view models. It then builds a layout with a progress view and starts the glossary load,
 * adding the guest-code load only when a stored preference enables it. The route LiveData gets a
 * handler (variant 2) in onCreate. A second handler (variant 0) is added by onProgressEvent the
 * first time it runs, and a flag stops repeated progress events from stacking more observers. Each
 * progress event hides both progress views that were shown before loading.
 */
package online.torterio.ui.base.navigation

import androidx.core.view.isVisible
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.settings.sync.GlossaryViewModel
import app.settings.sync.PreloadViewModel
import app.common.Empty
import app.common.ErrorMessage
import app.navigation.RouteResponseHandler
import fl.ResultCallback
import extensions.nonNull
import kq.ObserverAdapter
import online.torterio.R
import online.torterio.app.App
import online.torterio.databinding.ActivityRouteBinding
import online.torterio.ui.base.BaseActivity
import yr.CalendarCallbacks

class RouteActivity : BaseActivity() {

    lateinit var routeViewDataBinding : ActivityRouteBinding
    lateinit var glossaryViewModel : GlossaryViewModel
    lateinit var preloadViewModel : PreloadViewModel
    /**
     * Set once the variant-0 route observer is attached and never reset, so that observer is added
     * at most once per activity instance.
     */
    private var progressRouteObserverAdded = false

    /**
     * On a progress event both progress views are hidden; on the first such event the route result
     * is also observed with handler variant 0.
     */
    override fun onProgressEvent(event: ErrorMessage?) {
        hideProgressBar()
        hideProgressBar2()

        if (!progressRouteObserverAdded) {
            progressRouteObserverAdded = true
            glossaryViewModel.routeLiveData.observe(
                this,
                ObserverAdapter(3, RouteResponseHandler(this, 0))
            )
        }
    }

    /**
     * Hides only the progress view of this activity's own binding. The binding is assigned in
     * onCreate, so calling this earlier throws on the uninitialized lateinit property.
     */
    fun hideProgressBar2() {
        routeViewDataBinding.progressBar.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = App.appComponent

        // The injected fields are assigned before any view model is created, because both
        // ViewModelProvider calls depend on viewModelFactory.
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        navigator = appComponent.navigatorProvider.get()
        permissionManager = appComponent.permissionManagerProvider.get()
        userRepository = appComponent.localeUtilsProvider.get()

        // The glossary observers are registered inside apply, so they are in place before
        // glossaryUseCase is executed further down.
        glossaryViewModel = ViewModelProvider(this, viewModelFactory)
            .get(GlossaryViewModel::class.java)
            .apply {
                routeLiveData.observe(this@RouteActivity, CalendarCallbacks(25, this@RouteActivity))
                this@RouteActivity.nonNull(progress, CalendarCallbacks(26, this@RouteActivity))
            }


        preloadViewModel = ViewModelProvider(this, viewModelFactory)
            .get(PreloadViewModel::class.java)
            .apply {
                attachPreferences(this@RouteActivity)
                this@RouteActivity.nonNull(progress, CalendarCallbacks(27, this@RouteActivity))
            }

        // The binding is built by hand: the root is inflated without a parent and passed as both
        // of the first two arguments, and the progress view is looked up by ID.
        val view = layoutInflater.inflate(R.layout.activity_route, null, false)
        val layout = view as ConstraintLayout
        val progressBar = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.progressBar)
        // A missing progress view fails at once with its resource name in the message, instead of
        // leaving a null in the binding.
        if (progressBar == null) {
            val resourceName = view.resources.getResourceName(R.id.progressBar)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        routeViewDataBinding = ActivityRouteBinding(layout, layout, progressBar)
        setContentView(routeViewDataBinding.root)

        // The progress view is made visible before the glossary request starts, and
        // onProgressEvent hides it again.
        routeViewDataBinding.progressBar.isVisible = true
        glossaryViewModel.glossaryUseCase.execute(Empty(), ResultCallback(26, glossaryViewModel))

        // The guest code is only requested when the option is enabled in the stored preferences
        if (preloadViewModel.preferenceStore.prefs.getBoolean("option_guest_enable_code", false)) {
            preloadViewModel.guestCodeUseCase.execute(Empty(), ResultCallback(27, preloadViewModel))
        } else {
            // With the option off, no request is made and the guest-code result is set explicitly
            // to null rather than left unset.
            preloadViewModel.guestCodeResult.value = null
        }

        // Together with the CalendarCallbacks observer registered above, routeLiveData has two
        // observers at this point. It gains a third after the first progress event.
        glossaryViewModel.routeLiveData.observe(
            this,
            ObserverAdapter(3, RouteResponseHandler(this, 2))
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
