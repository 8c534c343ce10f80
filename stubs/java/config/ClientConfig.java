// Stand-in for the VPN SDK's transport settings that a transport factory gets; the app sets
// none.
package config;

public class ClientConfig {
}
