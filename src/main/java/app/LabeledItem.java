package app;

/** An item of the form with a label, named in SpinnerItemSelectedListener's announcements. */
interface LabeledItem {
    String getLabel();
}
