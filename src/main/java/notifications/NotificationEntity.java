/*
 * Carries one notification as a set of public fields, with value-style equals, hashCode and
 * toString built from all fifteen fields in declaration order. Every field but isRead is final, so
 * isRead is the only state that can change after construction. The no-argument constructor fills a
 * placeholder instance through the full constructor.
 */
package notifications;


import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import hashing.HashUtils;

import java.util.List;

import online.torterio.remote.notifications.NotificationChallengeResponse;



public final class NotificationEntity
{
    public final String date;
    public final String title;
    public final int type;
    public final Long projectId;
    public final String creatorId;
    public final String creator;
    public final String timeFromCreated;
    public final Long skillId;
    public final Long challengeId;
    /**
     * Flipping this flag changes both equals and hashCode. An entity used as a HashMap key or
     * HashSet element must be removed before it is marked read and added again afterwards, or
     * lookups will miss it.
     */
    public boolean isRead;
    /**
     * Raw list compared through the list's own equals, so two entities whose lists hold equal
     * elements in the same order compare equal.
     */
    public final List skills;
    public final List projects;
    public final NotificationChallengeResponse oldChallenge;
    public final NotificationChallengeResponse newChallenge;
    public final Long quizSolutionId;

    /**
     * Default instance: empty strings, -1 for type and ids, unread, and EmptyList.INSTANCE for
     * both lists; the challenges and quizSolutionId stay null.
     */
    public NotificationEntity()
    {
        this("", "", -1, -1L, "", "", "", -1L, -1L, false, EmptyList.INSTANCE, EmptyList.INSTANCE, null, null, null);
    }

    /**
     * Stores every argument by reference without null checks, so later changes to a passed-in list
     * show through skills and projects. A null date makes hashCode throw, because date is
     * dereferenced there with no null guard.
     */
    public NotificationEntity(String date, String title, int type, Long projectId, String creatorId, String creator, String timeFromCreated, Long skillId, Long challengeId,
                       boolean isRead, List skills, List projects, NotificationChallengeResponse oldChallenge, NotificationChallengeResponse newChallenge, Long quizSolutionId)
    {
        this.date = date;
        this.title = title;
        this.type = type;
        this.projectId = projectId;
        this.creatorId = creatorId;
        this.creator = creator;
        this.timeFromCreated = timeFromCreated;
        this.skillId = skillId;
        this.challengeId = challengeId;
        this.isRead = isRead;
        this.skills = skills;
        this.projects = projects;
        this.oldChallenge = oldChallenge;
        this.newChallenge = newChallenge;
        this.quizSolutionId = quizSolutionId;
    }

    /**
     * Checks identity first, then type, then each field in declaration order, and returns false at
     * the first mismatch. Intrinsics.areEqual treats two nulls as equal, while type and isRead are
     * compared as primitives.
     */
    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof NotificationEntity))
        {
            return false;
        }
        else
        {
            NotificationEntity that = (NotificationEntity)other;
            if (!Intrinsics.areEqual(this.date, that.date))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.title, that.title))
            {
                return false;
            }
            else if (this.type != that.type)
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.projectId, that.projectId))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.creatorId, that.creatorId))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.creator, that.creator))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.timeFromCreated, that.timeFromCreated))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.skillId, that.skillId))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.challengeId, that.challengeId))
            {
                return false;
            }
            else if (this.isRead != that.isRead)
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.skills, that.skills))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.projects, that.projects))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.oldChallenge, that.oldChallenge))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.newChallenge, that.newChallenge))
            {
                return false;
            }
            else if (!Intrinsics.areEqual(this.quizSolutionId, that.quizSolutionId))
            {
                return false;
            }
            else
            {
                return true;
            }
        }
    }

    @Override
    public int hashCode()
    {
        // Accumulates a 31-based polynomial over the fields in the same order equals checks them,
        // so equal entities get equal hashes. Null Long, String and challenge fields contribute 0,
        // and the final quizSolutionId term is added without a trailing multiply.
        int result = this.date.hashCode() * 31;
        result = (HashUtils.mixHash(this.title, result, 31) + this.type) * 31;
        Long projectId = this.projectId;
        result = (result + (projectId == null ? 0 : projectId.hashCode())) * 31;
        String creatorId = this.creatorId;
        result = (result + (creatorId == null ? 0 : creatorId.hashCode())) * 31;
        result = HashUtils.mixHash(this.creator, result, 31);
        result = HashUtils.mixHash(this.timeFromCreated, result, 31);
        Long skillId = this.skillId;
        result = (result + (skillId == null ? 0 : skillId.hashCode())) * 31;
        Long challengeId = this.challengeId;
        // isRead adds 1231 when true and 1237 when false, the same constants Boolean.hashCode
        // uses, so a read and an unread copy differ by 6 at this step.
        result = ((result + (challengeId == null ? 0 : challengeId.hashCode())) * 31 + (this.isRead ? 1231 : 1237)) * 31;
        result = HashUtils.mixHash(this.skills, result, 31);
        result = HashUtils.mixHash(this.projects, result, 31);
        NotificationChallengeResponse oldChallenge = this.oldChallenge;
        result = (result + (oldChallenge == null ? 0 : oldChallenge.hashCode())) * 31;
        NotificationChallengeResponse newChallenge = this.newChallenge;
        result = (result + (newChallenge == null ? 0 : newChallenge.hashCode())) * 31;
        Long quizSolutionId = this.quizSolutionId;
        return result + (quizSolutionId != null ? quizSolutionId.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        boolean read = this.isRead;
        // Prints every field as name=value in declaration order inside NotificationEntity(...).
        // Lists and challenges use their own toString, and null fields print as null.
        return "NotificationEntity(date=" + this.date + ", title=" + this.title + ", type=" + this.type + ", projectId=" + this.projectId + ", creatorId=" + this.creatorId + ", creator=" + this.creator + ", timeFromCreated=" + this.timeFromCreated + ", skillId=" + this.skillId + ", challengeId=" + this.challengeId + ", isRead=" + read + ", skills=" + this.skills + ", projects=" + this.projects + ", oldChallenge=" + this.oldChallenge + ", newChallenge=" + this.newChallenge + ", quizSolutionId=" + this.quizSolutionId + ")";
    }
}
