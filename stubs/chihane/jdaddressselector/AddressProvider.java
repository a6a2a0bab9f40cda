// Stand-in for the unserved JDAddressSelector library: only the members this app calls, written from its calls.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.List;

/**
 * Where an AddressSelector gets each level of addresses. Each method answers, now or later, by
 * handing the list to the receiver. useCache tells whether an earlier answer may be reused.
 */
public interface AddressProvider {

    void provideProvinces(AddressReceiver<Province> addressReceiver);

    void provideCitiesWith(String provinceId, AddressReceiver<City> addressReceiver, boolean useCache);

    void provideCountiesWith(String cityId, AddressReceiver<County> addressReceiver, boolean useCache);

    void provideStreetsWith(String countyId, AddressReceiver<Street> addressReceiver, boolean useCache);

    interface AddressReceiver<T> {
        void send(List<T> data);
    }
}
