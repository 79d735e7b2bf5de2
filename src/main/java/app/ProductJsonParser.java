/*
 * Builds a Product from a JSONObject, reading scalar fields with the org.json opt getters and
 * turning the four array fields into lists. The "subItems" array is parsed by recursing into
 * fromJSON for each element, and "selectionGroups" entries are handed to SelectionGroupJsonParser.
 * The key for the id field is produced at run time by decode, which takes characters from a static
 * table and passes them through methods looked up by reflection and cached in
 * ClassResolver.methodCache. Each step of parsing and decoding also updates a set of shared static
 * counters.
 */
package app;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductJsonParser implements Serializable {

	/**
	 * Byte source read by decodeString. Each step subtracts the next entry from a running value.
	 */
	private static final byte[] table = {};
	private static final int key=185;
	// state counters updated along the way; they do not affect any result
	private static int decodeSeed = 0;
	private static int decodeState = 1;
	private static int parseState = 0;
	private static int parseSeed = 1;
	/**
	 * Source characters for decode. Each one is mapped through a reflected method before a slice
	 * is taken.
	 */
	private static char[] chars = new char[]{'\ufef7', '\ufea3'};

	//modifierGroups, subItems, selectionGroups, availability

	public static Product fromJSON( JSONObject json ){
		Product product = new Product();
		int[] w=new int[]{};
		Object[] temr=new Object[1];
		// decode writes its result into temr[0], which becomes the key passed to optString on the
		// next line.
		ProductJsonParser.decode(w,false,new byte[]{0,1},temr);
	    product.setId( json.optString( ( (String) temr[0] ).intern() ) );
		// The opt getters never throw on a missing key: strings default to "", optInt to 0,
		// optBoolean to false and optDouble to NaN.
		product.setName( json.optString( "name" ) );
		product.setDescription( json.optString( "description" ) );
		product.setFrontEndDescription( json.optString( "frontEndDescription" ) );
		product.setSequence( json.optInt( "sequence" ) );
		product.setQuantity( json.optString( "quantity" ) );
		product.setDefault( json.optBoolean( "isDefault" ) );
		product.setPrice( json.optDouble( "price" ) );
		product.setCategoryId( json.optString( "categoryId" ) );
		product.setAvailableOnline( json.optBoolean( "availableOnline" ) );
		product.setPortion( json.optString( "portion" ) );
		product.setPortionType( json.optString( "portionType" ) );
		product.setCalorieDefault( json.optString( "calorieDefault" ) );
		product.setShowOnInvoice( json.optString( "showOnInvoice" ) );
		product.setShowOnConfirmation( json.optString( "showOnConfirmation" ) );

		// This list is set on the product even when the JSON array is present, so the product
		// always gets a non-null modifier group list.
		ArrayList <String>modifierGroups = new ArrayList < String >();
		JSONArray modifierGroupArray = json.optJSONArray( "modifierGroups" );
		if ( modifierGroupArray != null ) {
			int state = parseSeed + 49;
			parseState = state % 128;
			int parity = state % 2;
			// the entries are not read
			for ( int ai = 0; ai < modifierGroupArray.length(); ai++ ) {
			}
		}
		product.setModifierGroups( modifierGroups ); 
		// The product always gets a non-null list, whether "subItems" is missing, empty or
		// populated.
		List <Product>subItems = new ArrayList < Product >();
		JSONArray subItemsArray = json.optJSONArray( "subItems" );
	    if ( subItemsArray != null ) {
			int state = parseState + 9;
			parseSeed = state % 128;
			int parity = state % 2;
			if ( subItemsArray.length() > 0 ) {
				for ( int ai = 0; ai < subItemsArray.length(); ai++ ) {
					// Recursion depth follows the nesting depth of "subItems", and each level
					// builds a complete Product of its own.
					subItems.add( ProductJsonParser.fromJSON(subItemsArray.optJSONObject( ai ) ) );
				}
			}
		}
	    product.setSubItems( subItems );

	    List <SelectionGroup>selectionGroups = new ArrayList < SelectionGroup >();
	    JSONArray selectionGroupsArray = json.optJSONArray( "selectionGroups" );
		if ( selectionGroupsArray != null )
		{
			if ( selectionGroupsArray.length() > 0 ){
				int state = parseState + 1;
				parseSeed = state % 128;
				int parity = state % 2;
				for ( int ai = 0; ai < selectionGroupsArray.length(); ai++ ){
					int itemState = parseSeed + 95;
					parseState = itemState % 128;
					int itemParity = itemState % 2;
					// Parsing of each group is delegated, and the results keep the order of the
					// JSON array.
					selectionGroups.add( SelectionGroupJsonParser.fromJSON( selectionGroupsArray.optJSONObject( ai ) ) );
				}
			}
		}
	    product.setSelectionGroups( selectionGroups );
	    
	    List <String>availability = new ArrayList < String >();
	    JSONArray availabilityArray = json.optJSONArray( "availability" );
		if ( availabilityArray != null ){
			if ( availabilityArray.length() > 0 ){
				for ( int ai = 0; ai < availabilityArray.length(); ai++ ){
					// optInt also accepts numeric strings and gives 0 for anything else, so [3,
					// "5", "x"] becomes "3", "5", "0".
					availability.add( String.valueOf( availabilityArray.optInt( ai ) ) );
				}
			}
		}
	    product.setAvailability( availability );

		int state = parseSeed + 115;
		parseState = state % 128;
		int parity = state % 2;
		return product;
	}

	/**
	 * Decodes an entry of the character table.
	 *
	 * @param w offset, length, subtraction flag and rotation of the entry
	 * @param z whether the result is reversed
	 * @param m per-character mode flags, or null
	 * @param va receives the decoded string
	 */
	private static void decode(int w[], boolean z, byte m[], Object[] va) {
		// Every failure inside is rethrown unchanged through sneakyThrow, so checked exceptions
		// escape without being declared.
		try {
			// q.index is the loop cursor for the mode-flag pass. That loop never increments it
			// itself and relies on the reflected call below to advance it.
			IndexHolder q = new IndexHolder();
			int s = w[0];
			int t = w[1];
			int u = w[2];
			int w0 = w[3];
			char[] e0 = chars;
			if (e0 != null) {
				char[] clone = new char[e0.length];
				for (int i = 0; i < e0.length; i++) {
					try {
						Object[] args = {(int) e0[i]};
						// The method is cached under a fixed int key, so the class is resolved
						// only on the first call in the process.
						Object method = ClassResolver.methodCache.get(-1563397367);
						if (method == null) {
							double d0 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							double d1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							method = ((Class) ClassResolver.resolveClass((d0 > 0.0 ? 1 : d0 == 0.0 ? 0 : -1) + 76,
									(char) (26904 - (d1 > 0.0 ? 1 : d1 == 0.0 ? 0 : -1)),
									27 - (android.os.Process.myPid() >> 22))).getMethod("", int.class);
							ClassResolver.methodCache.put(-1563397367, method);
						}
						clone[i] = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						// Reflection wraps the target's exception, so its cause is rethrown to
						// surface the real failure. Throwables without a cause are rethrown as
						// they are.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				int state = decodeSeed + 79;
				decodeState = state % 128;
				int parity = state % 2;
				e0 = clone;
			}
			char[] e1 = new char[t];
			// Takes t characters starting at offset s. An ArrayIndexOutOfBoundsException is thrown
			// if s + t runs past the table.
			System.arraycopy(e0, s, e1, 0, t);
			if (m != null) {
				e0 = new char[t];
				q.index = 0;
				char previous = '\0';
				while (q.index < t) {
					// A flag of 1 picks one two-argument transform and anything else picks the
					// other. Both receive the current character and the previous output character,
					// so each result depends on the one before.
					if (m[q.index] == 1) {
						int index = q.index;
						char current = e1[q.index];
						try {
							Object[] args = {(int) current, (int) previous};
							Object method = ClassResolver.methodCache.get(1775548813);
							if (method == null) {
								Class resolved = (Class) ClassResolver.resolveClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1337,
										(char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
										ExpandableListView.getPackedPositionGroup(0L) + 13);
								byte b = (byte) 2;
								byte b1 = (byte) (b - 2);
								Object[] name = new Object[1];
								decodeString(b, b1, b1, name);
								method = resolved.getMethod((String) name[0], int.class, int.class);
								ClassResolver.methodCache.put(1775548813, method);
							}
							e0[index] = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else {
						int index = q.index;
						char current = e1[q.index];
						try {
							Object[] args = {(int) current, (int) previous};
							Object method = ClassResolver.methodCache.get(-601661733);
							if (method == null) {
								int first = (ViewConfiguration.getEdgeSlop() >> 16) + 1572;
								char second = (char) (21068 - TextUtils.lastIndexOf("", '0'));
								long uptimeMillis = SystemClock.uptimeMillis();
								Class resolved = (Class) ClassResolver.resolveClass(first, second,
										(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27);
								byte b = (byte) (table[1] - 1);
								byte b1 = (byte) (b - 3);
								Object[] name = new Object[1];
								decodeString(b, b1, b1, name);
								method = resolved.getMethod((String) name[0], int.class, int.class);
								ClassResolver.methodCache.put(-601661733, method);
							}
							e0[index] = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					// Chains the output character, not the input, into the next step.
					previous = e0[q.index];
					// advances q.index
					try {
						Object[] args = {q, q};
						Object method = ClassResolver.methodCache.get(-1694209110);
						if (method == null) {
							Class resolved = (Class) ClassResolver.resolveClass((KeyEvent.getMaxKeyCode() >> 16) + 1617,
									(char) (ViewConfiguration.getPressedStateDuration() >> 16),
									View.getDefaultSize(0, 0) + 28);
							byte b = (byte) 0;
							byte b1 = (byte) b;
							Object[] name = new Object[1];
							decodeString(b, b1, b1, name);
							method = resolved.getMethod((String) name[0], Object.class, Object.class);
							ClassResolver.methodCache.put(-1694209110, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				e1 = e0;
			}
			// Rotates left by w0. For t = 5 and w0 = 2, "abcde" becomes "cdeab": the first w0
			// characters move to the end and the rest shift to the front.
			if (w0 > 0) {
				e0 = new char[t];
				System.arraycopy(e1, 0, e0, 0, t);
				System.arraycopy(e0, 0, e1, t - w0, w0);
				System.arraycopy(e0, w0, e1, 0, t - w0);
			}
			// Reverses the buffer. For example, "abc" becomes "cba".
			if (z) {
				e0 = new char[t];
				q.index = 0;
				int state = decodeState + 107;
				decodeSeed = state % 128;
				int parity = state % 2;
				while (q.index < t) {
					e0[q.index] = e1[t - q.index - 1];
					++q.index;
				}
				e1 = e0;
			}
			// u is w[2], so each character is lowered by that same amount. With u = 1, char 0x0042
			// becomes 0x0041.
			if (u > 0) {
				for (q.index = 0; q.index < t; ++q.index) {
					e1[q.index] = (char) (e1[q.index] - w[2]);
				}
			}
			va[0] = new String(e1);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Writes b1 * 4 + 1 bytes. It starts from 112 - b and subtracts table entries from index 4 - s
	 * * 2 onward. With b1 = 0 the loop stops after one byte without reading the table. The
	 * String(byte[], int) constructor uses 0 as the high byte of every char.
	 */
	private static void decodeString(byte b, byte b1, short s, java.lang.Object[] va) {
		int value = 112 - b;
		byte[] m=table;
		int length = b1 * 4;
		int pos = 3 - s * 2;
		byte[] out = new byte[(length + 1)];
		int idx = -1;
		if (m == null) {
			value+=-pos;
		}
		while (true) {
			idx++;
			out[idx] = (byte) value;
			if (idx == length) {
				va[0] = new String(out, 0);
				return;
			}
			pos++;
			value+=-m[pos];
		}
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
	 * clause. The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
	 * compiler sees the path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
