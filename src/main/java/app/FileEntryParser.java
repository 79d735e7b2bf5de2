/*
 * Copies five JSON fields into a new FileEntry through JsonFields.
 */
package app;

import org.json.JSONObject;

public class FileEntryParser {
    public static FileEntry parse(JSONObject json) {
        FileEntry entry = new FileEntry();
        // A null url or description from readString becomes an empty string, while filename and
        // groupname below keep a null as it is.
        entry.setUrl(JsonFields.readString(json, "url") != null ? JsonFields.readString(json, "url") : "");
        entry.setDescription(JsonFields.readString(json, "description") != null ? JsonFields.readString(json, "description") : "");
        entry.setIsDefault(JsonFields.readBoolean(json, "isdefault"));
        entry.setFileName(JsonFields.readString(json, "filename"));
        entry.setGroupName(JsonFields.readString(json, "groupname"));
        return entry;
    }
}
