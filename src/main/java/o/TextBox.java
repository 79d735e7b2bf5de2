/*
 * Groups a name with the EditText and TextView of one form field, using plain getters and setters.
 */
package o;

import android.widget.EditText;
import android.widget.TextView;

public class TextBox {

    private String name;

    private EditText editor;

    private TextView label;

    public EditText getEditor() {
        return editor;
    }

    public void setEditor(EditText editor) {
        this.editor = editor;
    }

    public TextView getLabel() {
        return label;
    }

    public void setLabel(TextView label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Takes the error off the editor. */
    public void clearError() {
        // setEditor must be called first; with no editor set, this throws NullPointerException.
        editor.setError(null);
    }
}
