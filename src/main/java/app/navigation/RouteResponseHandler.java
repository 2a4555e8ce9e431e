/*
 * Handles responses on the route screen. Variants 0 and 1 both end in showWelcomeVideoOrMain. Any
 * other variant first observes the preload view model's guest-code result and then proceeds
 * through a new variant-1 handler. The variant is fixed at construction and checked again inside
 * onGlossaryResponse, so one class serves several listener roles.
 */
package app.navigation;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kq.ObserverAdapter;

import online.torterio.remote.glossary.GlossaryResponse;
import online.torterio.ui.base.navigation.RouteActivity;

import app.settings.sync.PreloadViewModel;

public final class RouteResponseHandler extends Lambda implements Function1 {

    public final int variant;
    public final RouteActivity activity;

    public RouteResponseHandler(RouteActivity routeActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = routeActivity;
    }

    /**
     * Always returns Unit. Variant 1 ignores obj; the other variants cast it to GlossaryResponse,
     * so an argument of another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onGlossaryResponse((GlossaryResponse) obj);
                return unit;
            case 1:
                RouteActivity routeActivity = this.activity;
                int defaultValue = RouteActivity.DEFAULT_VALUE;
                routeActivity.getNavigator().showWelcomeVideoOrMain(this.activity);
                return unit;
            default:
                onGlossaryResponse((GlossaryResponse) obj);
                return unit;
        }
    }

    /**
     * Example: variant 2 observes getGuestCodeResult with the activity as lifecycle owner. Its
     * observer wraps a variant-1 handler, which calls showWelcomeVideoOrMain on each emission.
     */
    public final void onGlossaryResponse(GlossaryResponse response) {
        switch (this.variant) {
            case 0:
                RouteActivity routeActivity = this.activity;
                int defaultValue = RouteActivity.DEFAULT_VALUE;
                routeActivity.getNavigator().showWelcomeVideoOrMain(this.activity);
                return;
            default:
                PreloadViewModel preloadViewModel = this.activity.preloadViewModel;
                if (preloadViewModel != null) {
                    // Wait for preloading to finish before leaving the route screen
                    preloadViewModel.getGuestCodeResult().observe(this.activity, new ObserverAdapter(3, new RouteResponseHandler(this.activity, 1)));
                    return;
                } else {
                    // preloadViewModel must be set before this branch runs. Otherwise Kotlin's
                    // uninitialized-property exception is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("preloadViewModel");
                    throw null;
                }
        }
    }
}
