/*
 * Creates one shared ComposeShapes when the class loads, from ComposeSetter.create with
 * DefaultFactory.FACTORY_27.
 */
package app.preview;

import composition.ComposeShapes;
import app.ui2.DefaultFactory;
import locals.ComposeSetter;

public abstract class ComposeDefaults {
    public static final ComposeShapes defaultShapes = ComposeSetter.create(DefaultFactory.FACTORY_27);
}
