/*
 * Runs the launch sign-in screen: an endless image pager with captions sits above three entry
 * boxes for Facebook, email and fingerprint sign-in, all sized from the screen's pixel size.
 * onCreate must run calculateScreenSize, the fingerprint setup, findViews, setupUI, checkFontStyle
 * and functionality in that order, because each later step reads fields an earlier one set. A
 * Facebook login feeds a Graph request whose result becomes GuestAuthenticationFields for
 * SignInTask. A fingerprint match feeds SignInWithExistingCardTask with the stored record's
 * refresh token. Both sign-in tasks then chain SSO, olo and third-party token tasks through the
 * static AppUtil.sPxAPI, the mTask field and one loading dialog, while hidden WebViews hold the
 * web sessions before the user is routed on.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.LoggingBehavior;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.AuthenticationMethod;
import com.jalvivio.client.android.api.GuestAuthenticationFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInsufficientAuthInfoException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartApiStatus;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.FingerprintAuthenticationDialogFragment;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;
import java.io.InputStream;

/**
 * Handles clicks on the three entry boxes and the fingerprint dialog's success callback. The
 * fields it uses without declaring them (frameLayout, btn_drawerIcon, mDrawerLayout, isLogout,
 * isDesignOneEnabled, isnewFeatureEnabled, screenWidth, screenHeight) come from its superclass
 * chain.
 */
public class SignInSignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener, FingerprintAuthenticationDialogFragment.FingerPrintSuccess {

    LoopingCirclePageIndicator circlePageIndicator;
    /**
     * Holds the most recently started background task. Each task sets it back to null when it ends
     * or is cancelled, and a later start overwrites it, so it tracks only the latest one.
     */
    public AsyncTask<?, ?, ?> mTask;
    /**
     * Full display size in pixels, filled by calculateScreenSize before any view is sized.
     * findViews and showBottomSheetDialog derive their layout units from these two values.
     */
    protected int width = 0, height = 0, orientation;
    private static final String TAG = SignInSignUpActivityDesign1.class.getSimpleName();
    private static final String SECRET_MESSAGE = "Very secret message";
    private TextView tvImageText, signInSignUpTextView, facebookLinkingDescriptionTextView,
            facebookBottomSheetSignUpTextView, facebookBottomSheetLoginTextView;
    /**
     * Pager captions, loaded in findViews and read by onPageScrolled at the indicator's current
     * page index.
     */
    TypedArray textDescription;
    private ViewPager pager;
    private PromotionalAdapter mAdapter;
    private ViewGroup mFrameLayout;
    private BottomSheetDialog bottomSheetDialog;
    private LinearLayout bottomLinearLayout;
    private ProgressDialog mProgressDialog;
    private FrameLayout facebookFrameLayout, emailFrameLayout;
    /**
     * Read in functionality. Together with isOloTheme1Enabled it decides whether a signed-in user
     * goes to Home or to the package's HomeActivity action.
     */
    public boolean isOloEnabled;
    private boolean isOloTheme1Enabled, isZipLineEnabled;
    boolean newDesignEnabled, isgifavailable;
    Dialog gifDialog;
    public String externalIdentifier, integrationId;
    /**
     * isAlreadyShown keeps onResume from prompting for a fingerprint again while a fingerprint
     * sign-in runs. isFromFb does the same after a Facebook login, until a bottom-sheet button
     * clears it.
     */
    boolean isAlreadyShown, isFromFb;
    ProfileTracker profileTracker;
    /**
     * Bundle that loadWeb's delayed handler fills with the WebView's saved state. The sign-in
     * tasks replace it with a new Bundle before any web loads start.
     */
    Bundle state;
    WebView webView;
    ShareDialog shareDialog;
    private CallbackManager callbackManager;
    LoginButton mButtonLogin;
    private int times = 0;

    /**
     * Tracks a share action waiting on login. The Facebook callbacks reset it to NONE, and they
     * show the permission alert first only when it holds another value.
     */
    private enum PendingAction {
        NONE, POST_PHOTO, POST_STATUS_UPDATE
    }

    AccountInformation accInfo;
    int currentPosition = 0, backPosition = 0;

    private PendingAction pendingAction = PendingAction.NONE;

