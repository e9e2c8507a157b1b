package com.cydalor.torrofen.datamodel;

import com.cydalor.torrofen.type.CWMPResultCode;

/**
 * A "hook response" is the return value of a <code>TR-69 hook</code>, holding a result code
 * and an optional description.
 */
public final class HookResponse {

    /**
     * Contains information about all the fields of response from the subject
     */
    public static class Builder {
        private String description = null;

        /**
         * Defaults: the result code is SUCCESS and the description is null unless set.
         */
        private CWMPResultCode resultCode = CWMPResultCode.SUCCESS;

        /**
         * @return a HookResponse object based on the values stored in the builder
         */
        public HookResponse build() {
            return new HookResponse(this);
        }

        /**
         * @param description description of the response
         * @return builder object returned to allow call chaining
         */
        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * @param code {@link CWMPResultCode StandardizedResultCode}
         * @return builder object returned to allow call chaining
         */
        public Builder withResultCode(CWMPResultCode code) {
            this.resultCode = code;
            return this;
        }
    }

    /**
     * The response keeps a reference to the builder, so builder calls made after build() change
     * responses already built.
     */
    private Builder bldr;


    private HookResponse(Builder bldr) {
        this.bldr = bldr;
    }

    /**
     * @return description of the response
     */
    public String getDescription() {
        return this.bldr.description;
    }

    /**
     * @return standardized code identifying the respective response
     */
    public CWMPResultCode getResultCode() {
        return this.bldr.resultCode;
    }

    /**
     * @return result code as an integer
     */
    public int getResultCodeAsInt() {
        // Throws NullPointerException if withResultCode(null) was called.
        return this.bldr.resultCode.getValue();
    }
}
