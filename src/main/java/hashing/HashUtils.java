/*
 * Static helpers for hashCode, Parcel writing and string building, so each call site does these
 * steps in one call.
 */
package hashing;

import android.os.Parcel;

/**
 * Steps shared by the generated hashCode() and writeToParcel() methods and by text building.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** One step of a hashCode(): adds the value's hash to the running result and multiplies. */
    public static int mixHash(Object value, int result, int multiplier) {
        // For example, result 1, hash 5 and multiplier 31 give 186; overflow wraps as int
        // arithmetic does. value must not be null.
        return (result + value.hashCode()) * multiplier;
    }

    /** Writes the presence flag followed by the value. */
    public static void writeIntegerValue(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        // value is unboxed here, so it must be non-null; the reader must take the flag first, then
        // the int.
        parcel.writeInt(value);
    }

    /** Appends the four parts in order. */
    public static void appendAll(StringBuilder sb, String s1, String s2, String s3, String s4) {
        // Appended in order with no separator.
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }
}
