/*
 * Completes a ProfileFetchTask after its update has been merged. It returns the profile stored
 * under the requested name, or else treats that string as a phone key and returns the owning
 * profile. If neither resolves, the task's callback is not called. The name is then removed from
 * the manager's profileLongCache.
 */
package app.phonebook;

import org.fenberex.dialmyapp.util.ITypedCallback;

public class ProfileFetchCallback extends ITypedCallback {

    public final ProfileFetchTask task;

    public ProfileFetchCallback(final ProfileFetchTask task) {
        this.task = task;
    }

    @Override
    public void onSucceed(Object result) {
        if (task.cache.getProfile2(task.profile) != null)
            task.callback.onSucceed(task.cache.getProfile2(task.profile));
        else {
            PhoneEntry phone = task.cache.lookupPhone(task.profile);
            if (phone != null)
                task.callback.onSucceed(phone.profile);
        }
        ProfileCache.getManager(task.cache).log("successfully processed " + task.profile);
        ProfileCache.getManager(task.cache).profileLongCache.remove(task.profile);
    }
}
