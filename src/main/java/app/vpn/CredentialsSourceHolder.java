/*
 * Holds an Android Context and a shared static logger; it has no behavior of its own.
 */
package app.vpn;

import android.content.Context;

import logging.Logger;

public class CredentialsSourceHolder {

  public static final Logger logger = new Logger("SwitchableCredentialsSource");
  public final Context context;

  public CredentialsSourceHolder(Context context) {
    this.context = context;
  }

}
