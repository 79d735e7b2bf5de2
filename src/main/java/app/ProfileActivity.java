package app;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.Arrays;
import java.util.List;

import o.TextBox;

/**
 * The newer account edit whose listeners stand as ProfileActivity$N (no file held the screen
 * itself; written from those listeners' calls): name and e-mail boxes, salutation, state, country,
 * birth month and favourite store picked from lists, the anniversary date from a date panel, the
 * mobile number changed on the verification screen, the consent check box, the switch, Save.
 * Like EditAccountActivityDesign1 it keeps the most accurate location while it is open.
 */
public class ProfileActivity extends BaseDrawerActivity {
    ConfigResponse configResponse;
    CheckBox checkBox;
    RelativeLayout checkBoxLayout;
    TextView checkBoxDescription;
    View switchContainer;
    View.OnTouchListener touchListener;
    PopupWindow popup;
    boolean birthMonthSelectable;
    List<String> favoriteStores;
    ListView listView;
    SparseBooleanArray checkedPositions;
    List<TextBox> textBoxes;

    private LinearLayout form;
    private EditText salutationView;
    private EditText stateView;
    private EditText countryView;
    private EditText birthMonthView;
    private EditText favoriteStoreView;
    private TextView mobileNumberView;
    private View birthDatePanel;
    private DatePicker birthDatePicker;
    private View anniversaryPanel;
    private DatePicker anniversaryPicker;
    private TextView anniversaryView;
    private RelativeLayout anniversaryRow;
    private List<String> states;
    private List<String> countries;
    private List<String> nearbyStores;
    private GoogleApiClient apiClient;
    private Location lastLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        frameLayout.addView(view, 0);
        titleTextView.setText(R.string.edit_account_screen_title);
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setOnClickListener(new ProfileActivity$22(this));

        form = findViewById(R.id.profile_form);
        salutationView = findViewById(R.id.profile_salutation);
        stateView = findViewById(R.id.profile_state);
        countryView = findViewById(R.id.profile_country);
        birthMonthView = findViewById(R.id.profile_birth_month);
        favoriteStoreView = findViewById(R.id.profile_favorite_store);
        mobileNumberView = findViewById(R.id.profile_mobile_number);
        birthDatePanel = findViewById(R.id.profile_birth_date_panel);
        birthDatePicker = findViewById(R.id.profile_birth_date_picker);
        anniversaryPanel = findViewById(R.id.profile_anniversary_panel);
        anniversaryPicker = findViewById(R.id.profile_anniversary_picker);
        anniversaryView = findViewById(R.id.profile_anniversary);
        anniversaryRow = findViewById(R.id.profile_anniversary_row);
        checkBox = findViewById(R.id.profile_consent);
        checkBoxLayout = findViewById(R.id.profile_consent_row);
        checkBoxDescription = findViewById(R.id.profile_consent_description);
        switchContainer = findViewById(R.id.profile_switch_row);
        textBoxes = Arrays.asList(
                textBox("firstName", R.id.profile_first_name, R.id.profile_first_name_label),
                textBox("lastName", R.id.profile_last_name, R.id.profile_last_name_label),
                textBox("email", R.id.profile_email, R.id.profile_email_label));

        touchListener = new ProfileActivity$33(this);
        birthMonthSelectable = getResources().getBoolean(R.bool.birth_month_selectable);
        states = Arrays.asList(getResources().getStringArray(R.array.stateProvince_array));
        countries = Arrays.asList(getResources().getStringArray(R.array.country_array));

