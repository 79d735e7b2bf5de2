/*
 * Shows one store's details screen. It reads the store and a fallback starting coordinate from the
 * launching intent, and restores the store and the static AppUtil.sPxAPI after the activity is
 * recreated. It fills a description text with the store's information and the user's short card
 * number, and places the store on a map once the map is ready. onCreate runs initialUISetup, which
 * wires the bottom bar and up to six action buttons configured from resource arrays. onResume
 * requests the map again and reruns the signed-in setup, because sign-in state lives in the static
 * API object and can change on other screens. Check-in runs in CheckInProcess off the UI thread,
 * and shared preference keys such as "store", "short_card_number" and "printed_card_number" carry
 * card data between this screen and others.
 */
package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvivio.client.android.api.CheckinReply;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * frameLayout, titleTextView, currentPosition and loadMenu are used here without being declared in
 * this class, so they come from DrawerActivity.
 */
public class LocationsDetails extends DrawerActivity implements OnMapReadyCallback {

	private static final String TAG = LocationsDetails.class.getSimpleName();
	private GoogleMap map;
	/**
	 * Holds the check-in task started by checkinfunction so that onBackPressed can cancel it.
	 */
	private AsyncTask<?, ?, ?> mTask;
	/**
	 * These statics are never assigned in this class, so they stay 0. They only size and seed the
	 * arrays below; ButtonsFunctionality overwrites int_btns with real view ids.
	 */
	static int intCall, intDirections, intCheckin, intReservations, intMenu, intOrderOnline;
	private Store mStore;
	/**
	 * Fallback start point for directions, taken from intent extras and used when the device has
	 * no last known location.
	 */
	private Double mDeliveredLocationLat;
	private Double mDeliveredLocationLong;
	/**
	 * Has six slots because idArray has six entries; the static idArray is initialised before this
	 * instance field even though it is declared later. Slot i matches btn_names[i] and the
	 * resource array location_details_button_(i+1).
	 */
	private Button[] Loc_details_btns = new Button[idArray.length];
	private static final int[] idArray = {
			intCall, intDirections, intCheckin, intReservations, intMenu, intOrderOnline};
	int details;
	int[] int_btns = {
			intCall, intDirections, intCheckin, intReservations, intMenu, intOrderOnline};
	/**
	 * View id names resolved at runtime with getIdentifier; their order fixes which slot each
	 * button occupies.
	 */
	String[] btn_names = {
			"location_details_call_btn", "location_details_directions_btn",
			"location_details_checkin_btn", "location_details_reservation_btn",
			"location_details_menu_btn", "location_details_order_online_btn"};
	/**
	 * typedArray, ButtonName, enumName and btnenums are scratch values reused on every pass of the
	 * loop in ButtonsFunctionality.
	 */
	TypedArray typedArray;
	String ButtonName;
	String enumName;
	Buttonenums btnenums;
	/**
	 * Each URL is entry 2 of a button's resource array. For call, directions and checkin, an empty
	 * string selects the built-in action instead of a browser.
	 */
	String call_func_url, direction_func_url, check_func_url, reservation_func_url, order_func_url, menu_func_url;
	Boolean isSignedIn;
	String alert_Message;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inserted at index 0 of the drawer's frame so that it sits below any children the
		// superclass adds.
		View l_details = inflater.inflate(R.layout.location_detail, null, false);
		frameLayout.addView(l_details, 0);
		Bundle bundle = getIntent().getExtras();

