package work;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;

/**
 * Holds the id, spec and tags given to the constructor as they are; nothing here copies them, so
 * later changes to the passed spec or tag set show through the getters.
 */
public abstract class WorkRequest {

    public UUID workId;
    public WorkSpec workSpec;
    public Set<String> tags;

    public WorkRequest(@NonNull UUID id, @NonNull WorkSpec workSpec, @NonNull Set<String> tags) {
        workId = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * @return The {@link WorkRequest}'s identifier
     */
    @NonNull
    public UUID getId() {
        return workId;
    }

    /**
     * @return The {@link WorkRequest}'s identifier as a {@link String} {@code toString()}.
     */
    @NonNull
    public String getStringId() {
        return workId.toString();
    }

    /**
     * @return The set of tags for this {@link WorkRequest}'s identifier
     */
    @NonNull
    public Set<String> getTags() {
        return tags;
    }

    /**
     * @return The underlying {@link WorkSpec}
     */
    @NonNull
    public WorkSpec getWorkSpec() {
        return workSpec;
    }

    /**
     * A builder for {@link WorkRequest}s.
     * @param <B> The Builder type for subclasses
     * @param <W> the {@link WorkRequest} type being built
     */
    public abstract static class RequestBuilder<B extends RequestBuilder<?, ?>, W extends WorkRequest> {
        public boolean backoffCriteriaSet = false;
        public UUID id;
        public Class<? extends ListenableWorker> workerClass;
        public WorkSpec workSpec;
        public Set<String> tags;

        /**
         * @param workerClass The worker class to construct a {@link RequestBuilder} for
         */
        public RequestBuilder(@NonNull Class<? extends ListenableWorker> workerClass) {
            tags = new HashSet<>();
            id = UUID.randomUUID();
            this.workerClass = workerClass;
            // The spec's id is the request id as a string, so the two always match for a fresh
            // builder.
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            // Every request starts tagged with its worker's fully qualified class name, so the tag
            // set is never empty.
            addTag(workerClass.getName());
        }

        /**
         * Returns the {@link RequestBuilder} for chaining.
         *
         * @return The current {@link RequestBuilder}
         */
        public abstract B self();

        /**
         * Sets an initial delay for the unit of work.
         *
         * @param duration An initial delay to wait before running the unit of work
         * @param timeUnit The {@link TimeUnit} for the initial delay
         * @return The current {@link RequestBuilder}
         */
        @NonNull
        public B setInitialDelay(long duration, @NonNull TimeUnit timeUnit) {
            workSpec.initialDelay = timeUnit.toMillis(duration);
            // Rejects a delay that would overflow a long when added to the current wall-clock
            // time. Example: if now is N millis, any delay of Long.MAX_VALUE minus N or more
            // throws.
            if (Long.MAX_VALUE - System.currentTimeMillis() <= workSpec.initialDelay) {
                throw new IllegalArgumentException(
                        "The given initial delay is too large and will cause an overflow!");
            }
            return self();
        }

        /**
         * Sets a {@link BackoffPolicy} that will be used in
         * case a unit of work fails.

         * @param backoffPolicy The {@link BackoffPolicy} to use
         * @param backoffDelay  The time to wait before the next attempt to execute
         *                      the unit of work after a failure.
         * @param timeUnit      The {@link TimeUnit} for the backoff delay
         * @return The current {@link RequestBuilder}
         */
        @NonNull
        public final B setBackoffCriteria(
                @NonNull BackoffPolicy backoffPolicy,
                long backoffDelay,
                @NonNull TimeUnit timeUnit) {
            // Records that the caller chose backoff explicitly, which a plain default policy on
            // the spec cannot show.
            backoffCriteriaSet = true;
            workSpec.backoffPolicy = backoffPolicy;
            workSpec.setBackoffDelayDuration(timeUnit.toMillis(backoffDelay));
            return self();
        }

        /**
         * Adds constraints to the logical unit of work.
         *
         * @param constraints The constraints to be applied to the logical unit of work
         * @return The current {@link RequestBuilder}
         */
        @NonNull
        public final B setConstraints(@NonNull Constraints constraints) {
            workSpec.constraints = constraints;
            return self();
        }

        /**
         * Adds {@link androidx.work.Data} for the unit of work.
         *
         * @param inputData The {@link androidx.work.Data} to use for this unit of work
         * @return The current {@link RequestBuilder}
         */
        @NonNull
        public final B setInputData(@NonNull androidx.work.Data inputData) {
            workSpec.input = inputData;
            return self();
        }

        /**
         * Adds a tag to the logical unit of work.
         *
         * @param tag A tag for identifying the unit of work
         * @return The current {@link RequestBuilder}
         */
        @NonNull
        public final B addTag(@NonNull String tag) {
            tags.add(tag);
            return self();
        }

        /**
         * Utility method.
         *
         * @return The generated {@link WorkRequest}
         */
        @NonNull
        public final W build() {
            // The request is built from the current spec before the expedited check runs, so a
            // rejected build still calls buildInternal first.
            W returnValue = buildInternal();

            // Create a new id and a new WorkSpec so this WorkRequest.Builder can be modified to
            // create a different WorkRequest.
            Constraints constraints = workSpec.constraints;
            // Content URI triggers are only read on API 24 and up, and device idle only on API 23
            // and up. Network and storage constraints are left out, so they stay allowed for
            // expedited work.
            boolean hasConstraints =
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && constraints.hasContentUriTriggers())
                            || constraints.requiresBatteryNotLow()
                            || constraints.requiresCharging()
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && constraints.requiresDeviceIdle());

            // Expedited work with a battery, charging, idle or content URI constraint fails here,
            // at build time.
            if (workSpec.expedited && hasConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            // After this the builder holds a new id and spec, and the returned request keeps the
            // old ones. Repeated build calls therefore give distinct ids.
            id = UUID.randomUUID();
            workSpec = new WorkSpec(workSpec);
            // The copied spec still carries the previous id, so it must be overwritten to match
            // the new one.
            workSpec.id = id.toString();
            return returnValue;
        }

        /**
         * Builds a newly created {@link WorkRequest} to be used to enqueue units of work.
         *
         * @return A newly built {@link WorkRequest}
         */
        @NonNull
        public abstract W buildInternal();
    }
}
