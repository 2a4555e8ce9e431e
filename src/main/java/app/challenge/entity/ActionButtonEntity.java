/*
 * Pairs an action button's parsed state with an optional error text and gives the pair value
 * semantics: equals and hashCode both use the two fields, so equal instances always hash alike,
 * and toString renders both.
 */
package app.challenge.entity;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;
import app.types.ActionButtonState;



public final class ActionButtonEntity {

    public final ActionButtonState state;

    public final String error;

    /**
     * Stores both values as given with no null check; error is the only field the other methods
     * treat as possibly null.
     */
    public ActionButtonEntity(ActionButtonState actionButtonState, String error) {
        this.state = actionButtonState;
        this.error = error;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ActionButtonEntity)) {
            return false;
        }

        ActionButtonEntity actionButtonEntity = (ActionButtonEntity) other;

        ActionButtonState state = this.state;
        ActionButtonState otherState = actionButtonEntity.state;

        if (state != otherState) {
            return false;
        }

        if (!Intrinsics.areEqual(this.error, actionButtonEntity.error)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // The state's hash is multiplied by 31 and the error's hash is added, or 0 when error is
        // null; with no error the result is just state.hashCode() * 31.
        int result = (this.state.hashCode() * 31);

        String error = this.error;
        return result + (error == null ? 0 : error.hashCode());
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ActionButtonEntity(state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", error=");

        // The builder already holds the state and the error label, and Checker.buildString
        // receives the error value and the closing parenthesis to finish the text.
        return Checker.buildString(stringBuilder, this.error, ")");
    }
}
