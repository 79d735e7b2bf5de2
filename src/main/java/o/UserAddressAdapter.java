/*
 * Shows a list of UserAddress entries in a RecyclerView, each row holding two address lines, a
 * primary icon, a delete icon and an edit area, all sized from the screen dimensions. Binding sets
 * the texts and attaches three click handlers. Each handler first runs the same reflective gate,
 * isActionAllowed, and shows a toast when it fails. The primary icon confirms and then deletes,
 * the delete icon opens an edit dialog, and the edit area selects a copy of the address. Every
 * result goes to the activity, which must implement AddressListListener.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class UserAddressAdapter extends RecyclerView.Adapter {
    // One-byte XOR key of encoded resource strings
    private static final byte STRING_KEY = -3;

    android.content.Context context;
    /**
     * The list is held by reference and read at every bind and click, so a handler uses whatever
     * item sits at its captured position when clicked.
     */
    List<UserAddress> addresses;
    /**
     * These pixel sizes are used only by the holder constructor to scale icons and margins.
     */
    int screenWidth;
    int screenHeight;
    Activity activity;
    /**
     * When true, every newly created holder hides its delete icon with GONE.
     */
    private boolean hideDeleteIcon;

    public UserAddressAdapter(Activity activity, android.content.Context context, List<UserAddress> addresses, int screenWidth,int screenHeight, boolean hideDeleteOption) {
        this.addresses = addresses;
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight=screenHeight;
        this.activity = activity;
        this.hideDeleteIcon = hideDeleteOption;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored, so every row uses the same layout.
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from inflateViewHolder, so this cast holds.
        bind((AddressViewHolder) viewHolder, i);
    }

    public AddressViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // With a null parent, the layout_ attributes of the row's root are not applied against the
        // RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_address, null);
        return new AddressViewHolder(view);
    }

    public void bind(AddressViewHolder viewHolder, int position) {
        UserAddress address = addresses.get(position);

        viewHolder.addressLine1.setText(address.getAddress());
        String line2Text = address.getAddress_line_2()+" "+address.getZip();
        viewHolder.addressLine2.setText(line2Text);
        boolean isPrimary = address.isPrimary();
        // A primary row hides the icon with INVISIBLE, not GONE, so the icon keeps its space and
        // the row layout does not shift.
        if (isPrimary) {
            viewHolder.primaryIcon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.primaryIcon.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on every bind because holders are recycled, and each one
        // captures the position bound now.
        setDeleteIconListener(viewHolder, position);
        viewHolder.primaryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden hook that receives the clicked view first
                callHidden(38675618, 2083, (char) 0, 15, "valueOf", new Class<?>[]{View.class}, view);
                // This is the same gate as in the other two handlers: a false result shows a toast
                // and stops.
                if (!isActionAllowed())
                {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.action_unavailable),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                String delText = context.getResources().getString(R.string.delete_address_text);
                String okText = context.getString(R.string.delete_address_ok);
                // Resource strings with this prefix are stored encoded
                if (okText.startsWith("&(&&")) {
                    // The four-character prefix is dropped before decoding, and the decoded text
                    // is interned.
                    okText = decodeString(okText.substring(4)).intern();
                }
                String cancelText = context.getString(R.string.delete_address_cancel);
                // The callback gets the clicked button id. Positive deletes by the row's id and
                // dismisses the dialog, negative only dismisses it, and any other id leaves it
                // open.
                ConfirmDialog.show(activity, "", delText, okText, cancelText, ConfirmDialog.Type.ALERTDELETE, new ConfirmDialogListener() {
                    @Override
                    public void onConfirmAction(int u, Dialog p, String google) {
                        if (u == R.id.dialog_positive) {
                            ((AddressListListener) activity).deleteAddress(addresses.get(position).getId());

                            p.dismiss();
                        } else if (u == R.id.dialog_negative) {
                            p.dismiss();
                        }
                    }
                });

            }
        });
        viewHolder.editLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isActionAllowed())
                {
                    Toast.makeText(context.getApplicationContext(), context.getString(R.string.action_unavailable),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                String addressLine1=addresses.get(position).getAddress();
                String addressLine2=addresses.get(position).getAddress_line_2();
                String zip=addresses.get(position).getZip();
                String country=addresses.get(position).getCountry();
                // Country is copied only when the reflectively read session reports signed in and
                // the show_country resource is true; && skips the resource lookup when not signed
                // in.
                boolean isSignedIn = ((UserSession) hiddenField(2083, (char) 0, 15, "setHideOnContentScrollEnabled")).isSignedIn() && activity.getResources().getBoolean(R.bool.show_country);
                // An empty first line or zip is rejected, as is the literal text "null" in any
                // case. The message is shown through a reflective call and nothing is selected.
                if (TextUtils.isEmpty(addressLine1) || TextUtils.isEmpty(zip) || addressLine1.equalsIgnoreCase("null") || zip.equalsIgnoreCase("null")
                        ) {
                    Activity activity = UserAddressAdapter.this.activity;
                    callHidden(579776222, 2063, (char) 47906, 20, "read",
                            new Class<?>[]{android.content.Context.class, String.class},
                            activity, activity.getString(R.string.invalid_address_message));
                    return;
                }
                // The copy carries the id, both lines, the zip and the instructions; state and
                // city are not set on it.
                UserAddress address=new UserAddress();
                address.setId(addresses.get(position).getId());
                address.setAddress(addresses.get(position).getAddress());
                address.setAddress_line_2(addresses.get(position).getAddress_line_2());
                address.setZip(addresses.get(position).getZip());
                address.setSpecial_instructions(addresses.get(position).getSpecial_instructions());
                if (isSignedIn) {
                    address.setCountry(addresses.get(position).getCountry());
                }
                // The static flag is set before selectAddress runs, so code reading it during that
                // call already sees true.
                AddressState.selectionChanged = true;
                ((AddressListListener)activity).selectAddress(address);
            }


        });
    }

    /**
     * Finds the row's views and sizes icons and margins once per created holder, not on each bind.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView addressLine1;
        public TextView addressLine2;
        ImageView primaryIcon;
        ImageView deleteIcon;
        LinearLayout editLayout;
        public TextView zipView;
        public RelativeLayout container;
        LinearLayout layoutA;

        AddressViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            addressLine1 = itemView.findViewById(R.id.address_line1);
            addressLine2= itemView.findViewById(R.id.address_line2);
            primaryIcon = itemView.findViewById(R.id.primary_icon);
            deleteIcon = itemView.findViewById(R.id.delete_icon);
            zipView=itemView.findViewById(R.id.zip_view);
            layoutA=itemView.findViewById(R.id.info_layout);
            editLayout=itemView.findViewById(R.id.edit_layout);
            // For a 1080 by 1920 px screen, the icons become 48 px square (48.6 truncated) and the
            // base margin is 17 px (17.088 truncated). That gives right margins of 51 px, an info
            // layout top margin of 51 px and a zip top margin of 34 px.
            int med = (int) (screenWidth * 0.045);
            int left = (int) (screenWidth * 0.045);
            int margin = (int) (screenHeight * 0.0089);
            int marginEnd = (int) (screenHeight * 0.0089);
            int marginTop = (int) (screenHeight * 0.0089);
            // Each cast requires the view's parent to be a RelativeLayout; otherwise a
            // ClassCastException is thrown here.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) primaryIcon
                    .getLayoutParams();
            int asInt = med;
            layoutParams.width = asInt;
            int asInt2 = left;
            layoutParams.height = asInt2;
            // setMargins takes left, top, right and bottom, so only the top and right margins
            // change.
            layoutParams.setMargins(0, marginTop, margin * 3, 0);
            primaryIcon.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) deleteIcon
                    .getLayoutParams();

            layoutParams.width = asInt;
            layoutParams.height = asInt2;

            layoutParams.setMargins(0, marginTop, marginEnd * 3, 0);
            deleteIcon.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) layoutA
                    .getLayoutParams();
            layoutParams.setMargins(0, marginEnd * 3, 0, 0);
            layoutA.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) zipView.getLayoutParams();
            layoutParams.setMargins(0, margin * 2, 0, 0);
            zipView.setLayoutParams(layoutParams);
            // A static value read reflectively is passed as the String argument, together with the
            // context and both address TextViews, to another reflective call.
            Object function = hiddenField(2063, (char) 47906, 20, "setHasDecor");

            TextView[] k = new TextView[]{addressLine1, addressLine2,};

            callHidden(1617979531, 2063, (char) 47906, 20, "valueOf",
                    new Class<?>[]{android.content.Context.class, String.class, View[].class}, context, function, k);

            if (hideDeleteIcon) {
                deleteIcon.setVisibility(View.GONE);
            }
        }

    }


    private void setDeleteIconListener(AddressViewHolder holder, int position) {
        // The dialog is prefilled from the row. Its positive button passes the dialog's string and
        // the edited address to editAddress, and only positive or negative dismisses it.
        holder.deleteIcon.setOnClickListener(view -> {
            if (!isActionAllowed())
            {
                Toast.makeText(context.getApplicationContext(), context.getString(R.string.action_unavailable),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            AddressEditDialog.show(
                    activity, addresses.get(position).getId(),
                    addresses.get(position).getAddress(),
                    addresses.get(position).getAddress_line_2(),
                    addresses.get(position).getState(),
                    addresses.get(position).getCity(),
                    addresses.get(position).getZip(),
                    addresses.get(position).getSpecial_instructions(),
                    addresses.get(position).getCountry(),
                    new DialogListener() {
                        @Override
                        public void onDialogAction(int action, Dialog q, String m, UserAddress editedAddress) {
                            if (action == R.id.dialog_positive) {
                                ((AddressListListener) activity).editAddress(m, editedAddress);

                                q.dismiss();
                            } else if (action == R.id.dialog_negative) {
                                q.dismiss();
                            }
                        }
                    });
        });
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list.
        return addresses.size();
    }

    // Hidden check that gates every action of the list
    private boolean isActionAllowed() {
        // The reflective result must be a Boolean, because it is unboxed directly.
        return (Boolean) callHidden(86886841, 2063, (char) 47906, 20, "MediaBrowserCompatCustomActionResultReceiver",
                new Class<?>[]{android.content.Context.class}, context);
    }

    // Calls a static method of a hidden class, caching the resolved method
    private static Object callHidden(int cacheKey, int classId, char classKey, int classSize, String methodName,
            Class<?>[] parameterTypes, Object... args) {
        try {
            // The cache key alone identifies the method, so lookup and getMethod happen only on
            // the first miss for that key.
            Object method = HiddenClasses.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) HiddenClasses.load(classId, classKey, classSize))
                        .getMethod(methodName, parameterTypes);
                HiddenClasses.methodCache.put(cacheKey, method);
            }
            // The target is a static method, so the receiver is null.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Exceptions thrown inside the target arrive wrapped by invoke, so the cause is
            // rethrown unchanged and unchecked, while other failures are rethrown as they are.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Reads a static field of a hidden class
    private static Object hiddenField(int classId, char classKey, int classSize, String fieldName) {
        try {
            return ((Class<?>) HiddenClasses.load(classId, classKey, classSize)).getField(fieldName).get(null);
        } catch (Throwable e) {
            // Any failure, including a missing class or field, is rethrown unchecked without
            // wrapping.
            throw sneakyThrow(e);
        }
    }

    // Base64 text whose bytes are stored reversed and XOR-ed with the key
    private static String decodeString(String encoded) {
        byte[] data = Base64.decode(encoded, Base64.DEFAULT);
        byte[] decoded = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // Reading from the end reverses the order while XOR-ing: bytes {a, b, c} become
            // {c^key, b^key, a^key}.
            decoded[i] = (byte) (data[data.length - i - 1] ^ STRING_KEY);
        }
        // Malformed UTF-8 sequences become replacement characters instead of causing an error.
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
