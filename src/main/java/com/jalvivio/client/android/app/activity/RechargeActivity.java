/*
 * Lets a signed-in user add money to their account balance, either by entering a new card with a
 * billing address or by charging a card already saved on the server. setupUI inflates the layout
 * into the drawer frame, wires every listener, and starts background tasks that load the saved
 * card, the card types and the balance; the balance task then loads the last transaction. Every
 * amount control writes the shared mAmount string, which the submit handlers check and the
 * recharge tasks parse with Double.valueOf. mTask guards against overlapping recharges: a submit
 * starts one only while it is null, and both recharge tasks clear it when they end.
 */
package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Address2;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.CardTypeEntry;
import com.jalvivio.client.android.api.CreditCardPaymentMethod;
import com.jalvivio.client.android.api.PaymentConfig;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.SavedCreditCardPaymentMethod;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * An activity allowing the user to recharge using a credit card.
 */
public class RechargeActivity extends DrawerActivity implements SimpleGestureFilter.SimpleGestureListener
{
    /**
     * Bundle keys under which onSaveInstanceState stores the pending payment, address and amount.
     * It writes them only while mTask is non-null.
     */
    private static final String ACCOUNTFIELDS = "accountfields";
    private static final String AMOUNT = "amount";
    private static final String TASK = "task";
    private static final String USERFIELDS = "userfields";
    private static final String TAG = RechargeActivity.class.getSimpleName();
    
    /**
     * Defaults used until the state and country spinners report a selection. Each spinner listener
     * then replaces the value with the string at the selected position of the same array resource
     * the spinner was built from.
     */
    private String mCountry = "US";
    private String mState = "AL";
    /**
     * Expiration defaults. setupUI overwrites the year with the current calendar year before the
     * spinners are attached, and the spinner listeners keep both values current. The month is
     * 1-based, produced as position plus one.
     */
    private int expiration_month = 01;
    private int expiration_year = 2013;
    /**
     * The single amount the user picked, kept as text. Preset buttons store their label and the
     * two free-text fields store their trimmed contents. Tapping the saved card or the
     * other-amount field resets it to empty. The recharge tasks convert it with Double.valueOf on
     * a background thread, so a non-numeric value surfaces as a NumberFormatException toast, not
     * as a validation failure.
     */
    private String mAmount;
    /**
     * Stays null until CreditCardTypes loads the list from the payment configuration. While it is
     * null, gatherInput leaves the card type unset, so validateRechargeFields rejects the new-card
     * form.
     */
    private List<CardTypeEntry> cardTypes = null;
    /**
     * The saved card returned by SavedcardDetailsTask, or null when none was returned. Quick pay
     * depends on it through gatherSavedCardInput, and filldetails reads it to draw the card row.
     */
    private SavedCreditCardResponsePaymentMethod saveinfo = null;
    /**
     * The recharge task in flight, if any. Both submit handlers start a task only when this is
     * null. Every end path of RechargeAccountTask and SavedRechargeAccount resets it, so a failed
     * or cancelled recharge lets the user try again.
     */
    private AsyncTask<?,?,?> mTask;
    /**
     * Rebuilt on each submit tap by gatherInput or gatherSavedCardInput on the UI thread, then
     * read from doInBackground of the matching recharge task.
     */
    private CreditCardPaymentMethod mPayment;
    private Address2 mAddress;
    private SavedCreditCardPaymentMethod sPayment;
    private EditText card_holder_name,card_number,card_cvv,amount_recharge_edittext1;
    RelativeLayout.LayoutParams bottombar_layoutparams;
    LinearLayout layout_lasttransaction;
    TextView last_transaction_text;
    private AccountInformation mAccInfo;
    private ImageView delete_card;
    /**
     * Formatted balance text kept by addBalance so that onSwipe can copy it into the new-card
     * form's balance label. It stays null until the account information has loaded.
     */
    String total_balance_str;
    /**
     * One dialog instance shared by every task in this class. It takes the place of the per-task
     * ProgressDialog when newDesignEnabled and isgifavailable are both true. Because it is shared,
     * whichever task finishes first dismisses it for all of them.
     */
    Dialog gifDialog;
    boolean isgifavailable;
    private RelativeLayout layout_submit_cc;
    private EditText others_option;
    boolean newDesignEnabled;
    CheckBox save_card_checkbox;
    private TextView tv_lastfourdigits,tv_no_savecard;
    private Button recharge_submit_button,recharge_submit_button1;
    String cardtype,cardlastdigit,savecardcode;
    String cardvalue;
    String lastfour;
    boolean saveCard;
    String show_total_balance;
    String thershold;
    private EditText et_billing;
    boolean s_card = true;
    PaymentConfig info_PaymentConfig=null;
    private boolean is_recharge_background_image_required = false;
    private SimpleGestureFilter detector;
    boolean app_back = true;
    /**
     * Boolean to handle the device 'back' button.
     */
    boolean device_back = true;
    int visible = 0;
    Boolean keyboard = true;
    
