/*
 * Immutable value object that bundles the inputs for adding a project with skills, rating,
 * challenge and presentation. The constructor sets ten public final fields once. equals, hashCode
 * and toString each read those same fields in declaration order. The lists are kept by reference,
 * so changing them later also changes equality and hashing.
 */
package app.projects;

import app.media.ProjectMedia;
import app.media.model.FileEntity;
import app.messages.RuntimeChecks;
import util.HashUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Value holder for a project upload that also carries skill ids, a challenge rating and a
 * challenge id; equals and hashCode cover every field.
 */
public final class AddProjectWithSkillsParams {
    /**
     * Fields are public and final but the lists are raw types, so nothing here checks what element
     * types they hold.
     */
    public final String projectName;
    public final String description;
    public final ProjectMedia video;
    public final List images;
    public final List mediaOrder;
    public final List skillTypesIds;
    public final Integer challengeRating;
    public final Long challengeId;
    /**
     * As a primitive this flag can never be null, which is why equals compares it with != instead
     * of RuntimeChecks.areEqual.
     */
    public final boolean crossPostingVkontakte;
    public final FileEntity presentation;

    /**
     * No argument is checked here, so any field may be null; a null skillTypesIds sends no
     * SkillTypesIds parts.
     */
    public AddProjectWithSkillsParams(String str, String str2, ProjectMedia projectMedia, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, Integer num, Long l, boolean z, FileEntity fileEntity) {

        this.projectName = str;
        this.description = str2;
        this.video = projectMedia;
        // The ArrayList arguments are assigned directly, not copied, so later changes made through
        // the caller's reference are visible through images, mediaOrder and skillTypesIds.
        this.images = arrayList;
        this.mediaOrder = arrayList2;
        this.skillTypesIds = arrayList3;
        this.challengeRating = num;
        this.challengeId = l;
        this.crossPostingVkontakte = z;
        this.presentation = fileEntity;
    }

    public final boolean equals(Object obj) {
        // The identity check returns early. instanceof then rejects null and other types before
        // any field is read.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddProjectWithSkillsParams)) {
            return false;
        }
        AddProjectWithSkillsParams addProjectParams = (AddProjectWithSkillsParams) obj;
        // Fields are compared in declaration order and the first difference returns false, so
        // later fields are not examined.
        if (!RuntimeChecks.areEqual(this.projectName, addProjectParams.projectName)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.description, addProjectParams.description)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.video, addProjectParams.video)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.images, addProjectParams.images)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.mediaOrder, addProjectParams.mediaOrder)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.skillTypesIds, addProjectParams.skillTypesIds)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.challengeRating, addProjectParams.challengeRating)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.challengeId, addProjectParams.challengeId)) {
            return false;
        }
        if (this.crossPostingVkontakte != addProjectParams.crossPostingVkontakte) {
            return false;
        }
        return RuntimeChecks.areEqual(this.presentation, addProjectParams.presentation);
    }

    public final int hashCode() {
        // projectName is dereferenced without a null check, so hashing an instance with a null
        // name throws even though construction allowed it.
        int unused = HashUtils.combine(this.description, this.projectName.hashCode() * 31, 31);
        ProjectMedia projectMedia = this.video;
        // Each step adds a field's hash, or 0 when it is null, and multiplies by 31. Overflow
        // wraps silently in int arithmetic.
        int hashCode = (unused + (projectMedia == null ? 0 : projectMedia.hashCode())) * 31;
        List list = this.images;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.mediaOrder;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.skillTypesIds;
        int hashCode4 = (hashCode3 + (list3 == null ? 0 : list3.hashCode())) * 31;
        Integer num = this.challengeRating;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.challengeId;
        // 1231 and 1237 are the hash values Boolean.hashCode uses for true and false.
        int hashCode6 = (((hashCode5 + (l == null ? 0 : l.hashCode())) * 31) + (this.crossPostingVkontakte ? 1231 : 1237)) * 31;
        FileEntity fileEntity = this.presentation;
        // The last field is added without a trailing multiply, so presentation affects the result
        // linearly.
        return hashCode6 + (fileEntity != null ? fileEntity.hashCode() : 0);
    }

    public final String toString() {
        // The label is "Params" rather than the class name. Lists print through their own
        // toString.
        return "Params(projectName=" + this.projectName + ", description=" + this.description + ", video=" + this.video + ", images=" + this.images + ", mediaOrder=" + this.mediaOrder + ", skillTypesIds=" + this.skillTypesIds + ", challengeRating=" + this.challengeRating + ", challengeId=" + this.challengeId + ", crossPostingVkontakte=" + this.crossPostingVkontakte + ", presentation=" + this.presentation + ")";
    }
}
