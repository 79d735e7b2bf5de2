package o;

import android.view.View;

/**
 * Click listener for one picker row: it passes its captured row index to
 * CustomerManager.access$3000 and then dismisses the manager's pickerDialog.
 */
class CustomerManager$3 implements View.OnClickListener {
    final CustomerManager manager;
    final int index;

    CustomerManager$3(CustomerManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        CustomerManager.access$3000(manager, index);
        manager.pickerDialog.dismiss();
    }
}
