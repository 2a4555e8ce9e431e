/*
 * Implements IAppealsRepository by forwarding each appeal field, including a null media, directly
 * to IAppealsRemote.addProject, with no local processing or caching.
 */
package online.torterio.domain.support

import online.torterio.remote.support.IAppealsRemote
import online.torterio.ui.projects.add.ProjectMedia

class AppealsRepository(private val remote: IAppealsRemote) : IAppealsRepository {

    override fun addAppeal(title: String, description: String, email: String, media: ProjectMedia?)
            = remote.addProject(title, description, email, media)
}
