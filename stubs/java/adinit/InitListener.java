// Stand-in for the Google Mobile Ads SDK's initialisation listener (renamed adinit.InitListener),
// which no registry serves.
package adinit;

public interface InitListener {
    void onInitialized(InitStatus status);
}
