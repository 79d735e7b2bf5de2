package o

/** Returns true only when neither flag is set. */
internal suspend fun neitherFlagged(flagA: Boolean, flagB: Boolean) = !flagA && !flagB
