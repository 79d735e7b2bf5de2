package com.jalvivio.client.android.app.orderahead.activity;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.CardsOpenDining;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Widgets and flags are static so the nested page fragments can reach them without holding the
 * activity. Only one card's pay state exists at a time, and each pay click overwrites it.
 */
public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {

    /**
     * Each page fragment reads its card from this array by its position. The pay handler expects
     * the keys type, digits, month, year, token, zip and missing.
     */
    public static JSONArray cardArr = new JSONArray();

    /**
     * These views must be bound before any pay click. Otherwise the first setVisibility throws,
     * and the handler's catch swallows it, leaving the screen as it was.
     */
    private static LinearLayout viewableLayout;
    static LinearLayout addNewCardViewLayout;
    private static LinearLayout toggleLayout;
    private static LinearLayout newCardDetailsLinearLayout;
    private static LinearLayout newCardInfoLinerLayout;
    private static Button continueButton;
    private static LinearLayout cardScanLinerLayout;
    private static LinearLayout cvvEditTextLayout;

    /**
     * These are the four spare billing inputs. The pay handler fills them in list order with city,
     * zip, state or country prompts.
     */
    public static EditText oneEditText;
    public static EditText secondEditText;
    public static EditText thirdEditText;
    public static EditText fourEditText;

    /**
     * A new instance is made on every pay click, holding the selected saved card.
     */
    static CardsOpenDining cardsOpenDining;

    /**
     * cvvEnabled decides whether a card with nothing missing goes to the CVV bottom sheet or
     * straight to the place-order screen.
     */
    public static boolean cvvEnabled;
    public static boolean isPayButtonEnabled;
    /**
     * This is set to true while the pay handler shows the address input. The later block reads it
     * to decide whether the form must stay open.
     */
    public static boolean isAddressEditVisible;

    public static TextView addNewCardTextView;
    public static EditText cardNoEditText, expiryEditText, addressEditText, cvvEditText;

    /**
     * A new empty map is assigned on every pay click.
     */
    static HashMap<String, String> valueMap;

    /**
     * The value stays -1 until a pay click reaches the point where it is set to that page's
     * position.
     */
    public static int avsPosition = -1;


    /**
     * Each page shows one saved card; position selects its entry in cardArr. All pages share the
     * activity's static views.
     */
    public static class ODScreenSlidePageFragment extends Fragment implements NetworkListener, View.OnClickListener {
        private JSONObject mainJsonObject;
        private int position;
        private TextView payButton;
        private ImageView cardDeleteImageButton;
        /**
         * These lists are shared by every page. Each pay click replaces missingFields, and
         * replaces missingAccurateFields whenever "missing" has entries.
         */
        public static ArrayList<String> missingFields, missingAccurateFields;

        /**
         * Pay button: loads the selected saved card, then either asks for the missing
         * billing fields, opens the CVV bottom sheet or goes on to the place-order screen.
         */
        @Override
        public void onClick(View view) {
            final int viewId = view.getId();

            if (viewId == R.id.payButton) {

                // This runs before any of this card's data is read.
                clearAddNewCardInputFields();
                // This is set to true before anything is read. The CVV branches set it back to
                // false, so it stays true only when the update form opens, when the place-order
                // screen is shown, or when an exception stops the handler.
                isPayButtonEnabled = true;
                // A fresh map is assigned on every click, so nothing from a previous card carries
                // over in it.
                valueMap = new HashMap<>();
                try {

                    mainJsonObject = new JSONObject();
                    mainJsonObject = new JSONObject();
                    // position must be a valid index into cardArr. An index with no entry throws
                    // JSONException, which only the outer catch handles.
                    JSONObject tempJsonObject = cardArr.getJSONObject(position);

                    // avsPosition is set before the getString calls. If a later key is missing, it
                    // still points at this card, and cardsOpenDining is left partly filled.
                    avsPosition = position;
                    cardsOpenDining = new CardsOpenDining();
                    // All six keys must be present. JSONObject.getString throws on a missing key,
                    // and the throw skips the rest of the handler.
                    cardsOpenDining.setType(tempJsonObject.getString("type"));
                    cardsOpenDining.setDigits(tempJsonObject.getString("digits"));
                    cardsOpenDining.setMonth(tempJsonObject.getString("month"));
                    cardsOpenDining.setYear(tempJsonObject.getString("year"));
                    cardsOpenDining.setToken(tempJsonObject.getString("token"));
                    cardsOpenDining.setZip(tempJsonObject.getString("zip"));

                    JSONArray jsonArray = new JSONArray();
                    missingFields = new ArrayList<>();
                    // getJSONArray throws when "missing" is absent or is not an array; it does not
                    // return null. A card without the key ends in the catch at the bottom, after
                    // the input fields were cleared and isPayButtonEnabled was set to true, with
                    // no layout change.
                    jsonArray = tempJsonObject.getJSONArray("missing");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            missingFields.add(jsonArray.getString(i));
                        }
                        // This is emptied before the helpers run. Everything after the chain reads
                        // missingAccurateFields, not missingFields.
                        missingAccurateFields = new ArrayList<>();

                        // For a list of n entries, with n from 1 to 5, the helpers one through n
                        // run in that order, each given the whole list. A list longer than five
                        // runs none of them, so missingAccurateFields stays empty and the flow
                        // goes on as if nothing were missing.
                        if(missingFields.size() == 1) {

                            oneMissingFields(missingFields);

                        } else if(missingFields.size() == 2) {

                            oneMissingFields(missingFields);

                            twoMissingFields(missingFields);

                        } else if(missingFields.size() == 3) {

                            oneMissingFields(missingFields);

                            twoMissingFields(missingFields);

                            threeMissingFields(missingFields);

                        } else if(missingFields.size() == 4) {

                            oneMissingFields(missingFields);

                            twoMissingFields(missingFields);

                            threeMissingFields(missingFields);

                            fourMissingFields(missingFields);

                        } else if(missingFields.size() == 5) {

                            oneMissingFields(missingFields);

                            twoMissingFields(missingFields);

                            threeMissingFields(missingFields);

                            fourMissingFields(missingFields);

                            fiveMissingFields(missingFields);

                        }

                        // contains matches the address resource string exactly, case included. The
                        // removal loop below compares without regard to case.
                        if (missingAccurateFields.contains(getResources().getString(R.string.address))) {

                            isAddressEditVisible = true;

                            if (missingAccurateFields.size() == 1) {

                                addNewCardTextView.setVisibility(View.VISIBLE);
                                addNewCardTextView.setText(getResources().getString(R.string.update_card_text));
                                cardScanLinerLayout.setVisibility(View.GONE);

                                addNewCardViewLayout.setVisibility(View.VISIBLE);
                                newCardDetailsLinearLayout.setVisibility(View.VISIBLE);

                                viewableLayout.setVisibility(View.VISIBLE);
                                newCardInfoLinerLayout.setVisibility(View.GONE);
                                // The saved card's number and expiry are already in
                                // cardsOpenDining, so the update form hides those inputs and asks
                                // only for billing fields.
                                cardNoEditText.setVisibility(View.GONE);

                                expiryEditText.setVisibility(View.GONE);

                                // The CVV input is shown only when cvvEnabled is set. Otherwise
                                // the form asks for billing fields alone.
                                if (cvvEnabled) {
                                    cvvEditTextLayout.setVisibility(View.VISIBLE);
                                    cvvEditText.setVisibility(View.VISIBLE);
                                } else {
                                    cvvEditTextLayout.setVisibility(View.GONE);
                                    cvvEditText.setVisibility(View.GONE);
                                }

                                addressEditText.setVisibility(View.VISIBLE);
                                oneEditText.setVisibility(View.GONE);
                                secondEditText.setVisibility(View.GONE);
                                thirdEditText.setVisibility(View.GONE);
                                fourEditText.setVisibility(View.GONE);

                                toggleLayout.setVisibility(View.GONE);
                                continueButton.setVisibility(View.VISIBLE);

                            }

                            // Only the first entry that matches address, ignoring case, is
                            // removed; the break stops the loop, so the index shift from remove()
                            // does no harm. A second address entry would stay in the list, match
                            // none of city, zip, state or country below, and leave its slot
                            // hidden.
                            for (int i = 0; i < missingAccurateFields.size(); i++) {
                                // Entries are compared with the resource string ignoring case, as
                                // in the slot checks below.
                                if (getResources().getString(R.string.address).equalsIgnoreCase(missingAccurateFields.get(i))) {
                                    missingAccurateFields.remove(i);
                                    break;
                                }
                            }
                        } else {

                            isAddressEditVisible = false;
                            addressEditText.setVisibility(View.GONE);
                        }

                        if(missingAccurateFields != null && missingAccurateFields.size() > 0) {

                            addNewCardTextView.setVisibility(View.VISIBLE);
                            addNewCardTextView.setText(getResources().getString(R.string.update_card_text));
                            cardScanLinerLayout.setVisibility(View.GONE);

                            addNewCardViewLayout.setVisibility(View.VISIBLE);
                            newCardDetailsLinearLayout.setVisibility(View.VISIBLE);

                            viewableLayout.setVisibility(View.VISIBLE);
                            newCardInfoLinerLayout.setVisibility(View.GONE);
                            cardNoEditText.setVisibility(View.GONE);

                            expiryEditText.setVisibility(View.GONE);

                            if (cvvEnabled) {
                                cvvEditTextLayout.setVisibility(View.VISIBLE);
                                cvvEditText.setVisibility(View.VISIBLE);
                            } else {
                                cvvEditTextLayout.setVisibility(View.GONE);
                                cvvEditText.setVisibility(View.GONE);
                            }

                            // isAddressEditVisible was set just above, from whether address was
                            // among the entries before it was removed.
                            if (isAddressEditVisible) {
                                addressEditText.setVisibility(View.VISIBLE);
                            } else {
                                addressEditText.setVisibility(View.GONE);
                            }

                            // All four slots are hidden first, and the size branch below reveals
                            // only the ones it fills. With more than four entries, no branch
                            // matches, and the form opens with none of the four slots shown.
                            oneEditText.setVisibility(View.GONE);
                            secondEditText.setVisibility(View.GONE);
                            thirdEditText.setVisibility(View.GONE);
                            fourEditText.setVisibility(View.GONE);

                            toggleLayout.setVisibility(View.GONE);
                            continueButton.setVisibility(View.VISIBLE);

                            if(missingAccurateFields.size() == 1) {

                                // Each comparison is against a resource string, ignoring case, so
                                // the values in missingAccurateFields must match R.string.city,
                                // zip, state or country.
                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayNumber(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    oneEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }
                                // INVISIBLE, unlike GONE, keeps the second slot's space in the
                                // layout while only the first slot is filled.
                                secondEditText.setVisibility(View.INVISIBLE);
                            } else if(missingAccurateFields.size() == 2) {

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayNumber(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    oneEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayNumber(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    secondEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }
                            } else if(missingAccurateFields.size() == 3) {

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayNumber(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    oneEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayNumber(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    secondEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayNumber(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    thirdEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }
                                // As with the one-entry case, the unused fourth slot keeps its
                                // space rather than collapsing.
                                fourEditText.setVisibility(View.INVISIBLE);
                            } else if(missingAccurateFields.size() == 4) {

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayNumber(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    oneEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(0))) {

                                    filterArrayText(oneEditText);
                                    oneEditText.setVisibility(View.VISIBLE);
                                    oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    oneEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayNumber(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    secondEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(1))) {

                                    filterArrayText(secondEditText);
                                    secondEditText.setVisibility(View.VISIBLE);
                                    secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    secondEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayNumber(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    thirdEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(2))) {

                                    filterArrayText(thirdEditText);
                                    thirdEditText.setVisibility(View.VISIBLE);
                                    thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    thirdEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }

                                if (getResources().getString(R.string.city).equalsIgnoreCase(missingAccurateFields.get(3))) {

                                    filterArrayText(fourEditText);
                                    fourEditText.setVisibility(View.VISIBLE);
                                    fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    fourEditText.setHint(getResources().getString(R.string.city_hint_text));
                                } else if (getResources().getString(R.string.zip).equalsIgnoreCase(missingAccurateFields.get(3))) {

                                    filterArrayNumber(fourEditText);
                                    fourEditText.setVisibility(View.VISIBLE);
                                    fourEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                                    fourEditText.setHint(getResources().getString(R.string.zip_hint_text));
                                } else if (getResources().getString(R.string.state).equalsIgnoreCase(missingAccurateFields.get(3))) {

                                    filterArrayText(fourEditText);
                                    fourEditText.setVisibility(View.VISIBLE);
                                    fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    fourEditText.setHint(getResources().getString(R.string.state_hint_text));
                                } else if (getResources().getString(R.string.country).equalsIgnoreCase(missingAccurateFields.get(3))) {

                                    filterArrayText(fourEditText);
                                    fourEditText.setVisibility(View.VISIBLE);
                                    fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                                    fourEditText.setHint(getResources().getString(R.string.country_hint_text));
                                }
                            }
                        } else {

                            if(!isAddressEditVisible) {

                                if(cvvEnabled) {

                                    // The inputs are cleared again here, and both flags are reset,
                                    // so the CVV sheet opens with no update-form state left over
                                    // and the pay flag off.
                                    clearAddNewCardInputFields();
                                    isAddressEditVisible = false;
                                    isPayButtonEnabled = false;

                                    addNewCardTextView.setVisibility(View.VISIBLE);
                                    addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
                                    cardScanLinerLayout.setVisibility(View.GONE);

                                    addNewCardViewLayout.setVisibility(View.GONE);
                                    newCardDetailsLinearLayout.setVisibility(View.GONE);

                                    viewableLayout.setVisibility(View.GONE);
                                    newCardInfoLinerLayout.setVisibility(View.GONE);
                                    cardNoEditText.setVisibility(View.GONE);

                                    expiryEditText.setVisibility(View.GONE);

                                    cvvEditTextLayout.setVisibility(View.GONE);
                                    cvvEditText.setVisibility(View.GONE);

                                    addressEditText.setVisibility(View.GONE);
                                    oneEditText.setVisibility(View.GONE);
                                    secondEditText.setVisibility(View.GONE);
                                    thirdEditText.setVisibility(View.GONE);
                                    fourEditText.setVisibility(View.GONE);

                                    toggleLayout.setVisibility(View.GONE);
                                    continueButton.setVisibility(View.GONE);

                                    // The bottom sheet replaces the whole add-card area, every
                                    // part of which was set to GONE above.
                                    bottomSheetDialog();
                                } else {
                                    try {
                                        // A JSONException from here is handled locally, so it does
                                        // not reach the outer catch.
                                        showPlaceOrderScreen(false);
                                    }catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                    } else {

                        // This is reached when "missing" is present but empty. The flow is then
                        // the same as the no-remaining-fields path above, minus the address guard.
                        if(cvvEnabled) {

                            clearAddNewCardInputFields();
                            isAddressEditVisible = false;
                            isPayButtonEnabled = false;

                            addNewCardTextView.setVisibility(View.VISIBLE);
                            addNewCardTextView.setText(getResources().getString(R.string.add_new_card_text));
                            cardScanLinerLayout.setVisibility(View.GONE);

                            addNewCardViewLayout.setVisibility(View.GONE);
                            newCardDetailsLinearLayout.setVisibility(View.GONE);

                            viewableLayout.setVisibility(View.GONE);
                            newCardInfoLinerLayout.setVisibility(View.GONE);
                            cardNoEditText.setVisibility(View.GONE);

                            expiryEditText.setVisibility(View.GONE);

                            cvvEditTextLayout.setVisibility(View.GONE);
                            cvvEditText.setVisibility(View.GONE);

                            addressEditText.setVisibility(View.GONE);
                            oneEditText.setVisibility(View.GONE);
                            secondEditText.setVisibility(View.GONE);
                            thirdEditText.setVisibility(View.GONE);
                            fourEditText.setVisibility(View.GONE);

                            toggleLayout.setVisibility(View.GONE);
                            continueButton.setVisibility(View.GONE);

                            bottomSheetDialog();
                        } else {
                            try {
                                showPlaceOrderScreen(false);
                            }catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }

                } catch (Exception e) {
                    // Any failure in the reads or view calls above ends here. Only the trace is
                    // printed, and the views and flags keep whatever was set before the throw.
                    e.printStackTrace();
                }

            } else if (viewId == R.id.cardDeleteImageButton) {

                // The delete icon on the same page leads to the confirmation dialog. No card data
                // is read on this path.
                showDeleteDialog();
            }
        }
    }


}