		// The "store" extra is expected, because signedUsers, setLocationDescription and the click
		// handlers dereference mStore.
		if(bundle != null) {
			if(bundle.containsKey("store")) {
				mStore = (Store) bundle.getSerializable("store");
			}
			if(bundle.containsKey("last_location_long")) {
				mDeliveredLocationLong = (Double) bundle.getSerializable("last_location_long");
			}
			if(bundle.containsKey("last_location_lat")) {
				mDeliveredLocationLat = (Double) bundle.getSerializable("last_location_lat");
			}
		}
		// Values restored from saved state override the intent's store. They also refill the
		// static API object, which does not survive the process being recreated.
		if(savedInstanceState != null) {
			String serializedFieldName = IntentExtraKeys.PXCONTEXT_EXTRA;
			if(savedInstanceState.containsKey(serializedFieldName)) {
				AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(serializedFieldName);
			}
			if(savedInstanceState.containsKey("store")) {
				mStore = (Store) savedInstanceState.getSerializable("store");
			}
		}
		// "3" marks the locations tab as current; onBackPressed clears it to an empty string.
		AppUtil.saveStringToPrefs(this, "locations_tab", "3");
		titleTextView.setText(getResources().getString(R.string.location_details_title));
		// Runs after mStore is set, because the description and buttons read store data.
		initialUISetup();
	}

	/*
	 ****************	MapReady Callback	*********************************
	 */

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Called back from getMapAsync in setupMap, so it runs again after every onResume.
		map = googleMap;
		changeLocation();
		// The my-location layer needs both location permissions granted, otherwise
		// setMyLocationEnabled throws a SecurityException; onPause switches the layer off again.
		if(ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			map.setMyLocationEnabled(true);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The map is requested on each resume, not just in onCreate, because onPause turned the
		// location layer off.
		setupMap();
		AppUtil.saveStringToPrefs(this, "locations_tab", "3");
		// Sign-in may have changed on another screen, so the account and home buttons and the card
		// number are refreshed here. initialUISetup, with the button wiring, is not rerun.
		signedUsers();
		fourthTabConfiguration();
		loadMenu();
		currentPosition = -1;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// map stays null until onMapReady has run at least once.
		if(map != null) {
			try {
				if(map.isMyLocationEnabled()) {
					map.setMyLocationEnabled(false);
				}
			} catch(NullPointerException e) {
				e.printStackTrace();
			}
		}
	}


	public void initialUISetup() {

		// The bottom bar stays hidden unless this resource flag is true.
		boolean is_Bottom_Bar_Enabled = getResources().getBoolean(R.bool.is_bottombar_button_enabled);

		if(is_Bottom_Bar_Enabled) {
			LinearLayout barlayout = (LinearLayout) findViewById(R.id.bottombar);
			barlayout.setVisibility(View.VISIBLE);
		}

		TextView locDescriptionText = (TextView) findViewById(R.id.location_description_textview);

		//check if the user is signed in.
		isSignedIn = (AppUtil.sPxAPI == null ? false : AppUtil.sPxAPI.isSignedIn());
		Button location_btn = (Button) findViewById(R.id.locationbtn);
		location_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent locationlist = new Intent(LocationsDetails.this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				startActivity(locationlist);
			}
		});

		// Signed-out users see the store information with no card number, because null is passed.
		if(isSignedIn) {
			signedUsers();
		} else {
			AppUtil.tab_Preferences(this, false);
			setLocationDescription(locDescriptionText, null);
		}
		fourthTabConfiguration();
		ButtonsFunctionality();
	}

	/**
	 * Chooses which short card number the description shows. If no printed card number is saved,
	 * it uses the API's number for this store, or none. If the saved printed number belongs to a
	 * different account, it shows none. If it matches and a saved short number and store exist,
	 * the saved short number wins only when the saved store equals this store after trimming; for
	 * example, saved "101" and store code "101 " both trim to "101". In every other case it uses
	 * the API's number.
	 */
	private void signedUsers() {
		isSignedIn = (AppUtil.sPxAPI == null ? false : AppUtil.sPxAPI.isSignedIn());

		if(isSignedIn) {
			TextView locDescriptionText = (TextView) findViewById(R.id.location_description_textview);
			// A null store code becomes "" so that the later trim and equals calls do not throw.
			String store_code = mStore.getCode() == null ? "" : mStore.getCode();
			String short_card_number_current = AppUtil.sPxAPI.getShortCardNumberForLocation(this, store_code);

			// Reached only when signed in, and relies on the token info and its printed card
			// number being present.
			String printed_card_number_current = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();

			if(AppUtil.getStringToPrefs(this, "printed_card_number") != null) {
				if(printed_card_number_current.equals(AppUtil.getStringToPrefs(this, "printed_card_number"))) {
					if(AppUtil.getStringToPrefs(this, "short_card_number") != null && AppUtil.getStringToPrefs(this, "store") != null) {
						if(short_card_number_current != null) {
							String storecode = AppUtil.getStringToPrefs(this, "store");
							String short_card_number_prefs = AppUtil.getStringToPrefs(this, "short_card_number");
							if(storecode.trim().equals(store_code.trim())) {
								setLocationDescription(locDescriptionText, short_card_number_prefs);
							} else {
								setLocationDescription(locDescriptionText, short_card_number_current);
							}
						} else {
							setLocationDescription(locDescriptionText, short_card_number_current);
						}
					} else {
						setLocationDescription(locDescriptionText, short_card_number_current);
					}
				} else {
					setLocationDescription(locDescriptionText, null);
				}
			} else {
				if(short_card_number_current != null) {
					setLocationDescription(locDescriptionText, short_card_number_current);
				} else {
					setLocationDescription(locDescriptionText, null);
				}
			}
			// The account and home buttons are shown and wired only for signed-in users. Setting a
			// listener again on each resume replaces the previous one.
			Button account_btn = (Button) findViewById(R.id.accountbtn);
			account_btn.setVisibility(View.VISIBLE);
			account_btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent accountclass = new Intent(LocationsDetails.this, Balance.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(accountclass);
				}
			});

			Button Home_btn = (Button) findViewById(R.id.homebtn);
			Home_btn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent homepage = new Intent(LocationsDetails.this, Home.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(homepage);
				}
			});
		}
	}

	/**
	 * Picks one bottom-bar action by priority. Rewards comes first when enabled and signed in,
	 * then the third-party SSO button, then either the OLO button or the embedded browser button;
	 * if both of the last two flags are off, nothing is shown.
	 */
	public void fourthTabConfiguration() {
		Boolean is_third_party_sso_enabled = new Boolean(getResources().getBoolean(R.bool.is_third_party_sso_enabled));
		Button tgReward_btn = (Button) findViewById(R.id.tgRewardYourself);
		if(getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled) && AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
			tgReward_btn.setVisibility(View.VISIBLE);
			tgReward_btn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent rewardsintent = new Intent(LocationsDetails.this, RewardYourself.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(rewardsintent);
				}
			});
		} else if(is_third_party_sso_enabled) {
			// third party SSO button
			Button Olo_btn_configurable = (Button) findViewById(R.id.btnThirdPartySso);
			Olo_btn_configurable.setVisibility(View.VISIBLE);
			Olo_btn_configurable.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The index is read and parsed at click time. It selects the model from the
					// singleton handler and is passed on to OloSSO as an extra.
					String bottom_bar_third_party_sso_index_position = getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
					final int position = AppUtil.parseInt(bottom_bar_third_party_sso_index_position);
					final MultiThirdPartApiDataHandler thirdParthiesMetaHandle = MultiThirdPartApiDataHandler.GetInstance();
					MultiThirdPartySSOModel multiThirdPartySSOModel = thirdParthiesMetaHandle.findMultiThirdPartySSOModelByPosition(position);
					if(AppUtil.validateOloUrl(
							LocationsDetails.this, true, getResources().getBoolean(R.bool.is_third_party_sso_enabled), multiThirdPartySSOModel.getLoggedUrl(), multiThirdPartySSOModel.getNonLoggedUrl(),
							"null", multiThirdPartySSOModel.getClientId())) {
						Intent OloIntent = new Intent(LocationsDetails.this, OloSSO.class);
						// NO_HISTORY keeps the SSO screen off the back stack once the user leaves
						// it.
						OloIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
						OloIntent.putExtra("MultiThiredParySsoApiPositionArg", position);
						startActivity(OloIntent);
					}
				}
			});

		} else {
			Button embeddedbrowser_btn = (Button) findViewById(R.id.embeddedbrowserbtn);

			Boolean is_embedded_browser_enabled = getResources().getBoolean(R.bool.embedded_browser_enabled);
			Boolean is_olo_configuration_enabled = getResources().getBoolean(R.bool.is_olo_configuration_enabled);

			Button Olo_btn = (Button) findViewById(R.id.olossobtn);

			if(!is_olo_configuration_enabled) {
				if(is_embedded_browser_enabled) {
					embeddedbrowser_btn.setVisibility(View.VISIBLE);
					embeddedbrowser_btn.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// Clears "dash_index" before leaving for the browser or multi-SSO
							// screen.
							AppUtil.saveStringToPrefs(getApplicationContext(), "dash_index", null);
							URLValidation mUrlValidation = new URLValidation(LocationsDetails.this);
							// A multi-SSO configuration takes precedence; URL validation decides
							// only when it is off.
							if(getResources().getBoolean(R.bool.is_multisso_configured)) {
								Intent multiintent = new Intent(LocationsDetails.this, MultiSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivity(multiintent);
							} else if(mUrlValidation.validateUrl()) {
								Intent brwsintent = new Intent(LocationsDetails.this, EmbeddedBrowser.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								startActivity(brwsintent);
							}
						}
					});
				}
			} else {
				Olo_btn.setVisibility(View.VISIBLE);

				Olo_btn.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						if(AppUtil.validateOloUrl(
								LocationsDetails.this, true,
								getResources().getBoolean(R.bool.is_olo_configuration_enabled), getResources().getString(R.string.olo_loggedin_url), getResources().getString(R.string.olo_non_loggedin_url),
								getResources().getString(R.string.olo_redirect_uri), getResources().getString(R.string.olo_sso_client_id))) {
							AppUtil.saveStringToPrefs(getApplicationContext(), "dash_index", null);
							Intent OloIntent = new Intent(LocationsDetails.this, OloSSO.class);
							// setFlags replaces any flags rather than adding to them.
							OloIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							startActivity(OloIntent);
						}
					}
				});
			}
		}
	}

	/**
	 * Constants are lower case so that valueOf matches the configured action text after it is
	 * lowercased. An unknown name throws IllegalArgumentException, which ends the loop in
	 * ButtonsFunctionality.
	 */
	private enum Buttonenums {
		call, directions, checkin, reservations, menu, orderonline;
	}

	private void ButtonsFunctionality() {

		final String home_screen_button_feature = getResources().getString(R.string.homescreen_button_feature);
		// When the home screen uses a barcode or QR code feature, the check-in button is hidden
		// rather than wired.
		final Boolean checkin_barcode_enabled = new Boolean(home_screen_button_feature.equalsIgnoreCase("barcode") ||
				home_screen_button_feature.equalsIgnoreCase("qrcode"));

		Resources res = getResources();
		// Resolves each view id by name. A name missing from the package yields 0, findViewById
		// returns null, and the resulting exception below ends the loop.
		for(int i = 0; i < int_btns.length; i++) {
			int_btns[i] = res.getIdentifier(btn_names[i], "id", getPackageName());
			Loc_details_btns[i] = (Button) findViewById(int_btns[i]);
		}
		// j runs from 1 to 6 to match the resource names location_details_button_1 to _6, and i =
		// j - 1 indexes the button arrays.
		int j = 1;
		while(j <= 6) {
			final int i = j - 1;
			try {
				String array_name = "location_details_button_" + j;
				details = res.getIdentifier(array_name, "array", getPackageName());
				// Each array holds the label at index 0, the action name at index 1 and the URL at
				// index 2. For example, {"Call Us", "call", ""} labels the button "Call Us",
				// attaches callfunction and stores "" so that a tap dials the store.
				typedArray = res.obtainTypedArray(details);
				for(int k = 0; k < typedArray.length(); k++) {
					ButtonName = typedArray.getString(k);
					enumName = typedArray.getString(k);
					// Every entry is visited, but only indexes 0 and 1 act; index 2 is read
					// directly inside the switch.
					if(k == 0) {
						Loc_details_btns[i].setText(ButtonName);
					} else if(k == 1) {
						btnenums = Buttonenums.valueOf(enumName.trim().toUpperCase().toLowerCase());
						switch(btnenums) {
							case call:
								Loc_details_btns[i].setOnClickListener(callfunction);
								call_func_url = typedArray.getString(2);
								break;
							case directions:
								Loc_details_btns[i].setOnClickListener(directionfunction);
								direction_func_url = typedArray.getString(2);
								break;
							case checkin:
								if(!checkin_barcode_enabled) {
									Loc_details_btns[i].setOnClickListener(checkinfunction);
									check_func_url = typedArray.getString(2);
								} else {
									// GONE also removes the button's space from the layout.
									Loc_details_btns[i].setVisibility(View.GONE);
								}
								break;
							case reservations:
								Loc_details_btns[i].setOnClickListener(reservationfunction);
								reservation_func_url = typedArray.getString(2);
								break;
							case menu:
								Loc_details_btns[i].setOnClickListener(menufunction);
								menu_func_url = typedArray.getString(2);
								break;
							case orderonline:
								Loc_details_btns[i].setOnClickListener(orderonlinefunction);
								order_func_url = typedArray.getString(2);
								break;
							default:
								break;
						}
					}
				}
				// A recycled TypedArray must not be used again. Nulling it tells the catch block
				// whether recycling is still needed.
				typedArray.recycle();
				typedArray = null;
			} catch(Exception e) {
				// A missing array (details of 0) makes obtainTypedArray throw. Configuring stops
				// there, so only the buttons before it get labels and listeners.
				if(typedArray != null) {
					typedArray.recycle();
					typedArray = null;
				}
				e.printStackTrace();
				break;
			}
			j++;
		}
	}

	/*
	 ***************  Button Functionality Code  *********************
	 */

	View.OnClickListener callfunction = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Empty URL: if the boudin flag is set, opens LocationsMap with the store code;
			// otherwise it dials the store phone, and only when one exists.
			if(call_func_url.isEmpty()) {
				if(getResources().getBoolean(R.bool.boudin)) {
					Intent callintent = new Intent(LocationsDetails.this, LocationsMap.class);
					Log.e("in store code", mStore.getCode() == null ? "null" : mStore.getCode());
					callintent.putExtra("storeCode", mStore.getCode());
					startActivity(callintent);
				} else {
					String call = mStore.getAddress().getPhone();
					if(call != null) {
						makeCall(mStore.getAddress().getPhone());
					}
				}
			} else {
				openExternalBrowser(call_func_url);
			}
		}
	};

	View.OnClickListener directionfunction = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Empty URL uses the map directions built from coordinates; otherwise the configured
			// page opens.
			if(direction_func_url.isEmpty()) {
				getMapDirections();
			} else {
				openExternalBrowser(direction_func_url);
			}
		}
	};

	View.OnClickListener menufunction = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Menu, reservations and order online have no built-in action and always open their
			// configured URL.
			openExternalBrowser(menu_func_url);
		}
	};

	View.OnClickListener reservationfunction = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			openExternalBrowser(reservation_func_url);
		}
	};

	View.OnClickListener orderonlinefunction = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			openExternalBrowser(order_func_url);
		}
	};

	View.OnClickListener checkinfunction = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Signed-out users get a sign-in prompt whose style follows is_Signin_refresh_enabled,
			// the same flag that styles the result dialog.
			if(check_func_url.isEmpty()) {
				isSignedIn = (AppUtil.sPxAPI == null ? false : AppUtil.sPxAPI.isSignedIn());
				if(!isSignedIn) {
					if(getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
						CustomDialogModal.newInstance(
								LocationsDetails.this, "Oops!", "You need to sign in or register to check in to a location", "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
									@Override
									public void onClick(int id, Dialog dialog, String tag) {
										if(id == R.id.okButton) {
											dialog.dismiss();
										}
									}
								});
					} else {
						final AlertDialog alertBox = new AlertDialog.Builder(LocationsDetails.this).create();
						alertBox.setTitle("Oops!");
						alertBox.setMessage("You need to sign in or register to check in to a location");
						alertBox.setButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
								alertBox.cancel();
							}
						});

						alertBox.show();
					}

				} else {
					// Kept in mTask so that onBackPressed can cancel it.
					mTask = new CheckInProcess().execute();
				}
			} else {
				openExternalBrowser(check_func_url);
			}
		}
	};

	//This should be for checking in a user to a location.
	private class CheckInProcess extends AsyncTask<Void, Void, Object> {

		/**
		 * Dialog views are created in onPostExecute only when the plain Dialog style is used.
		 */
		Dialog resultDialog = null;
		Button dismissButton = null;
		TextView dialogTextView = null;
		TextView dialogTitle =  null;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelling before doInBackground starts means no check-in request is sent.
			// onCancelled runs instead of onPostExecute, so only the toast appears.
			if(!AppUtil.isConnected(LocationsDetails.this)) {
				AppUtil.showToast(LocationsDetails.this, getResources().getString(R.string.not_connected), true);
				cancel(true);
			}
		}

		@Override
		protected Object doInBackground(Void... params) {

			Object result = null;
			try {
				// Exceptions are returned as values because only onPostExecute, on the UI thread,
				// may build the dialog. The result is a CheckinReply, an exception or null.
				result = AppUtil.sPxAPI.checkIn(LocationsDetails.this, mStore);
			} catch(PxAlreadyCheckedInException e) {
				Log.d("LocationDetails", e.getMessage(), e);
				result = e;
			} catch(Exception e) {
				Log.e("LocationDetails", e.getMessage(), e);
				result = e;
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			// A resource value of "0" puts the short card number in the message body; any other
			// value puts it in the title instead.
			Boolean shortcode_header_visibility = (!getString(R.string.shortcode_in_header).equalsIgnoreCase("0") ? true : false);
			String title = "";
			String message = null;
			String buttonText = getString(R.string.dismiss_button);
			if(result != null && result instanceof CheckinReply) {
				CheckinReply cResult = (CheckinReply) result;
				title = getString(R.string.success_dialog_title) + (shortcode_header_visibility ? cResult.getShortCardNumber() : "");
				buttonText = getString(R.string.ok_button);
				//expires in how many minutes?
				long duration = 0;
				String expires_in_mins = " ";
				if(cResult.getShortCardNumber() != null && cResult.getShortCardNumber().length() > 0
						&& cResult.getExpirationTime() != null && !cResult.getExpirationTime().equals("")) {
					try {
						// The expiry time is parsed with a zone offset, and the remaining time is
						// computed in milliseconds. Integer division gives whole minutes, so
						// 1,799,999 ms shows as 29. "autoInterval" stores the raw milliseconds. If
						// parsing fails, the minutes stay " ".
						DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
						Date expires = df.parse(cResult.getExpirationTime());
						duration = expires.getTime() - new Date().getTime();
						expires_in_mins = duration / 1000 / 60 + "";
						AppUtil.saveStringToPrefs(LocationsDetails.this, "autoInterval", String.valueOf(duration));
					} catch(Exception e) {
						Log.e("LocationsDetails.beginCheckIn", "Unable to get checkin duration: " + e.getMessage());
					}
				}
				message = getString(R.string.check_in_header) + (!shortcode_header_visibility ? cResult.getShortCardNumber() : "") + getString(R.string.checkin_expires_prefix).trim()
						+ expires_in_mins + getString(R.string.checkin_expires_suffix);

				if(cResult != null && cResult.getShortCardNumber() != null) {
					TextView locDesc = (TextView) findViewById(R.id.location_description_textview);
					setLocationDescription(locDesc, cResult.getShortCardNumber());
				}
				//Condition for ShortCardNumber
				if(AppUtil.getStringToPrefs(LocationsDetails.this, "store") != null &&
						AppUtil.getStringToPrefs(LocationsDetails.this, "store").trim().equals(mStore.getCode() == null ? "" : mStore.getCode().trim())) {
					// removing old prefs values
					AppUtil.saveStringToPrefs(LocationsDetails.this, "short_card_number", null);
					// replacing with new values
					AppUtil.saveStringToPrefs(LocationsDetails.this, "loc_short_card_number", cResult.getShortCardNumber());
					AppUtil.saveStringToPrefs(LocationsDetails.this, "printed_card_number", null);
					AppUtil.saveStringToPrefs(LocationsDetails.this, "loc_printed_card_number", cResult.getPrintedCardNumber());
				}

			} else if(result != null && result instanceof PxAlreadyCheckedInException) {
				PxAlreadyCheckedInException paex = (PxAlreadyCheckedInException) result;
				String expired;
				if(paex.getShortCardNumber() != null && paex.getShortCardNumber().length() > 0) {
					alert_Message = getString(R.string.already_checked_in_title);
					// Starts as the expiration's string form and is replaced by whole minutes when
					// a Date is present.
					expired = String.valueOf(paex.getExpiration());
					Log.v("LocationsDetails.beginCheckin()", "e.getExpiration: " + expired);
					TextView locDesc = (TextView) findViewById(R.id.location_description_textview);
					setLocationDescription(locDesc, paex.getShortCardNumber());

					if(paex.getExpiration() != null && paex.getExpiration() instanceof Date) {
						long remDuration = paex.getExpiration().getTime() - new Date().getTime();
						expired = remDuration / 1000 / 60 + "";
						AppUtil.saveStringToPrefs(LocationsDetails.this, "autoInterval", String.valueOf(remDuration));
					}

					message = getString(R.string.dialog_checkin_short_card_num_text) + (!shortcode_header_visibility ? paex.getShortCardNumber() : "")
							+ getString(R.string.checkin_expires_prefix).trim() + expired + getString(R.string.checkin_expires_suffix);

					//Condition for ShortCardNumber
					if(AppUtil.getStringToPrefs(LocationsDetails.this, "store") != null &&
							AppUtil.getStringToPrefs(LocationsDetails.this, "store").trim().equals(mStore.getCode() == null ? "" : mStore.getCode().trim())) {
						AppUtil.saveStringToPrefs(LocationsDetails.this, "short_card_number", null);
						AppUtil.saveStringToPrefs(LocationsDetails.this, "loc_short_card_number", paex.getShortCardNumber());
						// Saves the printed card number of the current token, not one from the
						// exception.
						String printedcard = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
						AppUtil.saveStringToPrefs(LocationsDetails.this, "loc_printed_card_number", printedcard);
					}
				} else {
					alert_Message = getString(R.string.max_limit_exceed_title);
				}
				title = alert_Message + (shortcode_header_visibility && paex.getShortCardNumber() != null ? paex.getShortCardNumber() : "");
				buttonText = getString(R.string.dismiss_button);
			} else if(result != null && result instanceof Exception) {
				Exception ex = (Exception) result;
				if(result instanceof NullPointerException) {
					title = getString(R.string.already_checked_in_title);
					buttonText = getString(R.string.dismiss_button);
				} else {
					title = getString(R.string.error_dialog_title);
					buttonText = getString(R.string.dismiss_button);
				}
				message = ex.getMessage();
			}

			// When the flag is off, a plain Dialog with the result_dialog layout is used;
			// otherwise CustomDialogModal is used. Both show the same title, message and button
			// text.
			if(!(getResources().getBoolean(R.bool.is_Signin_refresh_enabled))) {
				resultDialog = new Dialog(LocationsDetails.this);
				resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				resultDialog.setContentView(R.layout.result_dialog);
				resultDialog.setCancelable(true);

				dialogTitle = (TextView) resultDialog.findViewById(R.id.result_title);
				dialogTextView = (TextView) resultDialog.findViewById(R.id.result_detail);
				dialogTextView.setGravity(Gravity.CENTER_HORIZONTAL);

				dismissButton = (Button) resultDialog.findViewById(R.id.dismiss_button);
				dismissButton.setText(getString(R.string.dismiss_button));
				dismissButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						resultDialog.dismiss();
					}
				});
				dialogTitle.setText(title);
				// buttonText replaces the dismiss label set above.
				dismissButton.setText(buttonText);
				dialogTextView.setText(message);
				resultDialog.show();
			} else {
				CustomDialogModal.newInstance(LocationsDetails.this, title, message, buttonText, CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
					@Override
					public void onClick(int id, Dialog dialog, String tag) {
						if(id == R.id.okButton) {
							dialog.dismiss();
						}
					}
				});
			}
		}
	}

	/**
	 * Formats the store information through AppUtil. When the formatted phone appears in it, that
	 * substring becomes tappable and dials the store. For example, a 14-character phone starting
	 * at index 40 gets a span covering 40 to 54. Only the first occurrence is linked.
	 */
	private void setLocationDescription(TextView locDescriptionText, String short_card_number_current) {
		String description = AppUtil.formatLocationInformation(this, mStore, short_card_number_current, true);
		final String storePhone = mStore.getAddress().getPhone();

		if(storePhone == null || storePhone.equals("")) {
			locDescriptionText.setText(description);
		} else {
			String phoneNumber = AppUtil.formatPhone(storePhone);
			if(description.contains(phoneNumber)) {
				int len = phoneNumber.length();
				int startIndex = description.indexOf(phoneNumber);
				// ClickableSpan receives taps only when LinkMovementMethod is set.
				locDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());
				// The SPANNABLE buffer type lets getText be cast to Spannable so that the span can
				// be added.
				locDescriptionText.setText(description, TextView.BufferType.SPANNABLE);
				Spannable spans = (Spannable) locDescriptionText.getText();
				ClickableSpan clickableSpan = new ClickableSpan() {
					@Override
					public void onClick(View widget) {
						makeCall(mStore.getAddress().getPhone());
					}
				};
				spans.setSpan(clickableSpan, startIndex, startIndex + len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}

	private void setupMap() {
		// Needs a SupportMapFragment with id map in location_detail; the map arrives
		// asynchronously in onMapReady.
		SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
		supportMapFragment.getMapAsync(this);
	}

	private void changeLocation() {
		// Does nothing until the store has both coordinates.
		if(mStore != null && mStore.getLatitude() != null && mStore.getLongitude() != null) {
			LatLng latLng = new LatLng(mStore.getLatitude(), mStore.getLongitude());
			// The camera jumps straight to zoom 15, then animates out to zoom 14 over the same
			// point.
			map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
			CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(mStore.getLatitude(), mStore.getLongitude())).zoom(14).build();
			map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
			map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			MarkerOptions mMarkerOptions = new MarkerOptions()
					.position(new LatLng(mStore.getLatitude(), mStore.getLongitude()))
					.title(mStore.getName());
			map.addMarker(mMarkerOptions);
		}
	}

	/*
	 ********************  Save Instance State *******************
	 */

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Uses the same keys that onCreate reads back.
		outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
		outState.putSerializable("store", mStore);
		super.onSaveInstanceState(outState);
	}

	/*
	 ********************  This will open the browser with url supplied *********************
	 */

	private void openExternalBrowser(String url) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setData(Uri.parse(url));
		// Checking resolveActivity first avoids ActivityNotFoundException when no app can open the
		// URL; a toast is shown instead.
		if(intent.resolveActivity(getPackageManager()) != null) {
			startActivity(intent);
		} else {
			AppUtil.showToast(this, "Browser not found", false);
		}
	}

	/*
	 **************  Make a call when clicked on Call Button **************************
	 */

	private void makeCall(String storePhone) {
		TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		if(telManager != null && telManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE) {  // is this device capable for making call or not??
			String dial_value = "tel:" + storePhone;
			// ACTION_DIAL opens the dialer with the number filled in and does not place the call,
			// so no call permission is needed.
			Intent intent_dail = new Intent(Intent.ACTION_DIAL);
			intent_dail.setData(Uri.parse(dial_value));
			startActivity(intent_dail);
		}
	}

	/*
	 *****************************  Prevent orientation change in LocationDetail Screen ********************************
	 */

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Runs only for configuration changes the activity handles itself, and then locks the
		// screen to portrait.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onBackPressed() { //To navigate to LocationList page on Pressing Back Button
		currentPosition = -1;      // for sliding menu location tab
		// Cancels a running check-in so that no result dialog is built for a finishing activity.
		AsyncTask<?, ?, ?> task = mTask;
		if(task != null) {
			task.cancel(true);
		}

		// Clears the tab marker that onCreate and onResume set to "3".
		AppUtil.saveStringToPrefs(this, "locations_tab", "");
		super.onBackPressed();
		// Runs after super has finished this activity. CLEAR_TOP brings back an existing
		// LocationsList and drops the activities above it.
		Intent locList = new Intent(LocationsDetails.this, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		startActivity(locList);
	}

	/*
	 ****************  Get Map Directions to store Location ****************************
	 */

	public void getMapDirections() {
		// Uses the device's last location when one is known, otherwise the coordinates from the
		// intent extras. If neither exists, a toast is shown and nothing starts.
		Location userLocation = AppUtil.getMyLastLocation(LocationsDetails.this);
		StringBuilder directionsUri = new StringBuilder();
		Double mLat = null;
		Double mLong = null;

		if(userLocation != null) {
			mLat = userLocation.getLatitude();
			mLong = userLocation.getLongitude();
		} else {
			mLat = mDeliveredLocationLat;
			mLong = mDeliveredLocationLong;
		}

		if(mLat != null && mLong != null) {
			// Builds a URL such as saddr=40.1,-74.2&daddr=40.3,-74.0 and opens it with
			// ACTION_VIEW, which any app that handles that link can take.
			directionsUri.append("http://maps.google.com/maps?")
					.append("saddr=")
					.append(mLat)
					.append(",")
					.append(mLong)
					.append("&")
					.append("daddr=")
					.append(mStore.getLatitude())
					.append(",")
					.append(mStore.getLongitude());
			Intent directions = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(directionsUri.toString()));
			startActivity(directions);
		} else {
			AppUtil.showToast(this, getResources().getString(R.string.no_location), true);
		}
	}

}
