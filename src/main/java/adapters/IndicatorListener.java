package adapters;

/**
 * Marker type for the host of an IndicatorAdapter; ImageFragment is the one host.
 */
public interface IndicatorListener {

}
