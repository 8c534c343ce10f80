// Stand-in for the VPN SDK's credentials source of a VPN module (the class a module's
// "credentials" spec names). Only its name so far: the credentials chain adds what it calls.
package providers;

public interface CredentialsProvider {
}
