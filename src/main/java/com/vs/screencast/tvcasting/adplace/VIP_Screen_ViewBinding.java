/*
 * Extends the UIActivity binding for VIP_Screen. It first binds every view the parent requires,
 * then binds the two graph views as Lottie animations.
 */
package com.vs.screencast.tvcasting.adplace;

import android.view.View;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.vs.screencast.tvcasting.R;

public class VIP_Screen_ViewBinding extends UIActivity_ViewBinding
{
    public VIP_Screen_ViewBinding(VIP_Screen target, View v)
    {
        // The VIP layout must contain every id the parent looks up, or findRequiredView throws
        // here before the graph views are bound.
        super(target, v);

        target.uploading_state_animation = Utils.castView(Utils.findRequiredView(v, R.id.uploading_graph, "field 'uploading_state_animation'"), R.id.uploading_graph, "field 'uploading_state_animation'", LottieAnimationView.class);

        target.downloading_state_animation = Utils.castView(Utils.findRequiredView(v, R.id.downloading_graph, "field 'downloading_state_animation'"), R.id.downloading_graph, "field 'downloading_state_animation'", LottieAnimationView.class);
    }
}
