/*
 * Runs a screen where the user personalises an e-gift card and adds it to a cart. bindViews wires
 * the recipient name, sender name, email and message fields, and each name or email edit runs
 * validateFields, which enables add-to-cart only for three filled fields and an accepted email. A
 * click copies the fields into order, appends it to cartOrders, stores the list as Gson JSON and
 * opens EGiftCardCartActivity. onCreate reloads stored cart JSON and the intent's order. Most
 * helpers are static methods found by reflection and kept in ReflectionCache.cache, while
 * attachBaseContext refreshes or reuses static tables held by other classes.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivityMEB$29;

import o.EventType;
import o.TrackingManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds on BaseDrawerActivity and uses its inherited members frameLayout, mDrawerLayout,
 * homeButton, titleTextView, bottomNavigationView, isSignedIn, width, height and btmNavHeight. The
 * layout inflated in onCreate is added into the inherited frameLayout rather than passed to
 * setContentView.
 */
public class EGiftCardActivity extends BaseDrawerActivity {
    /**
     * These three keys are set by initKeys from the static initializer. decodeChars XORs each of
     * them with the same 64-bit constant and mixes the results into every output character, so
     * changing any of them changes every name that decodeChars produces.
     */
    private static long decodeKeyLong;
    private static int decodeKeyInt;
    private static char decodeKeyChar;
    /**
     * Byte table that decodeMethodName reads when it builds a name longer than one byte; the shown
     * callers only build one-byte names.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * Counter pair that decodeString, decodeChars and decodeText update on each pass as (other +
     * step) % 128, which keeps both values in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Byte table that decodeName walks and from which attachBaseContext takes the entries at index
     * 4 and index 20 as decodeName arguments, so the table must hold at least 21 bytes when that
     * code runs.
     */
    private static final byte[] nameBytes;
    private static final int nameSeed;
    /**
     * Counter pair updated across the activity's methods as (other + step) % 128. Each update
     * reads one field and writes the other, so the values stay in 0..127.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * 64-bit key for decodeString. XORed with a constant, it seeds StringDecoderState.prepare, and
     * it is also passed unchanged to the per-character reflective call.
     */
    private static long stringKey;
    /**
     * View references are null until bindViews assigns them from the inflated layout, so any
     * method that touches them must run after bindViews in onCreate.
     */
    private EditText senderNameInput;
    private ImageView cardImage;
    private TextView detailsLabel;
    private TextView messageCounterText;
    private RelativeLayout containerLayout;
    private TextView cardTitleText;
    private TextView addToCartButton;
    private TextView messageLabel;
    private TextView viewCartButton;
    private TextView cardDescriptionText;
    private EditText recipientNameInput;
    private EditText recipientEmailInput;
    private EditText messageInput;
    /**
     * Package-private, unlike the other views. bindViews adds a bottom margin equal to
     * btmNavHeight to it whenever the bottom navigation is shown.
     */
    RelativeLayout contentLayout;
    /**
     * Starts as an empty GiftCardOrder. onCreate swaps in the intent's parcelable order when
     * extras exist, and the add-to-cart click fills its sender, recipient, email, message and id
     * before it is appended to cartOrders.
     */
    GiftCardOrder order = new GiftCardOrder();
    /**
     * Filled in onCreate from stored JSON. The add-to-cart click appends to it and writes the
     * whole list back as JSON, so the stored value grows by one order per click.
     */
    List<GiftCardOrder> cartOrders = new ArrayList<>();

    static {
        // Seeds for the name decoders and starting values for both counter pairs. They are set
        // here so that every later (x + step) % 128 update starts from a known value.
        methodNameSeed = 84;
        decodeCounter = 0;
        decodeState = 1;
        nameBytes = new byte[]{};
        nameSeed = 187;
        flowCounter = 0;
        flowState = 1;
        // initKeys runs before stringKey is assigned and before any decoder can run, so
        // decodeChars never sees unset key fields.
        initKeys();
        stringKey = 9036754437816826454L;
        // Same counter step as elsewhere: with flowState at 1, (1 + 113) % 128 gives 114 for
        // flowCounter.
        int i = flowState + 113;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Runs validateFields when the mixed sum of the keys is 1, configureViews otherwise.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The bitwise terms below reduce to a linear mix whose value equals i + i1 for any i2.
        // Checked bit by bit: for a=i, b=i1, c=i2, every one of the eight combinations yields a +
        // b, so i2 never affects the choice.
        int i3 = ~i1;
        int i4 = ~i2;
        int i5 = ~(i3 | i) | ~(i3 | i4) | ~(i4 | i);
        int i6 = ~i;
        // Worked values from the callers: 452640329 + (-452640328) = 1 runs validateFields, and
        // 363216694 + (-363216694) = 0 runs configureViews. The activity's identity hash passed as
        // i2 does not change the branch.
        return i * -589 + i1 * 591 + (~(i2 | (i6 | i1)) | i5) * 590 + i5 * -1180 + (~(i6 | i4) | ~(i1 | i4)) * 590 != 1
                ? configureViews(args) : validateFields(args);
    }

    /**
     * Static accessor that lets the anonymous watchers and click listener read recipientNameInput.
     * It also advances flowCounter as (flowState + 69) % 128 and again as (flowState + 111) % 128.
     */
    static EditText getRemoteActionField(EGiftCardActivity activity) {
        int i1 = flowState;
        int i2 = i1 + 69;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        EditText input = activity.recipientNameInput;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i1 += 111;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return input;
    }

    /**
     * Returns senderNameInput for the nested listeners. With flowState at 1, flowCounter ends as
     * (1 + 39) % 128 = 40.
     */
    static EditText getSenderNameInput(EGiftCardActivity activity) {
        int i1 = flowState;
        int i2 = i1 + 97;
        flowCounter = i2 % 128;
        EditText input = activity.senderNameInput;
        int i4 = i1 + 39;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return input;
    }

