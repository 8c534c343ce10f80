/*
 * Supplies a TextInputLayout end-icon delegate whose reset removes the layout's end-icon click
 * listener, drawable and content description.
 */
package app.input;

import com.google.android.material.textfield.TextInputLayout;

public class ClearEndIconDelegate extends EndIconDelegate {
    public ClearEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout, 0);
    }

    @Override
    public void reset() {
        this.layout.setEndIconOnClickListener(null);
        this.layout.setEndIconDrawable(null);
        this.layout.setEndIconContentDescription(null);
    }

}
