// Stand-in for the VPN SDK's clock, handed to the HTTP client configurer.
package app.time;

public class Clock {
}
