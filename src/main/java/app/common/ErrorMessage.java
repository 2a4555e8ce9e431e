/*
 * Base for the error types: each subclass passes a string resource id, and getText returns
 * errorServerText once something has assigned it.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorMessage {

    public final Integer textResId;

    public ErrorMessage(Integer textResId) {
        this.textResId = textResId;
    }

    /**
     * Public and mutable, so assigning it on a shared INSTANCE changes the text every holder of
     * that object gets.
     */
    public String errorServerText;

    /**
     * Текст ошибки от сервера; если он ещё не задан, бросается исключение.
     */
    public final String getText() {
        String errorServerText = this.errorServerText;
        if (errorServerText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("errorServerText");
            throw null;
        }
        return errorServerText;
    }
}
