/*
 * Runs a card registration screen under a navigation drawer. A pager adapter turns the activity's
 * list of PageData into PageItem fragments, validateInput checks the lengths of the two text
 * inputs, and applyLayout sizes views from the static baseWidth and baseHeight. Each lifecycle
 * override calls its superclass step first; then onResume may start LoadTask and onBackPressed
 * calls a cached reflective hook. The static keepIndex and activityIndex counters are shared by
 * all methods and every instance, and each update stores a value modulo 128. Throwables leave
 * through rethrow, so no method needs a throws clause.
 */
package app;
import android.app.ProgressDialog;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.os.AsyncTask;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import com.jalvivio.client.android.app.activity.DrawerActivity;

public class CardRegistrationActivity extends DrawerActivity implements ViewCallback, View.OnClickListener
{
	/**
	 * Keeps pages as fragment state, so a page that leaves the screen can later be rebuilt from
	 * its PageData.
	 */
	class PageAdapter extends FragmentStatePagerAdapter
	{
		/**
		 * Starts at 1 and rises by one on each getItem call, so it equals the number of fragments
		 * built plus one.
		 */
		int requestCount = 1;
		
		public PageAdapter (FragmentManager pageHolder) {
			super(pageHolder);
		}
		
		@Override
		public Fragment getItem (int position) {
			requestCount++;
			// The pager asks only for positions from 0 to getCount() - 1, so get(position) stays
			// in range.
			return CardRegistrationActivity.PageItem.newInstance(CardRegistrationActivity.access$3300(CardRegistrationActivity.this)
					.get(position));
		}
		
		@Override
		public int getCount () {
			// Reads the activity's live list on every call, so the page count follows any change
			// to that list.
			return CardRegistrationActivity.access$3300(CardRegistrationActivity.this).size();
		}
	}

	// Counters updated throughout the class; their parity drives some branches.
	static int keepIndex;
	static int activityIndex;
	
	private TextView titleView;
	private TextView labelView;
	private ImageView iconView;
	EditText inputFirst;
	private EditText inputSecond;
	private EditText inputField;
	/**
	 * When true, onResume may start LoadTask; otherwise a resume never refreshes.
	 */
	private boolean flagEnabled;
	private RelativeLayout headerLayout;
	private RelativeLayout footerLayout;
	private RelativeLayout bottomRow;
	/**
	 * A zero limit means unset; validateInput writes a default into it on first use, and the
	 * default then stays on the instance.
	 */
	private long maxLength2 = 0L;
	private long minLength = 0L;
	private long maxLength = 0L;
	private long minLength2 = 0L;
	private TextWatcher textWatcher;
	private ProgressDialog progressDialog;
	
	CheckBox secondCheckBox;
	CheckBox firstCheckBox;
	
	/**
	 * Screen dimensions read only by applyLayout; if they are still zero when it runs, every
	 * computed size and margin is zero.
	 */
	public static int baseWidth;
	public static int baseHeight;
	
