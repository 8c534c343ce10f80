// Stand-in for the alphabet fast-scroll list (fastscroll.app.fastscrollalphabetindex), which no
// registry serves: a RecyclerView with the index-bar setters RemoteCompanyActivity calls. It keeps
// the settings and draws no index bar.
package fastscroll.app.fastscrollalphabetindex;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AlphabetIndexFastScrollRecyclerView extends RecyclerView {

    public int indexTextSize;
    public Typeface typeface;
    public String indexbarHighLateTextColor;
    public boolean indexBarHighLateTextVisibility;
    public float indexBarTransparentValue;

    public AlphabetIndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public AlphabetIndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexTextSize(int size) {
        this.indexTextSize = size;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setIndexbarHighLateTextColor(String color) {
        this.indexbarHighLateTextColor = color;
    }

    public void setIndexBarHighLateTextVisibility(boolean visible) {
        this.indexBarHighLateTextVisibility = visible;
    }

    public void setIndexBarTransparentValue(float value) {
        this.indexBarTransparentValue = value;
    }
}
