/*
 * Standalone program, run through main, that regenerates the ORMLite table configuration file for
 * the listed model classes under the working directory's datamodule raw resources, deleting any
 * existing file first.
 */
package com.obvavan.mobile.datamodule.data.db;

import com.obvavan.mobile.datamodule.data.db.model.ChatAvailability;
import com.obvavan.mobile.datamodule.data.db.model.ChatChannel;
import com.obvavan.mobile.datamodule.data.db.model.ImageContainer;
import com.obvavan.mobile.datamodule.data.db.model.Property;
import com.obvavan.mobile.datamodule.data.db.model.PropertyInformationPage;
import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.File;

import unnamed.ComposeAndStringHelpers;

public class OrmliteDatabaseConfigUtil extends OrmLiteConfigUtil {
    /**
     * Each entity class whose table configuration is written to the generated file; a model left
     * out of this array gets no entry.
     */
    private static final Class<?>[] classes = {ImageContainer.class, PropertyInformationPage.class, Property.class,
            ChatChannel.class, ChatAvailability.class};

    public static void main(String[] args) throws Exception {
        String configPath = ComposeAndStringHelpers.joinStrings(System.getProperty("user.dir"), "/datamodule/src/main/res/raw/ormlite_config.txt");
        File file = new File(configPath);
        if (file.exists()) {
            file.delete();
            file = new File(configPath);
        }
        OrmLiteConfigUtil.writeConfigFile(file, classes);
    }
}
