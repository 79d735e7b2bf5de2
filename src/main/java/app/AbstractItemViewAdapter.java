/*
 * Base item adapter that keeps registered data set observers in a list created on first
 * registration and, unless a subclass overrides it, supplies no empty view.
 */
package app;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractItemViewAdapter implements ItemViewAdapter {
    private List<DataSetObserver> observers;

    @Override
    public View getEmptyView(View conv, ViewGroup parent) { return null; }

    @Override
    public void registerObserver(DataSetObserver observer) {
        // The list is created only on the first registration, so unregistering before any
        // registration does nothing.
        if (observers == null) observers = new LinkedList<DataSetObserver>();
        observers.add(observer);
    }

    @Override
    public void unregisterObserver(DataSetObserver observer) {
        if (observers != null) observers.remove(observer);
    }

}
