package com.ixverix.android.cardfreecomponents.dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.util.Utility;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Managing a gift card: merging is offered only while two cards or more hold a balance. */
@RunWith(RobolectricTestRunner.class)
public class ScanManageCardDialogTest {

    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        Utility.setApplication(RuntimeEnvironment.getApplication());
    }

    private static GiftCard card(double balance) {
        GiftCard card = new GiftCard();
        card.setAmount(balance);
        return card;
    }

    private Dialog show(GiftCard... cards) {
        PaymentManager.INSTANCE.setGiftCards(new ArrayList<>(List.of(cards)));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        ScanManageCardDialog manage = new ScanManageCardDialog(true, true,
                new ScanManageCardDialog.ScanManageCreditCardListener() {
                    @Override
                    public void onDefaultClick() {
                        clicks.add("default");
                    }

                    @Override
                    public void onMergeClick() {
                        clicks.add("merge");
                    }

                    @Override
                    public void onDeleteClick() {
                        clicks.add("delete");
                    }
                });
        activity.getSupportFragmentManager().beginTransaction().add(manage, "manage").commitNow();
        return manage.getDialog();
    }

    @Test
    public void twoCardsWithABalanceCanBeMerged() {
        View merge = show(card(5.00), card(0.00), card(2.50)).findViewById(R.id.mergeBtn);

        assertEquals(View.VISIBLE, merge.getVisibility());
        merge.performClick();
        assertEquals(List.of("merge"), clicks);
    }

    @Test
    public void oneCardWithABalanceHasNothingToMergeInto() {
        assertEquals(View.GONE, show(card(5.00), card(0.00)).findViewById(R.id.mergeBtn).getVisibility());
    }
}
