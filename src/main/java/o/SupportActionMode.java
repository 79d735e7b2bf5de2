/*
 * Abstract action-mode base whose subclasses supply the menu, title texts, custom view and
 * inflater; the base only stores one arbitrary tag object and one boolean flag, and a nested
 * callback interface receives the mode on each event.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class SupportActionMode {
	/**
	 * Tag object written by values(Object) and returned unchanged by IconCompatParcelizer(); null
	 * until first set.
	 */
	private Object create;
	/**
	 * Flag written by invoke(boolean) and returned by MediaBrowserCompatSearchResultReceiver();
	 * false until first set.
	 */
	private boolean invokeSuspend;

	public abstract void invokeSuspend();

	public abstract CharSequence MediaBrowserCompatCustomActionResultReceiver();

	public abstract CharSequence RemoteActionCompatParcelizer();

	public abstract Menu gC_();

	public abstract void create(int i);

	public abstract void invoke(CharSequence charSequence);

	public abstract void values(int i);

	public abstract void valueOf(CharSequence charSequence);

	public abstract View valueOf();

	public abstract void read();

	public abstract MenuInflater gD_();

	/**
	 * Returns false unless a subclass overrides it.
	 */
	public boolean write() {
		return false;
	}

	public void values(Object obj) {
		this.create = obj;
	}

	public Object IconCompatParcelizer() {
		return this.create;
	}

	public void invoke(boolean value) {
		this.invokeSuspend = value;
	}

	public boolean MediaBrowserCompatSearchResultReceiver() {
		return this.invokeSuspend;
	}

	public abstract void valueOf(View view);

	/**
	 * Every callback receives the SupportActionMode instance it concerns as its first argument.
	 */
	public interface valueOf {
		void create(SupportActionMode actionMode);

		boolean gH_(SupportActionMode actionMode, MenuItem menuItem);

		boolean gI_(SupportActionMode actionMode, Menu menu);

		boolean gJ_(SupportActionMode actionMode, Menu menu);
	}
}