        form.setOnClickListener(new ProfileActivity$1(this));
        salutationView.setOnClickListener(new ProfileActivity$18(this,
                Arrays.asList(getResources().getStringArray(R.array.salutation_array))));
        stateView.setOnClickListener(new ProfileActivity$16(this));
        countryView.setOnClickListener(new ProfileActivity$17(this));
        birthMonthView.setOnClickListener(new ProfileActivity$20(this,
                Arrays.asList(getResources().getStringArray(R.array.months_array))));
        birthDatePanel.setOnTouchListener(new ProfileActivity$34(this));
        anniversaryPanel.setOnTouchListener(new ProfileActivity$35(this));
        findViewById(R.id.profile_birth_date_ok).setOnClickListener(new ProfileActivity$25(this));
        findViewById(R.id.profile_birth_date_cancel).setOnClickListener(new ProfileActivity$23(this));
        anniversaryRow.setOnClickListener(new ProfileActivity$24(this));
        findViewById(R.id.profile_anniversary_ok).setOnClickListener(new ProfileActivity$28(this));
        findViewById(R.id.profile_anniversary_cancel).setOnClickListener(new ProfileActivity$30(this));
        favoriteStoreView.setOnClickListener(new ProfileActivity$42(this));
        findViewById(R.id.profile_mobile_number_edit).setOnClickListener(new ProfileActivity$51(this));
        checkBox.setOnClickListener(new ProfileActivity$14(this));
        checkBoxLayout.setOnClickListener(new ProfileActivity$19(this));
        ((CompoundButton) findViewById(R.id.profile_switch)).setOnCheckedChangeListener(new ProfileActivity$32(this));
        findViewById(R.id.profile_save).setOnClickListener(new ProfileActivity$54(this));

        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new ProfileActivity$39(this))
                .addOnConnectionFailedListener(new ProfileActivity$36(this))
                .addApi(LocationServices.API).build();
        apiClient.connect();
    }

    @Override
    protected void onDestroy() {
        apiClient.disconnect();
        super.onDestroy();
    }

    private TextBox textBox(String name, int editorId, int labelId) {
        TextBox box = new TextBox();
        box.setName(name);
        box.setEditor(findViewById(editorId));
        box.setLabel(findViewById(labelId));
        return box;
    }

    /** What Save resets before the boxes are checked is in no file. */
    void resetFields() {
    }

    /** Hides the keyboard from the field that has the focus. */
    private void hideKeyboard() {
        AppUtil.hideKeyboard(getCurrentFocus(), this);
    }

    /** Lists the items under the anchor; the one picked goes into the target field. */
    private void showList(TextView anchor, final TextView target, String title, final List items) {
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, row, position, id) -> {
            target.setText(String.valueOf(items.get(position)));
            popup.dismiss();
        });
        showPopup(anchor, list, title);
    }

    /** Lists the nearby stores under the anchor, several of them checkable. */
    private void showStoreList(TextView anchor, TextView target, String title, List items) {
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<Object>(this, R.layout.profile_store_item, R.id.item_text, items));
        listView.setOnItemClickListener(new ProfileActivity$45(this));
        showPopup(anchor, listView, title);
    }

    /** Shows the list, named by the title, in a popup under the anchor. */
    private void showPopup(TextView anchor, ListView list, String title) {
        list.setContentDescription(title);
        list.setBackgroundColor(0xFFFFFFFF);
        popup = new PopupWindow(list, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.showAsDropDown(anchor);
    }

    /** The anniversary panel opens over the form, which accessibility then skips. */
    private void showAnniversaryPanel() {
        anniversaryPanel.setVisibility(View.VISIBLE);
        form.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /** A date panel has closed: the form is read out again. */
    private void panelClosed() {
        form.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    /** With a connection and the location permission, location updates come to ProfileActivity$38. */
    private void startLocationUpdates() {
        if (apiClient.isConnected()
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient,
                    LocationRequest.create(), new ProfileActivity$38(this));
        }
    }

    /** The obfuscator's dispatcher: its members are looked up by number in a table no file holds. */
    static Object dispatch(Object[] args, int first, int second, int third) {
        throw new TypeNotPresentException("#" + first + "/" + second + "/" + third, null);
    }

    /** What follows the switch's lookup is in no file. */
    static void access$3100(ProfileActivity activity) {
    }

    static void access$2300(ProfileActivity activity) {
        activity.panelClosed();
    }

    static void access$3200(ProfileActivity activity) {
        activity.showAnniversaryPanel();
    }

    static View access$3300(ProfileActivity activity) {
        return activity.anniversaryPanel;
    }

    static DatePicker access$3400(ProfileActivity activity) {
        return activity.anniversaryPicker;
    }

    static TextView access$3500(ProfileActivity activity) {
        return activity.anniversaryView;
    }

    static RelativeLayout access$3600(ProfileActivity activity) {
        return activity.anniversaryRow;
    }

    static EditText access$4900(ProfileActivity activity) {
        return activity.favoriteStoreView;
    }

    static TextView access$5200(ProfileActivity activity) {
        return activity.mobileNumberView;
    }

    static Location access$5400(ProfileActivity activity) {
        return activity.lastLocation;
    }

    static void access$5500(ProfileActivity activity, Location location) {
        activity.lastLocation = location;
    }

    static void access$5600(ProfileActivity activity, TextView anchor, TextView target, String title, List items) {
        activity.showStoreList(anchor, target, title, items);
    }

    static void access$5700(ProfileActivity activity, TextView anchor, TextView target, String title, List items) {
        activity.showList(anchor, target, title, items);
    }

    static EditText access$5800(ProfileActivity activity) {
        return activity.stateView;
    }

    static EditText access$5900(ProfileActivity activity) {
        return activity.countryView;
    }

    static EditText access$6000(ProfileActivity activity) {
        return activity.birthMonthView;
    }

    static View access$6100(ProfileActivity activity) {
        return activity.birthDatePanel;
    }

    static DatePicker access$6200(ProfileActivity activity) {
        return activity.birthDatePicker;
    }

    static EditText access$6300(ProfileActivity activity) {
        return activity.salutationView;
    }

    static List<String> access$6500(ProfileActivity activity) {
        return activity.states;
    }

    static GoogleApiClient access$7200(ProfileActivity activity) {
        return activity.apiClient;
    }

    static void access$7300(ProfileActivity activity) {
        activity.startLocationUpdates();
    }

    static List<String> access$7800(ProfileActivity activity) {
        return activity.countries;
    }

    static void access$8200(ProfileActivity activity) {
        activity.hideKeyboard();
    }

    /** The nearby stores; the request that would list them is in no file. */
    static List<String> access$8700(ProfileActivity activity) {
        return activity.nearbyStores;
    }

    /** What a consent change does with the configured fields is in no file. */
    static void access$8900(ProfileActivity activity) {
    }
}
