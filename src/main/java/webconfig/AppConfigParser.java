/*
 * Loads the app's XML configuration into the inherited Cordova config parser, finding the resource
 * by its generated id or else by name. If neither lookup finds it, the method logs an error and
 * parses nothing.
 */
package webconfig;

import android.content.Context;

import io.XmlResourceIds;

import org.apache.cordova.ConfigXmlParser;
import org.fenberex.dialmyapp.app.BaseApplication;

public class AppConfigParser extends ConfigXmlParser {
    @Override
    public void parse(Context context) {
        int id = XmlResourceIds.dma_config;
        // Zero means the compiled id is unusable, so the resource is looked up by name and type at
        // run time in the app's own package.
        if (id == 0) {
            id = context.getResources().getIdentifier("dma_config", "xml", context.getPackageName());
            if (id == 0) {
                BaseApplication.e("res/xml/dma_config.xml is missing!");
                return;
            }
        }

        parse(context.getResources().getXml(id));
    }
}
