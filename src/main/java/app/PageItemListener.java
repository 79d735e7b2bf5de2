package app;

/**
 * What CardSelectionActivity implements for its card pages; no file held it and nothing calls a member
 * of it.
 */
interface PageItemListener {
}