    // Minimum interval between calls to getAccountInformation
    private static final long TEN_MINUTES = 600000;
    /**
     * Static, so every instance of this activity shares it, including the fresh instances started
     * after a successful recharge or deletion. RetrieveAccountInformation cancels itself when this
     * time is less than TEN_MINUTES (600000 ms) in the past. While it is null, that check is
     * skipped.
     */
    private static Calendar sCheckAccountInformation;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only when the system recreates this activity. The API
        // object is put in the bundle only if a task was running at save time, so the key is
        // checked before AppUtil.sPxAPI is overwritten.
        if (savedInstanceState != null)
        {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA))
            {
                AppUtil.sPxAPI = (JalvivioAPI)savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }
        // All view wiring and the initial background loads happen in setupUI, so they run again on
        // every creation, including the restarts this screen triggers itself.
        setupUI();
    }
    
    private void setupUI()
    {
        // The layout is inflated without a parent and inserted at index 0 of the drawer's
        // frameLayout, so it is drawn beneath any other child of that frame. Its own title bar is
        // hidden, and the inherited titleTextView receives the recharge title instead.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	View recharge = inflater.inflate(R.layout.recharge_activity, null,false);
    	RelativeLayout titleBar = (RelativeLayout) recharge.findViewById(R.id.title);
        titleBar.setVisibility(View.GONE);
        titleTextView.setText(strRechargeTitle);
        LinearLayout bottomBar = (LinearLayout) recharge.findViewById(R.id.bottombar);
        bottomBar.setVisibility(View.GONE);
    	frameLayout.addView(recharge, 0);
    	// Activity-level findViewById can find views of the recharge layout only because addView
    	// above attached them to the window's hierarchy. Every lookup below depends on that order.
    	TextView total_balance1 = (TextView) findViewById(R.id.total_balance1);
    	total_balance1.setVisibility(View.VISIBLE);

    	// Starts true and flips to false only when the optional button drawable is missing; see
    	// the lookup at the end of this method.
    	boolean hasImage = true;
		
    	
        Resources res = this.getResources();
        
        et_billing = (EditText) this.findViewById(R.id.billing_address_edittext);
        delete_card = (ImageView)this.findViewById(R.id.delete_card);
        layout_submit_cc = (RelativeLayout)this.findViewById(R.id.layout_submit_cc);
        others_option = (EditText) this.findViewById(R.id.dollar_amount_other);
        card_holder_name = (EditText) this.findViewById(R.id.cardholder_name_edittext);
        card_number = (EditText) this.findViewById(R.id.credit_card_number_edittext);
        card_cvv = (EditText) this.findViewById(R.id.cvv_edittext);
        RelativeLayout layout_recharge = (RelativeLayout) this.findViewById(R.id.innerrelativelayout);
        LinearLayout btm_layout = (LinearLayout) this.findViewById(R.id.bottombar);
        
        last_transaction_text = (TextView)this.findViewById(R.id.last_transaction_empty);
        // These two flags and the shared gifDialog decide, in every task, whether the animated
        // dialog or a ProgressDialog is shown while work runs.
        isgifavailable = AppUtil.isGifAvaialble(RechargeActivity.this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(RechargeActivity.this);
       
        // onSwipe makes the three card fields non-focusable. Touching one restores
        // focusable-in-touch-mode, which also makes it focusable again. Returning false lets
        // normal touch handling continue, so the same touch can then give the field focus.
        card_holder_name.setOnTouchListener(new OnTouchListener()
        {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				card_holder_name.setFocusableInTouchMode(true);
				return false;
			}
		});
        
        card_number.setOnTouchListener(new OnTouchListener()
        {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				card_number.setFocusableInTouchMode(true);
				return false;
			}
		});
        
        card_cvv.setOnTouchListener(new OnTouchListener()
        {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				card_cvv.setFocusableInTouchMode(true);
				return false;
			}
		});
        
        // Until the saved card text is tapped, the new-card submit area, the quick pay button and
        // the preset amount row stay hidden.
        recharge_submit_button1 = (Button)this.findViewById(R.id.quick_pay);
        tv_lastfourdigits = (TextView) this.findViewById(R.id.save_cc);
        recharge_submit_button = (Button) this.findViewById(R.id.recharge_submit_button);
        save_card_checkbox = (CheckBox) this.findViewById(R.id.save_card_checkbox);
        // A boolean resource chooses between the background drawable and a plain color resource
        // for the main layout.
        is_recharge_background_image_required = getResources().getBoolean(R.bool.is_recharge_background_image_required);
        layout_submit_cc.setVisibility(View.GONE);
        recharge_submit_button1.setVisibility(View.GONE);
        LinearLayout dollar_layout = (LinearLayout)this.findViewById(R.id.dollar_layout);
        dollar_layout.setVisibility(View.GONE);
        
        RelativeLayout main_layout = (RelativeLayout)this.findViewById(R.id.main_layout);
        if(is_recharge_background_image_required)
        {
        	
        	main_layout.setBackgroundResource(R.drawable.background);
        }
        else
        {	
        	main_layout.setBackgroundColor(getResources().getColor(R.color.recharge_background));
        }
        
        // Tapping the masked card number toggles three views together and clears any earlier
        // amount. After SavedcardDetailsTask has made the delete icon visible, the first tap shows
        // the amount row and the quick pay button and hides the icon. The icon is set INVISIBLE,
        // so it keeps its space. A second tap restores the earlier state. The keyboard is closed,
        // and the other-amount field loses its bold face and cursor.
        tv_lastfourdigits.setOnClickListener(new OnClickListener()
        {

			@Override
			public void onClick(View v) {
				
				  InputMethodManager inputManager1 = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
				  inputManager1.hideSoftInputFromWindow(others_option.getWindowToken(), 0);
				  mAmount = "";
					LinearLayout dollar_layout = (LinearLayout)findViewById(R.id.dollar_layout);
					others_option.setTypeface(Typeface.DEFAULT);
					others_option.setCursorVisible(false);
					
				if(dollar_layout.getVisibility() == View.VISIBLE)
				{
					dollar_layout.setVisibility(View.GONE);
				}
				else
				{
					dollar_layout.setVisibility(View.VISIBLE);
				}
				if(delete_card.getVisibility() == View.VISIBLE)
				{
					delete_card.setVisibility(View.INVISIBLE);
				}
				else
				{
					delete_card.setVisibility(View.VISIBLE);
				}
				if(recharge_submit_button1.getVisibility() == View.VISIBLE)
				{
					recharge_submit_button1.setVisibility(View.GONE);
				}
				else
				{
					recharge_submit_button1.setVisibility(View.VISIBLE);
				}
			}
		});
        
        amount_recharge_edittext1 = (EditText) this.findViewById(R.id.dollar_amount_other_cc);
        // Deletion is always confirmed first. is_Signin_refresh_enabled picks either the custom
        // modal or a stock AlertDialog. In both, only YES starts DeleteSavedCard.
        delete_card.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view) 
            {
                boolean isDeleteSavedCardRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
                if (isDeleteSavedCardRefreshEnabled)
                {
                    String alert_title = getString(R.string.delete_confirm_title);
                    String alert_label = getString(R.string.delete_confirm_label);
                    CustomDialogModal.newInstance(RechargeActivity.this, alert_title, alert_label, "YES", "NO", CustomDialogModal.DialogType.ALERTCONFIRMATION, new DialogClickListner()
                    {
                        @Override
                        public void onClick(int buttonID, Dialog dialog, String message)
                        {
                            
                            if (buttonID == R.id.confirm_yes_btn)
                            {
                                new DeleteSavedCard().execute();
                            }
                            else if (buttonID == R.id.confirm_no_btn)
                            {
                            }
                            // Either button closes the custom modal; NO does nothing else.
                            dialog.dismiss();
                        }
                    });
                }
                else
                {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(RechargeActivity.this);
                    alertDialog.setTitle(R.string.delete_confirm_title);
                    
                    alertDialog.setMessage(R.string.delete_confirm_label);
                    alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener()
                    {
                        
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            new DeleteSavedCard().execute();
                        }
                    });
                    alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener()
                    {
                        
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }
        });
       
        // Must exist before the first touch, since dispatchTouchEvent passes every event to it
        // unconditionally.
        detector = new SimpleGestureFilter(this,RechargeActivity.this);
        // The saved card and balance loads start with the screen, and each shows its own waiting
        // dialog. The balance task starts GetRechargeHistoryInfo only when it succeeds.
        new SavedcardDetailsTask().execute();
        new RetrieveAccountInformation().execute();
        
         // Two sets of four preset buttons: the _cc set belongs to the new-card form, the other to
         // the saved-card amount row. Both take their labels from the dollar_amount_1 to
         // dollar_amount_4 strings. A click stores the label text itself in mAmount, so these
         // strings must be plain numbers that Double.valueOf accepts. A label containing a
         // currency sign would fail only when the recharge task runs.
         final Button btn_ten_cc = (Button) this.findViewById(R.id.dollar_amount_1_cc);
        final Button btn_twenty_cc = (Button) this.findViewById(R.id.dollar_amount_2_cc);
        final Button btn_twenty_five_cc = (Button) this.findViewById(R.id.dollar_amount_3_cc);
        final Button btn_fifty_cc = (Button) this.findViewById(R.id.dollar_amount_4_cc);
        
        final Button btn_ten = (Button) this.findViewById(R.id.dollar_amount_1);
        final Button btn_twenty = (Button) this.findViewById(R.id.dollar_amount_2);
        final Button btn_twenty_five = (Button) this.findViewById(R.id.dollar_amount_3);
        final Button btn_fifty = (Button) this.findViewById(R.id.dollar_amount_4);
        
        
        
        // Tapping the other-amount field clears mAmount and gives all four presets plain, non-bold
        // copies of their labels, so no preset looks selected while a custom amount is typed.
        others_option.setOnClickListener(new OnClickListener()
        {

			@Override
			public void onClick(View v) {
				
			       others_option.setCursorVisible(true);
				
				mAmount = "";
				
				
				
				others_option.requestFocusFromTouch();
				SpannableString blank1 = new SpannableString(getResources().getString(R.string.dollar_amount_1));
				btn_ten.setText(blank1); 
				btn_ten.setTypeface(Typeface.DEFAULT);
				
				SpannableString blank2 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
				btn_twenty.setText(blank2); 
				btn_twenty.setTypeface(Typeface.DEFAULT);
				
				SpannableString blank3 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
				btn_twenty_five.setText(blank3); 
				btn_twenty_five.setTypeface(Typeface.DEFAULT);
				
				SpannableString blank4 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
				btn_fifty.setText(blank4); 
				btn_fifty.setTypeface(Typeface.DEFAULT);
			}
		});
        
        // onTextChanged copies the trimmed text on every edit, including an empty one;
        // afterTextChanged writes only non-empty text. The net effect is that mAmount follows the
        // field and becomes empty when the field is cleared. The preset handlers rely on this:
        // they clear the field first, which empties mAmount through this watcher, and only then
        // store their own label.
        others_option.addTextChangedListener(new TextWatcher() {
    		@Override
    		public void afterTextChanged(Editable text) {
    			
    			if(others_option.getText().toString().trim().length()>0)
    			{
    				   mAmount = others_option.getText().toString().trim();
    			}
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after){}
    		public void onTextChanged(CharSequence s, int start, int before, int count){
    			
    			
    			others_option.setTypeface(Typeface.DEFAULT_BOLD);
    			 mAmount = others_option.getText().toString().trim();
            }
    		
    	});
        
        // On focus gain, the presets are reset. On focus loss, the field's text becomes mAmount
        // even when empty, and is set back into the field underlined and bold. That setText call
        // passes through the watcher above, which stores the same trimmed value again.
        others_option.setOnFocusChangeListener(new OnFocusChangeListener() {
    		 
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    
                	others_option.requestFocusFromTouch();
                   
    				SpannableString text = new SpannableString(getResources().getString(R.string.dollar_amount_1));
    				btn_ten.setText(text); 
    				btn_ten.setTypeface(Typeface.DEFAULT);
    				
    				SpannableString text1 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
    				btn_twenty.setText(text1); 
    				btn_twenty.setTypeface(Typeface.DEFAULT);
    				
    				SpannableString text2 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
    				btn_twenty_five.setText(text2); 
    				btn_twenty_five.setTypeface(Typeface.DEFAULT);
    				
    				SpannableString text3 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
    				btn_fifty.setText(text3); 
    				btn_fifty.setTypeface(Typeface.DEFAULT);
                } 
                else
                {
                	
                   	
                	 mAmount = others_option.getText().toString().trim();
                	   SpannableString spannableString = new SpannableString(mAmount);
                	    spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                	
                	others_option.setText(spannableString);
                	 others_option.setTypeface(Typeface.DEFAULT_BOLD);
                	 
                	
                	SpannableString text = new SpannableString(getResources().getString(R.string.dollar_amount_1));
     				btn_ten.setText(text); 
     				btn_ten.setTypeface(Typeface.DEFAULT);
     				
     				SpannableString text1 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
     				btn_twenty.setText(text1); 
     				btn_twenty.setTypeface(Typeface.DEFAULT);
     				
     				SpannableString text2 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
     				btn_twenty_five.setText(text2); 
     				btn_twenty_five.setTypeface(Typeface.DEFAULT);
     				
     				SpannableString text3 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
     				btn_fifty.setText(text3); 
     				btn_fifty.setTypeface(Typeface.DEFAULT);
                	
                }
            }
        });
        
        
        // Typing in the new-card amount field resets all four _cc presets to plain text and makes
        // the typed value current. As with the other field, clearing it empties mAmount through
        // onTextChanged.
        amount_recharge_edittext1.addTextChangedListener(new TextWatcher() {
    		@Override
    		public void afterTextChanged(Editable text) {
    			
    			if(amount_recharge_edittext1.getText().toString().trim().length()>0)
    			{
    				   mAmount = amount_recharge_edittext1.getText().toString().trim();
    			}
    			
    		}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after){}
    		public void onTextChanged(CharSequence s, int start, int before, int count){
    			amount_recharge_edittext1.setTypeface(Typeface.DEFAULT_BOLD);
    			
    			SpannableString text = new SpannableString(getResources().getString(R.string.dollar_amount_1));
   				btn_ten_cc.setText(text); 
   				btn_ten_cc.setTypeface(Typeface.DEFAULT);
   				
   				SpannableString text1 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
   				btn_twenty_cc.setText(text1); 
   				btn_twenty_cc.setTypeface(Typeface.DEFAULT);
   				
   				SpannableString text2 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
   				btn_twenty_five_cc.setText(text2); 
   				btn_twenty_five_cc.setTypeface(Typeface.DEFAULT);
   				
   				SpannableString text3 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
   				btn_fifty_cc.setText(text3); 
   				btn_fifty_cc.setTypeface(Typeface.DEFAULT);
   				
   				
              
    			
    			mAmount = amount_recharge_edittext1.getText().toString().trim();
            }

    		
    	});
        // The keyboard is opened explicitly on focus gain. On focus loss, mAmount is replaced only
        // when the field holds text. Leaving it empty therefore keeps whatever value was current
        // before, such as an earlier preset, even though that preset's highlight was removed on
        // focus gain.
        amount_recharge_edittext1.setOnFocusChangeListener(new OnFocusChangeListener() {
			
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus)
                {
                	InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
                	inputManager.showSoftInput(amount_recharge_edittext1, 0);
                	
                	
                	amount_recharge_edittext1.setFocusableInTouchMode(true);
                	amount_recharge_edittext1.setFocusable(true);
                	amount_recharge_edittext1.setCursorVisible(true);
                	
                	SpannableString text = new SpannableString(getResources().getString(R.string.dollar_amount_1));
     				btn_ten_cc.setText(text); 
     				btn_ten_cc.setTypeface(Typeface.DEFAULT);
     				
     				SpannableString text1 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
     				btn_twenty_cc.setText(text1); 
     				btn_twenty_cc.setTypeface(Typeface.DEFAULT);
     				
     				SpannableString text2 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
     				btn_twenty_five_cc.setText(text2); 
     				btn_twenty_five_cc.setTypeface(Typeface.DEFAULT);
     				
     				SpannableString text3 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
     				btn_fifty_cc.setText(text3); 
     				btn_fifty_cc.setTypeface(Typeface.DEFAULT);
                } 
                else
                {
                	 if (!(amount_recharge_edittext1.getText().toString().trim()).equals(""))
                     {
                		 mAmount = amount_recharge_edittext1.getText().toString().trim();
                		 amount_recharge_edittext1.setTypeface(Typeface.DEFAULT_BOLD);
                	 
                         SpannableString text = new SpannableString(getResources().getString(R.string.dollar_amount_1));
          				btn_ten_cc.setText(text); 
          				btn_ten_cc.setTypeface(Typeface.DEFAULT);
          				
          				SpannableString text1 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
          				btn_twenty_cc.setText(text1); 
          				btn_twenty_cc.setTypeface(Typeface.DEFAULT);
          				
          				SpannableString text2 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
          				btn_twenty_five_cc.setText(text2); 
          				btn_twenty_five_cc.setTypeface(Typeface.DEFAULT);
          				
          				SpannableString text3 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
          				btn_fifty_cc.setText(text3); 
          				btn_fifty_cc.setTypeface(Typeface.DEFAULT);
                	 
                	 }
                	 
                }
            }
        });
        
        
        // Order matters in each _cc preset handler. First, request_focus moves focus to the
        // billing field, which runs the amount field's focus-loss handler. Next, clearing the
        // field empties mAmount through its watcher. Then the focusable flags are toggled off and
        // on, dropping the field's focus while keeping it tappable. Only after that is the button
        // label stored. Reversing these steps would let the watcher overwrite the chosen amount
        // with an empty string.
        btn_ten_cc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {
            	request_focus();
            	amount_recharge_edittext1.setText("");
            	amount_recharge_edittext1.setFocusableInTouchMode(false);
            	amount_recharge_edittext1.setFocusable(false);
            	amount_recharge_edittext1.setFocusableInTouchMode(true);
            	amount_recharge_edittext1.setFocusable(true);
            	amount_recharge_edittext1.setCursorVisible(false);
            	mAmount = btn_ten_cc.getText().toString();
            	btn_ten_cc.setTypeface(Typeface.DEFAULT_BOLD);
            	btn_twenty_five_cc.setTypeface(Typeface.DEFAULT);
            	btn_twenty_cc.setTypeface(Typeface.DEFAULT);
            	btn_fifty_cc.setTypeface(Typeface.DEFAULT);
				// The chosen button is marked by an underline span on a fresh copy of its label,
				// plus the bold face set above. The other three get plain copies of their labels.
				SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.dollar_amount_1));
				spannableString1.setSpan(new UnderlineSpan(), 0, spannableString1.length(), 0);
				btn_ten_cc.setText(spannableString1); 
				
				SpannableString spannableString2= new SpannableString(getResources().getString(R.string.dollar_amount_2));
				btn_twenty_cc.setText(spannableString2); 
				
				SpannableString spannableString3 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
				btn_twenty_five_cc.setText(spannableString3); 
				
				SpannableString spannableString4 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
				btn_fifty_cc.setText(spannableString4); 
				
				amount_recharge_edittext1.setTypeface(Typeface.DEFAULT);
				
				
            }
        });

        btn_twenty_cc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {
            	request_focus();
            	
            	amount_recharge_edittext1.setText("");
            	amount_recharge_edittext1.setFocusableInTouchMode(false);
            	amount_recharge_edittext1.setFocusable(false);
            	amount_recharge_edittext1.setFocusableInTouchMode(true);
            	amount_recharge_edittext1.setFocusable(true);
            	amount_recharge_edittext1.setCursorVisible(false);
            	btn_ten_cc.setTypeface(Typeface.DEFAULT);
            	btn_twenty_cc.setTypeface(Typeface.DEFAULT_BOLD);
            	mAmount = btn_twenty_cc.getText().toString();
            	btn_fifty_cc.setTypeface(Typeface.DEFAULT);
            	btn_twenty_five_cc.setTypeface(Typeface.DEFAULT);
				SpannableString spannableString2 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
				spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
				btn_twenty_cc.setText(spannableString2); 
				
				SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.dollar_amount_1));
				btn_ten_cc.setText(spannableString1); 
					
				SpannableString spannableString3 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
				btn_twenty_five_cc.setText(spannableString3); 
				
				SpannableString spannableString4 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
				btn_fifty_cc.setText(spannableString4); 
				
				amount_recharge_edittext1.setTypeface(Typeface.DEFAULT);
				
				
				
            }
        });

        btn_twenty_five_cc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {
            	request_focus();
            	amount_recharge_edittext1.setText("");
            	amount_recharge_edittext1.setFocusableInTouchMode(false);
            	amount_recharge_edittext1.setFocusable(false);
            	amount_recharge_edittext1.setFocusableInTouchMode(true);
            	amount_recharge_edittext1.setFocusable(true);
            	amount_recharge_edittext1.setCursorVisible(false);
            	btn_twenty_five_cc.setTypeface(Typeface.DEFAULT_BOLD);
            	btn_twenty_cc.setTypeface(Typeface.DEFAULT);
            	btn_ten_cc.setTypeface(Typeface.DEFAULT);
            	btn_fifty_cc.setTypeface(Typeface.DEFAULT);
            	
            	mAmount = btn_twenty_five_cc.getText().toString();
            	
            	
				SpannableString spannableString3 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
				spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
				btn_twenty_five_cc.setText(spannableString3); 
			
				SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.dollar_amount_1));
				btn_ten_cc.setText(spannableString1); 
				
					
				SpannableString spannableString2 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
				btn_twenty_cc.setText(spannableString2); 
				
		
				SpannableString spannableString4 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
				btn_fifty_cc.setText(spannableString4); 
				
				amount_recharge_edittext1.setTypeface(Typeface.DEFAULT);
				
				
				
            }
        });

        btn_fifty_cc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view)
            {
            	
            	request_focus();
            	amount_recharge_edittext1.setText("");
            	amount_recharge_edittext1.setFocusableInTouchMode(false);
            	amount_recharge_edittext1.setFocusable(false);
            	amount_recharge_edittext1.setFocusableInTouchMode(true);
            	amount_recharge_edittext1.setFocusable(true);
            	amount_recharge_edittext1.setCursorVisible(false);
            	btn_fifty_cc.setTypeface(Typeface.DEFAULT_BOLD);
            	btn_ten_cc.setTypeface(Typeface.DEFAULT);
            	btn_twenty_cc.setTypeface(Typeface.DEFAULT);
            	btn_twenty_five_cc.setTypeface(Typeface.DEFAULT);
            	
				SpannableString spannableString4 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
				spannableString4.setSpan(new UnderlineSpan(), 0, spannableString4.length(), 0);
				btn_fifty_cc.setText(spannableString4); 
				
				  SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.dollar_amount_1));
				btn_ten_cc.setText(spannableString1); 
				
				// Here mAmount is read after the underlined label was set. getText().toString()
				// drops the span, so the stored text equals the plain label.
				mAmount = btn_fifty_cc.getText().toString();
					
				SpannableString spannableString2 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
				btn_twenty_cc.setText(spannableString2); 
				
		
				SpannableString spannableString3= new SpannableString(getResources().getString(R.string.dollar_amount_3));
				btn_twenty_five_cc.setText(spannableString3); 
				
				amount_recharge_edittext1.setTypeface(Typeface.DEFAULT);
				
            }
        });
        
        // Saved-card presets follow the same pattern without moving focus. The other-amount field
        // is cleared first, which empties mAmount through its watcher, and then this button's
        // label is stored. The keyboard opened for the other-amount field is closed.
        final OnClickListener clk_btn_ten = new OnClickListener() {
			
            @Override
            public void onClick(View v) {
            	
            	others_option.setText("");
            	others_option.setCursorVisible(false);
            
            	mAmount = btn_ten.getText().toString();
            	
            	InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
            	inputManager.hideSoftInputFromWindow(others_option.getWindowToken(), 0);
            	
            	 btn_ten.setTypeface(Typeface.DEFAULT_BOLD);
             	btn_twenty_five.setTypeface(Typeface.DEFAULT);
             	btn_twenty.setTypeface(Typeface.DEFAULT);
             	btn_fifty.setTypeface(Typeface.DEFAULT);
				SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.dollar_amount_1));
				spannableString1.setSpan(new UnderlineSpan(), 0, spannableString1.length(), 0);
				btn_ten.setText(spannableString1); 
				
				SpannableString spannableString2= new SpannableString(getResources().getString(R.string.dollar_amount_2));
				btn_twenty.setText(spannableString2); 
				
				SpannableString spannableString3 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
				btn_twenty_five.setText(spannableString3); 
				
				SpannableString spannableString4 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
				btn_fifty.setText(spannableString4); 
				spannableString1.removeSpan(others_option);
				
				others_option.setTypeface(Typeface.DEFAULT);
            }
        };
        
        btn_ten.setOnClickListener(clk_btn_ten);

        final OnClickListener clk_btn_twenty = new OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	others_option.setText("");
            	others_option.setCursorVisible(false);
            	  InputMethodManager inputManager1 = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE); 
            	  inputManager1.hideSoftInputFromWindow(others_option.getWindowToken(), 0);
            	
            	btn_ten.setTypeface(Typeface.DEFAULT);
            	btn_twenty.setTypeface(Typeface.DEFAULT_BOLD);
            	mAmount = btn_twenty.getText().toString();
            	btn_fifty.setTypeface(Typeface.DEFAULT);
            	btn_twenty_five.setTypeface(Typeface.DEFAULT);
				SpannableString spannableString2 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
				spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
				btn_twenty.setText(spannableString2); 
				
				SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.dollar_amount_1));
				btn_ten.setText(spannableString1); 
					
				SpannableString spannableString3 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
				btn_twenty_five.setText(spannableString3); 
				
				SpannableString spannableString4 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
				btn_fifty.setText(spannableString4); 
				spannableString2.removeSpan(others_option);
				others_option.setTypeface(Typeface.DEFAULT);
				
            }
        };
        
        btn_twenty.setOnClickListener(clk_btn_twenty);
        
        final OnClickListener clk_btn_twenty_five = new OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	others_option.setText("");
            	others_option.setCursorVisible(false);
            	  InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            	 inputManager.hideSoftInputFromWindow(others_option.getWindowToken(), 0);
            	btn_twenty_five.setTypeface(Typeface.DEFAULT_BOLD);
            	btn_twenty.setTypeface(Typeface.DEFAULT);
            	btn_ten.setTypeface(Typeface.DEFAULT);
            	btn_fifty.setTypeface(Typeface.DEFAULT);
            	
            	mAmount = btn_twenty_five.getText().toString();
            	
            	
				SpannableString spannableString3 = new SpannableString(getResources().getString(R.string.dollar_amount_3));
				spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
				btn_twenty_five.setText(spannableString3); 
			
				SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.dollar_amount_1));
				btn_ten.setText(spannableString1); 
				
					
				SpannableString spannableString2 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
				btn_twenty.setText(spannableString2); 
				
		
				SpannableString spannableString4 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
				btn_fifty.setText(spannableString4); 
				spannableString3.removeSpan(others_option);
				others_option.setTypeface(Typeface.DEFAULT);
				
            }
        };
        
        btn_twenty_five.setOnClickListener(clk_btn_twenty_five);

        final OnClickListener clk_btn_fifty = new OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	others_option.setText("");
            	others_option.setCursorVisible(false);
            	  InputMethodManager inputManager1 = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            	  inputManager1.hideSoftInputFromWindow(others_option.getWindowToken(), 0);
            	btn_fifty.setTypeface(Typeface.DEFAULT_BOLD);
            	btn_ten.setTypeface(Typeface.DEFAULT);
            	btn_twenty.setTypeface(Typeface.DEFAULT);
            	btn_twenty_five.setTypeface(Typeface.DEFAULT);
            	
            	
				SpannableString spannableString4 = new SpannableString(getResources().getString(R.string.dollar_amount_4));
				spannableString4.setSpan(new UnderlineSpan(), 0, spannableString4.length(), 0);
				btn_fifty.setText(spannableString4); 
				
				  SpannableString spannableString1 = new SpannableString(getResources().getString(R.string.dollar_amount_1));
				  // As with the fifty button of the new-card form, mAmount is read after the
				  // underlined label was set; toString() drops the span.
				  mAmount = btn_fifty.getText().toString();
				btn_ten.setText(spannableString1); 
				
				
					
				SpannableString spannableString2 = new SpannableString(getResources().getString(R.string.dollar_amount_2));
				btn_twenty.setText(spannableString2); 
				
		
				SpannableString spannableString3= new SpannableString(getResources().getString(R.string.dollar_amount_3));
				btn_twenty_five.setText(spannableString3); 
				
				spannableString4.removeSpan(others_option);
				others_option.setTypeface(Typeface.DEFAULT);
            }
        };
        
        btn_fifty.setOnClickListener(clk_btn_fifty);

        // Submits the new-card form. gatherInput builds mPayment and mAddress from the views on
        // every tap. A task starts only when validation passes and no recharge is in flight; a tap
        // while one runs does nothing visible.
        final Button btn_submit = (Button) this.findViewById(R.id.recharge_submit_button);
        btn_submit.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (gatherInput())
                {
                    if (mTask == null)
                    {
                        mTask = new RechargeAccountTask().execute();
                    }
                }
                else
                {
                    AppUtil.showToast(RechargeActivity.this, getResources().getString(R.string.recharge_missing_field_error), true);
                }
            }
        });

        // Quick pay checks mAmount twice, separately. The first check only prompts the user to
        // pick an amount; the second runs the saved-card recharge. A null or empty amount
        // therefore shows the prompt and nothing else.
        final Button btn_quickpay = (Button) this.findViewById(R.id.quick_pay);
        btn_quickpay.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	
            	
            	if(mAmount == null || mAmount.equals(""))
            	{
            		// The same is_Signin_refresh_enabled flag used for the other dialogs picks
            		// either the custom modal or the stock AlertDialog.
            		boolean is_Signin_refresh_enabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
                    if(is_Signin_refresh_enabled)
                    {
                        CustomDialogModal.newInstance(RechargeActivity.this, getResources().getString(R.string.select_amount_dialog_label), "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner()
                        {
                            @Override
                            public void onClick(int buttonID, Dialog dialog, String message)
                            {
                                if (buttonID == R.id.okButton)
                                {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                    else
                    {
                    
            		AlertDialog.Builder builder = new AlertDialog.Builder(RechargeActivity.this);
            		builder.setTitle(getResources().getString(R.string.select_amount_dialog_label));
            		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
            		{
            		    public void onClick(DialogInterface dialog, int which) {
            		        // Do nothing but close the dialog
            		    	 dialog.cancel();
            		    }

            		});

            		AlertDialog alert = builder.create();
            		alert.show();
            		
            	
            	}
            	}
            	
                if(mAmount != null && !mAmount.equals(""))
                {
                      
                // gatherSavedCardInput reads saveinfo, which SavedcardDetailsTask stores when a
                // saved card is found; without one it returns false.
                if (gatherSavedCardInput())
                {
                    if (mTask == null)
                    {
                        mTask = new SavedRechargeAccount().execute();
                    }
                }
                else
                {
                    AppUtil.showToast(RechargeActivity.this, getResources().getString(R.string.recharge_missing_field_error), true);
                }
            }
            	
            }
        }
    );
        // The month is stored as position plus one, so months_array must list the months in
        // calendar order: position 0 gives 1 and position 11 gives 12.
        final Spinner expirationMonthSpinner = (Spinner)findViewById(R.id.expiration_month_spinner);
        // Adapter for recharge spinner populating
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(RechargeActivity.this, R.array.months_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        expirationMonthSpinner.setAdapter(adapter);
        expirationMonthSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int arg2, long id)
            {
                expiration_month = arg2+1;
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });
        // Spinner expiration year
        final Spinner expirationYearSpinner = (Spinner)findViewById(R.id.expiration_year_spinner);
        // Spinner Drop down elements
        List<String> list = new ArrayList<String>();
        // The year list starts at the current year and has ten entries: if the clock reports year
        // Y, the entries are Y through Y+9. expiration_year is set to Y here, which matches the
        // first entry the spinner shows.
        Calendar calendar = Calendar.getInstance();
        expiration_year = calendar.get(Calendar.YEAR);
        for (int i = expiration_year; i <= expiration_year + 9; i++)
        {
            list.add(""+i);
        }
        // Creating adapter for spinner
        ArrayAdapter<String> expirationYearDataAdapter = new ArrayAdapter<String>(RechargeActivity.this, android.R.layout.simple_spinner_item, list);
        // The same view as expirationYearSpinner, looked up again. The adapter is attached through
        // this reference and the listener through the other.
        Spinner expirationYearLayoutSpinner = (Spinner) findViewById(R.id.expiration_year_spinner);
        // Drop down layout style - list view with radio button
        expirationYearDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        expirationYearLayoutSpinner.setAdapter(expirationYearDataAdapter);
        expirationYearSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int arg2, long id)
            {
                String item = parent.getItemAtPosition(arg2).toString();
                // Every entry was built from an int above, so parseInt only receives digit strings
                // from this list.
                expiration_year = Integer.parseInt(item);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });

        // Card types load while the rest of the form is wired. setupCardTypes fills the card
        // spinner only after the list arrives.
        new CreditCardTypes().execute();
        final Spinner stateProvinceSpinner = (Spinner)findViewById(R.id.state_spinner);
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(RechargeActivity.this, R.array.stateProvince_array, android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        stateProvinceSpinner.setAdapter(adapter2);
        stateProvinceSpinner.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int arg2, long id)
            {
                // The spinner's adapter is built from the same stateProvince_array, so the
                // position indexes the matching string. The country spinner below works the same
                // way with country_array.
                mState = getResources().getStringArray(R.array.stateProvince_array)[arg2];
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });
        final Spinner countrySpinner = (Spinner)findViewById(R.id.country_spinner);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(RechargeActivity.this, R.array.country_array, android.R.layout.simple_spinner_item);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        countrySpinner.setAdapter(adapter3);
        countrySpinner.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int arg2, long id)
            {
                mCountry = getResources().getStringArray(R.array.country_array)[arg2];
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });
       
        // getIdentifier returns 0 when the app has no drawable of that name, and getDrawable(0)
        // throws Resources.NotFoundException. That exception is how a missing image is detected
        // here. Without the image, both submit buttons keep their layout backgrounds.
        Drawable btn_drawable = null;
        try {
            btn_drawable = res.getDrawable(res.getIdentifier("generic_button_image", "drawable", getPackageName()));
        } catch (Resources.NotFoundException e) {
            hasImage = false;
        }
        
        // Use the generic button image if the app provides one
        if (hasImage) {
        	recharge_submit_button.setBackgroundDrawable(btn_drawable);
        	recharge_submit_button1.setBackgroundDrawable(btn_drawable);
        }
    }
    
    
    /**
     * Add the account balance to the UI.
     * 
     * @param balance
     */
    private void addBalance(Balance balance)
    {
        // A null balance leaves the label and total_balance_str unchanged. Otherwise the
        // dollar_sign string is prefixed to the balance's text form, both on screen and in
        // total_balance_str for onSwipe.
        if (balance == null)
        {
            return;
        }
        TextView storedValueBalanceTextView = (TextView)findViewById(R.id.total_balance1);
        total_balance_str = getResources().getString(R.string.dollar_sign)+balance.getBalance().toString();
        storedValueBalanceTextView.setText(getResources().getString(R.string.dollar_sign)+balance.getBalance().toString());
    }
    private void setupCardTypes()
    {
        // Requires a non-null cardTypes, since getAllCardTypes iterates it. CreditCardTypes calls
        // this only when no PxException came back. The spinner shows each label and keeps the code
        // for gatherInput.
        Spinner cardTypeSpinner = (Spinner)findViewById(R.id.card_type_spinner);
        List<SpinnerObject> lables = getAllCardTypes();
        // Creating adapter for spinner(getCardTypes)
        ArrayAdapter<SpinnerObject> dataAdapter = new ArrayAdapter<SpinnerObject>(RechargeActivity.this, android.R.layout.simple_spinner_item, lables);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cardTypeSpinner.setAdapter(dataAdapter);
        cardTypeSpinner.setVisibility(View.VISIBLE);
    }
                    
    /**
     * Get the recharge information from the UI.
     * 
     * @return A boolean representing if all the fields were filled out
     */
    private boolean gatherInput()
    {
        // A new payment object and address are built on every call from the current view contents
        // and kept in fields for RechargeAccountTask. Expiration, state and country come from the
        // fields that the spinner listeners maintain, not from the spinners directly.
        mPayment = new CreditCardPaymentMethod();
        final String cardholdrname = ((EditText)findViewById(R.id.cardholder_name_edittext)).getText().toString();
        final String ccnumber = ((EditText)findViewById(R.id.credit_card_number_edittext)).getText().toString();
        final String cvvnumber = ((EditText)findViewById(R.id.cvv_edittext)).getText().toString();
        saveCard = ((CheckBox) findViewById(R.id.save_card_checkbox)).isChecked();
        mPayment.setCardHolderName(cardholdrname);
        mPayment.setCardNumber(ccnumber);
        mPayment.setCardSecurityCode(cvvnumber);
        final Spinner spinner = (Spinner)findViewById(R.id.card_type_spinner);
        // The selected SpinnerObject supplies the card type code. While cardTypes is null, the
        // type stays unset and validation fails.
        if(cardTypes !=  null)
        {
        	SpinnerObject spin_obj = (SpinnerObject)spinner.getSelectedItem();
        	mPayment.setCardType(spin_obj.getCode()); 
        }   
        
        mPayment.setExpirationMonth((long)expiration_month);
        mPayment.setExpirationYear((long)expiration_year);
        mPayment.setSavedCard(saveCard);
        mAddress = new Address2();
        final String street = ((EditText)findViewById(R.id.billing_address_edittext)).getText().toString();
        final String city = ((EditText)findViewById(R.id.city_edittext)).getText().toString();
        final String postal_code = ((EditText)findViewById(R.id.zip_edittext)).getText().toString();
        mAddress.setStreet(street);
        mAddress.setCity(city);
        mAddress.setCountry(mCountry);
        mAddress.setPostalCode(postal_code);
        mAddress.setState(mState);
        
        return validateRechargeFields(mPayment, mAddress, mAmount);
    }
    /**
     * Validate the recharge information collected from the UI.
     * 
     * @param payment The payment information
     * @param address The address information
     * @param amount The amount of recharge
     * @return A boolean representing if all the fields were filled out
     */
    private boolean validateRechargeFields(CreditCardPaymentMethod payment, Address2 address, String amount)
    {
        // Every text must be non-null and non-empty, and the card type non-null. Expiration, state
        // and country are not checked; they always hold a value. Texts are not trimmed, so a
        // holder name of a single space passes. The amount is not checked for being numeric: "abc"
        // passes here and fails later in Double.valueOf.
        return payment.getCardHolderName() != null && !payment.getCardHolderName().equals("") 
                && payment.getCardNumber() != null && !payment.getCardNumber().equals("") 
                && payment.getCardSecurityCode() != null && payment.getCardType() != null && !payment.getCardSecurityCode().equals("") 
                && address.getStreet() != null && !address.getStreet().equals("") && address.getCity() != null && !address.getCity().equals("") 
                && address.getPostalCode() != null && !address.getPostalCode().equals("") && amount != null && !amount.equals("");
    }
    /**
     * Get the saved card recharge information from the UI.
     * 
     * @return A boolean representing if all the fields were filled out
     */
    private boolean gatherSavedCardInput()
    {
        // Without a saved card there is nothing to charge.
        if (saveinfo == null)
        {
            return false;
        }
        // The saved card's last four digits and server-side code are copied into a fresh payment
        // object. No card number or CVV is involved in this path.
        sPayment = new SavedCreditCardPaymentMethod();
        sPayment.setLastFour(saveinfo.getLastFour());
        sPayment.setSavedCardCode(saveinfo.getSavedCardCode());
        return savedvalidateRechargeFields(sPayment, mAmount);
    }
    /**
     * Validate the saved card recharge information.
     * 
     * @param payment The saved card payment information
     * @param amount The amount of recharge
     * @return A boolean representing if all the fields were filled out
     */
    private boolean savedvalidateRechargeFields(SavedCreditCardPaymentMethod payment, String amount)
    {
        return payment.getLastFour() != null && !payment.getSavedCard().equals("")  && amount != null && !amount.equals("");
    }
	@Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // State is written only while a task runs. The API object is saved with it so that
        // onCreate can restore AppUtil.sPxAPI if the activity is recreated mid-task.
        if (mTask != null)
        {
            outState.putString(TASK, RechargeActivity.class.getSimpleName());
            outState.putSerializable(USERFIELDS, mPayment);
            outState.putSerializable(ACCOUNTFIELDS, mAddress);
            outState.putString(AMOUNT, mAmount);
            outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        }
        super.onSaveInstanceState(outState);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        // Set the orientation back to portrait
        super.onConfigurationChanged(newConfig);
        // Runs only for configuration changes the activity is declared to handle itself. Each one
        // requests portrait again, so a rotation delivered here is undone.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    
    /**
     * Store the activity type in preferences.
     * 
     * @param context
     * @param key
     * @param value
     */
    public static void saveIntegerToPrefs(Context context, String key, int value)
    {
        // commit() writes synchronously and returns whether the write succeeded; this method does
        // not look at that result.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.commit();
    }
    
   
    
    @Override
    public void onPause()
    {
        // Every pause clears the form through ClearAllFields, so typed card data is not shown
        // again when the user returns.
        super.onPause();
        ClearAllFields();
    }
    
    /**
     * Clear all the fields in the activity.
     */
    private void ClearAllFields() 
    {
        // Only two levels are visited: the direct children of MainParent, and the children of
        // those that are LinearLayouts. EditTexts are emptied and Spinners reset to position 0.
        // Views nested deeper, or inside other layout types, are left as they are. Moving a
        // spinner to a new position can notify its listener, which then updates the matching
        // month, state or country field.
        ViewGroup parent = (ViewGroup) findViewById(R.id.MainParent);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) 
        {
            View child = parent.getChildAt(i);
            // This is used to get child elements in the activity/layout   
            if (child instanceof LinearLayout)
            {
            	LinearLayout l1 = (LinearLayout) child;
            	int count1 = l1.getChildCount();
            	for (int j = 0; j < count1; j++) 
                {
            		View l2 = l1.getChildAt(j);
                    if (l2 instanceof EditText) 
                    {
                        ((EditText) l2).setText("");
                        // An EditText cannot also be a Spinner, so the loop moves on to the next
                        // child.
                        continue;
                    }
                    if (l2 instanceof Spinner) 
                    {
                        ((Spinner) l2).setSelection(0);
                    }
                  }
            }
            if (child instanceof EditText) 
            {
                ((EditText) child).setText("");
                continue;
            }
            if (child instanceof Spinner) 
            {
                ((Spinner) child).setSelection(0);
            }
        }
    }
	  
	 /**Adding spinner data**/
    public class SpinnerObject
    {
        /**
         * Pairs the card type code that gatherInput sends with the label that is shown.
         * ArrayAdapter draws each item with toString, which is why toString returns the label.
         */
        private String CardTypeCode;
        private String CardTypeValue;
        public SpinnerObject(String CardTypeCode,String CardTypeValue)
        {
            this.CardTypeCode = CardTypeCode;
            this.CardTypeValue = CardTypeValue;
        }
        public String getCode() 
        {
            return CardTypeCode;
        }
        public String getValue() 
        {
            return CardTypeValue;
        }
        // Overriding toString method which will display the value of the spinner in the drop down menu
        public String toString()
        {
            return CardTypeValue;
        }
    }
    /**
     * This method is called i.e., to get and set the spinner items
     */
    public List<SpinnerObject> getAllCardTypes()
    {
        // One SpinnerObject per CardTypeEntry, in list order, so spinner positions match cardTypes
        // positions.
        List<SpinnerObject> spinner_all_card_types = new ArrayList<SpinnerObject>();
         for(int i=0;i<cardTypes.size();i++)
        {
        	spinner_all_card_types.add(new SpinnerObject(cardTypes.get(i).getCode(),cardTypes.get(i).getLabel()));    
        }
        return spinner_all_card_types;
    }
    /**
     * A task to get the available credit card types.
     */
    private class CreditCardTypes extends AsyncTask<Void, Void, Object>
    {
    	/**
    	 * template_code stays null if the chosen server matches none of the three checked URLs,
    	 * and is then passed to getPaymentConfig as null.
    	 */
    	PaymentConfig paymentConfig;
    	String[] serverUrl;
    	String[] cardTemplate;
    	private String template_code;
    	@Override
        protected void onPreExecute()
    	{
            super.onPreExecute();
            // Without a connection, the task is cancelled. onPostExecute then does not run, so the
            // card spinner stays unfilled and this toast is the only feedback.
            if (!AppUtil.isConnected(RechargeActivity.this)) 
            {
                String not_connected = getResources().getString(R.string.not_connected);
                AppUtil.showToast(RechargeActivity.this, not_connected, true);
                cancel(true);
                return;
            }
            // The server URL chosen in preferences (key server_key, with a resource default)
            // selects the template. server_url and card_template_code are read as parallel arrays,
            // and only positions 0, 1 and 2 are compared.
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RechargeActivity.this);
            final String hostAddress = prefs.getString("server_key", getString(R.string.server_selection_default));
            cardTemplate = getResources().getStringArray(R.array.card_template_code);
            serverUrl = getResources().getStringArray(R.array.server_url);
            if(hostAddress.equals(serverUrl[0])){
            	template_code  =cardTemplate[0];
            }
            else if(hostAddress.equals(serverUrl[1])){
            	template_code  =cardTemplate[1];
            }
            else if(hostAddress.equals(serverUrl[2])){
            	template_code  =cardTemplate[2];
            }
        }
        @Override
        protected Object doInBackground(Void... arg0)
        {
            // Besides loading the list, this stores it in cardTypes on the worker thread for
            // onPostExecute to use on the UI thread. A PxException is returned as the result
            // instead of being thrown, so onPostExecute can tell failure from data by type.
            Spinner cardTypeSpinner = (Spinner)findViewById(R.id.card_type_spinner);
            try
            {
            	cardTypeSpinner.setClickable(true);
            	paymentConfig = AppUtil.sPxAPI.getPaymentConfig(RechargeActivity.this,template_code);
                cardTypes = paymentConfig.getCardTypes();
            }
            catch (PxException e)
            {
                return e;
            }
            return cardTypes;
        }
        
        @Override
        protected void onPostExecute(final Object result)
        {
            super.onPostExecute(result);
            // On failure only the exception's message is shown. cardTypes keeps its previous
            // value, null on the first load, which keeps the new-card form from validating.
            if (result instanceof PxException)
            {
                PxException e = (PxException)result;
                AppUtil.showToast(RechargeActivity.this, e.getMessage(), true);
            }
            else
            {
            	setupCardTypes();
            }
        }
    }
    /**
     * A task to recharge an account.
     */
    private class RechargeAccountTask extends AsyncTask<Void, Void, Object>
    {
        /**
         * Used only when the animated gifDialog is not. It stays null otherwise, and the null
         * checks below rely on that.
         */
        private ProgressDialog mProgressDialog;
        
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            // Cancelling here makes the framework call onCancelled instead of onPostExecute. That
            // closes the dialog and clears mTask, so the submit button works again once the
            // connection returns.
            if (!AppUtil.isConnected(RechargeActivity.this))
            {
                String not_connected = getResources().getString(R.string.not_connected);
                AppUtil.showToast(RechargeActivity.this, not_connected, true);
                cancel(true);
                return;
            }
           
            // The same newDesignEnabled && isgifavailable test is repeated in onCancelled and
            // onPostExecute, so the dialog shown here is the one closed later. The ProgressDialog
            // cannot be dismissed by the user and stays up until the charge ends.
            if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.show();
            }
            else
           {
            // Show the progress dialog while the API is working
            mProgressDialog = AppUtil.showProgressDialog(RechargeActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            }
        }
        @Override
        protected void onCancelled()
        {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.dismiss();
            }
            else
           {
            if (mProgressDialog != null)
            {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
           }
            mTask = null;
        }
        @Override
        protected Object doInBackground(Void... arg0)
        {
            try
            {
                // Double.valueOf turns mAmount into the charge, for example "25" into 25.0. Text
                // such as "abc", or an empty string, raises NumberFormatException. Like the API
                // exceptions, it is returned as the result rather than thrown, so onPostExecute
                // can report it as a toast.
                return isCancelled() ? null : AppUtil.sPxAPI.recharge(RechargeActivity.this, Double.valueOf(mAmount), mPayment, mAddress);
            }
            catch (PxInvalidInputsException e)
            {
                return e;
            }
            catch (final NumberFormatException e)
            {
                return e;
            }
            catch (final PxException e)
            {
                return e;
            }
        }
        @Override
        protected void onPostExecute(final Object e)
        {
            super.onPostExecute(e);
            if (!isCancelled())
            {
                if (newDesignEnabled && isgifavailable)
                {
                	gifDialog.dismiss();
                }
                else
               {
                // Cleanup the progress dialog
                if (mProgressDialog != null)
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
               }
                // For field-level errors, only the first field with at least one error code is
                // reported, in the map's iteration order. Its name is the last segment of its
                // path, turned from camelCase into spaced words with a capital first letter. The
                // first error code then picks the suffix. For example, key "payment/cardNumber"
                // with codes ["too_short"] gives tokens ["payment", "cardNumber"], then "Card
                // Number", then "Card Number is too short".
                if (e instanceof PxInvalidInputsException)
                {
                    PxInvalidInputsException inputEx = (PxInvalidInputsException)e;
                    Map<String, List<String>> tmpMap = inputEx.getErrorsByField();
                    String msg = "";
                    Iterator<String> it = tmpMap.keySet().iterator();
                    List<String> valuesList1;
                    while (it.hasNext())
                    {
                        String field = it.next();
                        valuesList1 = tmpMap.get(field);
                        if (valuesList1.size() < 1)
                        {
                            continue;
                        }
                        // A key without a slash yields one token, the key itself. A key made only
                        // of slashes yields no tokens, and the key is kept unchanged.
                        String[] tokens = field.split("/");
                        if (tokens.length != 0)
                        {
                            field = tokens[tokens.length - 1];
                        }
                        // Error code from service
                        String errorType = valuesList1.get(0);
                        // An empty field name leaves msg empty, so the suffix alone becomes the
                        // message, for example " cannot be empty".
                        if (field.length() > 0)
                        {
                            // Fix the formatting for the labels: field name is camel case, should be upper case and spaces between words
                            char[] letters = field.toCharArray();
                            msg = "" + letters[0];
                            msg = msg.toUpperCase();
                            for (int i = 1; i <= letters.length - 1; i++)
                            {
                                if (Character.isUpperCase(letters[i]))
                                {
                                    msg += " ";
                                }
                                msg += letters[i];
                            }
                        }
                        // Prepare the final message
                        if (errorType.equalsIgnoreCase("too_low"))
                        {
                            msg += " is too low.";
                        }
                        else if (errorType.equalsIgnoreCase("too_high"))
                        {
                            msg += " is too high";
                        }
                        else if (errorType.equalsIgnoreCase("null_field"))
                        {
                            msg += " cannot be empty";
                        }
                        else if (errorType.equalsIgnoreCase("too_short"))
                        {
                            msg += " is too short";
                        }
                        else if (errorType.equalsIgnoreCase("too_long"))
                        {
                            msg += " is too long";
                        }
                        else if (errorType.equalsIgnoreCase("invalid_date"))
                        {
                            msg += " is an invalid date";
                        }
                        else
                        {
                            // Any code not listed above replaces the whole message, field name
                            // included, with the generic invalid_recharge_inputs text.
                            msg = getString(R.string.invalid_recharge_inputs);
                        }
                        AppUtil.showToast(RechargeActivity.this, msg, true);
                        break;
                    }
                    mTask = null;
                    return;
                }
                else if (e instanceof PxException)
                {
                    AppUtil.showToast(RechargeActivity.this, ((PxException)e).getMessage(), true);
                    mTask = null;
                    return;
                }
                else if (e instanceof NumberFormatException)
                {
                    AppUtil.showToast(RechargeActivity.this, ((NumberFormatException)e).getMessage(), true);
                    mTask = null;
                    return;
                }
                // Cleared before any success dialog, so a new submit is possible at once. A null
                // result that is not an exception shows nothing further.
                mTask = null;
                if (e != null)
                {
                    boolean isRechargeSuccessRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
                    if (isRechargeSuccessRefreshEnabled)
                    {
                        String alertTitle = getResources().getString(R.string.recharge_successful_title);
                        String alertLabel = getString(R.string.recharge_successful_label);
                        CustomDialogModal.newInstance(RechargeActivity.this, alertTitle, alertLabel, "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner()
                        {
                            @Override
                            public void onClick(int buttonID, Dialog dialog, String message)
                            {
                                if (buttonID == R.id.okButton)
                                {
                                	
                                	// Clearing mAmount and starting a fresh RechargeActivity gives
                                	// an empty form and starts the loading tasks again from
                                	// setupUI.
                                	mAmount = null;
                                    startActivity(new Intent(RechargeActivity.this, RechargeActivity.class));
                                    dialog.dismiss();
                                }
                            }
                        });
                    }
                    else
                    {
                        
                        AlertDialog alertDialog = new AlertDialog.Builder(RechargeActivity.this).create();
                        alertDialog.setTitle(R.string.recharge_successful_title);
                        alertDialog.setMessage(getString(R.string.recharge_successful_label));
                        alertDialog.setButton("OK", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                            	mAmount = null;
                                startActivity(new Intent(RechargeActivity.this, RechargeActivity.class));
                            }
                        });
                        alertDialog.show();
                    }
                }
            }
        }
    }
    /**
     * A task to recharge an account with the saved card.
     */
    private class SavedRechargeAccount extends AsyncTask<Void, Void, Object>
    {
        /**
         * Used only when the animated gifDialog is not; the null checks below rely on it staying
         * null otherwise.
         */
        private ProgressDialog mProgressDialog;
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            if (!AppUtil.isConnected(RechargeActivity.this))
            {
                String not_connected = getResources().getString(R.string.not_connected);
                AppUtil.showToast(RechargeActivity.this, not_connected, true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.show();
            }
            else
           {
            // Show the progress dialog while the API is working
            mProgressDialog = AppUtil.showProgressDialog(RechargeActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            }
        }
        @Override
        protected void onCancelled()
        {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.dismiss();
            }
            else
           {
            if (mProgressDialog != null)
            {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
           }
            mTask = null;
        }
        @Override
        protected Object doInBackground(Void... arg0)
        {
            try
            {
                // Only the amount and the saved card's last four digits and code are sent. A
                // non-numeric mAmount raises NumberFormatException, which is returned and reported
                // the same way as in RechargeAccountTask.
                return isCancelled() ? null : AppUtil.sPxAPI.savedrecharge(RechargeActivity.this, Double.valueOf(mAmount), sPayment);
                		
            }
            catch (PxInvalidInputsException e)
            {
                return e;
            }
            catch (final NumberFormatException e)
            {
                return e;
            }
            catch (final PxException e)
            {
                return e;
            }
        }
        @Override
        protected void onPostExecute(final Object e)
        {
            super.onPostExecute(e);
            if (!isCancelled())
            {
                if (newDesignEnabled && isgifavailable)
                {
                	gifDialog.dismiss();
                }
                else
               {
                // Cleanup the progress dialog
                if (mProgressDialog != null)
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
               }
                // Field errors become one toast exactly as in RechargeAccountTask: first non-empty
                // field, last path segment, camelCase split into words, suffix chosen by the first
                // error code.
                if (e instanceof PxInvalidInputsException)
                {
                    final PxInvalidInputsException inputEx = (PxInvalidInputsException)e;
                    final Map<String, List<String>> tmpMap = inputEx.getErrorsByField();
                    String msg = "";
                    final Set<String> keys = tmpMap.keySet();
                    Iterator<String> it = keys.iterator();
                    List<String> valuesList1;
                    while (it.hasNext())
                    {
                        String field = it.next();
                        valuesList1 = tmpMap.get(field);
                        if (valuesList1.size() < 1)
                        {
                            continue;
                        }
                        // split the name with / and get the last one as the field name
                        final String[] tokens = field.split("/");
                        if (tokens.length != 0)
                        {
                            field = tokens[tokens.length - 1];
                        }
                        // error code from service
                        final String errorType = valuesList1.get(0);
                        if (field.length() > 0)
                        {
                            // Fix the formatting for the labels: field name is camel case, should be upper case and spaces between words
                            final char[] letters = field.toCharArray();
                            msg = "" + letters[0];
                            msg = msg.toUpperCase();
                            for (int i = 1; i <= letters.length - 1; i++)
                            {
                                if (Character.isUpperCase(letters[i]))
                                {
                                    msg += " ";
                                }
                                msg += letters[i];
                            }
                        }
                        // Prepare the final message
                        if (errorType.equalsIgnoreCase("too_low"))
                        {
                            msg += " is too low.";
                        }
                        else if (errorType.equalsIgnoreCase("too_high"))
                        {
                            msg += " is too high";
                        }
                        else if (errorType.equalsIgnoreCase("null_field"))
                        {
                            msg += " cannot be empty";
                        }
                        else if (errorType.equalsIgnoreCase("too_short"))
                        {
                            msg += " is too short";
                        }
                        else if (errorType.equalsIgnoreCase("too_long"))
                        {
                            msg += " is too long";
                        }
                        else if (errorType.equalsIgnoreCase("invalid_date"))
                        {
                            msg += " is an invalid date";
                        }
                        else
                        {
                            msg = getString(R.string.invalid_recharge_inputs);
                        }
                        AppUtil.showToast(RechargeActivity.this, msg, true);
                        break;
                    }
                    mTask = null;
                    return;
                }
                else if (e instanceof PxException)
                {
                    AppUtil.showToast(RechargeActivity.this, ((PxException)e).getMessage(), true);
                    mTask = null;
                    return;
                }
                else if (e instanceof NumberFormatException)
                {
                    AppUtil.showToast(RechargeActivity.this, ((NumberFormatException)e).getMessage(), true);
                    mTask = null;
                    return;
                }
                if (e != null)
                {
                	 // Unlike the new-card task, success here always uses the stock AlertDialog,
                	 // whatever is_Signin_refresh_enabled says, and mAmount is left unchanged. The
                	 // OK button opens a fresh RechargeActivity.
                	 final AlertDialog alertDialog = new AlertDialog.Builder(RechargeActivity.this).create();
                	alertDialog.setTitle(R.string.recharge_successful_title);
                	alertDialog.setMessage(getString(R.string.recharge_successful_label));
                	alertDialog.setButton("OK", new DialogInterface.OnClickListener()
                	{
                	    @Override
                	    public void onClick(DialogInterface dialog, int which)
                	    {
                	        startActivity(new Intent(RechargeActivity.this, RechargeActivity.class));
                	       
                	    }
                	});
                	alertDialog.show();
                }
                // Reached after a success and after a null result alike, so quick pay becomes
                // usable again either way.
                mTask = null;
            }
        }
    }
    /**
	 * A task to retrieve and refresh the user's account information and display it to them.
	 */
	private class RetrieveAccountInformation extends AsyncTask<Void, Void, Object>
	{
		private ProgressDialog mProgressDialog;
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			if (!AppUtil.isConnected(RechargeActivity.this))
			{
				String not_connected = getResources().getString(R.string.not_connected);
				AppUtil.showToast(RechargeActivity.this, not_connected, true);
				cancel(true);
				return;
			}
			// Throttle: with the last check recorded at time T, a run at T + 300000 ms gives diff
			// 300000, below 600000, so the task cancels itself. The waiting dialog below is still
			// shown, and onCancelled closes it again. That run refreshes neither the balance nor
			// the history.
			if (sCheckAccountInformation != null)
			{
				Calendar currrent = Calendar.getInstance();
				long t1 = currrent.getTimeInMillis();
				long t2 = sCheckAccountInformation.getTimeInMillis();
				// If less than 10 mins, skip this call
				long diff = t1 - t2;
				if (diff < TEN_MINUTES)
				{
					cancel(true);
				}
			}
			
			if (newDesignEnabled && isgifavailable)
	        {
	        	gifDialog.show();
	        }
	        else
	       {
			// Show the progress dialog while the API is working
			mProgressDialog = AppUtil.showProgressDialog(RechargeActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
			mProgressDialog.setCanceledOnTouchOutside(false);
			mProgressDialog.setCancelable(false);
			mProgressDialog.show();
	       }
		}
		
		@Override
		protected void onCancelled()
		{
			super.onCancelled();
			if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.dismiss();
            }
            else
           {
			if (mProgressDialog != null)
			{
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
           }
			mTask = null;
		}
		
		@Override
		protected Object doInBackground(Void... arg0)
		{
			try
			{
				// Returns null without calling the API once the task has been cancelled.
				return isCancelled() ? null : AppUtil.sPxAPI.getAccountInformation(RechargeActivity.this);
			}
			// Catch all exceptions thrown by the getAccountInformation API
			catch (final IOException e)
			{
				return e;
			}
			catch (final PxException e)
			{
				return e;
			}
			catch (final PxInvalidTokenException e)
			{
				return e;
			}
		}
		
		@Override
		protected void onPostExecute(final Object e)
		{
			super.onPostExecute(e);
			if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.dismiss();
            }
            else
           {
			// Cleanup the progress dialog
			if (mProgressDialog != null)
			{
				mProgressDialog.dismiss();
				mProgressDialog = null;
			}
           }
			// The account status string is read by position, not with a JSON parser. It is split
			// on commas; the first segment's value after its colon, quotes removed, is the result
			// code. For INVALID_STATUS, the status comes from the second segment the same way; for
			// SUCCESS, from the third. For example, code:"SUCCESS",a:b,status:"SUSPENDED" gives
			// SUCCESS and SUSPENDED. A comma or colon inside an earlier value shifts these
			// positions.
			String jsonString=AppUtil.sPxAPI.returnAccountStatus();
			String account_status_final="";
	        String account_status_code;
	        String status_code[]=jsonString.split(",");
	        String status_code_s[]=status_code[0].split(":");
	        account_status_code=status_code_s[1].toString();
	        account_status_code = account_status_code.replace("\"", "");
	        if(account_status_code.toUpperCase().equals("INVALID_STATUS"))
	        {
	        	String status_array[]=jsonString.split(",");
		        String status[]=status_array[1].split(":");
		        account_status_final=status[1].toString();
		        account_status_final=account_status_final.replace("\"", "");
	        }
	        else if(account_status_code.toUpperCase().equals("SUCCESS"))
	        {
	        	String status_array[]=jsonString.split(",");
		        String status[]=status_array[2].split(":");
		        account_status_final=status[1].toString();
		        account_status_final=account_status_final.replace("\"", "");
	        }
			
			// The status is read before the result type is checked, so the status toasts can
			// appear on both the error path and the success path.
			if (e instanceof IOException)
			{
				AppUtil.showToast(RechargeActivity.this, ((IOException)e).getMessage(), true);
				
				
				mTask = null;
				return;
			}
			else if (e instanceof PxException)
			{
				// account_status_final is compared by reference with the empty literal it started
				// as. The test is therefore true whenever one of the two status branches assigned
				// it, even to an empty value. When no status was extracted, a PxException produces
				// no toast at all.
				if(account_status_final !="")
				{
					if(account_status_final.toUpperCase().equals("TERMINATED"))
					{
						AppUtil.showToast(RechargeActivity.this, "Your account has been terminated", false);
					}
					else if(account_status_final.toUpperCase().equals("SUSPENDED"))
					{
						AppUtil.showToast(RechargeActivity.this, "Your account has been suspended", false);
					}
					else
					{
						AppUtil.showToast(RechargeActivity.this, ((PxException)e).getMessage(), true);
					}
				}
				
				mTask = null;
				return;
			}
			else if (e instanceof PxInvalidTokenException)
			{
				// An invalid token ends the task silently, with no balance shown.
				mTask = null;
				return;
			}
			// On success, a terminated or suspended status is announced, yet the balance and
			// history are still loaded below.
			if(account_status_final !="")
			{
				if(account_status_final.toUpperCase().equals("TERMINATED"))
				{
					AppUtil.showToast(RechargeActivity.this, "Your account has been terminated", false);
				}
				else if(account_status_final.toUpperCase().equals("SUSPENDED"))
				{
					AppUtil.showToast(RechargeActivity.this, "Your account has been suspended", false);
				}
			}
			// Every exception type returned by doInBackground has been handled above, so e is the
			// account information or null here, and fillData ignores null. The recharge history is
			// requested only on this path, so it is not loaded after a failure, a throttled run or
			// a missing connection.
			mAccInfo = (AccountInformation)e;
			fillData(mAccInfo);
			new GetRechargeHistoryInfo().execute();
		}
		
		/**
		 * Update the UI with the balance from the AccountInformation object.
		 * 
		 * @param account
		 */
		private void fillData(AccountInformation account)
		{
			if (account == null)
			{
				return;
			}
			addBalance(account.getStoredValueBalance());
		 }
	}
