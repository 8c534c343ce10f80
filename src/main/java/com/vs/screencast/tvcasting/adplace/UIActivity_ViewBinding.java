/*
 * Binds a UIActivity's views in the ButterKnife pattern. The constructor looks up each required
 * view under root v by id, casts it to the widget type the target field expects, and assigns it.
 * Five clickable views also get a debouncing listener that forwards to a handler method on the
 * target, and each of those views is also kept in a field of this binding. findRequiredView throws
 * when an id is absent, and castView throws on a type mismatch. The quoted description in each
 * call names the field, and the method where there is one, for that error message.
 */
package com.vs.screencast.tvcasting.adplace;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vs.screencast.tvcasting.R;

public class UIActivity_ViewBinding implements Unbinder
{
    /**
     * These fields keep the views that carry click listeners.
     */
    public View imgConnectView;
    public View serverBtnView;
    public View continueView;
    public View rateView;
    public View premiumView;

    public UIActivity_ViewBinding(final UIActivity target, View v)
    {
        // A missing server_ip id or a non-TextView at that id aborts the constructor here, before
        // any listener has been attached.
        target.server_ip = Utils.castView(Utils.findRequiredView(v, R.id.server_ip, "field 'server_ip'"), R.id.server_ip, "field 'server_ip'", TextView.class);

        // The description names both the field and onConnectBtnClick because this one view serves
        // both.
        View imgConnect = Utils.findRequiredView(v, R.id.img_connect, "field 'img_connect' and method 'onConnectBtnClick'");
        target.img_connect = Utils.castView(imgConnect, R.id.img_connect, "field 'img_connect'", ImageView.class);
        imgConnectView = imgConnect;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending, so a quick double tap reaches onConnectBtnClick once.
        imgConnect.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onConnectBtnClick(view);
            }
        });
        // Despite the field's name, the cast is to ImageView, so the connection_state view in the
        // layout must be an ImageView.
        target.connectionStateTextView = Utils.castView(Utils.findRequiredView(v, R.id.connection_state, "field 'connectionStateTextView'"), R.id.connection_state, "field 'connectionStateTextView'", ImageView.class);

        View serverBtn = Utils.findRequiredView(v, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
        // optimal_server_btn must be a LinearLayout, and its clicks go to onServerChooserClick.
        target.currentServerBtn = Utils.castView(serverBtn, R.id.optimal_server_btn, "field 'currentServerBtn'", LinearLayout.class);
        serverBtnView = serverBtn;
        serverBtn.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.onServerChooserClick(view);
            }
        });
        target.selectedServerTextView = Utils.castView(Utils.findRequiredView(v, R.id.selected_server, "field 'selectedServerTextView'"), R.id.selected_server, "field 'selectedServerTextView'", TextView.class);

        target.country_flag = Utils.castView(Utils.findRequiredView(v, R.id.country_flag, "field 'country_flag'"), R.id.country_flag, "field 'country_flag'", ImageView.class);

        target.uploading_speed_textview = Utils.castView(Utils.findRequiredView(v, R.id.uploading_speed, "field 'uploading_speed_textview'"), R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);

        target.downloading_speed_textview = Utils.castView(Utils.findRequiredView(v, R.id.downloading_speed, "field 'downloading_speed_textview'"), R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);

        // The id, field and handler are used exactly as the layout and UIActivity spell them, and
        // any mismatch fails at lookup.
        View continueBtn = Utils.findRequiredView(v, R.id.coantinue, "field 'coantinue' and method 'continueclcik'");
        target.coantinue = Utils.castView(continueBtn, R.id.coantinue, "field 'coantinue'", TextView.class);
        continueView = continueBtn;
        continueBtn.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.continueclcik(view);
            }
        });
        // The rate view is bound as a TextView, and its clicks go to rateclcik.
        View rateBtn = Utils.findRequiredView(v, R.id.rate, "field 'rate' and method 'rateclcik'");
        target.rate = Utils.castView(rateBtn, R.id.rate, "field 'rate'", TextView.class);
        rateView = rateBtn;
        rateBtn.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.rateclcik(view);
            }
        });
        // The premium view must be an ImageView, and its clicks go to premiumMenu.
        View premiumBtn = Utils.findRequiredView(v, R.id.premium, "field 'premium' and method 'premiumMenu'");
        target.premium = Utils.castView(premiumBtn, R.id.premium, "field 'premium'", ImageView.class);
        premiumView = premiumBtn;
        premiumBtn.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {
                target.premiumMenu(view);
            }
        });
    }

    /**
     * This unbind leaves the target's fields and the click listeners in place.
     */
    @Override
    public void unbind()
    {
    }
}
