// Stand-in for the Google Mobile Ads SDK's display listener (renamed ads.DisplayListener).
package ads;

public interface DisplayListener {
    void onDisplayInfo(int width, int height, int rotation, float density);
}
