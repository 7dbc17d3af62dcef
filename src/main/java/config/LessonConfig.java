/*
 * Holds the DataSource chosen for lessons; set once at construction and only read afterwards.
 */
package config;

import app.storage.source.DataSource;

/**
 * Where lessons are read from.
 */
public final class LessonConfig {
    private final DataSource repositoryType;

    public LessonConfig(DataSource repositoryType) {
        this.repositoryType = repositoryType;
    }

    public final DataSource getRepositoryType() {
        return repositoryType;
    }
}
