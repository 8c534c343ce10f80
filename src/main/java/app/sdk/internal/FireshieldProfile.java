/*
 * Holds a Fireshield profile's rules, config, name and exceptions. The no-argument constructor
 * fills each field with an empty list or map. The other constructor stores the given references as
 * they are, so null arguments stay null.
 */
package app.sdk.internal;

import com.anchorfree.sdk.fireshield.FireshieldConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FireshieldProfile {
    public List rules;
    public Object config;
    public Object name;
    public List exceptions;

    public FireshieldProfile() {
        this.rules = new ArrayList<>();
        this.config = new HashMap<>();
        this.name = new HashMap<>();
        this.exceptions = new ArrayList<>();
    }

    public FireshieldProfile(final FireshieldConfig config, final List rules, final List exceptions, final String name) {
        this.config = config;
        this.rules = rules;
        this.exceptions = exceptions;
        this.name = name;
    }
}
