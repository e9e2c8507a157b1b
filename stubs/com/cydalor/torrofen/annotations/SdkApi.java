// Stand-in for com.cydalor.torrofen.annotations.SdkApi of the closed TorroFen TR-069 SDK (API-visibility marker).
package com.cydalor.torrofen.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface SdkApi {
}
