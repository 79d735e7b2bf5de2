/*
 * Builds the results screen for the test run held in the TestSession singleton. It checks whether
 * the target is native or web view, then judges pass or fail from that target's trace-route time
 * test flags for the current connection mode. It then shows matching text and a named bitmap. Two
 * buttons are wired to static handlers that swap bitmaps on touch and either move to a further
 * testing screen or open the results.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class TestResultsFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        View inflate = inflater.inflate(TestResultsResources.layout.fragment_test_results, container, false);
        TestSession dynamicContent = TestSession.instance;
        TraceRouteResults traceRoute = dynamicContent.results;
        TextView textView = (TextView) inflate.findViewById(TestResultsResources.id.result_text);
        ImageView imageView = (ImageView) inflate.findViewById(TestResultsResources.id.result_image);
        // When the target is neither native nor web view, both checks fall through and the text
        // and image keep their layout defaults.
        TestTarget billingErrorState = TestSession.instance.target.get();
        NativeTestTarget nativeTarget = billingErrorState instanceof NativeTestTarget ? (NativeTestTarget) billingErrorState : null;
        if (nativeTarget != null) {
            TraceRouteTimeTest traceRouteTimeTest = traceRoute.timeTest;
            // The result stays false when no time test was recorded, so a missing test shows the
            // failure message.
            boolean passed = false;
            if (traceRouteTimeTest != null) {
                ConnectionMode vpn = TestSession.instance.connectionMode;
                // Ordinal 0 is checked against the direct flags and ordinal 1 against the vpn
                // flags; any other constant throws, so a new ConnectionMode value needs a branch
                // here and in the web view check.
                int ordinal = vpn.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new UnexpectedBranchException();
                    }
                    // The lookup counts only when vpnLookupRequired is set; for example, with
                    // ping, trace and timing done and no lookup required, the test passes even if
                    // vpnLookupDone is false.
                    passed = traceRouteTimeTest.vpnPingDone && traceRouteTimeTest.vpnTraceDone && traceRouteTimeTest.vpnTimingDone
                            && (!traceRouteTimeTest.vpnLookupRequired || traceRouteTimeTest.vpnLookupDone);
                } else {
                    // The direct path needs all six flags; any single false one fails the test.
                    passed = traceRouteTimeTest.directPingDone && traceRouteTimeTest.directTraceDone && traceRouteTimeTest.directTimingDone
                            && traceRouteTimeTest.directLookupDone && traceRouteTimeTest.directConnectDone && traceRouteTimeTest.directReportDone;
                }
            }
            if (passed) {
                textView.setText("You have successfully completed tests for your native framework.");
                imageView.setImageBitmap(TestSession.instance.bitmaps.getBitmap("native_test_success"));
            } else {
                textView.setText("Your native framework tests failed and were not completed.");
                imageView.setImageBitmap(TestSession.instance.bitmaps.getBitmap("native_test_failure"));
            }
        } else {
            // The target is read again rather than reused, so this branch sees the value current
            // at this point.
            TestTarget billingErrorState2 = TestSession.instance.target.get();
            WebViewTestTarget webViewTarget = billingErrorState2 instanceof WebViewTestTarget ? (WebViewTestTarget) billingErrorState2 : null;
            if (webViewTarget != null) {
                WebViewTraceRouteTimeTest webViewTraceRouteTimeTest = traceRoute.webViewTimeTest;
                boolean passed = false;
                if (webViewTraceRouteTimeTest != null) {
                    ConnectionMode vpn2 = TestSession.instance.connectionMode;
                    int ordinal2 = vpn2.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            throw new UnexpectedBranchException();
                        }
                        // Over VPN, a loaded page plus a traced VPN route is enough.
                        passed = webViewTraceRouteTimeTest.pageLoaded && webViewTraceRouteTimeTest.vpnRouteTraced;
                    } else {
                        // Direct mode also needs the route timing.
                        passed = webViewTraceRouteTimeTest.pageLoaded && webViewTraceRouteTimeTest.directRouteTraced
                                && webViewTraceRouteTimeTest.directRouteTimed;
                    }
                }
                if (passed) {
                    textView.setText("You have successfully completed tests for your web view framework.");
                    imageView.setImageBitmap(TestSession.instance.bitmaps.getBitmap("web_view_test_success"));
                } else {
                    textView.setText("Your web view tests failed and were not completed.");
                    imageView.setImageBitmap(TestSession.instance.bitmaps.getBitmap("web_view_test_failure"));
                }
            }
        }
        // The setup methods set text and listeners; the backgrounds below use the regular bitmaps
        // that the touch handlers restore on release.
        setupContinueButton(inflate);
        setupOpenResultsButton(inflate);
        Button continueButton = (Button) inflate.findViewById(TestResultsResources.id.continue_button);
        Resources resources = getResources();
        continueButton.setBackground(new BitmapDrawable(resources, TestSession.instance.bitmaps.getBitmap("rectangle_full_regular")));
        Button openResultsButton = (Button) inflate.findViewById(TestResultsResources.id.open_results_button);
        Resources openResultsResources = getResources();
        openResultsButton.setBackground(new BitmapDrawable(openResultsResources, TestSession.instance.bitmaps.getBitmap("rectangle_empty_regular")));
        return inflate;
    }

    public final void setupContinueButton(View view) {
        Button button = (Button) view.findViewById(TestResultsResources.id.continue_button);
        button.setText("Continue testing");
        button.setOnClickListener(TestResultsFragment::onContinueClick);
        button.setOnTouchListener(TestResultsFragment::onContinueTouch);
    }

    public final void setupOpenResultsButton(View view) {
        Button button = (Button) view.findViewById(TestResultsResources.id.open_results_button);
        button.setText("Open test results");
        button.setOnClickListener(TestResultsFragment::onOpenResultsClick);
        button.setOnTouchListener(TestResultsFragment::onOpenResultsTouch);
    }

    /**
     * Returning false leaves the event unconsumed, so the button's normal handling still runs and
     * the click listener fires.
     */
    public static final boolean onContinueTouch(View view, MotionEvent motionEvent) {
        ButtonTouchHandler touchHandler = ButtonTouchHandler.instance;
        Button button = (Button) view;
        ButtonStyle buttonStyle = ButtonStyle.current;
        Bitmap bitmap = TestSession.instance.bitmaps.getBitmap("rectangle_full_regular");
        // No text colors are passed for this button, unlike the open-results handler, so only its
        // bitmap is switched between regular and pressed.
        touchHandler.handleTouch(button, motionEvent, buttonStyle, null, null, bitmap, TestSession.instance.bitmaps.getBitmap("rectangle_full_pressed"));
        return false;
    }

    public static final void onContinueClick(View view) {
        // Navigation goes through the session with a transition to a new ContinueTestingScreen on
        // each click.
        TestSession.instance.navigate(new ScreenTransition(new ContinueTestingScreen()));
    }

    public static final boolean onOpenResultsTouch(View view, MotionEvent motionEvent) {
        ButtonTouchHandler touchHandler = ButtonTouchHandler.instance;
        Button button = (Button) view;
        ButtonStyle buttonStyle = ButtonStyle.current;
        int textColor = TestResultsResources.color.button_text_regular;
        int pressedTextColor = TestResultsResources.color.button_text_pressed;
        Bitmap bitmap = TestSession.instance.bitmaps.getBitmap("rectangle_empty_regular");
        // The regular and pressed text colors go in together with the matching empty-rectangle
        // bitmaps.
        touchHandler.handleTouch(button, motionEvent, buttonStyle, textColor, pressedTextColor, bitmap, TestSession.instance.bitmaps.getBitmap("rectangle_empty_pressed"));
        return false;
    }

    public static final void onOpenResultsClick(View view) {
        // Opening results is handed to the session; this fragment keeps no state of its own.
        TestSession.instance.openResults();
    }
}
