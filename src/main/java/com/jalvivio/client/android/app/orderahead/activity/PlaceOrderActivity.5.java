package com.jalvivio.client.android.app.orderahead.activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.SubmitOrderJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.AddressComponentsItem;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Form;
import com.jalvivio.client.android.app.orderahead.api.model.GeocodeResponse;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.ResultsItem;
import com.jalvivio.client.android.app.orderahead.api.model.SubmitOrder;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.custommanagers.VehicleManagerOD;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.RemainderInterface;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceOrderActivity extends BaseActivity implements
		View.OnClickListener, NetworkListener, RemainderInterface, AlcoholAlertCall {

	/**
	 * Static, so the value is shared by every instance and survives this screen; the
	 * submit_orders_multiple_tag error path clears it before showing its dialog.
	 */
	public static boolean isAVSErrorChecking;

	private SubmitOrder submitOrder;
	private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;

	private ODCards ODCardInfo;
	private Store store;
	private Restaurant restaurant;
	public static boolean isODEnabled;

	String avsDescriptionErrormessage;
	boolean isSoldoutEnabledForOpendining;
	String itemSoldOutErrorMessage;

	String deliveryZipCode;
	String deliveryAddress;
	String deliveryAddressLine;

	private List<BasketProduct> basketProductList;
	private CreateBasket basket;
	ApiService apiService;

	String first_name = "";
	String last_name = "";
	String phone = "";
	String email = "";
	String tipValue = "";

	boolean isBackPressed = false;
	boolean isHomePressed = false;

	private String deliveryMode = null;

	/**
	 * Records which request to resume once an authorization grant arrives; the get_auth_grant_tag
	 * case matches it against three tags and sends nothing further for any other value.
	 */
	private String CURRENT_API_CALL = "";

	String tokenValue = "";

	private String ccCountryCode = "";

	@Override
	public <T> void onResponse(T response, String tagName) {
		Log.d("CSUserSession", " Place order response: " + response.toString()
				+ " ,tagName: " + tagName);
		SubmitOrder order = null;
		switch (tagName) {
		case "get_basket_list_tag":
			dismissProgressBar();
			getBasketListResponse(response.toString(), false);
			break;
		case "submit_basket_tag":
			// Preferences are cleared before parsing, so they are reset even when the response
			// fails to parse.
			dismissProgressBar();

			// Clear all OD deliver extra charge preferences
			// Since basket id got once submit order
			myPref.setStringValue("basketCost", "");
			myPref.setStringValue("multiplePaymentDetails", "");
			myPref.setStringValue("enableBillingParameters", null);
			try {
				order = SubmitOrderJSON.fromJSON(new JSONObject(response
						.toString()));
				Intent intent = new Intent(PlaceOrderActivity.this,
						OrderPlacedActivity.class);
				intent.putExtra("SubmitOrderArg", order);
				intent.putExtra("basketproduct",
						(Serializable) basketProductList);
				intent.putExtra("basket", basket);
				intent.putExtra("store", store);
				intent.putExtra("BasketID", getBasketId());
				startActivity(intent);
				// Cleared after startActivity; the basket, products and store are already copied
				// into the intent extras.
				clearPreference();
				clearDeliveryEXPPref();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case "submit_basket_multiple_tag":
			dismissProgressBar();
			// Unlike the other submit paths, this one clears the selected gift card amount and
			// leaves multiplePaymentDetails untouched.
			Utils.clearSelectedGiftCardAmount();
			myPref.setStringValue("basketCost", "");
			myPref.setStringValue("enableBillingParameters", null);
			try {
				submitOrder = SubmitOrderJSON.fromJSON(new JSONObject(response
						.toString()));
				boolean arriveTrackingEnabled = getResources()
						.getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.olo_arrive_sdk_curbside_tracking_enable);
				// The outer test parses as ((arrive enabled and usage token non-empty) or flybuy
				// enabled) and curbside mode, so the token check guards only the arrive case.
				boolean flybuyTrackingEnabled = getResources()
						.getBoolean(com.jalvivio.client.android.app.orderahead.R.bool.olo_flybuy_curbside_tracking_enable);
				// Curbside orders start tracking before showing the placed order
				if ((arriveTrackingEnabled
						&& !TextUtils.isEmpty(getString(com.jalvivio.client.android.app.orderahead.R.string.olo_curbside_usage_token))
						|| flybuyTrackingEnabled)
						&& !TextUtils.isEmpty(deliveryMode)
						&& deliveryMode.equalsIgnoreCase("curbside")) {
					// Without location permission the method returns here, so OrderPlacedActivity
					// is not opened from this response and the preferences below are not cleared.
					if (!Utils.isLocationPermissionsEnabled(this)) {
						return;
					}
					if (submitOrder != null) {
						// With flybuy on and arrive off, the progress bar is left showing and the
						// method returns without navigating, leaving that to startFlybuy.
						if (flybuyTrackingEnabled && !arriveTrackingEnabled) {
							createProgressBar();
							if (restaurant != null) {
								startFlybuy(restaurant.getExtRef(), 1);
							}
							return;
						}
						if (arriveTrackingEnabled) {
							startCurbSideTracking(
									String.valueOf(submitOrder.getOloId()),
									submitOrder.getReadyTime());
						}
					}
				}
				Intent intent = new Intent(PlaceOrderActivity.this,
						OrderPlacedActivity.class);
				intent.putExtra("SubmitOrderArg", submitOrder);
				intent.putExtra("basketproduct",
						(Serializable) basketProductList);
				intent.putExtra("basket", basket);
				intent.putExtra("store", store);
				intent.putExtra("BasketID", getBasketId());
				startActivity(intent);
				clearPreference();
				clearDeliveryEXPPref();
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case "add_tip_tag":
			dismissProgressBar();
			getAddTipResponse(response.toString());
			break;
		case "delete_basket_item_tag":
			dismissProgressBar();
			addProductResponse(response.toString(), false);
			break;
		case "post_orders_list_tag":
			getBasketListResponse(response.toString(),
					false);
			dismissProgressBar();
			break;

		case "get_refresh_token_tag":
			try {
				AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// A refreshed token is used at once to ask for a new authorization grant, which then
			// resumes CURRENT_API_CALL.
			apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI
					.getTokenInfo().getAccessToken(), myPref
					.getStringValue("emailaddress"));
			break;

		case "get_auth_grant_tag":
			try {
				JSONObject object = new JSONObject(response.toString());
				myPref.setStringValue("saveODAccessToken",
						object.getString("authorizationGrant"));
			} catch (JSONException e) {
				e.printStackTrace();
			}

			// Resumes the request that was waiting for a fresh grant, which was stored above as
			// saveODAccessToken.
			if (CURRENT_API_CALL
					.equalsIgnoreCase("submit_orders_multiple_tag")) {
				callSubmitAPI();
			} else if (CURRENT_API_CALL
					.equalsIgnoreCase("post_orders_display_tag")) {
				ApiProvider.getInstance().setApiCurrentProvider(
						ApiProvider.Provider.OPENDINING);
				// Init Order List API
				apiService.makeGetOrderDetilsListOD(getBasketId(), tokenValue);
			} else if (CURRENT_API_CALL
					.equalsIgnoreCase("post_orders_list_tag")) {
				ApiProvider.getInstance().setApiCurrentProvider(
						ApiProvider.Provider.OPENDINING);
				apiService.makeBasketListRequestOD(getBasketId());
			}
			break;

		case "submit_orders_multiple_tag":
			try {
				// Saved vehicle data is cleared once the submit response arrives; any failure is
				// swallowed so the order flow continues.
				VehicleManagerOD.getInstance(this).clearData();
			} catch (Exception e) {
				e.printStackTrace();
			}
			JSONObject jsobj = null;
			try {
				jsobj = new JSONObject(response.toString());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			// Kept in a field because the order-details call may run later, after the
			// authorization grant returns.
			tokenValue = jsobj.optString("token");
			// If user entered card details that time only need to call token
			// API
			if (AppUtil.sPxAPI.getCardNumber() != null
					&& !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
				// Set before asking for the grant so the grant response goes on to fetch order
				// details with the token saved above.
				CURRENT_API_CALL = "post_orders_display_tag";
				String odEmail = myPref.getStringValue("emailaddress");
				String accessToken = AppUtil.sPxAPI.getTokenInfo()
						.getAccessToken();

				apiService.makeRequestAuthorizationGrant(accessToken, odEmail);
			} else {
				apiService.makeGetOrderDetilsListOD(getBasketId(), tokenValue);
			}
			break;

		case "post_orders_display_tag":
			dismissProgressBar();

			// Clear all OD deliver extra charge preferences
			// Since basket id got once submit order
			myPref.setStringValue("basketCost", "");
			myPref.setStringValue("multiplePaymentDetails", "");
			myPref.setStringValue("enableBillingParameters", null);
			try {
				order = SubmitOrderJSON.fromJSON(new JSONObject(response
						.toString()));
				Intent intent = new Intent(PlaceOrderActivity.this,
						OrderPlacedActivity.class);
				intent.putExtra("SubmitOrderArg", order);
				intent.putExtra("basketproduct",
						(Serializable) basketProductList);
				intent.putExtra("basket", basket);
				intent.putExtra("store", store);
				intent.putExtra("BasketID", getBasketId());
				startActivity(intent);
				clearPreference();
				clearDeliveryEXPPref();
				Utils.saveOpenDiningBasketResponse(PlaceOrderActivity.this,
						null);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			break;
		case "google_geocode_address":
			Gson gson = new Gson();
			GeocodeResponse geocodeResponse = gson.fromJson(
					response.toString(), GeocodeResponse.class);
			List<AddressComponentsItem> addressComponents = findAddressComponent(geocodeResponse);
			String country = findCountryFromAddress(addressComponents);
			
			// May be null when no component has type "country"; submission goes ahead either way.
			ccCountryCode = country;
			Log.e("country", "Response Country code: " +ccCountryCode);
			
			basketSubmitMultipleRequest();
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the first non-null component list across the results, or null when the results are
	 * null, empty or all lack components.
	 */
	private List<AddressComponentsItem> findAddressComponent(
			GeocodeResponse response) {

		List<ResultsItem> resultsItems = response.getResults();

		if (resultsItems != null && !resultsItems.isEmpty()) {
			int i = 0;
			List<AddressComponentsItem> addressComponents = null;
			do {
				addressComponents = resultsItems.get(i).getAddressComponents();
				i++;
			} while (addressComponents == null && resultsItems.size() > i);

			return addressComponents;
		}

		return null;
	}

	/**
	 * Returns the short name of the first component whose types include "country", or null.
	 */
	private String findCountryFromAddress(
			List<AddressComponentsItem> addressComponents) {

		if (addressComponents != null) {// Address component is not null

			for (AddressComponentsItem addressComponentsItem : addressComponents) {

				for (String componentType : addressComponentsItem.getTypes()) {

					if (componentType.equals("country")) {
						return addressComponentsItem.getShortName();
					}

				}
			}
		}

		return null;
	}

	private void callSubmitAPI() {
		first_name = myPref.getStringValue("firstname");
		last_name = myPref.getStringValue("lastname");
		email = myPref.getStringValue("odemailaddress");
		String smsStatus = "";
		// smsStatus is the inverse of the stored flag, and a missing flag counts as false, so
		// "true" is sent.
		if (myPref.getBooleanValue("") == null
				|| !myPref.getBooleanValue("")) {
			smsStatus = "true";
		} else if (myPref.getBooleanValue("")) {
			smsStatus = "false";
		}
		String card_token = "";
		// A card token is sent only for payment type "cc" with card info present; otherwise it is
		// empty.
		if (myPref.getStringValue("od_payment_type").equalsIgnoreCase("cc")
				&& ODCardInfo != null) {
			card_token = ODCardInfo.getToken();
		}

		phone = myPref.getStringValue("MobileNumber");
		// Falls back to the contact number when no mobile number is stored.
		if (phone.length() == 0) {
			phone = myPref.getStringValue("contactnumber");
		}

		// Form fields the user entered, passed along with the order
		List<Form> userEnteredForm = getDataFromSharedPreferences();

		String ODaddress = "";
		String ODcity = "";
		String ODzipCode = "";
		String ODstate = "";
		String ODcountry = "";
		// Gson returns null for a null or empty string, so without stored billing data all five
		// fields stay empty; any missing key also gives "".
		HashMap<String, String> billingAddress_CityState = getHashMap("enableBillingParameters");
		if (billingAddress_CityState != null) {
			ODaddress = billingAddress_CityState.containsKey("billing_address") ? billingAddress_CityState
					.get("billing_address") : "";
			ODcity = billingAddress_CityState.containsKey("billing_city") ? billingAddress_CityState
					.get("billing_city") : "";
			ODzipCode = billingAddress_CityState.containsKey("billing_zip") ? billingAddress_CityState
					.get("billing_zip") : "";
			ODstate = billingAddress_CityState.containsKey("billing_state") ? billingAddress_CityState
					.get("billing_state") : "";
			ODcountry = billingAddress_CityState
					.containsKey("billing_country") ? billingAddress_CityState
					.get("billing_country") : "";
		}

		String delivery_address_id = "";
		String vmake = "";
		String vcolor = "";
		String vmodel = "";
		boolean isCurbside = false;

		if (basket != null && basket.getOrderType() != null
				&& !basket.getOrderType().equalsIgnoreCase("")
				&& !basket.getOrderType().equals("")) {
			// Delivery orders send the address, zip and last instruction; other types send empty
			// address fields.
			if (basket.getOrderType().equalsIgnoreCase("delivery")) {
				String lastODInstruction = myPref
						.getStringValue("lastODInstruction");

				ApiProvider.getInstance().setApiCurrentProvider(
						ApiProvider.Provider.OPENDINING);
				apiService
						.postBasketSubmitMultipleRequestOD(
								getBasketId(),
								getResources().getString(
										com.jalvivio.client.android.app.orderahead.R.string.od_client_id),
								basket.getOrderType(), first_name, last_name,
								phone, email,
								myPref.getStringValue("od_payment_type"),
								basket.getOrderDate(), basket.getEta(),
								deliveryAddress, deliveryAddressLine,
								deliveryZipCode, tipValue,
								myPref.getStringValue("saveODAccessToken"),
								smsStatus, card_token, userEnteredForm,
								TextUtils.isEmpty(lastODInstruction) ? ""
										: lastODInstruction, ODaddress, ODcity,
								ODzipCode, ODstate, ODcountry, vmake, vcolor,
								vmodel, isCurbside);
			} else {

				ApiProvider.getInstance().setApiCurrentProvider(
						ApiProvider.Provider.OPENDINING);
				// Vehicle details are sent only when the restaurant's curbside is enabled, the
				// vehicle manager is in curbside mode and isODEnabled is set; otherwise they go
				// out blank with isCurbside false.
				if (getRestaurantObject() != null
						&& getRestaurantObject().getCurbsideOD() != null
						&& getRestaurantObject().getCurbsideOD().isEn()
						&& VehicleManagerOD.getInstance(this).isCurbside()) {
					if (isODEnabled) {
						vmake = VehicleManagerOD.getInstance(this).getVmake();
						vcolor = VehicleManagerOD.getInstance(this).getVcolor();
						vmodel = VehicleManagerOD.getInstance(this).getVmodel();
						isCurbside = true;
					}
				}

				apiService
						.postBasketSubmitMultipleRequestOD(
								getBasketId(),
								getResources().getString(
										com.jalvivio.client.android.app.orderahead.R.string.od_client_id),
								basket.getOrderType(), first_name, last_name,
								phone, email,
								myPref.getStringValue("od_payment_type"),
								basket.getOrderDate(), basket.getEta(),
								delivery_address_id, "", "", tipValue,
								myPref.getStringValue("saveODAccessToken"),
								smsStatus, card_token, userEnteredForm, "",
								ODaddress, ODcity, ODzipCode, ODstate,
								ODcountry, vmake, vcolor, vmodel, isCurbside);
			}
		}
	}

	public HashMap<String, String> getHashMap(String key) {
		Gson gson = new Gson();
		String json = myPref.getStringValue(key);
		Type type = new TypeToken<HashMap<String, String>>() {
		}.getType();
		HashMap<String, String> hashMap = gson.fromJson(json, type);
		return hashMap;
	}

	/**
	 * Any missing or malformed "fieldform" data, including data that is not a JSON array, gives an
	 * empty list.
	 */
	private List<Form> getDataFromSharedPreferences() {
		try {
			SharedPreferences sharedPrefs = getApplicationContext()
					.getSharedPreferences("FieldPreference",
							Context.MODE_PRIVATE);
			String jsonText = sharedPrefs.getString("fieldform", "");
			JsonParser jsonParser = new JsonParser();
			JsonArray jsonArray = jsonParser.parse(jsonText).getAsJsonArray();

			return dataFromJSON(jsonArray);
		} catch (Exception e) {
			return new ArrayList<Form>();
		}
	}

	/**
	 * Entries that fail to parse are skipped, and missing keys become "" through optString.
	 */
	public List<Form> dataFromJSON(JsonArray arraysite) {
		List<Form> list = new ArrayList<>();
		if (arraysite != null) {
			if (arraysite.size() > 0) {
				for (int i = 0; i < arraysite.size(); i++) {
					try {
						JSONObject obj = new JSONObject(String.valueOf(arraysite
								.get(i)));
						Form form = new Form(obj.optString("form_name"),
								obj.optString("form_value"));
						form.setForm_name(obj.optString("form_name"));
						form.setForm_value(obj.optString("form_value"));
						list.add(form);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return list;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		switch (requestCode) {
			// Location permission request
			case 256: {
				// binarySearch needs a sorted array, so grantResults is sorted in place first;
				// finding -1 (PackageManager.PERMISSION_DENIED) anywhere means at least one
				// permission was refused.
				Arrays.sort(grantResults);
				if (Arrays.binarySearch(grantResults, -1) >= 0) {
					Utils.showToastMessage(this,
							"Location permission is needed to curbside");
				} else {
					if (submitOrder != null) {
						startCurbSideTracking(submitOrder.getId(),
								submitOrder.getReadyTime());
					}
				}
			}
	
		}
	}

	@Override
	public void onError(Object response, String tagName) {
		// A back or home press made while a request is in flight takes over any error: the pending
		// navigation runs and no error is shown.
		if (isBackPressed) {
			dismissProgressBar();
			isBackPressed = false;
			super.onBackPressed();
		} else if (isHomePressed) {
			dismissProgressBar();
			isHomePressed = false;
			Utils.showHomeScreen(PlaceOrderActivity.this);
		} else {

			if (tagName.equalsIgnoreCase("post_orders_display_tag")) {
				dismissProgressBar();
				Utils.showServiceErrorMessage(PlaceOrderActivity.this, response);
			} else if (tagName.equalsIgnoreCase("post_orders_list_tag")) {
				dismissProgressBar();
				Utils.showServiceErrorMessage(PlaceOrderActivity.this, response);
			} else if (tagName.equalsIgnoreCase("get_refresh_token_tag")) {
				dismissProgressBar();
			} else if (tagName.equalsIgnoreCase("get_auth_grant_tag")) {

				// When the grant fails, a guest token is requested from the stored email, card
				// number and refresh token; the progress bar stays up.
				apiService.makeRequestGuestToken(myPref
						.getStringValue("emailaddress"), AppUtil.sPxAPI
						.getCardNumber(), AppUtil.sPxAPI.getTokenInfo()
						.getRefreshToken());

			} else if (tagName.equalsIgnoreCase("submit_orders_multiple_tag")) {
				dismissProgressBar();
				String errorMsg = "";
				// Scans display_message for the first entry containing "AVS Error"; on a match
				// errorMsg holds that entry, because the loop stops there.
				try {
					JSONObject jsonObj = new JSONObject(response.toString());
					if (jsonObj.has("error")) {
						JSONObject errorObj = jsonObj.getJSONObject("error");
						if (errorObj.has("code")
								&& errorObj.getString("code").equalsIgnoreCase(
										"400")) {
							JSONArray errorArray = errorObj
									.getJSONArray("display_message");
							if (errorArray != null && errorArray.length() > 0) {
								for (int i = 0; i < errorArray.length(); i++) {
									errorMsg = errorArray.getString(i);

									if (errorMsg.contains("AVS Error")) {
										isAVSErrorChecking = true;
										break;
									}
								}
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// Cleared at once so a later error is not read as an AVS failure.
				if (isAVSErrorChecking) {
					isAVSErrorChecking = false;
					String message = getResources()
							.getString(
									com.jalvivio.client.android.app.orderahead.R.string.item_sold_out_alert_description_for_checkout);
					String title = getResources().getString(
							com.jalvivio.client.android.app.orderahead.R.string.item_sold_out_alert_title);
					String msg = errorMsg + "\n" + message;
					showDialogAVSError(title, msg);
				} else {

					// Joins every display_message on its own line; a code other than 400 shows the
					// generic error, while a missing "error" object or an empty array shows
					// nothing.
					if (isODEnabled && isSoldoutEnabledForOpendining) {
						try {
							JSONObject jsonObj = new JSONObject(response.toString());
							if (jsonObj.has("error")) {
								JSONObject errorObj = jsonObj.getJSONObject("error");
								if (errorObj.has("code")
										&& errorObj.getString("code")
										.equalsIgnoreCase("400")) {
									JSONArray errorArray = errorObj
											.getJSONArray("display_message");
									StringBuilder stringBuilder = new StringBuilder();
									if (errorArray != null && errorArray.length() > 0) {
										for (int i = 0; i < errorArray.length(); i++) {
											stringBuilder.append(errorArray.getString(i) + "\n");
										}
										itemSoldOutErrorMessage = stringBuilder.toString();
										String message = getResources()
												.getString(
														com.jalvivio.client.android.app.orderahead.R.string.item_sold_out_alert_description_for_checkout);
										String title = getResources().getString(
												com.jalvivio.client.android.app.orderahead.R.string.item_sold_out_alert_title);
										String msg = itemSoldOutErrorMessage + "\n" + message;
										showDialog(title, msg);
									}
								} else {
									Utils.showServiceErrorMessage(
											PlaceOrderActivity.this, response);
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						Utils.showServiceErrorMessage(PlaceOrderActivity.this,
								response);
					}

				}
			} else if (tagName.equalsIgnoreCase("google_geocode_address")) {
				// A failed geocode still submits the order, and ccCountryCode keeps its previous
				// value, "" at first.
				basketSubmitMultipleRequest();
			} else if (tagName.equalsIgnoreCase("submit_basket_multiple_tag")) {
				dismissProgressBar();
				if (checkIfAVSErrorinOLO(response)) {
					showAVSErrorAlertOLO();
				} else {
					Utils.showServiceErrorMessage(PlaceOrderActivity.this, response);
				}
			} else {
				dismissProgressBar();
				Utils.showServiceErrorMessage(PlaceOrderActivity.this, response);
			}
		}
	}

	private void showAVSErrorAlertOLO() {
		CustomDialogModal.newInstance(
				PlaceOrderActivity.this,
				getResources().getString(
						com.jalvivio.client.android.app.orderahead.R.string.olo_avs_error_title_text),
						avsDescriptionErrormessage, getString(com.jalvivio.client.android.app.orderahead.R.string.ok),
				CustomDialogModal.DialogType.ALERTTITLE,
				new DialogClickListner() {
					@Override
					public void onClick(int which, Dialog dialog, String editTextResult) {

						if (which == com.jalvivio.client.android.app.orderahead.R.id.okButton) {
							dialog.dismiss();

							// The static flag stays set after going back; this class clears it
							// only in the submit_orders_multiple_tag error path.
							isAVSErrorChecking = true;
							PlaceOrderActivity.this.onBackPressed();
						}

					}
				});
	}

	/**
	 * Treats "num" 204 or 205 as an AVS failure. When "message" is absent,
	 * avsDescriptionErrormessage keeps its earlier value, which is null at first. A response that
	 * is not JSON counts as no AVS error.
	 */
	private boolean checkIfAVSErrorinOLO(Object response) {
		try {
			JSONObject jsonObj = new JSONObject(response.toString());
			if (jsonObj.has("num")) {
				if (jsonObj.optInt("num") == 204
						|| jsonObj.optInt("num") == 205) {
					if (jsonObj.has("message")) {
						avsDescriptionErrormessage = jsonObj
								.optString("message");
					}
					return true;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

}
