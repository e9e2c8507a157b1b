package phonebook;

import org.fenberex.callmyapp.hash.BloomFilter;

/** The filter of the numbers as the server sends it in JSON. */
public class JsonPhoneFilter implements PhoneFilter {
    public final BloomFilter filter;

    public JsonPhoneFilter(BloomFilter filter) {
        this.filter = filter;
    }

    @Override
    public boolean matches(String phone) {
        return filter.mightContain(phone);
    }
}
