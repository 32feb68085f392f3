/*
 * Sets Robolectric's Build fields one at a time and checks DeviceSecurityChecker.isEmulator after
 * each change, so each result depends on every value set before it. isRooted is checked against
 * the test machine as it is.
 */
package ir.valvilix.resources.view.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** The splash's device check: build values of an emulator count as one, those of a device don't. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSecurityCheckerTest {
    @Test
    public void emulatorBuildValuesAreRecognised() {
        // A full set of device values comes first, so the false result below shows that none of
        // them trips the check.
        ShadowBuild.setDevice("sunfish");
        ShadowBuild.setProduct("sunfish");
        ShadowBuild.setHardware("sunfish");
        ShadowBuild.setModel("Pixel 4a");
        ShadowBuild.setBrand("google");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setFingerprint("google/sunfish/sunfish:13/TQ3A/1:user/release-keys");
        assertEquals(false, DeviceSecurityChecker.INSTANCE.isEmulator());

        // Only one field differs from the device set at a time and is then restored, so each true
        // result comes from that single value: the hardware here, the product name next.
        ShadowBuild.setHardware("goldfish");
        assertEquals(true, DeviceSecurityChecker.INSTANCE.isEmulator());
        ShadowBuild.setHardware("sunfish");
        ShadowBuild.setProduct("sdk_gphone_x86 emulator");
        assertEquals(true, DeviceSecurityChecker.INSTANCE.isEmulator());
    }

    @Test
    public void hostWithoutSuIsNotRooted() {
        assertEquals(false, DeviceSecurityChecker.INSTANCE.isRooted());
    }
}
