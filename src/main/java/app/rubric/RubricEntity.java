/*
 * Rubric model built either from explicit values or from a RubricResponse, where a missing id
 * becomes 0 and a missing name or icon path becomes an empty string. Equality, hashing and
 * toString cover every field, including the mutable checked flag.
 */
package app.rubric;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import online.torterio.remote.challenges.rubrics.RubricResponse;

public final class RubricEntity {
    public final long id;
    public final Integer order;

    public final String name;
    public final String iconPath;

    /**
     * False after construction; because equals and hashCode include it, toggling it changes the
     * hash of an entity already stored in a hash-based collection.
     */
    public boolean checked;

    public RubricEntity(long id, Integer order, String name, String iconPath) {
        this.id = id;
        this.order = order;
        this.name = name;
        this.iconPath = iconPath;
        this.checked = false;
    }

    public RubricEntity(RubricResponse rubric) {
        // Arguments are evaluated left to right, so idOf's null check runs before getOrder is
        // reached; order itself may stay null.
        this(idOf(rubric), rubric.getOrder(), orEmpty(rubric.getName()), orEmpty(rubric.getIconPath()));
    }

    // Проверяет аргумент до чтения полей; отсутствующий id становится 0
    private static long idOf(RubricResponse rubric) {
        Intrinsics.checkNotNullParameter(rubric, "rubric");
        Long id = rubric.getId();
        return id != null ? id.longValue() : 0L;
    }

    /**
     * Turns null into an empty string, so name and iconPath are non-null when built from a
     * response.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RubricEntity)) {
            return false;
        }
        RubricEntity rubric = (RubricEntity) other;
        if (id != rubric.id) {
            return false;
        }
        if (!Intrinsics.areEqual(order, rubric.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, rubric.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(iconPath, rubric.iconPath)) {
            return false;
        }
        return checked == rubric.checked;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into an int by xoring its halves, as Long.hashCode does, then adds
        // order's hash (0 for null) with multiplier 31.
        int result = ((int) (id ^ id >>> 32) * 31 + (order == null ? 0 : order.hashCode())) * 31;
        result = HashUtils.mixHash(name, result, 31);
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return HashUtils.mixHash(iconPath, result, 31) + (checked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "RubricEntity(id=" + id + ", order=" + order + ", name=" + name + ", iconPath=" + iconPath + ", isChecked=" + checked + ")";
    }
}
