/*
 * Holds a single shared provider, created once at class load from FACTORY_0.
 */
package app.ui2;

import u0.o0_2;

public abstract class   DefaultValues {

    public static final o0_2 DefaultProvider = ne.b_2.m(DefaultFactory.FACTORY_0);
}
