/*
 * Shows one fee as a horizontal row of name and cost. Callers fill it through configure(), which
 * formats the amount with the priceFormatString resource and either makes the name clickable or,
 * with no listener, strips the name's compound drawables.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.OrderFeeItemBinding;

public class CAFOrderFeeItem extends LinearLayout {
    private OrderFeeItemBinding binding;

    public CAFOrderFeeItem(Context context) {
        super(context);
        init();
    }

    public CAFOrderFeeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CAFOrderFeeItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        binding = OrderFeeItemBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this);
        setOrientation(HORIZONTAL);
    }

    public void configure(String title, double totalFee, OnClickListener clickListener){
        binding.feeName.setText(title);
        binding.feeCost.setText(String.format(getContext().getString(R.string.priceFormatString), totalFee));

        // A null listener clears the drawables but leaves any listener set by an earlier
        // configure() call.
        if(clickListener!=null){
            binding.feeName.setOnClickListener(clickListener);
        }else{
            binding.feeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
