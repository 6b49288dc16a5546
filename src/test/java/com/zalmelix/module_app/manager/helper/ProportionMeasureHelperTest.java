/*
 * Writes a basegain.ini with keys before any section, inside [FluorescentMultiple] and inside
 * another section. It checks that only the FluorescentMultiple values reach a channel's factors,
 * and that anything absent, empty or in a missing file reads as 0.
 */
package com.zalmelix.module_app.manager.helper;

import static org.junit.Assert.assertEquals;

import com.zalmelix.module_app.enums.FluorescentMultiple;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;

/** The gear factors of a channel come from the [FluorescentMultiple] section of basegain.ini. */
public class ProportionMeasureHelperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void channelReadsItsOwnKeysOfTheSection() throws Exception {
        File ini = folder.newFile("basegain.ini");
        Files.write(ini.toPath(), ("GainZoom=1.21\nP31=9\n"
                + "[FluorescentMultiple]\nP11=1.5\nP31 = 2.5\nP32=3\nP34=\n"
                + "[Other]\nP33=7\n").getBytes());

        // Channel index 2 reads keys P31 to P34 as P1 to P4; "P31 = 2.5" still parses despite the
        // spaces, and the P31=9 above every section is ignored.
        FluorescentMultiple third = ProportionMeasureHelper.getProportionConfig(ini.getPath(), 2);
        assertEquals(2.5, third.getP1(), 0);
        assertEquals(3, third.getP2(), 0);
        assertEquals(0, third.getP3(), 0);   // only in another section
        assertEquals(0, third.getP4(), 0);   // empty value
        assertEquals(1.5, ProportionMeasureHelper.getProportionConfig(ini.getPath(), 0).getP1(), 0);
        assertEquals(0, ProportionMeasureHelper.getProportionConfig(folder.getRoot() + "/none.ini", 0).getP1(), 0);
    }
}
