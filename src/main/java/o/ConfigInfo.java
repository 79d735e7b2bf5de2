/*
 * Holds four descriptive strings for one configuration entry. ConfigRegistry matches on name and
 * type, and the no-argument constructor leaves all four null.
 */
package o;

public class ConfigInfo {
    private String name;
    private String type;
    private String label;
    private String description;

    public ConfigInfo() {
    }

    public ConfigInfo(String str, String str2, String str3, String str4) {
        this.name = str;
        this.type = str2;
        this.label = str3;
        this.description = str4;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public String getLabel() {
        return this.label;
    }

    public String getDescription() {
        return this.description;
    }
}
