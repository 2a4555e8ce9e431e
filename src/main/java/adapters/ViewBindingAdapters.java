/*
 * Groups static helpers used from several places. The private constructor keeps the class from
 * being instantiated.
 */
package adapters;

import android.content.Context;
import android.util.TypedValue;

import online.torterio.domain.base.type.Either;
import online.torterio.domain.base.type.Either.Right;
import kotlin.jvm.functions.Function1;
import online.torterio.helper.DateHelper;

/**
 * Helpers shared by screens, bindings and use cases: theme attributes, result mapping and date text.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** The theme's value for attr, following references. */
    public static TypedValue resolveAttribute(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // The true flag follows references, so an attribute pointing at another resource yields
        // the final value.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue;
    }

    /** A success is mapped by mapper; a failure is returned as it is. */
    public static Either map(Either result, Function1 mapper) {
        // Only a Right is mapped. A Left passes through as the same object, and so does any other
        // Either.
        if (result instanceof Right) {
            return new Right(mapper.invoke(((Right) result).success));
        }
        return result;
    }

    /** A server date as the phone shows it; no date gives the empty text, like an unreadable one. */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        return DateHelper.INSTANCE.convertServerDateToPhoneFormat(date);
    }
}
