/*
 * Base type holding a non-null nickname, checked before subclasses set any field.
 */
package app.model.profile;

import kotlin.jvm.internal.Intrinsics;
public abstract class NamedEntity {
    public final String nickname;

    public NamedEntity(String nickname) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        this.nickname = nickname;
    }
}
