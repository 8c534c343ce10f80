// Stand-in for the Google Mobile Ads SDK's native ad options and their builder (renamed n6.c_2),
// which no registry serves: the builder's e holds the video options.
package n6;

public class c_2 {

    public c_2(a_2 builder) {
    }

    public static class a_2 {
        public k6.s e;
    }
}
