package ads;

import app.cast.AppConfig;

/**
 * AppConfig read under another name by some screens: its fields are AppConfig's.
 */
public class AdFlowState extends AppConfig {
}
