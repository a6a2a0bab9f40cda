// Stand-in for the unserved JDAddressSelector library: only the members this app calls, written from its calls.
package chihane.jdaddressselector.model;

/**
 * One city in the address selector: its id (passed back to the AddressProvider for the next level)
 * and the name shown.
 */
public class City {

    public String id;

    public String name;
}
