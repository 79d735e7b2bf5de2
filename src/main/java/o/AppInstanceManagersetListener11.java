package o;

import android.app.Dialog;
import android.os.AsyncTask;

import app.BaseDrawerActivity;

/**
 * The drawer screen of the AppInstanceManagersetListener11$N listeners, which no file held: only
 * what they call. A link in a message closes its dialog ($6); the message's confirm button closes
 * it and starts the write task ($12); a button clears the drawer's position, then goes on through a
 * lookup by number ($1). Its onCreate, layout and what the task writes are in no file.
 */
public class AppInstanceManagersetListener11 extends BaseDrawerActivity {

    static Dialog dialog;

    class write extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }
}
