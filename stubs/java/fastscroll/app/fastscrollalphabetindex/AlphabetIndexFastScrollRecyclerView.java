// Stand-in for the alphabet fast-scroll list (fastscroll.app.fastscrollalphabetindex), which no
// registry serves: a RecyclerView with the index-bar setters RemoteCompanyActivity calls. It ignores
// the settings and draws no index bar.
package fastscroll.app.fastscrollalphabetindex;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AlphabetIndexFastScrollRecyclerView extends RecyclerView {

    public AlphabetIndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public AlphabetIndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexTextSize(int size) {
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setIndexbarHighLateTextColor(String color) {
    }

    public void setIndexBarHighLateTextVisibility(boolean visible) {
    }

    public void setIndexBarTransparentValue(float value) {
    }
}
