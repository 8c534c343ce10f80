// Stand-in for the VPN SDK's credentials request: where and how to connect. Its cache key parts
// are the country, location and private group.
package app.model;

public class CredentialsRequest {
    private final String country;
    private final String location;
    private final String privateGroup;
    private final Protocol protocol;

    public CredentialsRequest(String country, String location, String privateGroup, Protocol protocol) {
        this.country = country;
        this.location = location;
        this.privateGroup = privateGroup;
        this.protocol = protocol;
    }

    public String getCountry() {
        return country;
    }

    public String getLocation() {
        return location;
    }

    public String getPrivateGroup() {
        return privateGroup;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public String getKeyPrefix() {
        return country;
    }

    public String getKeyMiddle() {
        return location;
    }

    public String getKeySuffix() {
        return privateGroup;
    }
}
