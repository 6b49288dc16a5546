/*
 * Checks the config file names and the user database path from ConfigPath. Also checks that the
 * FileType extensions stay distinct, so filtering names by suffix keeps the kinds apart.
 */
package com.zalmelix.module_common.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalmelix.module_common.config.ConfigPath;
import com.zalmelix.module_app.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;

// A plain Application: only ConfigPath's storage root is needed, not the app's start-up.
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class FileTypeTest {

    @Test
    public void configFilesTakeTheirKindsExtension() {
        // Only the tail of the path is checked, because the storage root depends on the test
        // environment.
        assertTrue(ConfigPath.getUserDbPath().endsWith(File.separator + "DataBase" + File.separator + "app_user.db"));
        assertEquals("baseline.json", ConfigPath.Baseline);
        assertEquals("default_negative_judgement.cfg", ConfigPath.NegativeJudgement);
    }

    @Test
    public void eachFileKindIsKeptApartByItsExtension() {
        // Folders and pastes filter by name.endsWith(type.getValue()): All takes every name, and
        // no other extension may end another, or one kind's filter would let the other in.
        assertTrue("run.exp".endsWith(FileType.All.getValue()));
        FileType[] kinds = {FileType.Experiment, FileType.Template, FileType.StandardCure};
        for (FileType a : kinds) {
            for (FileType b : kinds) {
                // Prefixing "x" gives a name that ends in a's extension. That name may end in b's
                // extension only when b is a, so none of these three extensions is a suffix of
                // another.
                assertEquals(a == b, ("x" + a.getValue()).endsWith(b.getValue()));
            }
        }
        // An empty extension would end every name, just as All does.
        assertFalse(FileType.Experiment.getValue().isEmpty());
    }
}
