// Stand-in for the VPN SDK's transport config settings that a template resolver is made with;
// the hydra config template here needs none.
package app.common;

public class HssConfig {
}
