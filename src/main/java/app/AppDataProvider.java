/*
 * Supplies app data for a preview-matching flag, and a string, each wrapped in a Result.
 */
package app;

public interface AppDataProvider {
    Result<AppData> getAppData(boolean matchPreview);
    Result<String> getString();
}
