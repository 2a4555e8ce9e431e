/*
 * Holds the inputs that AddProjectUseCase turns into multipart form parts: a name and description,
 * an optional video, image and media-order lists, a cross-posting flag and an optional
 * presentation file. Nothing is validated at construction; AddProjectUseCase checks the name and
 * description only when it builds the request. equals, hashCode and toString cover all seven
 * fields.
 */
package app.projects;

import app.media.ProjectMedia;
import app.media.model.FileEntity;
import app.messages.RuntimeChecks;
import util.HashUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Данные для создания/обновления проекта
 *
 * @param projectName           название проекта
 * @param description           описание проекта
 * @param video                 видеофайл
 * @param images                файлы с изображением
 * @param mediaOrder            порядок файлов с изображением и видеофайла
 * @param crossPostingVkontakte флаг нужно ли публиковать в ВК
 */

public final class AddProjectParams {
    public final String projectName;
    public final String description;
    public final ProjectMedia video;
    public final List images;
    public final List mediaOrder;
    public final boolean crossPostingVkontakte;
    public final FileEntity presentation;

    /**
     * Arguments are positional and unchecked, and any of them may be null. The lists are stored
     * directly, not copied, so later changes to the caller's lists show through this object, its
     * equals and its hashCode.
     */
    public AddProjectParams(String str, String str2, ProjectMedia projectMedia, ArrayList arrayList, ArrayList arrayList2, boolean z, FileEntity fileEntity) {
        this.projectName = str;
        this.description = str2;
        this.video = projectMedia;
        this.images = arrayList;
        this.mediaOrder = arrayList2;
        this.crossPostingVkontakte = z;
        this.presentation = fileEntity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddProjectParams)) {
            return false;
        }
        AddProjectParams addProjectParams = (AddProjectParams) obj;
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
        // The flag is compared directly, while every other field goes through
        // RuntimeChecks.areEqual.
        if (this.crossPostingVkontakte != addProjectParams.crossPostingVkontakte) {
            return false;
        }
        return RuntimeChecks.areEqual(this.presentation, addProjectParams.presentation);
    }

    public final int hashCode() {
        // projectName.hashCode() is called without a null check, so hashCode needs a non-null
        // projectName even though the constructor accepts null. HashUtils.combine then mixes in
        // description.
        int unused = HashUtils.combine(this.description, this.projectName.hashCode() * 31, 31);
        ProjectMedia projectMedia = this.video;
        int hashCode = (unused + (projectMedia == null ? 0 : projectMedia.hashCode())) * 31;
        List list = this.images;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.mediaOrder;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int i = this.crossPostingVkontakte ? 1231 : 1237;
        FileEntity fileEntity = this.presentation;
        return ((hashCode3 + i) * 31) + (fileEntity != null ? fileEntity.hashCode() : 0);
    }

    public final String toString() {
        return "Params(projectName=" + this.projectName + ", description=" + this.description + ", video=" + this.video + ", images=" + this.images + ", mediaOrder=" + this.mediaOrder + ", crossPostingVkontakte=" + this.crossPostingVkontakte + ", presentation=" + this.presentation + ")";
    }
}
