/*
 * Shows a member check-in token as a QR code and/or text, optionally tied to a selected credit
 * card or gift card, and keeps it fresh by fetching a new one when it expires. A fetch runs from
 * getSingleScanToken through OfferRedemptionCodeSingleton.retrieveRedemptionCode, which calls back
 * into complete, then getTokenFromBackend, then showToken. showToken starts a CountDownTimer whose
 * finish calls expire, which begins the cycle again. The fields scanValue, expiration, timeLeft,
 * timer and isQuerying carry that state between lifecycle callbacks, bus events and network
 * responses. updateUi lays out the card area on its own, and the card menus send default, merge,
 * delete and add-funds requests through PaymentManager.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixverix.android.cardfreecomponents.glide.GlideRequest;
import com.bumptech.glide.request.RequestOptions;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.activities.GiftCardMergeActivity;
import com.ixverix.android.cardfreecomponents.databinding.SingleScanFragmentBinding;
import com.ixverix.android.cardfreecomponents.dialogs.ScanManageCardDialog;
import com.ixverix.android.cardfreecomponents.dialogs.TwoButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.CreditCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.GiftCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.events.HomeScreenTabChanged;
import com.ixverix.android.cardfreecomponents.events.OfferActivatedEvent;
import com.ixverix.android.cardfreecomponents.events.ScanTipSelectedEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.glide.GlideApp;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.cardfreecomponents.util.CreditCardUtility;
import com.ixverix.android.cardfreecomponents.util.ImageUtil;
import com.ixverix.android.cardfreecomponents.util.OfferRedemptionCodeSingleton;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.cart.offer.Offer;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.creditcard.CreditCardPayment;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.user.loyalty.ConversionThreshold;
import com.ixverix.android.sdk.user.loyalty.SingleScanCheckinTokenData;
import com.ixverix.android.sdk.user.loyalty.UserLoyaltyManager;
import com.google.gson.JsonObject;
import com.google.zxing.WriterException;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Acts as its own Response for the redemption-code step: complete moves on to the token request,
 * and error ends the fetch and reports it on the bus.
 */
public class SingleScanFragment extends CAFFragment implements Response
{
    public static final String TAG = "SingleScanFragment";
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so the two
     * values must stay distinct.
     */
    public static final int ADD_FUNDS_REQUEST = 0x3001;
    public static final int MERGE_CARDS_REQUEST = 0x3002;
    /**
     * Null until onCreateView; updateUi, getSingleScanToken, getTokenFromBackend and the overlay
     * methods check it, so calls that arrive without a view do nothing there.
     */
    private SingleScanFragmentBinding binding;

    /**
     * Seconds left on the current token. The initial value never starts a timer, because showToken
     * recomputes it with parseTimeLeft before each startTimer call.
     */
    private long timeLeft = 120; // Default to 2 minutes.
    /**
     * The running countdown, or null after onPause; startTimer cancels any existing one first, so
     * only one timer drives expire.
     */
    private CountDownTimer timer;
    private CreditCardPayment creditCard;
    private GiftCard giftCard;
    /**
     * Current token string, null before the first fetch and after resetQrCode.
     */
    private String scanValue;
    /**
     * Token expiry read from the backend response; a null expiration with a non-null scanValue
     * makes updateTimerOrExpire leave the token as it is without refreshing.
     */
    private Calendar expiration;
    /**
     * Set only by forceLarge; when true, showLargeQrCode always shows the large QR and never
     * animates it.
     */
    private boolean forceLarge = false;
    /**
     * True while a fetch started by onOfferActivated is in flight, so updateTimerOrExpire does not
     * start a second one; the error, no-view and success ends of the fetch path all clear it.
     */
    private volatile boolean isQuerying = false;
    /**
     * Wall-clock time in milliseconds of the last successful token response.
     */
    private long lastQuery = 0;

    @Nullable
    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        this.binding = SingleScanFragmentBinding.inflate( getLayoutInflater(), container, false );

        // Make the progress dialog capture the user events so that no accidental clicks are sent
        this.binding.singleScanProgressContainer.setOnClickListener( view -> { } );

        // Tapping either small QR opens the large one, and tapping the large one closes it unless
        // forceLarge keeps it open.
        this.binding.qrCode.setOnClickListener( v -> showLargeQrCode( true ) );
        this.binding.qrCodeMedium.setOnClickListener( v -> showLargeQrCode( true ) );
        this.binding.qrCodeLarge.setOnClickListener( v -> showLargeQrCode( false ) );
        this.binding.qrContainerLarge.setOnClickListener( v -> { } ); // Don't let click pass through

        // Runs here because setGiftCard or setCreditCard may have been called before the view
        // existed, when updateUi returned early on the null binding.
        updateUi();

        // A forceLarge call made before the view was created takes effect here, and
        // showLargeQrCode skips the animation in that case.
        if ( forceLarge )
        {
            showLargeQrCode( true );
        }

