package app;

/** An item saved for the input form's list (InputFormFragment keeps a list of them; no file reads one). */
public class SavedItem {
}
