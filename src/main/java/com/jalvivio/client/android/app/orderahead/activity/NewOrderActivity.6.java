package com.jalvivio.client.android.app.orderahead.activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationListener;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.ServiceChannel;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderActivity extends BaseActivity implements View.OnClickListener,
		NetworkListener, LocationListener,
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * These are static, so they are shared by every instance of this activity and outlive it.
	 */
	public static StoreResponseDatabase storeLocalResponse = new StoreResponseDatabase();
	JSONObject addProductObj;
	public static List<StoreResponseDatabase> storeLocalResponseList = new ArrayList<StoreResponseDatabase>();
	private JSONObject ODRestaurantObj;
	ApiService apiService;
	private boolean isBasketTransferForMM;
	com.jalvivio.client.android.app.orderahead.helper.PreferencesManager myPref;
	private Store store;
	List<OrderServiceType> orderServiceList = new ArrayList<OrderServiceType>();
	private boolean isOlOProviderEnabled = false;
	private boolean isMMProviderEnabled = false;
	private boolean isOpenDiningProvider = false;
	private String selectedOrderServiceType = "";
	private boolean isMMCateringEnabled = true;
	private String CURRENT_API_CALL = "";
	private boolean isFromBasket = false;
	private String vendorID;

	/**
	 * Makes storeID the active store. For the same store, the existing basket is kept and either
	 * the menu opens or the basket is transferred. For a different store, the saved id is replaced
	 * and the cached basket cost is reset.
	 */
	private void saveRestaurantObjandID(JSONObject ODRestaurantObj, String storeID) {

		if (!TextUtils.isEmpty(storeID)) {
			if (!TextUtils.isEmpty(getBasketId()) && isStoreIdAvailable()) {
				// Only Open Dining clears the full basket state when the store changes.
				if (!getLastStoreID().equalsIgnoreCase(storeID)) {
					if (isOpenDiningProvider)
						clearBasketDetails();
					saveStoreID(storeID);
					showNextScreen(storeID);
					setRestaurantObject(ODRestaurantObj);
					myPref.setStringValue("basketCost", "");
				} else {
					if (!isShowBasketScreen()) {
						showMenuScreen(storeID);
					} else {
						makeTransferBasketRequest(storeID);
					}
				}
			} else {
				saveStoreID(storeID);
				setRestaurantObject(ODRestaurantObj);
				showNextScreen(storeID);
			}
		} else {
			Utils.showToastMessage(this, "Store Id not found");
		}

	}

	/**
	 * Clears basket, totals and the guest contact fields kept in preferences. The contact number
	 * is always cleared.
	 */
	public void clearBasketDetails(){
		clearBasketId();
		Utils.clearBasketProductListCount(getApplicationContext());
		Utils.clearBalancePayable();
		Utils.clearBasketCoupon();
		Utils.clearGetSubTotal();
		// Guest name fields are cleared only for signed-out users, so a signed-in profile keeps
		// them.
		if(!AppUtil.sPxAPI.isSignedIn()){
			myPref.setStringValue("firstname","");
			myPref.setStringValue("lastname","");
		}
		if (isOpenDiningProvider){
			// The email is kept for Open Dining whenever a card number is present. Other providers
			// always clear it.
			if(AppUtil.sPxAPI.getCardNumber() == null && TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
				myPref.setStringValue("emailaddress", "");
			}
		}
		else
			myPref.setStringValue("emailaddress","");

		myPref.setStringValue("contactnumber","");
	}

	/**
	 * Checks that the selected restaurant supports the chosen order type before going on. Delivery
	 * also needs the address checked or the basket updated.
	 */
	private void validateOrderTypeandCanDeliver(){
		try{

			if(myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")){
				// getBoolean throws JSONException when the "delivery" key is missing. That
				// exception is caught below and no dialog is shown.
				if(ODRestaurantObj != null && ODRestaurantObj.getBoolean("delivery")){
					createProgressBar();
					CreateBasket basketResponse = Utils.retriveOpenDiningCreateBasket();
					// If the cached basket was made for another order type, the basket is updated
					// before anything else. Otherwise the address is validated.
					if(basketResponse != null &&!basketResponse.getOrderType().equalsIgnoreCase(myPref.getStringValue("ODOrderType"))){
						if(AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
							// Signed-in users (card number present) are first sent through an
							// authorization grant. CURRENT_API_CALL names the step this request
							// belongs to.
							CURRENT_API_CALL = "update_delivery_address";
							apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
									myPref.getStringValue("emailaddress"));
						}
						else {
							List<ODAddress> addedAddressList = myPref.getListValueOD("DeliveryAddress");
							// Only the first saved delivery address is used. With no saved
							// address, no request is sent.
							if(addedAddressList != null && addedAddressList.size() > 0) {
								apiService.updateDeliveryAddressinBasket(myPref.getStringValue("BasketID"), addedAddressList.get(0).getAddress(), addedAddressList.get(0).getAddress_line_2(),
										addedAddressList.get(0).getCity(), addedAddressList.get(0).getState(), addedAddressList.get(0).getZip(), true);
							}
						}
					}
					else{
						if(AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
							CURRENT_API_CALL = "validate_od_address_tag";
							ApiProvider.getInstance();
							ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
							apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
									myPref.getStringValue("emailaddress"));
						}
						else{
							validateRestaurantDeliverytheAddress();
						}
					}
				}
				else{
					if(getResources().getBoolean(R.bool.is_open_dining_enabled) && getResources().getBoolean(R.bool.is_OD_show_outofrange_delivery_alert_in_location_enabled)) {
						 CustomDialogModal.newInstance(this, getResources().getString(R.string.OD_delivery_out_of_range_text), "OK",
								CustomDialogModal.DialogType.ALERT, new DialogClickListner() {

									@Override
									public void onClick(int buttonID, Dialog dialog, String editText) {
										if (buttonID == com.jalvivio.client.android.app.R.id.okButton) {
											dialog.dismiss();
										}
									}
								});
					}
					else {
						showDialog("SORRY", getResources().getString(R.string.restaurant_deliver_but_not_deliver_to_this_address));

					}
				}
			}
			else{
				CreateBasket basketResponse = Utils.retriveOpenDiningCreateBasket();
				if (basketResponse != null && !basketResponse.getOrderType().equalsIgnoreCase(myPref.getStringValue("ODOrderType"))) {
					createProgressBar();
					if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
						CURRENT_API_CALL = "post_update_order_tag";
						apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
								myPref.getStringValue("emailaddress"));
					} else {
						apiService.makeOrderTypeUpdateOD(getBasketId(), myPref.getStringValue("ODOrderType"), "", "", "");
					}
				}
				else if(ODRestaurantObj != null && ODRestaurantObj.getBoolean("takeout")){
						saveRestaurantObjandID(ODRestaurantObj,vendorID);
				}
				else{
					showDialog("SORRY", getResources().getString(R.string.restaurant_not_support_pickup));
				}
			}
		}
		catch(JSONException e){
			e.printStackTrace();
		}
	}

	/**
	 * From the basket, the message is shown in place. Otherwise it opens the store info screen
	 * carrying the message.
	 */
	private void showDialog(String title, String msg){
		if(isFromBasket){
			CustomDialogModal.newInstance(NewOrderActivity.this, title, msg, getString(R.string.try_another), CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
				@Override
				public void onClick(int buttonID, Dialog dialog, String editText) {
					if(buttonID == R.id.okButton){
						dialog.dismiss();
					}
				}
			});

		}
		else{
			showStoreInfoScreen("",true,msg,title);
		}
	}

	private void validateRestaurantDeliverytheAddress(){
		ApiProvider.getInstance();
		ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
		List<ODAddress> addedAddressList = myPref.getListValueOD("DeliveryAddress");
		if(addedAddressList != null && addedAddressList.size() > 0){
			ODAddress addressObj = addedAddressList.get(0);
			apiService.makeValidateAddressOpenDining(addressObj, myPref.getStringValue("saveODAccessToken"), true, vendorID);
		}
	}

	JSONArray selectedRestaurantArray = new JSONArray();

	/**
	 * Builds the service type list for the selected store. MM basket transfers re-add the stored
	 * catering item to the new store. Other flows save the store and open catering, store info or
	 * the menu.
	 */
	private void checkStoreServiceType(){

		if(isMMProviderEnabled) {
			storeLocalResponse = new StoreResponseDatabase(store.getCode(), isMMCateringEnabled, selectedRestaurantArray);
			// Each call with MM enabled appends an entry, and nothing here removes one, so
			// choosing the same store again adds another entry.
			storeLocalResponseList.add(storeLocalResponse);
		}

		// No parsed service types means the store cannot be ordered from, so the progress bar is
		// dismissed and a toast is shown.
		if(selectedRestaurantArray != null && selectedRestaurantArray.length() > 0) {
			orderServiceList = OrderServiceSelectionJSON.fromType(selectedRestaurantArray);
			if(isBasketTransferForMM) {
				if(store.getExternalStoreNumber()!=null) {
					if (orderServiceList != null && !orderServiceList.isEmpty()) {

						// Turns "pickup" into "Pick Up" so it can match distribution type names,
						// which are compared ignoring case.
						if(selectedOrderServiceType.equalsIgnoreCase("pickup"))
							selectedOrderServiceType = "Pick Up";
						for (int i = 0; i < orderServiceList.size(); i++) {
							if (orderServiceList.get(i).getServiceChannel() != null) {
								if (orderServiceList.get(i).getServiceChannel().getDistributionTypes() != null) {
									int distributionTypeSize = orderServiceList.get(i).getServiceChannel().getDistributionTypes().size();
									for (int j = 0; j < distributionTypeSize; j++) {
										String distributionTypeNme = ((ServiceChannel.DistributionTypes) orderServiceList.get(i).getServiceChannel().getDistributionTypes().get(j)).getDistributionTypeName();
										// Each distribution type is read as having at least one
										// order guide, and only the first guide's id is used.
										String gudieId = ((ServiceChannel.OrderGuides) ((ServiceChannel.DistributionTypes) orderServiceList.get(i).getServiceChannel().getDistributionTypes().get(j)).getOrderGuides().get(0)).getOrderGuideId();
										if(distributionTypeNme.equalsIgnoreCase(selectedOrderServiceType)) {
											myPref.setStringValue("order_or_store_id",gudieId);
											// This break leaves only the inner loop, so a matching
											// distribution type in a later service channel
											// overwrites the saved order guide id.
											break;
										}
									}
								}
							}
						}
					}

					String jsonPayload = myPref.getStringValue("catering_item_request");
					try {
						// A stored payload that is not a JSON object throws JSONException, which
						// is caught and logged, and then no add-to-basket request is sent.
						addProductObj = new JSONObject(jsonPayload.toString());
						// The MM basket is addressed by the store's external number, not by its
						// code.
						addProductObj.put("storeId",store.getExternalStoreNumber());
						ApiProvider.getInstance();
						ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
						apiService.makeAddProductToBasket("",addProductObj);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				else{
					dismissProgressBar();
					Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
				}
			}
			else {
				if (orderServiceList != null && !orderServiceList.isEmpty()) {
					dismissProgressBar();
					if (storeLocalResponseList != null) {
						saveStoreObject(store);
						if (isStoreIdAvailable()) {
							// A different store resets the basket id, item count, cost and service
							// type. The same store keeps its basket.
							if(!getLastStoreID().equalsIgnoreCase(store.getCode())) {
								saveStoreID(store.getCode());
								myPref.setStringValue("selected_order_service_type","");
								myPref.setStringValue("BasketID", "");
								if (Utils.getBasketProductListCount(getApplicationContext()) > 0)
									Utils.saveBasketProductListCount(getApplicationContext(), 0);
								myPref.setStringValue("basketCost", "");
							}
						}
						else {
							saveStoreID(store.getCode());
							myPref.setStringValue("selected_order_service_type","");
						}

						String cateringType = myPref.getStringValue("selected_order_service_type");

						// Catering details are shown once per store. When the type is already
						// "Catering", the flow continues to the store info or menu screen.
						if (isMMCateringEnabled && !cateringType.equalsIgnoreCase("Catering")) {
							myPref.setStringValue("selected_order_service_type","Catering");
							Intent intent = new Intent(NewOrderActivity.this,
									CateringDetailsScreenActivity.class);
							intent.putExtra("storeId", vendorID);
							intent.putExtra("store", store);
							startActivity(intent);
						} else {
							if(doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen()) {
								showStoreInfoScreen(vendorID, false, null, "");
							}
							else {
								Intent intent = new Intent(NewOrderActivity.this,
										MenuActivity.class);
								intent.putExtra("storeId", vendorID);
								intent.putExtra("store", store);

								startActivity(intent);
							}
						}
					} else {
						Utils.showToastMessage(this, "Store Id not found");
					}
				} else {
					dismissProgressBar();
					Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
				}
			}
		}
		else{
			dismissProgressBar();
			Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Resolves vendorID and the provider for the chosen restaurant. It then either continues the
	 * OlO basket flow or the MM catering flow.
	 */
	public void makeSelectedStoreRequest(JSONObject resJsonObj, OrderServiceTypeObj serviceTypeObj) {

		String selectedStoreID = "";
		boolean isParseFromOlOJSON = true;

		if(isOlOProviderEnabled && !isMMProviderEnabled){
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
			setRestaurantObject(resJsonObj);

			JSONArray resturantArray = resJsonObj.optJSONArray("restaurants");
			if (resturantArray.length()>0) {
				for (int i = 0; i < resturantArray.length(); i++) {
					JSONObject resObj = resturantArray.optJSONObject(i);
					selectedStoreID = resObj.optString("id");
					String extref = resObj.optString("extref"); // matched against the store code
					if(store != null && store.getCode().equalsIgnoreCase(extref)){
						vendorID = selectedStoreID;
						break;}

				}
			}

		}
		else{
			if(resJsonObj != null && resJsonObj.length()>0) {
				setRestaurantObject(resJsonObj);
			}

			Restaurant resObj = serviceTypeObj.getRestaurant();
			// OlO is chosen only when the service type names OlO and the restaurant's extref
			// equals the store code. Anything else goes down the MM catering path.
			if(serviceTypeObj.getApiProvider().equalsIgnoreCase("OlO") && resObj.getExtRef().equalsIgnoreCase(store.getCode())){
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
				selectedStoreID = resObj.getId();
				vendorID = selectedStoreID;
			}
			else{
				ApiProvider.getInstance();
				ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
				selectedStoreID = resObj.getId();
				vendorID = selectedStoreID;
				isParseFromOlOJSON = false;
			}
		}

		if (!TextUtils.isEmpty(selectedStoreID)) {
			if(isParseFromOlOJSON){
				if (isStoreIdAvailable()) {
					if(!getLastStoreID().equalsIgnoreCase(selectedStoreID)){
						myPref.setStringValue("BasketID", "");
						if (Utils.getBasketProductListCount(getApplicationContext()) > 0)
							Utils.saveBasketProductListCount(getApplicationContext(), 0);
						saveStoreID(selectedStoreID);
						showNextScreen(selectedStoreID);

						myPref.setStringValue("basketCost","");


					}
					else {
						if (!isShowBasketScreen()) {
							showMenuScreen(selectedStoreID);
						} else {
							makeTransferBasketRequest(selectedStoreID);
						}
					}
				}
				else {
					saveStoreID(selectedStoreID);
					showNextScreen(selectedStoreID);
				}
			}
			else{
				if (isStoreIdAvailable()) {
					// Moving to another store drops the old basket id, item count, catering
					// request, MM basket and subtotal, so nothing from the previous store carries
					// over.
					if(!getLastStoreID().equalsIgnoreCase(selectedStoreID)){
						myPref.setStringValue("BasketID", "");
						if (Utils.getBasketProductListCount(getApplicationContext()) > 0)
							Utils.saveBasketProductListCount(getApplicationContext(), 0);
						myPref.setBooleanValue("catering_add_more_clicked",false);
						myPref.setStringValue("catering_item_request","");
						Utils.saveMmCreateBasketResponse(this,new CreateBasket());
						saveStoreID(selectedStoreID);
						Utils.clearGetSubTotal();

						myPref.setStringValue("basketCost","");
					}
				}
				else {
					saveStoreID(selectedStoreID);
				}

				// The chosen service type is saved as JSON so it can be restored later without the
				// object.
				Gson gson = new Gson();
				String object = gson.toJson(serviceTypeObj);
				saveOrderServiceTypeObject(object);

				// The first visit opens catering details. After "add more" was clicked, it goes
				// straight to the menu with the saved order guide id.
				if(!myPref.getBooleanValue("catering_add_more_clicked")) {
					Intent intent = new Intent(NewOrderActivity.this,
							CateringDetailsScreenActivity.class);
					intent.putExtra("storeId", vendorID);
					intent.putExtra("store", store);
					startActivity(intent);
				}
				else{
					int order_or_store_id = Integer.parseInt(AppUtil.getStringToPrefs(getApplicationContext(),"OrderGuideID"));
					Intent intent = new Intent(NewOrderActivity.this, MenuActivity.class);
					intent.putExtra("storeId", 23);
					intent.putExtra("store", "Demo Vendor");
					intent.putExtra("order_or_store_id",order_or_store_id);
					startActivity(intent);
				}

			}
		} else {
			Utils.showToastMessage(this, "Store Id not found");
		}
	}

	/**
	 * Opens a new basket for storeID. Open Dining guests ordering delivery need a saved address,
	 * and only its street, second line and zip are sent.
	 */
	public void makeCreateBasketID(String storeID) {
		// Clears the suggestion flag so it does not carry over from an earlier basket.
		myPref.setStringValue("mayWeSuggestEnabledStore","");
		vendorID = storeID;
		if(isOpenDiningProvider){
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
			createProgressBar();
			if(AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
				CURRENT_API_CALL = "create_open_dining_order";
				apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
						myPref.getStringValue("emailaddress"));
			}
			else {
				if (myPref.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {
					List<ODAddress> addedAddressList = myPref.getListValueOD("DeliveryAddress");
					if(addedAddressList != null && addedAddressList.size() > 0) {
						apiService.createEmptyOrderInOpenDining(storeID, myPref.getStringValue("ODOrderType"),
								addedAddressList.get(0).getAddress(), addedAddressList.get(0).getAddress_line_2(), addedAddressList.get(0).getZip());
					}
				}
				else {
					apiService.createEmptyOrderInOpenDining(storeID, myPref.getStringValue("ODOrderType"),
							"", "", "");
				}
			}
		}
		else{
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
			createProgressBar();
			apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, storeID, Utils.getAuthToken(this));
 		}
		ApiProvider.getInstance();
		if(ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM){
			ApiProvider.getInstance();
			ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OlO);
		}

	}
}
