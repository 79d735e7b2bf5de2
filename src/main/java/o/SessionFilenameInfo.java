/*
 * Describes one session file by api key, creation time and random UUID, and converts between that
 * description and a file name. create gathers the three parts, and toFileName writes them in a
 * fixed layout ending in _v3.json. The parsing methods read the uuid, timestamp and api key back
 * out of a name. Static methods on the outer class forward to the shared Companion instance.
 */
package o;

import java.io.File;
import java.util.UUID;

public final class SessionFilenameInfo {
    public static final Companion Companion = new Companion(null);
    private String apiKey;
    private final long timestamp;
    private final String uuid;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        // Name layout: <apiKey>_<uuid><timestamp>_v3.json
        public final String buildFileName(String str, long j, String str2) {
            Checks.checkNotNullParameter((Object) str, "");
            Checks.checkNotNullParameter((Object) str2, "");
            // No separator goes between the uuid and the timestamp. Api key abc, a 36-character
            // uuid U and time 42 give abc_U42_v3.json, so parsing relies on the uuid's fixed
            // length.
            return str + "_" + str2 + j + "_v3.json";
        }

        public final String getUuid(File file) {
            Checks.checkNotNullParameter((Object) file, "");
            String name = file.getName();
            // Only names ending in _v3.json have the api-key prefix removed; other names are
            // parsed whole.
            if (isSessionFile(file)) {
                String fileName = file.getName();
                Checks.checkNotNullExpressionValue((Object) fileName, "");
                name = StringExtensions.substringAfter(fileName, '_', null, 2, null);
            }
            // A canonical UUID string is 36 characters, so shorter text yields an empty uuid.
            if (name.length() < 36) {
                return "";
            }
            String uuid = StringExtensions.take(name, 36);
            return uuid == null ? "" : uuid;
        }

        public final long getTimestamp(File file) {
            Checks.checkNotNullParameter((Object) file, "");
            String name = file.getName();
            if (isSessionFile(file)) {
                String fileName = file.getName();
                Checks.checkNotNullExpressionValue((Object) fileName, "");
                name = StringExtensions.substringAfter(fileName, '_', null, 2, null);
            }
            Checks.checkNotNullExpressionValue((Object) name, "");
            String uuid = getUuid(file);
            // Trace for abc_U42_v3.json: the text after the underscore is U42_v3.json. Dropping
            // the 36-character uuid leaves 42_v3.json, and the part before the next underscore,
            // 42, is parsed.
            String rest = StringExtensions.drop(name, uuid.length());
            Long read = StringExtensions.toLongOrNull(StringExtensions.substringBefore(rest, '_', null, 2, null));
            // A remainder that does not parse as a long gives -1.
            return read != null ? read.longValue() : -1;
        }

        public final String getApiKey(File file, String str) {
            Checks.checkNotNullParameter((Object) str, "");
            // The fallback str is returned for a null file, a non-session name, or an empty prefix
            // before the underscore.
            if (file != null && isSessionFile(file)) {
                String name = file.getName();
                Checks.checkNotNullExpressionValue((Object) name, "");
                name = StringExtensions.substringBefore(name, '_', null, 2, null);
                if (((CharSequence) name).length() != 0) {
                    str = name;
                }
            }
            return str;
        }

        public final SessionFilenameInfo create(Object obj, ApiKeyProvider apiKeyProvider) {
            Checks.checkNotNullParameter(obj, "");
            Checks.checkNotNullParameter(apiKeyProvider, "");
            // An object that carries its own api key overrides the provider's key.
            String apiKey = obj instanceof ApiKeyOwner ? ((ApiKeyOwner) obj).getApiKey() : apiKeyProvider.getApiKey();
            Checks.checkNotNullExpressionValue((Object) apiKey, "");
            // The timestamp is wall-clock milliseconds at creation and the uuid is random, so
            // names created in the same millisecond are told apart by the uuid.
            long currentTimeMillis = System.currentTimeMillis();
            String uuid = UUID.randomUUID().toString();
            Checks.checkNotNullExpressionValue((Object) uuid, "");
            return new SessionFilenameInfo(apiKey, currentTimeMillis, uuid);
        }

        public final boolean isSessionFile(File file) {
            Checks.checkNotNullParameter((Object) file, "");
            String name = file.getName();
            Checks.checkNotNullExpressionValue((Object) name, "");
            return StringExtensions.endsWith(name, "_v3.json", false, 2, null);
        }
    }

    public SessionFilenameInfo(String str, long j, String str2) {
        Checks.checkNotNullParameter((Object) str, "");
        Checks.checkNotNullParameter((Object) str2, "");
        this.apiKey = str;
        this.timestamp = j;
        this.uuid = str2;
    }

    public final String toFileName() {
        return Companion.buildFileName(this.apiKey, this.timestamp, this.uuid);
    }

    public String toString() {
        return "SessionFilenameInfo(apiKey=" + this.apiKey + ", timestamp=" + this.timestamp + ", uuid=" + this.uuid + ")";
    }

    public int hashCode() {
        String str = this.apiKey;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        long j = this.timestamp;
        // The long timestamp is folded into an int by XOR-ing its high and low halves before the
        // usual multiply-by-31 step.
        hashCode = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        String str2 = this.uuid;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionFilenameInfo) {
                SessionFilenameInfo sessionFilenameInfo = (SessionFilenameInfo) obj;
                // Two infos are equal only when api key, timestamp and uuid all match.
                if (Checks.areEqual(this.apiKey, sessionFilenameInfo.apiKey)) {
                    if (!(this.timestamp == sessionFilenameInfo.timestamp && Checks.areEqual(this.uuid, sessionFilenameInfo.uuid))) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final long getTimestamp(File file) {
        return Companion.getTimestamp(file);
    }

    public static final String getApiKey(File file, String str) {
        return Companion.getApiKey(file, str);
    }

    public static final SessionFilenameInfo create(Object obj, ApiKeyProvider apiKeyProvider) {
        return Companion.create(obj, apiKeyProvider);
    }
}
