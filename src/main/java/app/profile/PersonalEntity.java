/*
 * Wraps a PersonalResponse but copies nothing from it.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import online.torterio.remote.profile.PersonalResponse;

/**
 * The user's personal data as ResponseMapper.Personal maps it. The response carries no fields of
 * its own beyond the common ones, so neither does this entity.
 */
public final class PersonalEntity {
    public PersonalEntity(PersonalResponse personalResponse) {
        // Throws if the response is null; the argument is not stored anywhere.
        Intrinsics.checkNotNullParameter(personalResponse, "personalResponse");
    }
}