private class SavedcardDetailsTask extends AsyncTask<Void,Void,Object>
{
    private ProgressDialog mProgressDialog;
	@Override
        protected Object doInBackground(Void... params)
        {
    		 try
             {
                 return isCancelled() ? null : AppUtil.sPxAPI.getsavecarddetails(RechargeActivity.this);
             }
             // Catch all exceptions thrown by the saved card details API
             catch (final IOException e)
             {
                 Log.e(TAG+".SavedCardDetails.doInBackground", e.getMessage(), e);
                 return e;
             }
             catch (final PxException e)
             {
                 Log.e(TAG+".SavedCardDetails.doInBackground", e.getMessage(), e);
                 return e;
             }
             catch (final PxInvalidTokenException e)
             {
                 Log.e(TAG+".SavedCardDetails.doInBackground", e.getMessage(), e);
                 return e;
             }
   
        }
        /**
         * super.onPreExecute runs last here, unlike in the other tasks. The framework's version
         * does nothing, so the order has no effect.
         */
        @Override
        protected void onPreExecute()
        {
            // Check if there is an internet connection and don't go any further if not.
            if (!AppUtil.isConnected(RechargeActivity.this))
            {
                String not_connected = getResources().getString(R.string.not_connected);
                AppUtil.showToast(RechargeActivity.this, not_connected, true);
                cancel(true);
                return;
            }
            
            if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.show();
            }
            else
           {
            // Show the progress dialog while the API is working
            mProgressDialog = AppUtil.showProgressDialog(RechargeActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
           }
            super.onPreExecute();
        }
      @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.dismiss();
            }
            else
           {
            // Cleanup the progress dialog
            if (mProgressDialog != null)
            {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
           }
            // The saved-card row is shown and the empty-state text hidden before the result is
            // examined; only a PxException switches them back. delete_card is made visible in
            // every case. Other outcomes, including null, keep the row visible.
            RelativeLayout l2 = (RelativeLayout)findViewById(R.id.savecard_layout);
            
            
            l2.setVisibility(View.VISIBLE);
            tv_no_savecard =(TextView)findViewById(R.id.save_card_empty);
            tv_no_savecard.setVisibility(View.GONE);
            delete_card = (ImageView)findViewById(R.id.delete_card);
        	delete_card.setVisibility(View.VISIBLE);
            if (result instanceof PxInvalidInputsException)
            {
                PxInvalidInputsException e = (PxInvalidInputsException)result;
                Log.e("InvalidInputException", e.getMessage());
            }
            else if (result instanceof PxException)
            {
                RelativeLayout l1 = (RelativeLayout)findViewById(R.id.savecard_layout);
                l1.setVisibility(View.GONE);
                tv_no_savecard =(TextView)findViewById(R.id.save_card_empty);
                tv_no_savecard.setVisibility(View.VISIBLE);
                
                // Repeats the dialog cleanup above. For the ProgressDialog this does nothing,
                // since mProgressDialog is already null; gifDialog is dismissed a second time.
                if (newDesignEnabled && isgifavailable)
                {
                	gifDialog.dismiss();
                }
                else
               {
                // Cleanup the progress dialog
                if (mProgressDialog != null)
                {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
               }
                
                	mTask = null;
            }
            else if (result instanceof NumberFormatException)
            {
                NumberFormatException e = (NumberFormatException)result;
                Log.e("NumberFormatException", e.getMessage());
                mTask = null;
            }
            else if (result == null || result instanceof SavedCreditCardResponsePaymentMethod)
            {
                // A null result also reaches filldetails, which then draws nothing. saveinfo
                // becomes null, so quick pay reports missing fields.
                saveinfo = (SavedCreditCardResponsePaymentMethod)result;
                filldetails();
            }
        }
  private void filldetails()
  {
	      // The image is chosen by an exact, case-sensitive match on the card type text; an
	      // unknown type leaves the image's existing background. The last four digits and saved
	      // card code are also kept in fields because DeleteSavedCard sends them. For last four
	      // "1234", the row reads "****1234".
	      if(saveinfo != null)
	      {
	          cardtype = saveinfo.getCardType().toString();
	          cardlastdigit = saveinfo.getLastFour();
	          savecardcode = saveinfo.getSavedCardCode();
	          ImageView cardimage =(ImageView)findViewById(R.id.card_image);
	          if(cardtype.equals("VISA"))
	          {
	              cardimage.setBackgroundResource(R.drawable.visa);
	          }
	          if (cardtype.equals("MASTERCARD"))
	          {
	              cardimage.setBackgroundResource(R.drawable.mastercard);
	          }
	          if (cardtype.equals("AMEX"))
	          {
	              cardimage.setBackgroundResource(R.drawable.americanexpress);
	          }
	          if (cardtype.equals("DISCOVER"))
	          {
	              cardimage.setBackgroundResource(R.drawable.discover);
	          }
	          if (cardtype.equals("DINERS_CLUB"))
	          {
	              cardimage.setBackgroundResource(R.drawable.dinersclub);
	          }
	          if (cardtype.equals("JCB"))
	          {
	              cardimage.setBackgroundResource(R.drawable.jcb);
	          }
	          tv_lastfourdigits =(TextView)findViewById(R.id.save_cc);
	          tv_lastfourdigits.setText("****"+cardlastdigit);
	      }
   
    }
  }

