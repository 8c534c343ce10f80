/*
 * Provides a URL and receives URL outcomes; EMPTY ignores every report and always provides null.
 */
package app.ucr.service;

public interface UrlReporter {
    UrlReporter EMPTY = new UrlReporter() {
        @Override
        public String provide() {
            return null;
        }

        @Override
        public void reportUrl(String url, boolean success, Exception cause) {

        }
    };

    String provide();

    void reportUrl(String url, boolean success, Exception cause);
}
