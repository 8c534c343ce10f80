package cast;

import com.vs.screencast.tvcasting.adplace.CountryListPresenter;
import com.vs.screencast.tvcasting.adplace.ServerActivity;

/**
 * The country list's selection: the rows map to the countries one to one.
 */
public class ServerListCallback implements CountryListPresenter.CountrySelection {
    public final ServerActivity owner;

    public ServerListCallback(ServerActivity owner) {
        this.owner = owner;
    }

    /**
     * This is an identity mapping (position 3 gives index 3), so the rows must stay in the
     * countries' order.
     */
    @Override
    public int a(int index) {
        return index;
    }
}
