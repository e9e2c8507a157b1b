package org.fenberex.dialmyapp.app;

import org.fenberex.dialmyapp.company.BloomerManager;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.deliveryphonenumber.DeliveryPhoneNumberManager;
import org.fenberex.dialmyapp.messages.GCMManager;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.PrefetchManager;

/**
 * The SDK's parts in start order and how they are joined: creates the subsystems, fills the
 * manager fields they read, then configures and starts each.
 */
public class DialMyAppComponent {
    public static final Class<?>[] SUBSYSTEMS = {
            BloomerManager.class, CompanyProfileManager.class, WellknownManager.class, GCMManager.class,
            MessageManager.class, PhoneManager.class, UserDataManager.class, DiscoveryManager.class,
            DeliveryPhoneNumberManager.class
    };

    public void create(InjectingRef.Manager m) {
        for (Class<?> c : SUBSYSTEMS) {
            m.get(c);
        }
        CompanyProfileManager profiles = m.get(CompanyProfileManager.class);
        profiles.bloomerManager = m.get(BloomerManager.class);
        profiles.prefetchManager = m.get(PrefetchManager.class);
    }

    public void start(InjectingRef.Manager m) {
        for (Class<?> c : SUBSYSTEMS) {
            ((Subsystem) m.get(c)).configure();
        }
        for (Class<?> c : SUBSYSTEMS) {
            ((Subsystem) m.get(c)).onStartup();
        }
        WakeUpServiceJob.scheduleUniqueWork(DialMyAppWorker.PERIODIC_ACTION, DialMyAppWorker.PERIOD_MS, null, m.application);
    }
}
