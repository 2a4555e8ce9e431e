package app.model.profile;

import app.messages.e_2;

/**
 * Base for profile entities that carry a checked nickname.
 */
public abstract class NamedEntity {
    public final String nickname;

    public NamedEntity(String nickname) {
        // Rejects the nickname before it is stored, so subclasses must supply one.
        e_2.x("nickname", nickname);
        this.nickname = nickname;
    }
}