/**
 * A task to delete the user's saved card
 */
private class DeleteSavedCard extends AsyncTask<Void, Void, Object>
{
    private ProgressDialog mProgressDialog;
    /**
     * Both are filled on the worker thread and read by onPostExecute. errorMessage keeps the
     * delete call's message even when the fallback below succeeds, but a non-null result takes
     * priority when reporting.
     */
    JSONObject result = null;
    String errorMessage = null;
    
    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        if (!AppUtil.isConnected(RechargeActivity.this))
        {
            String not_connected = getResources().getString(R.string.not_connected);
           AppUtil.showToast(RechargeActivity.this, not_connected, true);
            cancel(true);
            return;
        }
        // Show the progress dialog while the API is working
        mProgressDialog = AppUtil.showProgressDialog(RechargeActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
        // The ProgressDialog is obtained in both modes, but the non-cancelable settings and show()
        // are applied only when the animated dialog is not used.
        if (newDesignEnabled && isgifavailable)
        {
        	gifDialog.show();
        }
        else
       {
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
       }
    }
       
    @Override
    protected Object doInBackground(Void... params)
    {
    	
    	try
		{
    		// When the delete call fails with the message "failure", ignoring case, disabling
    		// auto-recharge is attempted instead, and its JSONObject becomes the result. For
    		// example, the message "FAILURE" takes that path, while any other message leaves
    		// result null. A failure of the second call is only printed.
    		result = AppUtil.sPxAPI.deleteSavedCreditCard(RechargeActivity.this,cardlastdigit,savecardcode);
		} catch (PxException e)
		{
			e.printStackTrace();
			errorMessage = e.getMessage();
			if (e.getMessage().equalsIgnoreCase("failure"))
			{
				try
				{
					result = AppUtil.sPxAPI.autoRechargeDisable(RechargeActivity.this, true);
				}
				catch (PxException e1)
				{
					e1.printStackTrace();
				}
			}
		}
		// Only a JSONObject or null comes back from here.
		return result;
    }
    
