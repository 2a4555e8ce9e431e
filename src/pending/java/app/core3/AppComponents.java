/*
 * Pairs a config provider with a ComponentSubscriber that receives this instance; the no-argument
 * constructor uses DefaultConfig.INSTANCE and flag 1, the other constructor uses the given
 * provider and flag 0.
 */
package app.core3;

import defaults.DefaultConfig;

import providers.Function0;

import subscribers.ComponentSubscriber;

public final class AppComponents {

    public final Function0 config;
    public final ComponentSubscriber subscriber;

    public AppComponents() {
        DefaultConfig instance = DefaultConfig.INSTANCE;
        config = instance;
        subscriber = new ComponentSubscriber(1, this);
    }

    public AppComponents(Function0 config) {
        this.config = config;
        subscriber = new ComponentSubscriber(0, this);
    }

}
