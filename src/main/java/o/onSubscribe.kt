package o

// Registers an empty entry for every name not yet present, while holding the shared lock.
fun onSubscribe(names: ArrayList<String>): suspend isTitleCase.() -> Unit = {
    val lock = onComplete.write
    lock.values(null)
    try {
        for (s in names) {
            // Existing entries are kept, so duplicate names add nothing.
            if (!onComplete.read.keys.contains(s)) {
                val read = onComplete.read
                read.put(s, ArrayList())
            }
        }
    } finally {
        // Released even if put throws.
        lock.valueOf(null)
    }
}
