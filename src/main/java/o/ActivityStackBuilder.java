/*
 * Collects Intents into an ordered back stack and launches them together as one new task. Intents
 * are appended directly or after their parent chain, found either from an IntentProvider activity
 * or by NavUtils lookups on each component, so an intent's ancestors sit before it.
 * startActivitiesWithOptions hands the array to ActivityStarter and, if that reports failure,
 * starts only the topmost intent.
 */
package o;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityStackBuilder implements Iterable<Intent> {
    private final ArrayList<Intent> intents = new ArrayList();
    private final Context context;

    public interface IntentProvider {
        Intent getParentIntent();
    }

    private ActivityStackBuilder(Context context) {
        this.context = context;
    }

    public static ActivityStackBuilder create(Context context) {
        return new ActivityStackBuilder(context);
    }

    public ActivityStackBuilder addIntent(Intent intent) {
        this.intents.add(intent);
        return this;
    }

    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        return this.intents.iterator();
    }

    public void startActivities() {
        startActivitiesWithOptions(null);
    }

    public void startActivitiesWithOptions(Bundle bundle) {
        if (!this.intents.isEmpty()) {
            Intent[] intentArr = (Intent[]) this.intents.toArray(new Intent[0]);
            // The root intent is copied before the flags are added, which leaves the stored intent
            // untouched. The flags start it in a fresh task above the home screen.
            intentArr[0] = new Intent(intentArr[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            if (!ActivityStarter.startActivities(this.context, intentArr, bundle)) {
                // On failure only the last, topmost intent is launched, with NEW_TASK because a
                // non-activity Context requires it.
                Intent intent = new Intent(intentArr[intentArr.length - 1]);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.context.startActivity(intent);
                return;
            }
            return;
        }
        throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");
    }

    public ActivityStackBuilder addParentChain(ComponentName componentName) {
        try {
            // Parents are inserted at this fixed index, so each older ancestor lands before the
            // ones already found. With [X] and C -> B -> A, inserting B and then A at 1 gives [X,
            // A, B]. The starting component itself is not added.
            int size = this.intents.size();
            try {
                Intent parentIntent = NavUtils.getParentActivityIntent(this.context, componentName);
                while (parentIntent != null) {
                    this.intents.add(size, parentIntent);
                    parentIntent = NavUtils.getParentActivityIntent(this.context, parentIntent.getComponent());
                }
                return this;
            } catch (PackageManager.NameNotFoundException e) {
                Throwable wrapped;
                // The IllegalArgumentException is created reflectively around the lookup failure
                try {
                    // A missing component becomes an IllegalArgumentException whose cause is the
                    // lookup failure. If building it reflectively fails, that failure's cause is
                    // thrown instead when present.
                    wrapped = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(Throwable.class).newInstance(new Object[]{e});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                throw wrapped;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public ActivityStackBuilder addNextIntentWithParent(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // An intent that resolves to no component gets no parents but is still appended.
            component = intent.resolveActivity(this.context.getPackageManager());
        }
        if (component != null) {
            addParentChain(component);
        }
        addIntent(intent);
        return this;
    }

    public ActivityStackBuilder addFromActivity(Activity activity) {
        Intent parentIntent;
        // The activity's own parent intent wins. NavUtils is consulted only when the activity is
        // not an IntentProvider or supplies null.
        if (activity instanceof IntentProvider) {
            parentIntent = ((IntentProvider) activity).getParentIntent();
        } else {
            parentIntent = null;
        }
        if (parentIntent == null) {
            parentIntent = NavUtils.getParentActivityIntent(activity);
        }
        if (parentIntent != null) {
            ComponentName component = parentIntent.getComponent();
            if (component == null) {
                component = parentIntent.resolveActivity(this.context.getPackageManager());
            }
            addParentChain(component);
            // The parent goes after its ancestors, and the activity's own intent is never added.
            addIntent(parentIntent);
        }
        return this;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
