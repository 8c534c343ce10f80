// Stand-in for the VPN SDK's tracker settings; Global holds the values every event takes.
package transport;

import java.util.Map;

public class Settings {
    public static class Global {
        private final Map<String, String> values;

        public Global(Map<String, String> values) {
            this.values = values;
        }

        public Map<String, String> getValues() {
            return values;
        }
    }
}
