/*
 * Starts Dict, waits for its start screen and presses Exit, then polls every 20 ms for up to
 * Emulator.DEADLINE (10000 ms) until the emulator's current MIDlet is no longer that same
 * instance.
 */
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class DictExitTest
{
    @Test
    public void exitDestroysTheMidlet() throws InterruptedException
    {
        Dict dict = Emulator.start();
        Emulator.waitFor(dict, DictStartForm.class);
        Emulator.press(dict, "Exit");
        long end = System.currentTimeMillis() + Emulator.DEADLINE;
        while (MIDletBridge.getCurrentMIDlet() == dict && System.currentTimeMillis() < end)
        {
            Thread.sleep(20);
        }
        assertNotSame(dict, MIDletBridge.getCurrentMIDlet());
    }
}
