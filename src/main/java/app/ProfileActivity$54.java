/*
 * Click listener that runs resetFields. Then, for each box in textBoxes whose editor holds text,
 * it clears the error and empties and hides the label. It finishes by calling dispatch with the
 * activity.
 */
package app;

import android.view.View;

import o.TextBox;

class ProfileActivity$54 implements View.OnClickListener {
    final ProfileActivity this$0;

    ProfileActivity$54(ProfileActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        this.this$0.resetFields();
        for (TextBox textBox2 : this.this$0.textBoxes) {
            // Boxes with empty editors keep whatever error and label they already show.
            if (!textBox2.getEditor().getText().toString().isEmpty()) {
                textBox2.clearError();
                textBox2.getLabel().setText("");
                textBox2.getLabel().setVisibility(View.GONE);
            }
        }
        ProfileActivity.dispatch(new Object[]{this.this$0}, -103198771, 103198791, (int) System.currentTimeMillis());
    }
}