    @Override
    protected void onPostExecute(final Object e)
    {
        super.onPostExecute(e);
        if (e instanceof PxInvalidInputsException)
        {
            PxInvalidInputsException inEx = (PxInvalidInputsException)e;
            Log.e("PxInvalidInputsException", inEx.toString());
        }
        else if (e instanceof PxException)
        {
            PxException pEx = (PxException)e;
            Log.e("PxException", pEx.getMessage());
            if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.dismiss();
            }
            else
           {
            // Cleanup the progress dialog
            if (mProgressDialog != null)
            {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
           }
           
            mTask = null;
            return;
        }
        else if (e instanceof NumberFormatException)
        {
            NumberFormatException nEx = (NumberFormatException)e;
            Log.e("NumberFormatException", nEx.getMessage());
            mTask = null;
            return;
        }
       
        // The waiting dialog is closed before the outcome is reported.
        if (newDesignEnabled && isgifavailable)
        {
        	gifDialog.dismiss();
        }
        else
       {
        // Cleanup the progress dialog
        if (mProgressDialog != null)
        {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
       }
        // A non-null JSONObject from either call counts as success and restarts the activity. A
        // null result dismisses the loading dialog and shows the error message, if any.
        if (e != null)
       {
        	boolean isDeleteSavedCardConfirmationRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
            if (isDeleteSavedCardConfirmationRefreshEnabled)
            {
                String alertLabel = getResources().getString(R.string.delete_confirmation_label);
                CustomDialogModal.newInstance(RechargeActivity.this, alertLabel, "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner()
                {
                    @Override
                    public void onClick(int buttonID, Dialog dialog, String message)
                    {
                        if (buttonID == R.id.okButton)
                        {
                            // Success opens a fresh RechargeActivity, whose setupUI loads the
                            // saved card state again.
                            Intent myaccount_ok_intent = new Intent(RechargeActivity.this,RechargeActivity.class);
                            startActivity(myaccount_ok_intent);
                            dialog.dismiss();
                        }
                    }
                });
            }
            else
            {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(RechargeActivity.this);
                alertDialog.setTitle(getResources().getString(R.string.delete_confirmation_label));
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener()
                {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Intent myaccount_ok_intent = new Intent(RechargeActivity.this,RechargeActivity.class);
                        startActivity(myaccount_ok_intent);
                        dialog.cancel();
                    }
                });
                alertDialog.create().show();
            }
        }
        else if (errorMessage != null)
        {
            AppUtil.showToast(RechargeActivity.this, errorMessage, true);
        }
    }
}

    @Override
