/*
 * Contract for reading an integer version code and a version name.
 */
package app.navigation;

public interface VersionInfo {

    int getVersionCode();

    String getName();
}
