/*
 * Shows a form for editing the vehicle colour and type on an order that arrives as JSON in the
 * "flybuy_order" extra, and returns the edited order as JSON under the same key. onCreate parses
 * the order, binds the views, sizes them from the screen width and height, styles them through
 * methods loaded reflectively, and fills a horizontal colour list from resources with a trailing
 * "others" item. Picking a colour rebuilds colorItems and shows or hides the free-text colour
 * field; Save checks the three fields, writes them into the customer, and finishes with RESULT_OK.
 * The static counters stepSeed/stepCount and decodeSeed/decodeCount are shared by most methods,
 * and attachBaseContext reads and refreshes timestamped static state before onCreate runs.
 * Reflected methods and constructors are memoized in HiddenClasses.cache under fixed int keys, so
 * each is resolved on first use only.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own adapter callback and its own click listener, so populateColors passes this to
 * the adapter and setupViews registers this on the save button.
 */
public class VehicleInfoActivity extends DrawerActivity implements VehicleColorAdapter.OnColorSelectedListener, View.OnClickListener {
   /**
    * Source bytes read by decodeMethodName; each later output byte adds one entry of this array to
    * the running value.
    */
   private static final byte[] lookupBytes = {};
   private static final int lookupSeed;
   /**
    * decodeChars updates this pair with constant steps reduced modulo 128, so both stay in the
    * range 0 to 127.
    */
   private static int decodeCount;
   private static int decodeSeed;
   /**
    * Source bytes for decodeString; attachBaseContext also reads its entries 4 and 20 to build the
    * arguments for every decodeString call.
    */
   private static final byte[] stringBytes;
   private static final int stringSeed;
   /**
    * Shared by nearly every method: each update adds a constant to one counter and stores the
    * result modulo 128 in the other, and the parity of that sum picks branches in onCreate,
    * onStart, onResume and validateInputs.
    */
   private static int stepCount;
   private static int stepSeed;
   /**
    * decodeChars maps each entry through a reflected int-to-char method into a new array and
    * indexes that copy; this array itself is left unchanged.
    */
   private static char[] charTable;
   /**
    * Passed through a reflected int-to-int method, and the result is subtracted from every
    * character decodeChars produces.
    */
   private static int charTableKey;
   /**
    * Pick which input array decodeChars reads: useByteInput is tested first, so while both flags
    * are true the byte array is used and the char and int arrays are ignored.
    */
   private static boolean useCharInput;
   private static boolean useByteInput;

   /**
    * Bound in setupViews and read by applyLayoutMargins, so setupViews has to run before
    * adjustLayout or the margin code dereferences null views.
    */
   private RelativeLayout rootLayout;
   private ImageView     iconView;
   private TextView      messageText;
   private RecyclerView colorList;
   private EditText colorInput;
   private EditText typeInput;
   private TextView labelView;
   private TextView subtitleView;

   private TextView headerText;

   private TextView stateView;
   private EditText extraInput;
   private TextView saveButton;
   private TextView colorLabel;
   /**
    * Parsed from the intent in onCreate; onClick writes the colour and type into its customer and
    * serializes it back into the result.
    */
   private Order order;

   /**
    * The same list instance is handed to the adapter, so the adapter sees each in-place rebuild
    * after refresh is called; when built by populateColors its last entry is the "others" item.
    */
   private ArrayList<VehicleColor>		colorItems = new ArrayList<>();
   private VehicleColorAdapter		colorAdapter;
   /**
    * Starts as the customer's saved car colour and is matched case-insensitively against resource
    * names; validateInputs later overwrites it with the trimmed free-text field.
    */
   private String				selectedColor = "";
   /**
    * Combined with extraText as "type extra", with a single space between them, when the order is
    * saved.
    */
   private String				typeText = "";
   private String				extraText = "";

   static {
      // Class-initialization values; both step seeds start at 1 and both counters at 0, and every
      // later update keeps them below 128.
      lookupSeed = 174;
      decodeCount = 0;
      decodeSeed = 1;
      stringBytes = new byte[]{};
      stringSeed = 150;
      stepCount = 0;
      stepSeed = 1;
      charTable = new char[]{};
      charTableKey = -767117828;
      useCharInput = true;
      useByteInput = true;
   }

   /**
    * Ignores code, mask and identity and forwards only args, where args[0] must be this activity;
    * it always returns null.
    */
   public static Object adjustLayout(Object[] args, int code, int mask, int identity) {
      return applyLayoutMargins(args);
   }

   /**
    * Order matters: the theme goes before super.onCreate, the order is parsed before setupViews
    * because the title reads its partner identifier, views are bound before adjustLayout reads
    * them, and selectedColor is set before populateColors marks the matching entry.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      this.setTheme(R.style.VehicleInfoTheme);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_vehicle_info);
      // The caller must supply the order JSON; Gson returns null for a null string, and the next
      // line calls getCustomer on the result without a null check.
      this.order =
              (new Gson()).fromJson(this.getIntent().getStringExtra("flybuy_order"), Order.class);
      this.selectedColor = this.order.getCustomer().getCarColor();
      this.setupViews();
      // The three int arguments are not read by adjustLayout; only the activity in the array
      // matters.
      adjustLayout(new Object[]{this}, -1408379302, 1408379302, System.identityHashCode(this));
      this.applyHints();
      this.populateColors();
      // The parity of stepSeed plus 53 decides whether the branch below runs; with stepSeed at 1,
      // for example, the sum is 54, so stepCount becomes 54 and the branch is skipped.
      int step = stepSeed + 53;
      stepCount = step % 128;
      if(step % 2 != 0) {
         throw null;
      }
   }

   /**
    * Builds the adapter, then refills colorItems from resources: R.integer.vehicle_color_count
    * gives n, and each array resource vehicle_color_0 to vehicle_color_(n-1) supplies a name at
    * index 0 and a colour code at index 1. With n = 3, for example, the list ends up with those
    * three entries plus "others", four in all. Afterwards the free-text field is shown or hidden
    * depending on whether the saved colour matched a resource name.
    */
   private void populateColors() {
      this.colorAdapter = new VehicleColorAdapter(this, this.colorItems, this.width, this.height, this);
      // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order, so
      // colours scroll sideways.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, 0, false);
      this.colorList.setLayoutManager(layoutManager);
      this.colorList.setAdapter(this.colorAdapter);
      // getInteger returns a primitive int that is boxed here, so the null check below always
      // passes; a count of zero or less skips the list, including the "others" item.
      Integer colorCount = this.getResources().getInteger(R.integer.vehicle_color_count);
      // Cleared before refilling so that calling this again does not append duplicates.
      this.colorItems.clear();
      int selectedCount = 0;
      if(colorCount != null) {
         int step = stepSeed + 121;
         stepCount = step % 128;
         if(colorCount.intValue() > 0) {
            int step2 = stepCount + 25;
            stepSeed = step2 % 128;
            Resources resources = this.getResources();
            int step3 = stepSeed + 87;
            stepCount = step3 % 128;

            for(int index = 0; index < colorCount.intValue(); ++index) {
               try {
                  // getIdentifier returns 0 for a missing name, and obtainTypedArray then throws;
                  // the catch below drops that index and moves on to the next one.
                  TypedArray colorArray = resources.obtainTypedArray(resources.getIdentifier("vehicle_color_" + index, "array", this.getPackageName()));
                  String name = colorArray.getString(0);
                  String colorCode = colorArray.getString(1);
                  VehicleColor color = new VehicleColor();
                  color.setName(name);
                  color.setColorCode(colorCode);
                  // Case-insensitive, so a saved "red" selects a resource named "Red"; if the
                  // array has no string at index 0, name is null, the call throws, and the entry
                  // is skipped by the catch.
                  if(name.equalsIgnoreCase(this.selectedColor)) {
                     color.setSelected(true);
                     ++selectedCount;
                     int step4 = stepSeed + 7;
                     stepCount = step4 % 128;
                  } else {
                     color.setSelected(false);
                  }

                  // Only entries read without an exception are added, so list positions can differ
                  // from resource indices when some entry fails.
                  this.colorItems.add(color);
               } catch (Exception e) {
                  // entries that cannot be read are skipped
               }
            }

            // Appended after all resource colours and only when the count is positive;
            // onColorSelected treats the last position as this item.
            VehicleColor others = new VehicleColor();
            others.setName("others");
            others.setColorCode("");
            others.setSelected(false);
            this.colorItems.add(others);
         }
      }

      // A saved colour that matched a resource entry hides the free-text field, since the
      // selection lives in the list.
      if(selectedCount > 0) {
         this.colorInput.setVisibility(View.GONE);
         this.colorAdapter.refresh();
      } else if(this.colorItems.size() > 0 && selectedCount == 0) {
         // Reached when nothing matched but the list is non-empty: the field is hidden first, then
         // shown again holding the saved text only when that text is non-empty. An empty list
         // reaches neither branch, so the field keeps its visibility from the layout.
         int step = stepCount + 115;
         stepSeed = step % 128;
         this.colorInput.setVisibility(View.GONE);
         this.colorAdapter.refresh();
         if(TextUtils.isEmpty(this.selectedColor)) {
            return;
         }

         // A saved colour that is not one of the resource names is treated as a custom entry typed
         // into the free-text field, while the "others" item stays unselected in the list.
         this.colorInput.setText(this.selectedColor);
         this.colorInput.setVisibility(View.VISIBLE);
         int step2 = stepSeed + 15;
         stepCount = step2 % 128;
      }

   }

