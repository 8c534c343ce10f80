// Stand-in for the Blst library's router provider of one connection; nothing is called on it here.
package routing;

public class RouterProvider {
}
