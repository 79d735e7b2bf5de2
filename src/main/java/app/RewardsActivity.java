/*
 * Fills a list of membership rewards for checkout from JSON responses and shows it through an
 * adapter. parseSchemes reads an object whose "schemes" entries each hold membership.rewards.
 * parseRewards reads a bare array of rewards and marks the ones the checkout already applied. Each
 * parser puts a "no reward" entry in front when any reward is kept, then notifies the adapter and
 * calls onRewardsLoaded. refresh asks a helper loaded by reflection whether to send a checkupsell
 * request through service, signed with the token from resolveToken, or to call a second helper
 * with this activity.
 */
package app;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardsActivity extends BaseActivity implements
        View.OnClickListener, ResultCallback {
    // Counters driving the opaque branch checks throughout the class
    private static int obfuscationState;
    private static int obfuscationSeed;
    /**
     * Gets the reference of each reward that parseSchemes keeps. Nothing in this class clears it,
     * so entries from later responses are appended after earlier ones.
     */
    ArrayList<String> rewardReferences = new ArrayList<>();
    ValueStore valueStore;
    /**
     * Holds the membership id of the last reward kept by parseSchemes.
     */
    long membershipId;
    /**
     * When filled, index 0 holds the "no reward" entry with reference -1, and the kept rewards
     * follow in response order.
     */
    ArrayList<Reward> rewardItems;
    /**
     * Both parsers clear this list, but only parseSchemes adds to it.
     */
    ArrayList<Scheme> schemes;
    RewardsAdapter adapter;
    boolean busy;
    private RelativeLayout rewardsLayout;
    LinearLayout rewardsContainer;
    TextView infoText;
    TextView rewardsHeader;
    /**
     * Target object for the reflective read call in refresh, which passes it the token and the
     * request.
     */
    Object service;
    Button confirmButton;
    /**
     * May be null; parseRewards then skips marking applied rewards.
     */
    private Checkout checkout;

    /**
     * Example: one scheme whose rewards have quantities 2, 0 and 1 gives rewardItems of [none,
     * first, third]. rewardItems is cleared and rebuilt for each scheme that has rewards, so with
     * several such schemes only the last one's rewards remain. A scheme with an empty reward array
     * leaves the list as the previous scheme left it.
     */
    private void parseSchemes(Object response, boolean error) {
        int i = obfuscationSeed + 51;
        obfuscationState = i % 128;
        if (i % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
            throw null;
        }
        // On an error or an empty body the method returns before clearing anything, so the old
        // lists stay and onRewardsLoaded is not called. When error is false, response must not be
        // null, because toString is called on it.
        if (error || TextUtils.isEmpty(response.toString())) {
            return;
        }
        this.schemes.clear();
        try {
            // optJSONArray gives null when the key is absent. The length call then throws, the
            // catch below absorbs it, and the schemes list is left empty.
            JSONArray schemeArray = new JSONObject(response.toString()).optJSONArray("schemes");
            if (schemeArray.length() > 0) {
                for (int i2 = 0; i2 < schemeArray.length(); i2++) {
                    JSONObject schemeObject = schemeArray.optJSONObject(i2);
                    Scheme scheme = SchemeParser.toListener(schemeObject);
                    this.schemes.add(scheme);
                    // A scheme with no membership object throws the same way, and the schemes
                    // after it are not parsed.
                    JSONArray rewardArray = schemeObject.optJSONObject("membership")
                            .optJSONArray("rewards");
                    List<Reward> available = new ArrayList<>();
                    if (rewardArray.length() > 0) {
                        int i3 = obfuscationSeed + 19;
                        obfuscationState = i3 % 128;
                        this.rewardItems.clear();
                        for (int i5 = 0; i5 < rewardArray.length(); i5++) {
                            int i6 = obfuscationSeed + 87;
                            obfuscationState = i6 % 128;
                            Reward reward = RewardParser.toReward(rewardArray.optJSONObject(i5));
                            // Only strictly positive quantities are kept, so a reward with
                            // quantity 0 is left out of the list and its reference is not
                            // recorded.
                            if (reward.getQuantityAvailable() > 0.0d) {
                                available.add(reward);
                                this.membershipId = reward.getMembershipId();
                                this.rewardReferences.add(String.valueOf(reward.getReference()));
                                reward.getLabel();
                            }
                        }
                        if (!available.isEmpty()) {
                            // Leading "none" entry, applied when no other reward is
                            Reward noneOption = new Reward();
                            noneOption.setLabel(getString(AppResources.Strings.noRewardOption));
                            noneOption.setReference(-1L);
                            // Rewards here keep the applied flag that RewardParser read. The
                            // "none" entry is marked applied only when none of them is applied.
                            noneOption.setApplied(!hasApplied(available));
                            this.rewardItems.add(noneOption);
                            this.rewardItems.addAll(available);
                        }
                    }
                    scheme.getLabel();
                }
            }
        } catch (Exception e) {
        }
        // Also runs after a caught parse failure, so the adapter is refreshed with whatever was
        // built before the failure.
        this.adapter.notifyDataSetChanged();
        onRewardsLoaded();
    }

    /**
     * Example: an array of three rewards, where checkout has applied one whose key matches the
     * second ignoring case, gives [none, first, second (applied and checked), third]. Unlike
     * parseSchemes, both lists are cleared before parsing, rewards are kept whatever their
     * quantity, and the "none" entry also gets the key "None".
     */
    private void parseRewards(Object response, boolean error) {
        if (error || TextUtils.isEmpty(response.toString())) {
            return;
        }
        this.schemes.clear();
        this.rewardItems.clear();
        try {
            JSONArray rewardArray = new JSONArray(response.toString());
            if (rewardArray.length() > 0) {
                List<Reward> available = new ArrayList<>();
                for (int i2 = 0; i2 < rewardArray.length(); i2++) {
                    available.add(RewardParser.toReward(rewardArray.optJSONObject(i2)));
                }
                Checkout checkout = this.checkout;
                // A missing checkout or a null applied list leaves every reward with the flags its
                // JSON gave it.
                if (checkout != null && checkout.getAppliedRewards() != null) {
                    int i3 = obfuscationSeed + 47;
                    obfuscationState = i3 % 128;
                    if (this.checkout.getAppliedRewards().size() > 0) {
                        // Mark the rewards already applied at checkout
                        for (int i4 = 0; i4 < this.checkout.getAppliedRewards().size(); i4++) {
                            int i5 = obfuscationSeed + 69;
                            obfuscationState = i5 % 128;
                            Iterator<Reward> it = available.iterator();
                            if (i5 % 2 != 0) {
                                int i6 = 32 / 0;
                            }
                            while (it.hasNext()) {
                                Reward reward = it.next();
                                // Keys are compared ignoring case, and the break stops at the
                                // first match, so one applied entry marks at most one reward. A
                                // null key on a parsed reward throws here. The catch then leaves
                                // rewardItems empty, since it was already cleared.
                                if (reward.getKey().equalsIgnoreCase(
                                        ((Reward) this.checkout.getAppliedRewards().get(i4)).getKey())) {
                                    int i7 = obfuscationSeed + 97;
                                    obfuscationState = i7 % 128;
                                    reward.setApplied(true);
                                    reward.setChecked(true);
                                    break;
                                }
                            }
                            int i8 = obfuscationState + 15;
                            obfuscationSeed = i8 % 128;
                        }
                    }
                }
                // An empty array adds nothing, so rewardItems stays empty and no "none" entry
                // appears.
                if (!available.isEmpty()) {
                    Reward noneOption = new Reward();
                    noneOption.setLabel(getString(AppResources.Strings.noRewardOption));
                    noneOption.setReference(-1L);
                    // Runs after the checkout marking, so any matched reward makes the "none"
                    // entry unapplied.
                    noneOption.setApplied(!hasApplied(available));
                    noneOption.setKey("None");
                    this.rewardItems.add(noneOption);
                    this.rewardItems.addAll(available);
                }
            }
        } catch (Exception e) {
        }
        this.adapter.notifyDataSetChanged();
        onRewardsLoaded();
    }

    /**
     * Stops at the first applied reward and returns true. It returns false for an empty list.
     */
    private boolean hasApplied(List<Reward> list) {
        int i = obfuscationSeed + 51;
        obfuscationState = i % 128;
        if (i % 2 != 0) {
            list.iterator();
            Object nothing = null;
            nothing.hashCode();
            throw null;
        }
        Iterator<Reward> it = list.iterator();
        while (it.hasNext()) {
            int i2 = obfuscationSeed + 77;
            obfuscationState = i2 % 128;
            if (i2 % 2 != 0) {
                it.next().isApplied();
                throw null;
            }
            if (it.next().isApplied()) {
                return true;
            }
        }
        int i3 = obfuscationSeed + 79;
        obfuscationState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 77 / 0;
        }
        return false;
    }

    /**
     * Calls refresh only for a response that is not an error and not empty. Exceptions it raises
     * are swallowed, so a failed refresh does not reach the caller.
     */
    private void refreshSafely(Object response, boolean error) {
        if (!error && !TextUtils.isEmpty(response.toString())) {
            int i = obfuscationState + 17;
            obfuscationSeed = i % 128;
            try {
                refresh();
            } catch (Exception e) {
            }
        }
        int i2 = obfuscationSeed + 121;
        obfuscationState = i2 % 128;
    }

    /**
     * Each reflective Method is looked up once and kept in ReflectionCache.methodCache under a
     * fixed integer key, so later calls skip the class loading and lookup. Any Throwable from the
     * steps below is passed to rethrowUnchecked, which lets this method declare no checked
     * exceptions.
     */
    public void refresh() {
        try {
            int i = obfuscationState + 41;
            obfuscationSeed = i % 128;
            if (i % 2 == 0) {
                try {
                    Object method = ReflectionCache.methodCache.get(86886841);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2063,
                                (char) (47906 - KeyEvent.getDeadChar(0, 0)), View.getDefaultSize(0, 0) + 20))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                android.content.Context.class);
                        ReflectionCache.methodCache.put(86886841, method);
                    }
                    ((Boolean) ((Method) method).invoke(null, new Object[]{this})).booleanValue();
                } catch (Throwable th) {
                    // Unwraps the reflective wrapper so that the caller sees the exception the
                    // helper itself threw.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                throw null;
            }
            boolean checkNeeded;
            // Asks the reflectively loaded helper whether the upsell check should run
            try {
                Object method = ReflectionCache.methodCache.get(86886841);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 2063,
                            (char) (TextUtils.lastIndexOf("", '0') + 47907), 19 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                            android.content.Context.class);
                    ReflectionCache.methodCache.put(86886841, method);
                }
                // Unboxing the helper's result needs a non-null Boolean.
                checkNeeded = (Boolean) ((Method) method).invoke(null, new Object[]{this});
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (checkNeeded) {
                // Called before the request is built and sent.
                onUpsellCheckStart();
                JSONObject request = new JSONObject();
                try {
                    // A JSONException here is ignored, and the request is sent without the flag.
                    request.put("checkupsell", true);
                } catch (JSONException e) {
                }
                Object service = this.service;
                String token = resolveToken();
                try {
                    Object method = ReflectionCache.methodCache.get(590200833);
                    if (method == null) {
                        int classId = View.MeasureSpec.getMode(0) + 1996;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                Color.red(0) + 40)).getMethod("read", String.class, JSONObject.class);
                        ReflectionCache.methodCache.put(590200833, method);
                    }
                    ((Boolean) ((Method) method).invoke(service, new Object[]{token, request})).booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                try {
                    Object method = ReflectionCache.methodCache.get(1183625133);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 2062,
                                (char) (47906 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19))
                                .getMethod("RemoteActionCompatParcelizer", android.content.Context.class);
                        ReflectionCache.methodCache.put(1183625133, method);
                    }
                    ((Method) method).invoke(null, new Object[]{this});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            int i2 = obfuscationSeed + 23;
            obfuscationState = i2 % 128;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Array form of refreshSafely. args[0] is the activity, args[1] the response and args[2] a
     * Boolean error flag, which must not be null when unboxed. refresh runs only for a response
     * that is not an error and not empty, and its exceptions are swallowed.
     */
    private static Object refreshFromArgs(Object[] args) {
        RewardsActivity activity = (RewardsActivity) args[0];
        Object response = args[1];
        boolean error = (Boolean) args[2];
        if (!error) {
            int i = obfuscationSeed + 7;
            obfuscationState = i % 128;
            if (!TextUtils.isEmpty(response.toString())) {
                try {
                    activity.refresh();
                    int i2 = obfuscationState + 53;
                    obfuscationSeed = i2 % 128;
                } catch (Exception e) {
                }
            }
        }
        int i3 = obfuscationState + 45;
        obfuscationSeed = i3 % 128;
        if (i3 % 2 == 0) {
            Object nothing = null;
            nothing.hashCode();
            throw null;
        }
        return null;
    }

    /**
     * A null rewardItems counts as empty. The values 8 and 0 used below match View.GONE and
     * View.VISIBLE, so an empty list hides the layout and the header.
     */
    public void updateVisibility() {
        int seed = obfuscationSeed;
        int i = seed + 97;
        obfuscationState = i % 128;
        ArrayList<Reward> list = this.rewardItems;
        int containerVisibility = 1;
        boolean empty;
        if (list != null) {
            seed += 105;
            obfuscationState = seed % 128;
            empty = list.isEmpty();
        } else {
            empty = true;
        }
        RelativeLayout relativeLayout = this.rewardsLayout;
        int layoutVisibility;
        if (empty) {
            int i2 = obfuscationState + 51;
            obfuscationSeed = i2 % 128;
            layoutVisibility = 8;
        } else {
            layoutVisibility = 0;
        }
        relativeLayout.setVisibility(layoutVisibility);
        LinearLayout linearLayout = this.rewardsContainer;
        if (empty) {
            int i3 = obfuscationSeed + 83;
            obfuscationState = i3 % 128;
            if (i3 % 2 == 0) {
                containerVisibility = 8;
            }
        } else {
            containerVisibility = 0;
        }
        linearLayout.setVisibility(containerVisibility);
        // The header is set from the same flag, using the View constants directly.
        this.rewardsHeader.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller show up in this
     * activity's list.
     */
    public List<Reward> rewards() {
        int i = obfuscationSeed + 123;
        int state = obfuscationState = i % 128;
        ArrayList<Reward> arrayList = this.rewardItems;
        int i2 = state + 67;
        obfuscationSeed = i2 % 128;
        return arrayList;
    }

    /**
     * The key comes back in result[0] and is interned before the lookup. Its arguments depend on
     * the application's package-name length, which is read through
     * ActivityThread.currentApplication. Reflective or lookup failures pass through
     * rethrowUnchecked.
     */
    public String resolveToken() {
        try {
            int i = obfuscationSeed + 41;
            obfuscationState = i % 128;
            ValueStore store = this.valueStore;
            Object[] result = new Object[1];
            // Decodes the key under which the token is stored
            decodeSegment(((android.content.Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, new Object[0]))
                    .getApplicationContext().getPackageName().length() + 155,
                    new char[]{}, 8 - Color.red(0),
                    ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, new Object[0]))
                            .getApplicationContext().getPackageName().length() - 30,
                    true, result);
            // Returns what valueStore holds under the key, and refresh sends this value as the
            // token with the checkupsell request.
            String read = store.read(((String) result[0]).intern());
            int i2 = obfuscationSeed + 7;
            obfuscationState = i2 % 128;
            if (i2 % 2 != 0) {
                Object nothing = null;
                nothing.hashCode();
                throw null;
            }
            return read;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
