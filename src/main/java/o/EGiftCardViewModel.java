/*
 * Builds and sends requests tagged "EGIFT" through a client object and publishes the loading state
 * and raw responses in five atomicLongArrayAdapter holders. Before every request the Boolean
 * holder is set true, and each request's callback sets it false and then stores the response
 * string in the String holder for that request. The list-building methods walk order objects and
 * copy their fields into SiteDao_Impl1 items, each with one SiteDao line whose price is the first
 * non-null of several sources. create(Context, ...) also loads stored orders as JSON through a
 * reflectively found method and, when a context check passes, attaches a nested order payload.
 * Static counters, stepped modulo 128, are shared by all instances and methods.
 */
package o;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class EGiftCardViewModel extends TransportRegistrar {


   /**
    * Static counters that many methods rewrite as (value + constant) % 128, so they stay within
    * 0..127. The parity of the stepped value picks between two branches.
    */
   private static int stateA=0;
   private static int stateB=1;
   /**
    * Character table that decryptString indexes into. Before use, each element is passed through a
    * reflectively found method.
    */
   private static char[] encryptedChars = new char[]{};
   /**
    * Argument to the reflective call that produces the shift subtracted from every output
    * character in decryptString.
    */
   private static int seedValue = -767117871;
   /**
    * Choose decryptString's source array: useForward reads byteData, otherwise useLoop reads
    * charData, otherwise intData is read.
    */
   private static boolean useLoop = true;
   private static boolean useForward = true;

   private static final int KEY = 197;
   /**
    * Counters stepped modulo 128 inside decryptString. They are kept apart from stateA and stateB.
    */
   private static int counterA = 0;
   private static int counterB = 1;
   /**
    * Delta table that decodeBytes reads after writing the first byte of a name.
    */
   private static final byte[] EMPTY_BYTES = {};

   /**
    * Each String holder receives the raw response of one request: resultA from create(String),
    * resultB from values(List, int), resultC from create(Context, ...) and resultD from
    * values(CustomerDao_Impl3). flagResult is the loading flag shared by all four.
    */
   private atomicLongArrayAdapter<String> resultA = new atomicLongArrayAdapter();
   private atomicLongArrayAdapter<String> resultB = new atomicLongArrayAdapter();
   private atomicLongArrayAdapter<String> resultC = new atomicLongArrayAdapter();
   private atomicLongArrayAdapter<Boolean> flagResult = new atomicLongArrayAdapter();
   private atomicLongArrayAdapter<String> resultD = new atomicLongArrayAdapter();
   /**
    * Client that every request goes through. It is set in the constructor and replaced by
    * IconCompatParcelizer().
    */
   private getSite site;

   public EGiftCardViewModel(Application application) {
      super(application);
      // Builds the client from the same Application that is handed to the superclass.
      this.site = getSite.values(application);
   }

   // Entry point used by the callbacks to reach the loading flag; only the first argument is read.
   public static Object values(Object[] args, int keyLow, int keyHigh, int stamp) {
      // The three int arguments are ignored, so the callbacks' constants and the truncated clock
      // value have no effect on the result.
      return values(args);
   }

   private static Object values(Object[] args) {
      // args must hold an EGiftCardViewModel at index 0. Any other type fails the cast with
      // ClassCastException, and an empty array throws ArrayIndexOutOfBoundsException.
      EGiftCardViewModel owner = (EGiftCardViewModel)args[0];
      int current = stateA;
      int step = current + 41;
      stateB = step % 128;
      int parity = step % 2;
      // This is the same holder that MediaBrowserCompatCustomActionResultReceiver() exposes, so
      // the callbacks clear the very flag that observers watch.
      atomicLongArrayAdapter flag = owner.flagResult;
      if (parity == 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         current += 65;
         stateB = current % 128;
         return flag;
      }
   }

   /**
    * Exposes resultA, which holds the latest response from create(String).
    */
   public atomicLongArrayAdapter<String> write() {
      int step = stateA + 87;
      int next = step % 128;
      stateB = next;
      if (step % 2 == 0) {
         throw null;
      }
      atomicLongArrayAdapter adapter = this.resultA;
      next += 111;
      stateA = next % 128;
      if (next % 2 != 0) {
         ((Object)null).hashCode();
         throw null;
      }
      return adapter;
   }

   /**
    * Exposes resultB, which holds the latest response from values(List, int).
    */
   public atomicLongArrayAdapter<String> create() {
      int step = stateB + 71;
      int next = step % 128;
      stateA = next;
      atomicLongArrayAdapter adapter = this.resultB;
      int nextStep = next + 115;
      stateB = nextStep % 128;
      return adapter;
   }

   /**
    * Exposes resultC, which holds the latest response from create(Context, ...).
    */
   public atomicLongArrayAdapter<String> RemoteActionCompatParcelizer() {
      int step = stateA + 81;
      stateB = step % 128;
      int parity = step % 2;
      atomicLongArrayAdapter adapter = this.resultC;
      if (parity == 0) {
         int quotient = 34 / 0;
      }

      return adapter;
   }

   /**
    * Exposes the loading flag, which is true from the start of a request until that request's
    * callback runs.
    */
   public atomicLongArrayAdapter<Boolean> MediaBrowserCompatCustomActionResultReceiver() {
      int current = stateA;
      int step = current + 59;
      stateB = step % 128;
      atomicLongArrayAdapter adapter = this.flagResult;
      int nextStep = current + 97;
      stateB = nextStep % 128;
      if (nextStep % 2 == 0) {
         ((Object)null).hashCode();
         throw null;
      } else {
         return adapter;
      }
   }

   /**
    * Exposes resultD, which holds the latest response from values(CustomerDao_Impl3).
    */
   public atomicLongArrayAdapter<String> invokeSuspend() {
      int step = stateB + 61;
      int next = step % 128;
      stateA = next;
      atomicLongArrayAdapter adapter = this.resultD;
      int nextStep = next + 109;
      stateB = nextStep % 128;
      return adapter;
   }

   /**
    * Sends value through site.valueOf and routes the response to resultA.
    */
   public void create(String value) {
      // The flag is raised before the call, so observers see loading before any response, even if
      // the callback fires at once.
      this.flagResult.valueOf(Boolean.valueOf(true));
      this.site.valueOf(value, new getSite.invokeSuspend() {
         @Override
         public void invokeSuspend(String response) {
            // The flag is lowered before resultA is set, so an observer of resultA already sees
            // loading as false.
            atomicLongArrayAdapter<Boolean> adapter = (atomicLongArrayAdapter)EGiftCardViewModel.values(new Object[]{EGiftCardViewModel.this}, -1308943989, 1308943989, (int) System.currentTimeMillis());
            adapter.valueOf(Boolean.valueOf(false));
            EGiftCardViewModel.this.resultA.valueOf(response);
         }
      });
      int step = stateA + 21;
      stateB = step % 128;
      if (step % 2 == 0) {
         int quotient = 85 / 0;
      }

   }

   /**
    * Rebuilds the client from the Application returned by RM_(), as the constructor does. Requests
    * sent after this go through the new instance.
    */
   public void IconCompatParcelizer() {
      int step = stateA + 91;
      stateB = step % 128;
      int parity = step % 2;
      getSite refreshed = getSite.values(this.RM_());
      if (parity == 0) {
         this.site = refreshed;
         ((Object)null).hashCode();
         throw null;
      } else {
         this.site = refreshed;
      }
   }

   /**
    * Passes customer to site.invoke and stores the callback's response in resultD, following the
    * same flag protocol as create(String).
    */
   public void values(CustomerDao_Impl3 customer) {
      this.flagResult.valueOf(Boolean.valueOf(true));
      this.site.invoke(customer, new getSite.invokeSuspend() {
         @Override
         public void invokeSuspend(String response) {
            atomicLongArrayAdapter<Boolean> adapter = (atomicLongArrayAdapter)EGiftCardViewModel.values(new Object[]{EGiftCardViewModel.this}, -1308943989, 1308943989, (int) System.currentTimeMillis());
            adapter.valueOf(Boolean.valueOf(false));
            EGiftCardViewModel.this.resultD.valueOf(response);
         }
      });
      int step = stateB + 7;
      stateA = step % 128;
   }

   /**
    * Builds one getRequiredConverters request from orders, with quantity as its count, and sends
    * it through site.create. The response lands in resultB.
    */
   public void values(List<OrderDao_Impl14> orders, int quantity) {
      getRequiredConverters request = new getRequiredConverters();
      request.create("EGIFT");
      request.invoke(Integer.valueOf(quantity));
      List<SiteDao_Impl1> items = new ArrayList<>();
      int step = stateB + 51;
      int next = step % 128;
      stateA = next;

      // Produces one SiteDao_Impl1 per order, in list order. An empty list sends a request with no
      // items.
      for(int index = 0; index < orders.size(); ++index) {
         SiteDao_Impl1 item = new SiteDao_Impl1();
         // Item numbers are 1-based, so the third order becomes item 3.
         int position = index + 1;
         item.invoke(Integer.valueOf(position));
         item.invoke(((OrderDao_Impl14)orders.get(index)).create());
         accessgetMIGRATION_20_21cp recipient = new accessgetMIGRATION_20_21cp();
         recipient.invokeSuspend(((OrderDao_Impl14)orders.get(index)).MediaBrowserCompatSearchResultReceiver());
         recipient.invoke(((OrderDao_Impl14)orders.get(index)).MediaMetadataCompat());
         // Both recipient fields are set to blank strings here. The stored-order path in
         // create(Context, ...) leaves them unset.
         recipient.create("");
         recipient.values("");
         item.valueOf(recipient);
         item.invokeSuspend(((OrderDao_Impl14)orders.get(index)).MediaBrowserCompatMediaItem());
         item.values(((OrderDao_Impl14)orders.get(index)).MediaMetadataCompat());
         item.valueOf(((OrderDao_Impl14)orders.get(index)).MediaBrowserCompatItemReceiver());
         List<SiteDao> lines = new ArrayList<>();
         SiteDao line = new SiteDao();
         // Every line has quantity 1. Its codes come from the first element of RatingCompat(), so
         // an order whose list is empty throws IndexOutOfBoundsException.
         line.create(Integer.valueOf(1));
         line.invoke(((accesssetInstancecp)((OrderDao_Impl14)orders.get(index)).RatingCompat().get(0)).getItemConfigCode());
         line.create(((accesssetInstancecp)((OrderDao_Impl14)orders.get(index)).RatingCompat().get(0)).getCode());
         line.invoke(Double.valueOf(((OrderDao_Impl14)orders.get(index)).IconCompatParcelizer()));
         // The line price is the first available of: RemoteActionCompatParcelizer(), invoke(),
         // then read() at index MediaDescriptionCompat(), then read().get(0). Only the first match
         // is used.
         if (((OrderDao_Impl14)orders.get(index)).RemoteActionCompatParcelizer() != null) {
            line.valueOf(Double.valueOf(((OrderDao_Impl14)orders.get(index)).RemoteActionCompatParcelizer()));
            step = stateB + 69;
            stateA = step % 128;
            if (step % 2 != 0) {
               int quotient = 3 / 5;
            }
         } else if (((OrderDao_Impl14)orders.get(index)).invoke() != null) {
            line.valueOf(((OrderDao_Impl14)orders.get(index)).invoke());
         } else if (((OrderDao_Impl14)orders.get(index)).MediaDescriptionCompat() != null) {
            // For example, with the first two sources null and MediaDescriptionCompat() equal to
            // 2, the price is Double.valueOf(read().get(2)). Text that is not numeric throws
            // NumberFormatException.
            line.valueOf(Double.valueOf((String)((OrderDao_Impl14)orders.get(index)).read().get(((OrderDao_Impl14)orders.get(index)).MediaDescriptionCompat().intValue())));
         } else {
            line.valueOf(Double.valueOf((String)((OrderDao_Impl14)orders.get(index)).read().get(0)));
         }

         lines.add(line);
         item.invoke(lines);
         items.add(item);

      }

      // Items are attached only after the loop finishes, so the request is sent with the full
      // list.
      request.invoke(items);
      this.flagResult.valueOf(Boolean.valueOf(true));
      this.site.create(request, new getSite.invokeSuspend() {
         @Override
         public void invokeSuspend(String response) {
            atomicLongArrayAdapter<Boolean> adapter = (atomicLongArrayAdapter)EGiftCardViewModel.values(new Object[]{EGiftCardViewModel.this}, -1308943989, 1308943989, (int) System.currentTimeMillis());
            adapter.valueOf(Boolean.valueOf(false));
            EGiftCardViewModel.this.resultB.valueOf(response);
         }
      });
   }

   // Decodes an obfuscated string: every source symbol is mapped through the character table, shifted by a reflectively computed value.
   private static void decryptString(int[] intData, byte[] byteData, char[] charData, int offset, Object[] result) {
      try {
         // cursor.valueOf holds the output length and cursor.values the index being written. The
         // reflective advance call receives the cursor as both of its arguments.
         TableDecodeCursor cursor = new TableDecodeCursor();
         char[] alphabet = encryptedChars;
         Throwable failure;
         // Any failure inside this labelled block is stored in failure and breaks out, so a single
         // handler after the block unwraps and rethrows it.
         decode: {
            if (alphabet != null) {
               int length = alphabet.length;
               char[] mapped = new char[length];
               // Each table element is passed, as an int, to a static method and replaced by the
               // Character it returns. The decoding below indexes this remapped copy.
               for (int index = 0; index < length; index++) {
                  int counter = counterA + 45;
                  counterB = counter % 128;
                  int parity = counter % 2;
                  char original = alphabet[index];
                  char converted;
                  try {
                     Object[] callArgs = {(int) original};
                     // The Method is cached under a fixed int key, so the class lookup and name
                     // decoding run only while the cache has no entry for that key.
                     Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1050885821);
                     if (cached == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class target = (Class) ReflectiveLookupCache.values(1385
                              - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                              (char) (21333 - TextUtils.indexOf("", "", 0, 0)),
                              22 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(first, second, (byte) (second + 1), nameHolder);
                        // The method name is produced by decodeBytes, and the method must take a
                        // single int parameter.
                        cached = target.getMethod((String) nameHolder[0], int.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1050885821, cached);
                     }
                     converted = (Character) ((Method) cached).invoke(null, callArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
                  mapped[index] = converted;
               }
               alphabet = mapped;
            }

            // The shift is computed once per call and then subtracted from every output character.
            int seed = seedValue;
            int shift;
            try {
               Object[] callArgs = {seed};
               Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-604909866);
               if (cached == null) {
                  Class target = (Class) ReflectiveLookupCache.values((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1522,
                        (char) (41319 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        13 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] nameHolder = new Object[1];
                  decodeBytes(first, second, (byte) second, nameHolder);
                  cached = target.getMethod((String) nameHolder[0], int.class);
                  ReflectiveLookupCache.PlaybackStateCompat.put(-604909866, cached);
               }
               shift = (Integer) ((Method) cached).invoke(null, callArgs);
            } catch (Throwable e) {
               // Reflective invoke wraps the target's exception in InvocationTargetException, so
               // the cause is rethrown when present.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            if (useForward) {
               cursor.valueOf = byteData.length;
               char[] output = new char[cursor.valueOf];
               cursor.values = 0;

               while (cursor.values < cursor.valueOf) {
                  // The source is read back to front: for three elements, output[0] comes from
                  // byteData[2] and output[2] from byteData[0]. Here offset is added to the table
                  // index.
                  output[cursor.values] = (char) (alphabet[byteData[cursor.valueOf - 1 - cursor.values] + offset] - shift);
                  // advances the cursor reflectively
                  try {
                     Object[] callArgs = {cursor, cursor};
                     Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1778998400);
                     if (cached == null) {
                        cached = ((Class) ReflectiveLookupCache.values(TextUtils.getOffsetAfter("", 0) + 76,
                              (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26904),
                              27 - (KeyEvent.getMaxKeyCode() >> 16)))
                              .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1778998400, cached);
                     }
                     ((Method) cached).invoke(null, callArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }

               result[0] = new String(output);
               return;
            }

            if (useLoop) {
               int counter = counterA + 25;
               counterB = counter % 128;
               char[] output;
               // Both branches size output to charData.length; only the counter step differs.
               if (counter % 2 == 0) {
                  cursor.valueOf = charData.length;
                  output = new char[cursor.valueOf];
               } else {
                  cursor.valueOf = charData.length;
                  output = new char[cursor.valueOf];
               }

               cursor.values = 0;

               while (cursor.values < cursor.valueOf) {
                  int step = counterB + 57;
                  counterA = step % 128;
                  int stepParity = step % 2;
                  // In this path offset is subtracted from the source value before it indexes the
                  // table. An index outside the table throws ArrayIndexOutOfBoundsException, which
                  // is caught as a failure.
                  output[cursor.values] = (char) (alphabet[charData[cursor.valueOf - 1 - cursor.values] - offset] - shift);
                  // advances the cursor reflectively
                  try {
                     Object[] callArgs = {cursor, cursor};
                     Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(-1778998400);
                     if (cached == null) {
                        int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 76;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) ReflectiveLookupCache.values(classIndex,
                              (char) (26905 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                              (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26))
                              .getMethod("", Object.class, Object.class);
                        ReflectiveLookupCache.PlaybackStateCompat.put(-1778998400, cached);
                     }
                     ((Method) cached).invoke(null, callArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break decode;
                  }
               }

               result[0] = new String(output);
               return;
            }

            // In the intData path the cursor is advanced directly, with no reflective call.
            cursor.valueOf = intData.length;
            char[] output = new char[cursor.valueOf];
            cursor.values = 0;
            int counter = counterA + 35;
            counterB = counter % 128;
            int parity = counter % 2;

            while (cursor.values < cursor.valueOf) {
               output[cursor.values] = (char) (alphabet[intData[cursor.valueOf - 1 - cursor.values] - offset] - shift);
               cursor.values++;
            }

            result[0] = new String(output);
            return;
         }

         // Failures stored inside the block are unwrapped to their cause in the same way as the
         // shift lookup's.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // Any throwable leaves through rethrow, so the method needs no throws clause.
         throw rethrow(undeclared);
      }
   }

   /**
    * Builds an updateSpotIdentifier request from the first customer and from orders stored as
    * JSON, optionally attaches a full order payload, and sends it through site.values. The
    * response lands in resultC.
    */
   public void create(Context context, List<OrderDao_Impl14> orders, List<accessgetMIGRATION_10_11cp> customers, String description, String amount, Integer count) {
      try {
         Gson gson = new Gson();
         new ArrayList<>();
         Application application = this.RM_();
         byte[] encoded = {};
         // Color.alpha(0) is 0, so the offset passed to decryptString is 127.
         int offset = Color.alpha(0) + 127;
         Object[] decoded = new Object[1];
         decryptString(null, encoded, null, offset, decoded);
         // Interning makes equal decoded names share one String instance.
         String lookupName = ((String) decoded[0]).intern();
         String storedJson;
         try {
            Object[] callArgs = {application, lookupName};
            // Looks up a static method named RemoteActionCompatParcelizer(Context, String) and
            // caches it under a fixed key. It returns the stored JSON string.
            Object cached = ReflectiveLookupCache.PlaybackStateCompat.get(1517153021);
            if (cached == null) {
               cached = ((Class) ReflectiveLookupCache.values((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083,
                     (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                     (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15))
                     .getMethod("RemoteActionCompatParcelizer", Context.class, String.class);
               ReflectiveLookupCache.PlaybackStateCompat.put(1517153021, cached);
            }
            storedJson = (String) ((Method) cached).invoke(null, callArgs);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // The TypeToken keeps the element type OrderDao_Impl14, which erasure would otherwise
         // lose. Gson returns null for a null string, and storedOrders.size() then throws
         // NullPointerException.
         List storedOrders = (List)gson.fromJson(storedJson, new com.google.gson.reflect.TypeToken<List<OrderDao_Impl14>>() {
         }.getType());
         List<SiteDao_Impl1> items = new ArrayList<>();
         updateSpotIdentifier request = new updateSpotIdentifier();
         request.valueOf("EGIFT");
         request.values(Boolean.valueOf(false));
         Nestfget__roomConverters contact = new Nestfget__roomConverters();
         // Every contact, address and payment field comes from customers.get(0), so an empty list
         // throws IndexOutOfBoundsException. Later customers are ignored.
         contact.values(((accessgetMIGRATION_10_11cp)customers.get(0)).getEmail());
         contact.invokeSuspend(((accessgetMIGRATION_10_11cp)customers.get(0)).getFirstName());
         // String.valueOf turns a null last name into the text "null" rather than passing null on.
         contact.create(String.valueOf(((accessgetMIGRATION_10_11cp)customers.get(0)).getLastName()));
         contact.invoke(((accessgetMIGRATION_10_11cp)customers.get(0)).getPhoneNumber());
         request.valueOf(contact);
         Nestm__fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion address = new Nestm__fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion();
         address.create(((accessgetMIGRATION_10_11cp)customers.get(0)).getAddress2());
         address.values(((accessgetMIGRATION_10_11cp)customers.get(0)).getStateCode());
         address.valueOf(((accessgetMIGRATION_10_11cp)customers.get(0)).getCity());
         address.invokeSuspend(((accessgetMIGRATION_10_11cp)customers.get(0)).getCountryCode());
         address.invoke(String.valueOf(((accessgetMIGRATION_10_11cp)customers.get(0)).getZip()));
         request.valueOf(address);
         request.valueOf(Boolean.valueOf(true));
         accessgetMIGRATION_11_12cp payment = new accessgetMIGRATION_11_12cp();
         // Payment is a token-based credit card that takes the first customer's token and first
         // name.
         payment.invokeSuspend("SPREEDLY_TOKEN");
         payment.values(((accessgetMIGRATION_10_11cp)customers.get(0)).getToken());
         payment.invoke(((accessgetMIGRATION_10_11cp)customers.get(0)).getFirstName());
         payment.invokeSuspend(Boolean.valueOf(false));
         payment.create("credit_card");
         request.create(payment);
         // Double.valueOf throws NumberFormatException for text that is not numeric and
         // NullPointerException for null.
         request.values(Double.valueOf(amount));
         request.invokeSuspend(count);
         int step = stateA + 117;
         stateB = step % 128;
         int parity = step % 2;

         // Items are built from storedOrders, not from the orders parameter. Numbering is 1-based,
         // as in values(List, int).
         for(int index = 0; index < storedOrders.size(); ++index) {
            SiteDao_Impl1 item = new SiteDao_Impl1();
            item.invoke(Integer.valueOf(index + 1));
            // Today's date is formatted as yyyy-MM-dd with the Locale from singleElement. An order
            // dated today is left with its item date unset, and any other date is copied.
            String today = (new SimpleDateFormat("yyyy-MM-dd", singleElement.valueOf().create())).format(new Date());
            if (!today.equals(((OrderDao_Impl14)storedOrders.get(index)).create())) {
               item.invoke(((OrderDao_Impl14)storedOrders.get(index)).create());
            }

            accessgetMIGRATION_20_21cp recipient = new accessgetMIGRATION_20_21cp();
            recipient.invokeSuspend(((OrderDao_Impl14)storedOrders.get(index)).MediaBrowserCompatSearchResultReceiver());
            recipient.invoke(((OrderDao_Impl14)storedOrders.get(index)).MediaMetadataCompat());
            item.valueOf(recipient);
            item.invokeSuspend(((OrderDao_Impl14)storedOrders.get(index)).MediaBrowserCompatMediaItem());
            item.values(((OrderDao_Impl14)storedOrders.get(index)).MediaMetadataCompat());
            item.valueOf(((OrderDao_Impl14)storedOrders.get(index)).MediaBrowserCompatItemReceiver());
            List<SiteDao> lines = new ArrayList<>();
            SiteDao line = new SiteDao();
            line.create(Integer.valueOf(1));
            line.invoke(((accesssetInstancecp)((OrderDao_Impl14)storedOrders.get(index)).RatingCompat().get(0)).getItemConfigCode());
            line.create(((accesssetInstancecp)((OrderDao_Impl14)storedOrders.get(index)).RatingCompat().get(0)).getCode());
            line.invoke(Double.valueOf(((OrderDao_Impl14)storedOrders.get(index)).IconCompatParcelizer()));
            // Same price fallback order as in values(List, int).
            if (((OrderDao_Impl14)storedOrders.get(index)).RemoteActionCompatParcelizer() != null) {
               step = stateB + 105;
               stateA = step % 128;
               int branchParity = step % 2;
               line.valueOf(Double.valueOf(((OrderDao_Impl14)storedOrders.get(index)).RemoteActionCompatParcelizer()));
            } else if (((OrderDao_Impl14)storedOrders.get(index)).invoke() != null) {
               line.valueOf(((OrderDao_Impl14)storedOrders.get(index)).invoke());
            } else if (((OrderDao_Impl14)storedOrders.get(index)).MediaDescriptionCompat() != null) {
               line.valueOf(Double.valueOf((String)((OrderDao_Impl14)storedOrders.get(index)).read().get(((OrderDao_Impl14)storedOrders.get(index)).MediaDescriptionCompat().intValue())));
            } else {
               line.valueOf(Double.valueOf((String)((OrderDao_Impl14)storedOrders.get(index)).read().get(0)));
               step = stateA + 13;
               stateB = step % 128;
               int branchParity = step % 2;
            }

            lines.add(line);
            item.invoke(lines);
            items.add(item);
         }

         request.invokeSuspend(items);
         // The nested order payload is attached only when sorted.invokeSuspend(context) returns
         // true. Otherwise the request is sent with its items alone.
         if (sorted.invokeSuspend(context)) {
            ArrayList<getMIGRATION_26_27> products = new ArrayList<>();
            Iterator itemIterator = request.values().iterator();

            // Flattens every line of every item into one product list, in item order.
            while(itemIterator.hasNext()) {
               int loopStep = stateA + 97;
               stateB = loopStep % 128;
               Iterator lineIterator;
               if (loopStep % 2 == 0) {
                  lineIterator = ((SiteDao_Impl1)itemIterator.next()).valueOf().iterator();
                  int quotient = 23 / 0;
               } else {
                  lineIterator = ((SiteDao_Impl1)itemIterator.next()).valueOf().iterator();
               }

               while(lineIterator.hasNext()) {
                  SiteDao line = (SiteDao)lineIterator.next();
                  getMIGRATION_26_27 product = new getMIGRATION_26_27();
                  product.values(line.create());
                  AppDatabaseCompanionMIGRATION_12_131 unitPrice = new AppDatabaseCompanionMIGRATION_12_131();
                  // The unit price and the total price are both the line price turned into text.
                  // String concatenation renders a null price as "null".
                  unitPrice.values("" + line.valueOf());
                  product.valueOf(unitPrice);
                  product.valueOf(line.values().intValue());
                  getMIGRATION_28_29 totalPrice = new getMIGRATION_28_29();
                  totalPrice.invoke("" + line.valueOf());
                  product.values(totalPrice);
                  product.valueOf(line.invokeSuspend());
                  // Every product is typed NON_TANGIBLE.
                  product.invoke("NON_TANGIBLE");
                  products.add(product);
               }
            }

            getMIGRATION_27_28 order = new getMIGRATION_27_28();
            order.values(products);
            getMIGRATION_23_24 customerInfo = new getMIGRATION_23_24();
            // The profile and billing objects receive the same three contact values. The profile
            // goes into a GUEST customer record.
            getMIGRATION_30_31 profile = new getMIGRATION_30_31();
            getMIGRATION_24_25 billing = new getMIGRATION_24_25();
            profile.create(contact.valueOf());
            billing.valueOf(contact.valueOf());
            profile.invoke(contact.create());
            billing.invoke(contact.create());
            profile.values(contact.invoke());
            billing.create(contact.invoke());
            customerInfo.create(profile);
            customerInfo.valueOf("GUEST");
            order.create(customerInfo);
            order.create(billing);
            AppDatabaseCompanionMIGRATION_11_121 fulfillment = new AppDatabaseCompanionMIGRATION_11_121();
            AppDatabaseCompanionMIGRATION_10_111 fulfillmentRecipient = new AppDatabaseCompanionMIGRATION_10_111();
            // The fulfillment recipient comes only from the first stored order, so an empty stored
            // list throws IndexOutOfBoundsException here.
            fulfillmentRecipient.invokeSuspend(((OrderDao_Impl14)storedOrders.get(0)).MediaBrowserCompatSearchResultReceiver());
            fulfillmentRecipient.invoke(((OrderDao_Impl14)storedOrders.get(0)).MediaMetadataCompat());
            fulfillment.invoke(new ArrayList<>());
            fulfillment.create(fulfillmentRecipient);
            order.invokeSuspend(fulfillment);
            getMIGRATION_29_30 delivery = new getMIGRATION_29_30();
            // Delivery is by email, as a DIGITAL fulfillment.
            delivery.valueOf("email");
            delivery.create("DIGITAL");
            order.invokeSuspend(delivery);
            order.valueOf("ANDROID");
            // The order is stamped with the wall-clock time in milliseconds at build time.
            order.valueOf(System.currentTimeMillis());
            // The value from share(context).create() is attached to the request before the order
            // itself.
            request.invokeSuspend(new share(context).create());
            request.create(order);
         }

         // Same loading-flag protocol as the other requests.
         this.flagResult.valueOf(Boolean.valueOf(true));
         this.site.values(request, new getSite.invokeSuspend() {
            @Override
            public void invokeSuspend(String response) {
               // The flag is cleared first, then the response is stored in resultC.
               atomicLongArrayAdapter<Boolean> adapter = (atomicLongArrayAdapter)EGiftCardViewModel.values(new Object[]{EGiftCardViewModel.this}, -1308943989, 1308943989, (int) System.currentTimeMillis());
               adapter.valueOf(Boolean.valueOf(false));
               EGiftCardViewModel.this.resultC.valueOf(response);
            }
         });
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public void valueOf() {
      int step = stateA + 67;
      stateB = step % 128;
      super.valueOf();
      int nextStep = stateA + 79;
      stateB = nextStep % 128;
      if (nextStep % 2 == 0) {
         int quotient = 25 / 0;
      }

   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as an unchecked type at the call site, so this unchecked cast lets the
      // original throwable propagate unchanged. The RuntimeException return type lets callers
      // write throw rethrow(e).
      throw (T) thrown;
   }

   // Builds a short string from the byte table; used for reflective method names.
   private static void decodeBytes(short lengthSeed, short indexSeed, short valueSeed, Object[] result) {
      // The output length is 1 - 2 * lengthSeed, so any lengthSeed above 0 gives a negative size
      // and new byte[length] throws NegativeArraySizeException.
      int length = 1 - lengthSeed * 2;
      int source = 3 - indexSeed * 2;
      byte[] table = EMPTY_BYTES;
      // The first output byte is valueSeed * 3 + 113, truncated to a byte when it is written.
      int value = valueSeed * 3 + 113;
      byte[] output = new byte[length];
      int position;
      if (table == null) {
         position = 0;
         value = source + -length;
      } else {
         position = 0;
      }

      // After each write, source moves forward one and the next byte is the previous value minus
      // table[source], so the table is read starting one past the initial source.
      while (true) {
         source++;
         int next = position + 1;
         output[position] = (byte) value;
         if (next == length) {
            // The hibyte-0 String constructor maps each byte b to the char (b & 0xff).
            result[0] = new String(output, 0);
            return;
         }

         // When the output is longer than one byte, a source index beyond the table throws
         // ArrayIndexOutOfBoundsException.
         byte delta = table[source];
         position = next;
         value += -delta;
      }
   }
}
