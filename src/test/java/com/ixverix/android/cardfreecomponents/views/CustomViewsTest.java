package com.ixverix.android.cardfreecomponents.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.events.MessagesRetrievedEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void viewsInflateTheirLayoutsAndShowTheirData() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "Rewards")
                .addAttribute(R.attr.subtext, "See all")
                .build();
        SectionHeader header = new SectionHeader(activity, attrs);
        assertEquals("Rewards", ((TextView) header.findViewById(R.id.title)).getText().toString());
        assertEquals("See all", ((TextView) header.findViewById(R.id.subTitle)).getText().toString());

        ProgressMarkerView marker = new ProgressMarkerView(activity);
        marker.setProgress(12.7, true);
        marker.setStatus(true);
        TextView markerText = marker.findViewById(R.id.text);
        assertEquals("$12", markerText.getText().toString());
        assertEquals(activity.getColor(R.color.white), markerText.getCurrentTextColor());

        PortionButton portion = new PortionButton(activity, "HalfGroupTemplate");
        assertEquals(PortionButton.PORTION_TYPE.HALF, portion.getType());
        assertEquals(activity.getString(R.string.portionsHalf),
                ((TextView) portion.findViewById(R.id.title)).getText().toString());
        assertTrue(((ImageView) portion.findViewById(R.id.image)).getDrawable() != null);
    }

    @Test
    public void sectionHeaderHidesAnEmptySubtitleAndUnderTitle() {
        SectionHeader header = new SectionHeader(activity);
        header.setSubtitle("");
        header.setUnderTitle(null);
        assertEquals(View.GONE, header.findViewById(R.id.subTitle).getVisibility());
        assertEquals(View.GONE, header.findViewById(R.id.underTitle).getVisibility());

        header.setUnderTitle("Earn 2x");
        assertEquals(View.VISIBLE, header.findViewById(R.id.underTitle).getVisibility());
    }

    @Test
    public void portionButtonTogglesBeforeItsListenerAndIgnoresUnknownTemplates() {
        PortionButton portion = new PortionButton(activity);
        portion.setImage(new ColorDrawable(0xFF000000));
        AtomicInteger clicks = new AtomicInteger();
        boolean[] selectedInListener = new boolean[1];
        portion.setListener(v -> {
            clicks.incrementAndGet();
            selectedInListener[0] = portion.isSelected();
        });

        portion.performClick();
        assertTrue(selectedInListener[0]);
        assertEquals(activity.getColor(R.color.pageBackground2),
                ((TextView) portion.findViewById(R.id.title)).getCurrentTextColor());
        portion.performClick();
        assertFalse(portion.isSelected());
        assertEquals(2, clicks.get());

        portion.setType("SixthGroupTemplate");
        assertNull(portion.getType());
    }

    @Test
    public void portionButtonOfAnUnknownTemplateGivesAnEmptyTemplate() {
        assertEquals("", new PortionButton(activity, "SixthGroupTemplate").getTemplate());
    }

    @Test
    public void headerOfAClosedScreenNoLongerFollowsTheBus() {
        HeaderView header = new HeaderView(activity);
        header.setType(HeaderView.TYPE_BACK);
        activity.setContentView(header);
        activity.setContentView(new View(activity));
        header.findViewById(R.id.back).setVisibility(View.GONE);
        CAFApplication.getInstance().getBus().post(new MessagesRetrievedEvent());
        assertEquals(View.GONE, header.findViewById(R.id.back).getVisibility());
    }
}
