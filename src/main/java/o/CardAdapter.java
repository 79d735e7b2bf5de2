/*
 * Feeds a RecyclerView with one square card view per list entry. Each card is sized from a single
 * base size and styled from the entry's suit, color and face-up flag. The constructor computes the
 * sizes first, because every CardViewHolder reads them when onCreateViewHolder builds it.
 * onBindViewHolder hands off to bindCard, which draws the final position as the deck, sets colors
 * and text, and routes clicks to the supplied listener. Text and labels go through static methods
 * that are looked up reflectively and cached by an integer key.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class CardAdapter extends RecyclerView.Adapter {

    private Activity activity;

    /**
     * Base length in the same units as layout params; computeSizes derives every card dimension
     * from it as a fixed fraction.
     */
    int baseSize;
    int extra;
    int marginRight = 0;
    int cardWidth = 0;
    int cardHeight = 0;
    int margin = 0;

    private ArrayList<CardIONativeLibsConfig> cards;
    private OnCardClickListener listener;

    public CardAdapter(Activity act, ArrayList<CardIONativeLibsConfig> cToApply, int size, int ext,
                       OnCardClickListener l){
        this.activity = act;
        cards = cToApply;
        baseSize = size;
        extra = ext;
        // Must run before any holder is built, because CardViewHolder copies these fields into
        // layout params; without it every card would get zero width and height.
        computeSizes();
        listener = l;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        CardViewHolder p = inflateCard(parent, viewType);
        return p;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
        bindCard((CardViewHolder) holder, position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each item its own view type, so a recycled holder is only
        // handed back to the position it was created for.
        return position;
    }

    public CardViewHolder inflateCard(ViewGroup parent, int viewType){
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card,
                parent, false);
        CardViewHolder holder = new CardViewHolder(v);
        return holder;
    }

    public void bindCard(CardViewHolder holder, final int position) {
        final CardViewHolder holder2 = holder;
        CardIONativeLibsConfig currentCard = cards.get(position);
        if (currentCard != null) {
            String currentCardSuit = currentCard.getSuit();
            String currentCardColor = currentCard.getColor();
            boolean faceUp = currentCard.isFaceUp();
            try {
                // The last position is always drawn with the deck background whatever its color,
                // and its text depends only on whether it is face up.
                if (position == cards.size() - 1){
                    holder.card.setBackground(activity.getResources().getDrawable
                            (R.drawable.deck_background));
                    if (faceUp == false){
                        setCardText(holder.card, activity.getString(R.string.card_description) +
                                "", "", false);
                    } else {
                        setCardText(holder.card, activity.getString(R.string.card_deck_description)
                                + "", "", false);
                    }
                }
                else if (faceUp) {
                    holder.card.setBackgroundColor(Color.parseColor(currentCardColor));
                    holder.frame.setBackgroundColor(Color.parseColor(currentCardColor));
                    // 73 out of 255 leaves the frame about 29 percent opaque, a faint halo in the
                    // card's own color.
                    holder.frame.getBackground().setAlpha(73);
                    setCardLabel(holder.card, activity.getString(R.string.card_face_up_description)
                            + currentCardSuit);
                } else {
                    holder.card.setBackgroundColor(Color.parseColor(currentCardColor));
                    // Only a suit equal to White, in any letter case, gets the border color; every
                    // other face-down suit gets a transparent frame.
                    holder.frame.setBackgroundColor(currentCardSuit.equalsIgnoreCase("White") ?
                            activity.getResources().getColor(R.color.card_border) : Color.TRANSPARENT);
                    setCardText(holder.card, activity.getString(R.string.card_description)  + currentCardSuit,
                            "", false);
                }
                holder.frame.setVisibility(View.VISIBLE);
                holder.card.setTag(position);
                // The listener receives the position captured at bind time, not the holder's
                // current adapter position.
                holder.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCardClick(position, holder2.card);
                    }
                });
            } catch (Exception q) {
                // A color string that Color.parseColor rejects, a null color, a null suit on a
                // face-down card, or an Exception rethrown from the reflective text calls ends up
                // here. The card's frame is hidden instead of the app crashing.
                holder.frame.setVisibility(View.GONE);
            }
        }
    }

    /*
     * Calls a dynamically loaded method (View, String, String, boolean) through a cached
     * reflective lookup; the cause of a failed invocation is rethrown unchanged.
     */
    private static void setCardText(View card, String text, String detail, boolean flag) {
        try {
            // The first call loads the class, finds the method and stores it under this key; later
            // calls skip both steps.
            Object method = ReflectionCache.methodCache.get(-249109174);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass(2083, (char) 0, 15))
                        .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                ReflectionCache.methodCache.put(-249109174, method);
            }
            ((Method) method).invoke(null, card, text, detail, flag);
        } catch (Throwable e) {
            // Invoke wraps the callee's exception, so its cause is thrown; a lookup failure that
            // has no cause is thrown itself.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /*
     * Calls a dynamically loaded method (View, String) through a cached reflective lookup;
     * the cause of a failed invocation is rethrown unchanged.
     */
    private static void setCardLabel(View card, String text) {
        try {
            // Has its own cache key, separate from setCardText's, even though it loads the same
            // class.
            Object method = ReflectionCache.methodCache.get(-775547626);
            if (method == null) {
                method = ((Class) ReflectionCache.loadClass(2083, (char) 0, 15))
                        .getMethod("values", View.class, String.class);
                ReflectionCache.methodCache.put(-775547626, method);
            }
            ((Method) method).invoke(null, card, text);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through undeclared.
        // The RuntimeException return type only lets callers write throw; this method never
        // returns.
        throw (T) thrown;
    }

    @Override
    public int getItemCount() {
        // Includes the deck entry, since bindCard draws the last list element as the deck.
        return cards.size();
    }

    public interface OnCardClickListener {
        public void onCardClick(int position, View card);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout frame;
        View card;

        public CardViewHolder(View v){
            super(v);
            frame = (RelativeLayout) v.findViewById(R.id.cardFrame);
            card = (View) v.findViewById(R.id.card);
            // The casts require the frame and card views in R.layout.card to sit inside
            // RelativeLayouts. The frame becomes a square with a gap on its right, and the card is
            // inset by margin on every side.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
            params.setMargins(0, 0, marginRight, 0);
            params.width = cardWidth;
            params.height = cardHeight;
            frame.setLayoutParams(params);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) card.getLayoutParams();
            params2.setMargins(margin, margin, margin, margin);
            card.setLayoutParams(params2);
        }
    }

    private void computeSizes() {
        /*
         * Dictates sizes of card pieces as fractions of the base size.
         */
        double x = baseSize;
        // With baseSize 1000 this gives marginRight 24, cardWidth and cardHeight 123, and margin
        // 12, each truncated toward zero by the int cast.
        double marginRightRatio = .0247;
        marginRight = (int) (x * marginRightRatio);

        double cardSizeRatio = .1235;
        cardWidth = cardHeight = (int) (x * cardSizeRatio);

        double frameMarginRatio = .0123;
        margin = (int) (x * frameMarginRatio);
    }
}