    /**
     * Returns recipientEmailInput. The add-to-cart click and fieldWatcher both read the email
     * field through this accessor rather than the private field.
     */
    static EditText getRecipientEmailInput(EGiftCardActivity activity) {
        int i1 = flowState;
        int i2 = i1 + 45;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        EditText input = activity.recipientEmailInput;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i1 += 65;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i4 = 4 / 0;
        }
        return input;
    }

    /**
     * Returns messageCounterText for counterWatcher. Unlike the three accessors above, this one
     * reads flowCounter and writes flowState.
     */
    static TextView getMessageCounterText(EGiftCardActivity activity) {
        int i1 = flowCounter;
        int i2 = i1 + 95;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        TextView view = activity.messageCounterText;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        i1 += 71;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            int i4 = 38 / 0;
        }
        return view;
    }

    /**
     * Returns messageInput. The add-to-cart click and counterWatcher read the message field
     * through this accessor.
     */
    static EditText getMessageInput(EGiftCardActivity activity) {
        int i1 = flowCounter;
        int i2 = i1 + 53;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        EditText input = activity.messageInput;
        if (i3 == 0) {
            throw null;
        }
        i1 += 51;
        flowState = i1 % 128;
        return input;
    }

    /**
     * Entry point for fieldWatcher. Because the first two dispatch arguments sum to 1, this always
     * runs validateFields for the activity, on every change to a name or email field.
     */
    static void requestRefresh(EGiftCardActivity activity) {
        int i1 = flowState + 79;
        flowCounter = i1 % 128;
        dispatch(new Object[]{activity}, 452640329, -452640328, System.identityHashCode(activity));
        // Counter update after the dispatch call; it does not affect the button state that
        // validateFields set.
        int i3 = flowCounter + 3;
        flowState = i3 % 128;
    }

    /**
     * Dispatch arguments sum to 0, so this runs configureViews on this activity. onCreate makes
     * the same call inline right after bindViews.
     */
    private void reload() {
        dispatch(new Object[]{this}, 363216694, -363216694, System.identityHashCode(this));
    }

    /**
     * Arguments sum to 1, so this runs validateFields, with the same effect as requestRefresh
     * called on this activity.
     */
    private void refresh() {
        dispatch(new Object[]{this}, 452640329, -452640328, System.identityHashCode(this));
    }

    /**
     * Fills the card image and texts from the first design of order, which onCreate has just taken
     * from the intent. Each reflective call sits in its own try block, and any failure jumps to
     * the unwrapping code after the labeled block.
     */
    private void showCardDetails() {
        try {
            // Precondition: order must hold at least one design. An empty design list makes get(0)
            // throw here, before any view is touched.
            String imageUrl = order.getDesigns().get(0).getImageUrl();
            ImageView image = cardImage;
            int placeholder = R.drawable.card_placeholder;
            Throwable error;
            // Labeled block: a reflective failure stores its throwable in error and breaks out.
            // Normal completion returns from inside the block, so the code after it runs only on
            // failure.
            l1: {
                try {
                    Object[] args = new Object[4];
                    args[3] = placeholder;
                    args[2] = image;
                    args[1] = imageUrl;
                    args[0] = this;
                    // Looks up the reflected method by an int key first. On a miss it loads the
                    // class and method once and caches it, so later calls skip the lookup.
                    Object method = ReflectionCache.cache.get(-828953769);
                    if (method == null) {
                        // The class arguments come from platform calls on fixed inputs, for
                        // example 2083 - Color.blue(0), which is 2083 because the blue channel of
                        // 0 is 0.
                        method = ((Class) ReflectionCache.loadClass(2083 - Color.blue(0), (char) Color.argb(0, 0, 0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 16))
                                .getMethod("", android.content.Context.class, String.class, ImageView.class,
                                int.class);
                        ReflectionCache.cache.put(-828953769, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                // The title is the resource prefix, one space and the design label. For a label
                // "Birthday" the view shows the prefix followed by " Birthday".
                String title = getResources()
                        .getString(R.string.card_title_prefix) + " "
                        + order.getDesigns().get(0).getLabel();
                cardTitleText.setText(title);
                TextView titleView = cardTitleText;
                String titleDescription = getResources()
                        .getString(R.string.card_title_description_prefix) + " "
                        + order.getDesigns().get(0).getLabel();
                // Every description call in this method and elsewhere shares cache key -775547626.
                // Whichever site runs first fills it, and the rest reuse the same (View, String)
                // method.
                try {
                    Object[] args = {titleView, titleDescription};
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - View.getDefaultSize(0, 0),
                                (char) KeyEvent.getDeadChar(0, 0), 14 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                // The image description puts the label first and the resource suffix after it, the
                // reverse of the title order.
                ImageView imageView = cardImage;
                String imageDescription = order.getDesigns().get(0).getLabel() + " " + getResources()
                        .getString(R.string.card_image_description_suffix);
                try {
                    Object[] args = {imageView, imageDescription};
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 2083,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), TextUtils.indexOf("", "", 0) + 15))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                // String.valueOf turns a null description into the text "null" for the description
                // call, while setText above receives the raw value.
                cardDescriptionText.setText(order.getDesigns().get(0).getDescription());
                TextView descriptionView = cardDescriptionText;
                String description = String.valueOf(order.getDesigns().get(0).getDescription());
                try {
                    Object[] args = {descriptionView, description};
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 2083, (char) Color.blue(0),
                                ExpandableListView.getPackedPositionChild(0L) + 16))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                // The details and message labels get fixed resource descriptions that do not
                // depend on the order.
                TextView detailsView = detailsLabel;
                String detailsDescription = getResources()
                        .getString(R.string.details_label_description);
                try {
                    Object[] args = {detailsView, detailsDescription};
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0), 15 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                TextView messageView = messageLabel;
                String messageDescription = getResources()
                        .getString(R.string.message_label_description);
                try {
                    Object[] args = {messageView, messageDescription};
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 2084,
                                (char) TextUtils.getOffsetAfter("", 0), View.combineMeasuredStates(0, 0) + 15))
                                .getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                // Counter step, then an early return; this return is the only normal exit from the
                // method.
                int i1 = flowState + 61;
                flowCounter = i1 % 128;
                return;
            }
            // Reached only after a failed reflective call. The cause is rethrown in place of the
            // reflection wrapper so that callers see the underlying exception when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows without wrapping; rethrow's generic cast lets checked throwables pass
            // through a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Reached through dispatch when the first two arguments sum to 0. It applies one style value
     * to six title-like views and another to six body views by way of the same reflected method.
     */
    private static Object configureViews(Object[] args) {
        try {
            EGiftCardActivity activity = (EGiftCardActivity) args[0];
            int i1 = flowCounter + 123;
            flowState = i1 % 128;
            // The style argument is a static field read reflectively from the helper class; its
            // value is passed on without being inspected here.
            Object titleStyle = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), TextUtils.indexOf("", '0', 0, 0) + 16))
                    .getField("getLifecycle").get(null);
            // Groups the inherited titleTextView with the card title, the two section labels and
            // both cart buttons, so these six share one style.
            View[] titleViews = {activity.titleTextView, activity.cardTitleText, activity.detailsLabel,
                    activity.messageLabel, activity.addToCartButton, activity.viewCartButton};
            try {
                // The reflected method takes a Context, a String and a View array. The activity is
                // passed as the context, and the call is cached under key 1831410521.
                Object[] callArgs = {activity, titleStyle, titleViews};
                Object method = ReflectionCache.cache.get(1831410521);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2082,
                            (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            15 - TextUtils.indexOf("", "")))
                            .getMethod("invoke", android.content.Context.class, String.class, View[].class);
                    ReflectionCache.cache.put(1831410521, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // A second static field from the same helper class, read the same way, supplies the
            // body style.
            Object bodyStyle = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15)).getField("onActivityResult").get(null);
            // Body views: the description, the message counter and all four input fields. These
            // views must be bound first, which is why onCreate calls bindViews before dispatch.
            View[] bodyViews = {activity.cardDescriptionText, activity.messageCounterText, activity.messageInput,
                    activity.recipientNameInput, activity.senderNameInput, activity.recipientEmailInput};
            try {
                Object[] callArgs = {activity, bodyStyle, bodyViews};
                Object method = ReflectionCache.cache.get(1831410521);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 2084, (char) Color.alpha(0),
                            15 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("invoke", android.content.Context.class, String.class, View[].class);
                    ReflectionCache.cache.put(1831410521, method);
                }
                ((Method) method).invoke(null, callArgs);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // Returns null because dispatch passes its result through as an Object.
            int i3 = flowCounter + 85;
            flowState = i3 % 128;
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Finds every view, sizes the card from the screen size, attaches the watchers and click
     * listeners, and leaves add-to-cart disabled until validateFields enables it.
     */
    private void bindViews() {
        try {
            int i1 = flowState + 93;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            // Margins scale with screen size. For width 1080, (int)(1080 * 0.0153) = 16, so the
            // side margins become 48; for height 1920, (int)(1920 * 0.0089) = 17, so the top
            // margin becomes 34.
            int i3 = (int) (this.width * 0.0153);
            int i4 = (int) (height * 0.0089);
            containerLayout = (RelativeLayout) findViewById(R.id.container_layout);
            cardTitleText = (TextView) findViewById(R.id.card_title);
            CardView cardContainer = (CardView) findViewById(R.id.card_container);
            cardImage = (ImageView) findViewById(R.id.card_image);
            cardDescriptionText = (TextView) findViewById(R.id.card_description);
            messageInput = (EditText) findViewById(R.id.message_input);
            messageCounterText = (TextView) findViewById(R.id.message_counter);
            detailsLabel = (TextView) findViewById(R.id.details_label);
            messageLabel = (TextView) findViewById(R.id.message_label);
            recipientNameInput = (EditText) findViewById(R.id.recipient_name_input);
            senderNameInput = (EditText) findViewById(R.id.sender_name_input);
            recipientEmailInput = (EditText) findViewById(R.id.recipient_email_input);
            addToCartButton = (TextView) findViewById(R.id.add_to_cart_button);
            viewCartButton = (TextView) findViewById(R.id.view_cart_button);
            contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
            // The cast requires the card container's parent to be a LinearLayout; any other parent
            // type makes this line throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
            int i5 = i3 * 3;
            layoutParams.setMargins(i5, i4 * 2, i5, 0);
            // The card takes seven tenths of the width, using integer steps: 1080 / 10 * 7 = 756,
            // and 1085 also gives 756 because the division truncates first.
            layoutParams.width = this.width / 10 * 7;
            // The three required fields share fieldWatcher, whose every change revalidates through
            // requestRefresh. The message is optional and only updates its counter.
            recipientNameInput.addTextChangedListener(fieldWatcher);
            senderNameInput.addTextChangedListener(fieldWatcher);
            recipientEmailInput.addTextChangedListener(fieldWatcher);
            messageInput.addTextChangedListener(counterWatcher);
            // Starts disabled with the disabled color and description, so the button cannot be
            // used before the first validation pass.
            addToCartButton.setEnabled(false);
            TextView view = addToCartButton;
            String description = getResources().getString(R.string.add_to_cart_disabled_description);
            try {
                Object[] args = {view, description};
                Object method = ReflectionCache.cache.get(-775547626);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 2083,
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)), MotionEvent.axisFromString("") + 16))
                            .getMethod("values", View.class, String.class);
                    ReflectionCache.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            addToCartButton.setBackgroundResource(R.color.button_disabled);
            // When the bottom navigation is shown, the content layout gets a bottom margin of
            // btmNavHeight so the navigation bar does not cover the buttons.
            if (!getResources().getBoolean(R.bool.hide_bottom_navigation)) {
                int i6 = flowCounter + 29;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                layoutParams1.setMargins(0, 0, 0, btmNavHeight);
                contentLayout.setLayoutParams(layoutParams1);
                int i8 = flowState + 69;
                flowCounter = i8 % 128;
                int i9 = i8 % 2;
            }
            // Add-to-cart listener. It carries its own decoder and counters, and its onClick ends
            // by leaving this screen for the cart.
            addToCartButton.setOnClickListener(new View.OnClickListener() {
                private static final byte[] nameBytes = {};
                private static final int nameSeed;
                private static int decodeCounter;
                private static int decodeState;
                private static int clickCounter;
                private static int clickState;
                private static char[] encodedChars;

                static {
                    nameSeed = 30;
                    decodeCounter = 0;
                    decodeState = 1;
                    clickCounter = 0;
                    clickState = 1;
                    encodedChars = new char[]{};
                }

                // Decodes the stored characters selected by params into out[0].
                private static void decodeText(int[] params, boolean reverse, byte[] mask, Object[] out) throws Throwable {
                    KeyDecoderState state = new KeyDecoderState();
                    // params holds four ints: the start and count of the slice to take from the
                    // stored characters, a value subtracted from each character, and a rotation
                    // amount.
                    int start = params[0];
                    int count = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = encodedChars;
                    Throwable error;
                    l1: {
                        // When the stored array exists, each character is first mapped through a
                        // reflected int-to-Character method. Both branches call the same cached
                        // method and differ only in the class arguments used on a cache miss.
                        if (source != null) {
                            int length = source.length;
                            char[] decoded = new char[length];
                            for (int i5 = 0; i5 < length; i5++) {
                                int i6 = decodeState + 81;
                                decodeCounter = i6 % 128;
                                if (i6 % 2 != 0) {
                                    char c = source[i5];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        Object method = ReflectionCache.cache.get(-1563397367);
                                        if (method == null) {
                                            int i7 = 76 - (ViewConfiguration.getTouchSlop() >> 8);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            method = ((Class) ReflectionCache.loadClass(i7,
                                                    (char) (26905 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                    27 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", int.class);
                                            ReflectionCache.cache.put(-1563397367, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break l1;
                                    }
                                    decoded[i5] = charValue;
                                } else {
                                    char c = source[i5];
                                    char charValue;
                                    try {
                                        Object[] args = {(int) c};
                                        Object method = ReflectionCache.cache.get(-1563397367);
                                        if (method == null) {
                                            int i7 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 76;
                                            char c1 = (char) (26904 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            method = ((Class) ReflectionCache.loadClass(i7, c1,
                                                    27 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                                    .getMethod("", int.class);
                                            ReflectionCache.cache.put(-1563397367, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break l1;
                                    }
                                    decoded[i5] = charValue;
                                }
                            }
                            source = decoded;
                        }
                        // Copies count characters from start. count plus start must not exceed the
                        // array length, otherwise arraycopy throws.
                        char[] chars = new char[count];
                        System.arraycopy(source, start, chars, 0, count);
                        // With a mask, each character is combined with the previous output
                        // character. Mask value 1 selects one reflected method and any other value
                        // selects a second, and the first character is combined with '\0'.
                        if (mask != null) {
                            char[] masked = new char[count];
                            state.index = 0;
                            char previous = '\0';
                            while (state.index < count) {
                                int i5 = decodeState + 121;
                                decodeCounter = i5 % 128;
                                int i6 = i5 % 2;
                                // The mask is indexed by position, so it must hold at least count
                                // entries.
                                if (mask[state.index] == 1) {
                                    int index = state.index;
                                    char c1 = chars[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) c1;
                                        Object method = ReflectionCache.cache.get(1775548813);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 1337,
                                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    View.resolveSizeAndState(0, 0, 0) + 13);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b - 1);
                                            Object[] name = new Object[1];
                                            decodeLabel(b, b1, (byte) -b1, name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.cache.put(1775548813, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break l1;
                                    }
                                    masked[index] = charValue;
                                } else {
                                    int index = state.index;
                                    char c1 = chars[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) c1;
                                        Object method = ReflectionCache.cache.get(-601661733);
                                        if (method == null) {
                                            Class type = (Class) ReflectionCache.loadClass(1572 - TextUtils.indexOf("", ""),
                                                    (char) (21068 - ImageFormat.getBitsPerPixel(0)),
                                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 28);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b - 1);
                                            Object[] name = new Object[1];
                                            decodeLabel(b, b1, (byte) (b1 + 1), name);
                                            method = type.getMethod((String) name[0], int.class, int.class);
                                            ReflectionCache.cache.put(-601661733, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        error = caught;
                                        break l1;
                                    }
                                    masked[index] = charValue;
                                }
                                // The output just written becomes the previous character for the
                                // next position, chaining each character to the one before it.
                                previous = masked[state.index];
                                // The loop index is advanced by a reflected call that receives the
                                // state object twice, so the loop ends only if that call moves
                                // state.index toward count.
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.cache.get(-1694209110);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 1617,
                                                (char) TextUtils.getTrimmedLength(""),
                                                27 - TextUtils.indexOf("", '0', 0, 0));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b - 1);
                                        Object[] name = new Object[1];
                                        decodeLabel(b, b1, (byte) (b1 + 4), name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(-1694209110, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break l1;
                                }
                            }
                            int i5 = decodeState + 33;
                            decodeCounter = i5 % 128;
                            int i6 = i5 % 2;
                            chars = masked;
                        }
                        // Rotates left by rotation places. For count 5 and rotation 2, "abcde"
                        // becomes "cdeab": copy[0..1] moves to positions 3..4 and copy[2..4] to
                        // positions 0..2.
                        if (rotation > 0) {
                            char[] copy = new char[count];
                            System.arraycopy(chars, 0, copy, 0, count);
                            int i5 = count - rotation;
                            System.arraycopy(copy, 0, chars, i5, rotation);
                            System.arraycopy(copy, rotation, chars, 0, i5);
                        }
                        // Reverses the slice after rotation, so the two steps always run in that
                        // order.
                        if (reverse) {
                            int i5 = decodeCounter + 49;
                            decodeState = i5 % 128;
                            int i6 = i5 % 2;
                            char[] reversed = new char[count];
                            state.index = 0;
                            while (state.index < count) {
                                reversed[state.index] = chars[count - state.index - 1];
                                state.index++;
                            }
                            chars = reversed;
                        }
                        // Subtracts params[2] from every character, for example 'd' minus 3 gives
                        // 'a'. The guard reads the local shift, which holds the same value.
                        if (shift > 0) {
                            state.index = 0;
                            int i5 = decodeState + 35;
                            decodeCounter = i5 % 128;
                            int i6 = i5 % 2;
                            while (state.index < count) {
                                chars[state.index] = (char) (chars[state.index] - params[2]);
                                state.index++;
                            }
                        }
                        // The result goes back through out[0], so callers read out[0] after the
                        // call returns.
                        out[0] = new String(chars);
                        return;
                    }
                    // Reached only when a reflected step failed; the underlying cause is rethrown
                    // when one is present.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }

                // Saves the form into the cart and moves to the cart screen. The fields are read
                // at click time, after validateFields has already enabled the button.
                @Override
                public void onClick(View view) {
                    try {
                        // Texts are stored as typed, without the trim that validateFields uses
                        // when it checks for empty fields.
                        EGiftCardActivity.this.order.setSenderName(EGiftCardActivity.getSenderNameInput(EGiftCardActivity.this)
                                .getText().toString());
                        EGiftCardActivity.this.order.setRecipientEmail(EGiftCardActivity.getRecipientEmailInput(EGiftCardActivity.this)
                                .getText().toString());
                        EGiftCardActivity.this.order.setRecipientName(EGiftCardActivity.getRemoteActionField(EGiftCardActivity.this)
                                .getText().toString());
                        EGiftCardActivity.this.order.setMessage(EGiftCardActivity.getMessageInput(EGiftCardActivity.this)
                                .getText().toString());
                        // Ids are one more than the current cart size: with two orders stored, the
                        // new order gets id 3.
                        EGiftCardActivity.this.order.setId(EGiftCardActivity.this.cartOrders.size() + 1);
                        EGiftCardActivity.this.cartOrders.add(EGiftCardActivity.this.order);
                        // Serialises the whole list, not just the new order, so the stored JSON
                        // replaces the previous value with all orders.
                        String json = new com.google.gson.Gson().toJson(EGiftCardActivity.this.cartOrders);
                        EGiftCardActivity activity = EGiftCardActivity.this;
                        int[] params = {};
                        byte[] mask = {};
                        Object[] out = new Object[1];
                        // Rebuilds the storage key string; intern makes equal keys share one
                        // String instance.
                        decodeText(params, false, mask, out);
                        String key = ((String) out[0]).intern();
                        // A static (Context, String, String) method stores the JSON under the key
                        // for this activity. onCreate and onResume read that value back through
                        // another reflected method.
                        try {
                            Object[] args = {activity, key, json};
                            Object method = ReflectionCache.cache.get(430135304);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 2082,
                                        (char) TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 15))
                                        .getMethod("create", android.content.Context.class, String.class, String.class);
                                ReflectionCache.cache.put(430135304, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // Records an add-to-cart event with the activity's analytics parameters
                        // before leaving the screen.
                        new TrackingManager(EGiftCardActivity.this)
                                .track(EventType.ADD_TO_CART, "Egift card added to cart",
                                AnalyticsParams.from(EGiftCardActivity.this));
                        // Starts the cart screen, then finish() removes this activity, so Back
                        // from the cart does not return to the filled form.
                        Intent intent = new Intent(EGiftCardActivity.this, EGiftCardCartActivity.class);
                        EGiftCardActivity.this.startActivity(intent);
                        EGiftCardActivity.this.finish();
                        int i1 = clickState + 95;
                        clickCounter = i1 % 128;
                        if (i1 % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Builds a label one byte at a time: length is s*3+1 and the first byte is s1+109.
                // The callers pass s = 0, so each label is a single byte and nameBytes is never
                // read.
                private static void decodeLabel(short s, byte b, short s1, Object[] out) {
                    int length = s * 3 + 1;
                    int value = s1 + 109;
                    int index = b + 4;
                    byte[] bytes = nameBytes;
                    byte[] result = new byte[length];
                    int pos;
                    if (bytes == null) {
                        pos = 0;
                        value += -length;
                    } else {
                        pos = 0;
                    }
                    // Writes the current value, stops once length bytes are written, and otherwise
                    // subtracts the next table byte to form the following value.
                    while (true) {
                        index++;
                        result[pos] = (byte) value;
                        if (++pos == length) {
                            // The String(byte[], int) constructor uses the given value as the high
                            // byte of each char, so every byte maps to one char.
                            out[0] = new String(result, 0);
                            return;
                        }
                        value += -bytes[index];
                    }
                }

                // Generic sneaky rethrow: the cast to T is erased, so any throwable, checked or
                // not, leaves a method that declares none.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // Opens the cart without changing cartOrders. onResume shows this button only when
            // stored cart data exists.
            viewCartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(EGiftCardActivity.this, EGiftCardCartActivity.class);
                    EGiftCardActivity.this.startActivity(intent);
                    EGiftCardActivity.this.finish();
                }
            });
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Gives the container layout a description made of two resource strings joined without a
     * separator, through the shared (View, String) helper.
     */
    private void showLayout() {
        try {
            RelativeLayout layout = containerLayout;
            String description = getResources()
                    .getString(R.string.container_description)
                    + getResources().getString(R.string.text_field_suffix);
            try {
                Object[] args = {layout, description};
                Object method = ReflectionCache.cache.get(-775547626);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(2083 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.red(0),
                            AndroidCharacter.getMirror('0') - 33)).getMethod("values", View.class, String.class);
                    ReflectionCache.cache.put(-775547626, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            int i1 = flowCounter + 73;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs before onCreate. It compares two static tables on other classes and throws when the
     * first two entries of the second table differ; each table is either rebuilt or reused from a
     * cached field.
     */
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            // super.attachBaseContext must run first so that the context-dependent work below has
            // a base context.
            super.attachBaseContext(context);
            Throwable error;
            l1: {
                Throwable failure;
                l2: {
                    byte[] bytes;
                    Object[] table;
                    l3: {
                        l4: {
                            try {
                                // First table: a static long field on the class loaded with
                                // arguments (549, ...). A value of -1 means nothing is stored yet
                                // and forces a rebuild.
                                Class type = (Class) ReflectionCache.loadClass(549 - Color.alpha(0),
                                        (char) (40168 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                        11 - TextUtils.getOffsetBefore("", 0));
                                bytes = nameBytes;
                                byte b = (byte) bytes[4];
                                byte b1 = (byte) b;
                                Object[] fieldName = new Object[1];
                                decodeName(b, b1, (byte) -b1, fieldName);
                                long l = type.getField((String) fieldName[0]).getLong(null);
                                if (l == -1L) {
                                    break l4;
                                }
                                // Stored value plus a large fixed offset is compared with the Long
                                // returned by a no-argument static method whose class and name
                                // come from decodeChars. If the sum is smaller, the cached table
                                // is treated as expired.
                                long l1 = l + 4611686018427387840L;
                                int i1 = ViewConfiguration.getTapTimeout() >> 16;
                                char[] data = {};
                                char[] charTable = {};
                                char seed = (char) Color.green(0);
                                char[] key = {};
                                Object[] className = new Object[1];
                                decodeChars(i1, data, charTable, seed, key, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int i2 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 2056170146;
                                char[] data1 = {};
                                char[] charTable1 = {};
                                char seed1 = (char) (30475 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                char[] key1 = {};
                                Object[] methodName = new Object[1];
                                decodeChars(i2, data1, charTable1, seed1, key1, methodName);
                                if (l1 < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break l4;
                                }
                            } catch (Exception caught) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable rethrown) {
                                    error = rethrown;
                                    break l1;
                                }
                            }
                            // Reuse path: reads the cached table object from a static field and
                            // passes it, with a value derived from fixed ints, to a static
                            // (Object[], int) method.
                            Class type = (Class) ReflectionCache.loadClass(549 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 40169),
                                    11 - TextUtils.indexOf("", "", 0));
                            byte b = bytes[4];
                            byte b1 = (byte) b;
                            Object[] fieldName = new Object[1];
                            decodeName((byte) (b - 1), b1, (byte) (b1 + 3), fieldName);
                            Object stored = type.getField((String) fieldName[0]).get(null);
                            // The first call turns the fixed ints -73539551, 0 and 11 into an int,
                            // and the second selects a table from the stored object using that
                            // int.
                            try {
                                Object[] args = new Object[3];
                                args[2] = 11;
                                args[1] = 0;
                                args[0] = -73539551;
                                Object method = ReflectionCache.cache.get(-301436969);
                                if (method == null) {
                                    int i1 = KeyEvent.keyCodeFromString("") + 549;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.loadClass(i1,
                                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 40169), 11 - Color.red(0));
                                    byte b2 = (byte) bytes[4];
                                    byte b3 = (byte) bytes[20];
                                    Object[] methodName = new Object[1];
                                    decodeName(b2, (byte) (b2 - 1), b3, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-301436969, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = intValue;
                                lookupArgs[0] = stored;
                                Object lookup = ReflectionCache.cache.get(2081388787);
                                if (lookup == null) {
                                    int i1 = 1785 - Drawable.resolveOpacity(0, 0);
                                    char c1 = (char) (17474 - TextUtils.indexOf("", '0'));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    lookup = ((Class) ReflectionCache.loadClass(i1, c1,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 23))
                                            .getMethod("invoke", Object[].class, int.class);
                                    ReflectionCache.cache.put(2081388787, lookup);
                                }
                                table = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            int i1 = flowCounter + 1;
                            flowState = i1 % 128;
                            int i2 = i1 % 2;
                            break l3;
                        }
                        // Rebuild path: hashes this activity with a reflected (Object) method,
                        // builds an instance from the int -1893319923, and passes both to
                        // HomeActivityMEB$29.buildEntries with 512 and -73539551.
                        int resolveSize = View.resolveSize(0, 0);
                        char[] data = {};
                        char[] charTable = {};
                        char seed = (char) (Color.alpha(0) + 44052);
                        char[] key = {};
                        Object[] className = new Object[1];
                        decodeChars(resolveSize, data, charTable, seed, key, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        float length = PointF.length(0.0F, 0.0F);
                        int i1 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                        char[] data1 = {};
                        char[] charTable1 = {};
                        char seed1 = (char) (37445 - KeyEvent.normalizeMetaState(0));
                        char[] key1 = {};
                        Object[] methodName = new Object[1];
                        decodeChars(i1, data1, charTable1, seed1, key1, methodName);
                        int intValue = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        Object instance;
                        try {
                            Object[] args = {-1893319923};
                            Object constructor = ReflectionCache.cache.get(-33735188);
                            if (constructor == null) {
                                constructor = ((Class) ReflectionCache.loadClass(512 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                        37 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getDeclaredConstructor(int.class);
                                ReflectionCache.cache.put(-33735188, constructor);
                            }
                            instance = ((Constructor) constructor).newInstance(args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break l2;
                        }
                        table = HomeActivityMEB$29.buildEntries(intValue, 512, instance, -73539551);
                        // Stores the rebuilt table in the static field that the reuse path reads,
                        // so later calls can skip the rebuild.
                        Class tableOwner = (Class) ReflectionCache.loadClass(597 - AndroidCharacter.getMirror('0'),
                                (char) (Color.rgb(0, 0, 0) + 16817385), View.MeasureSpec.getMode(0) + 11);
                        byte b = bytes[4];
                        byte b1 = (byte) b;
                        Object[] tableField = new Object[1];
                        decodeName((byte) (b - 1), b1, (byte) (b1 + 3), tableField);
                        tableOwner.getField((String) tableField[0]).set(null, table);
                        long longValue;
                        // Takes the current value of the same no-argument method used in the
                        // expiry test and stores it as the new stamp, restarting the expiry
                        // window.
                        try {
                            int i2 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                            char[] data2 = {};
                            char[] charTable2 = {};
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            char seed2 = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
                            char[] key2 = {};
                            Object[] clockName = new Object[1];
                            decodeChars(i2, data2, charTable2, seed2, key2, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int i3 = TextUtils.lastIndexOf("", '0', 0, 0) - 2056170145;
                            char[] data3 = {};
                            char[] charTable3 = {};
                            char seed3 = (char) (30475 - Color.green(0));
                            char[] key3 = {};
                            Object[] clockMethod = new Object[1];
                            decodeChars(i3, data3, charTable3, seed3, key3, clockMethod);
                            longValue = (Long) clockClass.getDeclaredMethod((String) clockMethod[0]).invoke(null);
                        } catch (Exception caught) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break l1;
                            }
                        }
                        Long time = longValue;
                        Class timeOwner = (Class) ReflectionCache.loadClass(Color.alpha(0) + 549, (char) (40169 - Color.blue(0)),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 11);
                        byte b2 = (byte) bytes[4];
                        byte b3 = (byte) b2;
                        Object[] timeField = new Object[1];
                        decodeName(b2, b3, (byte) -b3, timeField);
                        timeOwner.getField((String) timeField[0]).set(null, time);
                    }
                    // Reads the first int of table entries 1 and 0; both must be int arrays, or
                    // the casts throw. The values are not used afterwards.
                    int i1 = ((int[]) table[1])[0];
                    int i2 = ((int[]) table[0])[0];
                    Object[] checkTable;
                    // Second table, same pattern with a shorter offset of 1995 added to the stored
                    // long. It is either reused through a (int, int) and a (Object[], int) call or
                    // rebuilt from the activity's hash.
                    l5: {
                        l6: {
                            try {
                                Class type = (Class) ReflectionCache.loadClass(425 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) Color.blue(0), 20 - TextUtils.indexOf("", '0', 0, 0));
                                byte b = (byte) bytes[4];
                                byte b1 = (byte) b;
                                Object[] fieldName = new Object[1];
                                decodeName(b, b1, (byte) -b1, fieldName);
                                long l = type.getField((String) fieldName[0]).getLong(null);
                                if (l == -1L) {
                                    break l6;
                                }
                                long l1 = l + 1995L;
                                int indexOf = TextUtils.indexOf("", "", 0);
                                char[] data = {};
                                char[] charTable = {};
                                char seed = (char) TextUtils.getTrimmedLength("");
                                char[] key = {};
                                Object[] className = new Object[1];
                                decodeChars(indexOf, data, charTable, seed, key, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int i3 = Color.red(0) - 2056170146;
                                char[] data1 = {};
                                char[] charTable1 = {};
                                float minVolume = AudioTrack.getMinVolume();
                                char seed1 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30475);
                                char[] key1 = {};
                                Object[] methodName = new Object[1];
                                decodeChars(i3, data1, charTable1, seed1, key1, methodName);
                                if (l1 < (Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)) {
                                    break l6;
                                }
                            } catch (Exception caught) {
                                try {
                                    throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
                                            .newInstance(null);
                                } catch (Throwable rethrown) {
                                    error = rethrown;
                                    break l1;
                                }
                            }
                            int i3 = flowState + 79;
                            flowCounter = i3 % 128;
                            int i4 = i3 % 2;
                            Class type = (Class) ReflectionCache.loadClass(425 - TextUtils.indexOf("", "", 0),
                                    (char) (android.os.Process.myTid() >> 22), 21 - TextUtils.indexOf("", "", 0));
                            byte b = bytes[4];
                            byte b1 = (byte) b;
                            Object[] fieldName = new Object[1];
                            decodeName((byte) (b - 1), b1, (byte) (b1 + 3), fieldName);
                            // Reuse path for the second table: the fixed pair 388124126 and 0
                            // becomes an int that selects the table through the cached "valueOf"
                            // method.
                            Object stored = type.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = 388124126;
                                Object method = ReflectionCache.cache.get(1069438919);
                                if (method == null) {
                                    int i5 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 425;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ReflectionCache.loadClass(i5,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1), 21 - Color.green(0));
                                    byte b2 = (byte) bytes[4];
                                    byte b3 = (byte) bytes[20];
                                    Object[] methodName = new Object[1];
                                    decodeName(b2, (byte) (b2 - 1), b3, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionCache.cache.put(1069438919, method);
                                }
                                int intValue = (Integer) ((Method) method).invoke(null, args);
                                Object[] lookupArgs = new Object[2];
                                lookupArgs[1] = intValue;
                                lookupArgs[0] = stored;
                                Object lookup = ReflectionCache.cache.get(-394869006);
                                if (lookup == null) {
                                    int i5 = TextUtils.indexOf("", "") + 1760;
                                    char c1 = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 53466);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    lookup = ((Class) ReflectionCache.loadClass(i5, c1,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12))
                                            .getMethod("valueOf", Object[].class, int.class);
                                    ReflectionCache.cache.put(-394869006, lookup);
                                }
                                checkTable = (Object[]) ((Method) lookup).invoke(null, lookupArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            int i5 = flowCounter + 5;
                            flowState = i5 % 128;
                            int i6 = i5 % 2;
                            break l5;
                        }
                        // Rebuild path: hashes this activity again and passes the hash, 0 and
                        // 388124126 to a static three-int method that returns the new table.
                        float minVolume = AudioTrack.getMinVolume();
                        int i3 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                        char[] data = {};
                        char[] charTable = {};
                        char seed = (char) (AndroidCharacter.getMirror('0') + 44004);
                        char[] key = {};
                        Object[] className = new Object[1];
                        decodeChars(i3, data, charTable, seed, key, className);
                        Class<?> hashClass = Class.forName((String) className[0]);
                        int i4 = android.os.Process.myTid() >> 22;
                        char[] data1 = {};
                        char[] charTable1 = {};
                        char seed1 = (char) (37444 - ImageFormat.getBitsPerPixel(0));
                        char[] key1 = {};
                        Object[] methodName = new Object[1];
                        decodeChars(i4, data1, charTable1, seed1, key1, methodName);
                        int intValue = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 388124126;
                            args[1] = 0;
                            args[0] = intValue;
                            Object method = ReflectionCache.cache.get(331232104);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                        + 425, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        21 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte b = (byte) bytes[4];
                                byte b1 = (byte) b;
                                Object[] computeName = new Object[1];
                                decodeName(b, b1, (byte) -b1, computeName);
                                method = owner.getMethod((String) computeName[0], int.class, int.class, int.class);
                                ReflectionCache.cache.put(331232104, method);
                            }
                            checkTable = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break l2;
                        }
                        Class tableOwner = (Class) ReflectionCache.loadClass(425 - Drawable.resolveOpacity(0, 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.indexOf("", "") + 21);
                        byte b = bytes[4];
                        byte b1 = (byte) b;
                        Object[] tableField = new Object[1];
                        decodeName((byte) (b - 1), b1, (byte) (b1 + 3), tableField);
                        // Stores the new second table in its static field, and the code below
                        // stores a fresh stamp, mirroring the first table's rebuild.
                        tableOwner.getField((String) tableField[0]).set(null, checkTable);
                        long longValue;
                        try {
                            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                            char[] data2 = {};
                            char[] charTable2 = {};
                            char seed2 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            char[] key2 = {};
                            Object[] clockName = new Object[1];
                            decodeChars(packedPositionType, data2, charTable2, seed2, key2, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            int i5 = MotionEvent.axisFromString("") - 2056170145;
                            char[] data3 = {};
                            char[] charTable3 = {};
                            char seed3 = (char) (View.combineMeasuredStates(0, 0) + 30475);
                            char[] key3 = {};
                            Object[] clockMethod = new Object[1];
                            decodeChars(i5, data3, charTable3, seed3, key3, clockMethod);
                            longValue = (Long) clockClass.getDeclaredMethod((String) clockMethod[0]).invoke(null);
                        } catch (Exception caught) {
                            try {
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
                            } catch (Throwable rethrown) {
                                error = rethrown;
                                break l1;
                            }
                        }
                        Long time = longValue;
                        Class timeOwner = (Class) ReflectionCache.loadClass(424 - TextUtils.indexOf("", '0'),
                                (char) KeyEvent.getDeadChar(0, 0), KeyEvent.keyCodeFromString("") + 21);
                        byte b2 = (byte) bytes[4];
                        byte b3 = (byte) b2;
                        Object[] timeField = new Object[1];
                        decodeName(b2, b3, (byte) -b3, timeField);
                        timeOwner.getField((String) timeField[0]).set(null, time);
                    }
                    // Table layout as used here: entries 0 and 1 are int arrays compared by their
                    // first element, entries 2 to 8 are strings, and entry 9 is an int array.
                    int i3 = ((int[]) checkTable[1])[0];
                    int i4 = ((int[]) checkTable[0])[0];
                    // When the two ints differ, the seven strings are gathered and a
                    // RuntimeException is thrown, with the entry 0 int as its message text on the
                    // branch that builds it with a String constructor.
                    if (i4 != i3) {
                        List list = new ArrayList<>();
                        list.add((String) checkTable[2]);
                        list.add((String) checkTable[3]);
                        list.add((String) checkTable[4]);
                        list.add((String) checkTable[5]);
                        list.add((String) checkTable[6]);
                        list.add((String) checkTable[7]);
                        list.add((String) checkTable[8]);
                        String message = String.valueOf(i4);
                        int i5 = flowState + 117;
                        flowCounter = i5 % 128;
                        int i6 = i5 % 2;
                        try {
                            if (i6 == 0) {
                                Object[] args = {message};
                                throw (Throwable) RuntimeException.class.getDeclaredConstructor(String.class)
                                        .newInstance(args);
                            }
                            Object[] args = new Object[0];
                            args[1] = message;
                            Class<RuntimeException> exceptionClass = RuntimeException.class;
                            Class[] parameterTypes = new Class[0];
                            parameterTypes[1] = String.class;
                            throw (Throwable) exceptionClass.getDeclaredConstructor(parameterTypes).newInstance(args);
                        } catch (Throwable caught) {
                            error = caught;
                            break l1;
                        }
                    }
                    // Matching entries reach this step: entry 9's first int goes through the
                    // cached (int, int) method, and the result selects from the table through
                    // "valueOf"; the returned value is discarded.
                    int i5 = ((int[]) checkTable[9])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = i5;
                        Object method = ReflectionCache.cache.get(1069438919);
                        if (method == null) {
                            int i6 = Color.blue(0) + 425;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass(i6,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    20 - ExpandableListView.getPackedPositionChild(0L));
                            byte b = (byte) bytes[4];
                            byte b1 = (byte) bytes[20];
                            Object[] methodName = new Object[1];
                            decodeName(b, (byte) (b - 1), b1, methodName);
                            method = owner.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.cache.put(1069438919, method);
                        }
                        int intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = intValue;
                        lookupArgs[0] = checkTable;
                        Object lookup = ReflectionCache.cache.get(-394869006);
                        if (lookup == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            lookup = ((Class) ReflectionCache.loadClass(1761
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (53466 - TextUtils.getOffsetBefore("", 0)),
                                    12 - TextUtils.indexOf("", '0', 0))).getMethod("valueOf", Object[].class, int.class);
                            ReflectionCache.cache.put(-394869006, lookup);
                        }
                        ((Method) lookup).invoke(null, lookupArgs);
                        // Normal exit. Every other path ends in one of the two unwrap-and-throw
                        // tails below.
                        return;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Failures from reflective calls arrive here and are unwrapped to their cause when
                // one exists.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Failures from the clock-style lookups or the mismatch throw arrive here. The
            // RuntimeExceptions built above carry no cause, so they are thrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the screen. It inflates the layout into the drawer frame, binds views, applies
     * styles, restores the cart and the chosen order, and sets up the bottom navigation.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            int i = 2 % 2;
            super.onCreate(bundle);
            LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
            int layout = R.layout.activity_egift_card;
            int i1 = 0;
            // Inflating with a null root and attachToRoot false returns the layout's own root
            // view, which is then placed at index 0 of frameLayout.
            View view = inflater.inflate(layout, null, false);
            frameLayout.addView(view, 0);
            btn_drawerIcon.setVisibility(View.GONE);
            mDrawerLayout.setDrawerLockMode(1);
            this.homeButton.setVisibility(View.VISIBLE);
            // The home button resets the drawer's currentPosition to -1, then passes the activity
            // to a static (Activity) helper, reached through cache key -768954728.
            this.homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        BaseDrawerActivity.currentPosition = -1;
                        EGiftCardActivity activity = EGiftCardActivity.this;
                        try {
                            Object[] args = {activity};
                            Object method = ReflectionCache.cache.get(-768954728);
                            if (method == null) {
                                int i = 2083 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(i,
                                        (char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                                        .getMethod("addOnConfigurationChangedListener", Activity.class);
                                ReflectionCache.cache.put(-768954728, method);
                            }
                            ((Method) method).invoke(null, args);
                            return;
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // bindViews must come before the dispatch call, since configureViews reads the view
            // fields that bindViews assigns.
            bindViews();
            // First two arguments sum to 0, so this runs configureViews, the same call that reload
            // makes.
            dispatch(new Object[]{this}, 363216694, -363216694, System.identityHashCode(this));
            View[] views = {containerLayout};
            Throwable error;
            l1: {
                try {
                    // Passes the container in a one-element View array to a static "create"
                    // helper; the message input goes to a separate "valueOf" helper afterwards.
                    Object[] args = {views};
                    Object method = ReflectionCache.cache.get(-317656757);
                    if (method == null) {
                        int i2 = 2082 - TextUtils.indexOf("", '0', 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(i2,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                15 - View.resolveSizeAndState(0, 0, 0))).getMethod("create", View[].class);
                        ReflectionCache.cache.put(-317656757, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                showLayout();
                View[] messageViews = {messageInput};
                try {
                    Object[] args = {messageViews};
                    Object method = ReflectionCache.cache.get(988550243);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 2084,
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                Drawable.resolveOpacity(0, 0) + 15)).getMethod("valueOf", View[].class);
                        ReflectionCache.cache.put(988550243, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                // getActionBar may return null, for example under a theme without an action bar,
                // so the color is set only when one exists.
                if (getActionBar() != null) {
                    getActionBar()
                            .setBackgroundDrawable(new ColorDrawable(getResources()
                            .getColor(R.color.action_bar_background)));
                }
                titleTextView.setText(getResources()
                        .getString(R.string.egift_card_title));
                char[] encoded = {};
                // The decode offset is a character of a string resource, read through the current
                // application's context, minus a constant.
                int i2 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_no_label)
                        .substring(0, 2).codePointAt(1) - 110;
                Object[] out = new Object[1];
                decodeString(encoded, i2, out);
                String cartKey = ((String) out[0]).intern();
                Object stored;
                // Reads the stored value under the cart key through a static (Context, String)
                // method; the same method and cache key 1517153021 are used again below and in
                // onResume.
                try {
                    Object[] args = {this, cartKey};
                    Object method = ReflectionCache.cache.get(1517153021);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) Color.red(0), View.getDefaultSize(0, 0) + 15))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                        ReflectionCache.cache.put(1517153021, method);
                    }
                    stored = ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break l1;
                }
                // A stored value means a cart exists. Its JSON, read under a second key, is parsed
                // with Gson as a GiftCardOrder array and added to cartOrders.
                if (stored != null) {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    char[] encoded1 = {};
                    int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                            .substring(0, 20).codePointAt(3) - 108;
                    Object[] out1 = new Object[1];
                    decodeString(encoded1, i3, out1);
                    String ordersKey = ((String) out1[0]).intern();
                    String json;
                    try {
                        Object[] args = {this, ordersKey};
                        Object method = ReflectionCache.cache.get(1517153021);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(2083 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 15))
                                    .getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
                                    String.class);
                            ReflectionCache.cache.put(1517153021, method);
                        }
                        json = (String) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break l1;
                    }
                    GiftCardOrder[] orders = gson.fromJson(json, GiftCardOrder[].class);
                    // addAll appends to whatever cartOrders already holds. It starts empty for
                    // each new activity instance, so the list mirrors the stored JSON.
                    cartOrders.addAll(Arrays.asList(orders));
                    int i4 = flowState + 35;
                    flowCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        int i5 = 4 / 2;
                    }
                }
                // Only when the intent has extras is order replaced with the parcelable extra and
                // the card shown; without extras order keeps its empty default and showCardDetails
                // is skipped.
                if (getIntent().getExtras() != null) {
                    Intent intent = getIntent();
                    char[] encoded1 = {};
                    int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
                            .substring(0, 20).length() - 19;
                    Object[] out1 = new Object[1];
                    decodeString(encoded1, i3, out1);
                    order = (GiftCardOrder) intent.getParcelableExtra(((String) out1[0]).intern());
                    // showCardDetails needs the replaced order to hold at least one design.
                    showCardDetails();
                }
                // Bottom navigation is shown unless the hide_bottom_navigation resource is true.
                if (!getResources().getBoolean(R.bool.hide_bottom_navigation)) {
                    int i3 = flowCounter + 81;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    Button homeButton = this.homeButton;
                    // The double negation is just isSignedIn. Signed-in users get 8, which is
                    // View.GONE; otherwise i1 stays 0, View.VISIBLE, from its assignment before
                    // inflation.
                    if (!!isSignedIn) {
                        int i5 = flowCounter + 41;
                        flowState = i5 % 128;
                        int i6 = i5 % 2;
                        i1 = 8;
                    }
                    homeButton.setVisibility(i1);
                    // Called after the navigation view is made visible, inside the same branch, so
                    // it runs only when the bottom navigation is shown.
                    setBottomNavigationView();
                }
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Delegates to the base class; the counter updates around the call do not touch any view.
     */
    @Override
    public void onPause() {
        int i1 = flowState + 47;
        flowCounter = i1 % 128;
        super.onPause();
        int i3 = flowState + 79;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Delegates to the base class, with counter updates before and after the call.
     */
    @Override
    public void onStart() {
        int i1 = flowState + 47;
        flowCounter = i1 % 128;
        super.onStart();
        int i3 = flowCounter + 59;
        flowState = i3 % 128;
    }

    /**
     * Rechecks stored cart data on every resume, so the view-cart button reflects changes made on
     * the cart screen after returning.
     */
    @Override
    public void onResume() {
        try {
            int i1 = flowCounter + 85;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            super.onResume();
            char[] encoded = {};
            // Decode offset from another application string resource: the length of an
            // 11-character prefix minus 10, which is 1 when the resource holds at least 11
            // characters.
            int i3 = ((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_processing).substring(0, 11)
                    .length() - 10;
            Object[] out = new Object[1];
            decodeString(encoded, i3, out);
            String cartKey = ((String) out[0]).intern();
            Object stored;
            try {
                Object[] args = {this, cartKey};
                Object method = ReflectionCache.cache.get(1517153021);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionCache.loadClass(2083
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.getCapsMode("", 0, 0) + 15))
                            .getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
                    ReflectionCache.cache.put(1517153021, method);
                }
                stored = ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // Any non-null stored value shows view-cart, and null hides it with GONE so that it
            // takes no layout space.
            if (stored != null) {
                int i4 = flowState + 3;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                viewCartButton.setVisibility(View.VISIBLE);
            } else {
                viewCartButton.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns RESULT_OK with a boolean extra set to true, so the launching activity can tell this
     * screen was left with Back.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        char[] encoded = {};
        // TextUtils.getCapsMode on an empty string with no requested modes returns 0, so the
        // decode offset is 1.
        int i1 = TextUtils.getCapsMode("", 0, 0) + 1;
        Object[] out = new Object[1];
        decodeString(encoded, i1, out);
        intent.putExtra(((String) out[0]).intern(), true);
        // setResult must run before super.onBackPressed, which finishes the activity; a result set
        // after finishing would not be delivered.
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
        int i2 = flowState + 109;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Enables the add-to-cart button only when all three fields are filled and the email check passes.
    private static Object validateFields(Object[] args) {
        // Reached through dispatch when the first two arguments sum to 1. Each path sets the
        // enabled flag, the background color and the matching description together, so the three
        // stay in step.
        try {
            EGiftCardActivity activity = (EGiftCardActivity) args[0];
            // Inputs are trimmed, so a field holding only spaces counts as empty.
            String recipientName = activity.recipientNameInput.getText().toString().trim();
            String senderName = activity.senderNameInput.getText().toString().trim();
            String email = activity.recipientEmailInput.getText().toString().trim();
            Throwable error;
            l1: {
                // The leading double negation has no effect. Any one of the three fields being
                // empty disables the button before the email check runs.
                if (!!recipientName.equals("") || senderName.equals("") || email.equals("")) {
                    activity.addToCartButton.setEnabled(false);
                    activity.addToCartButton.setBackgroundResource(R.color.button_disabled);
                    TextView view = activity.addToCartButton;
                    String description = activity.getResources()
                            .getString(R.string.add_to_cart_disabled_description);
                    try {
                        Object[] callArgs = {view, description};
                        Object method = ReflectionCache.cache.get(-775547626);
                        if (method == null) {
                            int i1 = View.resolveSizeAndState(0, 0, 0) + 2083;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(i1,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    Color.red(0) + 15)).getMethod("values", View.class, String.class);
                            ReflectionCache.cache.put(-775547626, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break l1;
                    }
                    int i1 = flowState + 83;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    return null;
                }
                boolean valid;
                // A static (CharSequence) method judges the trimmed email and returns a Boolean.
                // The call is cached under key -1918445340.
                try {
                    Object[] callArgs = {email};
                    Object method = ReflectionCache.cache.get(-1918445340);
                    if (method == null) {
                        int i1 = 2083 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(i1,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("create", CharSequence.class);
                        ReflectionCache.cache.put(-1918445340, method);
                    }
                    valid = (Boolean) ((Method) method).invoke(null, callArgs);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                if (valid) {
                    int i1 = flowState + 63;
                    flowCounter = i1 % 128;
                    // Both branches enable the button the same way and differ only in the class
                    // arguments used if the description method is not yet cached.
                    if (i1 % 2 != 0) {
                        activity.addToCartButton.setEnabled(true);
                        activity.addToCartButton.setBackgroundResource(R.color.button_enabled);
                        TextView view = activity.addToCartButton;
                        String description = activity.getResources()
                                .getString(R.string.add_to_cart_description);
                        try {
                            Object[] callArgs = {view, description};
                            Object method = ReflectionCache.cache.get(-775547626);
                            if (method == null) {
                                int i2 = 2082 - TextUtils.indexOf("", '0');
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(i2,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), KeyEvent.getDeadChar(0, 0) + 15))
                                        .getMethod("values", View.class, String.class);
                                ReflectionCache.cache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break l1;
                        }
                    } else {
                        activity.addToCartButton.setEnabled(true);
                        activity.addToCartButton.setBackgroundResource(R.color.button_enabled);
                        TextView view = activity.addToCartButton;
                        String description = activity.getResources()
                                .getString(R.string.add_to_cart_description);
                        try {
                            Object[] callArgs = {view, description};
                            Object method = ReflectionCache.cache.get(-775547626);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 2083,
                                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                        14 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("values", View.class, String.class);
                                ReflectionCache.cache.put(-775547626, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break l1;
                        }
                    }
                    int i2 = flowState + 105;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        int i3 = 5 / 2;
                    }
                    return null;
                }
                // Three filled fields with an email the check rejects still leave the button
                // disabled.
                activity.addToCartButton.setEnabled(false);
                activity.addToCartButton.setBackgroundResource(R.color.button_disabled);
                TextView view = activity.addToCartButton;
                String description = activity.getResources()
                        .getString(R.string.add_to_cart_disabled_description);
                try {
                    Object[] callArgs = {view, description};
                    Object method = ReflectionCache.cache.get(-775547626);
                    if (method == null) {
                        int i1 = 2083 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(i1,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                TextUtils.getOffsetAfter("", 0) + 15)).getMethod("values", View.class, String.class);
                        ReflectionCache.cache.put(-775547626, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    return null;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            // Only failed description calls reach here; a failed email check rethrows its cause
            // directly from its own catch block.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an encoded string into out[0].
    private static void decodeString(char[] encoded, int offset, Object[] out) {
        // Prepares a character array from the encoded input, keeps its first four characters as a
        // key, and maps each later character through a reflected (long, long, long) method.
        try {
            StringDecoderState state = new StringDecoderState();
            char[] chars = StringDecoderState.prepare(stringKey
                    ^ 0x991ed151d4324387L, encoded, offset);
            // Decoding starts at index 4 because indexes 0 to 3 hold the key characters rather
            // than text.
            state.position = 4;
            int i2 = decodeState + 65;
            decodeCounter = i2 % 128;
            int i3 = i2 % 2;
            while (state.position < chars.length) {
                int i4 = decodeCounter + 17;
                decodeState = i4 % 128;
                int i5 = i4 % 2;
                // offset is the position relative to the first text character, so index 4 becomes
                // offset 0 and index 9 becomes offset 5.
                state.offset = state.position - 4;
                int position = state.position;
                // Each text character is first XORed with one of the four key characters, chosen
                // by position % 4; index 6, for example, uses key character 2.
                long l = chars[state.position] ^ chars[state.position % 4];
                long l1 = state.offset;
                long l2 = stringKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = l2;
                    args[1] = l1;
                    args[0] = l;
                    Object method = ReflectionCache.cache.get(692804793);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(1337 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) Color.blue(0), 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(b, (byte) (b | 0xe), b, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(692804793, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
                // The decoded character overwrites its encoded form in place, so chars ends up
                // holding the key followed by the text.
                chars[position] = charValue;
                // The position advances through a reflected call given the state twice; the while
                // loop ends only if that call moves state.position toward the array length.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(1712411853);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 348,
                                (char) (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", '0', 0, 0) + 30);
                        byte b = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(b, (byte) (b | 0xf), b, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1712411853, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    Throwable cause = caught.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw caught;
                }
            }
            // Drops the four key characters: 10 prepared characters give a 6-character string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes data with a keyed character table into out[0]; used for class and method names.
    private static void decodeChars(int shift, char[] data, char[] table, char seed, char[] key, Object[] out) {
        // Each output character comes from an evolving key and table: two reflected calls pick
        // from and to indexes, a third and fourth update the state and a table entry, and the new
        // key entry is XORed with the data character.
        try {
            CharDecoderState state = new CharDecoderState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // Works on copies, so the caller's key and table arrays are left unchanged between
            // calls.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // seed changes only key position 0 and shift only table position 2, so the key needs
            // at least one entry and the table at least three.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int length = data.length;
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i2 = decodeState + 45;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                Throwable error;
                l2: {
                    int from;
                    int to;
                    // from and to are ints returned by two reflected (Object) methods that read
                    // the state; both must be valid indexes into the table and key copies.
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.cache.get(-266178177);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 132;
                            char c1 = (char) (-1 - android.os.Process.getGidForName(""));
                            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(i4, c1,
                                    (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 20))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-266178177, method);
                        }
                        from = (Integer) ((Method) method).invoke(null, args);
                        Object[] args1 = {state};
                        Object method1 = ReflectionCache.cache.get(-1004295071);
                        if (method1 == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(1187
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    27 - KeyEvent.getDeadChar(0, 0));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(b, (byte) (b | 0x37), b, name);
                            method1 = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.cache.put(-1004295071, method1);
                        }
                        to = (Integer) ((Method) method1).invoke(null, args1);
                    } catch (Throwable caught) {
                        error = caught;
                        break l2;
                    }
                    // Multiplying a key character by 32718 forms one int argument, and the table
                    // character at from is passed alongside it.
                    int i4 = keyCopy[state.index % 4] * 32718;
                    char c1 = tableCopy[from];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) c1;
                        args[1] = i4;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1698453740);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 847,
                                    (char) ((android.os.Process.myTid() >> 22) + 10020), 27 - Color.alpha(0));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeMethodName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1698453740, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break l2;
                    }
                    int i5 = keyCopy[to] * 32718;
                    char c2 = tableCopy[from];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) c2;
                        args[0] = i5;
                        Object method = ReflectionCache.cache.get(577561178);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1291,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    45 - ExpandableListView.getPackedPositionChild(0L));
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(b, (byte) (b | 0x36), b, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(577561178, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break l2;
                    }
                    // Writes the mixed character back into the table and copies state.current into
                    // the key at to, so each step depends on all the steps before it.
                    tableCopy[to] = charValue;
                    keyCopy[to] = state.current;
                    int index = state.index;
                    char c3 = data[state.index];
                    // The output XORs the updated key character, the data character and the three
                    // decode keys; the cast to char keeps only the low 16 bits.
                    result[index] = (char) (int) (keyCopy[to] ^ c3
                            ^ (decodeKeyLong ^ 0xb0ccbd616d0745b4L)
                            ^ (int) (decodeKeyInt ^ 0xb0ccbd616d0745b4L)
                            ^ (char) (int) (decodeKeyChar ^ 0xb0ccbd616d0745b4L));
                    // Unlike decodeString, this loop advances its own index, one data character
                    // per pass.
                    state.index++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // One output character per data character, so the result has the same length as data.
            String decoded = new String(result);
            int i2 = decodeState + 97;
            decodeCounter = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 77 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the three keys read by decodeChars; the static initializer calls this before any
     * decoder runs.
     */
    static void initKeys() {
        decodeKeyLong = -5706978401646590540L;
        decodeKeyInt = -2096717601;
        decodeKeyChar = '\u45b4';
    }

    /**
     * Builds an ASCII-range name: length is 13 - b*7 and the first byte is 118 - s*13, so b = 0
     * gives 13 bytes and b = 1 gives 6.
     */
    private static void decodeName(byte b, short s, int i, Object[] out) {
        byte[] bytes = nameBytes;
        int length = 13 - b * 7;
        int value = 118 - s * 13;
        // Table reading starts just after index i + 4, since index is incremented before each
        // read.
        int index = i + 4;
        byte[] result = new byte[length];
        int pos;
        if (bytes == null) {
            value = length + -index + 6;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each following byte is the previous one minus the next table byte plus 6; a table byte
        // of 6 repeats the previous character.
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor sets each char's high byte to 0 here, so
                // each byte becomes the char with the same value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + -bytes[index] + 6;
            pos = next;
        }
    }

    /**
     * Builds a method name of 1 - 3*s bytes starting from the byte 122 - i. Every shown caller
     * passes s = 0, so each name is that single byte and methodNameBytes is not read.
     */
    private static void decodeMethodName(short s, int i, short s1, Object[] out) {
        int index = 3 - s1 * 3;
        int value = 122 - i;
        int i3 = s * 3;
        byte[] bytes = methodNameBytes;
        // The loop stops when pos reaches last, which is -3*s, so the number of bytes written
        // matches the array length 1 - 3*s.
        byte[] result = new byte[1 - i3];
        int last = 0 - i3;
        int pos;
        if (bytes == null) {
            value = -value + index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value = -bytes[index] + value;
        }
    }

    /**
     * Shared sneaky rethrow used by the activity's methods; the erased generic cast lets a checked
     * exception escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Keeps the counter text current on each message edit and refreshes the message field's
     * description once the field holds text.
     */
    private final TextWatcher counterWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            // Shows the current length over the configured maximum: 12 characters with a maximum
            // of 200 reads "12/200". The maximum is only displayed here and does not limit input.
            String counter = sequence.length() + "/" + EGiftCardActivity.this.getResources()
                    .getInteger(R.integer.message_max_length);
            EGiftCardActivity.getMessageCounterText(EGiftCardActivity.this).setText(counter);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // Only a non-empty message gets the hint-plus-suffix description; clearing the
                // field leaves the previous description in place.
                if (EGiftCardActivity.getMessageInput(EGiftCardActivity.this).getText().toString().length() > 0) {
                    EditText input = EGiftCardActivity.getMessageInput(EGiftCardActivity.this);
                    String description = EGiftCardActivity.getMessageInput(EGiftCardActivity.this).getHint().toString()
                            + EGiftCardActivity.this.getResources()
                            .getString(R.string.text_field_suffix);
                    try {
                        Object[] args = {input, description};
                        Object method = ReflectionCache.cache.get(-775547626);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 2084,
                                    (char) (AndroidCharacter.getMirror('0') - 48),
                                    15 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("values", View.class, String.class);
                            ReflectionCache.cache.put(-775547626, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Watches the three required fields: every change revalidates the form, and afterwards each
     * non-empty field gets a description ending with its current text.
     */
    private final TextWatcher fieldWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
            // Runs on every keystroke in any of the three fields, so the button state follows the
            // latest text.
            EGiftCardActivity.requestRefresh(EGiftCardActivity.this);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                // The recipient name is read through getRemoteActionField, the accessor that
                // returns recipientNameInput.
                int length = EGiftCardActivity.getRemoteActionField(EGiftCardActivity.this).getText().toString().length();
                Integer cacheKey = -775547626;
                Throwable error;
                l1: {
                    // Each field is handled on its own. An empty recipient name does not stop the
                    // sender or email descriptions from being updated.
                    if (length > 0) {
                        EditText input = EGiftCardActivity.getRemoteActionField(EGiftCardActivity.this);
                        String description = EGiftCardActivity.this.getResources()
                                .getString(R.string.recipient_name_description)
                                + EGiftCardActivity.getRemoteActionField(EGiftCardActivity.this).getText();
                        try {
                            Object[] args = {input, description};
                            Object method = ReflectionCache.cache.get(cacheKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 2084,
                                        (char) TextUtils.getCapsMode("", 0, 0),
                                        15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("values", View.class, String.class);
                                ReflectionCache.cache.put(cacheKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break l1;
                        }
                    }
                    // The sender description is the resource prefix followed directly by the typed
                    // name, with no separator.
                    if (EGiftCardActivity.getSenderNameInput(EGiftCardActivity.this).getText().toString().length() > 0) {
                        EditText input = EGiftCardActivity.getSenderNameInput(EGiftCardActivity.this);
                        String description = EGiftCardActivity.this.getResources()
                                .getString(R.string.sender_name_description)
                                + EGiftCardActivity.getSenderNameInput(EGiftCardActivity.this).getText();
                        try {
                            Object[] args = {input, description};
                            Object method = ReflectionCache.cache.get(cacheKey);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 2084,
                                        (char) View.resolveSize(0, 0), 14 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("values", View.class, String.class);
                                ReflectionCache.cache.put(cacheKey, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break l1;
                        }
                    }
                    // An empty email ends the method here; this return and the one after the email
                    // call are its two normal exits.
                    if (EGiftCardActivity.getRecipientEmailInput(EGiftCardActivity.this).getText().toString().length() <= 0) {
                        return;
                    }
                    EditText input = EGiftCardActivity.getRecipientEmailInput(EGiftCardActivity.this);
                    String description = EGiftCardActivity.this.getResources()
                            .getString(R.string.recipient_email_description)
                            + EGiftCardActivity.getRecipientEmailInput(EGiftCardActivity.this).getText();
                    try {
                        Object[] args = {input, description};
                        Object method = ReflectionCache.cache.get(cacheKey);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    ImageFormat.getBitsPerPixel(0) + 16)).getMethod("values", View.class, String.class);
                            ReflectionCache.cache.put(cacheKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        return;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Only a failed description call reaches this point, and the underlying cause is
                // rethrown when one is present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {}

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
}
