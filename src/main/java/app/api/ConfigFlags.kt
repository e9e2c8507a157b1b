package app.api

/**
 * Read-only accessors. Text values may be null and need handling before use. Flag and number
 * getters always return a value.
 */
public interface ConfigFlags {

    /**
     * A null result is legal here, so callers must branch on it rather than assume text.
     */
    public fun textUpperA1(): String?

    public fun flagUpperA2(): Boolean

    public fun textUpperB1(): String?

    public fun flagUpperB2(): Boolean

    public fun textUpperC1(): String?

    public fun textUpperC2(): String?

    public fun textUpperD0(): String?

    public fun flagUpperD1(): Boolean

    public fun textUpperD2(): String?

    public fun textUpperE1(): String?

    public fun flagUpperE2(): Boolean

    public fun textUpperF1(): String?

    public fun textUpperF2(): String?

    public fun flagUpperG1(): Boolean

    public fun textUpperG2(): String?

    public fun textUpperH1(): String?

    public fun textUpperH2(): String?

    public fun textUpperI0(): String?

    public fun flagUpperI1(): Boolean

    public fun textUpperI2(): String?

    public fun flagUpperJ0(): Boolean

    /**
     * A non-nullable Int, so an absent setting cannot be signalled by null here.
     */
    public fun numberUpperJ1(): Int

    /**
     * Flags have no null state, so true and false are the only outcomes.
     */
    public fun flagUpperJ2(): Boolean

    public fun flagUpperK0(): Boolean

    public fun flagUpperK1(): Boolean

    public fun textUpperK2(): String?

    public fun textUpperL1(): String?

    public fun textUpperL2(): String?

    public fun textUpperM1(): String?

    public fun flagUpperM2(): Boolean

    public fun textUpperN(): String?

    public fun textUpperN1(): String?

    public fun textUpperN2(): String?

    public fun textUpperO1(): String?

    public fun textUpperO2(): String?

    public fun textUpperP(): String?

    public fun numberUpperP1(): Int

    public fun textUpperQ1(): String?

    public fun textUpperR1(): String?

    public fun textUpperS1(): String?

    public fun flagUpperT0(): Boolean

    public fun textUpperT1(): String?

    public fun flagUpperU0(): Boolean

    public fun textUpperU1(): String?

    public fun textUpperV0(): String?

    public fun textUpperV1(): String?

    public fun flagUpperW0(): Boolean

    public fun textUpperW1(): String?

    public fun textUpperX0(): String?

    public fun textUpperX1(): String?

    public fun textUpperY0(): String?

    public fun textUpperY1(): String?

    public fun flagUpperZ0(): Boolean

    /**
     * Getters after this one drop the Upper prefix but follow the same nullability split.
     */
    public fun textUpperZ1(): String?

    public fun textA1(): String?

    public fun textA2(): String?

    public fun textB0(): String?

    public fun textB1(): String?

    public fun textB2(): String?

    public fun textC1(): String?

    public fun textC2(): String?

    public fun textD0(): String?

    public fun textD1(): String?

    public fun textD2(): String?

    public fun flagE0(): Boolean

    public fun textE1(): String?

    public fun textE2(): String?

    public fun textF1(): String?

    public fun textF2(): String?

    public fun textG1(): String?

    public fun textG2(): String?

    public fun textH1(): String?

    public fun flagH2(): Boolean

    /**
     * Two adjacent flags, each read independently, so no combination of them is ruled out by the
     * type.
     */
    public fun flagI1(): Boolean

    public fun flagI2(): Boolean

    public fun textJ1(): String?

    public fun textJ2(): String?

    public fun textK1(): String?

    public fun textK2(): String?

    public fun textL1(): String?

    public fun flagL2(): Boolean

    public fun textM1(): String?

    public fun flagM2(): Boolean

    public fun textN1(): String?

    public fun textN2(): String?

    public fun textO0(): String?

    public fun textO1(): String?

    public fun textO2(): String?

    public fun textP1(): String?

    public fun flagP2(): Boolean

    public fun flagQ1(): Boolean

    public fun textQ2(): String?

    public fun flagR(): Boolean

    public fun textR1(): String?

    public fun textR2(): String?

    public fun flagS1(): Boolean

    public fun textS2(): String?

    public fun textT1(): String?

    public fun flagT2(): Boolean

    public fun textU1(): String?

    public fun textU2(): String?

    public fun textV1(): String?

    public fun flagV2(): Boolean

    public fun flagW1(): Boolean

    public fun textW2(): String?

    public fun flagX1(): Boolean

    public fun textX2(): String?

    public fun textY1(): String?

    public fun textY2(): String?

    public fun flagZ1(): Boolean

    /**
     * The last accessor; like every text getter it can return null.
     */
    public fun textZ2(): String?
}
