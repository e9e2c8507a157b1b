package phonebook;

/** The number filter from the server: false means the number is certainly not in any profile. */
public interface PhoneFilter {
    boolean matches(String phone);
}
