// Stand-in for the unserved JDAddressSelector library: only the members this app calls, written from its calls.
package chihane.jdaddressselector.model;

/**
 * One street in the address selector: its id (passed back to the AddressProvider for the next level)
 * and the name shown.
 */
public class Street {

    public String id;

    public String name;
}
