package phonebook;

import com.google.common.hash.BloomFilter;

/** A Guava BloomFilter of the numbers (the server's Java-serialized form). */
public class GuavaPhoneFilter implements PhoneFilter {
    public final BloomFilter filter;

    public GuavaPhoneFilter(BloomFilter filter) {
        this.filter = filter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean matches(String phone) {
        return filter.mightContain(phone);
    }
}