public void onSwipe(int direction) 
{
    // Only the direction value 2 is handled; any other value leaves the screen unchanged. It
    // switches from the saved-card view to the new-card form. The saved card row and inner layout
    // are hidden, the address, card, amount and submit sections are shown, and the balance is
    // copied from total_balance_str into the form's own label.
    switch (direction) {

    // Only this swipe direction switches to the new card form
    case 2 :
    	// The card fields are made non-focusable so that none of them takes focus when the form
    	// opens. Their touch listeners in setupUI make them focusable again when touched.
    	card_holder_name.setFocusable(false);
        card_number.setFocusable(false);
        card_cvv.setFocusable(false);
    	Button recharge_submit = (Button)findViewById(R.id.recharge_submit_button);
		recharge_submit.setVisibility(View.VISIBLE);
		RelativeLayout top_relaive = (RelativeLayout) findViewById(R.id.top_text_total);
		top_relaive.setVisibility(View.VISIBLE);
		RelativeLayout savecard = (RelativeLayout) findViewById(R.id.savecard_layout);
		savecard.setVisibility(View.GONE);
		RelativeLayout innerrelative = (RelativeLayout) findViewById(R.id.innerrelativelayout);
		innerrelative.setVisibility(View.GONE);
		RelativeLayout address = (RelativeLayout) findViewById(R.id.address);
        address.setVisibility(View.VISIBLE);
        RelativeLayout card = (RelativeLayout) findViewById(R.id.card);
        card.setVisibility(View.VISIBLE);
        
        LinearLayout recharge_amount = (LinearLayout) findViewById(R.id.recharge_amount);
        recharge_amount.setVisibility(View.VISIBLE);
        
        Button recharge_submit1 = (Button)findViewById(R.id.recharge_submit_button);
		recharge_submit1.setVisibility(View.VISIBLE);
		
		TextView total_bal = (TextView)findViewById(R.id.total_bal_cc);
		total_bal.setText(total_balance_str);
		
		TextView total_bal_gone =(TextView)findViewById(R.id.total_balance1);
		total_bal_gone.setVisibility(View.GONE);
		
		TextView your_recharge =(TextView)findViewById(R.id.recharge_notification);
		your_recharge.setVisibility(View.GONE);
		
        // With device_back false, onBackPressed starts a fresh RechargeActivity, which shows the
        // saved-card view again.
        app_back = false;
        device_back = false;
       
        layout_submit_cc.setVisibility(View.VISIBLE);
        save_card_checkbox.setVisibility(View.VISIBLE);
        break;
    }
}

    /**
     * Every touch goes to the gesture detector first and then to normal dispatch. The detector's
     * return value is not used, so a swipe never stops the touch from reaching the views.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) 
    { 
    	detector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev); 

    } 
    
    @Override
	public void onBackPressed() 
	{
		// super.onBackPressed runs first in every case. Then, while device_back is still true,
		// currentPosition and AppUtil.PREF are reset and the default back handling is called
		// again. After a swipe has set device_back to false, a new RechargeActivity is started
		// instead.
		super.onBackPressed();
		if(device_back)
		{
		   currentPosition = -1;
		   AppUtil.PREF = 0;
			super.onBackPressed();
		}
		else if(!device_back)
		{
			 Intent intent = new Intent(RechargeActivity.this, RechargeActivity.class);
			      startActivity(intent);
		}
		else
		{
		
			currentPosition = -1;
			super.onBackPressed();
		}

	}

	
	/**
	 * Used by the _cc preset buttons: moving focus to the billing address field makes the amount
	 * field lose focus before it is cleared. The keyboard is then requested implicitly for the
	 * billing field.
	 */
	public void request_focus()
	{
		
		et_billing.requestFocus();
		InputMethodManager manager= (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		View view=findViewById(R.id.billing_address_edittext);
		manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		
		
	}

	/**
	 * Required by the gesture listener interface; double taps are ignored.
	 */
	@Override
	public void onDoubleTap()
	{
	}

	@Override
	public boolean onDown(MotionEvent event)
	{
		return false;
	}
  
    private class GetRechargeHistoryInfo extends AsyncTask<Void,Void,Object>
    {
    	/**
    	 * Filled on the worker thread and shown by onPostExecute. It stays null when the call
    	 * fails.
    	 */
    	String rechargeHistory=null;
		private ProgressDialog mProgressDialog;
		
		@Override
        protected Object doInBackground(Void... params)
        {
    		try 
    		{
    			// Four localized strings are passed along with the context. A missing resource or
    			// a PxException is printed and leaves rechargeHistory null.
    			rechargeHistory = AppUtil.sPxAPI.rechargeHistory(RechargeActivity.this,getResources().getString(R.string.last_transaction_failure_label),getResources().getString(R.string.last_transaction_success_label),getResources().getString(R.string.dollar_sign),getResources().getString(R.string.last_transaction_requested_label));
			}
    		catch (Resources.NotFoundException e)
	        {
		            e.printStackTrace();
	        } 
	       	catch (PxException e) 
			{
				e.printStackTrace();
			}
            return rechargeHistory;
          
        }
        @Override
        protected void onPreExecute()
        {
            // Check if there is an internet connection and don't go any further if not.
            if (!AppUtil.isConnected(RechargeActivity.this))
            {
                String not_connected = getResources().getString(R.string.not_connected);
                AppUtil.showToast(RechargeActivity.this, not_connected, true);
                cancel(true);
                return;
            }

            if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.show();
            }
            else
           {
            
            // Show the progress dialog while the API is working
            mProgressDialog = AppUtil.showProgressDialog(RechargeActivity.this, R.string.loading_title_label, R.string.loading_title_label, this);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
           }
        }
      @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable)
            {
            	gifDialog.dismiss();
            }
            else
           {
            // Cleanup the progress dialog
            if (mProgressDialog != null)
            {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
           }
            
            TextView tv_last_transaction = (TextView)findViewById(R.id.last_transaction_empty);
            // A null history, from any failure above or a null return, shows the
            // last_transaction_empty text instead.
            if(rechargeHistory!=null)
            {
            	tv_last_transaction.setText(rechargeHistory);
            }
            
            else
            {
            	 tv_last_transaction.setText(getResources().getString(R.string.last_transaction_empty));
            }
        }
      
    }
	
	
}
