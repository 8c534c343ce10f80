package app.cast;

/**
 * AppConfig read under another name by some screens: its fields are AppConfig's.
 */
public class AdConfig extends AppConfig {
}
