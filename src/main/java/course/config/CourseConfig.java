/*
 * Holds the data source a course uses as a value object, with equality, hash and text forms over
 * that single field.
 */
package course.config;

import app.storage.source.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class CourseConfig {
    private final DataSource repositoryType;

    public CourseConfig(DataSource repositoryType) {
        Intrinsics.checkNotNullParameter(repositoryType, "repositoryType");
        this.repositoryType = repositoryType;
    }

    public final DataSource getRepositoryType() {
        return repositoryType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CourseConfig)) return false;
        CourseConfig that = (CourseConfig) o;
        // Compares the sources by reference, so two configs are equal only when they hold the same
        // DataSource object; hashCode agrees, since the same object always hashes alike.
        return repositoryType == that.repositoryType;
    }

    @Override
    public int hashCode() {
        return repositoryType.hashCode();
    }

    @Override
    public String toString() {
        return "CourseConfig" + "(repositoryType=" + repositoryType + ")";
    }
}
