/*
 * Reports a fixed version code and version name as constants.
 */
package app.navigation;

public final class AppVersion implements VersionInfo {

    @Override
    public int getVersionCode() {
        return 35;
    }

    @Override
    public String getName() {
        return "2.1.8";
    }
}
