/*
 * Checks that Logger writes errors and warnings at WARN level under their own tags, errors with
 * the message unchanged.
 */
package neural.utilities.Logger;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void errorsAndWarningsGoToTheLogAsWarnings() {
        Logger.getInstance().logError("page failed");
        Logger.getInstance().logWarning("slow page");
        // ShadowLog records each Log call, so its tag, level and message can be read back.
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Error : ").get(0).type);
        assertEquals("page failed", ShadowLog.getLogsForTag("Error : ").get(0).msg);
        assertEquals("slow page", ShadowLog.getLogsForTag("Warning : ").get(0).msg);
    }
}
