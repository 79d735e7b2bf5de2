/*
 * View binding for one inflated layout. inflate() inflates setTheme.invoke.read, optionally adds
 * it to parent, and hands it to bind(). bind() looks up eight child views by id and stores them,
 * with the root LinearLayout, in final fields. create() and getRootLayout() both return that root.
 * Binding finishes only when every lookup succeeds.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class clearOverrideActivityTransition implements subSequence {
    public final setCheckMarkDrawable create;
    public final openOrCreateDatabase invoke_3;
    /**
     * Root view passed to bind(); private, and reachable only through getRootLayout() or create().
     */
    private final LinearLayout MediaBrowserCompatCustomActionResultReceiver;
    public final setCheckMarkDrawable valueOf;
    public final openOrCreateDatabase RemoteActionCompatParcelizer;
    public final openOrCreateDatabase invokeSuspend_4;
    public final LinearLayout values;
    public final LinearLayout write;
    public final openOrCreateDatabase read;

    /**
     * Private, so instances come only from bind(), which passes only non-null views.
     */
    private clearOverrideActivityTransition(LinearLayout rootLayout, setCheckMarkDrawable firstDrawable, LinearLayout firstLayout, openOrCreateDatabase firstDatabase, openOrCreateDatabase secondDatabase, setCheckMarkDrawable secondDrawable, LinearLayout secondLayout, openOrCreateDatabase thirdDatabase, openOrCreateDatabase fourthDatabase) {
        this.MediaBrowserCompatCustomActionResultReceiver = rootLayout;
        this.create = firstDrawable;
        this.values = firstLayout;
        this.invokeSuspend_4 = firstDatabase;
        this.invoke_3 = secondDatabase;
        this.valueOf = secondDrawable;
        this.write = secondLayout;
        this.read = thirdDatabase;
        this.RemoteActionCompatParcelizer = fourthDatabase;
    }

    @Override // o.subSequence
    public final View create() {
        return getRootLayout();
    }

    public final LinearLayout getRootLayout() {
        return this.MediaBrowserCompatCustomActionResultReceiver;
    }

    public static clearOverrideActivityTransition inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand means parent may be null when
        // attachToParent is false. With true, a null parent throws at addView.
        View view = inflater.inflate(setTheme.invoke.read, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    // Looks up every child view; the id of the first missing one is reported.
    public static clearOverrideActivityTransition bind(View view) {
        // Each lookup stores its id in this one variable before the call, so falling out of the
        // nested ifs leaves the failing id here for the message below.
        int id = setTheme.invokeSuspend.MediaBrowserCompatItemReceiver;
        // A null result ends the chain; a view of another type under this id would instead throw
        // ClassCastException at the cast.
        setCheckMarkDrawable firstDrawable = (setCheckMarkDrawable) setChars.invoke(view, id);
        if (firstDrawable != null) {
            id = setTheme.invokeSuspend.MediaDescriptionCompat;
            LinearLayout firstLayout = (LinearLayout) setChars.invoke(view, id);
            if (firstLayout != null) {
                id = setTheme.invokeSuspend.MediaSessionCompatQueueItem;
                openOrCreateDatabase firstDatabase = (openOrCreateDatabase) setChars.invoke(view, id);
                if (firstDatabase != null) {
                    id = setTheme.invokeSuspend.MediaSessionCompatResultReceiverWrapper;
                    openOrCreateDatabase secondDatabase = (openOrCreateDatabase) setChars.invoke(view, id);
                    if (secondDatabase != null) {
                        id = setTheme.invokeSuspend.addMenuProvider;
                        setCheckMarkDrawable secondDrawable = (setCheckMarkDrawable) setChars.invoke(view, id);
                        if (secondDrawable != null) {
                            id = setTheme.invokeSuspend.addOnConfigurationChangedListener;
                            LinearLayout secondLayout = (LinearLayout) setChars.invoke(view, id);
                            if (secondLayout != null) {
                                id = setTheme.invokeSuspend.addOnContextAvailableListener;
                                openOrCreateDatabase thirdDatabase = (openOrCreateDatabase) setChars.invoke(view, id);
                                if (thirdDatabase != null) {
                                    id = setTheme.invokeSuspend.initViewTreeOwners;
                                    openOrCreateDatabase fourthDatabase = (openOrCreateDatabase) setChars.invoke(view, id);
                                    if (fourthDatabase != null) {
                                        // Reached only when all eight lookups found a view; the
                                        // root cast requires the layout's top view to be a
                                        // LinearLayout.
                                        return new clearOverrideActivityTransition((LinearLayout) view, firstDrawable, firstLayout, firstDatabase, secondDatabase, secondDrawable, secondLayout, thirdDatabase, fourthDatabase);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException when the id has no name, which would
        // surface instead of the NullPointerException.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
