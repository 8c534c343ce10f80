// Stand-in for the VPN SDK's provider of a credentials source's transport config template.
package config;

public interface ConfigProvider {
    String getTemplate();
}
