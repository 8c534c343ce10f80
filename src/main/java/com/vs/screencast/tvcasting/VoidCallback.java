package com.vs.screencast.tvcasting;

import o9.c_2;

/**
 * Callback whose result is always discarded, and the constructor argument is not kept.
 */
public class VoidCallback implements c_2 {

    public VoidCallback(OptionActivity.Callback callback) {
    }

    @Override
    public void a(Object result) {
        // the result is ignored
    }
}