    /**
     * Request code for the location permission request; onRequestPermissionsResult acts only on
     * results that carry it.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Location permissions checked on each start. checkPermission requests only the ones not yet
     * granted.
     */
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION

    };
    /**
     * Static, so it outlives this activity instance. When it is true, functionality skips one
     * permission check and clears the flag.
     */
    private static boolean isdenayLocation = false;
    /**
     * Profile values gathered from the Facebook login and the Graph response. updateUI copies them
     * into preferences, and makeFields uses userID and userAccessToken.
     */
    public String userID, struserName, userFirstName, userLastname, userBirthday,
            userLocation, userAddress,userAccessToken;
    /**
     * Drawables looked up by resource name at run time. A build without them falls back to a plain
     * background colour instead of failing.
     */
    Drawable homeBgImage = null;
    Drawable fbBottomSheetImage = null;

    private Typeface primaryTypeface, secondaryTypeface;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first: findViews multiplies width and height into layout units, and both would
        // still be 0 without this call.
        calculateScreenSize();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The screen layout is inflated without a parent and added at index 0 of the frameLayout
        // that the superclass chain provides, so it becomes that container's first child.
        View contentView = inflater.inflate(R.layout.activity_signin_signup, null, false);
        frameLayout.addView(contentView, 0);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        btn_drawerIcon.setVisibility(View.VISIBLE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        // The keyguard manager, the fingerprint manager and the AES/CBC/PKCS7 cipher exist only on
        // API 23 and later. findViews reads fingerprintManager through checkFingerPrintFeature, so
        // this block must run before it. On older devices, or when creating the cipher throws,
        // these stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            keyguardManager = getSystemService(KeyguardManager.class);
            fingerprintManager = getSystemService(FingerprintManager.class);
            try {
                cipherNotInvalidated = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Makes the window full-screen with the navigation bar hidden. onResume reapplies a fuller
        // set of immersive flags whenever no bottom sheet is pending.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
        // Build-time resource flags. The zipline flag switches box shapes and target screens.
        // newDesignEnabled together with isgifavailable makes every task show the GIF dialog
        // instead of a ProgressDialog.
        isZipLineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // The GIF loading dialog is created once here; after that the tasks only show or dismiss
        // it.
        gifDialog = AppUtil.showValidSelectionDialog(SignInSignUpActivityDesign1.this);


        // These four steps must keep this order: setupUI needs the pager bound by findViews,
        // checkFontStyle needs the heading view, and functionality needs all the entry boxes.
        this.findViews();
        this.setupUI();

        checkFontStyle();
        this.functionality();
        Log.e("isgifavailable",""+isgifavailable);

    }

    /**
     * Create Promotional Pager Adapter
     *
     * @param context
     * @param drawableList
     */
    public static void createPromotionalPager(SignInSignUpActivityDesign1 context, TypedArray drawableList) {
        // Stores the adapter on the given activity. setupUI calls this before pager.setAdapter, so
        // the adapter exists when it is attached.
        context.mAdapter = new PromotionalAdapter(context.getSupportFragmentManager(), drawableList);
    }


    /**
     * Implementation of the FragmentStatePagerAdapter
     */
    private static class PromotionalAdapter extends FragmentStatePagerAdapter implements LoopingPagerAdapter {
        /**
         * Images behind an endless pager. getCount reports Integer.MAX_VALUE while getItem wraps
         * each position onto this list, so a short list repeats forever in both directions.
         */
        private final TypedArray mPictures;

        private PromotionalAdapter(FragmentManager fm, TypedArray params) {
            super(fm);
            this.mPictures = params;

        }

        @Override
        public Fragment getItem(int i) {
            try {

                // Maps the huge virtual position onto the real list. With 5 images, position 3002
                // gives 3002 % 5 = 2, which is the third image. A list of length zero makes this
                // modulo throw ArithmeticException, which the catch below does not handle.
                int pos = i % mPictures.length();
                return PromotionalFragment.newInstance(mPictures.getDrawable(pos));
            } catch (Resources.NotFoundException e) {

                // A drawable resource that cannot be found falls back to the first image, so the
                // page still shows something.
                return PromotionalFragment.newInstance(mPictures.getDrawable(0));
            }
        }

        /**
         * Real image count exposed through LoopingPagerAdapter, as opposed to the virtual count
         * that getCount reports.
         */
        @Override
        public int getRealCount() {
            return mPictures.length();
        }

        /**
         * Integer.MAX_VALUE virtual pages let the user keep swiping. setupUI starts the pager at
         * page 3000 so there is also room to swipe backwards.
         */
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }


        /**
         * Marks every existing fragment as stale, so notifyDataSetChanged rebuilds all pages
         * instead of keeping old ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        /**
         * Left empty, so the adapter restores no saved fragment states; after recreation every
         * page is rebuilt through getItem.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

    }

    /**
     * Implementation of the fragment for the promotional fragment
     */
    public static class PromotionalFragment extends Fragment {

        /**
         * Image for this page. It is kept only in this field, set by newInstance through
         * setDrawable, and not in the fragment arguments.
         */
        private Drawable mDrawable;

        public static PromotionalFragment newInstance(Drawable drawable) {
            PromotionalFragment fragment = new PromotionalFragment();
            fragment.setDrawable(drawable);
            return fragment;
        }

        /**
         * Inflates promotional_layout on each call and puts the stored drawable into its image
         * view; a null drawable leaves the image empty.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View root = inflater.inflate(R.layout.promotional_layout, container, false);
            ((ImageView) root.findViewById(R.id.promotional_picture)).setImageDrawable(mDrawable);
            return root;
        }

        public void setDrawable(Drawable drawable) {
            mDrawable = drawable;
        }


    }

    /**
     * Binds the views, sizes the entry boxes in units taken from the screen size, decides whether
     * the fingerprint box is shown, and wires the click listeners. It relies on width, height and
     * fingerprintManager, which onCreate sets first.
     */
    private void findViews() {
        this.pager = findViewById(R.id.pager);
        this.tvImageText = findViewById(R.id.tvImageText);
        this.mFrameLayout = findViewById(R.id.pagesContainer);
        bottomLinearLayout = findViewById(R.id.bottomLinearLayout);
        signInSignUpTextView = findViewById(R.id.signinSignUpTextView);
        facebookFrameLayout = findViewById(R.id.facebookFrameLayout);
        ImageView facebookImageView = findViewById(R.id.facebookImageView);
        emailFrameLayout = findViewById(R.id.emailFrameLayout);
        fingerprintFrameLayout = findViewById(R.id.fingerprintFrameLayout);
        ImageView emailImageView = findViewById(R.id.emailImageView);
        ImageView fingerprintImageView = findViewById(R.id.fingerprintImageView);
        mButtonLogin = (LoginButton) findViewById(R.id.login_button);


        /*Calculate height and width based on screen resolution*/
        int w = (int) (width * .0153), h = (int) (height * .0089);

        /*Sign-In/Sign-Up Layout Params*/
        LinearLayout.LayoutParams signInSignUpLayoutParams = (LinearLayout.LayoutParams) signInSignUpTextView.getLayoutParams();
        // Layout units: w is 1.53% of the screen width and h is 0.89% of the height, both
        // truncated to int. On a 1080 x 1920 screen, w = (int) 16.52 = 16 and h = (int) 17.09 =
        // 17, so this top margin is 6 * 17 = 102 px.
        signInSignUpLayoutParams.setMargins(0, h * 6, 0, 0);
        signInSignUpTextView.setLayoutParams(signInSignUpLayoutParams);

        // This block sets the fingerprint box's visibility only in zipline builds, or in
        // design-one builds without the new-feature flag, and only on API 23 and later. It checks
        // for hardware alone; enrolment and permission are checked later in
        // checkFingerPrintEnable.
        if (isZipLineEnabled || (isDesignOneEnabled && !isnewFeatureEnabled)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkFingerPrintFeature()) {
                    fingerprintFrameLayout.setVisibility(View.VISIBLE);
                } else {
                    fingerprintFrameLayout.setVisibility(View.GONE);
                }
            }


        }


        /*To handle facebook layouts*/
        if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
            /*Facebook Image Layout Params*/
            facebookFrameLayout.setVisibility(View.VISIBLE);
            // With Facebook enabled, each box is a square of 12 * w and its icon 9 * w. At w = 16
            // that gives 192 px boxes with 144 px icons, and the Facebook box gets a left margin
            // of 4 * w = 64 px, so the row starts inset.
            LinearLayout.LayoutParams facebookLayoutParams = (LinearLayout.LayoutParams) facebookFrameLayout.getLayoutParams();
            facebookLayoutParams.setMargins(4 * w, 3 * h, 6 * w, 3 * h);
            facebookLayoutParams.width = 12 * w;
            facebookLayoutParams.height = 12 * w;
            facebookFrameLayout.setLayoutParams(facebookLayoutParams);

            /*Facebook ImageView Layout Params*/
            FrameLayout.LayoutParams facebookImageViewLayoutParams = (FrameLayout.LayoutParams) facebookImageView.getLayoutParams();
            facebookImageViewLayoutParams.width = 9 * w;
            facebookImageViewLayoutParams.height = 9 * w;
            facebookImageView.setLayoutParams(facebookImageViewLayoutParams);

            /*Email Image Layout Params*/
            LinearLayout.LayoutParams emailLayoutParams = (LinearLayout.LayoutParams) emailFrameLayout.getLayoutParams();
            emailLayoutParams.setMargins(0, 3 * h, 6 * w, 3 * h);
            emailLayoutParams.width = 12 * w;
            emailLayoutParams.height = 12 * w;
            emailFrameLayout.setLayoutParams(emailLayoutParams);

            /*Email ImageView Layout Params*/
            FrameLayout.LayoutParams emailImageViewLayoutParams = (FrameLayout.LayoutParams) emailImageView.getLayoutParams();
            emailImageViewLayoutParams.width = 9 * w;
            emailImageViewLayoutParams.height = 9 * w;
            emailImageView.setLayoutParams(emailImageViewLayoutParams);

        } else {
            // Without Facebook, its box is removed and the email box has no left or right margin.
            facebookFrameLayout.setVisibility(View.GONE);
            /*Email Image Layout Params*/
            LinearLayout.LayoutParams emailLayoutParams = (LinearLayout.LayoutParams) emailFrameLayout.getLayoutParams();
            emailLayoutParams.setMargins(0, 3 * h, 0, 3 * h);
            emailLayoutParams.height = 12 * w;
            emailLayoutParams.width = 12 * w;
            emailFrameLayout.setLayoutParams(emailLayoutParams);

            /*Email ImageView Layout Params*/
            FrameLayout.LayoutParams emailImageViewLayoutParams = (FrameLayout.LayoutParams) emailImageView.getLayoutParams();
            emailImageViewLayoutParams.height = 9 * w;
            emailImageViewLayoutParams.width = 9 * w;
            emailImageView.setLayoutParams(emailImageViewLayoutParams);
        }


        /*Fingerprint Layout Params*/
        LinearLayout.LayoutParams fingerprintLayoutParams = (LinearLayout.LayoutParams) fingerprintFrameLayout.getLayoutParams();
        // The fingerprint box gets the same 12 * w box and 9 * w icon whether or not it is
        // visible.
        fingerprintLayoutParams.setMargins(0, 3 * h, 6 * w, 3 * h);
        fingerprintLayoutParams.height = 12 * w;
        fingerprintLayoutParams.width = 12 * w;
        fingerprintFrameLayout.setLayoutParams(fingerprintLayoutParams);

        /*fingerprintImageView Image Layout Params*/
        FrameLayout.LayoutParams fingerprintImageViewLayoutParams = (FrameLayout.LayoutParams) fingerprintImageView.getLayoutParams();
        fingerprintImageViewLayoutParams.height = 9 * w;
        fingerprintImageViewLayoutParams.width = 9 * w;
        fingerprintImageView.setLayoutParams(fingerprintImageViewLayoutParams);

        // onPageScrolled reads this array at the indicator's page index, so entry n is the caption
        // for image n of olo_signIn_signUp_swipeImages.
        this.textDescription = getResources().obtainTypedArray(R.array.launch_screen_description);
        this.tvImageText.setGravity(Gravity.CENTER);
        // At h = 17 the caption gets 17 px of padding above and 8 * 17 = 136 px below.
        this.tvImageText.setPadding(0, h, 0, h * 8);

        /*Setting click listeners for the facebook, email & fingerprint layouts*/
        this.facebookFrameLayout.setOnClickListener(this);
        // All three boxes report to this activity's onClick, which tells them apart by view id.
        this.emailFrameLayout.setOnClickListener(this);
        this.fingerprintFrameLayout.setOnClickListener(this);

    }

    /**
     * Builds the endless image pager and its dot indicator, sets the bottom background, and keeps
     * the caption in step with the current page.
     */
    private void setupUI() {
        /*Getting promotional images*/
        final TypedArray picture = getResources().obtainTypedArray(R.array.olo_signIn_signUp_swipeImages);
        // The adapter has to exist before setAdapter below, which attaches it.
        createPromotionalPager(this, picture);
        // Posted instead of run at once, so it executes after setAdapter below and after onCreate
        // returns, and the pager jumps to page 3000 without animation. With 4 images, 3000 % 4 = 0
        // and the first image shows first; with 7 images it opens on 3000 % 7 = 4.
        this.pager.post(new Runnable() {
            @Override
            public void run() {
                pager.setCurrentItem(3000, false);
            }
        });
        this.pager.setAdapter(mAdapter);
        // functionality later sets this field to null, so onResume does not show this empty sheet.
        bottomSheetDialog = new BottomSheetDialog(this);

        /*setting customized circle view*/
        circlePageIndicator = new LoopingCirclePageIndicator(this);
        // The indicator follows the pager, using the primary colour for the current dot, the
        // high-contrast colour for the others, and no stroke.
        circlePageIndicator.setViewPager(pager);
        circlePageIndicator.setPadding(0, 0, 15, 0);
        circlePageIndicator.setFillColor(ContextCompat.getColor(this, R.color.primary_color));
        circlePageIndicator.setPageColor(ContextCompat.getColor(this, R.color.high_contrast_color));
        circlePageIndicator.setStrokeColor(Color.TRANSPARENT);
        /*Adding Circle Pager Indicator*/
        if (picture.length() != 1) {
            // Any image count other than one, including zero, adds the indicator to
            // pagesContainer.
            this.mFrameLayout.addView(circlePageIndicator);
        } else {
            // With exactly one image, the pager consumes every touch, so the user cannot swipe to
            // its repeated copies.
            this.pager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }

        /*Bottom Drawable*/
        try {
            Resources res = getResources();
            String drawableResourceName = "signin_signup_bottom_image";
            // getIdentifier returns 0 when no drawable has this name. getDrawable(0) then throws
            // Resources.NotFoundException, and the catch falls back to the plain background
            // colour.
            int resourceId = res.getIdentifier(drawableResourceName, "drawable", getPackageName());
            homeBgImage = res.getDrawable(resourceId);
            bottomLinearLayout.setBackground(homeBgImage);
        } catch (Resources.NotFoundException e) {
            bottomLinearLayout.setBackgroundColor(getResources().getColor(R.color.background_color));
        }

        /*Page Change Listener*/

        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The caption follows the indicator's page field, not the scroll arguments, and is
                // refreshed on every scroll frame. An empty or null caption, or one containing the
                // text 0x11, clears the text view.
                int value = SignInSignUpActivityDesign1.this.circlePageIndicator.mCurrentPage;
                String s = SignInSignUpActivityDesign1.this.textDescription.getString(value);

                if (!TextUtils.isEmpty(s) && !s.contains("0x11")) {
                    SignInSignUpActivityDesign1.this.tvImageText.setText(s);
                } else {
                    SignInSignUpActivityDesign1.this.tvImageText.setText("");
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Opens the font asset only to confirm it exists, closes it, and then builds the typeface. If
     * the asset is absent, the open throws, the trace is printed and the heading keeps its default
     * font. An empty primary_font string skips the whole step.
     */
    private void checkFontStyle() {
        String primaryFontName = getResources().getString(R.string.primary_font);
        AssetManager am = getResources().getAssets();

        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                InputStream fontStream = am.open(primaryFontName);
                if (fontStream != null) {
                    fontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    setPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setPrimaryFont() {
        signInSignUpTextView.setTypeface(primaryTypeface);
    }

    /**
     * Finishes the setup that needs the bound views: box backgrounds, the permission prompt,
     * resetting the Facebook session, the login and share callbacks, and the profile tracker.
     */
    private void functionality() {
        // Zipline builds give all three boxes square backgrounds; every other build uses dashed
        // circles.
        if (isZipLineEnabled) {
            facebookFrameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.square_shape));
            emailFrameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.square_shape));
            fingerprintFrameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.square_shape));
        } else {
            facebookFrameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_dashed_bg));
            emailFrameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_dashed_bg));
            fingerprintFrameLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.circle_dashed_bg));
        }
        // Clears the flag shared through CustomDialogModal. checkFingerPrintEnable shows its
        // enrolment dialog only while this flag is false.
        CustomDialogModal.isDialogShown = false;
        isOloEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isOloTheme1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        // The static isdenayLocation flag, when set, skips one permission check and then clears
        // itself.
        if (!isdenayLocation) {
            checkPermission(this);
        } else {
            isdenayLocation = false;
        }
        // Any existing Facebook session is logged out, so each visit to this screen starts a fresh
        // login.
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut();
        }


        // Dropping the sheet created in setupUI makes onResume take its immersive-flags branch. A
        // new sheet appears only when sign-in reports no matching guest.
        bottomSheetDialog = null;

        if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
            // fromfb is cleared here; only the bottom sheet's login button sets it back to true.
            AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
            // When a Facebook token is cached in preferences, the stored profile details from the
            // last login are cleared. user_ID and user_AccessToken are not among the keys cleared
            // here.
            if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken") != null) {
                AppUtil.saveStringToPrefs(this, "user_Email", null);
                AppUtil.saveStringToPrefs(this, "user_externalIdentifier", null);
                AppUtil.saveStringToPrefs(this, "user_FirstName", null);
                AppUtil.saveStringToPrefs(this, "user_Name", null);
                AppUtil.saveStringToPrefs(this, "user_Lastname", null);
                AppUtil.saveStringToPrefs(this, "user_Birthday", null);
                AppUtil.saveStringToPrefs(this, "user_Location", null);
                AppUtil.saveStringToPrefs(this, "user_Address", null);
            }
        }

        mButtonLogin.setReadPermissions(Collections.singletonList("public_profile, email,user_birthday,user_location"));
        // One CallbackManager serves both the login button and the share dialog; onActivityResult
        // forwards every result to it.
        callbackManager = CallbackManager.Factory.create();
        // Callback registration
        mButtonLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {


            @Override
            public void onSuccess(LoginResult loginResult) {

                // The token string is kept only when the result, its access token and its token
                // string are all non-null. makeFields and updateUI act only when userAccessToken
                // is non-null.
                if (loginResult != null) {
                    if (loginResult.getAccessToken() != null) {
                        if (loginResult.getAccessToken().getToken() != null) {
                            userAccessToken = loginResult.getAccessToken().getToken();
                        }
                    }
                }
                // Asks the Graph API for the current user. When the response arrives, the email
                // and id go to preferences, the birthday, hometown and address go to fields, and
                // SignInTask starts. optString returns an empty string for any key the response
                // lacks.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {

                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {
                                Log.e("response", response + "");
                                String mEmailId = object.optString("email");
                                AppUtil.saveStringToPrefs(getApplicationContext(), "user_Email", mEmailId);

                                userID = object.optString("id");
                                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_ID", userID);
                                userBirthday = object.optString("birthday");
                                userLocation = object.optString("hometown");
                                userAddress = object.optString("address");
                                // makeFields reads userID and userAccessToken, so it must run
                                // after userID is set above.
                                GuestAuthenticationFields fields = makeFields();

                                mTask = new SignInTask(fields).execute();
                            }
                        });
                // Keeps onResume from showing the fingerprint prompt after a Facebook login.
                isFromFb = true;
                Bundle parameters = new Bundle();
                // Fields requested from the Graph API for the logged-in user.
                parameters.putString("fields", "id,name,email,gender,birthday,picture");
                request.setParameters(parameters);
                request.executeAsync();
                // updateUI runs right away, without waiting for the Graph response, so it saves
                // whatever profile values exist at this moment.
                updateUI();
                SignInSignUpActivityDesign1.this.pendingAction = PendingAction.NONE;
                mButtonLogin.setEnabled(true);
            }

            @Override
            public void onCancel() {
                // Cancel and error share one pattern: show the permission alert only while an
                // action is pending, then refresh the stored profile through updateUI and
                // re-enable the login button.
                if (pendingAction != PendingAction.NONE) {
                    showAlert();
                    pendingAction = PendingAction.NONE;
                }
                updateUI();
                mButtonLogin.setEnabled(true);
            }

            @Override
            public void onError(FacebookException exception) {
                Log.e("response exception", exception + "");
                // Only a FacebookAuthorizationException raises the alert; every other error is
                // only logged.
                if (pendingAction != PendingAction.NONE && exception instanceof FacebookAuthorizationException) {
                    showAlert();
                    pendingAction = PendingAction.NONE;
                }
                updateUI();
                mButtonLogin.setEnabled(true);
            }

            // The alert closes only on its OK button code.
            private void showAlert() {
                CustomDialogModal.newInstance(SignInSignUpActivityDesign1.this, getResources().getString(R.string.cancelled), getResources().getString(R.string.permission_not_granted), "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                    @Override
                    public void onClick(int code, Dialog dialog, String tyaped) {
                        if (code == R.id.okButton) {
                            dialog.dismiss();
                        }
                    }
                });
            }

        });

        // Share results reach shareCallback through the same CallbackManager that handles login.
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(
                callbackManager,
                shareCallback);

        // Each Facebook profile change reruns updateUI, so the stored details follow the current
        // profile, and then resets pendingAction.
        this.profileTracker = new ProfileTracker() {
            @Override
            protected void onCurrentProfileChanged(Profile profOne, Profile profileTwo) {
                updateUI();
                if (profileTwo != null) {
                    String lastName = profileTwo.getLastName();
                    String midName = profileTwo.getMiddleName();
                    String struserName=profileTwo.getName();


                }
                SignInSignUpActivityDesign1.this.pendingAction = PendingAction.NONE;
            }
        };

    }

    /**
     * Reports share outcomes in a dialog. An error shows the SDK message and a success shows the
     * post id; a cancellation, or a success without a post id, shows nothing.
     */
    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            String title = getString(R.string.error);
            String alertMessage = error.getMessage();
            showResult(title, alertMessage);
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            if (result.getPostId() != null) {
                String title = getString(R.string.success);
                String id = result.getPostId();
                String alertMessage = getString(R.string.successfully_posted_post, id);
                showResult(title, alertMessage);
            }
        }

        private void showResult(String title, String alertMessage) {
            CustomDialogModal.newInstance(SignInSignUpActivityDesign1.this, title, alertMessage, "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                @Override
                public void onClick(int code, Dialog dialog, String tyaped) {
                    if (code == R.id.okButton) {
                        dialog.dismiss();
                    }
                }
            });

        }
    };


    /**
     * Forwarding to callbackManager lets the Facebook SDK deliver login and share results to the
     * callbacks registered in functionality; after that the login button is disabled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        mButtonLogin.setEnabled(false);
    }

    FingerprintManager fingerprintManager;
    KeyguardManager keyguardManager;
    /**
     * AES/CBC/PKCS7 cipher created in onCreate on API 23 and later and used with
     * KEY_NAME_NOT_INVALIDATED for the fingerprint login dialog. It stays null on older devices or
     * when creation throws.
     */
    Cipher cipherNotInvalidated;
    public static final String DEFAULT_KEY_NAME = "default_key";
    private static final String KEY_NAME_NOT_INVALIDATED = "key_not_invalidated";
    /**
     * ANDROID_ID of this device, compared with the device id stored in the fingerprint record.
     */
    String deviceId;
    /**
     * Time of the last accepted fingerprint tap, in elapsedRealtime milliseconds;
     * checkFingerPrintEnable ignores taps less than 1000 ms after it.
     */
    private long mLastClickTime = 0;
    FrameLayout fingerprintFrameLayout;
    /**
     * Set by loadWeb's client on the first finished page, so the delayed save runs only once for
     * each new WebView.
     */
    boolean redirect = false;
    RelativeLayout.LayoutParams params;

    @Override
    public void onClick(View view) {
        // Each branch first sets the inherited isLogout flag and the from preference. isLogout
        // also stops onResume from showing the automatic fingerprint prompt afterwards.
        int id = view.getId();
        if (id == R.id.facebookFrameLayout) {
            isLogout = true;
            AppUtil.saveStringToPrefs(getApplicationContext(), "from", "fromLogin");
            if (AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                // The visible Facebook box only clicks the hidden LoginButton, and only while the
                // device is online.
                mButtonLogin.performClick();
            } else {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
            }
        } else if (id == R.id.emailFrameLayout) {
            isLogout = true;
            AppUtil.saveStringToPrefs(getApplicationContext(), "from", "fromLogin");
            Log.e("email", "email click event");
            // Records Email as the chosen method. Zipline builds open LoginZiplineActivity; all
            // others open LoginActivityDesign1.
            AppUtil.saveStringToPrefs(this, "SignInSignUp", "Email");
            if (isZipLineEnabled) {
                Intent i = new Intent(SignInSignUpActivityDesign1.this, LoginZiplineActivity.class);
                startActivity(i);
            } else {
                Intent i = new Intent(SignInSignUpActivityDesign1.this, LoginActivityDesign1.class);
                startActivity(i);
            }

        } else if (id == R.id.fingerprintFrameLayout) {
            isLogout = true;
            AppUtil.saveStringToPrefs(getApplicationContext(), "from", "fromFinger");
            /*FingerPrint Authentication Way*/
            FingerPrintAuthetication getFingerDetails = AppUtil.sPxAPI.getFingerprintAutheticate(this);

            if (getFingerDetails != null) {
                // The stored fingerprint record is used only on the device that created it.
                // deviceId is the ANDROID_ID read here. When it does not match, the tap
                // does nothing.
                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                if (getFingerDetails.getDeviceId().equals(deviceId)) {
                    if (AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                        /* Show Fingerprint Popup Dialog */

                        checkFingerPrintEnable("pop");
                    } else {
                        AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                    }

                }
            } else {

                // With no stored fingerprint record, a tap starts the enable flow instead of a
                // login.
                checkFingerPrintEnable("checkenable");
            }
        }
    }


    /**
     * True only when a FingerprintManager exists and reports hardware. Enrolment and the
     * USE_FINGERPRINT permission are checked later, in checkFingerPrintEnable.
     */
    public boolean checkFingerPrintFeature() {
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * check picks the flow: checkenable offers to turn on fingerprint sign-in, and any other
     * value, such as pop, goes to the login dialog. The method also sets the box's visibility:
     * gone without hardware or without the USE_FINGERPRINT permission, visible otherwise.
     */
    public void checkFingerPrintEnable(String check) {
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {

            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                fingerprintFrameLayout.setVisibility(View.GONE);
                return;
            } else {

                fingerprintFrameLayout.setVisibility(View.VISIBLE);
                // No enrolled fingers. In pop mode, any open AppUtil bottom sheet is closed and
                // the stored record is deleted by its refresh token; in other modes a dialog
                // offers the security settings. Either way the method then returns. The whole
                // block is skipped while CustomDialogModal.isDialogShown is set.
                if (!fingerprintManager.hasEnrolledFingerprints()) {

                    if (!CustomDialogModal.isDialogShown) {
                        if (check.equals("pop")) {
                            if (AppUtil.bottomSheetDialog != null && AppUtil.bottomSheetDialog.isShowing()) {
                                AppUtil.bottomSheetDialog.dismiss();
                            }
                            FingerPrintAuthetication getFingerDetails1 = AppUtil.sPxAPI.getFingerprintAutheticate(this);

                            if (getFingerDetails1 != null) {
                                AppUtil.sPxAPI.deleteFingerprint(this, getFingerDetails1.getRefershToken());

                            }
                        } else {
                            CustomDialogModal.newInstance(this, "", getResources().getString(R.string.finger_add_atleast_one_finger), "No", "Go to Settings", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                                @Override
                                public void onClick(int code, Dialog dialog, String tyaped) {
                                    // confirm_yes_btn only closes the dialog, and confirm_no_btn
                                    // opens the security settings. Both clear isDialogShown, so
                                    // the dialog can appear again.
                                    if (code == R.id.confirm_yes_btn) {
                                        dialog.dismiss();
                                        CustomDialogModal.isDialogShown = false;
                                    } else if (code == R.id.confirm_no_btn) {
                                        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                        startActivity(intent);
                                        dialog.dismiss();
                                        CustomDialogModal.isDialogShown = false;
                                    }

                                }
                            });
                        }
                    }
                    return;
                }

                // Everything below needs a secure lock screen; without one, the tap does nothing
                // more.
                if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {

                    fingerprintFrameLayout.setEnabled(true);
                    // A key is generated on every pass through here, and again just before the
                    // login dialog opens.
                    AppUtil.generateKey(this);
                    if (check.equals("checkenable")) {
                        // Debounce: after a tap at 4400 ms, a tap at 5000 ms is 600 ms later and
                        // is ignored, while a tap at 5400 ms is 1000 ms later and is accepted.
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        // Opens AppUtil's enable sheet at its beforeEnable stage, sized with the
                        // inherited screenWidth and screenHeight rather than this class's width
                        // and height.
                        AppUtil.showBottomSheetDialogFingerPrint(this, screenWidth, screenHeight, "beforeEnable");
                    } else {
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                            return;
                        }
                        mLastClickTime = SystemClock.elapsedRealtime();
                        AppUtil.generateKey(this);
                        // The forLogin stage makes onFingerPrintSuccess start the card sign-in.
                        showFingerPrintDialog(cipherNotInvalidated, KEY_NAME_NOT_INVALIDATED, "forLogin");
                    }

                }

            }

        } else {
            fingerprintFrameLayout.setVisibility(View.GONE);
        }
    }

    /*on resume*/
    @Override
    protected void onResume() {
        super.onResume();
        // Sets DrawerActivity's static currentPosition to 1. That field is separate from this
        // class's own currentPosition field.
        DrawerActivity.currentPosition = 1;

        // A pending no-match sheet is shown again when the user returns; otherwise the full-screen
        // immersive flags are reapplied.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.show();
        } else {
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Automatic fingerprint prompt, only on design-one builds without the new-feature flag and
        // on API 23 or later. It appears only when the stored record's device id matches this
        // device and the user has not just used Facebook, tapped an entry box or already been
        // prompted.
        if (isDesignOneEnabled) {
            if (!isnewFeatureEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    FingerPrintAuthetication getFingerDetails = AppUtil.sPxAPI.getFingerprintAutheticate(this);
                    if (getFingerDetails != null && deviceId != null) {
                        if (getFingerDetails.getDeviceId().equals(deviceId) && !isFromFb && !isLogout && !isAlreadyShown) {
                            checkFingerPrintEnable("pop");
                        }
                    }
                }

            }
        }


    }


    /**
     * Shown when sign-in finds no guest for the Facebook account. It offers sign-up or a regular
     * login, and both carry the Facebook choice forward. The sheet is rebuilt on each call and
     * kept in bottomSheetDialog, so onResume can show it again after the user comes back.
     */
    public void showBottomSheetDialog() {

        View view = getLayoutInflater().inflate(R.layout.signin_signup_bottom_sheet_design1, null);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);

        FrameLayout bottomSheetFrameLayout = bottomSheetDialog.findViewById(R.id.frameLayout);

        LinearLayout facebookBottomSheetImageLinearLayout = (LinearLayout) view.findViewById(R.id.facebookBottomSheetImageLinearLayout);
        facebookLinkingDescriptionTextView = (TextView) view.findViewById(R.id.facebookLinkingDescriptionTextView);
        facebookBottomSheetSignUpTextView = (TextView) view.findViewById(R.id.facebookBottomSheetSignUpTextView);
        facebookBottomSheetLoginTextView = (TextView) view.findViewById(R.id.facebookBottomSheetLoginTextView);
        ImageView facebookBottomSheetCloseImageView = (ImageView) view.findViewById(R.id.facebookBottomSheetCloseImageView);

        /*Setting values to its layout params based on screen resolution*/
        int w = (int) (width * .0153), h = (int) (height * .0089);

        LinearLayout.LayoutParams facebookBottomSheetImageLayoutParams = (LinearLayout.LayoutParams) facebookBottomSheetImageLinearLayout.getLayoutParams();
        // Uses the same w and h units as findViews. At h = 17 the image area is 65 * 17 = 1105 px
        // tall, each button is 170 px tall, and the peek height below is 120 * 17 = 2040 px.
        facebookBottomSheetImageLayoutParams.height = 65 * h;
        facebookBottomSheetImageLinearLayout.setLayoutParams(facebookBottomSheetImageLayoutParams);

        FrameLayout.LayoutParams facebookBottomSheetCloseImageLayoutParams = (FrameLayout.LayoutParams) facebookBottomSheetCloseImageView.getLayoutParams();
        facebookBottomSheetCloseImageLayoutParams.setMargins(0, 2 * h, 2 * w, 0);
        facebookBottomSheetCloseImageView.setLayoutParams(facebookBottomSheetCloseImageLayoutParams);

        LinearLayout.LayoutParams facebookLinkingDescriptionLayoutParams = (LinearLayout.LayoutParams) facebookLinkingDescriptionTextView.getLayoutParams();
        facebookLinkingDescriptionLayoutParams.setMargins(5 * w, 2 * h, 5 * w, 0);
        facebookLinkingDescriptionTextView.setLayoutParams(facebookLinkingDescriptionLayoutParams);

        LinearLayout.LayoutParams facebookBottomSheetSignUpLayoutParams = (LinearLayout.LayoutParams) facebookBottomSheetSignUpTextView.getLayoutParams();
        facebookBottomSheetSignUpLayoutParams.setMargins(5 * w, 3 * h, 3 * w, 3 * h);
        facebookBottomSheetSignUpLayoutParams.height = 10 * h;
        facebookBottomSheetSignUpTextView.setLayoutParams(facebookBottomSheetSignUpLayoutParams);

        LinearLayout.LayoutParams facebookBottomSheetLoginLayoutParams = (LinearLayout.LayoutParams) facebookBottomSheetLoginTextView.getLayoutParams();
        facebookBottomSheetLoginLayoutParams.setMargins(3 * w, 3 * h, 5 * w, 3 * h);
        facebookBottomSheetLoginLayoutParams.height = 10 * h;
        facebookBottomSheetLoginTextView.setLayoutParams(facebookBottomSheetLoginLayoutParams);

        // The behaviour belongs to the sheet container, the parent of the inflated view, which
        // exists only after setContentView above.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(120 * h);
        Log.e("bottom", "Sheet height: " + bottomSheetBehavior.getPeekHeight() +
                " Image height: " + facebookBottomSheetImageLinearLayout.getLayoutParams().height
                + " Image width: " + facebookBottomSheetImageLinearLayout.getLayoutParams().width);
        facebookBottomSheetCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing dismisses and forgets the sheet, then calls onResume directly. With
                // bottomSheetDialog now null, that reapplies the immersive flags and reruns the
                // fingerprint check.
                SignInSignUpActivityDesign1.this.bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
                onResume();
            }
        });
        /*Setting facebook bottom drawable*/
        try {
            Resources res = getResources();
            String drawableResourceName = "facebook_bottomsheet_image";
            // If the image is found, the sheet frame shows it and the image area turns
            // high-contrast. If it is absent, only the image area gets the low-contrast colour.
            int resourceId = res.getIdentifier(drawableResourceName, "drawable", getPackageName());
            fbBottomSheetImage = res.getDrawable(resourceId);
            assert bottomSheetFrameLayout != null;
            bottomSheetFrameLayout.setBackground(fbBottomSheetImage);
            facebookBottomSheetImageLinearLayout.setBackgroundColor(getResources().getColor(R.color.high_contrast_color));
        } catch (Resources.NotFoundException e) {
            facebookBottomSheetImageLinearLayout.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
        }

        // Sign-up records Facebook as the method and clears isFromFb, so onResume may prompt
        // again. It then opens the zipline or design-one sign-up screen with ISFB set to true.
        facebookBottomSheetSignUpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SignInSignUpActivityDesign1.this.bottomSheetDialog.dismiss();
                SignInSignUpActivityDesign1.this.bottomSheetDialog = null;
                isFromFb = false;
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "SignInSignUp", "Facebook");
                if (isZipLineEnabled) {
                    Intent zipLineIntent = new Intent(SignInSignUpActivityDesign1.this, ZipLineSignUpActivity.class);
                    zipLineIntent.putExtra("ISFB", true);
                    startActivity(zipLineIntent);
                } else {
                    startActivity(new Intent(SignInSignUpActivityDesign1.this, SignUpWithFacebookActivityDesign1.class).putExtra("ISFB", true));
                }
            }
        });
        // Login does the same as sign-up, also sets fromfb to true, and then opens the regular
        // login screen.
        facebookBottomSheetLoginTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SignInSignUpActivityDesign1.this.bottomSheetDialog.dismiss();
                SignInSignUpActivityDesign1.this.bottomSheetDialog = null;
                isFromFb = false;
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "SignInSignUp", "Facebook");
                AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", true);
                if (isZipLineEnabled) {
                    startActivity(new Intent(SignInSignUpActivityDesign1.this, LoginZiplineActivity.class));
                } else {
                    startActivity(new Intent(SignInSignUpActivityDesign1.this, LoginActivityDesign1.class));
                }
            }
        });
        // Fonts are applied only after the text views above are bound, because the font setters
        // use them.
        checkBottomSheetFontStyle();
        // Not cancelable, so only the close icon or one of the two buttons dismisses the sheet.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * Same asset check as checkFontStyle, once for the primary font on the two buttons and once
     * for the secondary font on the description. Each font is skipped on its own when its name is
     * empty or its asset is absent.
     */
    private void checkBottomSheetFontStyle() {
        String primaryFontName = getResources().getString(R.string.primary_font);
        String secondaryFontName = getResources().getString(R.string.secondary_font);
        AssetManager am = getResources().getAssets();

        if (!TextUtils.isEmpty(primaryFontName)) {
            try {
                InputStream fontStream = am.open(primaryFontName);
                if (fontStream != null) {
                    fontStream.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                    setBottomSheetPrimaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (!TextUtils.isEmpty(secondaryFontName)) {
            try {
                InputStream fontStream = am.open(secondaryFontName);
                if (fontStream != null) {
                    fontStream.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                    setBottomSheetSecondaryFont();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setBottomSheetPrimaryFont() {
        facebookBottomSheetSignUpTextView.setTypeface(primaryTypeface);
        facebookBottomSheetLoginTextView.setTypeface(primaryTypeface);
    }

    private void setBottomSheetSecondaryFont() {
        facebookLinkingDescriptionTextView.setTypeface(secondaryTypeface);
    }

    /**
     * Copies the Facebook profile names into fields and, when a login token is held, writes all
     * user_* values to preferences. Nothing happens unless there is both a current access token
     * and a current profile. userID, birthday, location and address hold whatever the Graph
     * callback last set.
     */
    private void updateUI() {
        boolean enableButtons = AccessToken.getCurrentAccessToken() != null;
        final Profile profile = Profile.getCurrentProfile();

        if (enableButtons && profile != null) {
            this.integrationId = getString(R.string.client_id);
            this.externalIdentifier = getResources().getString(R.string.external_identifier);
            this.struserName = profile.getName();
            this.userFirstName = profile.getFirstName();
            this.userLastname = profile.getLastName();

            if (userAccessToken != null) {
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_AccessToken", userAccessToken);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_externalIdentifier", externalIdentifier);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_FirstName", userFirstName);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_ID", userID);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Name", struserName);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Lastname", userLastname);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Birthday", userBirthday);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Location", userLocation);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Address", userAddress);
            }
        }
    }

    /**
     * Builds sign-in fields from the Facebook login: userID as the account code, the
     * external_identifier resource, and the token. Without a token it returns an empty fields
     * object.
     */
    private GuestAuthenticationFields makeFields() {
        GuestAuthenticationFields fields = new GuestAuthenticationFields();
        if (userAccessToken != null) {
            fields.setExternalAccountCode(userID);
            fields.setExternalIdentifier(getResources().getString(R.string.external_identifier));
            fields.setExternalAccessToken(userAccessToken);
        }
        return fields;
    }


    /**
     * Signs in with the Facebook-derived fields through the shared API, then sorts the outcome. No
     * guest found opens the link sheet, and missing or invalid fields show toasts. Other failures
     * report the account status. A success starts the SSO, third-party and olo token tasks before
     * routing the user to sign-up, home or balance.
     */
    private class SignInTask extends AsyncTask<Void, Void, Object> {
        private final GuestAuthenticationFields mFields;
        private String mCardTemplateCode;

        private SignInTask(GuestAuthenticationFields fields) {
            mFields = fields;
            // Replaces the static AppUtil.sPxAPI with a new instance for every sign-in; all later
            // tasks use whichever instance is current.
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignInSignUpActivityDesign1.this);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Offline: cancel(true) before the background step makes AsyncTask call onCancelled
            // instead of onPostExecute. The early return also skips choosing a card template.
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            } else {
                // newDesignEnabled with isgifavailable selects the GIF dialog; otherwise a
                // non-cancelable ProgressDialog is shown unless the activity is finishing. Every
                // task in this class makes the same choice, so the same test decides which dialog
                // to dismiss.
                if (newDesignEnabled && isgifavailable){
                    gifDialog.show();
                }else if (!isFinishing()) {
                    mProgressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, SignInTask.this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            // The server_key preference is compared with the first three server_url entries, and
            // the card template at the matching index is used. If it equals server_url[1],
            // mCardTemplateCode becomes card_template_code[1]. With no match, it stays null.
            String serverSelection = PreferenceManager.getDefaultSharedPreferences(SignInSignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] cardTemplatecodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverSelectionUrls = getResources().getStringArray(R.array.server_url);
            if (serverSelection.equals(serverSelectionUrls[0])) {
                mCardTemplateCode = cardTemplatecodes[0];
            } else if (serverSelection.equals(serverSelectionUrls[1])) {
                mCardTemplateCode = cardTemplatecodes[1];
            } else if (serverSelection.equals(serverSelectionUrls[2])) {
                mCardTemplateCode = cardTemplatecodes[2];
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            Object mObject;
            try {
                // Exceptions are returned as the result rather than thrown, so onPostExecute can
                // branch on their type; a cancelled task returns null.
                if (!isCancelled()) {

                    mObject = AppUtil.sPxAPI.signIn(SignInSignUpActivityDesign1.this, mCardTemplateCode, mFields);
                    return mObject;
                }
                return null;
            } catch (Exception ex) {
                return ex;
            }

        }

        @Override
        protected void onPostExecute(Object mObject) {
            super.onPostExecute(mObject);
            if (newDesignEnabled && isgifavailable){
                if (gifDialog!=null&&!isDestroyed()) {
                    gifDialog.dismiss();
                }
            }else if (mProgressDialog != null && !isDestroyed()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            // The status string is split on commas and colons, not parsed as JSON. From
            // {"result":"success","code":"1","status":"Suspended"}, the first part gives SUCCESS,
            // so the third part's value, with quotes and } removed, becomes Suspended. From
            // {"result":"invalid_status","status":"terminated","x":"y"}, the second part gives
            // terminated. Any other first value leaves status empty.
            String accountStatusResponse = AppUtil.sPxAPI.returnAccountStatus();
            String status = "";
            if (accountStatusResponse != null && !accountStatusResponse.equals("")) {
                String stringPart1 = accountStatusResponse.split(",")[0];
                String[] stringParts2 = stringPart1.split(":");
                String stringPart21 = stringParts2[1];
                stringPart21 = stringPart21.replace("\"", "");
                stringPart21 = stringPart21.toUpperCase();
                if (stringPart21.equals("INVALID_STATUS")) {
                    String stringPart3 = accountStatusResponse.split(",")[1];
                    String[] stringParts4 = stringPart3.split(":");
                    String stringPart41 = stringParts4[1];
                    stringPart41 = stringPart41.replace("\"", "");
                    status = stringPart41;
                } else if (stringPart21.equals("SUCCESS")) {
                    String stringPart3 = accountStatusResponse.split(",")[2];
                    String[] stringParts4 = stringPart3.split(":");
                    String stringPart41 = stringParts4[1];
                    stringPart41 = stringPart41.replace("\"", "").replace("}", "");
                    status = stringPart41;
                }
            }
            // No guest matched the Facebook account, so the link sheet opens; the checks below
            // still run for the same exception.
            if (mObject instanceof PxException && ((PxException) mObject).getResponse().contains("authentication.no_matching_guests")) {
                showBottomSheetDialog();
            }
            // The required fields of every offered method are displayed through
            // AppUtil.displayFields, then one toast asks for more details.
            if (mObject instanceof PxInsufficientAuthInfoException) {
                final List<AuthenticationMethod> authenticationMethods = ((PxInsufficientAuthInfoException) mObject).getAuthenticationMethods();
                if (authenticationMethods != null) {
                    for (AuthenticationMethod authenticationMethod : authenticationMethods) {
                        AppUtil.displayFields(SignInSignUpActivityDesign1.this, authenticationMethod.getRequiredFields());
                        Log.i(toString(), "Required Fields: " + authenticationMethod.getRequiredFields());
                    }
                }
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getString(R.string.more_auth_fields_required), false);
                mTask = null;

                return;
            }
            if (mObject instanceof PxInvalidInputsException) {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.invalid_user_input), false);
                mTask = null;
                return;
            }

            // Any other failure: a suspended or terminated account gets a fixed message, and any
            // other status gets an error mapped from the exception message. With an empty status,
            // no toast is shown here.
            if (mObject instanceof Exception) {
                if (!status.equals("")) {
                    switch (status.toUpperCase()) {
                        case "TERMINATED":
                            AppUtil.showToast(SignInSignUpActivityDesign1.this, "Your account has been terminated", false);
                            break;
                        case "SUSPENDED":
                            AppUtil.showToast(SignInSignUpActivityDesign1.this, "Your account has been suspended", false);
                            break;
                        default:
                            final String error = AppUtil.mapError(SignInSignUpActivityDesign1.this, ((Exception) mObject).getMessage());
                            AppUtil.showToast(SignInSignUpActivityDesign1.this, error, false);
                            break;
                    }
                }
                mTask = null;
                return;
            }
            // On success, a suspended or terminated status is only announced; sign-in continues
            // below.
            if (!status.equals("")) {
                if (status.toUpperCase().equals("TERMINATED")) {
                    AppUtil.showToast(SignInSignUpActivityDesign1.this, "Your account has been terminated", false);
                } else if (status.toUpperCase().equals("SUSPENDED")) {
                    AppUtil.showToast(SignInSignUpActivityDesign1.this, "Your account has been suspended", false);
                }
            }

            // Only a non-exception result reaches this cast, which expects an AccountInformation.
            final AccountInformation accountInfo = (AccountInformation) mObject;
            final Resources resources = getResources();
            // Once sign-in succeeds, the Facebook profile preferences are cleared the same way
            // functionality clears them.
            if (AppUtil.getStringToPrefs(getApplicationContext(), "user_AccessToken") != null) {
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Email", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_externalIdentifier", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_FirstName", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Name", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Lastname", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Birthday", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "user_Location", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this,"user_Address",null);
            }
            state = new Bundle();
            // Third-party sessions are preloaded only when both the third-party SSO flag and the
            // preload flag are on.
            if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {

                // The first loop marks each de-duplicated SSO model as in progress, using its
                // logged-in URL or, when that is empty, its non-logged URL. The second loop walks
                // the full, non-de-duplicated list and starts one grant request per item with that
                // same URL.
                if (!MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    for (MultiThirdPartySSOModel item : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        String url = !TextUtils.isEmpty(item.getLoggedUrl()) ? item.getLoggedUrl() : item.getNonLoggedUrl();
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(item.getClientId(), item.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                    }

                    for (MultiThirdPartySSOModel item : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                        // Each RequestAuthGrantProgress fetches its own grant and loads the result
                        // into its own hidden WebView.
                        new RequestAuthGrantProgress(item.getClientId(), item.getClientSecret(), !TextUtils.isEmpty(item.getLoggedUrl()) ? item.getLoggedUrl() : item.getNonLoggedUrl()).execute();

                    }
                }
            }

            // Plain SSO runs only when olo is not configured, and its task replaces mTask.
            if (resources.getBoolean(R.bool.is_sso_configured) && !resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                mTask = new SSOLoginTask(mFields).execute();
            }

            // state is replaced again, so loadWeb's saves start from an empty Bundle.
            state = new Bundle();
            if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                // When the olo URLs validate, the olo token flow starts. The older flow goes
                // through RequestAuthGrant, which then starts OloSSOLoginTask; the new flow starts
                // NewAccessTokenFlow directly. Either one routes the user afterwards, so the
                // routing below is skipped when olo is configured.
                if (AppUtil.validateOloUrl(SignInSignUpActivityDesign1.this, false, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url),
                        getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                    String sso_client_id = getResources().getString(R.string.olo_sso_client_id);
                    String sso_client_secret = getResources().getString(R.string.olo_sso_client_secret);
                    if (!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                        mTask = new RequestAuthGrant(sso_client_id, sso_client_secret, false).execute();
                    } else {
                        sso_client_id = getResources().getString(R.string.olo_sso_client_id);
                        sso_client_secret = getResources().getString(R.string.olo_sso_client_secret);
                        mTask = new NewAccessTokenFlow(sso_client_id, sso_client_secret, false).execute();
                    }
                }
            }

            // Unregistered accounts go to sign-up; registered ones clear the stored card and
            // check-in preferences and continue.
            if (!accountInfo.isRegistered()) {
                startActivity(new Intent(SignInSignUpActivityDesign1.this, SignUpActivity.class));
            } else {
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "loc_printed_card_number", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "printed_card_number", null);
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "corporate_checkin", null);

                boolean is_thirdparty_webView_Enable = resources.getBoolean(R.bool.is_third_party_sso_enabled);
                // When the third-party URLs validate, loadWeb prepares a hidden WebView; a later
                // token task loads a page into it.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
                    if (AppUtil.validateOloUrl(SignInSignUpActivityDesign1.this, true, is_thirdparty_webView_Enable, getResources().getString(R.string.third_party_sso_loggedin_url),
                            getResources().getString(R.string.third_party_sso_non_loggedin_url), "null", getResources().getString(R.string.third_party_sso_client_id))) {
                        loadWeb();
                    }
                }
                if (!resources.getBoolean(R.bool.is_sso_configured)) {
                    if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                        if (AppUtil.validateOloUrl(SignInSignUpActivityDesign1.this, true, getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url),
                                getResources().getString(R.string.olo_non_loggedin_url), getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
                            loadWeb();

                        }
                    }
                }
                // Without olo, routing happens here. With a home screen, plain builds open Home,
                // while olo or design-one builds open the HomeActivity action with the
                // IsNeedToClearAdapterObject and clearStoreInfoCountDown extras. Without a home
                // screen, Balance opens.
                if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                        if (!isOloEnabled && !isOloTheme1Enabled) {
                            startActivity(new Intent(SignInSignUpActivityDesign1.this, Home.class));
                        } else {
                            Intent intent = new Intent(getPackageName() + ".HomeActivity");
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        }
                    } else {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                        startActivity(new Intent(SignInSignUpActivityDesign1.this, Balance.class));
                    }
                }


            }
            mTask = null;
            try {
                // Links the Facebook id to the signed-in card under the key fbId_usercard- plus
                // the card number, so card 1234 gives fbId_usercard-1234. A NullPointerException
                // here only prints its trace.
                AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "fbId_usercard-" + AppUtil.sPxAPI.getCardNumber(), userID);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Exchanges the olo client credentials for an access token, stores it, loads the logged-in
     * page in a hidden WebView, and then routes the user. isFingerPrint selects the fingerprint
     * route, which also finishes this activity.
     */
    private class OloSSOLoginTask extends AsyncTask<Void, Void, Object> {

        private String clientID;
        private String clientSecret;
        private String redirectUri;
        private String response;
        private String mCardTemplateCode;
        boolean isFingerPrint = false;

        private OloSSOLoginTask(String clientID, String clientSecret, boolean isFingerPrint) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
            this.isFingerPrint = isFingerPrint;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            } else {
                if (newDesignEnabled && isgifavailable){
                    gifDialog.show();
                }else if (!isFinishing()) {
                    mProgressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, OloSSOLoginTask.this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            String serverSelection = PreferenceManager.getDefaultSharedPreferences(SignInSignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] cardTemplatecodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverSelectionUrls = getResources().getStringArray(R.array.server_url);
            if (serverSelection.equals(serverSelectionUrls[0])) {
                mCardTemplateCode = cardTemplatecodes[0];
            } else if (serverSelection.equals(serverSelectionUrls[1])) {
                mCardTemplateCode = cardTemplatecodes[1];
            } else if (serverSelection.equals(serverSelectionUrls[2])) {
                mCardTemplateCode = cardTemplatecodes[2];
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // A PxException is returned so onPostExecute can show it. Any other exception is
                // logged, and the possibly null response is returned, which onPostExecute treats
                // as no token.
                response = AppUtil.sPxAPI.oloSSOAccessToken(SignInSignUpActivityDesign1.this, clientID, clientSecret, redirectUri, mCardTemplateCode);
            } catch (PxException ex) {
                return ex;
            } catch (Exception ex) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", ex);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object mObject) {
            super.onPostExecute(mObject);
            mTask = null;
            // On failure the dialog closes and the exception message is shown; no routing follows.
            if (mObject instanceof PxException) {
                if (newDesignEnabled && isgifavailable){
                    if (gifDialog!=null&&!isDestroyed()) {
                        gifDialog.dismiss();
                    }
                }else if (mProgressDialog != null && !isDestroyed()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }

                AppUtil.showToast(SignInSignUpActivityDesign1.this, ((PxException) mObject).getMessage(), false);
            } else {
                // With a token, the loading dialog stays up; loadWeb's client dismisses it 2.5 s
                // after the first page finishes.
                if (response != null) {
                    AppUtil.updateOloAccessToken(SignInSignUpActivityDesign1.this, response);
                    loadWeb();
                    boolean is_thirdparty_webView_Enable = getResources().getBoolean(R.bool.is_third_party_sso_enabled);
                    if (is_thirdparty_webView_Enable) {
                        // Third-party builds load the logged-in URL with the stored refresh token
                        // as code: for a base U and token T the request is
                        // U?code=T&expires_in=300. Other builds load the olo URL with the token in
                        // the X-Olo-ExternalToken header.
                        String refreshToken = new PxDatabase(getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

                        String formattedUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                        String expires = "expires_in=300";
                        formattedUrl = formattedUrl + "?code=" + refreshToken + "&" + expires;
                        webView.loadUrl(formattedUrl);
                    } else {
                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Olo-ExternalToken", response);
                        String url = getResources().getString(R.string.olo_loggedin_url);
                        webView.loadUrl(url, headers);
                    }

                } else if (newDesignEnabled && isgifavailable){
                    if (gifDialog!=null&&!isDestroyed()) {
                        gifDialog.dismiss();
                    }
                } else{
                    if (mProgressDialog != null && !isDestroyed()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                // Routing runs whether or not a token came back.
                if (!isFingerPrint) {
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                        if (!isOloEnabled && !isOloTheme1Enabled) {
                            startActivity(new Intent(SignInSignUpActivityDesign1.this, Home.class));
                        } else {
                            Intent intent = new Intent(getPackageName() + ".HomeActivity");
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        }
                    } else {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                        startActivity(new Intent(SignInSignUpActivityDesign1.this, Balance.class));
                    }

                } else {
                    // The fingerprint route always opens the HomeActivity action and then finishes
                    // this activity.
                    Intent intent = new Intent(getPackageName() + ".HomeActivity");
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    intent.putExtra("clearStoreInfoCountDown", true);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * Same steps as OloSSOLoginTask, but the token comes from oloSSoAccessTokenNewFlow. Both
     * sign-in tasks start it directly, with no grant step, when is_new_oloaccesstoken_flow_enabled
     * is set.
     */
    private class NewAccessTokenFlow extends AsyncTask<Void, Void, Object> {

        private String clientID;
        private String clientSecret;
        private String redirectUri;
        private String response;
        private String mCardTemplateCode;
        boolean isFingerPrint = false;

        private NewAccessTokenFlow(String clientID, String clientSecret, boolean isFingerPrint) {
            this.clientID = clientID;
            this.clientSecret = clientSecret;
            redirectUri = getResources().getString(R.string.olo_redirect_uri);
            this.isFingerPrint = isFingerPrint;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            } else {
                if (newDesignEnabled && isgifavailable){
                    gifDialog.show();
                }else if (!isFinishing()) {
                    mProgressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, NewAccessTokenFlow.this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            String serverSelection = PreferenceManager.getDefaultSharedPreferences(SignInSignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] cardTemplatecodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverSelectionUrls = getResources().getStringArray(R.array.server_url);
            if (serverSelection.equals(serverSelectionUrls[0])) {
                mCardTemplateCode = cardTemplatecodes[0];
            } else if (serverSelection.equals(serverSelectionUrls[1])) {
                mCardTemplateCode = cardTemplatecodes[1];
            } else if (serverSelection.equals(serverSelectionUrls[2])) {
                mCardTemplateCode = cardTemplatecodes[2];
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // As in OloSSOLoginTask, only a PxException is returned; any other failure is
                // logged and leaves response null.
                response = AppUtil.sPxAPI.oloSSoAccessTokenNewFlow(SignInSignUpActivityDesign1.this, clientID, clientSecret, redirectUri, mCardTemplateCode);

            } catch (PxException ex) {

                return ex;
            } catch (Exception ex) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", ex);
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object mObject) {
            super.onPostExecute(mObject);
            mTask = null;
            if (mObject instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    if (gifDialog != null && !isDestroyed()) {
                        gifDialog.dismiss();
                    }
                } else if (mProgressDialog != null && !isDestroyed()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }

                AppUtil.showToast(SignInSignUpActivityDesign1.this, ((PxException) mObject).getMessage(), false);
            } else {
                // Token handling, URL choice and the dialog left for loadWeb to close all match
                // OloSSOLoginTask.
                if (response != null) {
                    AppUtil.updateOloAccessToken(SignInSignUpActivityDesign1.this, response);
                    loadWeb();
                    boolean is_thirdparty_webView_Enable = getResources().getBoolean(R.bool.is_third_party_sso_enabled);
                    if (is_thirdparty_webView_Enable) {
                        String refreshToken = new PxDatabase(getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());

                        String formattedUrl = getResources().getString(R.string.third_party_sso_loggedin_url);
                        String expires = "expires_in=300";
                        formattedUrl = formattedUrl + "?code=" + refreshToken + "&" + expires;
                        webView.loadUrl(formattedUrl);
                    } else {


                        Map<String, String> headers = new HashMap<String, String>();
                        headers.put("X-Olo-ExternalToken", response);
                        String url = getResources().getString(R.string.olo_loggedin_url);
                        webView.loadUrl(url, headers);
                    }

                } else if (newDesignEnabled && isgifavailable) {
                    if (gifDialog != null && !isDestroyed()) {
                        gifDialog.dismiss();
                    }
                } else {
                    if (mProgressDialog != null && !isDestroyed()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }

                // Routing matches OloSSOLoginTask: normal sign-in goes to Home, HomeActivity or
                // Balance, and the fingerprint route goes to HomeActivity and finishes.
                if (!isFingerPrint) {
                    if (getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                        if (!isOloEnabled && !isOloTheme1Enabled) {
                            startActivity(new Intent(SignInSignUpActivityDesign1.this, Home.class));
                        } else {
                            Intent intent = new Intent(getPackageName() + ".HomeActivity");
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                        }
                    } else {
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "fromfb", false);
                        startActivity(new Intent(SignInSignUpActivityDesign1.this, Balance.class));
                    }

                } else {
                    Intent intent = new Intent(getPackageName() + ".HomeActivity");
                    intent.putExtra("IsNeedToClearAdapterObject", true);
                    intent.putExtra("clearStoreInfoCountDown", true);
                    startActivity(intent);
                    finish();
                }
            }


        }
    }


    /**
     * Runs the plain SSO sign-in for the given fields. It returns nothing, so onPostExecute only
     * closes the loading dialog and clears mTask.
     */
    private class SSOLoginTask extends AsyncTask<Void, Void, Void> {

        private GuestAuthenticationFields mFields;
        private String mCardTemplateCode;

        private SSOLoginTask(GuestAuthenticationFields fields) {
            mFields = fields;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            } else {
                if (newDesignEnabled && isgifavailable){
                    gifDialog.show();
                }else if (!isFinishing()) {
                    mProgressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, SSOLoginTask.this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            String serverSelection = PreferenceManager.getDefaultSharedPreferences(SignInSignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] cardTemplatecodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverSelectionUrls = getResources().getStringArray(R.array.server_url);
            if (serverSelection.equals(serverSelectionUrls[0])) {
                mCardTemplateCode = cardTemplatecodes[0];
            } else if (serverSelection.equals(serverSelectionUrls[1])) {
                mCardTemplateCode = cardTemplatecodes[1];
            } else if (serverSelection.equals(serverSelectionUrls[2])) {
                mCardTemplateCode = cardTemplatecodes[2];
            }

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Sends the fields with the sso_client_id and sso_client_secret resources and the
                // scope string account_read user_read; any exception is only logged.
                AppUtil.sPxAPI.signInSSO(SignInSignUpActivityDesign1.this, mCardTemplateCode, mFields, getString(R.string.sso_client_id), getString(R.string.sso_client_secret), "account_read user_read");

            } catch (Exception ex) {
                Log.e(toString(), "Exception thrown while trying to get SSO refresh token", ex);
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void mVoid) {
            super.onPostExecute(mVoid);
            if (newDesignEnabled && isgifavailable){
                if (gifDialog!=null&&!isDestroyed()) {
                    gifDialog.dismiss();
                }
            }else if (mProgressDialog != null && !isDestroyed()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;

        }
    }


    /**
     * Keeps every navigation inside the same WebView: shouldOverrideUrlLoading loads the URL
     * itself and returns true, so no other app is asked to open it.
     */
    public class WebViewController extends WebViewClient {
        /*Custom WebViewClient*/
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }

    /**
     * Signs in with the card credential that onFingerPrintSuccess passes, which is the stored
     * fingerprint record's refresh token. It then does the same follow-up as SignInTask:
     * third-party preloads, olo and SSO token tasks on the fingerprint route, and sign-up or home
     * routing.
     */
    public class SignInWithExistingCardTask extends AsyncTask<String, Void, Object> {

        private final String mCardNum;
        /**
         * This task's own dialog field, separate from the activity's mProgressDialog.
         */
        private ProgressDialog mProgressDialog;
        private String prevCardNum;
        private String mCardTemplateCode;

        public SignInWithExistingCardTask(String cardNum) {

            // Unlike SignInTask, this creates the shared API only when it is absent, so an
            // existing instance is kept.
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(SignInSignUpActivityDesign1.this);
            }
            mCardNum = cardNum;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Card number of the current API session, recorded before the sign-in replaces it.
            prevCardNum = AppUtil.sPxAPI.getCardNumber();
            String serverSelection = PreferenceManager.getDefaultSharedPreferences(SignInSignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] cardTemplatecodes = getResources().getStringArray(R.array.card_template_code);
            String[] serverSelectionUrls = getResources().getStringArray(R.array.server_url);
            if (serverSelection.equals(serverSelectionUrls[0])) {
                mCardTemplateCode = cardTemplatecodes[0];
            } else if (serverSelection.equals(serverSelectionUrls[1])) {
                mCardTemplateCode = cardTemplatecodes[1];
            } else if (serverSelection.equals(serverSelectionUrls[2])) {
                mCardTemplateCode = cardTemplatecodes[2];
            }

            // Offline: isAlreadyShown is cleared so onResume can offer the prompt again, but the
            // task is not cancelled. doInBackground checks the connection itself and returns null.
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                isAlreadyShown = false;
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
            } else {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else if (!isFinishing()) {
                    mProgressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, SignInWithExistingCardTask.this);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.show();

                }
            }
        }

        @Override
        protected Object doInBackground(String... voids) {
            try {
                if (!isCancelled()) {
                    if (AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                        return AppUtil.sPxAPI.signInWithExistingCard(SignInSignUpActivityDesign1.this, mCardNum, true);
                    } else {
                        AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                    }

                }
                return null;
            } catch (Exception ex) {
                return ex;
            }


        }

        @Override
        protected void onPostExecute(Object mObject) {
            super.onPostExecute(mObject);
            // isAlreadyShown is cleared first, whatever the result.
            isAlreadyShown = false;
            if (newDesignEnabled && isgifavailable){
                if (gifDialog!=null&&!isDestroyed()) {
                    gifDialog.dismiss();
                }
            }else {
                try {
                    if ((mProgressDialog != null) && !isDestroyed()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                } catch (Exception ex) {
                    // If dismissing the dialog throws, the method ends here, before any result
                    // handling.
                    return;
                }
            }
            // An exception result ends the task without a message.
            if (mObject instanceof Exception) {
                mTask = null;
                return;
            }
            if (AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                // The result is kept in accInfo. The fields built from its username and the card
                // number are what SSOLoginTask receives below.
                accInfo = (AccountInformation) mObject;
                final GuestAuthenticationFields fields = new GuestAuthenticationFields();
                fields.setUsername(accInfo.getUsername());
                fields.setPrintedCardNumber(mCardNum);
                Log.e("acc getuser", accInfo.getUsername() + "");
                Log.e("acc mCardNum", mCardNum + "");
                AppUtil.sPxAPI.updateDefaultIdentity(SignInSignUpActivityDesign1.this);
                final Resources resources = getResources();
                final Context appContext = getApplicationContext();
                // A hidden WebView on the application context is created up front, so
                // RequestAuthGrant has a view to load its URL into.
                webView = new WebView(appContext);
                state = new Bundle();
                // Here the third-party preload needs only the third-party SSO flag, not the
                // preload flag that SignInTask also checks.
                if (resources.getBoolean(R.bool.is_third_party_sso_enabled) && !MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull().isEmpty()) {
                    for (MultiThirdPartySSOModel item : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModelsRemoveDeplicateAndNull()) {
                        String url = !TextUtils.isEmpty(item.getLoggedUrl()) ? item.getLoggedUrl() : item.getNonLoggedUrl();
                        MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(item.getClientId(), item.getClientSecret(), url, MultiThirdPartApiStatus.PROGRESS);
                    }

                    for (MultiThirdPartySSOModel item : MultiThirdPartApiDataHandler.GetInstance().getMultiThirdPartySSOModels()) {
                        new RequestAuthGrantProgress(item.getClientId(), item.getClientSecret(), !TextUtils.isEmpty(item.getLoggedUrl()) ? item.getLoggedUrl() : item.getNonLoggedUrl()).execute();
                    }
                }
                // The olo token tasks start with isFingerPrint true, so they later open
                // HomeActivity and finish this screen.
                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
                    Log.e(toString(), "1Failed to find SSO token in DB. Looking for one now.");
                    if (!isCancelled()) {
                        String sso_client_id = getResources().getString(R.string.olo_sso_client_id);
                        String sso_client_secret = getResources().getString(R.string.olo_sso_client_secret);

                        if (!getResources().getBoolean(R.bool.is_new_oloaccesstoken_flow_enabled)) {
                            mTask = new RequestAuthGrant(sso_client_id, sso_client_secret, true).execute();

                        } else {
                            sso_client_id = getResources().getString(R.string.olo_sso_client_id);
                            sso_client_secret = getResources().getString(R.string.olo_sso_client_secret);

                            mTask = new NewAccessTokenFlow(sso_client_id, sso_client_secret, true).execute();
                        }

                    } else {
                        mTask = null;
                    }
                }
                // When SSO is also configured, SSOLoginTask starts too and replaces mTask.
                if (resources.getBoolean(R.bool.is_sso_configured)) {
                    if (!isCancelled()) {
                        mTask = new SSOLoginTask(fields).execute();
                    } else {
                        mTask = null;
                    }
                }
                // Unregistered accounts open sign-up with from_signin set to true.
                if (accInfo != null && !accInfo.isRegistered()) {
                    Intent i = new Intent(SignInSignUpActivityDesign1.this, SignUpActivity.class);
                    i.putExtra("from_signin", true);
                    startActivity(i);
                } else {
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "corporate_checkin", null);

                    getResources().getBoolean(R.bool.is_third_party_sso_enabled);
                    mTask = null;
                    // On olo or design-one builds, this stores switchaccountenable, and also
                    // loginssoFromFinger when any SSO kind is configured. Without olo it then
                    // opens HomeActivity and finishes this screen; with olo, the token task does
                    // that.
                    if (getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable) || getResources().getBoolean(R.bool.is_design1_enabled)) {
                        AppUtil.saveBoolToPrefs(SignInSignUpActivityDesign1.this, "switchaccountenable", true);
                        if (getResources().getBoolean(R.bool.is_sso_configured) || getResources().getBoolean(R.bool.is_olo_configuration_enabled) || getResources().getBoolean(R.bool.is_third_party_sso_enabled)
                                || getResources().getBoolean(R.bool.is_multisso_configured)) {
                            AppUtil.saveBoolToPrefs(SignInSignUpActivityDesign1.this, "loginssoFromFinger", true);
                        }
                        if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                            String action = getPackageName() + ".HomeActivity";
                            final Intent intent = new Intent(action);
                            intent.putExtra("IsNeedToClearAdapterObject", true);
                            intent.putExtra("clearStoreInfoCountDown", true);
                            startActivity(intent);
                            finish();
                        }
                    }

                }
            } else {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
            }
        }


    }


    /**
     * Handles one third-party SSO entry: requests an authorisation grant, puts it into the entry's
     * URL, loads that URL in a new hidden WebView, and gives the view to
     * MultiThirdPartApiDataHandler under the client id.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {


        JSONObject response = null;

        String getClientID, getClientSecret;
        private String url;

        RequestAuthGrantProgress(String mClientId, String mClientSecret, String url) {
            this.getClientID = mClientId;
            this.getClientSecret = mClientSecret;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                if (newDesignEnabled && isgifavailable){
                    gifDialog.show();
                }else if (!isFinishing()) {
                    mProgressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, RequestAuthGrantProgress.this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }


        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // response holds the grant JSON. Missing resources and unexpected errors print
                // their trace and leave it null, and then null is returned.
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();

            } catch (PxException ex) {

                return ex;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object mObject) {
            super.onPostExecute(mObject);

            mTask = null;
            if (mObject instanceof PxException) {
                if (newDesignEnabled && isgifavailable){
                    if (gifDialog!=null&&!isDestroyed()) {
                        gifDialog.dismiss();
                    }
                }else if (mProgressDialog != null && !isDestroyed()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }

                AppUtil.showToast(SignInSignUpActivityDesign1.this, ((PxException) mObject).getMessage(), false);
            }

            // Runs only when a real grant came back on a third-party build.
            if (mObject != null && !(mObject instanceof PxException) && getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                new PxDatabase(getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
                // The request URL is handed on as given; it is dropped when no grant came back
                String requestUrl = url;
                if (url != null && response != null) {
                    try {
                        // Every XXX in the URL, in any letter case, is replaced by the
                        // authorizationGrant value: for U/xxx and grant G the URL becomes U/G.
                        url = url.replaceAll("(?i)XXX", response.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        requestUrl = null;
                    }
                } else {
                    requestUrl = null;
                }
                if (key != null) {
                    // The key, found by the URL before replacement, is updated with the filled-in
                    // URL.
                    MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(key, url);
                }
                // The new view gets JavaScript, DOM storage and WebViewController, so every
                // redirect stays inside it.
                webView = new WebView(getApplicationContext());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.setWebViewClient(new WebViewController());
                webView.loadUrl(url);
                // The handler stores the WebView under the client id together with requestUrl,
                // which is the URL as first given, or null when no grant was applied.
                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(getClientID, requestUrl, webView);
            }
            // The loading dialog closes at the end in every case, without waiting for the page to
            // load.
            if (newDesignEnabled && isgifavailable) {
                if (gifDialog != null && !isDestroyed()) {
                    gifDialog.dismiss();
                }
            } else if (mProgressDialog != null && !isDestroyed()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }

        }
    }


    /**
     * Requests an authorisation grant for the olo client. Third-party builds then load the
     * logged-in URL, filled with the stored refresh token, into the current WebView; other builds
     * start OloSSOLoginTask with the same isFingerPrint flag.
     */
    private class RequestAuthGrant extends AsyncTask<Void, Void, Object> {


        JSONObject response = null;

        String getClientID, getClientSecret;
        boolean isFingerPrint = false;

        RequestAuthGrant(String getClientID, String getClientSecret, boolean isFingerPrint) {
            this.getClientID = getClientID;
            this.getClientSecret = getClientSecret;
            this.isFingerPrint = isFingerPrint;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignInSignUpActivityDesign1.this)) {
                AppUtil.showToast(SignInSignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            } else {
                if (newDesignEnabled && isgifavailable){
                    gifDialog.show();
                }else if (!isFinishing()) {
                    mProgressDialog = AppUtil.showProgressDialog(SignInSignUpActivityDesign1.this, R.string.loading_title_label, R.string.loading_title_label, RequestAuthGrant.this);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }


        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable){
                gifDialog.dismiss();
            }else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                response = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), getClientID, getClientSecret);

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();

            } catch (PxException ex) {

                return ex;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(Object mObject) {
            super.onPostExecute(mObject);

            mTask = null;
            if (mObject instanceof PxException) {
                if (newDesignEnabled && isgifavailable){
                    if (gifDialog!=null&&!isDestroyed()) {
                        gifDialog.dismiss();
                    }
                }else if (mProgressDialog != null && !isDestroyed()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }

                AppUtil.showToast(SignInSignUpActivityDesign1.this, ((PxException) mObject).getMessage(), false);
            }

            // Branches on the response field, not on the result argument. After a PxException the
            // field is null, so only the dialog dismissal follows.
            if (response != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    String refreshToken = new PxDatabase(getApplicationContext()).getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber());
                    if (refreshToken != null) {
                        // Every XXX, in any letter case, is replaced with the stored refresh token
                        // rather than the grant: U/XXX with token T becomes U/T.
                        String replacedXXXUrl = getResources().getString(R.string.third_party_sso_loggedin_url).replaceAll("(?i)XXX",refreshToken);
                        webView.loadUrl(replacedXXXUrl);
                    } else if (newDesignEnabled && isgifavailable) {
                        if (gifDialog!=null&&!isDestroyed()) {
                            gifDialog.dismiss();
                        }
                    } else if (mProgressDialog != null && !isDestroyed()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                } else {
                    // Non-third-party builds pass straight on to the olo token exchange, keeping
                    // the fingerprint route flag.
                    mTask = new OloSSOLoginTask(getResources().getString(R.string.olo_sso_client_id), getResources().getString(R.string.olo_sso_client_secret), isFingerPrint).execute();
                }
            } else if (newDesignEnabled && isgifavailable){
                if (gifDialog!=null&&!isDestroyed()) {
                    gifDialog.dismiss();
                }
            }else {
                if (mProgressDialog != null && !isDestroyed()) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }

            }

        }
    }

    /* Prepare the WebView */
    private void loadWeb() {
        // Replaces webView with a new hidden view on the application context, with JavaScript and
        // DOM storage enabled. It loads no URL itself; callers load one afterwards.
        webView = new WebView(getApplicationContext());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Cleared so the new view's first finished page schedules the save.
        redirect = false;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the first finished page counts. 2500 ms later the loading dialog closes,
                // the view's state goes into state, the matching MultiThirdPartApiDataHandler
                // entry is marked SUCCESS with that bundle, and the keyboard is hidden.
                if (!redirect) {
                    redirect = true;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (newDesignEnabled && isgifavailable) {
                                if (gifDialog!=null&&!isDestroyed()) {
                                    gifDialog.dismiss();
                                }
                            }else {
                                if (mProgressDialog != null) {
                                    mProgressDialog.dismiss();
                                    mProgressDialog = null;
                                }
                            }

                            // Reads the webView field when the delayed run fires, which is the
                            // latest view created, and saves it into the current state bundle.
                            webView.saveState(state);
                            MultiThirdPartyKey key = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByWebUrl(url);
                            if (key != null) {
                                MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(key, MultiThirdPartApiStatus.SUCCESS, state);
                            }

                            hideKeyBoard();
                        }
                    }, 2500);
                }
            }
        });

    }


    /* This Method To Hide The Keyboard */
    private void hideKeyBoard() {
        // Needs a focused view for its window token; when nothing has focus it does nothing.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /* This Method To Calculate Screen Size */
    private void calculateScreenSize() {

        // width and height come from the default display's metrics, not from laid-out views, so
        // they are ready before any view is measured.
        DisplayMetrics displayMetrics = new DisplayMetrics();

        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        this.width = displayMetrics.widthPixels;
        this.height = displayMetrics.heightPixels;

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tracker created in functionality, so profile changes no longer reach this
        // activity.
        this.profileTracker.stopTracking();


    }

    @Override
    public void onBackPressed() {
        // A negative backPosition, or a currentPosition of 0, closes this activity together with
        // the ones beneath it in the task; otherwise the pager scrolls back to backPosition.
        if (backPosition < 0) {
            this.finishAffinity();
        } else {
            if (currentPosition == 0) {
                this.finishAffinity();
            } else {
                pager.setCurrentItem(backPosition, true);
            }
        }
    }

    private void checkPermission(Activity activity) {
        // Collects the location permissions not yet granted and requests them all in one call with
        // MULTIPLE_PERMISSIONS.
        List<String> permissionsList = new ArrayList<String>();
        for (String perm : permissions) {
            // Only missing permissions are requested. Any one already granted records
            // "locationalreadygranted", which makes the notification dialog eligible right away
            // when nothing is requested; otherwise it is offered after the permission result.
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(perm);
            } else {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "locationalreadygranted", true);
            }

        }
        // When nothing is left to request, the notification dialog is offered right away.
        if (permissionsList.isEmpty() && AppUtil.getBoolToPrefs(SignInSignUpActivityDesign1.this, "locationalreadygranted")) {
            showAlertDialog();
        }

        if (!permissionsList.isEmpty()) {
            String[] permissionArr = new String[permissionsList.size()];
            ActivityCompat.requestPermissions(activity, permissionsList.toArray(permissionArr), MULTIPLE_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides permissiongrant. The notification dialog is offered
        // whether it was granted or denied.
        if (requestCode == MULTIPLE_PERMISSIONS) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "permissiongrant", true);
                showAlertDialog();
            } else {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "permissiongrant", false);
                showAlertDialog();
            }
        }
    }

    private void showAlertDialog() {
        // dialog_Shown lives in the PREFERENCE file, separate from AppUtil's preferences; once it
        // is set, the dialog is never offered again. It is also skipped when the activity is
        // already destroyed.
        SharedPreferences shared = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean isDilogShown = shared.getBoolean("dialog_Shown", false);
        if (!isDilogShown) {
            if (!isDestroyed()) {
                alertDialog();
            }
        }
    }

    private void alertDialog() {
        // Either answer sets dialog_Shown, so the question is asked only once. gcm_checkbox_mode
        // stores the answer as the string true or false, and isDialogShown is cleared on close.
        CustomDialogModal.newInstance(this, getResources().getString(R.string.fcm_dialog_title), getResources().getString(R.string.fcm_dialog_label), "YES", "NO", CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner() {
            @Override
            public void onClick(int code, Dialog dialog, String value) {
                if (code == R.id.confirm_yes_btn) {
                    SharedPreferences shared = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    editor.putBoolean("dialog_Shown", true);
                    editor.apply();
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "gcm_checkbox_mode", "true");

                } else if (code == R.id.confirm_no_btn) {
                    SharedPreferences shared = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
                    SharedPreferences.Editor editor = shared.edit();
                    editor.putBoolean("dialog_Shown", true);
                    editor.apply();
                    AppUtil.saveStringToPrefs(SignInSignUpActivityDesign1.this, "gcm_checkbox_mode", "false");
                }
                dialog.dismiss();
                CustomDialogModal.isDialogShown = false;
            }
        });

    }


    /**
     * Shows a new fingerprint dialog bound to a CryptoObject that wraps mCipher; check is handed
     * to the fragment and comes back in onFingerPrintSuccess. When initCipher succeeds, any dialog
     * still showing is dismissed first and the new one is non-cancelable. When it fails, a new
     * dialog is shown without that setting.
     */
    public void showFingerPrintDialog(Cipher mCipher, String mKeyName, String check) {
        if (AppUtil.initCipher(mCipher, mKeyName)) {
            if (fragment != null && fragment.getDialog() != null && fragment.getDialog().isShowing()) {
                fragment.dismiss();
                fragment = new FingerprintAuthenticationDialogFragment();
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(mCipher));
                fragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, check, this);
                fragment.setCancelable(false);

                fragment.show(getFragmentManager(), DIALOG_FRAGMENT_TAG);
            } else {
                fragment = new FingerprintAuthenticationDialogFragment();
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(mCipher));
                fragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, check, this);
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), DIALOG_FRAGMENT_TAG);
            }

        } else {
            fragment = new FingerprintAuthenticationDialogFragment();
            fragment.setCryptoObject(new FingerprintManager.CryptoObject(mCipher));
            fragment.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT, check, this);
            fragment.show(getFragmentManager(), DIALOG_FRAGMENT_TAG);
        }

    }

    /**
     * Current fingerprint dialog fragment; each call to showFingerPrintDialog replaces it.
     */
    FingerprintAuthenticationDialogFragment fragment = null;
    /**
     * Tag used when showing the fingerprint fragment through getFragmentManager.
     */
    private static final String DIALOG_FRAGMENT_TAG = "myFragment";

    @Override
    public void onFingerPrintSuccess(FingerprintManager.CryptoObject cryptoObject, String check) {
        // Only the forLogin stage signs in here. isAlreadyShown stops onResume from prompting
        // again while the task runs, and the stored record's refresh token becomes
        // SignInWithExistingCardTask's card credential.
        if (check.equals("forLogin")) {
            isAlreadyShown = true;
            FingerPrintAuthetication getFingerDetails = AppUtil.sPxAPI.getFingerprintAutheticate(this);
            new SignInWithExistingCardTask(getFingerDetails.getRefershToken()).execute();
        }

    }

    /**
     * Cancelling the fingerprint dialog leaves the screen as it is.
     */
    @Override
    public void onCancel(FingerprintManager.CryptoObject cryptoObject, String check) {

    }
}
