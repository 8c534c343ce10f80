/*
 * Mutable holder of an ad-loaded flag and a Country configuration.
 */
package app.cast;

import app.model.Country;

public class AdState {
    public boolean loaded = false;
    public Country config;
}
