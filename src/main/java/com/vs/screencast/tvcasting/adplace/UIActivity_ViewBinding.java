package com.vs.screencast.tvcasting.adplace;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.vs.screencast.tvcasting.R;

/**
 * Binds the views of an already inflated layout into the target's fields and wires click handlers
 * to the target's methods; every id must exist in the layout passed as v.
 */
public class UIActivity_ViewBinding implements Unbinder
{
    public View imgConnectView;
    public View serverBtnView;
    public View continueView;
    public View rateView;
    public View premiumView;

    /**
     * Each lookup passes a description string that names the field and, where one is bound, the
     * method, so a failing lookup can say which binding it was.
     */
    public UIActivity_ViewBinding(final UIActivity target, View v)
    {
        // The view is looked up first and then checked against the expected class, so a layout
        // whose widget type differs from the field's type fails here.
        target.server_ip = l2.c_2.a(l2.c_2.b(v, R.id.server_ip, "field 'server_ip'"), R.id.server_ip, "field 'server_ip'", TextView.class);

        // Views that carry a click handler are also kept in public fields so the binding holds a
        // reference to every view it attached a listener to.
        View imgConnect = l2.c_2.b(v, R.id.img_connect, "field 'img_connect' and method 'onConnectBtnClick'");
        target.img_connect = l2.c_2.a(imgConnect, R.id.img_connect, "field 'img_connect'", ImageView.class);
        imgConnectView = imgConnect;
        imgConnect.setOnClickListener(new l2.b_2()
        {
            @Override
            public void a(View view)
            {
                target.onConnectBtnClick(view);
            }
        });
        // Despite its name this field is bound as an ImageView, so the layout widget under
        // connection_state must be one.
        target.connectionStateTextView = l2.c_2.a(l2.c_2.b(v, R.id.connection_state, "field 'connectionStateTextView'"), R.id.connection_state, "field 'connectionStateTextView'", ImageView.class);

        View serverBtn = l2.c_2.b(v, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
        target.currentServerBtn = l2.c_2.a(serverBtn, R.id.optimal_server_btn, "field 'currentServerBtn'", LinearLayout.class);
        serverBtnView = serverBtn;
        // The listener calls straight through to the target, so the target method must accept any
        // View and keep its name.
        serverBtn.setOnClickListener(new l2.b_2()
        {
            @Override
            public void a(View view)
            {
                target.onServerChooserClick(view);
            }
        });
        target.selectedServerTextView = l2.c_2.a(l2.c_2.b(v, R.id.selected_server, "field 'selectedServerTextView'"), R.id.selected_server, "field 'selectedServerTextView'", TextView.class);

        target.country_flag = l2.c_2.a(l2.c_2.b(v, R.id.country_flag, "field 'country_flag'"), R.id.country_flag, "field 'country_flag'", ImageView.class);

        target.uploading_speed_textview = l2.c_2.a(l2.c_2.b(v, R.id.uploading_speed, "field 'uploading_speed_textview'"), R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);

        target.downloading_speed_textview = l2.c_2.a(l2.c_2.b(v, R.id.downloading_speed, "field 'downloading_speed_textview'"), R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);

        View continueBtn = l2.c_2.b(v, R.id.coantinue, "field 'coantinue' and method 'continueclcik'");
        target.coantinue = l2.c_2.a(continueBtn, R.id.coantinue, "field 'coantinue'", TextView.class);
        continueView = continueBtn;
        continueBtn.setOnClickListener(new l2.b_2()
        {
            @Override
            public void a(View view)
            {
                target.continueclcik(view);
            }
        });
        View rateBtn = l2.c_2.b(v, R.id.rate, "field 'rate' and method 'rateclcik'");
        target.rate = l2.c_2.a(rateBtn, R.id.rate, "field 'rate'", TextView.class);
        rateView = rateBtn;
        rateBtn.setOnClickListener(new l2.b_2()
        {
            @Override
            public void a(View view)
            {
                target.rateclcik(view);
            }
        });
        View premiumBtn = l2.c_2.b(v, R.id.premium, "field 'premium' and method 'premiumMenu'");
        target.premium = l2.c_2.a(premiumBtn, R.id.premium, "field 'premium'", ImageView.class);
        premiumView = premiumBtn;
        premiumBtn.setOnClickListener(new l2.b_2()
        {
            @Override
            public void a(View view)
            {
                target.premiumMenu(view);
            }
        });
    }

    /**
     * Listeners and field references are left in place; nothing is cleared on unbind.
     */
    @Override
    public void unbind()
    {
    }
}
