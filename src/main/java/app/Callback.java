package app;

/**
 * What ViewCallback extends; no file held it and nothing calls a member of it.
 */
interface Callback {
}
