/*
 * Tracks whether the user has toggled a checkbox in an activity and gives it a font from the app's
 * assets. Both constructors look the box up by id, install a change listener that sets the changed
 * flag, and then call invoke to apply the typeface. invokeSuspend reads the box's checked state
 * only once the flag is set. The two constructors differ in how the flag reacts to unchecking.
 */
package o;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import java.io.InputStream;

public class CheckBoxChangeWatcher {
    private Activity activity;
    private int checkBoxId;

    /**
     * Written only by the listener. The first constructor's listener sets it to true and nothing
     * resets it. The second constructor's listener makes it follow the checked state.
     */
    private boolean changed;
    CheckBox checkBox;

    public CheckBoxChangeWatcher(Activity activity, int checkBoxId) {
        super();
        this.activity = activity;
        this.checkBoxId = checkBoxId;
        this.checkBox = (CheckBox) activity.findViewById(checkBoxId);
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Any toggle in either direction counts, so checking and then unchecking the box
                // still leaves the flag true.
                CheckBoxChangeWatcher.this.changed = true;
            }
        });
        this.invoke();
    }

    public CheckBoxChangeWatcher(Activity activity, int checkBoxId, String fontName) {
        super();
        this.activity = activity;
        this.checkBoxId = checkBoxId;
        this.checkBox = (CheckBox) activity.findViewById(checkBoxId);
        this.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Here the flag mirrors the box, so unchecking makes invokeSuspend return null
                // again, as if nothing had changed.
                if(isChecked) {
                    CheckBoxChangeWatcher.this.changed = true;
                }
                else {
                    CheckBoxChangeWatcher.this.changed = false;
                }
            }
        });
        this.invoke();
    }

    // Null until the listener has marked the box as changed.
    public Boolean invokeSuspend() {
        // Finds the view by id again instead of using the checkBox field, so the answer comes from
        // whatever view the activity holds under that id now.
        return !this.changed ? null : Boolean.valueOf(((CheckBox) this.activity.findViewById(this.checkBoxId)).isChecked());
    }

    // Applies the asset font named by the string resource, if it exists.
    private void invoke() {
        Typeface tp;
        // The font file name comes from a string resource. The String passed to the three-argument
        // constructor plays no part here.
        String fontName = this.activity.getString(ResourceIdAliases.MediaMetadataCompat.isMainThreadroom_runtime_release);
        AssetManager assetCache = this.activity.getAssets();
        if(!TextUtils.isEmpty(fontName)) {
            try {
                // The stream only probes that the asset exists and is closed right away;
                // createFromAsset opens the file again itself. A missing file throws, the
                // exception is swallowed, and the box keeps its current typeface.
                InputStream fontStream = assetCache.open(fontName);
                if (fontStream != null) {
                    fontStream.close();
                    tp = Typeface.createFromAsset(this.activity.getAssets(), fontName);
                    this.checkBox.setTypeface(tp);
                }
            }
            catch(Exception unused_ex) {
            }
        }
    }
}
