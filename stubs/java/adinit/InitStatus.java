// Stand-in for the Google Mobile Ads SDK's initialisation status (renamed adinit.InitStatus),
// which no registry serves. It carries nothing.
package adinit;

public class InitStatus {
}
