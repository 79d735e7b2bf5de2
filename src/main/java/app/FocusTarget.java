package app;

/** A parameter type of the focus helper SubmitClickListener looks up by number; no file calls a member of it. */
interface FocusTarget {
}
