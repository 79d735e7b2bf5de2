/*
 * Item-click listener that closes the popup and shows the chosen item in the target TextView with
 * the picked text color. Only for the "favoriteStore" field does it also record the position and
 * clear its flag. It makes no reflective call, and no activity call follows.
 */
package o;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

class SignUpDropdownFormActivity$68 implements AdapterView.OnItemClickListener {

    SignUpDropdownFormActivity$68(final SignUpDropdownFormActivity screen, final ArrayList arrayList, final TextView textView, final String val$headers) {
        this.this$0 = screen;
        this.val$arrayList = arrayList;
        this.val$txtView = textView;
        this.val$headers = val$headers;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, final View view, final int n, final long n2) {
        ((PopupWindow) SignUpDropdownFormActivity.create(new Object[]{this.this$0}, 304647729, -304647707, (int) System.currentTimeMillis())).dismiss();
        final String s = String.valueOf(this.val$arrayList.get(n));
        this.val$txtView.setText(s);
        this.val$txtView.setTextColor(this.this$0.getResources().getColor(ResourceIdAliases.invoke.addContentView));
        if (this.val$headers.equalsIgnoreCase("favoriteStore")) {
            // This is the position the row adapter compares against to highlight the chosen store
            // the next time the list is drawn.
            this.this$0.ComponentActivity3 = n;
            this.this$0.invalidateMenu = false;
        }
    }

    final SignUpDropdownFormActivity this$0;

    final ArrayList val$arrayList;

    final TextView val$txtView;

    final String val$headers;
}
