// Stand-in for the Google Mobile Ads SDK's value consumer (renamed ads.ValueConsumer).
package ads;

public interface ValueConsumer {
    void accept(Object o);
}
