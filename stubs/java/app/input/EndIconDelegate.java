// Stand-in for the material library's end icon delegate (package-private there): the text field
// it works on; reset clears what its end icon mode set.
package app.input;

import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconDelegate {
    public final TextInputLayout layout;

    public EndIconDelegate(TextInputLayout layout, int mode) {
        this.layout = layout;
    }

    public abstract void reset();
}