        return this.binding.getRoot();
    }

    /**
     * Shows or hides the large QR overlay. With forceLarge set, every request becomes show, so
     * callers such as onPause and onResume cannot collapse it.
     */
    public void showLargeQrCode( boolean show )
    {
        // If we are forcing the large view, then show the large view
        if ( forceLarge )
        {
            show = true;
        }

        this.binding.qrContainerLarge.setVisibility( show ? View.VISIBLE : View.GONE );

        // The expand animation plays only for an open that is not forced; it uses
        // R.anim.expand_bottom_right when a gift card is set, otherwise R.anim.expand.
        if ( show && !forceLarge )
        {
            int animationResId = R.anim.expand;

            // If the user has a gift card, expand from the bottom right
            if ( this.giftCard != null )
            {
                animationResId = R.anim.expand_bottom_right;
            }

            Animation animation = AnimationUtils.loadAnimation( getContext(), animationResId );
            this.binding.qrCodeLarge.startAnimation( animation );
        }
    }

    /**
     * Always show the large QR code.
     */
    public void forceLarge()
    {
        // Affects only later calls, so it must be called before onCreateView for the view to open
        // large when it is created.
        this.forceLarge = true;
    }

    /**
     * Reads the merchant's in-store loyalty setting for showing the QR image. A missing level
     * anywhere in the options chain gives true, so the QR shows by default.
     */
    private boolean displayQrCode()
    {
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if ( merchantOptions != null && merchantOptions.getLoyaltyOptions() != null && merchantOptions.getLoyaltyOptions().getInStoreLoyaltyOptions() != null )
        {
            return merchantOptions.getLoyaltyOptions().getInStoreLoyaltyOptions().getDisplayMemberCheckinTokenQrCode();
        }
        return true;
    }

    /**
     * Same lookup for the token text, but a missing option gives false, so the text stays hidden
     * by default.
     */
    private boolean displayQrText()
    {
        MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
        if ( merchantOptions != null && merchantOptions.getLoyaltyOptions() != null && merchantOptions.getLoyaltyOptions().getInStoreLoyaltyOptions() != null )
        {
            return merchantOptions.getLoyaltyOptions().getInStoreLoyaltyOptions().getDisplayMemberCheckinTokenText();
        }
        return false;
    }

    /**
     * Collapses the large QR whenever the home tab changes, subject to forceLarge.
     */
    @Subscribe
    public void onHomeTabChanged( HomeScreenTabChanged event )
    {
        showLargeQrCode( false );
    }

    /**
     * Lays out the card area for one of three states: credit card, gift card or none, and the
     * credit card wins when both are set. It returns early without a view or an activity, since it
     * needs the binding and getString.
     */
    private void updateUi()
    {
        if ( this.binding == null || getActivity() == null )
        {
            return;
        }

        if ( this.creditCard != null )
        {
            this.binding.creditCardInfoContainer.setVisibility( View.VISIBLE );
            this.binding.giftCardDesignContainer.setVisibility( View.GONE );

            if ( this.creditCard.getCardType() != null )
            {
                this.binding.creditCardLogo.setImageResource( CreditCardUtility.getLargeImageForCardType( this.creditCard.getCardType() ) );
                this.binding.creditCardLogo.setVisibility( View.VISIBLE );
            }
            else
            {
                this.binding.creditCardLogo.setVisibility( View.GONE );
            }

            // Shows only the last four characters of the card's display text; for example, a
            // display text ending in 4242 fills the cardNumberShort format with 4242. The text
            // must be at least four characters long, or substring throws.
            this.binding.creditCardNum.setText( String.format( getString( R.string.cardNumberShort ), this.creditCard.getDisplayText().substring( this.creditCard.getDisplayText().length() - 4 ) ) );

            this.binding.giftCardBalanceContainer.setVisibility( View.GONE );

            // Credit cards get the manage menu but no add-funds button and no medium QR text
            // block, and each updateUi call replaces the earlier click listener.
            this.binding.bottomMetaContainer.setVisibility( View.VISIBLE );
            this.binding.addFundsContainer.setVisibility( View.GONE );
            this.binding.qrContainerMediumWithText.setVisibility( View.GONE );
            this.binding.manageContainer.setVisibility( View.VISIBLE );
            this.binding.manageContainer.setOnClickListener( view -> manageCreditCard() );

            // Make the page have a background, because there are no gift cards behind it
            this.binding.singleScanContainer.setBackgroundResource( R.drawable.page_background2_rounded );
        }
        else if ( this.giftCard != null )
        {
            // We will always need the gift card art
            this.binding.giftCardDesignContainer.setVisibility( View.VISIBLE );
            // The art URL loads through ImageUtil, showing the gift_card_large placeholder until
            // it arrives, centre-cropped to fill giftCardDesign.
            final String backgroundUrl = this.giftCard.getDesign().getArt();
            GlideRequest<?> tmp2 = ImageUtil.loadImage( GlideApp.with( this ), backgroundUrl, true );
            ImageUtil.loadRequestInto( tmp2.apply( new RequestOptions().placeholder( R.drawable.gift_card_large ).centerCrop() ), this.binding.giftCardDesign );

            this.binding.giftCardBalanceContainer.setVisibility( View.VISIBLE );
            // The balance comes from giftCard.getAmount() and is formatted with priceFormatString
            // in the default locale.
            this.binding.giftCardBalance.setText( String.format( Locale.getDefault(), getString( R.string.priceFormatString ), this.giftCard.getAmount() ) );

            // The refresh button shows the progress overlay and asks PaymentManager for this
            // card's balance. On success it redraws through updateUi, which reads the amount from
            // this.giftCard again; on error it only hides the overlay.
            this.binding.refreshGiftCardBalance.setOnClickListener( view ->
                                                                    {
                                                                        showProgressDialog();
                                                                        PaymentManager.INSTANCE.retrieveGiftCardBalance( this.giftCard, null, false, new Response()
                                                                        {
                                                                            @Override
                                                                            public void complete( Object response )
                                                                            {
                                                                                hideProgressDialog();
                                                                                updateUi();
                                                                            }

                                                                            @Override
                                                                            public void error( Throwable throwable )
                                                                            {
                                                                                hideProgressDialog();
                                                                            }
                                                                        } );
                                                                    } );

            this.binding.bottomMetaContainer.setVisibility( View.VISIBLE );
            this.binding.manageContainer.setVisibility( View.VISIBLE );
            this.binding.manageContainer.setOnClickListener( view -> manageGiftCard() );
            // Gift cards also get the add-funds button, whose result comes back through
            // ADD_FUNDS_REQUEST in onActivityResult.
            this.binding.addFundsContainer.setVisibility( View.VISIBLE );
            this.binding.addFundsContainer.setOnClickListener( view -> addFundsToGiftCard() );
            this.binding.qrContainerMediumWithText.setVisibility( View.GONE );

            // No need to clear this, since it'll be behind the gift card it's fine
            this.binding.singleScanContainer.setBackgroundResource( R.drawable.page_background2_rounded );
        }
        else
        {
            // Make sure everything is hidden
            this.binding.giftCardDesignContainer.setVisibility( View.GONE );
            this.binding.creditCardInfoContainer.setVisibility( View.GONE );
            this.binding.giftCardBalanceContainer.setVisibility( View.GONE );
            this.binding.bottomMetaContainer.setVisibility( View.GONE );

            // Make the page have a background, because there are no gift cards behind it
            this.binding.singleScanContainer.setBackgroundResource( R.drawable.single_scan_qr_background );

            // With no card, the medium text block appears only when the merchant option enables
            // token text.
            this.binding.qrContainerMediumWithText.setVisibility( displayQrText() ? View.VISIBLE : View.GONE );
        }
    }

    /**
     * Can be called before onCreateView, since updateUi returns early then. The current token is
     * not fetched again here, so getSingleScanCheckinTokenData uses the new card only on the next
     * fetch.
     */
    public void setGiftCard( GiftCard giftCard )
    {
        this.giftCard = giftCard;
        updateUi();
    }

    /**
     * Same as setGiftCard, but a non-null credit card hides any gift card, because updateUi checks
     * the credit card first.
     */
    public void setCreditCard( CreditCardPayment creditCard )
    {
        this.creditCard = creditCard;
        updateUi();
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
        super.onActivityResult( requestCode, resultCode, data );

        switch ( requestCode )
        {
            case ADD_FUNDS_REQUEST:
            {
                // After funds are added, the balance is fetched again and the card area redrawn; a
                // failed fetch leaves the old figure on screen.
                if ( resultCode == Activity.RESULT_OK )
                {
                    PaymentManager.INSTANCE.retrieveGiftCardBalance( this.giftCard, null, false, new Response()
                    {
                        @Override
                        public void complete( Object response )
                        {
                            updateUi();
                        }

                        @Override
                        public void error( Throwable throwable )
                        {
                        }
                    } );
                }
                break;
            }
            case MERGE_CARDS_REQUEST:
            {
                if ( resultCode == Activity.RESULT_OK )
                {
                    // A successful merge changes the user's gift cards, so GiftCardsRetrievedEvent
                    // is posted for subscribers to reload them.
                    bus.post( new GiftCardsRetrievedEvent() );
                }
                break;
            }
        }
    }

    private void addFundsToGiftCard()
    {
        // Opens ContainerActivity with type 6 and the gift card ID inside a nested "args" bundle;
        // it relies on giftCard being set, since its button is shown only in the gift card branch
        // of updateUi.
        Intent intent = new Intent( getActivity(), ContainerActivity.class ).putExtra( "type", 6 );
        Bundle args = new Bundle();
        args.putString( "giftCardId", this.giftCard.getId() );
        intent.putExtra( "args", args );
        startActivityForResult( intent, ADD_FUNDS_REQUEST );
    }

    private void manageGiftCard()
    {
        // The second flag is true only for a virtual gift card with a balance above zero. The
        // listener callbacks read the giftCard field when clicked, not when the dialog was built.
        final ScanManageCardDialog manageCardDialog = new ScanManageCardDialog( true, this.giftCard != null && this.giftCard.getAmount() > 0f && this.giftCard.getVirtual(), new ScanManageCardDialog.ScanManageCreditCardListener()
        {
            @Override
            public void onDefaultClick()
            {
                // A card that is already the default is skipped. Otherwise the card is marked
                // default locally before the request, and on success the gift card list is
                // reloaded and GiftCardsRetrievedEvent posted.
                if ( !giftCard.getUsersDefaultCard() )
                {
                    giftCard.setDefault( true );
                    PaymentManager.INSTANCE.updateDefaultGiftCard( giftCard, new Response()
                    {
                        @Override
                        public void complete( Object response )
                        {
                            PaymentManager.INSTANCE.retrieveGiftCards( new Response()
                            {
                                @Override
                                public void complete( Object response )
                                {
                                    bus.post( new GiftCardsRetrievedEvent() );
                                }

                                @Override
                                public void error( Throwable throwable )
                                {
                                }
                            } );
                        }

                        @Override
                        public void error( Throwable throwable )
                        {
                            // A revoked token is reported, and the failure still goes on to
                            // produce an ErrorEvent.
                            if ( throwable instanceof TokenRevokedException )
                            {
                                post( new UserTokenRevokedEvent() );
                            }

                            String message = null;
                            String errorCode = null;
                            // The message and code come from the primary web error when its
                            // message is non-empty; any other failure gets errorGeneric with a
                            // null code.
                            if ( throwable instanceof WebErrorSet )
                            {
                                WebError error = ( (WebErrorSet) throwable ).getPrimaryError();
                                if ( error.getMessage() != null && error.getMessage().length() > 0 )
                                {
                                    message = error.getMessage();
                                    errorCode = error.getCode();
                                }
                                else
                                {
                                    message = getString( R.string.errorGeneric );
                                }
                            }
                            else
                            {
                                message = getString( R.string.errorGeneric );
                            }

                            post( new ErrorEvent( message, errorCode ) );
                        }
                    } );
                }
            }

            @Override
            public void onMergeClick()
            {
                // Open the merge activity and pass in the ID of our card
                Intent intent = new Intent( getActivity(), GiftCardMergeActivity.class );
                // The merge screen receives this card's ID and reports back through
                // MERGE_CARDS_REQUEST.
                intent.putExtra( "giftCardId", giftCard.getId() );
                startActivityForResult( intent, MERGE_CARDS_REQUEST );
            }

            @Override
            public void onDeleteClick()
            {
                // The confirmation dialog uses the deleteCreditCard strings, and only its positive
                // button runs DeleteGiftCardListener for the card held at that moment.
                TwoButtonAlertDialog dialog = new TwoButtonAlertDialog( null, null, getString( R.string.deleteCreditCardTitle ), null, null, getString( R.string.deleteCreditCardButton ) );
                dialog.setPositiveButtonOnClickListener( new DeleteGiftCardListener( giftCard ) );
                // commitNowAllowingStateLoss adds the dialog at once and does not throw if the
                // state has already been saved; the empty tag gives no useful way to look it up
                // later.
                getChildFragmentManager().beginTransaction().add( dialog, "" ).commitNowAllowingStateLoss();
            }
        } );
        getChildFragmentManager().beginTransaction().add( manageCardDialog, "" ).commitNowAllowingStateLoss();
    }

    /**
     * Only delegates to the base implementation.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras()
    {
        return super.getDefaultViewModelCreationExtras();
    }

    private void manageCreditCard()
    {
        // Both flags are false for credit cards, and onMergeClick does nothing.
        final ScanManageCardDialog manageCardDialog = new ScanManageCardDialog( false, false, new ScanManageCardDialog.ScanManageCreditCardListener()
        {
            @Override
            public void onMergeClick()
            {
                // Not needed for credit cards
            }

            @Override
            public void onDefaultClick()
            {
                if ( !creditCard.getDefault() )
                {
                    // The default flag is set locally before the request and reset in error, so a
                    // failed update leaves the card marked non-default again.
                    creditCard.setDefault( true );
                    PaymentManager.INSTANCE.updateDefaultCreditCard( creditCard, new Response()
                    {
                        @Override
                        public void complete( Object response )
                        {
                            PaymentManager.INSTANCE.retrieveCreditCards( new Response()
                            {
                                @Override
                                public void complete( Object response )
                                {
                                    // On success the credit card list is reloaded and
                                    // CreditCardsRetrievedEvent posted for listeners.
                                    bus.post( new CreditCardsRetrievedEvent() );
                                }

                                @Override
                                public void error( Throwable throwable )
                                {
                                }
                            } );
                        }

                        @Override
                        public void error( Throwable throwable )
                        {
                            creditCard.setDefault( false );

                            if ( throwable instanceof TokenRevokedException )
                            {
                                post( new UserTokenRevokedEvent() );
                            }

                            String message = null;
                            String errorCode = null;
                            if ( throwable instanceof WebErrorSet )
                            {
                                WebError error = ( (WebErrorSet) throwable ).getPrimaryError();
                                if ( error.getMessage() != null && error.getMessage().length() > 0 )
                                {
                                    message = error.getMessage();
                                    errorCode = error.getCode();
                                }
                                else
                                {
                                    message = getString( R.string.errorGeneric );
                                }
                            }
                            else
                            {
                                message = getString( R.string.errorGeneric );
                            }

                            post( new ErrorEvent( message, errorCode ) );
                        }
                    } );
                }
            }

            @Override
            public void onDeleteClick()
            {
                String message = null;
                // Cards used to auto-reload a gift card get an extra warning in the confirmation,
                // while other cards show the title only.
                if ( creditCard.getUsedToAutoReloadGiftCard() )
                {
                    message = getString( R.string.deleteCreditCardAutoreloadMessage );
                }

                TwoButtonAlertDialog dialog = new TwoButtonAlertDialog( null, null, getString( R.string.deleteCreditCardTitle ), message, null, getString( R.string.deleteCreditCardButton ) );
                dialog.setPositiveButtonOnClickListener( new DeleteCreditCardListener( creditCard ) );
                getChildFragmentManager().beginTransaction().add( dialog, "" ).commitNowAllowingStateLoss();
            }
        } );
        getChildFragmentManager().beginTransaction().add( manageCardDialog, "" ).commitNowAllowingStateLoss();
    }

    @Override
    public void onHiddenChanged( boolean hidden )
    {
        super.onHiddenChanged( hidden );

        // Hiding the fragment collapses the large QR so it is not still open when the fragment is
        // shown again.
        showLargeQrCode( false );
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Cancelling and clearing the timer stops onFinish from calling expire and fetching while
        // the fragment is paused.
        showLargeQrCode( false );

        if ( this.timer != null )
        {
            this.timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        showLargeQrCode( false );

        // Recomputes the time left from the stored expiration, then shows the still-valid token
        // and restarts the countdown, or fetches a new token if it has run out.
        updateTimerOrExpire();
    }

    private String getQrText( String scanValue )
    {
        // The default label is replaced by the codeSubtitle metadata of the ScanToCheckInQrCode
        // content entry when present; with the default, a token ABC123 gives "Code:" and "ABC123"
        // on two lines.
        String codeTitle = "Code:";

        ContentData contentData = getContentData( "ScanToCheckInQrCode" );
        if ( contentData != null && contentData.getMetaData() != null )
        {
            codeTitle = contentData.getMetaData().getCodeSubtitle();
        }

        return codeTitle + "\n" + scanValue;
    }

    /**
     * Does nothing while a forced fetch is running, or when a token exists with no known expiry.
     * With no token and no expiration, parseTimeLeft sets 0 and expire starts the first fetch.
     */
    public void updateTimerOrExpire()
    {
        if ( this.isQuerying || ( this.expiration == null && this.scanValue != null ) )
        {
            return;
        }

        parseTimeLeft( this.expiration );

        if ( this.timeLeft > 0 )
        {
            showToken( this.scanValue, this.expiration );
        }
        else
        {
            expire();
        }
    }

    /**
     * Expiry simply fetches a new token; the old QR stays in place under the progress overlay
     * until showToken draws the new one.
     */
    private void expire()
    {
        getSingleScanToken();
    }

    /**
     * Sets timeLeft to whole seconds from now until expiration, using the time from
     * CAFApplication's getTrueTime(); a null expiration gives 0. For example, an expiration 90,900
     * ms ahead gives 90 because integer division truncates, and a past expiration gives a negative
     * value, which callers treat as expired.
     */
    private void parseTimeLeft( Calendar expiration )
    {
        if ( expiration != null )
        {
            // Determine how much time is left in the current token
            Calendar now = Calendar.getInstance();
            now.setTimeZone( TimeZone.getTimeZone( "UTC" ) );
            now.setTime( CAFApplication.getInstance().getTrueTime().now() );

            this.timeLeft = (int) ( ( expiration.getTimeInMillis() - now.getTimeInMillis() ) / 1000 );
        }
        else
        {
            this.timeLeft = 0;
        }
    }

    /**
     * Cancels any running timer before making a new one, so two countdowns never both call expire.
     */
    private void startTimer()
    {
        if ( this.timer != null )
        {
            this.timer.cancel();
        }

        // Set initial time
        updateTimerUI( this.timeLeft );

        // Start timer
        this.timer = new CountDownTimer( this.timeLeft * 1000, 1000 )
        {
            // Each tick shows the whole seconds left, so 59,400 ms shows 59; a negative value is
            // clamped to 0 first.
            public void onTick( long millisUntilFinished )
            {
                if ( millisUntilFinished < 0 )
                {
                    millisUntilFinished = 0;
                }
                updateTimerUI( millisUntilFinished / 1000 );
            }

            public void onFinish()
            {
                // When the countdown runs out, expire fetches a new token, and its showToken
                // starts the next timer.
                expire();
            }
        }.start();
    }

    /**
     * Splits seconds into minutes and seconds, so 125 gives 2 and 5, formats them with
     * singleScanRefreshFormatter and places the result in singleScanRefresh. It is skipped when
     * detached or without a view, since it needs both getString and the binding.
     */
    private void updateTimerUI( long seconds )
    {
        if ( getContext() == null || this.binding == null )
        {
            return;
        }

        long minutes = seconds / 60;
        seconds = seconds % 60;

        String time = String.format( getString( R.string.singleScanRefreshFormatter ), minutes, seconds );
        String timeUntilRefresh = String.format( Locale.getDefault(), getString( R.string.singleScanRefresh ), time );

        Spannable spannable = Spannable.Factory.getInstance().newSpannable( timeUntilRefresh );
        // The bold OpenSans font is loaded from assets on every call, and the time string is
        // passed to CAFUtility.setSpannable along with the TypefaceSpan and the full text.
        Typeface typeface = Typeface.createFromAsset( getResources().getAssets(), "fonts/OpenSans-Bold.ttf" );

        CAFUtility.setSpannable( this.binding.timer, spannable, new TypefaceSpan( typeface ), time );
    }

    /**
     * Starts a fetch by showing the overlay and asking OfferRedemptionCodeSingleton for the
     * redemption code with this fragment as the callback, so complete or error below continues the
     * flow.
     */
    private void getSingleScanToken()
    {
        if ( this.binding == null )
        {
            return;
        }

        showProgressDialog();
        OfferRedemptionCodeSingleton.getInstance().retrieveRedemptionCode( this );
    }

    /**
     * The result of the redemption-code step is not read here; getTokenFromBackend takes the offer
     * or tier from the singleton instead.
     */
    @Override
    public void complete( Object response )
    {
        getTokenFromBackend();
    }

    /**
     * Ends a failed redemption-code step by clearing isQuerying so later updates can fetch again,
     * hiding the overlay and reporting a revoked token. The ErrorEvent is built only while
     * attached, because getString needs a context.
     */
    @Override
    public void error( Throwable throwable )
    {
        this.isQuerying = false;
        hideProgressDialog();

        if ( throwable instanceof TokenRevokedException )
        {
            post( new UserTokenRevokedEvent() );
        }

        if ( getContext() != null )
        {
            String message = null;
            String errorCode = null;
            if ( throwable instanceof WebErrorSet )
            {
                WebError error = ( (WebErrorSet) throwable ).getPrimaryError();
                // A null primary error, or one with an empty message, falls back to errorGeneric
                // with a null code.
                if ( error != null && error.getMessage() != null && error.getMessage().length() > 0 )
                {
                    message = error.getMessage();
                    errorCode = error.getCode();
                }
                else
                {
                    message = getString( R.string.errorGeneric );
                }
            }
            else
            {
                message = getString( R.string.errorGeneric );
            }

            bus.post( new ErrorEvent( message, errorCode ) );
        }
    }

    private void getTokenFromBackend()
    {
        // Without a view, only isQuerying is cleared and no request is made.
        if ( this.binding == null )
        {
            this.isQuerying = false;
            return;
        }

        SingleScanCheckinTokenData data = getSingleScanCheckinTokenData();

        UserLoyaltyManager.INSTANCE.retrieveSingleScanCheckinToken( data, new Response()
        {
            @Override
            public void complete( Object response )
            {
                hideProgressDialog();

                // Expects the response to be a JsonObject holding checkinToken and expirationDate
                // as strings.
                JsonObject responseData = (JsonObject) response;
                SingleScanFragment.this.scanValue = responseData.get( "checkinToken" ).getAsString();
                String date = responseData.get( "expirationDate" ).getAsString();

                // expirationDate is parsed as a UTC timestamp with milliseconds and a literal Z. A
                // value that fails to parse keeps the previous expiration, so showToken counts
                // down from the old one.
                SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault() );
                sdf.setTimeZone( TimeZone.getTimeZone( "UTC" ) );
                Date parsed;
                try
                {
                    parsed = sdf.parse( date );
                    if ( parsed != null )
                    {
                        SingleScanFragment.this.expiration = Calendar.getInstance();
                        SingleScanFragment.this.expiration.setTime( parsed );
                    }
                    else
                    {
                        SingleScanFragment.this.expiration = null;
                    }
                }
                catch ( ParseException e )
                {
                    // Keep the previous expiration
                }

                // showToken draws the new QR and starts the countdown before lastQuery is recorded
                // and isQuerying cleared.
                showToken( SingleScanFragment.this.scanValue, SingleScanFragment.this.expiration );

                SingleScanFragment.this.lastQuery = System.currentTimeMillis();
                SingleScanFragment.this.isQuerying = false;
            }

            @Override
            public void error( Throwable throwable )
            {
                // A failed token request only clears isQuerying and hides the overlay, leaving the
                // previous token on screen and reporting nothing. No retry is scheduled; a later
                // updateTimerOrExpire call, as in onResume, tries again once the expiration has
                // passed.
                SingleScanFragment.this.isQuerying = false;
                hideProgressDialog();
            }
        } );
    }

    /**
     * Builds the token request. An offer from OfferRedemptionCodeSingleton sends its redemption
     * code, or its offer key token when it has no code; with no offer, a selected tier's offer key
     * token is sent instead.
     */
    private SingleScanCheckinTokenData getSingleScanCheckinTokenData()
    {
        SingleScanCheckinTokenData data = new SingleScanCheckinTokenData();

        // Set the selected offer details if we have them
        Offer offer = OfferRedemptionCodeSingleton.getInstance().getOffer();
        if ( offer != null )
        {
            if ( offer.getRedemptionCode() != null )
            {
                data.setOfferRedemptionCode( offer.getRedemptionCode() );
            }
            else
            {
                data.setOfferKeyToken( offer.getOfferKeyToken() );
            }
        }
        else
        {
            ConversionThreshold conversionThreshold = OfferRedemptionCodeSingleton.getInstance().getTier();
            if ( conversionThreshold != null )
            {
                data.setOfferKeyToken( conversionThreshold.getOfferKeyToken() );
            }
        }

        // Set the tip details if we have them
        double tip = CAFApplication.getInstance().getScanTip();
        // A tip is sent only when a card is attached. It goes through its string form so the cents
        // come out exact: 2.5 becomes 250 and 3.0 becomes 300, while intValue drops any remaining
        // fraction, so 1.005 gives 100.
        if ( tip > 0 )
        {
            if ( this.giftCard != null || this.creditCard != null )
            {
                data.setTipInCents( new BigDecimal( tip + "" ).multiply( new BigDecimal( "100" ) ).intValue() );
            }
        }

        // If we have a gift card
        if ( this.giftCard != null )
        {
            // The gift card takes precedence over the credit card, with payment source 2 for a
            // gift card and 1 for a credit card.
            data.setPaymentToken( this.giftCard.getId() );
            data.setSavedPaymentMethodSource( 2 );
        }
        // Otherwise, if we have a credit card
        else if ( this.creditCard != null )
        {
            data.setPaymentToken( this.creditCard.getId() );
            data.setSavedPaymentMethodSource( 1 );
        }

        return data;
    }

    /**
     * Draws the token and schedules its refresh, returning when detached because encoding and
     * getString need a context. A null scanValue skips drawing but still handles the expiration.
     */
    private void showToken( String scanValue, Calendar expiration )
    {
        if ( getContext() == null )
        {
            return;
        }

        if ( scanValue != null )
        {
            if ( displayQrText() )
            {
                String qrText = getQrText( scanValue );
                this.binding.qrText.setText( qrText );
            }

            if ( displayQrCode() )
            {
                try
                {
                    // The same bitmap goes to the small QR beside a card, or to the medium QR when
                    // there is none, and always to the large overlay. A WriterException from
                    // encoding is rethrown unchecked.
                    Bitmap bitmap = CAFUtility.encode( getContext(), scanValue );

                    if ( this.giftCard != null || this.creditCard != null )
                    {
                        this.binding.qrCode.setImageBitmap( bitmap );
                        this.binding.qrCode.setVisibility( View.VISIBLE );
                    }
                    else
                    {
                        this.binding.qrCodeMedium.setImageBitmap( bitmap );
                        this.binding.qrCodeMedium.setVisibility( View.VISIBLE );
                    }

                    this.binding.qrCodeLarge.setImageBitmap( bitmap );
                }
                catch ( WriterException e )
                {
                    throw new RuntimeException( e );
                }

                this.binding.qrCodeLarge.setVisibility( View.VISIBLE );
            }
            else
            {
                // With QR display turned off, all three image views are hidden.
                this.binding.qrCode.setVisibility( View.GONE );
                this.binding.qrCodeMedium.setVisibility( View.GONE );
                this.binding.qrCodeLarge.setVisibility( View.GONE );
            }
        }

        if ( expiration != null )
        {
            // timeLeft is recomputed from the given expiration, and a token that has already
            // expired starts a new fetch at once instead of a timer. A null expiration schedules
            // nothing.
            parseTimeLeft( expiration );

            if ( this.timeLeft > 0 )
            {
                startTimer();
            }
            else
            {
                expire();
            }
        }
    }

    /**
     * Clears the token and expiration so the next updateTimerOrExpire finds no token and fetches,
     * and blanks the images and text when a view exists.
     */
    private void resetQrCode()
    {
        this.scanValue = null;
        this.expiration = null;

        if ( this.binding != null )
        {
            this.binding.qrCode.setImageBitmap( null );
            this.binding.qrCodeMedium.setImageBitmap( null );
            this.binding.qrCodeLarge.setImageBitmap( null );

            this.binding.qrText.setText( null );
        }
    }

    /**
     * Shows the in-layout overlay rather than a separate dialog; the click listener set in
     * onCreateView keeps taps from reaching the views under it.
     */
    @Override
    public void showProgressDialog()
    {
        if ( this.binding != null )
        {
            this.binding.singleScanProgressContainer.setVisibility( View.VISIBLE );
        }
    }

    @Override
    public void hideProgressDialog()
    {
        if ( this.binding != null )
        {
            this.binding.singleScanProgressContainer.setVisibility( View.GONE );
        }
    }

    /**
     * A newly activated offer makes the current token stale. isQuerying is set before the fetch so
     * updateTimerOrExpire, as in onResume, does not start a second one. When the fragment is not
     * visible, the cleared state makes the next updateTimerOrExpire fetch instead.
     */
    @Subscribe
    public void onOfferActivated( OfferActivatedEvent event )
    {
        // Reset the QRs
        resetQrCode();

        // Trigger a refresh
        if ( isAdded() && !isRemoving() && isVisible() )
        {
            this.isQuerying = true;
            getSingleScanToken();
        }
    }

    /**
     * A new tip also makes the token stale, since the tip is part of the request; this path does
     * not set isQuerying.
     */
    @Subscribe
    public void onTipSelected( ScanTipSelectedEvent event )
    {
        // Reset the QRs
        resetQrCode();

        // Trigger a refresh
        if ( isAdded() && !isRemoving() && isVisible() )
        {
            getSingleScanToken();
        }
    }

    /**
     * Positive-button handler for the credit card delete confirmation, holding the card that was
     * current when the menu was clicked.
     */
    private class DeleteCreditCardListener implements View.OnClickListener
    {
        private CreditCardPayment card;

        public DeleteCreditCardListener( CreditCardPayment card )
        {
            this.card = card;
        }

        @Override
        public void onClick( View view )
        {
            // Shows the overlay, removes the card, reloads the credit card list, then hides the
            // overlay and posts CreditCardsRetrievedEvent. Every failure hides the overlay, and a
            // failed removal also reports an ErrorEvent.
            showProgressDialog();

            PaymentManager.INSTANCE.removeCreditCard( this.card, new Response()
            {
                @Override
                public void complete( Object response )
                {
                    // Refresh the credit cards
                    PaymentManager.INSTANCE.retrieveCreditCards( new Response()
                    {
                        @Override
                        public void complete( Object response )
                        {
                            hideProgressDialog();
                            post( new CreditCardsRetrievedEvent() );
                        }

                        @Override
                        public void error( Throwable throwable )
                        {
                            hideProgressDialog();
                        }
                    } );
                }

                @Override
                public void error( Throwable throwable )
                {
                    hideProgressDialog();

                    if ( throwable instanceof TokenRevokedException )
                    {
                        post( new UserTokenRevokedEvent() );
                    }

                    String message = null;
                    String errorCode = null;
                    if ( throwable instanceof WebErrorSet )
                    {
                        WebError error = ( (WebErrorSet) throwable ).getPrimaryError();
                        if ( error.getMessage() != null && error.getMessage().length() > 0 )
                        {
                            message = error.getMessage();
                            errorCode = error.getCode();
                        }
                        else
                        {
                            message = getString( R.string.errorGeneric );
                        }
                    }
                    else
                    {
                        message = getString( R.string.errorGeneric );
                    }

                    post( new ErrorEvent( message, errorCode ) );
                }
            } );
        }
    }

    /**
     * Positive-button handler for the gift card delete confirmation, holding the card that was
     * current when the menu was clicked.
     */
    private class DeleteGiftCardListener implements View.OnClickListener
    {
        private GiftCard card;

        public DeleteGiftCardListener( GiftCard card )
        {
            this.card = card;
        }

        @Override
        public void onClick( View view )
        {
            // Same flow as the credit card handler; deleteGiftCard also receives whether
            // OauthManager reports a logged-in user, and success posts GiftCardsRetrievedEvent
            // after the gift card list is reloaded.
            showProgressDialog();

            // Delete the gift card
            PaymentManager.INSTANCE.deleteGiftCard( OauthManager.INSTANCE.isLoggedIn(), this.card, new Response()
            {
                @Override
                public void complete( Object response )
                {
                    // Refresh the gift cards
                    PaymentManager.INSTANCE.retrieveGiftCards( new Response()
                    {
                        @Override
                        public void complete( Object response )
                        {
                            hideProgressDialog();
                            bus.post( new GiftCardsRetrievedEvent() );
                        }

                        @Override
                        public void error( Throwable throwable )
                        {
                            hideProgressDialog();
                        }
                    } );
                }

                @Override
                public void error( Throwable throwable )
                {
                    hideProgressDialog();

                    if ( throwable instanceof TokenRevokedException )
                    {
                        post( new UserTokenRevokedEvent() );
                    }

                    String message = null;
                    String errorCode = null;
                    if ( throwable instanceof WebErrorSet )
                    {
                        WebError error = ( (WebErrorSet) throwable ).getPrimaryError();
                        if ( error.getMessage() != null && error.getMessage().length() > 0 )
                        {
                            message = error.getMessage();
                            errorCode = error.getCode();
                        }
                        else
                        {
                            message = getString( R.string.errorGeneric );
                        }
                    }
                    else
                    {
                        message = getString( R.string.errorGeneric );
                    }

                    post( new ErrorEvent( message, errorCode ) );
                }
            } );
        }
    }
}
