package app;

import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.widget.EditText;

import java.lang.reflect.Method;

class FormActivity$20 implements View.OnClickListener {
    final FormActivity activity;

    FormActivity$20(final FormActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                final Object[] values = {view};
                // The click handler is resolved reflectively once and cached
                Object object = Reflector.cache.get(38675618);
                if (object == null) {
                    int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    object = ((Class) Reflector.resolveClass(classId, (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (android.os.Process.myPid() >> 22) + 15)).getMethod("valueOf", View.class);
                    Reflector.cache.put(38675618, object);
                }
                ((Method)object).invoke(null, values);
            }
            catch (Throwable t) {
                final Throwable cause;
                if ((cause = t.getCause()) != null) {
                    throw cause;
                }
                throw t;
            }
            final String trim = FormActivity.access$5300(this.activity).getText().toString().trim();
            final String trim2 = ((EditText) FormActivity.dispatch(new Object[]{this.activity}, -221987683, 221987694, (int)System.currentTimeMillis())).getText().toString().trim();
            if (!trim.equals("") && !trim2.equals("")) {
                FormActivity.access$4200(this.activity);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