	@Override
	public void onBackPressed()
	{
		try
		{
			int counter = keepIndex + 33;
			activityIndex = counter % 128;
			// The normal back handling runs before the hook, so the hook runs after it.
			super.onBackPressed();
			
			// Resolve the hook method once, cache it and call it reflectively
			try
			{
				Object cached = ReflectionCache.methodCache.get(-1756270657);
				if (cached == null)
				{
					// The class and method are looked up only on a cache miss; later back presses
					// reuse the Method stored under the same key.
					cached = ((Class) ReflectionCache.loadClass(2063 - (ViewConfiguration.getEdgeSlop() >> 16),
							(char) (KeyEvent.getDeadChar(0, 0) + 47906),
							20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
							.getMethod("RemoteActionCompatParcelizer", null);
					ReflectionCache.methodCache.put(-1756270657, cached);
				}
				((Method) cached).invoke(null, null);
			}
			catch (Throwable e)
			{
				// Method.invoke wraps an exception thrown by the target in
				// InvocationTargetException, so the cause is rethrown to surface the target's own
				// exception; with no cause, the original is rethrown.
				Throwable cause = e.getCause();
				if (cause != null)
				{
					throw cause;
				}
				throw e;
			}
			
			int counter2 = activityIndex + 13;
			keepIndex = counter2 % 128;
			if (counter2 % 2 != 0)
			{
				int unusedQuotient = 21 / 0;
			}
		}
		catch (Throwable thrown)
		{
			// Passes any throwable, checked ones included, out of a method that declares none.
			throw rethrow(thrown);
		}
	}
	
	@Override
	public void onResume()
	{
		int counter = keepIndex + 85;
		activityIndex = counter % 128;
		if (counter % 2 == 0)
		{
			super.onResume();
			throw null;
		}
		super.onResume();
		if (flagEnabled)
		{
			int counter2 = activityIndex + 49;
			keepIndex = counter2 % 128;
			if (counter2 % 2 != 0)
			{
				getResources().getBoolean(LibraryR.bool.refresh_on_resume);
				throw null;
			}
			
			// The refresh needs both flagEnabled and the refresh_on_resume resource to be true;
			// execute runs LoadTask off the main thread.
			if (getResources().getBoolean(LibraryR.bool.refresh_on_resume))
			{
				new CardRegistrationActivity.LoadTask().execute(new Void[0]);
			}
		}
		int counter3 = activityIndex + 111;
		keepIndex = counter3 % 128;
	}
	
	// Checks the lengths of the entered values against the allowed ranges and shows a toast when one is out of range.
	private static Object validateInput(Object[] objects)
	{
		try
		{
			// objects[0] must be the activity, or the cast fails and the exception leaves through
			// rethrow; the result is a boxed Boolean.
			CardRegistrationActivity maskEditText = (CardRegistrationActivity) objects[0];
			
			// Runs before any limit is read.
			maskEditText.prepare();
			
			// With the defaults set here and just below, the first input must hold 1 to 19
			// characters.
			if (maskEditText.maxLength == 0L)
			{
				int counter = activityIndex + 51;
				keepIndex = counter % 128;
				if (counter % 2 != 0)
				{
					maskEditText.maxLength = 19L;
					throw null;
				}
				maskEditText.maxLength = 19L;
			}
			
			if (maskEditText.minLength2 == 0L)
			{
				int counter = keepIndex + 49;
				int next = activityIndex = counter % 128;
				int parity = counter % 2;
				maskEditText.minLength2 = 1L;
				int counter2 = next + 75;
				keepIndex = counter2 % 128;
				int parity2 = counter2 % 2;
			}
			
			// 617386464 plus -617386456 is 8, so decodeString returns inputFirst's text, which is
			// read once for each bound. With the defaults, an empty entry or a 20-character entry
			// shows the first toast and returns false.
			if (((String) decodeString(new Object[] { maskEditText }, 617386464, -617386456,
					((android.content.Context) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
					.getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
					.substring(0, 2).codePointAt(1) + 838852202)).length() < maskEditText.minLength2
					|| ((String) decodeString(new Object[] { maskEditText }, 617386464, -617386456,
					((android.content.Context) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
					.getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
					.substring(0, 2).codePointAt(1) + 838852202)).length() > maskEditText.maxLength)
			{
				Toast.makeText(maskEditText, maskEditText.getString(LibraryR.string.error_first_input_length), Toast.LENGTH_SHORT).show();
				
				return false;
			}
			
			// Defaults for the second input give an allowed length of 1 to 6.
			if (maskEditText.maxLength2 == 0L)
			{
				maskEditText.maxLength2 = 6L;
			}
			
			if (maskEditText.minLength == 0L)
			{
				maskEditText.minLength = 1L;
			}
			
			// When inputField is hidden, its check is skipped and the first input alone decides
			// the result.
			if (maskEditText.inputField.getVisibility() == View.VISIBLE)
			{
				int counter = activityIndex + 27;
				keepIndex = counter % 128;
				if (counter % 2 != 0)
				{
					((String) decodeString(new Object[] { maskEditText }, -1230012484, 1230012485, System.identityHashCode(maskEditText)))
							.length();
					long unusedMinLength = maskEditText.minLength;
					((Object) null).hashCode();
					throw null;
				}
				
				// -1230012484 plus 1230012485 is 1, so the text comes from inputField. With the
				// defaults, a 7-character entry exceeds 6, shows the second toast and returns
				// false.
				if ((((String) decodeString(new Object[] { maskEditText }, -1230012484, 1230012485, (System.identityHashCode(maskEditText)))).length() < maskEditText.minLength) || ((String) decodeString(new Object[] { maskEditText }, -1230012484, 1230012485, (System.identityHashCode(maskEditText)))).length() > maskEditText.maxLength2) {
					Toast.makeText(maskEditText, maskEditText.getString(LibraryR.string.error_second_input_length), Toast.LENGTH_SHORT).show();
					
					return false;
				}
			}
			
			return true;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	// Scales check box sizes, margins and paddings to the screen size.
	private void applyLayout ()
	{
		int counter = keepIndex + 1;
		activityIndex = counter % 128;

		// Example with baseWidth 1080 and baseHeight 1920: rowPadding is (int) 28.608 = 28,
		// colPadding is (int) 26.676 = 26, and checkBoxSize is 108 / 2 = 54.
		double padding = baseWidth;
		double k = baseHeight * 0.0149;
		int rowPadding = (int) k;
		int colPadding   = (int) (padding * 0.0247);

		// The int cast applies before the division, so the halving is integer division.
		int checkBoxSize = (int) (0.1 * padding)/2;
		
		// Each cast needs the view's parent to be of that layout type; otherwise a
		// ClassCastException is thrown. Params are changed and set back on the same view, which
		// makes the new size take effect.
		LinearLayout.LayoutParams firstCheckBoxParams = (LinearLayout.LayoutParams) secondCheckBox.getLayoutParams();
		firstCheckBoxParams.width = checkBoxSize;
		firstCheckBoxParams.height = checkBoxSize;
		firstCheckBoxParams.setMargins(colPadding, 0, colPadding, 0);
		secondCheckBox.setLayoutParams(firstCheckBoxParams);
		
		LinearLayout.LayoutParams secondCheckBoxParams = (LinearLayout.LayoutParams) firstCheckBox.getLayoutParams();
		secondCheckBoxParams.width = checkBoxSize;
		secondCheckBoxParams.height = checkBoxSize;
		secondCheckBoxParams.setMargins(colPadding, 0, colPadding, 0);
		firstCheckBox.setLayoutParams(secondCheckBoxParams);
		
		RelativeLayout.LayoutParams secondCheckBoxRowParams = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
		// Only the right margin changes, and it is twice the row step.
		secondCheckBoxRowParams.setMargins(0, 0, rowPadding * 2, 0);
		labelView.setLayoutParams(secondCheckBoxRowParams);
		labelView.setPadding(0, 0, colPadding, 0);
		
		RelativeLayout.LayoutParams titleViewParams = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
		titleViewParams.setMargins(0, rowPadding, 0, 0);
		headerLayout.setLayoutParams(titleViewParams);
		headerLayout.setPadding(rowPadding * 2, 0, rowPadding * 2, rowPadding);
		
		RelativeLayout.LayoutParams labelViewParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
		labelViewParams.setMargins(0, rowPadding, 0, 0);
		iconView.setLayoutParams(labelViewParams);
		
		RelativeLayout.LayoutParams iconViewParams = (RelativeLayout.LayoutParams) inputFirst.getLayoutParams();
		iconViewParams.setMargins(0, rowPadding, 0, 0);
		inputFirst.setLayoutParams(iconViewParams);
		inputFirst.setPadding(0, 0, 0, rowPadding / 2);
		
		RelativeLayout.LayoutParams inputViewFirstParams = (RelativeLayout.LayoutParams) inputSecond.getLayoutParams();
		// These params are set back unchanged, so only the bottom padding of inputSecond is
		// changed.
		inputSecond.setLayoutParams(inputViewFirstParams);
		inputSecond.setPadding(0, 0, 0, rowPadding / 2);

		LinearLayout.LayoutParams inputViewSecondParams = (LinearLayout.LayoutParams) bottomRow.getLayoutParams();
		inputViewSecondParams.setMargins(0, rowPadding / 2, 0, 0);
		bottomRow.setLayoutParams(inputViewSecondParams);
		bottomRow.setPadding(rowPadding * 2, 0, rowPadding * 2, rowPadding);
		
		LinearLayout.LayoutParams topRowParams = (LinearLayout.LayoutParams) footerLayout.getLayoutParams();
		topRowParams.setMargins(0, rowPadding, 0, 0);
		footerLayout.setLayoutParams(topRowParams);
        footerLayout.setPadding(rowPadding * 2, 0, rowPadding * 2, rowPadding);

		int counter2 = activityIndex + 35;
		keepIndex = counter2 % 128;
	}

	// What no file holds of this screen, written from the calls above in their smallest form.

	/** The pager's pages, one a page (PageAdapter). */
	private final List<PageData> pages = new ArrayList<>();

	/**
	 * Returns the activity's own list rather than a copy, so the adapter always sees its current
	 * contents.
	 */
	static List<PageData> access$3300(CardRegistrationActivity activity) {
		return activity.pages;
	}

	/** What a page shows. */
	static class PageData implements Serializable {
	}

	/** A page of the pager, made from its PageData. */
	public static class PageItem extends Fragment {
		/**
		 * Puts the data in the fragment's arguments under "page", which the framework keeps when
		 * it recreates the fragment; this is why PageData must be Serializable.
		 */
		static PageItem newInstance(PageData data) {
			PageItem page = new PageItem();
			android.os.Bundle args = new android.os.Bundle();
			args.putSerializable("page", data);
			page.setArguments(args);
			return page;
		}
	}

	/** The refresh on resume (with refresh_on_resume); what it loaded is in no file. */
	class LoadTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// Returns null without doing any work.
			return null;
		}
	}

	@Override
	public void onClick(View view) {
	}

	@Override
	public void onViewAttached(View view) {
	}

	@Override
	public void onViewDetached(View view) {
	}

	// Called before the inputs are checked; what it did is in no file.
	private void prepare() {
	}

	/** validateInput's reads of the two inputs: 8, the first; 1, the second (inputField). */
	private static Object decodeString(Object[] args, int key, int check, int hash) {
		// Only the sum key + check picks the branch; any sum other than 8 or 1 throws
		// IllegalArgumentException with that sum as its message.
		CardRegistrationActivity activity = (CardRegistrationActivity) args[0];
		switch (key + check) {
			case 8:
				return activity.inputFirst.getText().toString();
			case 1:
				return activity.inputField.getText().toString();
			default:
				throw new IllegalArgumentException(String.valueOf(key + check));
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased and never checked, so the throwable passes through unchanged;
		// the return type lets callers write throw rethrow(e), so the compiler sees that the
		// method ends there.
		throw (T) thrown;
	}
}
