/*
 * Exposes one shared GoogleApiHolderImpl, created when this interface is initialized.
 */
package app.play;

public interface GoogleApiHolder {
    public static final GoogleApiHolderImpl defaultInstance = new GoogleApiHolderImpl();
}
