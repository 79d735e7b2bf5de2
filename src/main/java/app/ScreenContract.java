package app;

/**
 * What ItemListActivity implements; no file held it and nothing calls a member of it.
 */
interface ScreenContract {
}
