/*
 * Builds a MenuModel from a menu JSON object by reading one of three layouts: a "menus" array of
 * menu objects, a "menu" array whose entries hold "items", or a flat "categories" list with an
 * "imagepath". Which layout is read depends on boolean results of reflected static methods, and
 * the starting branch of some loops depends on the parity of static step counters that each call
 * updates and that later calls share. Reflected Method objects are cached in
 * ReflectionCache.members under int keys, so the class lookup runs once and later calls reuse the
 * cached method. Key strings and method names come from decodeString and getName, and any
 * throwable reaches the caller unchecked through sneakyThrow.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a {@link MenuModel} from a menu JSON document.
 */
public class MenuParser {

	/**
	 * Source of the per-step deltas that getName adds; getName reads it only after writing its
	 * first byte and only when that byte is not the last.
	 */
	private static final byte[] EMPTY_BYTES = new byte[]{};
	/**
	 * Only the low bit is used, in decodeString, where 95 & 1 gives a valueShift of 1.
	 */
	private static final int mask = 95;
	/**
	 * Step counters: each branch point adds a constant to one counter, stores the sum mod 128 in
	 * the other, and uses the sum's parity to pick a branch, so these values persist across calls
	 * and threads.
	 */
	private static int slotIndex = 0;
	private static int slotNext = 1;
	private static int position = 0;
	private static int cursor = 1;
	/**
	 * decodeString maps each entry through a reflected method, then indexes the mapped table with
	 * byte codes plus an offset.
	 */
	private static char[] encoded = new char[]{'\ub4ea', '\ub4e1'};
	/**
	 * Passed to a reflected method whose int result is subtracted from every decoded character.
	 */
	private static int seed = -767118011;
	/**
	 * With usePrimary set, decodeString reads byteCodes and returns before the charCodes or
	 * int-code paths.
	 */
	private static boolean useSecondary = true;
	private static boolean usePrimary = true;

