/*
 * Static Function1 constants that each take a list out of one achievements response, ready to pass
 * where a transform is expected.
 */
package mappers;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;
import online.torterio.remote.achievements.AchievementsResponse;
import online.torterio.remote.achievements.AchievementsResponseV1;
import online.torterio.remote.achievements.BankAchievementsResponse;
import online.torterio.remote.achievements.ReceiversResponse;

/**
 * Transforms that the achievements' use cases hand to ViewBindingAdapters.map with their results:
 * each response is unwrapped to the list it carries.
 */
public final class AchievementsMappers {
    /**
     * The raw List type gives all four the same shape; whatever the getter returns, null included,
     * passes through unchanged.
     */
    public static final Function1<AchievementsResponse, List> ACHIEVEMENTS = response -> response.getAchievements();
    public static final Function1<AchievementsResponseV1, List> ACHIEVEMENTS_V1 = response -> response.getAchievements();
    /**
     * Bank responses keep their list under skills.
     */
    public static final Function1<BankAchievementsResponse, List> BANK_ACHIEVEMENTS = response -> response.getSkills();
    /** A page without items gives the empty list. */
    public static final Function1<ReceiversResponse, List> RECEIVERS =
            response -> response.getItems() != null ? response.getItems() : Collections.emptyList();

    /**
     * Private, so only the constants are used.
     */
    private AchievementsMappers() {
    }
}
