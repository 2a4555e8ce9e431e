package app.projects;

/**
 * Репозиторий для данных проектов
 *
 */
public interface ProjectRepository {
}
