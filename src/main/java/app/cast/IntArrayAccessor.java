/*
 * Adapts an array given as a plain Object: a(index) casts it to ua.d0[] and returns the y field of
 * the entry at index.
 */
package app.cast;

import com.vs.screencast.tvcasting.adplace.CountryListPresenter;

public final class IntArrayAccessor implements CountryListPresenter.CountrySelection, ma.a_2.a_3 {
    public final Object source;

    public IntArrayAccessor(Object obj) {
        this.source = obj;
    }

    @Override
    public int a(int index) {
        ua.d0[] entries = (ua.d0[]) this.source;
        sa.u_2.d_2 companion = sa.u_2.K;
        return entries[index].y;
    }
}
