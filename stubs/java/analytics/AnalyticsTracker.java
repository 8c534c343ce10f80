// Stand-in for the VPN SDK's analytics tracker that a partner API client is made with.
package analytics;

public class AnalyticsTracker {
}