	/**
	 * Returns a new model for every call; when a layout's array is absent, the model is returned
	 * with whatever fields were set before that point.
	 */
	public static MenuModel parse(JSONObject jsonMaster, final String clusterId) {
		try {
			MenuModel model = new MenuModel();
			boolean hasMenus;
			boolean hasMenu = false;
			try {
				// On a cache miss, the class is loaded from three computed arguments;
				// Color.argb(0, 0, 0, 0) is 0, so the third is 31. The found method is stored so
				// later parses skip the lookup.
				Object refreshMethod = ReflectionCache.members.get(-408730775);
				if (refreshMethod == null) {
					int classCode = android.os.Process.getGidForName("") + 1966;
					long threadTime = SystemClock.currentThreadTimeMillis();
					refreshMethod = ((Class) ReflectionCache.loadClass(classCode,
							(char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
							31 - Color.argb(0, 0, 0, 0))).getMethod("values", null);
					ReflectionCache.members.put(-408730775, refreshMethod);
				}
				((Method) refreshMethod).invoke(null, null);

				Object menusCheckMethod = ReflectionCache.members.get(1638100287);
				if (menusCheckMethod == null) {
					int classCode = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1965;
					char classKey = (char) KeyEvent.normalizeMetaState(0);
					float maxVolume = AudioTrack.getMaxVolume();
					menusCheckMethod = ((Class) ReflectionCache.loadClass(classCode, classKey,
							(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30)).getMethod("invoke", null);
					ReflectionCache.members.put(1638100287, menusCheckMethod);
				}
				// True selects the "menus" layout, and the second check below is skipped.
				hasMenus = (Boolean) ((Method) menusCheckMethod).invoke(null, null);

				if (!hasMenus) {
					// Repeats the first reflected call before the second check, reusing the same
					// cache key and so the same Method once cached.
					Object refreshAgainMethod = ReflectionCache.members.get(-408730775);
					if (refreshAgainMethod == null) {
						float maxVolume = AudioTrack.getMaxVolume();
						float length = PointF.length(0.0F, 0.0F);
						refreshAgainMethod = ((Class) ReflectionCache.loadClass(
								(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1964,
								(char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
								30 - TextUtils.indexOf("", '0', 0))).getMethod("values", null);
						ReflectionCache.members.put(-408730775, refreshAgainMethod);
					}
					((Method) refreshAgainMethod).invoke(null, null);

					Object menuCheckMethod = ReflectionCache.members.get(213185989);
					if (menuCheckMethod == null) {
						menuCheckMethod = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1965,
								(char) TextUtils.indexOf("", ""), 31 - TextUtils.getOffsetAfter("", 0)))
								.getMethod("valueOf", null);
						ReflectionCache.members.put(213185989, menuCheckMethod);
					}
					// Only evaluated when hasMenus is false; true selects the nested "menu"
					// layout, otherwise the flat layout is used.
					hasMenu = (Boolean) ((Method) menuCheckMethod).invoke(null, null);
				}
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			if (!hasMenus) {
				if (hasMenu) {
					JSONArray menu = jsonMaster.optJSONArray("menu");
					List<Category> categories = new ArrayList<>();
					if (menu != null) {
						// The parity of position + 29 picks the path; starting from position 0 the
						// sum is 29, odd, so the length check runs normally.
						int step = position + 29;
						cursor = step % 128;
						boolean hasItems;
						try {
							if (step % 2 != 0) {
								hasItems = menu.length() > 0;
							} else {
								int length = menu.length();
								// always throws ArithmeticException, so this path returns the model as it is
								int trap = 89 / 0;
								hasItems = length > 0;
							}
						} catch (Exception e) {
							// Returning here leaves the model without categories.
							return model;
						}
						if (hasItems) {
							step = cursor + 59;
							position = step % 128;
							try {
								// For each menu object, a title is read from a nested object under
								// a decoded key, the image from "image", and every entry of
								// "items" becomes a Category tagged with that title and image.
								for (int p = 0; p < menu.length(); p++) {
									if (menu.optJSONObject(p) != null) {
										JSONObject menuJson = menu.optJSONObject(p);
										Object[] decoded = new Object[1];
										// The two byte codes are read in reverse; for an offset of
										// 127, byteCodes[1] gives table index 0 and byteCodes[0]
										// gives index 1.
										decodeString(null, new byte[]{-126, -127}, null, 127 - TextUtils.indexOf("", "", 0), decoded);
										String musicCategoryTitle = menuJson.optJSONObject(((String) decoded[0]).intern()).optString("");
										String musicCategoryImagePath = menuJson.optString("image");
										// getJSONArray throws JSONException when "items" is
										// missing, which is caught below and returns the model
										// without any of the categories collected so far.
										JSONArray subCategories = menuJson.getJSONArray("items");

										if (subCategories != null && subCategories.length() > 0) {
											for (int i = 0; i < subCategories.length(); i++) {
												categories.add(CategoryParser.create(subCategories.optJSONObject(i), clusterId, musicCategoryTitle, musicCategoryImagePath));
											}
										}
									}
								}
							} catch (Exception e) {
								return model;
							}
						}
					}
					// Reached also when "menu" is absent, in which case the model gets an empty
					// list.
					try {
						model.setCategories(categories);
						return model;
					} catch (Exception e) {
					}
					return model;
				}

				// Flat layout: the image path comes from "imagepath" and each entry of
				// "categories" becomes a Category with empty title and image.
				model.setImagePath(JsonValues.readString(jsonMaster, "imagepath"));
				JSONArray categories = jsonMaster.optJSONArray("categories");
				List<Category> categoryArrayList = new ArrayList<>();

				if (categories != null) {
					int i = 0;
					while (i < categories.length()) {
						// position is not changed inside this loop, so the parity is the same on
						// every pass: an even sum adds 40 to i, skipping 39 entries, while an odd
						// sum, e.g. 0 + 117 = 117, reads every entry.
						int step = position + 117;
						cursor = step % 128;
						if (step % 2 == 0) {
							categoryArrayList.add(CategoryParser.create(categories.optJSONObject(i), clusterId, "", ""));
							i += 40;
							continue;
						}
						categoryArrayList.add(CategoryParser.create(categories.optJSONObject(i), clusterId, "", ""));
						i++;
					}
				}
				model.setCategories(categoryArrayList);
				return model;
			}

			// "menus" layout; position is updated here so a later call sees a different parity.
			int step = cursor + 109;
			position = step % 128;
			JSONArray menus = jsonMaster.optJSONArray("menus");
			if (menus != null && menus.length() > 0) {
				step = cursor + 31;
				position = step % 128;
				// An odd cursor + 31 starts at index 1 and skips the first menu; e.g. cursor 29
				// gives 60, even, so reading starts at index 0.
				for (int m = step % 2 != 0 ? 1 : 0; m < menus.length(); m++) {
					// Each menu overwrites isActive, id, name, image path and categories, so the
					// returned model holds the last menu read; a JSONException drops only the rest
					// of that menu's fields.
					try {
						JSONObject menu = menus.getJSONObject(m);

						model.setIsActive(JsonValues.readBoolean(menu, "isActive"));
						Object[] decoded = new Object[1];
						decodeString(null, new byte[]{-126, -127}, null, TextUtils.indexOf("", '0', 0) + 128, decoded);
						model.setId(JsonValues.readId(menu, ((String) decoded[0]).intern()));
						model.setName(JsonValues.readString(menu, "name"));
						// The image path is not read from the JSON but from a static field of a
						// reflectively loaded class.
						model.setImagePath((String) ((Class) ReflectionCache.loadClass(1925 - ImageFormat.getBitsPerPixel(0),
								(char) (Color.green(0) + 25558),
								(ViewConfiguration.getEdgeSlop() >> 16) + 39)).getField("setKeyListener").get(null));

						JSONArray categories = menu.optJSONArray("categories");
						List<Category> categoryArrayList = new ArrayList<>();

						if (categories != null) {
							for (int i = 0; i < categories.length(); i++) {
								// Only categories whose "availableOnline" is true are kept.
								if (categories.optJSONObject(i).optBoolean("availableOnline"))
									categoryArrayList.add(CategoryParser.create(categories.optJSONObject(i), clusterId, "", ""));
							}
						}
						model.setCategories(categoryArrayList);
					} catch (JSONException e) {
					}
				}
			}
			return model;
		} catch (Throwable thrown) {
			// Rethrows without wrapping, so checked exceptions from the reflected calls reach the
			// caller unchanged.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Writes a String into out[0]: the table is mapped through a reflected char method, a key is
	 * obtained from seed, and then each output character is a table entry, chosen by a code read
	 * from the end plus the offset, minus the key.
	 */
	private static void decodeString(int[] codes, byte[] byteCodes, char[] charCodes, int offset, Object[] out) {
		try {
			DecodeState state = new DecodeState();
			char[] table = encoded;
			if (table != null) {
				int length = table.length;
				char[] mapped = new char[length];
				int i = 0;
				while (i < length) {
					// slotIndex is only read here, so the sum stays 5, odd, and the branch that
					// advances i by one is the one that runs.
					int step = slotIndex + 5;
					slotNext = step % 128;
					if (step % 2 == 0) {
						char value;
						try {
							Object[] args = {(int) table[i]};
							Object charMethod = ReflectionCache.members.get(-1050885821);
							if (charMethod == null) {
								Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 1385,
										(char) (21332 - android.os.Process.getGidForName("")),
										21 - TextUtils.lastIndexOf("", '0'));
								byte valueShift = (byte) 0;
								byte indexBase = valueShift;
								Object[] name = new Object[1];
								getName(valueShift, indexBase, indexBase, name);
								// The method name comes from getName and takes one int argument.
								charMethod = type.getMethod((String) name[0], int.class);
								ReflectionCache.members.put(-1050885821, charMethod);
							}
							value = (Character) ((Method) charMethod).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						mapped[i] = value;
						i = 0;
						continue;
					}
					char value;
					try {
						Object[] args = {(int) table[i]};
						Object charMethod = ReflectionCache.members.get(-1050885821);
						if (charMethod == null) {
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class type = (Class) ReflectionCache.loadClass(1386
									- (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
									(char) (TextUtils.getCapsMode("", 0, 0) + 21333),
									21 - ExpandableListView.getPackedPositionChild(0L));
							byte valueShift = (byte) 0;
							byte indexBase = valueShift;
							Object[] name = new Object[1];
							getName(valueShift, indexBase, indexBase, name);
							charMethod = type.getMethod((String) name[0], int.class);
							ReflectionCache.members.put(-1050885821, charMethod);
						}
						value = (Character) ((Method) charMethod).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					mapped[i] = value;
					i++;
				}
				// From here on, codes index the mapped characters rather than the raw table.
				table = mapped;
			}

			int key;
			try {
				Object[] args = {seed};
				Object keyMethod = ReflectionCache.members.get(-604909866);
				if (keyMethod == null) {
					Class type = (Class) ReflectionCache.loadClass(1521 - android.os.Process.getGidForName(""),
							(char) (41319 - (ViewConfiguration.getEdgeSlop() >> 16)),
							TextUtils.indexOf("", '0', 0, 0) + 14);
					// Gives valueShift 1 and indexBase 0, so getName starts from 113 instead of
					// 116.
					byte valueShift = (byte) (mask & 1);
					byte indexBase = (byte) (valueShift - 1);
					Object[] name = new Object[1];
					getName(valueShift, indexBase, indexBase, name);
					keyMethod = type.getMethod((String) name[0], int.class);
					ReflectionCache.members.put(-604909866, keyMethod);
				}
				// The key is subtracted from each table character in whichever path runs below.
				key = (Integer) ((Method) keyMethod).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			if (usePrimary) {
				state.length = byteCodes.length;
				char[] result = new char[state.length];
				state.index = 0;
				while (state.index < state.length) {
					// The cast to char keeps the low 16 bits, so a key larger than the table value
					// wraps around instead of failing.
					result[state.index] = (char) (table[byteCodes[state.length - 1 - state.index] + offset] - key);
					try {
						// advances state.index
						Object[] args = {state, state};
						// The loop ends only because this reflected call moves state.index
						// forward; it receives the same DecodeState twice.
						Object advanceMethod = ReflectionCache.members.get(-1778998400);
						if (advanceMethod == null) {
							advanceMethod = ((Class) ReflectionCache.loadClass(75 - TextUtils.lastIndexOf("", '0', 0),
									(char) (26904 - Gravity.getAbsoluteGravity(0, 0)), Color.green(0) + 27))
									.getMethod("", Object.class, Object.class);
							ReflectionCache.members.put(-1778998400, advanceMethod);
						}
						((Method) advanceMethod).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				out[0] = new String(result);
				return;
			}

			if (useSecondary) {
				state.length = charCodes.length;
				char[] result = new char[state.length];
				state.index = 0;
				while (state.index < state.length) {
					// slotIndex is never written here, so the sum is 19, odd, and the
					// reversed-index branch is the one taken.
					int step = slotIndex + 19;
					slotNext = step % 128;
					if (step % 2 == 0) {
						result[state.index] = (char) (table[charCodes[state.length * state.index] * offset] + key);
						try {
							Object[] args = {state, state};
							Object advanceMethod = ReflectionCache.members.get(-1778998400);
							if (advanceMethod == null) {
								int classCode = (android.os.Process.myPid() >> 22) + 76;
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								advanceMethod = ((Class) ReflectionCache.loadClass(classCode,
										(char) (26905
										- (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
										(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.members.put(-1778998400, advanceMethod);
							}
							((Method) advanceMethod).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} else {
						result[state.index] = (char) (table[charCodes[state.length - 1 - state.index] - offset] - key);
						try {
							Object[] args = {state, state};
							Object advanceMethod = ReflectionCache.members.get(-1778998400);
							if (advanceMethod == null) {
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								int classCode = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 75;
								char classKey = (char) (TextUtils.indexOf("", '0', 0) + 26905);
								long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
								advanceMethod = ((Class) ReflectionCache.loadClass(classCode, classKey,
										(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
										+ 26)).getMethod("", Object.class, Object.class);
								ReflectionCache.members.put(-1778998400, advanceMethod);
							}
							((Method) advanceMethod).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
				}
				out[0] = new String(result);
				return;
			}

			// Fallback that reads the int codes in reverse and advances the index itself without
			// reflection.
			state.length = codes.length;
			char[] result = new char[state.length];
			state.index = 0;
			while (state.index < state.length) {
				result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - key);
				state.index++;
			}
			out[0] = new String(result);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds a name one byte at a time, starting from 116 - 3 * valueShift and adding deltas from
	 * source. When lengthCode is 0, as in every call here, the result array holds one byte and
	 * last is 0, so it returns a single-character string before reading source.
	 */
	private static void getName(byte valueShift, byte indexBase, int lengthCode, Object[] out) {
		int index = 3 - indexBase * 2;
		byte[] source = EMPTY_BYTES;
		int count = lengthCode * 2;
		int value = 116 - valueShift * 3;
		byte[] result = new byte[1 - count];
		int last = 0 - count;
		int pos;
		if (source == null) {
			value += index;
			pos = 0;
		} else {
			pos = 0;
		}
		while (true) {
			result[pos] = (byte) value;
			index++;
			if (pos == last) {
				// The hibyte constructor makes each char from the byte's unsigned value with a
				// zero high byte.
				out[0] = new String(result, 0);
				return;
			}
			byte delta = source[index];
			pos++;
			value += delta;
		}
	}

	// rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so no cast check happens; the RuntimeException return type lets
		// callers write throw sneakyThrow(...) so the compiler treats the branch as ending.
		throw (T) thrown;
	}
}
