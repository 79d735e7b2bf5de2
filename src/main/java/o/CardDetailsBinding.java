/*
 * Holds a typed reference to each view of one layout, so code reaches them through fields instead
 * of looking views up by id, plus a slot for a PickupConfigKt value. The single constructor takes
 * every view by position and stores it in a public final field, so the set of views is fixed for
 * the life of the binding. The only mutable state is pickupConfig, and only the abstract
 * setPickupConfig, whose body a concrete subclass supplies, is meant to change it. Extending
 * androidx ViewDataBinding means the root view, binding component and observed-field count go to
 * the superclass first.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract because setPickupConfig has no body here, so callers always work with a concrete
 * subclass that supplies it.
 */
public abstract class CardDetailsBinding extends ViewDataBinding {
    /**
     * The only non-final field: it starts null, and nothing in this class writes it, so it changes
     * only through whatever the subclass's setPickupConfig does.
     */
    protected PickupConfigKt pickupConfig;
    /**
     * View fields are public final, so callers read them directly and each keeps the reference the
     * constructor was given. Removing a view from the layout means changing this list, the
     * constructor parameters and the assignments together.
     */
    public final ImageView closeIcon;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout headerRow;
    public final TextView helperText;
    public final TextView errorText;
    public final RelativeLayout nameRow;
    public final LinearLayout numberRow;
    public final LinearLayout expiryRow;
    public final TextView expiryLabel;
    public final TextView expiryError;
    public final View expiryDivider;
    public final LinearLayout cvcRow;
    public final TextView cvcLabel;
    public final RelativeLayout cvcContainer;
    public final TextView cvcError;
    public final LinearLayout postalRow;
    public final TextView postalLabel;
    public final View postalDivider;
    public final RelativeLayout postalContainer;
    public final TextView countryLabel;
    public final TextView countryValue;
    public final TextView countryError;
    public final View countryDivider;
    public final RelativeLayout countryContainer;
    public final TextView saveLabel;
    public final TextView saveError;
    public final View saveDivider;
    public final RelativeLayout saveContainer;
    public final TextView checkboxLabel;
    public final TextView checkboxText;
    public final View checkboxDivider;
    public final ImageView infoIcon;
    public final LinearLayout infoRow;
    public final TextView infoText;
    public final View infoDivider;
    public final RelativeLayout infoContainer;
    public final FrameLayout progressContainer;
    public final TextView progressLabel;
    public final TextView progressText;
    /**
     * The only field whose type is not a platform or androidx view class, so its behaviour comes
     * from setChipSpacingResource and not from the widget library.
     */
    public final setChipSpacingResource payButton;
    public final View payButtonDivider;
    public final RelativeLayout payButtonContainer;
    public final TextView payButtonLabel;
    public final TextView payButtonText;
    public final TextView payButtonError;
    public final TextView secondaryLabel;
    public final LinearLayout secondaryRow;
    /**
     * The only field declared as EditText. Every other text here is held by a TextView field.
     */
    public final EditText editText;
    public final TextView secondaryText;
    public final TextView secondaryError;
    public final View secondaryDivider;
    public final RelativeLayout secondaryContainer;
    public final TextView hintLabel;
    public final TextView hintText;
    public final ImageView hintIcon;
    public final LinearLayout hintRow;
    public final TextView hintError;
    public final TextView footerLabel;
    public final TextView footerText;
    /**
     * This is the first of four RecyclerView fields (listView, countryList, stateList, cityList).
     * A RecyclerView shows no rows until it has an adapter and a layout manager, and this class
     * only holds them.
     */
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final View listDivider;
    public final androidx.recyclerview.widget.RecyclerView countryList;
    public final androidx.recyclerview.widget.RecyclerView stateList;
    public final TextView stateLabel;
    public final androidx.recyclerview.widget.RecyclerView cityList;
    public final RelativeLayout cityContainer;
    public final RelativeLayout zipContainer;
    public final FrameLayout zipFrame;
    public final TextView zipLabel;
    public final TextView zipText;
    public final TextView zipError;
    public final TextView extraLabel;
    public final TextView extraText;
    public final TextView extraError;
    public final TextView extraHint;
    public final View extraDivider;
    public final RelativeLayout extraContainer;
    public final TextView submitLabel;
    public final TextView submitText;
    public final View submitDivider;
    public final RelativeLayout submitContainer;
    public final TextView legalLabel;
    public final TextView legalText;
    public final View legalDivider;
    public final RelativeLayout legalContainer;
    public final TextView legalError;
    public final TextView legalHint;
    /**
     * Two WebView fields. Nothing in this class loads content into them, so they stay empty until
     * code using the binding does.
     */
    public final WebView termsWebView;
    public final WebView privacyWebView;
    /**
     * The last field matches the last constructor parameter, so the field list and the parameter
     * list must stay in step at both ends.
     */
    public final FrameLayout loadingFrame;

