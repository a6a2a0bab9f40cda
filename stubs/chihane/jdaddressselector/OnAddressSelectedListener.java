// Stand-in for the unserved JDAddressSelector library: only the members this app calls, written from its calls.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.List;

/**
 * Told when an address is complete (the last level picked, or a level with nothing below it):
 * first the lists shown at each level, then the picked item of each level (null below the last
 * picked one). onCancle is called when the user closes the selector.
 */
public interface OnAddressSelectedListener {

    void onAddressSelected(Province province, City city, County county, Street street);

    void onAddressListSelected(List<Province> provinces, List<City> cities, List<County> counties, List<Street> streets);

    void onCancle();
}
