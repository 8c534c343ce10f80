// Stand-in for the Blst library's config mapper; nothing is called on it here.
package core;

public class ConfigMapper {
}