   /**
    * Styles the action bar when there is one, binds every view field, registers the save listener,
    * and passes the save button to a reflected static (TextView, int) method with the value 40.
    * Any failure leaves through rethrow as the original exception.
    */
   private void setupViews() {
      try {
         // Without an action bar the title and the drawer and home buttons are left as they are.
         if(this.getActionBar() != null) {
            this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.action_bar_background)));
            this.titleTextView.setVisibility(View.VISIBLE);
            // The title becomes the localized vehicle-info string plus a space and the partner
            // identifier, or the bare string when there is no identifier.
            if(this.order.getPartnerIdentifier() != null) {
               this.titleTextView.setText(this.getResources().getString(R.string.vehicle_info_title) + " " + this.order.getPartnerIdentifier());
            } else {
               this.titleTextView.setText(this.getResources().getString(R.string.vehicle_info_title));
               int step = stepSeed + 47;
               stepCount = step % 128;
            }

            this.btn_drawerIcon.setVisibility(View.GONE);
            this.homeButton.setVisibility(View.GONE);
         }

         this.rootLayout =
                 this.findViewById(R.id.root_layout);
         this.iconView =
                 this.findViewById(R.id.icon_view);
         this.messageText =
                 this.findViewById(R.id.message_text);
         this.colorList =
                 this.findViewById(R.id.color_list);
         this.colorInput =
                 this.findViewById(R.id.color_input);
         this.typeInput =
                 this.findViewById(R.id.type_input);
         this.labelView =
                 this.findViewById(R.id.label_view);
         this.subtitleView =
                 this.findViewById(R.id.subtitle_view);
         this.headerText =
                 this.findViewById(R.id.header_text);
         this.stateView =
                 this.findViewById(R.id.state_view);
         this.extraInput =
                 this.findViewById(R.id.extra_input);
         this.saveButton =
                 this.findViewById(R.id.save_button);
         this.colorLabel =
                 this.findViewById(R.id.color_label);
         // The click handler checks the view id, so registering this activity on the save button
         // is what makes it reach validateInputs.
         this.saveButton.setOnClickListener(this);
         TextView button = this.saveButton;
         try {
            // Argument order matches the looked-up signature: the TextView first and the int
            // second.
            Object[] args = new Object[2];
            args[1] = 40;
            args[0] = button;
            // First use resolves the method through HiddenClasses.load and getMethod and stores it
            // under this key; later calls reuse it.
            Object method = HiddenClasses.cache.get(-819386955);
            if(method == null) {
               // The three load arguments are built from platform calls combined with constants;
               // the same pattern recurs at every HiddenClasses.load call in this class.
               int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2083;
               char classKey = (char) Color.argb(0, 0, 0, 0);
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               method = ((Class) HiddenClasses.load(classId, classKey,
                       16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                       .getMethod("", TextView.class, int.class);
               HiddenClasses.cache.put(-819386955, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            // Method.invoke wraps whatever the target throws in an InvocationTargetException, so
            // the cause is rethrown to surface the target's own error; a failure with no cause is
            // rethrown as it is.
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
         int step = stepSeed + 29;
         stepCount = step % 128;
      } catch (Throwable thrown) {
         // Lets any Throwable, checked or not, leave a method that declares no throws clause.
         throw rethrow(thrown);
      }
   }

   // Decodes a name from the given input arrays into out[0].
   private static void decodeChars(char[] charInput, byte[] byteInput, int[] intInput, int shift, Object[] out) {
      // Works in three stages: it maps charTable through a reflected int-to-char method, turns
      // charTableKey into keyValue through a reflected int-to-int method, then decodes one input
      // array backwards with decoded[i] = table[input[len-1-i] +/- shift] - keyValue. For example,
      // byteInput {2, 5} with shift 1 gives decoded[0] = table[6] - keyValue and decoded[1] =
      // table[3] - keyValue. Any reflective failure jumps to the shared tail, which rethrows the
      // underlying cause.
      try {
         // Holds the loop index and length; in the byte and char paths the index is advanced only
         // by the reflected method that receives this cursor.
         DecodeCursor cursor = new DecodeCursor();
         char[] table = charTable;
         Throwable failure;
         failed: {
            // With a null table the mapping is skipped and the unmapped reference is used for
            // indexing.
            if(table != null) {
               int step = decodeSeed + 123;
               decodeCount = step % 128;
               int length;
               char[] mapped;
               if(step % 2 != 0) {
                  length = table.length;
                  mapped = new char[length];
               } else {
                  length = table.length;
                  mapped = new char[length];
               }
               // Each character is converted separately through the same reflected method, which
               // is resolved once and then cached.
               for(int index = 0; index < length; index++) {
                  char original = table[index];
                  char converted;
                  try {
                     Object[] args = {(int) original};
                     Object method = HiddenClasses.cache.get(-1050885821);
                     if(method == null) {
                        Class mapClass = (Class) HiddenClasses.load((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 1385, (char) (TextUtils.indexOf("", '0') + 21334),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // The method name comes from decodeMethodName; with the arguments 0, 0 and
                        // 0 here it reads nothing from lookupBytes.
                        decodeMethodName(zero, same, (byte) same, nameOut);
                        method = mapClass.getMethod((String) nameOut[0], int.class);
                        HiddenClasses.cache.put(-1050885821, method);
                     }
                     // The reflected method must return a Character; the cast unboxes it into the
                     // mapped table.
                     converted = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
                  mapped[index] = converted;
               }
               // Only the local reference is swapped, so the next call maps charTable again from
               // its original contents.
               table = mapped;
            }
            // keyValue is the same for every output character; it is subtracted after the table
            // lookup.
            int key = charTableKey;
            int keyValue;
            try {
               Object[] args = {key};
               Object method = HiddenClasses.cache.get(-604909866);
               if(method == null) {
                  Class keyClass = (Class) HiddenClasses.load(1522 - KeyEvent.getDeadChar(0, 0),
                          (char) (41319 - Color.red(0)), TextUtils.lastIndexOf("", '0', 0) + 14);
                  byte zero = (byte) 0;
                  byte same = (byte) zero;
                  Object[] nameOut = new Object[1];
                  // Differs from the character-mapping lookup only in its third argument, so the
                  // two decoded names can differ.
                  decodeMethodName(zero, same, (byte) (same + 1), nameOut);
                  method = keyClass.getMethod((String) nameOut[0], int.class);
                  HiddenClasses.cache.put(-604909866, method);
               }
               keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break failed;
            }
            // Byte input adds the shift to each entry while the char and int paths subtract it, so
            // a negative byte still yields a non-negative index whenever the shift is at least as
            // large as that byte's magnitude.
            if(useByteInput) {
               cursor.length = byteInput.length;
               char[] decoded = new char[cursor.length];
               cursor.index = 0;
               while(cursor.index < cursor.length) {
                  // Input is read from the end: output position 0 takes the last input element, so
                  // the output is the reversed input mapped through the table.
                  decoded[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + shift] - keyValue);
                  try {
                     // The loop itself never increments cursor.index; it ends only because this
                     // reflected call advances the cursor it receives twice.
                     Object[] args = {cursor, cursor};
                     Object method = HiddenClasses.cache.get(-1778998400);
                     if(method == null) {
                        int classId = 76 - View.MeasureSpec.getMode(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) HiddenClasses.load(classId,
                                (char) (26905 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0', 0) + 28))
                                .getMethod("", Object.class, Object.class);
                        HiddenClasses.cache.put(-1778998400, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
                  int step = decodeCount + 19;
                  decodeSeed = step % 128;
                  int parity = step % 2;
               }
               // The result goes back through out[0], since the method itself returns nothing.
               out[0] = new String(decoded);
               return;
            }
            // Used only when useByteInput is false; both arms allocate the same array, so the
            // parity test changes nothing but the counter.
            if(useCharInput) {
               int step = decodeCount + 43;
               decodeSeed = step % 128;
               char[] decoded;
               if(step % 2 == 0) {
                  cursor.length = charInput.length;
                  decoded = new char[cursor.length];
               } else {
                  cursor.length = charInput.length;
                  decoded = new char[cursor.length];
               }
               cursor.index = 0;
               while(cursor.index < cursor.length) {
                  int loopStep = decodeCount + 9;
                  decodeSeed = loopStep % 128;
                  int parity = loopStep % 2;
                  // Same reversed mapping as the byte path, except that the shift is subtracted
                  // from the character code.
                  decoded[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - shift] - keyValue);
                  try {
                     Object[] args = {cursor, cursor};
                     Object method = HiddenClasses.cache.get(-1778998400);
                     if(method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) HiddenClasses.load(77 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (26904 - TextUtils.getOffsetAfter("", 0)), Color.red(0) + 27))
                                .getMethod("", Object.class, Object.class);
                        HiddenClasses.cache.put(-1778998400, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
               }
               out[0] = new String(decoded);
               return;
            }
            // Reached only when both flags are false; unlike the other two paths, this loop
            // advances the cursor itself and calls no reflected method.
            int next = 0;
            cursor.length = intInput.length;
            char[] decoded = new char[cursor.length];
            while(true) {
               cursor.index = next;
               if(cursor.index >= cursor.length) {
                  break;
               }
               // Same reversed mapping over int input with the shift subtracted.
               decoded[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - shift] - keyValue);
               next = cursor.index + 1;
            }
            out[0] = new String(decoded);
            return;
         }
         // Shared failure tail: a wrapped exception is replaced by its cause before rethrow,
         // matching the handling in the other reflective methods.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Sizes views as fixed fractions of the activity's height and width, truncating each product to
    * an int. For a 1080 by 1920 screen, for example, the button is 163 high, the icon is 400 by
    * 286 with a top margin of 143, side margins are 39, label top 71, list top 43, input top 28
    * and the small margin 14.
    */
   private static Object applyLayoutMargins(Object[] args) {
      VehicleInfoActivity activity = (VehicleInfoActivity) args[0];
      int step = stepCount + 75;
      stepSeed = step % 128;
      int screenHeight = activity.height;
      int screenWidth = activity.width;
      int screenWidthAgain = activity.width;
      // The (int) cast truncates toward zero, so 1920 * 0.085 = 163.2 becomes 163.
      int buttonHeight = (int)(activity.height * 0.085D);
      int iconTopMargin = (int)(activity.height * 0.0746D);
      int iconWidth = (int)(activity.width * 0.3704D);
      int iconHeight = (int)(activity.height * 0.1493D);
      int sideMargin = (int)(activity.width * 0.037D);
      int labelTopMargin = (int)(activity.height * 0.0373D);
      int listTopMargin = (int)(activity.height * 0.0224D);
      int inputTopMargin = (int)(activity.height * 0.0149D);
      int smallMargin = (int)(activity.height * 0.0075D);
      // The root's parent must be a FrameLayout and every other view's parent a RelativeLayout;
      // otherwise these casts throw ClassCastException.
      FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams)activity.rootLayout.getLayoutParams();
      rootParams.setMargins(sideMargin, 0, sideMargin, 0);
      activity.rootLayout.setLayoutParams(rootParams);
      // Each LayoutParams object is changed in place and then set again, so the view requests a
      // new layout with the new values.
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)activity.iconView.getLayoutParams();
      params.setMargins(0, iconTopMargin, 0, 0);
      params.width = iconWidth;
      params.height = iconHeight;
      activity.iconView.setLayoutParams(params);
      // The params variable is reused for each view; every block fetches the view's own params
      // before changing them.
      params = (RelativeLayout.LayoutParams)activity.colorList.getLayoutParams();
      params.setMargins(0, listTopMargin, 0, 0);
      activity.colorList.setLayoutParams(params);
      params = (RelativeLayout.LayoutParams)activity.colorInput.getLayoutParams();
      params.setMargins(0, inputTopMargin, 0, 0);
      activity.colorInput.setLayoutParams(params);
      params = (RelativeLayout.LayoutParams)activity.typeInput.getLayoutParams();
      // The type and extra inputs also get the small margin at the bottom, which separates them
      // from the views that follow.
      params.setMargins(0, inputTopMargin, 0, smallMargin);
      activity.typeInput.setLayoutParams(params);
      params = (RelativeLayout.LayoutParams)activity.stateView.getLayoutParams();
      params.setMargins(0, smallMargin, 0, 0);
      activity.stateView.setLayoutParams(params);
      params = (RelativeLayout.LayoutParams)activity.extraInput.getLayoutParams();
      params.setMargins(0, inputTopMargin, 0, smallMargin);
      activity.extraInput.setLayoutParams(params);
      // Only the button's height changes; its width and margins stay as the layout defines them.
      params = (RelativeLayout.LayoutParams)activity.saveButton.getLayoutParams();
      params.height = buttonHeight;
      activity.saveButton.setLayoutParams(params);
      params = (RelativeLayout.LayoutParams)activity.colorLabel.getLayoutParams();
      params.setMargins(0, labelTopMargin, 0, 0);
      activity.colorLabel.setLayoutParams(params);
      // Returned to adjustLayout, which passes the null back to its caller.
      int step2 = stepSeed + 103;
      stepCount = step2 % 128;
      return null;
   }

   /**
    * Applies styling to four view groups in turn: title, save button, then labels with inputs,
    * then the message. For each, it reads a static field value from a class returned by
    * HiddenClasses.load and passes it to a reflected static valueOf(Context, String, View[]), so
    * each field must hold a String. A failure in any of the four stops the rest and is rethrown as
    * its cause.
    */
   private void applyHints() {
      try {
         int step = stepSeed + 83;
         stepCount = step % 128;
         long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         // The field is read again on every call; only the valueOf method is cached.
         Object titleStyle = ((Class) HiddenClasses.load(2064
                 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                 (char) (47906 - (ViewConfiguration.getTapTimeout() >> 16)),
                 20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getField("addMenuProvider").get(null);
         // Each group is passed as a View array, so one call styles all of the views in that
         // group.
         View[] titleViews = {this.titleTextView};
         Throwable failure;
         failed: {
            try {
               // Arguments follow the looked-up signature: the activity as Context, the String
               // read from the field, then the views.
               Object[] args = {this, titleStyle, titleViews};
               // All four groups share cache key 1617979531, so the method resolved for the title
               // is reused for the other three.
               Object method = HiddenClasses.cache.get(1617979531);
               if(method == null) {
                  int classId = 2063 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  method = ((Class) HiddenClasses.load(classId,
                          (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47906),
                          View.MeasureSpec.getSize(0) + 20))
                          .getMethod("valueOf", Context.class, String.class, View[].class);
                  HiddenClasses.cache.put(1617979531, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break failed;
            }
            // The save button uses the same field name as the title, so both get the same value.
            Object buttonStyle = ((Class) HiddenClasses.load(2063 - Color.green(0),
                    (char) (TextUtils.getOffsetBefore("", 0) + 47906), 20 - TextUtils.indexOf("", "")))
                    .getField("addMenuProvider").get(null);
            View[] buttonViews = {this.saveButton};
            try {
               Object[] args = {this, buttonStyle, buttonViews};
               Object method = HiddenClasses.cache.get(1617979531);
               if(method == null) {
                  int classId = 2063 - View.combineMeasuredStates(0, 0);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  method = ((Class) HiddenClasses.load(classId,
                          (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                          + 47907), 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                          .getMethod("valueOf", Context.class, String.class, View[].class);
                  HiddenClasses.cache.put(1617979531, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break failed;
            }
            // The labels, inputs and message text read a second field name, so they get a
            // different value from the title and button.
            Object fieldStyle = ((Class) HiddenClasses.load((android.os.Process.myPid() >> 22) + 2063,
                    (char) (AndroidCharacter.getMirror('0') + 47858), 20 - View.combineMeasuredStates(0, 0)))
                    .getField("setHasDecor").get(null);
            // Styled together in one call: the colour label and all three text inputs.
            View[] fieldViews = {this.colorLabel, this.colorInput, this.typeInput, this.extraInput};
            try {
               Object[] args = {this, fieldStyle, fieldViews};
               Object method = HiddenClasses.cache.get(1617979531);
               if(method == null) {
                  method = ((Class) HiddenClasses.load(2063 - Color.red(0),
                          (char) (47906 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                          20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                          .getMethod("valueOf", Context.class, String.class, View[].class);
                  HiddenClasses.cache.put(1617979531, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break failed;
            }
            // The load arguments are worked out before the call here, but the class and field read
            // the same way as in the groups above.
            int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2063;
            char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 47906);
            float length = PointF.length(0.0F, 0.0F);
            Object messageStyle = ((Class) HiddenClasses.load(classId, classKey, 20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                    .getField("setHasDecor").get(null);
            View[] messageViews = {this.messageText};
            try {
               Object[] args = {this, messageStyle, messageViews};
               Object method = HiddenClasses.cache.get(1617979531);
               if(method == null) {
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) HiddenClasses.load(2063
                          - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                          (char) (View.MeasureSpec.getSize(0) + 47906), TextUtils.getCapsMode("", 0, 0) + 20))
                          .getMethod("valueOf", Context.class, String.class, View[].class);
                  HiddenClasses.cache.put(1617979531, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break failed;
            }
            int step2 = stepSeed + 45;
            stepCount = step2 % 128;
            return;
         }
         // Reached only through break failed; the cause is unwrapped exactly as in setupViews.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Rebuilds colorItems as fresh copies with only the item at position marked selected, then
    * handles the last position, which is "others", on its own. Choosing a named colour hides the
    * free-text field and writes the chosen name into it, so validateInputs, which reads that
    * field, picks up the choice. The adapter is refreshed on every path, including an empty list.
    */
   @Override
   public void onColorSelected(int position, View view) {
      update: {
         ArrayList<VehicleColor> previousItems;
         try {
            // Items are copied before clearing, because the rebuild reads from the copy while
            // writing into the list the adapter holds.
            previousItems = new ArrayList<>(this.colorItems);
            this.colorItems.clear();
            // An empty list skips the rebuild, which leaves it empty; the refresh at the end still
            // runs.
            if(previousItems.size() <= 0) {
               break update;
            }
         } catch (Exception e) {
            break update;
         }
         int step = stepCount + 59;
         stepSeed = step % 128;
         int index = 0;

         // The loop copies every previous item; the index >= size check then runs the follow-up
         // for the chosen position once and leaves.
         while(true) {
            try {
               if(index >= previousItems.size()) {
                  // The last position is the "others" item that populateColors appends.
                  if(position == previousItems.size() - 1) {
                     // Only when the free-text field is hidden does this add a new selected
                     // "others" item and show the field cleared and focused; if the field is
                     // already visible the text typed there is kept.
                     if(this.colorInput.getVisibility() == View.GONE) {
                        VehicleColor others = new VehicleColor();
                        others.setName("others");
                        others.setColorCode("");
                        others.setSelected(true);
                        this.colorItems.add(others);
                        this.colorInput.setVisibility(View.VISIBLE);
                        this.colorInput.getText().clear();
                        this.colorInput.requestFocus();
                     }
                  } else {
                     // The "others" object built here is not added to colorItems.
                     VehicleColor others = new VehicleColor();
                     others.setName("others");
                     others.setColorCode("");
                     others.setSelected(false);
                     String name = previousItems.get(position).getName();
                     // The field is hidden but still holds the chosen name, e.g. tapping "Blue"
                     // sets its text to "Blue" for validateInputs to read.
                     this.colorInput.setVisibility(View.GONE);
                     this.colorInput.setText(name);
                  }
                  break;
               }
            } catch (Exception e) {
               break;
            }

            try {
               // Each copy takes the name and colour code but resets the selection, so exactly the
               // tapped index ends up selected.
               VehicleColor previous = previousItems.get(index);
               VehicleColor color = new VehicleColor();
               color.setName(previous.getName());
               color.setColorCode(previous.getColorCode());
               if(index == position) {
                  color.setSelected(true);
                  int step2 = stepSeed + 19;
                  stepCount = step2 % 128;
               } else {
                  color.setSelected(false);
               }

               // A copy that throws is left out, which shifts later items down by one position in
               // the new list.
               this.colorItems.add(color);
            } catch (Exception e) {
               // items that fail to copy are left out
            }

            // The position itself is not checked against the list size here; an out-of-range get
            // in the follow-up block throws, is caught, and ends the loop.
            ++index;
         }
      }

      // Runs after every path so the list always reflects the rebuilt selection.
      this.colorAdapter.refresh();
   }

   /**
    * Trims the three fields and checks colour, then type, then extra, stopping at the first empty
    * one: it shows a dialog through a reflected static invoke(Activity, String,
    * DialogClickListner) with a null listener, focuses that field, and returns false. The result
    * is true only when all three are non-empty. Reflective failures are rethrown as their cause.
    */
   private boolean validateInputs() {
      try {
         // Trimmed, so "  Blue " becomes "Blue" and input made only of spaces counts as empty.
         this.selectedColor = this.colorInput.getText().toString().trim();
         this.typeText = this.typeInput.getText().toString().trim();
         this.extraText = this.extraInput.getText().toString().trim();
         Throwable failure;
         failed: {
            // A hidden field whose text is empty means no colour was ever chosen, because picking
            // a named colour writes its name into the field.
            if(this.selectedColor.isEmpty()) {
               // A visible but empty field means "others" is active with nothing typed, which gets
               // the colour-required message instead of the not-selected one.
               if(this.colorInput.getVisibility() == View.VISIBLE) {
                  // The parity of stepSeed plus 29 picks between two code paths that look up the
                  // same message.
                  int step = stepSeed + 29;
                  stepCount = step % 128;
                  if(step % 2 != 0) {
                     String message = this.getResources().getString(R.string.error_color_required);
                     try {
                        Object[] args = {this, message, null};
                        Object method = HiddenClasses.cache.get(-1531397586);
                        if(method == null) {
                           method = ((Class) HiddenClasses.load((ViewConfiguration.getScrollBarSize() >> 8) + 2083,
                                   (char) View.MeasureSpec.makeMeasureSpec(0, 0), 15 - Color.blue(0)))
                                   .getMethod("invoke", Activity.class, String.class, DialogClickListner.class);
                           HiddenClasses.cache.put(-1531397586, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break failed;
                     }
                     ((Object) null).hashCode();
                     throw null;
                  }
                  String message = this.getResources().getString(R.string.error_color_required);
                  try {
                     Object[] args = {this, message, null};
                     Object method = HiddenClasses.cache.get(-1531397586);
                     if(method == null) {
                        method = ((Class) HiddenClasses.load(2082 - TextUtils.indexOf("", '0', 0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                (android.os.Process.myTid() >> 22) + 15))
                                .getMethod("invoke", Activity.class, String.class, DialogClickListner.class);
                        HiddenClasses.cache.put(-1531397586, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
               } else {
                  // The list is showing but nothing was picked, so this message says no colour has
                  // been selected.
                  String message = this.getResources().getString(R.string.error_color_not_selected);
                  try {
                     Object[] args = {this, message, null};
                     Object method = HiddenClasses.cache.get(-1531397586);
                     if(method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) HiddenClasses.load(2084
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) View.resolveSize(0, 0), 15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("invoke", Activity.class, String.class, DialogClickListner.class);
                        HiddenClasses.cache.put(-1531397586, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // This branch rethrows at once instead of going through the shared tail; the
                     // outer catch then passes it to rethrow, so the effect is the same.
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }

               // Focus goes to the colour field after its dialog, while the type and extra checks
               // focus their field before showing the dialog.
               this.colorInput.requestFocus();
               return false;
            }
            // Checked only after the colour passes, so at most one error dialog appears per Save
            // tap.
            if(this.typeText.isEmpty()) {
               this.typeInput.requestFocus();
               String message = this.getResources().getString(R.string.error_type_required);
               try {
                  Object[] args = {this, message, null};
                  Object method = HiddenClasses.cache.get(-1531397586);
                  if(method == null) {
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     method = ((Class) HiddenClasses.load((elapsedRealtimeNanos < 0L ? -1
                             : elapsedRealtimeNanos == 0L ? 0 : 1) + 2082,
                             (char) (MotionEvent.axisFromString("") + 1), KeyEvent.getDeadChar(0, 0) + 15))
                             .getMethod("invoke", Activity.class, String.class, DialogClickListner.class);
                     HiddenClasses.cache.put(-1531397586, method);
                  }
                  ((Method) method).invoke(null, args);
                  return false;
               } catch (Throwable e) {
                  failure = e;
               }
            } else {
               // Reached only when colour and type are both non-empty; a non-empty extra completes
               // the check.
               if(!this.extraText.isEmpty()) {
                  return true;
               }
               int step = stepSeed + 53;
               stepCount = step % 128;
               this.extraInput.requestFocus();
               String message = this.getResources().getString(R.string.error_extra_required);
               try {
                  Object[] args = {this, message, null};
                  Object method = HiddenClasses.cache.get(-1531397586);
                  if(method == null) {
                     method = ((Class) HiddenClasses.load(AndroidCharacter.getMirror('0') + 2035,
                             (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                             15 - View.resolveSizeAndState(0, 0, 0)))
                             .getMethod("invoke", Activity.class, String.class, DialogClickListner.class);
                     HiddenClasses.cache.put(-1531397586, method);
                  }
                  ((Method) method).invoke(null, args);
                  return false;
               } catch (Throwable e) {
                  failure = e;
               }
            }
         }
         // Reached when one of the error dialogs failed to show; the cause is unwrapped like
         // elsewhere.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Only the save button is handled; other views fall through with nothing done beyond the
    * counter updates.
    */
   @Override
   public void onClick(View view) {
      int step = stepCount + 1;
      stepSeed = step % 128;
      if(view.getId() == R.id.save_button) {
         int step2 = stepCount + 49;
         stepSeed = step2 % 128;
         // When validation fails the dialog has already been shown and the activity stays open.
         if(this.validateInputs()) {
            this.order.getCustomer().setCarColor(this.selectedColor);
            // Type and extra are joined with one space, e.g. "Sedan" and "4-door" become "Sedan
            // 4-door".
            this.order.getCustomer().setCarType(this.typeText + " " + this.extraText);
            Intent result = new Intent();
            // The whole order is serialized again under the same extra key it arrived with, so the
            // caller can read it back with the same key.
            result.putExtra("flybuy_order", (new Gson()).toJson(this.order));
            // setResult comes before finish so the result is in place when the activity closes.
            this.setResult(Activity.RESULT_OK, result);
            this.finish();
         }
      }
   }

   /**
    * No order JSON is put in the result on this path, and the edits on screen are never written
    * into the order.
    */
   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // The result carries an empty Intent with RESULT_CANCELED.
      this.setResult(Activity.RESULT_CANCELED, new Intent());
      this.finish();
      int step = stepSeed + 71;
      stepCount = step % 128;
   }

   // Reads the stored state through the hidden classes, rebuilding it when it is missing or stale.
   @Override
   public void attachBaseContext(Context context) {
      // Runs the same procedure twice, once per block of labels: it reads a long stamp from a
      // static field, where -1 means none. A stamp plus its offset that is still at or after the
      // current time sends the cached Object[] through a key method and a lookup method. Otherwise
      // the state is rebuilt from a hash of this activity, stored in a static field, and the stamp
      // is updated. After the second round, result[0][0] must equal result[1][0] for the method to
      // return normally. A missing stamp leads to a newly created RuntimeException, and reflective
      // failures are rethrown as their cause.
      try {
         int ignored = 2 % 2;
         // super runs first so the base context is attached before this activity is handed to
         // reflected code below.
         super.attachBaseContext(context);
         Throwable failure;
         failed: {
            missing: {
               byte[] nameBytes;
               long stamp;
               Exception error;
               try {
                  Class stampClass = (Class) HiddenClasses.load(549 - KeyEvent.getDeadChar(0, 0),
                          (char) (40169 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                          11 - (android.os.Process.myTid() >> 22));
                  // Entries 4 and 20 of these bytes feed every decodeString call below, so
                  // stringBytes must have at least 21 entries.
                  nameBytes = stringBytes;
                  byte low = nameBytes[4];
                  byte high = (byte) (low + 1);
                  Object[] nameOut = new Object[1];
                  // The triple (b4+1, b4+1, b4) always yields the stamp field name; both reads and
                  // writes use it, so they address the same field.
                  decodeString(high, (byte) high, (byte) low, nameOut);
                  // Any failure to load, decode or read the stamp breaks to missing, which ends
                  // with a newly created RuntimeException.
                  stamp = stampClass.getField((String) nameOut[0]).getLong(null);
               } catch (Exception e) {
                  error = e;
                  break missing;
               }
               Throwable reflectFailure;
               checked: {
                  Object[] state;
                  computed: {
                     // A stamp of -1 skips the freshness check and goes straight to the rebuild.
                     if(stamp != -1L) {
                        int step = stepCount + 43;
                        stepSeed = step % 128;
                        int parity = step % 2;
                        // Plain long addition; a stamp greater than Long.MAX_VALUE minus the
                        // offset wraps around to a negative value, which fails the check below and
                        // forces a rebuild.
                        long expiry = stamp + 4611686018427387942L;
                        long now;
                        try {
                           byte[] classChars = {};
                           int classShift = MotionEvent.axisFromString("") + 128;
                           Object[] classOut = new Object[1];
                           // With the byte path active, decodeChars reads only classChars and the
                           // shift, so the null char and int arrays are never touched.
                           decodeChars(null, classChars, null, classShift, classOut);
                           Class<?> timeClass = Class.forName((String) classOut[0]);
                           byte[] methodChars = {};
                           int methodShift = View.MeasureSpec.getMode(0) + 127;
                           Object[] methodOut = new Object[1];
                           decodeChars(null, methodChars, null, methodShift, methodOut);
                           // The current time comes from a reflected no-argument static method
                           // that must return a Long.
                           now = (Long) timeClass.getDeclaredMethod((String) methodOut[0]).invoke(null);
                        } catch (Exception e) {
                           error = e;
                           break missing;
                        }
                        // Still fresh: the cached state is reused instead of rebuilt.
                        if(expiry >= now) {
                           Class stateClass = (Class) HiddenClasses.load(549
                                   - (ViewConfiguration.getPressedStateDuration() >> 16),
                                   (char) (40168 - MotionEvent.axisFromString("")),
                                   10 - TextUtils.lastIndexOf("", '0', 0, 0));
                           byte first = (byte) -nameBytes[4];
                           byte second = (byte) (first - 1);
                           Object[] nameOut = new Object[1];
                           decodeString(first, second, (byte) (second + 4), nameOut);
                           // The triple (-b4, -b4-1, -b4+3) names the state field; the rebuild
                           // path writes the same field with the same triple.
                           Object cached = stateClass.getField((String) nameOut[0]).get(null);
                           try {
                              Object[] keyArgs = new Object[3];
                              keyArgs[2] = 11;
                              keyArgs[1] = 0;
                              keyArgs[0] = -273682257;
                              // The key method takes three ints and is cached under -301436969;
                              // its name comes from the triple (b4+1, -b4, -b20).
                              Object keyMethod = HiddenClasses.cache.get(-301436969);
                              if(keyMethod == null) {
                                 Class keyClass = (Class) HiddenClasses.load(549
                                         - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                         (char) (TextUtils.indexOf("", '0', 0) + 40170),
                                         TextUtils.lastIndexOf("", '0') + 12);
                                 byte low = nameBytes[4];
                                 byte high = (byte) -nameBytes[20];
                                 Object[] keyNameOut = new Object[1];
                                 decodeString((byte) (low + 1), (byte) -low, high, keyNameOut);
                                 keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class, int.class);
                                 HiddenClasses.cache.put(-301436969, keyMethod);
                              }
                              // The returned int is passed with the cached array to the lookup
                              // method, whose result becomes the state for this round.
                              int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                              Object[] lookupArgs = new Object[2];
                              lookupArgs[1] = key;
                              lookupArgs[0] = cached;
                              Object lookupMethod = HiddenClasses.cache.get(2081388787);
                              if(lookupMethod == null) {
                                 lookupMethod = ((Class) HiddenClasses.load(1785
                                         - ExpandableListView.getPackedPositionType(0L),
                                         (char) (-16759741 - Color.rgb(0, 0, 0)),
                                         24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                         .getMethod("invoke", Object[].class, int.class);
                                 HiddenClasses.cache.put(2081388787, lookupMethod);
                              }
                              // The lookup result must be an Object[]; the cast fails otherwise.
                              state = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                              break computed;
                           } catch (Throwable e) {
                              reflectFailure = e;
                              break checked;
                           }
                        }
                     }
                     // Rebuild path, taken when there was no stamp or it had expired.
                     byte[] classChars = {};
                     int classShift = 127 - (android.os.Process.myTid() >> 22);
                     Object[] classOut = new Object[1];
                     decodeChars(null, classChars, null, classShift, classOut);
                     Class<?> hashClass = Class.forName((String) classOut[0]);
                     byte[] methodChars = {};
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     int methodShift = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                     Object[] methodOut = new Object[1];
                     decodeChars(null, methodChars, null, methodShift, methodOut);
                     // Hashes this activity through a reflected static method that takes an Object
                     // and returns an Integer.
                     int contextHash = (Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, this);
                     Object seed;
                     try {
                        Object[] seedArgs = {1846136278};
                        Object constructor = HiddenClasses.cache.get(-33735188);
                        if(constructor == null) {
                           constructor = ((Class) HiddenClasses.load(512
                                   - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                   (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                   Gravity.getAbsoluteGravity(0, 0) + 37)).getDeclaredConstructor(int.class);
                           HiddenClasses.cache.put(-33735188, constructor);
                        }
                        // The seed object is built through a cached one-int constructor.
                        seed = ((Constructor) constructor).newInstance(seedArgs);
                     } catch (Throwable e) {
                        reflectFailure = e;
                        break checked;
                     }
                     // The state comes from buildEntries with the hash, 512, the seed and a fixed
                     // int.
                     state = HomeActivityMEB$29.buildEntries(contextHash, 512, seed, -273682257);
                     long laterNanos = SystemClock.elapsedRealtimeNanos();
                     Class stateClass = (Class) HiddenClasses.load(550
                             - (laterNanos < 0L ? -1 : laterNanos == 0L ? 0 : 1),
                             (char) (40169 - Color.green(0)),
                             (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11);
                     byte first = (byte) -nameBytes[4];
                     byte second = (byte) (first - 1);
                     Object[] stateNameOut = new Object[1];
                     decodeString(first, second, (byte) (second + 4), stateNameOut);
                     // Stores the rebuilt state in the same static field the fresh path reads, so
                     // a later call within the window reuses it.
                     stateClass.getField((String) stateNameOut[0]).set(null, state);
                     long now;
                     try {
                        byte[] timeClassChars = {};
                        int timeClassShift = View.resolveSizeAndState(0, 0, 0) + 127;
                        Object[] timeClassOut = new Object[1];
                        decodeChars(null, timeClassChars, null, timeClassShift, timeClassOut);
                        Class<?> timeClass = Class.forName((String) timeClassOut[0]);
                        byte[] timeMethodChars = {};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int timeMethodShift = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Object[] timeMethodOut = new Object[1];
                        decodeChars(null, timeMethodChars, null, timeMethodShift, timeMethodOut);
                        now = (Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null);
                     } catch (Exception e) {
                        // A failure to read the time becomes a newly created RuntimeException,
                        // which the shared tail rethrows.
                        try {
                           throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                   .newInstance(null);
                        } catch (Throwable e2) {
                           failure = e2;
                           break failed;
                        }
                     }
                     // Boxed so that Field.set receives a Long, which it unboxes into the long
                     // field.
                     Long storedNow = now;
                     long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                     long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                     Class stampClass = (Class) HiddenClasses.load(550
                             - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                             (char) (40169
                             - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                             View.resolveSize(0, 0) + 11);
                     byte low = nameBytes[4];
                     byte high = (byte) (low + 1);
                     Object[] stampNameOut = new Object[1];
                     decodeString(high, (byte) high, (byte) low, stampNameOut);
                     // The stamp is written only after the state, so a failure between the two
                     // leaves the old stamp in place.
                     stampClass.getField((String) stampNameOut[0]).set(null, storedNow);
                  }
                  int stateSecond = ((int[]) state[1])[0];
                  int stateFirst = ((int[]) state[0])[0];
                  // The second round repeats the same steps with its own load arguments, a 1924
                  // offset, and two-int key methods.
                  verifyMissing: {
                     long verifyStamp;
                     Exception verifyError;
                     try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class verifyClass = (Class) HiddenClasses.load(426
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                21 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte low = nameBytes[4];
                        byte high = (byte) (low + 1);
                        Object[] nameOut = new Object[1];
                        decodeString(high, (byte) high, (byte) low, nameOut);
                        verifyStamp = verifyClass.getField((String) nameOut[0]).getLong(null);
                     } catch (Exception e) {
                        verifyError = e;
                        break verifyMissing;
                     }
                     Object[] result;
                     resultReady: {
                        // As in round one, a stamp of -1 skips the freshness check.
                        if(verifyStamp != -1L) {
                           int step = stepSeed + 93;
                           stepCount = step % 128;
                           int parity = step % 2;
                           // Same comparison as round one with a smaller offset: the cached result
                           // is reused while verifyStamp + 1924 is at or after the current time.
                           long verifyExpiry = verifyStamp + 1924L;
                           long verifyNow;
                           try {
                              byte[] classChars = {};
                              int classShift = (android.os.Process.myTid() >> 22) + 127;
                              Object[] classOut = new Object[1];
                              decodeChars(null, classChars, null, classShift, classOut);
                              Class<?> timeClass = Class.forName((String) classOut[0]);
                              byte[] methodChars = {};
                              int methodShift = ExpandableListView.getPackedPositionChild(0L) + 128;
                              Object[] methodOut = new Object[1];
                              decodeChars(null, methodChars, null, methodShift, methodOut);
                              verifyNow = (Long) timeClass.getDeclaredMethod((String) methodOut[0]).invoke(null);
                           } catch (Exception e) {
                              verifyError = e;
                              break verifyMissing;
                           }
                           // Fresh: the stored result goes through the two-int key method and the
                           // valueOf lookup.
                           if(verifyExpiry >= verifyNow) {
                              Class resultClass = (Class) HiddenClasses.load(ExpandableListView.getPackedPositionType(0L)
                                      + 425, (char) View.combineMeasuredStates(0, 0),
                                      21 - KeyEvent.normalizeMetaState(0));
                              byte first = (byte) -nameBytes[4];
                              byte second = (byte) (first - 1);
                              Object[] nameOut = new Object[1];
                              decodeString(first, second, (byte) (second + 4), nameOut);
                              Object cached = resultClass.getField((String) nameOut[0]).get(null);
                              try {
                                 Object[] keyArgs = new Object[2];
                                 keyArgs[1] = 0;
                                 keyArgs[0] = -2116422199;
                                 Object keyMethod = HiddenClasses.cache.get(1069438919);
                                 if(keyMethod == null) {
                                    int keyClassId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 425;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class keyClass = (Class) HiddenClasses.load(keyClassId,
                                            (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 21);
                                    byte low = nameBytes[4];
                                    byte high = (byte) -nameBytes[20];
                                    Object[] keyNameOut = new Object[1];
                                    decodeString((byte) (low + 1), (byte) -low, high, keyNameOut);
                                    keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                    HiddenClasses.cache.put(1069438919, keyMethod);
                                 }
                                 // The key method cached under 1069438919 is reused later for the
                                 // final check, with a different first argument.
                                 int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                 Object[] lookupArgs = new Object[2];
                                 lookupArgs[1] = key;
                                 lookupArgs[0] = cached;
                                 Object lookupMethod = HiddenClasses.cache.get(-394869006);
                                 if(lookupMethod == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    lookupMethod = ((Class) HiddenClasses.load((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 1759,
                                            (char) ((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 53466),
                                            13 - TextUtils.indexOf("", "")))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    HiddenClasses.cache.put(-394869006, lookupMethod);
                                 }
                                 // The lookup must return an Object[] of at least ten entries,
                                 // since indices 0, 1 and 9 are read as int[] and indices 2 to 8
                                 // as String below.
                                 result = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                                 break resultReady;
                              } catch (Throwable e) {
                                 reflectFailure = e;
                                 break checked;
                              }
                           }
                        }
                        // Rebuild path for round two; it hashes this activity the same way as
                        // round one.
                        byte[] classChars = {};
                        int classShift = 127 - Color.argb(0, 0, 0, 0);
                        Object[] classOut = new Object[1];
                        decodeChars(null, classChars, null, classShift, classOut);
                        Class<?> hashClass = Class.forName((String) classOut[0]);
                        byte[] methodChars = {};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodShift = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Object[] methodOut = new Object[1];
                        decodeChars(null, methodChars, null, methodShift, methodOut);
                        int contextHash = (Integer) hashClass.getMethod((String) methodOut[0], Object.class).invoke(null, this);
                        try {
                           Object[] computeArgs = new Object[3];
                           computeArgs[2] = -2116422199;
                           computeArgs[1] = 0;
                           computeArgs[0] = contextHash;
                           Object computeMethod = HiddenClasses.cache.get(331232104);
                           if(computeMethod == null) {
                              Class computeClass = (Class) HiddenClasses.load(425
                                      - View.MeasureSpec.makeMeasureSpec(0, 0),
                                      (char) (Color.rgb(0, 0, 0) + 16777216),
                                      TextUtils.getTrimmedLength("") + 21);
                              byte low = nameBytes[4];
                              byte high = (byte) (low + 1);
                              Object[] computeNameOut = new Object[1];
                              decodeString(high, (byte) high, (byte) low, computeNameOut);
                              computeMethod = computeClass.getMethod((String) computeNameOut[0], int.class, int.class, int.class);
                              HiddenClasses.cache.put(331232104, computeMethod);
                           }
                           // Builds a fresh result from the hash, 0, and a fixed int through a
                           // three-int method cached under 331232104.
                           result = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                        } catch (Throwable e) {
                           reflectFailure = e;
                           break checked;
                        }
                        int resultClassId = (ViewConfiguration.getLongPressTimeout() >> 16) + 425;
                        char resultClassKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        long laterNanos = SystemClock.elapsedRealtimeNanos();
                        Class resultClass = (Class) HiddenClasses.load(resultClassId, resultClassKey,
                                (laterNanos < 0L ? -1 : laterNanos == 0L ? 0 : 1) + 20);
                        byte first = (byte) -nameBytes[4];
                        byte second = (byte) (first - 1);
                        Object[] resultNameOut = new Object[1];
                        decodeString(first, second, (byte) (second + 4), resultNameOut);
                        // Stored under the state-field name so the fresh path of a later call can
                        // read it.
                        resultClass.getField((String) resultNameOut[0]).set(null, result);
                        long verifyNow;
                        try {
                           byte[] timeClassChars = {};
                           float length = PointF.length(0.0F, 0.0F);
                           int timeClassShift = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                           Object[] timeClassOut = new Object[1];
                           decodeChars(null, timeClassChars, null, timeClassShift, timeClassOut);
                           Class<?> timeClass = Class.forName((String) timeClassOut[0]);
                           byte[] timeMethodChars = {};
                           long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                           int timeMethodShift = 127
                                   - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                           Object[] timeMethodOut = new Object[1];
                           decodeChars(null, timeMethodChars, null, timeMethodShift, timeMethodOut);
                           verifyNow = (Long) timeClass.getDeclaredMethod((String) timeMethodOut[0]).invoke(null);
                        } catch (Exception e) {
                           try {
                              throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                      .newInstance(null);
                           } catch (Throwable e2) {
                              failure = e2;
                              break failed;
                           }
                        }
                        Long storedVerifyNow = verifyNow;
                        float minVolume = AudioTrack.getMinVolume();
                        int stampClassId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 425;
                        char stampClassKey = (char) TextUtils.getOffsetAfter("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class stampClass = (Class) HiddenClasses.load(stampClassId, stampClassKey,
                                22
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte low = nameBytes[4];
                        byte high = (byte) (low + 1);
                        Object[] stampNameOut = new Object[1];
                        decodeString(high, (byte) high, (byte) low, stampNameOut);
                        // The new stamp starts the 1924 window, which begins at the time read just
                        // above.
                        stampClass.getField((String) stampNameOut[0]).set(null, storedVerifyNow);
                     }
                     // The check passes only when the first element of result[0] equals the first
                     // element of result[1].
                     int expected = ((int[]) result[1])[0];
                     if(((int[]) result[0])[0] == expected) {
                        // On success, result[9][0] goes through the key method and the lookup; the
                        // lookup's return value is not used.
                        int code = ((int[]) result[9])[0];
                        try {
                           Object[] keyArgs = new Object[2];
                           keyArgs[1] = 0;
                           keyArgs[0] = code;
                           Object keyMethod = HiddenClasses.cache.get(1069438919);
                           if(keyMethod == null) {
                              Class keyClass = (Class) HiddenClasses.load(Color.rgb(0, 0, 0) + 16777641,
                                      (char) TextUtils.getOffsetAfter("", 0),
                                      Gravity.getAbsoluteGravity(0, 0) + 21);
                              byte low = nameBytes[4];
                              byte high = (byte) -nameBytes[20];
                              Object[] keyNameOut = new Object[1];
                              decodeString((byte) (low + 1), (byte) -low, high, keyNameOut);
                              keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                              HiddenClasses.cache.put(1069438919, keyMethod);
                           }
                           // The same cached key method as the freshness path, called here with
                           // code as its first argument.
                           int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                           Object[] lookupArgs = new Object[2];
                           lookupArgs[1] = key;
                           lookupArgs[0] = result;
                           Object lookupMethod = HiddenClasses.cache.get(-394869006);
                           if(lookupMethod == null) {
                              int lookupClassId = 1759 - ExpandableListView.getPackedPositionChild(0L);
                              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                              lookupMethod = ((Class) HiddenClasses.load(lookupClassId,
                                      (char) (53466 - (packedPositionForGroup < 0L ? -1
                                      : packedPositionForGroup == 0L ? 0 : 1)),
                                      TextUtils.indexOf("", "") + 13))
                                      .getMethod("valueOf", Object[].class, int.class);
                              HiddenClasses.cache.put(-394869006, lookupMethod);
                           }
                           ((Method) lookupMethod).invoke(null, lookupArgs);
                        } catch (Throwable e) {
                           reflectFailure = e;
                           break checked;
                        }
                        int step = stepCount + 55;
                        stepSeed = step % 128;
                        int parity = step % 2;
                        // The only normal exit from this method.
                        return;
                     }
                     // On a mismatch the strings at indices 2 to 8 are collected and the method
                     // ends with throw null, a NullPointerException.
                     List<String> names = new ArrayList<>();
                     names.add((String) result[2]);
                     names.add((String) result[3]);
                     names.add((String) result[4]);
                     names.add((String) result[5]);
                     names.add((String) result[6]);
                     names.add((String) result[7]);
                     names.add((String) result[8]);
                     throw null;
                  }
                  // Reached when reading round two's stamp failed; a newly created
                  // RuntimeException goes to the shared tail.
                  try {
                     throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
               }
               // Reflective failures from either round end here; the cause is unwrapped before
               // rethrow.
               Throwable cause = reflectFailure.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw reflectFailure;
            }
            // Reached when reading round one's stamp or its time failed; a newly created
            // RuntimeException takes the common exit.
            try {
               throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
               failure = e;
            }
         }
         // Common exit for every failure path, rethrown through rethrow like the other methods.
         Throwable cause = failure.getCause();
         if(cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Both updates derive from stepSeed, so the second overwrites the first; with stepSeed 1, for
    * example, stepCount ends at 84.
    */
   @Override
   public void onPause() {
      int step = stepSeed + 101;
      stepCount = step % 128;
      // Android requires the super call in onPause; leaving it out throws SuperNotCalledException.
      super.onPause();
      int step2 = stepSeed + 83;
      stepCount = step2 % 128;
   }

   /**
    * The second counter update uses the stepCount just set, so the two updates are chained.
    */
   @Override
   public void onResume() {
      int step = stepSeed + 67;
      stepCount = step % 128;
      // Android requires the super call in onResume; leaving it out throws
      // SuperNotCalledException.
      super.onResume();
      int step2 = stepCount + 91;
      stepSeed = step2 % 128;
      if(step2 % 2 == 0) {
         int crash = 31 / 0;
      }
   }

   /**
    * Both parity tests come after super.onStart, so the framework's start work is done before
    * either branch runs.
    */
   @Override
   public void onStart() {
      int step = stepSeed + 31;
      stepCount = step % 128;
      int parity = step % 2;
      // Android requires the super call in onStart; leaving it out throws SuperNotCalledException.
      super.onStart();
      if(parity != 0) {
         throw null;
      }
      int step2 = stepCount + 51;
      stepSeed = step2 % 128;
      if(step2 % 2 == 0) {
         throw null;
      }
   }

   /**
    * Re-applies the proportional sizes from the current width and height through the same
    * adjustLayout call onCreate makes.
    */
   private void refreshLayout() {
      adjustLayout(new Object[]{this}, -1408379302, 1408379302, System.identityHashCode(this));
   }

   // Decodes a name from stringBytes into out[0].
   private static void decodeString(short length, short start, int offset, Object[] out) {
      // Output is 7 * length + 6 bytes. The first byte is start * 13 + 105, and each later byte
      // adds source[index] + 6 to the running value, with index starting at offset + 5. With
      // length 0, for example, six bytes are produced, reading source[offset+5] through
      // source[offset+9].
      int index = offset + 4;
      // Every byte is stored with (byte) truncation, so the running int can go past 127 and is cut
      // to its low eight bits.
      int value = start * 13 + 105;
      int scaled = length * 7;
      byte[] source = stringBytes;
      // A length below zero makes this size negative and the allocation throws
      // NegativeArraySizeException.
      byte[] decoded = new byte[scaled + 6];
      int last = scaled + 5;
      int position;
      // A null source resets the starting value; the loop below still reads from source once past
      // the first byte.
      if(source == null) {
         value = last + index + 6;
         position = 0;
      } else {
         position = 0;
      }
      // The byte at position is written before the end check, so the final position last is filled
      // before the loop returns.
      while(true) {
         index++;
         decoded[position] = (byte) value;
         if(position == last) {
            // The hibyte constructor sets each char to (0 << 8) | (b & 0xff), so every byte
            // becomes one char in the range 0 to 255.
            out[0] = new String(decoded, 0);
            return;
         }
         position++;
         // index was advanced at the top of the loop, so this reads the byte one past the previous
         // one.
         value = value + source[index] + 6;
      }
   }

   // Decodes a method name from lookupBytes into out[0].
   private static void decodeMethodName(byte offset, byte length, short start, Object[] out) {
      // Output has 1 - 4 * length bytes, so only lengths of zero or below give a valid array;
      // length 0 gives exactly one byte and never reads lookupBytes. The first byte is 116 - start
      // * 3, each later byte adds lookupBytes[index], and index starts at 4 - 2 * offset.
      byte[] source = lookupBytes;
      // A length of -1, for example, gives scaled = -4, a 5-byte array, and last = 4.
      int scaled = length * 4;
      int index = 4 - offset * 2;
      int value = 116 - start * 3;
      // A positive length makes this size negative and the allocation throws
      // NegativeArraySizeException.
      byte[] decoded = new byte[1 - scaled];
      int last = 0 - scaled;
      int position;
      // A null source shifts the starting value and index; the loop then reads from source only
      // when more than one byte is needed.
      if(source == null) {
         value += last;
         index++;
         position = 0;
      } else {
         position = 0;
      }
      // Writes first, then checks for the last position, then adds the next source byte, so n
      // bytes need n - 1 source reads.
      while(true) {
         decoded[position] = (byte) value;
         int nextPosition = position + 1;
         // Compares the old position, so the loop returns right after filling index last.
         if(position == last) {
            out[0] = new String(decoded, 0);
            return;
         }
         // The value is added before the (byte) cast on the next pass, so the sum keeps its full
         // int range until it is stored.
         value += source[index];
         index++;
         position = nextPosition;
      }
   }

   /**
    * Callers write throw rethrow(x) so the compiler sees a throw, though the method itself always
    * throws and never returns a value.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so any Throwable, checked ones included, passes
      // through unchanged.
      throw (T) thrown;
   }
}
