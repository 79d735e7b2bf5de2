/*
 * Builds a bottom sheet dialog that lists strings in a RecyclerView, with a cross icon that
 * dismisses it. createListBottomSheet reads the saved screen width and height from preferences and
 * derives spacing and icon sizes into fields. The inner adapter's view holders read those same
 * fields, and the sheetSize string, when they are created. Text rendering and taps are handed to
 * an OnItemClickListener, which must be registered before the list binds because the adapter calls
 * it without a null check.
 */
package com.jalvivio.client.android.app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class BottomsheetComponentDesign1 {
    private Activity activity;
    /**
     * Shared by every view holder, which opens and closes it in turn while loading the font.
     */
    private InputStream isStreamPrimary;
    /**
     * "long" gives a taller peek height and hides the row arrows; any other value gives the short
     * layout, and null makes equals throw.
     */
    private String sheetSize;
    private ArrayList<String> list;
    /**
     * Set in createListBottomSheet and read by view holders, so holders need that method to have
     * run first, which it has since it creates the adapter.
     */
    private int leftRightSpace;
    private int imgArrowWidth, imgCrossHeight;
    /**
     * Must be set before the sheet's list is bound; onBindViewHolder and the row click handler
     * dereference it directly.
     */
    private OnItemClickListener onItemClickListener;

    public BottomsheetComponentDesign1(Activity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    public BottomSheetDialog createListBottomSheet(String sheetSize) {
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        this.sheetSize = sheetSize;
        @SuppressLint("InflateParams") View view = View.inflate(activity, R.layout.activity_list_bottomsheet_design1, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView imgCross = view.findViewById(R.id.img_cross);
        // Width and height come from values saved earlier under these keys, e.g. 1080 and 1920
        // give leftRightSpace 16, topBottomSpace 17, cross 86 px and arrow width 43 px.
        int width = AppUtil.getIntegerToPrefs(activity, "width");
        int height = AppUtil.getIntegerToPrefs(activity, "height");
        leftRightSpace = (int) (width * .0153);
        int topBottomSpace = (int) (height * .0089);
        imgCrossHeight = (int) (width * .08);
        imgArrowWidth = (int) (width * .04);
        RelativeLayout.LayoutParams imgParam = (RelativeLayout.LayoutParams) imgCross.getLayoutParams();
        imgParam.width = imgCrossHeight;
        imgParam.height = imgCrossHeight;
        imgParam.setMargins(0, 0, leftRightSpace, 2 * topBottomSpace);

        imgCross.setLayoutParams(imgParam);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();

        layoutParams.setMargins(0, 0, 0, 3 * topBottomSpace);
        recyclerView.setLayoutParams(layoutParams);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecycleListAdapter recycleListAdapter = new RecycleListAdapter();
        recyclerView.setAdapter(recycleListAdapter);

        // The content view has to be set first, because BottomSheetBehavior.from needs the parent
        // view that the dialog supplies.
        dialog.setContentView(view);
        // Peek height is 140 vertical units for "long" and 80 otherwise, i.e. 2380 px or 1360 px
        // when topBottomSpace is 17.
        if (this.sheetSize.equals("long")) {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
            bottomSheetBehavior.setPeekHeight(topBottomSpace * 140);
        } else {
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
            bottomSheetBehavior.setPeekHeight(topBottomSpace * 80);
        }
        // Back presses and outside taps do not close the sheet; the cross icon's listener
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks through which the caller renders each row's text and receives taps with the
     * original string and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(String item, int position);

        void onSetTextValue(TextView textView, int position, SpannableString item);
    }


    public class RecycleListAdapter extends RecyclerView.Adapter<RecycleListAdapter.MyViewHolder> {

        RecycleListAdapter() {

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.refer_friend_bottomsheet_list_item, parent, false);
            return new MyViewHolder(v);
        }


        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            final SpannableString item = new SpannableString(list.get(position));
            // The adapter sets no text itself; the listener fills the TextView from the wrapped
            // string.
            onItemClickListener.onSetTextValue(holder.mTextView, position, item);

            holder.mView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Reports the position captured when the row was bound, along with the list
                    // entry at that position.
                    onItemClickListener.onItemClick(list.get(position), position);
                }
            });
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // The list passed to the constructor must be non-null.
            return list.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            View mView;
            TextView mTextView;
            ImageView rightarrow;
            ConstraintLayout constraintLayout;
            RelativeLayout relativeLayout;

            public MyViewHolder(View v) {
                super(v);
                mView = v;
                mTextView = v.findViewById(R.id.item);
                rightarrow = v.findViewById(R.id.rightarrow);
                constraintLayout = v.findViewById(R.id.constraintlayout);
                relativeLayout = v.findViewById(R.id.rlrelative);

                // The arrow's height reuses the cross size (8% of width), while its width is 4% of
                // width.
                RelativeLayout.LayoutParams imgArrowParam = (RelativeLayout.LayoutParams) rightarrow.getLayoutParams();
                imgArrowParam.width = imgArrowWidth;
                imgArrowParam.height = imgCrossHeight;
                imgArrowParam.setMargins(0, 0, 3 * leftRightSpace, 0);
                rightarrow.setLayoutParams(imgArrowParam);

                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) relativeLayout.getLayoutParams();
                param.setMargins(3 * leftRightSpace, 0, 3 * leftRightSpace, 0);
                relativeLayout.setLayoutParams(param);
                // Rows in the "long" sheet have no arrow.
                if (sheetSize.equals("long")) {
                    rightarrow.setVisibility(View.GONE);
                }
                String primaryFontPath = activity.getResources().getString(R.string.primary_font);
                AssetManager assetManager = activity.getResources().getAssets();

                // An empty font path leaves the TextView's default typeface.
                if (!TextUtils.isEmpty(primaryFontPath)) {
                    try {
                        // Opening the asset first means a missing font throws here and is caught,
                        // so the typeface is only applied when the asset exists.
                        isStreamPrimary = assetManager.open(primaryFontPath);
                        Typeface primaryTypeface = Typeface.createFromAsset(activity.getAssets(), primaryFontPath);
                        mTextView.setTypeface(primaryTypeface);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    } finally {
                        try {
                            if (isStreamPrimary != null) {
                                isStreamPrimary.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

}
