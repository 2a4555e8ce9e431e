/*
 * Immutable bundle of a project's id, name, description, skill type ids, video, images, their
 * media data lists, challenge rating, media order and presentation file. Equality, hashing and the
 * text form are all built from every field. A null reference field adds 0 to the hash.
 */
package app.projects;

import app.media.ProjectMedia;
import app.media.model.FileEntity;
import checks.NullChecks;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class ProjectParams {
    public final String description;
    public final Integer challengeRating;
    public final List images;
    public final List skillTypeIds;
    public final List mediaOrder;
    public final List imagesMediaData;
    public final FileEntity presentation;
    public final String projectName;
    public final List videoMediaData;
    public final ProjectMedia video;
    public final long id;

    /**
     * Arguments come in a different order from the field declarations: skill type ids come before
     * video, and images sit between the two media data lists. mediaOrder must be an ArrayList
     * here, though the field is a plain List.
     */
    public ProjectParams(long id, String str, String str2, List list, ProjectMedia video, List list2, List images, List list3, Integer num, ArrayList mediaOrder, FileEntity fileEntity) {
        this.id = id;
        this.projectName = str;
        this.description = str2;
        this.skillTypeIds = list;
        this.video = video;
        this.videoMediaData = list2;
        this.images = images;
        this.imagesMediaData = list3;
        this.challengeRating = num;
        this.mediaOrder = mediaOrder;
        this.presentation = fileEntity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectParams)) {
            return false;
        }
        ProjectParams projectParams = (ProjectParams) obj;
        // All eleven fields are compared, and id goes first, so different ids return false without
        // checking the other ten fields.
        return this.id == projectParams.id && NullChecks.areEqual(this.projectName, projectParams.projectName) && NullChecks.areEqual(this.description, projectParams.description) && NullChecks.areEqual(this.skillTypeIds, projectParams.skillTypeIds) && NullChecks.areEqual(this.video, projectParams.video) && NullChecks.areEqual(this.videoMediaData, projectParams.videoMediaData) && NullChecks.areEqual(this.images, projectParams.images) && NullChecks.areEqual(this.imagesMediaData, projectParams.imagesMediaData) && NullChecks.areEqual(this.challengeRating, projectParams.challengeRating) && NullChecks.areEqual(this.mediaOrder, projectParams.mediaOrder) && NullChecks.areEqual(this.presentation, projectParams.presentation);
    }

    public final int hashCode() {
        long j = this.id;
        // The id is folded to an int as Long.hashCode does and multiplied by 31 before
        // HashUtils.hashStep mixes in projectName.
        int g = HashUtils.hashStep(this.projectName, ((int) (j ^ (j >>> 32))) * 31, 31);
        String str = this.description;
        // Each later field adds its hash, or 0 when null, and the sum is multiplied by 31 before
        // the next field. Presentation is added last, without a multiply. Reordering these steps
        // changes the hash values but not equality.
        int hashCode = (g + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.skillTypeIds;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        ProjectMedia projectMedia = this.video;
        int hashCode3 = (hashCode2 + (projectMedia == null ? 0 : projectMedia.hashCode())) * 31;
        List list2 = this.videoMediaData;
        int hashCode4 = (hashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.images;
        int hashCode5 = (hashCode4 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.imagesMediaData;
        int hashCode6 = (hashCode5 + (list4 == null ? 0 : list4.hashCode())) * 31;
        Integer num = this.challengeRating;
        int hashCode7 = (hashCode6 + (num == null ? 0 : num.hashCode())) * 31;
        List list5 = this.mediaOrder;
        int hashCode8 = (hashCode7 + (list5 == null ? 0 : list5.hashCode())) * 31;
        FileEntity fileEntity = this.presentation;
        return hashCode8 + (fileEntity != null ? fileEntity.hashCode() : 0);
    }

    public final String toString() {
        // The prefix is "Params", and three labels differ from the field names: skillTypesIds,
        // videoProjectMediaData and imagesProjectMediaData. Log searches must use these labels.
        return "Params(id=" + this.id + ", projectName=" + this.projectName + ", description=" + this.description + ", skillTypesIds=" + this.skillTypeIds + ", video=" + this.video + ", videoProjectMediaData=" + this.videoMediaData + ", images=" + this.images + ", imagesProjectMediaData=" + this.imagesMediaData + ", challengeRating=" + this.challengeRating + ", mediaOrder=" + this.mediaOrder + ", presentation=" + this.presentation + ")";
    }
}
