// Stand-in for the VPN SDK's server entry that a transport lists.
package model;

public class Server {
}
