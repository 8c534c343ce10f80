// Stand-in for the Google Mobile Ads SDK's component bound to a context (renamed
// ads.ContextComponent): the context and the dependency it was made with.
package ads;

import android.content.Context;

public class ContextComponent implements Component {
    public final Context context;
    public final Component dependency;

    public ContextComponent(Context context, Component dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
