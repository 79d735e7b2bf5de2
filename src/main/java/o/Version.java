/*
 * Four version numbers with a comma-separated text form.
 */
package o;

public final class Version {
    public final int build;
    public final int major;
    public final int minor;
    public final int patch;

    public Version(int build, int major, int minor, int patch) {
        this.build = build;
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final String toString() {
        // Build is divided by 1000 and truncated: build 12345 with major 1, minor 2 and patch 3
        // prints "1,2,3,12".
        return this.major + "," + this.minor + "," + this.patch + "," + (this.build / 1000);
    }
}
