/*
 * Turns loose nullable form values into repository submissions, each returning a Result instead of
 * throwing. The key and blob variants parse the key first, so a parse exception becomes a failed
 * Result before the repository is called. Any failure the repository reports is rethrown inside
 * mapCatching, so it surfaces as the same kind of failed Result.
 */
package app

class TrackSubmitter @Inject constructor(private val repository: Repository) {

    suspend fun submitByKey(
        trackId: String?,
        key: String?,
        name: String?,
        description: String?,
        version: String?
    ): Result<Response> =
        runCatching { KeyFormat.Parsed(key) }.mapCatching { parsed ->
            repository.submitByKey(
                parsed.normalized(),
                TrackType(key, name, description),
                Track.Versions(trackId, version)
            ).getOrThrow()
        }

    suspend fun submitByBlob(
        trackId: String?,
        key: String?,
        name: String?,
        description: String?,
        version: String?
    ): Result<Response> =
        runCatching { Storage.Blobs(key) }.mapCatching { blobs ->
            repository.submitByBlob(
                blobs.normalized(),
                TrackType(key, name, description),
                Track.Versions(trackId, version)
            ).getOrThrow()
        }

    /**
     * Unlike the two methods above, this one has no parsing step and passes the repository's
     * Result straight through, with the mode fixed to automatic.
     */
    suspend fun submitDetails(
        trackId: String?,
        version: String?,
        name: String?,
        description: String?,
        label: String?,
        count: Int?,
        note: String?
    ): Result<Response> =
        repository.submitDetails(
            ResultSet(
                name,
                mode = Mode.Automatic,
                description = description,
                label = label,
                count = count,
                note = note
            ),
            Track.Versions(trackId, version)
        )
}
