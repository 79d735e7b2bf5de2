package app;

/**
 * What RegisterCardActivity implements for its pages; no file held it and nothing calls a member of it.
 */
interface ScreenCallbacks {
}
