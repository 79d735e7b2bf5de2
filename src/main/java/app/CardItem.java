package app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A card's page of CardSelectionActivity's pager, made from its CardAccount (no file held it).
 */
public class CardItem extends Fragment {

    static CardItem invoke(CardAccount card) {
        CardItem page = new CardItem();
        Bundle args = new Bundle();
        args.putSerializable("card", card);
        page.setArguments(args);
        return page;
    }
}