    /**
     * Views arrive by position in the same order as the fields. Neighbouring parameters often
     * share a type, such as TextView after TextView, so swapping two arguments still compiles but
     * binds the wrong view. The caller must keep this order matched to the layout.
     */
    protected CardDetailsBinding(Object obj, View root, int i, ImageView closeIcon, LinearLayout container, TextView titleText, TextView subtitleText, LinearLayout headerRow, TextView helperText, TextView errorText, RelativeLayout nameRow, LinearLayout numberRow, LinearLayout expiryRow, TextView expiryLabel2, TextView expiryError2, View expiryDivider2, LinearLayout cvcRow2, TextView cvcLabel2, RelativeLayout cvcContainer2, TextView cvcError2, LinearLayout postalRow2, TextView postalLabel2, View postalDivider2, RelativeLayout postalContainer2, TextView countryLabel2, TextView countryValue2, TextView countryError2, View countryDivider2, RelativeLayout countryContainer2, TextView saveLabel2, TextView saveError2, View saveDivider2, RelativeLayout saveContainer2, TextView checkboxLabel2, TextView checkboxText2, View checkboxDivider2, ImageView infoIcon2, LinearLayout infoRow2, TextView infoText2, View infoDivider2, RelativeLayout infoContainer2, FrameLayout progressContainer2, TextView progressLabel2, TextView progressText2, setChipSpacingResource payButton, View payButtonDivider2, RelativeLayout payButtonContainer2, TextView payButtonLabel2, TextView payButtonText2, TextView payButtonError2, TextView secondaryLabel2, LinearLayout secondaryRow2, EditText editText2, TextView secondaryText2, TextView secondaryError2, View secondaryDivider2, RelativeLayout secondaryContainer2, TextView hintLabel2, TextView hintText2, ImageView hintIcon2, LinearLayout hintRow2, TextView hintError2, TextView footerLabel2, TextView footerText2, androidx.recyclerview.widget.RecyclerView listView2, View listDivider2, androidx.recyclerview.widget.RecyclerView countryList2, androidx.recyclerview.widget.RecyclerView stateList2, TextView stateLabel2, androidx.recyclerview.widget.RecyclerView cityList2, RelativeLayout cityContainer2, RelativeLayout zipContainer2, FrameLayout zipFrame2, TextView zipLabel2, TextView zipText2, TextView zipError2, TextView extraLabel2, TextView extraText2, TextView extraError2, TextView extraHint2, View extraDivider2, RelativeLayout extraContainer2, TextView submitLabel2, TextView submitText2, View submitDivider2, RelativeLayout submitContainer2, TextView legalLabel2, TextView legalText2, View legalDivider2, RelativeLayout legalContainer2, TextView legalError2, TextView legalHint2, WebView termsWebView2, WebView privacyWebView2, FrameLayout loadingFrame2) {
        // Hands the binding component, root view and count of observed local fields to
        // ViewDataBinding before any field is set.
        super(obj, root, i);
        // These locals only alias parameters, and each field below still receives the exact
        // reference passed in. Removing or reordering the aliases changes nothing.
        LinearLayout linearLayout = container;
        TextView textView = expiryError2;
        View view = expiryDivider2;
        RelativeLayout relativeLayout = postalContainer2;
        TextView textView2 = saveError2;
        View view2 = saveDivider2;
        RelativeLayout relativeLayout2 = saveContainer2;
        // From here on, the bare name editText means this local, which hides the field. The later
        // assignment to this.editText relies on that.
        EditText editText = editText2;
        RelativeLayout relativeLayout3 = countryContainer2;
        View view3 = checkboxDivider2;
        // Parameters closeIcon through expiryRow, and payButton, have the same names as their
        // fields, so the this. prefix is required. Without it the parameter would be assigned to
        // itself and the final field left unset, which Java rejects.
        this.closeIcon = closeIcon;
        this.container = linearLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerRow = headerRow;
        this.helperText = helperText;
        this.errorText = errorText;
        this.nameRow = nameRow;
        this.numberRow = numberRow;
        this.expiryRow = expiryRow;
        this.expiryLabel = expiryLabel2;
        // expiryError and expiryDivider take their values from the local aliases, which hold the
        // same references as expiryError2 and expiryDivider2.
        this.expiryError = textView;
        this.expiryDivider = view;
        this.cvcRow = cvcRow2;
        this.cvcLabel = cvcLabel2;
        this.cvcContainer = cvcContainer2;
        this.cvcError = cvcError2;
        this.postalRow = postalRow2;
        this.postalLabel = postalLabel2;
        this.postalDivider = postalDivider2;
        this.postalContainer = relativeLayout;
        this.countryLabel = countryLabel2;
        this.countryValue = countryValue2;
        this.countryError = countryError2;
        this.countryDivider = countryDivider2;
        this.countryContainer = relativeLayout3;
        this.saveLabel = saveLabel2;
        this.saveError = textView2;
        this.saveDivider = view2;
        this.saveContainer = relativeLayout2;
        this.checkboxLabel = checkboxLabel2;
        this.checkboxText = checkboxText2;
        this.checkboxDivider = view3;
        this.infoIcon = infoIcon2;
        this.infoRow = infoRow2;
        this.infoText = infoText2;
        this.infoDivider = infoDivider2;
        this.infoContainer = infoContainer2;
        this.progressContainer = progressContainer2;
        this.progressLabel = progressLabel2;
        this.progressText = progressText2;
        // Assigned directly from its unsuffixed parameter, which hides the field just as the first
        // group of parameters does.
        this.payButton = payButton;
        this.payButtonDivider = payButtonDivider2;
        this.payButtonContainer = payButtonContainer2;
        this.payButtonLabel = payButtonLabel2;
        this.payButtonText = payButtonText2;
        this.payButtonError = payButtonError2;
        this.secondaryLabel = secondaryLabel2;
        this.secondaryRow = secondaryRow2;
        // Reads the local alias of editText2, not the field, because the local hides the field
        // inside this constructor.
        this.editText = editText;
        this.secondaryText = secondaryText2;
        this.secondaryError = secondaryError2;
        this.secondaryDivider = secondaryDivider2;
        this.secondaryContainer = secondaryContainer2;
        this.hintLabel = hintLabel2;
        this.hintText = hintText2;
        this.hintIcon = hintIcon2;
        this.hintRow = hintRow2;
        this.hintError = hintError2;
        this.footerLabel = footerLabel2;
        this.footerText = footerText2;
        this.listView = listView2;
        this.listDivider = listDivider2;
        this.countryList = countryList2;
        this.stateList = stateList2;
        this.stateLabel = stateLabel2;
        this.cityList = cityList2;
        this.cityContainer = cityContainer2;
        this.zipContainer = zipContainer2;
        this.zipFrame = zipFrame2;
        this.zipLabel = zipLabel2;
        this.zipText = zipText2;
        this.zipError = zipError2;
        this.extraLabel = extraLabel2;
        this.extraText = extraText2;
        this.extraError = extraError2;
        this.extraHint = extraHint2;
        this.extraDivider = extraDivider2;
        this.extraContainer = extraContainer2;
        this.submitLabel = submitLabel2;
        this.submitText = submitText2;
        this.submitDivider = submitDivider2;
        this.submitContainer = submitContainer2;
        this.legalLabel = legalLabel2;
        this.legalText = legalText2;
        this.legalDivider = legalDivider2;
        this.legalContainer = legalContainer2;
        this.legalError = legalError2;
        this.legalHint = legalHint2;
        this.termsWebView = termsWebView2;
        this.privacyWebView = privacyWebView2;
        // Java requires each final field to be assigned exactly once in this constructor, so a new
        // view field also needs a new parameter and a new assignment here.
        this.loadingFrame = loadingFrame2;
    }

    /**
     * The subclass supplies the body. pickupConfig is protected so that the subclass can keep the
     * value it is given.
     */
    public abstract void setPickupConfig(PickupConfigKt pickupConfig);
}
